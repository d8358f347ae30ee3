/*
 * Wraps a single order row that reuses OrderListBean's ItemListBean shape, so any edit to that
 * class changes this one too.
 */
package com.mivinix.hejiayun.bean;

public class OrderDetailsBean {

    private OrderListBean.DataBean.ItemListBean data;

    public OrderListBean.DataBean.ItemListBean getData() {
        return data;
    }

    public void setData(OrderListBean.DataBean.ItemListBean data) {
        this.data = data;
    }
}
