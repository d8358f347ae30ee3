/*
 * Carries one smoke device's data, and optionally a device type, to a receiver; the two
 * constructors differ only in whether type is set.
 */
package com.mivinix.hejiayun.event;

import com.mivinix.hejiayun.bean.SmokeListBean;

/**
 * 烟感设备详情
 */

public class SmokeDetailsEvent {
    private SmokeListBean.DataBean bean;
    private String type; // 设备类型

    public SmokeDetailsEvent(SmokeListBean.DataBean bean, String type) {
        this.bean = bean;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This constructor leaves type null, so getType returns null unless setType is called.
     */
    public SmokeDetailsEvent(SmokeListBean.DataBean bean) {
        this.bean = bean;
    }

    public SmokeListBean.DataBean getBean() {
        return bean;
    }

    public void setBean(SmokeListBean.DataBean bean) {
        this.bean = bean;
    }
}
