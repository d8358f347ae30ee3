/*
 * Wraps a DataBean that holds a can_integral string and a list of ItemListBean rows. Each row has
 * a title, a signed integral string, a balance string and a creation time in epoch seconds.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class ShopBindBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String, so parse it before any arithmetic; a null value makes Integer.parseInt
         * throw NumberFormatException.
         */
        private String can_integral;
        private List<ItemListBean> itemList;

        public String getCan_integral() {
            return can_integral;
        }

        public void setCan_integral(String can_integral) {
            this.can_integral = can_integral;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            private String title;
            /**
             * The sign is part of the text, and Integer.parseInt accepts a leading plus, so "+200"
             * parses to 200 and "-50" to -50.
             */
            private String integral; // e.g. "+200"
            private String balance;
            private String create_time; // epoch seconds

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
