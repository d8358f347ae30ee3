/*
 * Carries a comment on a goods item: the goods id as text, the comment text and a list of image
 * strings. img stays null unless it is set, so code reading it must handle a null list as well as
 * an empty one.
 */
package com.mivinix.hejiayun.bean;

import java.util.List;

public class CommentBean {

    private String goods_id;
    private String comment;
    private List<String> img;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }
}
