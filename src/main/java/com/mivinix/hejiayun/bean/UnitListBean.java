/*
 * Holds a list of entries, each pairing an int id with a unit_name string; the accessors only read
 * and write fields and do no checks.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class UnitListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive int, so an unset id reads as 0, not null.
         */
        private int id;
        private String unit_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }
    }
}
