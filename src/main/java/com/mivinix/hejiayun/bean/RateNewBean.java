/*
 * Declares a bean with a nested DataBean type; neither of them declares any fields.
 */
package com.mivinix.hejiayun.bean;

public class RateNewBean {

    public static class DataBean {
    }
}
