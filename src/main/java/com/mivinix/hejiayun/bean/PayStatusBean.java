/*
 * Wraps a list of DataBean entries, each carrying a single int order_status; the list is null
 * until setData runs.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class PayStatusBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads as 0 when never set.
         */
        private int order_status;

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }
    }
}
