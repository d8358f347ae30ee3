/*
 * Models a response whose data is a top-level array of floors, each an int id and a floor label
 * kept as a string, so labels that are not numbers pass through unchanged.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class FloorListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String floor;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }
    }
}
