/*
 * Sends every IShopModel request to the server as a POST through the shared RetrofitHelper
 * instance. Each method puts its arguments into a fresh map under the server's field names and
 * names a fixed path. It also passes a ResponseObserver typed to the expected bean. On success the
 * observer hands the bean to callBack.onSuccessful. On failure it shows the message as a short
 * toast and never calls the callback, so a caller learns only of success. Lists are sent as one
 * JSON string made by Gson.
 */
package com.mivinix.hejiayun.shop.model;

import com.google.gson.Gson;
import com.mivinix.hejiayun.appconst.MethodType;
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
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no state between calls; each request builds its own map and observer, so one instance can
 * serve many callers.
 */
public class ShopModelImpl implements IShopModel {

    @Override
    public void requestGoodsComment(String order_id, List<CommentBean> commentList,final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", order_id);
        // The whole comment list goes as a single JSON string under comment_list, not as separate
        // fields. An empty list becomes "[]".
        params.put("comment_list", new Gson().toJson(commentList));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopGoodsComment/add", params,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean jsonData, String message) {
                        // Only this success path reaches the caller. callBack must not be null, or
                        // this line throws when the response arrives.
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(BaseResponseBean errorBody, String message, String errorCode) {
                        // A failed request ends here with a toast of the message; errorBody and
                        // errorCode are dropped.
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralGoods(int page, final DataCallBack<ShopListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // page is put in as an int, while most other fields in this class go as strings.
        params.put("page", page);
        // Goods are fetched 50 per page, against 10 per page for orders in requestMyOrderData.
        params.put("limit", 50);

        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralGoods/index", params,
                new ResponseObserver<ShopListBean>() {
                    @Override
                    public void onSuccessful(ShopListBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(ShopListBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralBindIndex(final DataCallBack<ShopBindBean> callBack) {
        HashMap<String, Object> hashMap = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Integral/index", hashMap,
                new ResponseObserver<ShopBindBean>() {
                    @Override
                    public void onSuccessful(ShopBindBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(ShopBindBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralGoodsCreate(String address_id, String delivery_type, String order_remark,List<ShopCartBean> shopGoodsList,final DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The interface's address_id goes out under the key agent_address_id.
        params.put("agent_address_id", address_id);
        params.put("delivery_type", delivery_type);
        params.put("order_remark", order_remark);
        // Each ShopCartBean in shopGoodsList is serialized by Gson into one JSON array string
        // under shop_goods_list. Two cart entries, for example, become a two-element array.
        params.put("shop_goods_list", new Gson().toJson(shopGoodsList));
        // Posts to agent/ShopOrder/add. requestIntegralGoodsFastAdd sends the same four fields to
        // agent/ShopOrder/fastAdd instead.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/add", params,
                new ResponseObserver<CreateOrderBean>() {
                    @Override
                    public void onSuccessful(CreateOrderBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(CreateOrderBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralGoodsFastAdd(String address_id, String delivery_type, String order_remark, List<ShopCartBean> shopGoodsList, final DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agent_address_id", address_id);
        params.put("delivery_type", delivery_type);
        params.put("order_remark", order_remark);
        params.put("shop_goods_list", new Gson().toJson(shopGoodsList));
        // Only this path differs from requestIntegralGoodsCreate. The map is built the same way,
        // so a change to one field list should be mirrored in the other.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/fastAdd", params,
                new ResponseObserver<CreateOrderBean>() {
                    @Override
                    public void onSuccessful(CreateOrderBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(CreateOrderBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestMyOrderData(int page, String status, final DataCallBack<ShopOrderListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Orders come 10 per page. page is passed through unchanged, so the caller keeps track of
        // which page to load next.
        params.put("limit", 10);
        // status goes through as given, with no check; a null value is put into the map as null.
        params.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/index", params,
                new ResponseObserver<ShopOrderListBean>() {
                    @Override
                    public void onSuccessful(ShopOrderListBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(ShopOrderListBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestOrderShow(String order_id, final DataCallBack<ShopOrderDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // order_id is the only field. requestStoreSign sends the same key to
        // agent/IntegralOrder/confirm instead of detail.
        params.put("order_id", order_id);

        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/detail", params,
                new ResponseObserver<ShopOrderDetailsBean>() {
                    @Override
                    public void onSuccessful(ShopOrderDetailsBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(ShopOrderDetailsBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralGoodsShow(String goods_id,String query_str, final DataCallBack<ShopDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id",goods_id);
        // query_str is sent alongside goods_id as given, with no local parsing.
        params.put("query_str", query_str);

        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopGoods/info", params,
                new ResponseObserver<ShopDetailsBean>() {
                    @Override
                    public void onSuccessful(ShopDetailsBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(ShopDetailsBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestStoreSign(String order_id, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The reply is read as a plain BaseResponseBean and passed on unchanged.
        params.put("order_id", order_id);

        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/confirm", params,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(BaseResponseBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestBindingMachines(String name, String mobile, String device_no, final DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        // name, mobile and device_no are sent as plain strings with no local validation.
        params.put("device_no", device_no);

        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Integral/bind", params,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(BaseResponseBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * callBack is captured by the anonymous observer without being declared final; it is never
     * reassigned, so it is effectively final, which the language accepts.
     */
    @Override
    public void requestIntegralShopCartShow(DataCallBack<ShopCartListBean> callBack) {
        // Reads the cart through agent/shopCart/index with no fields. The add path also uses the
        // shopCart prefix, while update and del use ShopCart, so keep each path exactly as
        // written.
        HashMap<String, Object> hashMap = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopCart/index", hashMap,
                new ResponseObserver<ShopCartListBean>() {
                    @Override
                    public void onSuccessful(ShopCartListBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(ShopCartListBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralShopCartAdd(String goods_id, String norm_id, String num, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goods_id", goods_id);
        params.put("norm_id", norm_id);
        // num is sent as the string given, not parsed to a number here.
        params.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopCart/add", params,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(BaseResponseBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralShopCartEdit(String id, String num, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // id picks the cart record changed at agent/ShopCart/update, and num is its new value;
        // both pass through unchanged.
        params.put("id", id);
        params.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopCart/update", params,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean jsonData, String message) {
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(BaseResponseBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIntegralShopCartDelete(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Deletes by the same id key that requestIntegralShopCartEdit uses; no other field is
        // sent.
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopCart/del", params,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean jsonData, String message) {
                        // As in every method here, the callback fires only on success. On failure
                        // the caller gets no call, and the toast is the only signal.
                        callBack.onSuccessful(jsonData);
                    }

                    @Override
                    public void onFailure(BaseResponseBean errorBody, String message, String errorCode) {
                        ToastUtil.showShort(message);
                    }
                });
    }

}
