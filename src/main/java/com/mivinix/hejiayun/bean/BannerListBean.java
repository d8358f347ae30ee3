/*
 * Models a response whose data object holds a list of banner entries, each pairing a pic string
 * with a path string. Reaching an entry goes through data and then itemList, and either level may
 * be null.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class BannerListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * No initializer, so it is null unless the parsed data includes itemList; check it before
         * iterating.
         */
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public static class ItemListBean {

            private String pic;
            private String path;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }
    }
}
