/*
 * Wraps a response whose data object holds an int record id and an amount in fen kept as text, so
 * callers parse money before doing any arithmetic with it.
 */
package com.mivinix.hejiayun.bean;

public class AddPayFeeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String money; // fen

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
