/*
 * Models a page of orders: getData() gives a DataBean whose itemList holds one ItemListBean per
 * order. Each order nests its goods as ShopOrderGoodsBean entries, its address as an
 * AddressListBean item, and its device_group as PrepareConfigBean.DataBean ranges. Amounts are
 * strings in fen and times are strings in epoch seconds, so callers parse and scale them before
 * display. In this class tree only ShopOrderGoodsBean implements Serializable.
 */
package com.mivinix.hejiayun.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean {

    /**
     * Null until setData runs, so getData().getItemList() must guard both levels.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Returned as the live list, so a caller that sorts or removes entries changes the bean
         * itself.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            /**
             * The order id is a String rather than an int, so compare it with equals, not ==.
             */
            private String id;
            /**
             * Kept as a raw int code; it reads as 0 if never set.
             */
            private int order_status;
            private int delivery_type;
            /**
             * To show yuan, scale by 100: new BigDecimal("1999").movePointLeft(2) gives 19.99 with
             * no rounding from double division.
             */
            private String order_fee; // fen
            /**
             * Uses the same fen unit as order_fee, so the two can be added before scaling: "1000"
             * plus "250" is 1250 fen, or 12.50 yuan.
             */
            private String integral_money; // fen
            /**
             * java.util.Date expects milliseconds, so parse to a long and multiply by 1000; done
             * in int, 1700000000 times 1000 would overflow.
             */
            private String create_time; // epoch seconds
            private String order_remark;
            private int is_earnings;
            private int pay_type;
            /**
             * An int flag, not a boolean, so test it against a value rather than treating it as
             * true or false.
             */
            private int is_pay;
            /**
             * Parsed like create_time, but check for null first, since Long.parseLong(null) throws
             * NumberFormatException.
             */
            private String pay_time; // epoch seconds
            private int consign_delivery_type;
            private String consign_delivery_no;
            /**
             * A nested address object from AddressListBean; it is null when not set, so check it
             * before reading its fields.
             */
            private AddressListBean.DataBean.ItemListBean agent_address;
            /**
             * Each element carries a start_no and end_no string pair taken from PrepareConfigBean.
             */
            private List<PrepareConfigBean.DataBean> device_group;
            /**
             * Holds one entry per ordered goods line; the list is null until set.
             */
            private List<ShopOrderGoodsBean> shop_order_goods;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public int getDelivery_type() {
                return delivery_type;
            }

            public void setDelivery_type(int delivery_type) {
                this.delivery_type = delivery_type;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public void setOrder_fee(String order_fee) {
                this.order_fee = order_fee;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public void setIntegral_money(String integral_money) {
                this.integral_money = integral_money;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getOrder_remark() {
                return order_remark;
            }

            public void setOrder_remark(String order_remark) {
                this.order_remark = order_remark;
            }

            public int getIs_earnings() {
                return is_earnings;
            }

            public void setIs_earnings(int is_earnings) {
                this.is_earnings = is_earnings;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public int getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(int is_pay) {
                this.is_pay = is_pay;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public int getConsign_delivery_type() {
                return consign_delivery_type;
            }

            public void setConsign_delivery_type(int consign_delivery_type) {
                this.consign_delivery_type = consign_delivery_type;
            }

            public String getConsign_delivery_no() {
                return consign_delivery_no;
            }

            public void setConsign_delivery_no(String consign_delivery_no) {
                this.consign_delivery_no = consign_delivery_no;
            }

            public AddressListBean.DataBean.ItemListBean getAgent_address() {
                return agent_address;
            }

            public void setAgent_address(AddressListBean.DataBean.ItemListBean agent_address) {
                this.agent_address = agent_address;
            }

            public List<PrepareConfigBean.DataBean> getDevice_group() {
                return device_group;
            }

            public void setDevice_group(List<PrepareConfigBean.DataBean> device_group) {
                this.device_group = device_group;
            }

            public List<ShopOrderGoodsBean> getShop_order_goods() {
                return shop_order_goods;
            }

            public void setShop_order_goods(List<ShopOrderGoodsBean> shop_order_goods) {
                this.shop_order_goods = shop_order_goods;
            }

            /**
             * Implements Serializable so a goods line can be passed on by itself. Java
             * serialization also writes imgList, which works only while that list is an ArrayList
             * or another serializable list.
             */
            public static class ShopOrderGoodsBean implements Serializable {

                private int shop_goods_id;
                private String shop_goods_thumb;
                private String shop_goods_name;
                /**
                 * A line total is price times count: "500" fen with count 3 gives 1500 fen, or
                 * 15.00 yuan.
                 */
                private String shop_goods_price; // fen
                private String norm_name;
                private int count;
                private String comment; // typed by the user, not sent by the server
                /**
                 * Starts as an empty list rather than null, so in-place adds work right after
                 * construction.
                 */
                private List<String> imgList = new ArrayList<>(); // uploaded picture urls, filled in place by Adapter_PictureSelector

                public int getShop_goods_id() {
                    return shop_goods_id;
                }

                public void setShop_goods_id(int shop_goods_id) {
                    this.shop_goods_id = shop_goods_id;
                }

                public String getShop_goods_thumb() {
                    return shop_goods_thumb;
                }

                public void setShop_goods_thumb(String shop_goods_thumb) {
                    this.shop_goods_thumb = shop_goods_thumb;
                }

                public String getShop_goods_name() {
                    return shop_goods_name;
                }

                public void setShop_goods_name(String shop_goods_name) {
                    this.shop_goods_name = shop_goods_name;
                }

                public String getShop_goods_price() {
                    return shop_goods_price;
                }

                public void setShop_goods_price(String shop_goods_price) {
                    this.shop_goods_price = shop_goods_price;
                }

                public String getNorm_name() {
                    return norm_name;
                }

                public void setNorm_name(String norm_name) {
                    this.norm_name = norm_name;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                /**
                 * Returns the live list, which is how in-place filling reaches this bean.
                 */
                public List<String> getImgList() {
                    return imgList;
                }

                /**
                 * Passing null here replaces the empty default list, and any later in-place add
                 * then throws NullPointerException.
                 */
                public void setImgList(List<String> imgList) {
                    this.imgList = imgList;
                }
            }
        }
    }
}
