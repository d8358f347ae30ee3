/*
 * Models a response whose data object holds a list of addresses, each with an id, contact name,
 * mobile, and a province, city, area and detail split. Only the item class is Serializable, so a
 * single address can be written with Java serialization while the wrapper objects cannot.
 */
package com.mivinix.hejiayun.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * No initializer, so it stays null unless the parsed data supplies itemList; check it
         * before iterating or taking its size.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * No serialVersionUID is declared, so the default one is computed from the class shape,
         * and adding, removing or retyping a field makes earlier serialized instances unreadable.
         */
        public static class ItemListBean implements Serializable {

            /**
             * int with no initializer, so an absent id reads as 0, the same as a real id of 0.
             */
            private int id;
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }
    }
}
