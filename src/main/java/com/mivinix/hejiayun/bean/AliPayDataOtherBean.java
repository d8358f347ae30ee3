/*
 * Wraps a response whose data object holds an int is_app_pay flag and a pay string; is_app_pay
 * reads as 0 when the field is absent, since int fields default to zero, and pay stays null.
 */
package com.mivinix.hejiayun.bean;

public class AliPayDataOtherBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int is_app_pay;
        private String pay;

        public int getIs_app_pay() {
            return is_app_pay;
        }

        public void setIs_app_pay(int is_app_pay) {
            this.is_app_pay = is_app_pay;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }
    }
}
