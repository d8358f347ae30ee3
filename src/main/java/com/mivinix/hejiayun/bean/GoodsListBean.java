/*
 * Models a response whose data object holds a list of goods, each with an int id, a name, a thumb
 * string and a price. The list sits under data.itemList, so a reader checks two levels for null
 * before reaching any item.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class GoodsListBean {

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
            private String name;
            private String thumb;
            /**
             * Kept as text: "999" must be parsed to 999 fen, shown as 9.99 yuan, before any sum or
             * comparison.
             */
            private String price; // fen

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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
