package com.mivinix.hejiayun.homepage.adapter;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.GoodsListBean;

import java.util.List;

/**
 * Goods list row (goods list tabs): the same picture, name and price as the home grid's cell,
 * laid out as a row.
 */
public class GoodsListAdapter extends HomeGoodsListAdapter {

    public GoodsListAdapter(List<GoodsListBean.DataBean.ItemListBean> listsBeans) {
        super(listsBeans, R.layout.item_goods_list);
    }
}
