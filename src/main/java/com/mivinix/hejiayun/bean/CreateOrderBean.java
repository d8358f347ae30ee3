/*
 * Wraps an order-creation response whose data object carries a list of order numbers and a fee in
 * fen kept as text.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class CreateOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A list, so callers must handle zero, one or several entries, and it is null when the
         * data omits it.
         */
        private List<String> order_no; // ids of the created orders
        private String order_fee; // fen

        public List<String> getOrder_no() {
            return order_no;
        }

        public void setOrder_no(List<String> order_no) {
            this.order_no = order_no;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public void setOrder_fee(String order_fee) {
            this.order_fee = order_fee;
        }
    }
}
