/*
 * Models one goods item: getData() gives a DataBean with a name, a price in fen, a merchant name,
 * a thumb, ids, a type and three lists. goods_pic holds GoodsPicBean wrappers, info_pic holds
 * plain strings, and goods_norm holds GoodsNormBean options, each with its own price.
 * GoodsCommentBean sits alongside with an agent name, comment text, a time and images.
 */
package com.mivinix.hejiayun.bean;

import java.io.Serializable;
import java.util.List;

public class ShopDetailsBean {

    /**
     * Null until setData runs, so check it before reading any fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its list fields are declared as List, so serializing a DataBean succeeds only if the actual
     * list objects, such as ArrayList, are serializable too.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        /**
         * The base price in fen: "9900" shows as 99.00 yuan. A chosen GoodsNormBean carries its
         * own price.
         */
        private String price; // fen
        private String merchant_name;
        private String thumb;
        private int mid;
        private int type;
        /**
         * Each picture here is wrapped in a GoodsPicBean, while info_pic holds bare strings, so
         * the two lists are read differently.
         */
        private List<GoodsPicBean> goods_pic;
        private List<String> info_pic;
        /**
         * Null or empty when no options were set, so code that picks a norm must check the size
         * before calling get(0).
         */
        private List<GoodsNormBean> goods_norm;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<GoodsPicBean> getGoods_pic() {
            return goods_pic;
        }

        public void setGoods_pic(List<GoodsPicBean> goods_pic) {
            this.goods_pic = goods_pic;
        }

        public List<String> getInfo_pic() {
            return info_pic;
        }

        public void setInfo_pic(List<String> info_pic) {
            this.info_pic = info_pic;
        }

        public List<GoodsNormBean> getGoods_norm() {
            return goods_norm;
        }

        public void setGoods_norm(List<GoodsNormBean> goods_norm) {
            this.goods_norm = goods_norm;
        }

        public static class GoodsPicBean implements Serializable {

            private String pic;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }
        }

        public static class GoodsNormBean implements Serializable {

            private int id;
            private String norm;
            /**
             * The option price in fen, separate from the base price: "12900" is 129.00 yuan.
             */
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

        /**
         * Unlike the types beside it, this one is not Serializable, so writing one with Java
         * serialization throws NotSerializableException.
         */
        public static class GoodsCommentBean {

            private String agent_name;
            private String comment;
            /**
             * Parse to a long and multiply by 1000 for java.util.Date, which takes milliseconds.
             */
            private String create_time; // epoch seconds
            private List<String> img;

            public String getAgent_name() {
                return agent_name;
            }

            public void setAgent_name(String agent_name) {
                this.agent_name = agent_name;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }
        }
    }
}
