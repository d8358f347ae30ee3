/*
 * Passes one entry of an income list to a receiver as the payload of an event; getDataBean returns
 * whatever reference the constructor or setter last stored.
 */
package com.mivinix.hejiayun.event;

import com.mivinix.hejiayun.bean.IncomeListBean;

/**
 * 收益详情数据返回
 */

public class IncomeDataEvent {
    private IncomeListBean.DataBean.ItemListBean dataBean;

    public IncomeDataEvent(IncomeListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }

    public IncomeListBean.DataBean.ItemListBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(IncomeListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }
}
