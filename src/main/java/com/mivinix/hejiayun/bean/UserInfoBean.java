/*
 * Wraps one data object holding token, name, mobile and can_integral, all kept as strings. The
 * accessors only read and write these fields, with no parsing, checks or defaults, so any value
 * left unset stays null.
 */
package com.mivinix.hejiayun.bean;

public class UserInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        private String name;
        private String mobile;
        /**
         * Stored as text, not as a number; getCan_integral returns it exactly as it was set.
         */
        private String can_integral;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCan_integral() {
            return can_integral;
        }

        public void setCan_integral(String can_integral) {
            this.can_integral = can_integral;
        }
    }
}
