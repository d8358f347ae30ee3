/*
 * Models a response whose data object holds a list of messages, each a content string and a
 * creation time. Both item fields are strings with no initializer, so either can be null.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class IndexMessageBean {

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

            private String content;
            /**
             * Seconds as text; parse it and multiply by 1000 for millisecond APIs, so "30" becomes
             * 30000 ms.
             */
            private String create_time; // epoch seconds

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
