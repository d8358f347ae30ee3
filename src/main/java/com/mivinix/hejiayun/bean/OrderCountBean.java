/*
 * Wraps one DataBean holding the two int counters status1 and status6, which are read through
 * getData().getStatus1() and getStatus6().
 */
package com.mivinix.hejiayun.bean;

public class OrderCountBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counters start at 0, so a value that was never set reads as a zero count.
         */
        private int status1;
        private int status6;

        public int getStatus1() {
            return status1;
        }

        public void setStatus1(int status1) {
            this.status1 = status1;
        }

        public int getStatus6() {
            return status6;
        }

        public void setStatus6(int status6) {
            this.status6 = status6;
        }
    }
}
