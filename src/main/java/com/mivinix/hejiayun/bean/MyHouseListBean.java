/*
 * Holds a list of house records read through getData(). Each DataBean pairs six int ids and an
 * is_def flag with five address strings: comm_name, building, unit_name, floor and hose_number.
 * The outer class does not implement Serializable, but each DataBean does, so single entries can
 * be passed on by Java serialization.
 */
package com.mivinix.hejiayun.bean;

import java.io.Serializable;
import java.util.List;

public class MyHouseListBean {

    /**
     * Null until setData runs, so a caller must check it before iterating; an empty list just
     * yields no entries.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field is an int or a String, so serializing a DataBean needs no other Serializable
     * types. No serialVersionUID is declared, so the JVM derives one from the class shape, and
     * adding or removing a field leaves earlier serialized forms unreadable.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int cid;
        private int bid;
        private int uid;
        private int fid;
        private int hid;
        /**
         * An unset int reads as 0, so an is_def that was never set cannot be told apart from an
         * explicit 0.
         */
        private int is_def;
        private String comm_name;
        private String building;
        private String unit_name;
        private String floor;
        private String hose_number;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getFid() {
            return fid;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public int getHid() {
            return hid;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public int getIs_def() {
            return is_def;
        }

        public void setIs_def(int is_def) {
            this.is_def = is_def;
        }

        public String getComm_name() {
            return comm_name;
        }

        public void setComm_name(String comm_name) {
            this.comm_name = comm_name;
        }

        public String getBuilding() {
            return building;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getHose_number() {
            return hose_number;
        }

        public void setHose_number(String hose_number) {
            this.hose_number = hose_number;
        }
    }
}
