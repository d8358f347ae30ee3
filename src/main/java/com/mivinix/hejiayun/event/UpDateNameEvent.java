package com.mivinix.hejiayun.event;

/**
 * 修改姓名后需要的事件
 */

public class UpDateNameEvent {
}
