/*
 * Declares an outer class whose only member is an empty static nested DataBean.
 */
package com.mivinix.hejiayun.bean;

public class SmokeListBean {

    public static class DataBean {
    }
}
