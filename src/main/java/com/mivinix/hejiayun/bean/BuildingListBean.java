/*
 * Models a response whose data is a top-level array of buildings, each an int id and a building
 * label, unlike the beans that nest their items under data.itemList.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class BuildingListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String building;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }
    }
}
