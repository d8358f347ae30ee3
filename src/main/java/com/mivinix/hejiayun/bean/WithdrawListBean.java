/*
 * Declares nested empty classes: DataBean inside the outer type, and ItemListBean inside DataBean.
 */
package com.mivinix.hejiayun.bean;

public class WithdrawListBean {

    public static class DataBean {

        public static class ItemListBean {
        }
    }
}
