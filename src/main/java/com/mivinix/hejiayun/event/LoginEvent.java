package com.mivinix.hejiayun.event;

/**
 * 登录的事件
 */

public class LoginEvent {
}
