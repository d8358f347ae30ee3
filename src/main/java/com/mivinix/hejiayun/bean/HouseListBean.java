/*
 * Models a response whose data is a top-level array of houses, each an int id and a hose_number
 * string; the id reads as 0 when an entry omits it.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class HouseListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String hose_number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHose_number() {
            return hose_number;
        }

        public void setHose_number(String hose_number) {
            this.hose_number = hose_number;
        }
    }
}
