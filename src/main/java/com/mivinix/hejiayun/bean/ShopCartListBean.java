/*
 * Models a cart listing: getData().getItemList() yields ItemListBean lines. Each line has a price
 * in fen, a quantity, goods and norm ids, and a nested NormBean with its own id, norm text, price
 * in fen and picture. ItemListBean and NormBean both implement Serializable, so a whole line
 * together with its norm can go through Java serialization.
 */
package com.mivinix.hejiayun.bean;

import java.io.Serializable;
import java.util.List;

public class ShopCartListBean {

    /**
     * Null until setData runs, so guard it before reading itemList.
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

        /**
         * Serializing a full line works only because NormBean is Serializable too; a
         * non-serializable type in the norm field would make writeObject throw
         * NotSerializableException whenever norm is set.
         */
        public static class ItemListBean implements Serializable {

            private int id; // cart line
            private int mid;
            private int goods_id;
            /**
             * A line carries two prices, this one and norm.price, both in fen; the class itself
             * prefers neither.
             */
            private String price; // fen
            private String thumb;
            private int type;
            private String name;
            /**
             * A line total is the chosen price times num: "1200" fen times 2 is 2400 fen, shown as
             * 24.00 yuan.
             */
            private int num;
            private int norm_id;
            /**
             * Null if never set, so check it before calling norm.getPrice().
             */
            private NormBean norm;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getNorm_id() {
                return norm_id;
            }

            public void setNorm_id(int norm_id) {
                this.norm_id = norm_id;
            }

            public NormBean getNorm() {
                return norm;
            }

            public void setNorm(NormBean norm) {
                this.norm = norm;
            }

            /**
             * Has the same four fields as ShopDetailsBean's GoodsNormBean but is a separate type,
             * so values must be copied across field by field.
             */
            public static class NormBean implements Serializable {

                private int id;
                private String norm;
                private String price; // fen
                private String pic;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getNorm() {
                    return norm;
                }

                public void setNorm(String norm) {
                    this.norm = norm;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPic() {
                    return pic;
                }

                public void setPic(String pic) {
                    this.pic = pic;
                }
            }
        }
    }
}
