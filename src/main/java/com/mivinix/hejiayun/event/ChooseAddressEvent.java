/*
 * Carries one entry from an address list to whatever receives this event; the constructor stores
 * it, and getItemListBean returns the same reference unless setItemListBean replaces it.
 */
package com.mivinix.hejiayun.event;

import com.mivinix.hejiayun.bean.AddressListBean;

/**
 * 接收选择好的地址的事件
 */

public class ChooseAddressEvent {
    private AddressListBean.DataBean.ItemListBean itemListBean;

    public ChooseAddressEvent(AddressListBean.DataBean.ItemListBean itemListBean) {
        this.itemListBean = itemListBean;
    }

    public AddressListBean.DataBean.ItemListBean getItemListBean() {
        return itemListBean;
    }

    public void setItemListBean(AddressListBean.DataBean.ItemListBean itemListBean) {
        this.itemListBean = itemListBean;
    }
}
