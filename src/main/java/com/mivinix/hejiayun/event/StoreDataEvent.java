/*
 * Carries the store details data for the store home page as one event payload; getDataBean returns
 * the last value set.
 */
package com.mivinix.hejiayun.event;

import com.mivinix.hejiayun.bean.StoreDeatilsBean;

/**
 * 店面详情首页数据返回
 */

public class StoreDataEvent {
    private StoreDeatilsBean.DataBean dataBean;

    public StoreDataEvent(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public StoreDeatilsBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
