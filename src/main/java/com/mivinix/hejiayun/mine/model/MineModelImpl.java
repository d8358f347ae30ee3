/*
 * Fetches and updates the agent's profile, houses, addresses, orders, device exchanges, sign-ins,
 * plans, posters and tasks by sending POST requests to "agent/..." paths through the shared
 * RetrofitHelper instance. Each method builds a fresh parameter map from its arguments and passes
 * an anonymous ResponseObserver typed to the expected bean, which hands the parsed bean to the
 * caller's DataCallBack on success. Failure handling differs by method: some forward the message
 * and error code to callBack.onFailed, some only show a short toast, and some do both, forwarding
 * first. The class keeps no fields, so calls are independent and can be made in any order; the
 * house methods only add one id key per level, from cid up to hid.
 */
package com.mivinix.hejiayun.mine.model;

import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AddressListBean;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.BuildingListBean;
import com.mivinix.hejiayun.bean.CommunityListBean;
import com.mivinix.hejiayun.bean.DirectorListBean;
import com.mivinix.hejiayun.bean.ExchangeDetailsBean;
import com.mivinix.hejiayun.bean.ExchangeListBean;
import com.mivinix.hejiayun.bean.FloorListBean;
import com.mivinix.hejiayun.bean.HouseListBean;
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.bean.MyPlanListBean;
import com.mivinix.hejiayun.bean.OrderCountBean;
import com.mivinix.hejiayun.bean.OrderDetailsBean;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.bean.PlanConfigListBean;
import com.mivinix.hejiayun.bean.PosterListBean;
import com.mivinix.hejiayun.bean.RechargeConfigBean;
import com.mivinix.hejiayun.bean.SginConfigBean;
import com.mivinix.hejiayun.bean.SginTaskBean;
import com.mivinix.hejiayun.bean.SignInDayBean;
import com.mivinix.hejiayun.bean.SignIsBean;
import com.mivinix.hejiayun.bean.UnitListBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; every method is a self-contained request, so one instance can serve
 * any number of concurrent calls without them touching each other's data.
 */
public class MineModelImpl implements IMineModel {

    /**
     * Loads the current agent's profile; unlike most methods here it passes null instead of an
     * empty map as the parameters argument.
     */
    @Override
    public void requestMine(DataCallBack<UserInfoBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/me", null, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // On failure only a toast is shown and callBack.onFailed is never called, so a caller
            // waiting for a result gets no callback at all in this case.
            @Override
            public void onFailure(UserInfoBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Requests order counts with an empty map, so no filter is sent; the caller gets the whole
     * OrderCountBean.
     */
    @Override
    public void requestOrderCount(DataCallBack<OrderCountBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/orderCount", params, new ResponseObserver<OrderCountBean>() {
            @Override
            public void onSuccessful(OrderCountBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // Failure is forwarded with both msg and errorCode and no toast is shown here, leaving
            // the caller to decide how to present the error.
            @Override
            public void onFailure(OrderCountBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Loads the community list with no parameters; it is the only house-list request here that
     * sends no id.
     */
    @Override
    public void requestCommunityList(DataCallBack<CommunityListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/communityList", params, new ResponseObserver<CommunityListBean>() {
            @Override
            public void onSuccessful(CommunityListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CommunityListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });

    }

    /**
     * Sends the community id under key "cid"; the value is put as given, so a null cid is stored
     * as a null map value, since HashMap accepts null values.
     */
    @Override
    public void requestBuildingList(String cid, DataCallBack<BuildingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/buildingList", params, new ResponseObserver<BuildingListBean>() {
            @Override
            public void onSuccessful(BuildingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BuildingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Adds "bid" to the "cid" sent for buildings; for example requestUnitList("5", "7", cb) sends
     * {cid: "5", bid: "7"}.
     */
    @Override
    public void requestUnitList(String communityId, String buildingId, DataCallBack<UnitListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", communityId);
        params.put("bid", buildingId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/unitList", params, new ResponseObserver<UnitListBean>() {
            @Override
            public void onSuccessful(UnitListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(UnitListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Same keys as the unit request plus "uid", so the floor lookup is scoped by community,
     * building and unit together.
     */
    @Override
    public void requestFloorList(String communityId, String buildingId, String unitId, DataCallBack<FloorListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", communityId);
        params.put("bid", buildingId);
        params.put("uid", unitId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/floorList", params, new ResponseObserver<FloorListBean>() {
            @Override
            public void onSuccessful(FloorListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(FloorListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Sends all four location keys cid, bid, uid and fid; the path string is passed exactly as
     * written.
     */
    @Override
    public void requestHouseList(String communityId, String buildingId, String unitId, String floorId, DataCallBack<HouseListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", communityId);
        params.put("bid", buildingId);
        params.put("uid", unitId);
        params.put("fid", floorId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/hoseList", params, new ResponseObserver<HouseListBean>() {
            @Override
            public void onSuccessful(HouseListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(HouseListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Sends the full location chain plus "hid" and "is_def"; isDef is a String, and whatever text
     * the caller passes goes out unchanged, with no conversion to a boolean or number here.
     */
    @Override
    public void requestHouseAdd(String communityId, String buildingId, String unitId, String floorId, String houseId, String isDef, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", communityId);
        params.put("bid", buildingId);
        params.put("uid", unitId);
        params.put("fid", floorId);
        params.put("hid", houseId);
        params.put("is_def", isDef);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Uses the same keys as requestHouseAdd plus "id", which picks the existing record to change;
     * every field is sent, so a caller changing one field must still supply all the others.
     */
    @Override
    public void requestUpMyHouse(String id, String communityId, String buildingId, String unitId, String floorId, String houseId, String isDef, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("cid", communityId);
        params.put("bid", buildingId);
        params.put("uid", unitId);
        params.put("fid", floorId);
        params.put("hid", houseId);
        params.put("is_def", isDef);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/upMyHouse", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Deletes a bound house by the record id that requestUpMyHouse also sends under "id".
     */
    @Override
    public void requestDelHouses(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/delHouses", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Lists the agent's own bound houses; an empty map is sent, so the request carries no page or
     * limit.
     */
    @Override
    public void requestMyHouse(DataCallBack<MyHouseListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Houses/myHouse", params, new ResponseObserver<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MyHouseListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The feedback text is sent under "content" as given; no trimming or length check happens
     * before the request.
     */
    @Override
    public void requestFeedBack(String feedBackContent, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", feedBackContent);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Opinion/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The token argument goes out under the key "id"; failure only toasts, so callBack hears only
     * about success.
     */
    @Override
    public void requestLoginOut(String token, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", token);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Account/loginOut", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends null parameters like requestMine; on failure only the toast appears and callBack is
     * not called.
     */
    @Override
    public void requestLoginOutAccount(DataCallBack<BaseResponseBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/cancellationAccount", null, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * A null clientNo is replaced by "" so the "client_no" key is always present with a String
     * value; for example requestUnBindDeviceId(null, cb) sends {client_no: ""}.
     */
    @Override
    public void requestUnBindDeviceId(String clientNo, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("client_no", clientNo == null ? "" : clientNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/unBindDeviceId", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // Failure both reaches the caller and shows a toast; onFailed runs first, then the
            // toast, so any toast the caller shows inside onFailed is shown before this one.
            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Deletes a saved address by id; on failure the caller is told and a toast is also shown, like
     * the other address methods.
     */
    @Override
    public void requestAddressDelete(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/delete", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the six address fields exactly as given; there is no validation of mobile or region
     * values here, and nulls become null map values.
     */
    @Override
    public void requestAddressAdd(String name, String mobile, String province, String city, String area, String address, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", address);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/add", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the same six fields as requestAddressAdd plus "id" for the address to replace, so
     * every field must be supplied even if unchanged.
     */
    @Override
    public void requestAddressEdit(String id, String name, String mobile, String province, String city, String area, String address, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", address);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/update", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The caller controls only "page"; "limit" is always -1 and cannot be changed from outside
     * this method.
     */
    @Override
    public void requestAddressIndex(int page, DataCallBack<AddressListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/index", params, new ResponseObserver<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AddressListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends a fixed "limit" of 10 with the caller's page; type goes out as "select_type" and
     * status as "order_status", both Strings passed unchanged.
     */
    @Override
    public void requestMyOrderData(int page, String type, String status, DataCallBack<OrderListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 10);
        params.put("select_type", type);
        params.put("order_status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/index", params, new ResponseObserver<OrderListBean>() {

            @Override
            public void onSuccessful(OrderListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // Forwards the failure and also toasts, so a list screen can stop its loading state in
            // onFailed while the user still sees the message.
            @Override
            public void onFailure(OrderListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Fetches one order by id; "select_type" is sent along with it, under the same key
     * requestMyOrderData uses.
     */
    @Override
    public void requestOrderShow(String orderId, String type, DataCallBack<OrderDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("select_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/show", params, new ResponseObserver<OrderDetailsBean>() {
            @Override
            public void onSuccessful(OrderDetailsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // Only toasts on failure; callBack.onFailed is not called, so a caller cannot react to
            // a failed detail load through the callback.
            @Override
            public void onFailure(OrderDetailsBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Looks up one device-exchange record by id, sending only the "id" key.
     */
    @Override
    public void requestExchangeOrderShow(String orderId, DataCallBack<ExchangeDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/show", params, new ResponseObserver<ExchangeDetailsBean>() {
            @Override
            public void onSuccessful(ExchangeDetailsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ExchangeDetailsBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Page size is fixed at 20 and "status" is sent as given; failure is only toasted, so a paging
     * caller gets no failure callback.
     */
    @Override
    public void requestAgentExchangeDeviceIndex(int page, String status, DataCallBack<ExchangeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        params.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/index", params, new ResponseObserver<ExchangeListBean>() {

            @Override
            public void onSuccessful(ExchangeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ExchangeListBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Sends the order id under "id"; the result is a plain BaseResponseBean, and on failure only
     * the toast is shown.
     */
    @Override
    public void requestAgentTurnParent(String orderId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopOrder/orderTurnParent", params, new ResponseObserver<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Fetches a page of directors with a fixed limit of 20, the same page size used for exchanges
     * and plan lists.
     */
    @Override
    public void requestAgentDirector(int page, DataCallBack<DirectorListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/agent/director", params, new ResponseObserver<DirectorListBean>() {

            @Override
            public void onSuccessful(DirectorListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DirectorListBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Submits today's sign-in with no parameters; this is the only sign or task request here that
     * forwards failure to callBack.onFailed.
     */
    @Override
    public void requestSignAdd(DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Sign/add", params, new ResponseObserver<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            // Failure goes to the caller with no toast, so the caller must show the message itself
            // if it wants one.
            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Requests the consecutive sign-in day count; failure only toasts and does not reach callBack.
     */
    @Override
    public void requestSignRowSignDay(DataCallBack<SignInDayBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/sign/rowSignDay", params, new ResponseObserver<SignInDayBean>() {

            @Override
            public void onSuccessful(SignInDayBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SignInDayBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Asks whether the agent has already signed in; like requestSignRowSignDay, failure produces
     * only a toast.
     */
    @Override
    public void requestIsSign(DataCallBack<SignIsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Sign/getIsSign", params, new ResponseObserver<SignIsBean>() {

            @Override
            public void onSuccessful(SignIsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SignIsBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });

    }

    /**
     * Loads the available plan configurations with an empty map, so no page or limit is sent.
     */
    @Override
    public void requestPlanConfig(DataCallBack<PlanConfigListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Plan/index", params, new ResponseObserver<PlanConfigListBean>() {
            @Override
            public void onSuccessful(PlanConfigListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PlanConfigListBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Lists the agent's own plans with the caller's page and a fixed limit of 20.
     */
    @Override
    public void requestMyPlanList(int page, DataCallBack<MyPlanListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentPlan/index", params, new ResponseObserver<MyPlanListBean>() {
            @Override
            public void onSuccessful(MyPlanListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MyPlanListBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * planId is sent as "plan_id" and price as "amount"; price is a String and goes out unchanged,
     * with no numeric parsing or rounding here.
     */
    @Override
    public void requestPlanCreate(String planId, String price, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("plan_id", planId);
        params.put("amount", price);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentPlan/create", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * The id is sent under "agent_plan_id", not the "plan_id" key that requestPlanCreate uses, so
     * the two methods expect values for different keys.
     */
    @Override
    public void requestPlanApply(String planId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agent_plan_id", planId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentPlan/apply", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Loads the poster list with no parameters; on failure only the toast is shown.
     */
    @Override
    public void requestPosterIndex(DataCallBack<PosterListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Poster/index", params, new ResponseObserver<PosterListBean>() {
            @Override
            public void onSuccessful(PosterListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PosterListBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);

            }
        });
    }

    /**
     * Loads recharge configuration with an empty map; failure is only toasted.
     */
    @Override
    public void requestRechargeConfigIndex(DataCallBack<RechargeConfigBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/RechargeConfig/index", params, new ResponseObserver<RechargeConfigBean>() {
            @Override
            public void onSuccessful(RechargeConfigBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RechargeConfigBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);

            }
        });
    }

    /**
     * Loads sign-in configuration into a SginConfigBean; the bean type name is used as it stands.
     */
    @Override
    public void requestSignConfigIndex(DataCallBack<SginConfigBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Sign/index", params, new ResponseObserver<SginConfigBean>() {
            @Override
            public void onSuccessful(SginConfigBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SginConfigBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);

            }
        });
    }

    /**
     * Loads the task list into a SginTaskBean from the "agent/Task/index" path with no parameters.
     */
    @Override
    public void requestSignTaskIndex(DataCallBack<SginTaskBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Task/index", params, new ResponseObserver<SginTaskBean>() {
            @Override
            public void onSuccessful(SginTaskBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SginTaskBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);

            }
        });
    }

    /**
     * Posts the task with no parameters and returns a BaseResponseBean on success; failure only
     * toasts, so the caller hears nothing when it fails.
     */
    @Override
    public void requestTaskWXTask(DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Task/wxTask", params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);

            }
        });
    }
}
