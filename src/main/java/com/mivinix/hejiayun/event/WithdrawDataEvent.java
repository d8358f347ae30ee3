/*
 * Passes one entry of a withdrawal list to a receiver as an event payload; getDataBean returns
 * whatever reference the constructor or setter last stored.
 */
package com.mivinix.hejiayun.event;

import com.mivinix.hejiayun.bean.WithdrawListBean;

/**
 * 提现详情数据返回
 */

public class WithdrawDataEvent {
    private WithdrawListBean.DataBean.ItemListBean dataBean;

    public WithdrawDataEvent(WithdrawListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }

    public WithdrawListBean.DataBean.ItemListBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(WithdrawListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }
}
