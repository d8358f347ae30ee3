/*
 * Models a page of repair records: getData().getItemList() gives ItemListBean rows. Each row has
 * an id, an int status, an amount in fen, a creation time in epoch seconds, an AddressBean,
 * free-text info, a visit_time string, a name, a mobile and a list of image strings. Every
 * accessor stores or returns its value as is, so formatting and null checks fall to the caller.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class RepairsListBean {

    /**
     * Null until setData runs, so check it before reading itemList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            private int id;
            private int status;
            /**
             * Divide by 100 for yuan: "8800" fen shows as 88.00, and a BigDecimal keeps the cents
             * exact.
             */
            private String money; // fen
            /**
             * Parse to a long and multiply by 1000 before building a java.util.Date, since Date
             * counts milliseconds.
             */
            private String create_time; // epoch seconds
            private AddressBean address;
            private String info;
            /**
             * Stored as a plain string with no parsing, so its format is whatever setVisit_time
             * received.
             */
            private String visit_time;
            private String name;
            private String mobile;
            /**
             * Null until set, so handle both a null list and an empty list before showing images.
             */
            private List<String> img;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public AddressBean getAddress() {
                return address;
            }

            public void setAddress(AddressBean address) {
                this.address = address;
            }

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getVisit_time() {
                return visit_time;
            }

            public void setVisit_time(String visit_time) {
                this.visit_time = visit_time;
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

            /**
             * Returns the live list, so adding to it changes this record.
             */
            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            /**
             * Has the same five string fields as PayFeeListBean's AddressBean but is its own type,
             * so code written for one cannot take the other without copying the fields across.
             */
            public static class AddressBean {

                private String comm_name;
                private String building;
                private String unit_name;
                private String floor;
                private String hose_number;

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
    }
}
