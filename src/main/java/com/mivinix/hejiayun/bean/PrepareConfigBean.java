/*
 * Holds a start_no and end_no string pair in DataBean, which serves as the element type of
 * OrderListBean's device_group list.
 */
package com.mivinix.hejiayun.bean;

public class PrepareConfigBean {

    public static class DataBean {

        /**
         * Kept as a string; if it holds digits, parse it before comparing, because as strings "9"
         * sorts after "10".
         */
        private String start_no;
        private String end_no;

        public String getStart_no() {
            return start_no;
        }

        public void setStart_no(String start_no) {
            this.start_no = start_no;
        }

        public String getEnd_no() {
            return end_no;
        }

        public void setEnd_no(String end_no) {
            this.end_no = end_no;
        }
    }
}
