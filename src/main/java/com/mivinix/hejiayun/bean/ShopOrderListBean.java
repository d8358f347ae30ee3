/*
 * A plain data holder nested three levels deep: the top object holds data, data holds an itemList,
 * each item holds a shop_order_goods list, and each goods entry carries thumb, goods_name,
 * market_price and amount. Each accessor only reads or writes its field, with no copying, checks
 * or defaults, so lists and objects stay null until they are set.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class ShopOrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The getter returns the stored list itself, so changes made through it show in this
         * object.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            private List<ShopOrderGoodsBean> shop_order_goods;

            public List<ShopOrderGoodsBean> getShop_order_goods() {
                return shop_order_goods;
            }

            public void setShop_order_goods(List<ShopOrderGoodsBean> shop_order_goods) {
                this.shop_order_goods = shop_order_goods;
            }

            public static class ShopOrderGoodsBean {

                private String thumb;
                private String goods_name;
                /**
                 * Held as text; nothing here converts it to a number.
                 */
                private String market_price; // fen
                /**
                 * A primitive int, so it reads 0 rather than null when never set.
                 */
                private int amount;

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }
            }
        }
    }
}
