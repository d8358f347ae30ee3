/*
 * Wraps a page of goods comments whose items reuse ShopDetailsBean.DataBean.GoodsCommentBean, so
 * any change to that nested class also changes the shape of these list items.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class CommentListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ShopDetailsBean.DataBean.GoodsCommentBean> itemList;

        public List<ShopDetailsBean.DataBean.GoodsCommentBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ShopDetailsBean.DataBean.GoodsCommentBean> itemList) {
            this.itemList = itemList;
        }
    }
}
