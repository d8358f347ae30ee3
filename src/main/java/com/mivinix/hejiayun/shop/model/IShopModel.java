/*
 * Declares the shop's server calls for goods lists and details, the cart, orders, comments and
 * binding. Each method takes its request fields plus a DataCallBack, which receives the parsed
 * response as the bean type named in its signature.
 */
package com.mivinix.hejiayun.shop.model;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.CommentBean;
import com.mivinix.hejiayun.bean.CreateOrderBean;
import com.mivinix.hejiayun.bean.ShopBindBean;
import com.mivinix.hejiayun.bean.ShopCartBean;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.bean.ShopDetailsBean;
import com.mivinix.hejiayun.bean.ShopListBean;
import com.mivinix.hejiayun.bean.ShopOrderDetailsBean;
import com.mivinix.hejiayun.bean.ShopOrderListBean;

import java.util.List;

public interface IShopModel {

    /**
     * order_id names the order, and commentList holds the comments sent with it.
     */
    void requestGoodsComment(String order_id, List<CommentBean> commentList,DataCallBack<BaseResponseBean> callBack);

    /**
     * page selects one page of the goods list; the page size is fixed by the implementation, not
     * by the caller.
     */
    void requestIntegralGoods(int page, DataCallBack<ShopListBean> callBack);

    void requestIntegralBindIndex(DataCallBack<ShopBindBean> callBack);

    /**
     * address_id is the delivery address id. shopGoodsList is sent as one JSON string.
     */
    void requestIntegralGoodsCreate(String address_id,String delivery_type,String order_remark,List<ShopCartBean> shopGoodsList,DataCallBack<CreateOrderBean> callBack);

    /**
     * Takes the same fields as requestIntegralGoodsCreate and yields the same CreateOrderBean, so
     * callers can switch between the two without changing their data.
     */
    void requestIntegralGoodsFastAdd(String address_id,String delivery_type,String order_remark,List<ShopCartBean> shopGoodsList,DataCallBack<CreateOrderBean> callBack);

    /**
     * status filters the order list and is passed as a string.
     */
    void requestMyOrderData(int page, String status, DataCallBack<ShopOrderListBean> callBack);

    void requestOrderShow(String order_id, DataCallBack<ShopOrderDetailsBean> callBack);

    void requestIntegralGoodsShow(String goods_id,String query_str, DataCallBack<ShopDetailsBean> callBack);

    void requestStoreSign(String order_id, DataCallBack<BaseResponseBean> callBack);

    void requestBindingMachines(String name,String mobile,String device_no,DataCallBack<BaseResponseBean> callBack);

    void requestIntegralShopCartShow(DataCallBack<ShopCartListBean> callBack);

    void requestIntegralShopCartAdd(String goods_id,String norm_id,String num, DataCallBack<BaseResponseBean> callBack);

    void requestIntegralShopCartEdit(String id,String num, DataCallBack<BaseResponseBean> callBack);

    void requestIntegralShopCartDelete(String id, DataCallBack<BaseResponseBean> callBack);
}
