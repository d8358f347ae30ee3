/*
 * Declares only the empty nested DataBean and ItemListBean classes, with no fields.
 */
package com.mivinix.hejiayun.bean;

public class IncomeListBean {

    public static class DataBean {

        public static class ItemListBean {
        }
    }
}
