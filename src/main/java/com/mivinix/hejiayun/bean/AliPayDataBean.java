/*
 * Wraps a response whose data field is a single string, returned exactly as stored.
 */
package com.mivinix.hejiayun.bean;

public class AliPayDataBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
