/*
 * Carries one cart line as four ints: the line id, goods_id, norm_id and num. Each reads 0 until
 * its setter runs.
 */
package com.mivinix.hejiayun.bean;

public class ShopCartBean {

    private int id; // cart line, 0 for buy now
    private int goods_id;
    private int norm_id;
    /**
     * Nothing keeps num positive, so a setter call with 0 or a negative value is stored as given.
     */
    private int num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getNorm_id() {
        return norm_id;
    }

    public void setNorm_id(int norm_id) {
        this.norm_id = norm_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
