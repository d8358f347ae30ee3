package com.mivinix.hejiayun.event;

/**
 * 接收选择好的地址的事件
 */

public class AddressEvent {
}
