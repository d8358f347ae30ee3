package com.mivinix.hejiayun.event;

/**
 * 接收新增的房屋信息
 */

public class HouseEvent {
}
