/*
 * Declares an outer class holding only an empty static nested DataBean.
 */
package com.mivinix.hejiayun.bean;

public class StoreDeatilsBean {

    public static class DataBean {
    }
}
