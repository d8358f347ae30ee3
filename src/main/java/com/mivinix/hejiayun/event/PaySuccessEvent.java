package com.mivinix.hejiayun.event;

/**
 * 微信支付结果的事件
 * payStatus: 0 = paid; anything else = not paid (WeChat's errCode, e.g. -2 cancelled).
 */

public class PaySuccessEvent {

    private int payStatus;

    public PaySuccessEvent(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
