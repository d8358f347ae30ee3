package com.mivinix.hejiayun.event;

/**
 * 重新登录需要的事件
 */

public class ReLoginEvent {
}
