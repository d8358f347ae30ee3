/*
 * Declares the requests behind the "mine" screens; each takes its fields and a DataCallBack typed
 * to the bean the response becomes. Every method returns void, so results arrive only through the
 * callback: as DataCallBack is used in UpdateNameActivity, onSuccessful gets the bean and onFailed
 * gets a message and a code. The house methods form a chain in which each level's list needs the
 * ids chosen at every level above it. Paged lists take an int page.
 */
package com.mivinix.hejiayun.mine.model;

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

/**
 * Requests of the "mine" area: profile, houses, addresses, orders, sign-in and plans.
 */
public interface IMineModel {

    void requestMine(DataCallBack<UserInfoBean> callBack);

    void requestOrderCount(DataCallBack<OrderCountBean> callBack);

    void requestCommunityList(DataCallBack<CommunityListBean> callBack);

    /**
     * Buildings are listed for one community, passed as cid; the unit, floor and house lists after
     * it each add one more id.
     */
    void requestBuildingList(String cid, DataCallBack<BuildingListBean> callBack);

    void requestUnitList(String communityId, String buildingId, DataCallBack<UnitListBean> callBack);

    void requestFloorList(String communityId, String buildingId, String unitId, DataCallBack<FloorListBean> callBack);

    /**
     * Last step of the chain: all four parent ids narrow the houses down to one floor.
     */
    void requestHouseList(String communityId, String buildingId, String unitId, String floorId, DataCallBack<HouseListBean> callBack);

    /**
     * Adds a house from the ids picked along the chain; isDef is passed as a String, not a
     * boolean.
     */
    void requestHouseAdd(String communityId, String buildingId, String unitId, String floorId, String houseId, String isDef, DataCallBack<BaseResponseBean> callBack);

    /**
     * Takes the same fields as requestHouseAdd, plus a leading id that selects the saved entry to
     * change.
     */
    void requestUpMyHouse(String id, String communityId, String buildingId, String unitId, String floorId, String houseId, String isDef, DataCallBack<BaseResponseBean> callBack);

    void requestDelHouses(String id, DataCallBack<BaseResponseBean> callBack);

    void requestMyHouse(DataCallBack<MyHouseListBean> callBack);

    void requestFeedBack(String feedBackContent, DataCallBack<BaseResponseBean> callBack);

    /**
     * Takes the token explicitly, unlike requestLoginOutAccount, which takes only the callback.
     */
    void requestLoginOut(String token, DataCallBack<BaseResponseBean> callBack);

    void requestLoginOutAccount(DataCallBack<BaseResponseBean> callBack);

    void requestUnBindDeviceId(String clientNo, DataCallBack<BaseResponseBean> callBack);

    void requestAddressDelete(String id, DataCallBack<BaseResponseBean> callBack);

    /**
     * Address fields go as separate strings; AddressListAdapter shows province, city, area and
     * address joined into one.
     */
    void requestAddressAdd(String name, String mobile, String province, String city, String area, String address, DataCallBack<BaseResponseBean> callBack);

    /**
     * Edit repeats every add field and puts the entry id first.
     */
    void requestAddressEdit(String id, String name, String mobile, String province, String city, String area, String address, DataCallBack<BaseResponseBean> callBack);

    /**
     * page selects one page of the address list; the result is the AddressListBean whose item
     * beans AddressListAdapter draws rows from.
     */
    void requestAddressIndex(int page, DataCallBack<AddressListBean> callBack);

    /**
     * type and status are strings passed as given; requestOrderShow takes a type alongside the
     * order id as well.
     */
    void requestMyOrderData(int page, String type, String status, DataCallBack<OrderListBean> callBack);

    void requestOrderShow(String orderId, String type, DataCallBack<OrderDetailsBean> callBack);

    void requestExchangeOrderShow(String orderId, DataCallBack<ExchangeDetailsBean> callBack);

    void requestAgentExchangeDeviceIndex(int page, String status, DataCallBack<ExchangeListBean> callBack);

    void requestAgentTurnParent(String orderId, DataCallBack<BaseResponseBean> callBack);

    void requestAgentDirector(int page, DataCallBack<DirectorListBean> callBack);

    void requestSignAdd(DataCallBack<BaseResponseBean> callBack);

    void requestSignRowSignDay(DataCallBack<SignInDayBean> callBack);

    void requestIsSign(DataCallBack<SignIsBean> callBack);

    void requestPlanConfig(DataCallBack<PlanConfigListBean> callBack);

    void requestMyPlanList(int page, DataCallBack<MyPlanListBean> callBack);

    /**
     * Creating a plan sends planId with a price as a String, while requestPlanApply sends planId
     * alone.
     */
    void requestPlanCreate(String planId, String price, DataCallBack<BaseResponseBean> callBack);

    void requestPlanApply(String planId, DataCallBack<BaseResponseBean> callBack);

    void requestPosterIndex(DataCallBack<PosterListBean> callBack);

    void requestRechargeConfigIndex(DataCallBack<RechargeConfigBean> callBack);

    void requestSignConfigIndex(DataCallBack<SginConfigBean> callBack);

    void requestSignTaskIndex(DataCallBack<SginTaskBean> callBack);

    void requestTaskWXTask(DataCallBack<BaseResponseBean> callBack);
}
