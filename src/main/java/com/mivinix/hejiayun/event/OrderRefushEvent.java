package com.mivinix.hejiayun.event;

/**
 * 订单刷新的事件
 */

public class OrderRefushEvent {
}
