/*
 * Wraps a single DataBean with one int status, whereas PayStatusBean wraps a list of entries.
 */
package com.mivinix.hejiayun.bean;

public class PayStatusOtherBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Defaults to 0 if never set.
         */
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
