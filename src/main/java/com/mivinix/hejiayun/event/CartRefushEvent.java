package com.mivinix.hejiayun.event;

/**
 * 购物车刷新的事件
 */

public class CartRefushEvent {
}
