/*
 * Declares the full set of home-page data requests a model implementation must provide, with no
 * fields, constants or default methods, so it holds no shared state. Every method returns void and
 * takes a DataCallBack as its last parameter; the result reaches the caller as the bean type named
 * in that callback's type argument, never as a return value. Callers pass plain Strings, ints and
 * Lists, and the implementation decides how they are sent and how the typed bean is produced.
 * Nothing here enforces an order between calls, such as a pay request before its status query, so
 * any sequencing lives in the callers.
 */
package com.mivinix.hejiayun.homepage.model;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.ActivateResultBean;
import com.mivinix.hejiayun.bean.ActiveListBean;
import com.mivinix.hejiayun.bean.AddPayFeeBean;
import com.mivinix.hejiayun.bean.AgentBean;
import com.mivinix.hejiayun.bean.AgentLevelBean;
import com.mivinix.hejiayun.bean.AgentListBean;
import com.mivinix.hejiayun.bean.AgentRankListBean;
import com.mivinix.hejiayun.bean.AgentShowBean;
import com.mivinix.hejiayun.bean.AliAuthDataBean;
import com.mivinix.hejiayun.bean.AliPayDataBean;
import com.mivinix.hejiayun.bean.AliPayDataOtherBean;
import com.mivinix.hejiayun.bean.AliPayOrderDataBean;
import com.mivinix.hejiayun.bean.AppStartPicBean;
import com.mivinix.hejiayun.bean.AreaListBean;
import com.mivinix.hejiayun.bean.BankCardBean;
import com.mivinix.hejiayun.bean.BankGetCityBean;
import com.mivinix.hejiayun.bean.BannerListBean;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.BranchBrankListBean;
import com.mivinix.hejiayun.bean.CleanListBean;
import com.mivinix.hejiayun.bean.CommentListBean;
import com.mivinix.hejiayun.bean.ConsultListBean;
import com.mivinix.hejiayun.bean.CourseDetialsBean;
import com.mivinix.hejiayun.bean.CourseListBean;
import com.mivinix.hejiayun.bean.CourseShareBean;
import com.mivinix.hejiayun.bean.CreateOrderBean;
import com.mivinix.hejiayun.bean.DailyStatisticsBean;
import com.mivinix.hejiayun.bean.DeviceNumberBean;
import com.mivinix.hejiayun.bean.DeviceUnifyBean;
import com.mivinix.hejiayun.bean.DeviceUnifyListBean;
import com.mivinix.hejiayun.bean.DeviceUnifyNewBean;
import com.mivinix.hejiayun.bean.DeviceUnifyReceivedBean;
import com.mivinix.hejiayun.bean.DeviceUnifyReceivedNewBean;
import com.mivinix.hejiayun.bean.EBankIndustryListBean;
import com.mivinix.hejiayun.bean.ExpiredCountBean;
import com.mivinix.hejiayun.bean.FirmMsgBean;
import com.mivinix.hejiayun.bean.GoodsListBean;
import com.mivinix.hejiayun.bean.HomeMsgListBean;
import com.mivinix.hejiayun.bean.IdCardBean;
import com.mivinix.hejiayun.bean.ImageBean;
import com.mivinix.hejiayun.bean.IncomeListBean;
import com.mivinix.hejiayun.bean.IncomeNewBean;
import com.mivinix.hejiayun.bean.IncomeStatisticsBean;
import com.mivinix.hejiayun.bean.IndexMessageBean;
import com.mivinix.hejiayun.bean.IndustryListBean;
import com.mivinix.hejiayun.bean.LicenseInfoBean;
import com.mivinix.hejiayun.bean.MachinesInfoBean;
import com.mivinix.hejiayun.bean.MenuListBean;
import com.mivinix.hejiayun.bean.MerchantBean;
import com.mivinix.hejiayun.bean.MerchantDetailsBean;
import com.mivinix.hejiayun.bean.MerchantDetailsListBean;
import com.mivinix.hejiayun.bean.MerchantNumBean;
import com.mivinix.hejiayun.bean.MyCourseListBean;
import com.mivinix.hejiayun.bean.NumberBean;
import com.mivinix.hejiayun.bean.OrderFeeBean;
import com.mivinix.hejiayun.bean.PayFeeListBean;
import com.mivinix.hejiayun.bean.PayNumDataBean;
import com.mivinix.hejiayun.bean.PayNumListBean;
import com.mivinix.hejiayun.bean.PayStatusBean;
import com.mivinix.hejiayun.bean.PayStatusOtherBean;
import com.mivinix.hejiayun.bean.PrepareConfigBean;
import com.mivinix.hejiayun.bean.ProductListBean;
import com.mivinix.hejiayun.bean.QueryOrderBean;
import com.mivinix.hejiayun.bean.QueryOrderListBean;
import com.mivinix.hejiayun.bean.QuotaCountBean;
import com.mivinix.hejiayun.bean.QuotaListBean;
import com.mivinix.hejiayun.bean.RankingListBean;
import com.mivinix.hejiayun.bean.RateNewBean;
import com.mivinix.hejiayun.bean.RechargeOrderBean;
import com.mivinix.hejiayun.bean.RepairsListBean;
import com.mivinix.hejiayun.bean.ReturncashListBean;
import com.mivinix.hejiayun.bean.ScanActivateBean;
import com.mivinix.hejiayun.bean.SettlementRecordsBean;
import com.mivinix.hejiayun.bean.ShareDetailsBean;
import com.mivinix.hejiayun.bean.ShareIntoListBean;
import com.mivinix.hejiayun.bean.ShareListBean;
import com.mivinix.hejiayun.bean.ShareToBeBean;
import com.mivinix.hejiayun.bean.ShopPayStatusBean;
import com.mivinix.hejiayun.bean.SmokeListBean;
import com.mivinix.hejiayun.bean.StoreActiveBean;
import com.mivinix.hejiayun.bean.StoreDeatilsBean;
import com.mivinix.hejiayun.bean.StoreHuaBeiRateBean;
import com.mivinix.hejiayun.bean.StoreListBean;
import com.mivinix.hejiayun.bean.StoreStatisticsBean;
import com.mivinix.hejiayun.bean.SystemConfigBean;
import com.mivinix.hejiayun.bean.TeamRewardListBean;
import com.mivinix.hejiayun.bean.TransferAgentBean;
import com.mivinix.hejiayun.bean.TransferAgentNewBean;
import com.mivinix.hejiayun.bean.UnReadMsgBean;
import com.mivinix.hejiayun.bean.VersionBean;
import com.mivinix.hejiayun.bean.WXPayDataBean;
import com.mivinix.hejiayun.bean.WXPayDataOtherBean;
import com.mivinix.hejiayun.bean.WXPayOrderDataBean;
import com.mivinix.hejiayun.bean.WithdrawListBean;
import com.mivinix.hejiayun.bean.WuDiBean;

import java.util.List;

public interface IHomePageModel {
    /**
     * type is a free String, so any check of its allowed values belongs to the implementation;
     * MenuListBean is delivered by no other method here.
     */
    void requestAppMenu(final String type, final DataCallBack<MenuListBean> callBack);

    void requestAdIndex(final DataCallBack<BannerListBean> callBack);

    /**
     * This and requestSharefliterSumNew, and requestReturnfliterSum below, take only a callback
     * and deliver the same OrderFeeBean, so one callback implementation can serve all three.
     */
    void requestSharefliterSum(final DataCallBack<OrderFeeBean> callBack);

    void requestSharefliterSumNew(final DataCallBack<OrderFeeBean> callBack);

    void requestSystemConfig(final DataCallBack<SystemConfigBean> callBack);

    void requestStoreFilterCount(final DataCallBack<StoreActiveBean> callBack);

    /**
     * mPage keeps its member-style prefix, but parameter names are not part of a Java signature,
     * so implementers may name it differently without affecting callers.
     */
    void requestStoreFilterIndex(int mPage, String keyword, final DataCallBack<ActiveListBean> callBack);

    /**
     * The four Strings share one type, so swapping deviceId, contactUserName, contactMobile or
     * extra still compiles. The callback here is not marked final, but final on a parameter is not
     * part of the signature either, so it binds neither callers nor implementers.
     */
    void requestDeviceEnable(String deviceId, String contactUserName, String contactMobile, String extra, DataCallBack<ScanActivateBean> dataCallBack);

    void requestReportStoreCount(String agentId, final DataCallBack<MerchantNumBean> callBack);

    /**
     * page and pageSize are adjacent ints, so reversing them compiles silently; for example,
     * passing (20, 1) asks for page 20 with size 1 instead of page 1 with size 20.
     */
    void requestMerchantIndex(int page, int pageSize, String keyword, final DataCallBack<MerchantBean> callBack);

    /**
     * Eight methods, the six from here to requestTeamTradeMonth plus requestTradeToday and
     * requestTradeMonth, take only a callback and deliver RankingListBean, so the period and
     * ranking are chosen by which method is called, not by an argument.
     */
    void requestShareToday(final DataCallBack<RankingListBean> callBack);

    void requestShareMonth(final DataCallBack<RankingListBean> callBack);

    void requestAgentGetLevel(final DataCallBack<AgentLevelBean> callBack);

    void requestTeamShareToday(final DataCallBack<RankingListBean> callBack);

    void requestTeamShareMonth(final DataCallBack<RankingListBean> callBack);

    void requestTeamTradeToday(final DataCallBack<RankingListBean> callBack);

    void requestTeamTradeMonth(final DataCallBack<RankingListBean> callBack);

    void requestMoneyDetailIsNew(final DataCallBack<IncomeNewBean> callBack);

    /**
     * startTime and endTime are Strings with no format fixed by this contract; the income list
     * methods below take the same pair, so callers should build both in one consistent form.
     */
    void requestGainCount(String startTime, String endTime, final DataCallBack<IncomeStatisticsBean> callBack);

    /**
     * This and requestOrderShareMoneyDetailList have identical parameter lists and both deliver
     * IncomeListBean, so only the method name separates the two queries.
     */
    void requestMoneyDetailIndexNew(int page, String keyword, String startTime, String endTime, final DataCallBack<IncomeListBean> callBack);

    void requestOrderShareMoneyDetailList(int page, String keyword, String startTime, String endTime, final DataCallBack<IncomeListBean> callBack);

    /**
     * Region lookup runs province, then city, then area: requestGetCity takes an int provinceId
     * and requestGetArea an int cityId, and all three deliver AreaListBean.
     */
    void requestGetProvince(final DataCallBack<AreaListBean> callBack);

    void requestGetCity(int provinceId, final DataCallBack<AreaListBean> callBack);

    void requestGetArea(int cityId, final DataCallBack<AreaListBean> callBack);

    /**
     * This delivers the same AreaListBean as the region lookups above, so one adapter for that
     * bean can display bank names too.
     */
    void requestGetBankName(String check_money_ok, final DataCallBack<AreaListBean> callBack);

    /**
     * provinceId is an int but cityId and areaId are Strings, and areaId comes after keyword, so
     * an int city id from requestGetCity must be converted to a String here.
     */
    void requestGetBranchBankName(int provinceId, String cityId, String bank, String keyword, String areaId, final DataCallBack<BranchBrankListBean> callBack);

    void requestAgentWithdrawalList(int page, String keyword, final DataCallBack<WithdrawListBean> callBack);

    void requestUnReadMsgNum(final DataCallBack<UnReadMsgBean> callBack);

    /**
     * Of the DirectorBonuses calls, Index and Log page by an int, Info takes a keyword and ToBe
     * takes nothing; each delivers its own bean type.
     */
    void requestDirectorBonusesIndex(int page, final DataCallBack<ShareIntoListBean> callBack);

    void requestDirectorBonusesInfo(String keyword, final DataCallBack<ShareDetailsBean> callBack);

    void requestDirectorBonusesToBe(final DataCallBack<ShareToBeBean> callBack);

    void requestDirectorBonusesLog(int page, final DataCallBack<ShareListBean> callBack);

    /**
     * requestAgentGetChilds and requestAgentGetParents both deliver AgentRankListBean, but the
     * parents query takes check_money_ok instead of an agentId.
     */
    void requestAgentGetChilds(String agentId, final DataCallBack<AgentRankListBean> callBack);

    /**
     * Unlike most paged calls here, agentId precedes page; deviceStatus is a String, like each
     * deviceType parameter in this interface.
     */
    void requestSonIndex(String agentId, int page, String keyword, String deviceStatus, final DataCallBack<DeviceUnifyListBean> callBack);

    void requestAgentGetParents(String check_money_ok, final DataCallBack<AgentRankListBean> callBack);

    /**
     * requestAgentStandardIndex has the same parameters and result type, so only the name selects
     * the query; startTime and endTime stay adjacent here.
     */
    void requestAgentListIndex(final int page, String keyword, String startTime, String endTime, String orderType, final DataCallBack<AgentListBean> callBack);

    void requestAgentStandardIndex(final int page, String keyword, String startTime, String endTime, String orderType, final DataCallBack<AgentListBean> callBack);

    void requestAppStartPic(final DataCallBack<AppStartPicBean> callBack);

    void requestClientVersion(final DataCallBack<VersionBean> callBack);

    void requestDeviceUnifyShow(String deviceId, final DataCallBack<MachinesInfoBean> callBack);

    /**
     * Takes no argument, while requestDeviceUnifyReceived below narrows by a String deviceType and
     * delivers a different bean.
     */
    void requestDeviceUnifyTypeReceived(final DataCallBack<DeviceUnifyBean> callBack);

    void requestDeviceUnifyReceived(String deviceType, final DataCallBack<DeviceUnifyReceivedBean> callBack);

    void requestDailyStatistics(String des, final DataCallBack<DailyStatisticsBean> callBack);

    void requestDailyNew(String type, String time, final DataCallBack<QueryOrderBean> callBack);

    /**
     * After page come five Strings in a row, so the positions of deviceId, deviceType, time, des
     * and keyword must match the declaration exactly.
     */
    void requestDailyNewList(final int page, String deviceId, String deviceType, String time, String des, String keyword, final DataCallBack<QueryOrderListBean> callBack);

    /**
     * The parameters are the same as requestAgentExchangeDevicePrepare: a goods type, an int order
     * number and the PrepareConfigBean.DataBean list. The order number is an int here, while other
     * order-number arguments in this interface are Strings.
     */
    void requestPrepareGoodsConfig(String goodsType, final int orderNum, List<PrepareConfigBean.DataBean> dataBeanList, final DataCallBack<BaseResponseBean> callBack);

    void requestChildDeviceStatistics(String agentId, final DataCallBack<DeviceUnifyNewBean> callBack);

    void requestChildDeviceStatisticsByUse(String agentId, String startTime, String endTime, final DataCallBack<DeviceUnifyReceivedNewBean> callBack);

    /**
     * The signature and result type are identical to requestPrepareGoodsConfig, so only the method
     * name distinguishes the two calls.
     */
    void requestAgentExchangeDevicePrepare(String goodsType, final int orderNum, List<PrepareConfigBean.DataBean> dataBeanList, final DataCallBack<BaseResponseBean> callBack);

    /**
     * This and requestEnableDeviceMemMonthList share parameters and deliver DeviceUnifyListBean;
     * keyword comes before page and pageSize here, unlike requestMerchantIndex.
     */
    void requestEnableDeviceMemList(String keyword, final int page, final int pageSize, String agentId, String deviceType, final DataCallBack<DeviceUnifyListBean> callBack);

    void requestEnableDeviceMemMonthList(String keyword, final int page, final int pageSize, String agentId, String deviceType, final DataCallBack<DeviceUnifyListBean> callBack);

    void requestAliIdCard(final String idCard, final String userName, final DataCallBack<IdCardBean> callBack);

    void requestAliBankCard(String card, final DataCallBack<BankCardBean> callBack);

    void requestAliLicenseInfo(final String check_money_ok, final DataCallBack<LicenseInfoBean> callBack);

    /**
     * requestIndexMessage and requestIndexSystemMessage take only a page and both deliver
     * IndexMessageBean.
     */
    void requestIndexMessage(final int page, final DataCallBack<IndexMessageBean> callBack);

    void requestIndexSystemMessage(final int page, final DataCallBack<IndexMessageBean> callBack);

    /**
     * Takes no argument and delivers AliAuthDataBean, while requestAliAuth below takes authData as
     * a single String and delivers only a BaseResponseBean.
     */
    void requestAliSign(final DataCallBack<AliAuthDataBean> callBack);

    void requestAliAuth(String authData, final DataCallBack<BaseResponseBean> callBack);

    void requestGetStoreStatistics(final DataCallBack<StoreStatisticsBean> callBack);

    /**
     * page is followed by four Strings, storeId, startTime, endTime and area, whose order callers
     * must keep.
     */
    void requestGetStoreStatisticsEach(final int page, String storeId, String startTime, String endTime, String area, final DataCallBack<MerchantDetailsListBean> callBack);

    void requestMerchantShow(String storeId, final DataCallBack<MerchantDetailsBean> callBack);

    void requestGoodsIndex(final int page, final DataCallBack<ProductListBean> callBack);

    /**
     * The four change-limit methods from here on share the (agentId, remark, changeData) shape and
     * BaseResponseBean, so the method name alone selects which limit changes; changeData is text.
     */
    void requestChangeAgentInviteLimit(String agentId, String remark, String changeData, final DataCallBack<BaseResponseBean> callBack);

    void requestChangeAgentIncomeLimit(String agentId, String remark, String changeData, final DataCallBack<BaseResponseBean> callBack);

    void requestChangeAgentWithdrawLimit(String agentId, String remark, String changeData, final DataCallBack<BaseResponseBean> callBack);

    void requestChangeAgentLoginLimit(String agentId, String remark, String changeData, final DataCallBack<BaseResponseBean> callBack);

    /**
     * status comes before storeId and both are Strings, so reversed arguments still compile.
     */
    void requestChangeStoreCloseStatus(String status, String storeId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Takes the same List<PrepareConfigBean.DataBean> as the two prepare calls, but no goods type
     * or order number, and delivers a NumberBean.
     */
    void requestCountPrepareNo(List<PrepareConfigBean.DataBean> dataBeanList, final DataCallBack<NumberBean> callBack);

    /**
     * The points are passed as a String, so their format is entirely the caller's job. The ids
     * list and pay type are shared with requestWXOrderPay; only the delivered bean differs.
     */
    void requestOrderPay(List<String> ids, String payType, String integral, final DataCallBack<AliPayDataBean> callBack);

    /**
     * WeChat results use three bean types by family: WXPayDataBean for id-list order pay,
     * WXPayOrderDataBean for the integral order pay, and WXPayDataOtherBean for property, repair
     * and housekeeping pay.
     */
    void requestWXOrderPay(List<String> ids, String payType, String integral, final DataCallBack<WXPayDataBean> callBack);

    /**
     * This takes a List of ids rather than a single order number, unlike the other status queries
     * here, which each take one String order id.
     */
    void requestOrderPayStatus(List<String> ids, final DataCallBack<PayStatusBean> callBack);

    /**
     * PayStatusBean is also delivered by requestOrderPayStatus and requestExchangeNumberBuyStatus;
     * the property, repair and housekeeping status calls use PayStatusOtherBean instead.
     */
    void requestRechargeOrderPayStatus(String orderNum, final DataCallBack<PayStatusBean> callBack);

    void requestGetStoreHuaBeiRate(String storeId, final DataCallBack<StoreHuaBeiRateBean> callBack);

    /**
     * The rate travels as the String data, before storeId; requestGetStoreHuaBeiRate reads it back
     * as a StoreHuaBeiRateBean.
     */
    void requestSetStoreHuaBeiRate(String data, String storeId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * cardNumber, data, pass and cardId are four Strings in that order;
     * requestAgentWithdrawalAddFx below takes only data.
     */
    void requestAgentWithdrawalAdd(String cardNumber, String data, String pass, String cardId, final DataCallBack<BaseResponseBean> callBack);

    void requestAgentWithdrawalAddFx(String data, final DataCallBack<BaseResponseBean> callBack);

    void requestChildDeviceDeviceNumber(final DataCallBack<DeviceNumberBean> callBack);

    /**
     * requestStoreIndex is overloaded: this form takes only the callback and delivers
     * StoreListBean, while the form below takes page and keyword and delivers TransferAgentBean;
     * the compiler picks by argument count.
     */
    void requestStoreIndex(final DataCallBack<StoreListBean> callBack);

    void requestStoreIndex(int page, String keyword, final DataCallBack<TransferAgentBean> callBack);

    void requestAboutIndex(final DataCallBack<WuDiBean> callBack);

    void requestFirmMsg(final DataCallBack<FirmMsgBean> callBack);

    void requestMyQuotaCount(final DataCallBack<QuotaCountBean> callBack);

    void requestToBeExpiredCount(final DataCallBack<ExpiredCountBean> callBack);

    /**
     * QuotaListBean is also delivered by requestTeamRewardInfo, so one display path can serve
     * both.
     */
    void requestMyQuotaList(int page, String deviceType, final DataCallBack<QuotaListBean> callBack);

    /**
     * requestBankGetBranch adds keyword after items and delivers the same BankGetCityBean.
     */
    void requestBankGetCity(String bankId, String items, final DataCallBack<BankGetCityBean> callBack);

    void requestBankGetBranch(String bankId, String items, String keyword, final DataCallBack<BankGetCityBean> callBack);

    void requestIntegralCourseOrderIndex(int page, String status, final DataCallBack<MyCourseListBean> callBack);

    void requestSaveNewStatus(String keyword, final DataCallBack<BaseResponseBean> callBack);

    void requestCancelOrder(String orderId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * requestShopIntegralPay has the identical signature, so only the method name distinguishes
     * them.
     */
    void requestIntegralPay(String keyword, final DataCallBack<BaseResponseBean> callBack);

    void requestEditFrameStatus(String id, final DataCallBack<BaseResponseBean> callBack);

    void requestShopIntegralPay(String keyword, final DataCallBack<BaseResponseBean> callBack);

    void requestIntegralOrderPayStatus(String keyword, final DataCallBack<ShopPayStatusBean> callBack);

    /**
     * ordare_id and orderType are both Strings; the WeChat twin below differs only in its result
     * bean.
     */
    void requestIntegralOrderPay(String ordare_id, final String orderType, final DataCallBack<AliPayOrderDataBean> callBack);

    void requestIntegralWXOrderPay(String ordare_id, final String orderType, final DataCallBack<WXPayOrderDataBean> callBack);

    void requestTransferAgentIndex(final DataCallBack<AgentListBean> callBack);

    /**
     * Here mKeyword sits between mStartTime and mEndTime, unlike requestAgentListIndex, where the
     * two times are adjacent; copying arguments from one call to the other misplaces them.
     */
    void requestAgentIndex(final int page, String keyword, String mStartTime, String mKeyword, String mEndTime, String orderType, final DataCallBack<AgentListBean> callBack);

    void requestAgentAdd(String keyword, String prepareCode, String deviceNo, final DataCallBack<AgentBean> callBack);

    /**
     * The list comes last here, after three Strings, while requestSelectCancelTransferAgent below
     * puts its list first.
     */
    void requestSelectTransferAgent(String agentId, String keyword, String agentIdSeletor, List<String> keyword1, final DataCallBack<BaseResponseBean> callBack);

    void requestSelectCancelTransferAgent(List<String> ids, String keyword, String sq, final DataCallBack<BaseResponseBean> callBack);

    void requestManyApplyRate(String membersRate, List<String> value, final DataCallBack<BaseResponseBean> callBack);

    void requestReturncashOrder(String keyword, final DataCallBack<ReturncashListBean> callBack);

    void requestReturncashOrderDetailList(final int page, String keyword, String value, final DataCallBack<IncomeListBean> callBack);

    void requestReturncashOrderShow(String orderNo, final DataCallBack<ActivateResultBean> callBack);

    void requestReturnfliterSum(final DataCallBack<OrderFeeBean> callBack);

    void requestTradeToday(final DataCallBack<RankingListBean> callBack);

    void requestTradeMonth(final DataCallBack<RankingListBean> callBack);

    void requestTransferAgent(String agentId, String agentIdSkr, String data, String keyword, String csrId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Eight parameters precede the callback; page is an int but pageSize is a String, unlike
     * requestMerchantIndex and requestEnableDeviceMemList, where pageSize is an int.
     */
    void requestDeviceUnifyReceivedList(String sakKeyqord, String keyword, final int page, String pageSize, String membersRate, String ordare_id, String deviceId, String deviceType, final DataCallBack<DeviceUnifyListBean> callBack);

    void requestAgentUpdateName(String name, final DataCallBack<BaseResponseBean> callBack);

    /**
     * requestDeviceUnifySetStoreRate has the same signature; requestDeviceUnifySetRateMany shares
     * the first four Strings but replaces the id list with des and bankBranch.
     */
    void requestDeviceUnifySetRate(String membersRate, String remark, String value, String remarkValue, List<String> ids, final DataCallBack<BaseResponseBean> callBack);

    void requestDeviceUnifySetStoreRate(String membersRate, String remark, String value, String remarkValue, List<String> ids, final DataCallBack<BaseResponseBean> callBack);

    /**
     * image is a String rather than bytes, so any encoding of the file content must be done by the
     * caller.
     */
    void requestUploadFile(String name, String image, final DataCallBack<ImageBean> callBack);

    void requestAgentShow(String id, final DataCallBack<AgentShowBean> callBack);

    void requestShareMoneyRateNew(String agentId, final DataCallBack<RateNewBean> callBack);

    void requestShareMoneyRateNewMy(final DataCallBack<RateNewBean> callBack);

    /**
     * The list element type is RateNewBean.DataBean, the nested type of the bean the two rate
     * getters deliver.
     */
    void requestSetShareMoneyRateNew(String agentId, List<RateNewBean.DataBean> data, final DataCallBack<BaseResponseBean> callBack);

    void requestDeviceUnifySetRateMany(String membersRate, String remark, String value, String remarkValue, String des, String bankBranch, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Property fees follow a list, pay, status and add pattern: WeChat and Ali pay take (orderId,
     * integral), status takes orderId and add takes houseId and monthNumber.
     */
    void requestPropertyPayCost(int page, final DataCallBack<PayFeeListBean> callBack);

    void requestPropertyCostsWXOrderPay(String orderId, String integral, final DataCallBack<WXPayDataOtherBean> callBack);

    void requestPropertyCostsAliPay(String orderId, String integral, final DataCallBack<AliPayDataOtherBean> callBack);

    void requestFwPropertyCostsStatus(String orderId, final DataCallBack<PayStatusOtherBean> callBack);

    /**
     * monthNumber is a String, so it is never range-checked at compile time; any limit on it is
     * the implementation's.
     */
    void requestFwPropertyCostsAdd(String houseId, String monthNumber, final DataCallBack<AddPayFeeBean> callBack);

    /**
     * Number buying uses Index, Pay, Add and Status; Add delivers a RechargeOrderBean and Status
     * takes an orderNo and delivers PayStatusBean.
     */
    void requestExchangeNumberBuyIndex(int page, final DataCallBack<PayNumListBean> callBack);

    void requestExchangeNumberBuyPay(String des, String number, final DataCallBack<PayNumDataBean> callBack);

    /**
     * The repair status query sits among the number-buying calls but delivers PayStatusOtherBean
     * like the other house services.
     */
    void requestHousesRepairStatus(String orderId, final DataCallBack<PayStatusOtherBean> callBack);

    void requestExchangeNumberBuyAdd(String id, String orderType, final DataCallBack<RechargeOrderBean> callBack);

    void requestExchangeNumberBuyStatus(String orderNo, final DataCallBack<PayStatusBean> callBack);

    /**
     * Five Strings in a row; transferType leads, and deviceId comes last.
     */
    void requestTransferStore(String transferType, String inStoreId, String idKey, String membeStatus, String deviceId, final DataCallBack<BaseResponseBean> callBack);

    void requestSelectTransferStore(String sakKeyqord, String waitOutStoreId, String idKey, List<String> check_money_ok, final DataCallBack<BaseResponseBean> callBack);

    void requestStoreDelivery(String storeId, String keyword, String byId, final DataCallBack<BaseResponseBean> callBack);

    void requestCancelTransferAgent(String applyUserId, String keyword, String csrId, String shopInError, final DataCallBack<BaseResponseBean> callBack);

    void requestTeamRewardSet(String sakKeyqord, String des, final DataCallBack<BaseResponseBean> callBack);

    void requestStoreDeliveryShip(String storeId, String keyword, String waitOutStoreId, final DataCallBack<BaseResponseBean> callBack);

    /**
     * agent and serial_number are Strings after an int page.
     */
    void requestTeamRewardInfo(int page, String agent, String serial_number, final DataCallBack<QuotaListBean> callBack);

    void requestTeamRewardList(int page, final DataCallBack<TeamRewardListBean> callBack);

    void requestTeamSettleList(int page, final DataCallBack<SettlementRecordsBean> callBack);

    void requestStoreProfile(String keyword, final DataCallBack<StoreDeatilsBean> callBack);

    void requestApplyRate(String storeId, String deviceId, String remark, final DataCallBack<BaseResponseBean> callBack);

    /**
     * requestRepairComment has the identical signature, so the name alone decides which service
     * the comment goes to.
     */
    void requestKeepingComment(String orderId, String content, final DataCallBack<BaseResponseBean> callBack);

    void requestRepairComment(String orderId, String content, final DataCallBack<BaseResponseBean> callBack);

    void requestCourseMsg(final DataCallBack<HomeMsgListBean> callBack);

    void requestCourseIndex(String keyword, final DataCallBack<CourseListBean> callBack);

    void requestCourseShow(String keyword, final DataCallBack<CourseDetialsBean> callBack);

    /**
     * Here pageSize comes after goodsId and is an int, unlike requestDeviceUnifyReceivedList.
     */
    void requestCourseCommentIndex(int page, String goodsId, int pageSize, final DataCallBack<CommentListBean> callBack);

    void requestCourseCommentAdd(String keyword, String remark, String courseId, final DataCallBack<BaseResponseBean> callBack);

    void requestCourseCommentPraise(String keyword, final DataCallBack<BaseResponseBean> callBack);

    void requestCourseShare(String keyword, final DataCallBack<CourseShareBean> callBack);

    void requestHousesRepairIndex(int page, final DataCallBack<RepairsListBean> callBack);

    /**
     * images is a List<String> placed between content and time, which are both Strings.
     */
    void requestHousesRepairAdd(String houseId, String content, List<String> images, String time, final DataCallBack<BaseResponseBean> callBack);

    /**
     * The repair Ali pay counterpart, requestHousesRepairAliPay, is declared much further down
     * with the same (orderId, integral) shape.
     */
    void requestHousesRepairWXOrderPay(String orderId, String integral, final DataCallBack<WXPayDataOtherBean> callBack);

    void requestHousesHousekeepingIndex(int page, final DataCallBack<CleanListBean> callBack);

    void requestHousesHousekeepingAdd(String houseId, String content, String time, final DataCallBack<BaseResponseBean> callBack);

    void requestHousekeepingWXOrderPay(String orderId, String integral, final DataCallBack<WXPayDataOtherBean> callBack);

    void requestHousekeepingAliPay(String orderId, String integral, final DataCallBack<AliPayDataOtherBean> callBack);

    /**
     * Housekeeping has WeChat pay, Ali pay and status together, each keyed by a String orderId.
     */
    void requestHousekeepingStatus(String orderId, final DataCallBack<PayStatusOtherBean> callBack);

    void requestHousesAdvisoryIndex(int page, final DataCallBack<ConsultListBean> callBack);

    void requestHousesAdvisoryAdd(String houseId, String content, final DataCallBack<BaseResponseBean> callBack);

    void requestTestCloudHorn(String deviceId, final DataCallBack<BaseResponseBean> callBack);

    void requestIndustryIndex(final DataCallBack<IndustryListBean> callBack);

    /**
     * Takes an agentId and delivers EBankIndustryListBean, while requestIndustryIndex takes
     * nothing and delivers IndustryListBean.
     */
    void requestIndustryType(String agentId, final DataCallBack<EBankIndustryListBean> callBack);

    /**
     * isRecommend is an int while queryStr is a String, and page precedes both.
     */
    void requestShopGoodsIndex(int page, final int isRecommend, final String queryStr, final DataCallBack<GoodsListBean> callBack);

    /**
     * Thirty-seven Strings precede the callback. requestEBankStoreIncomeProfile matches it except
     * at position 36, address2 here and withdrawUserName there, so arguments must be filled
     * strictly by position.
     */
    void requestEBankStoreSaveProfile(String ordare_id, String csrId, String membersRate, String id, String merchantRate, String membersRateLan, String orderId, String merchantShort, String address, String province, String status, String des, String city, String area, String street, String storeCardBeUrl, String bankCardImageRedo, String no, String legal, String idcardImageBeifen, String idcardImageZq, String idNo, String timeEnd, String pic, String timeStar, String phone, String remark, String time, String trang_thai_chuyen_khoan, String code, String cate, String supplyCycleRemark, String accountName, String licenseCodeInfo, String licenseInfo, String address2, String full, final DataCallBack<BaseResponseBean> callBack);

    void requestEBankStoreIncomeProfile(String ordare_id, String csrId, String membersRate, String id, String merchantRate, String membersRateLan, String orderId, String merchantShort, String address, String province, String status, String des, String city, String area, String street, String storeCardBeUrl, String bankCardImageRedo, String no, String legal, String idcardImageBeifen, String idcardImageZq, String idNo, String timeEnd, String pic, String timeStar, String phone, String remark, String time, String trang_thai_chuyen_khoan, String code, String cate, String supplyCycleRemark, String accountName, String licenseCodeInfo, String licenseInfo, String withdrawUserName, String full, final DataCallBack<BaseResponseBean> callBack);

    /**
     * Fifty-one values precede the callback, the second an int; requestStoreSaveProfile takes the
     * same first fifty, ending at name4, and has no name5.
     */
    void requestStoreIncomeProfile(String ordare_id, int ngay_dong_hop_dong, String ordare_type, String phuong_thuc_thanh_toan_sao_ke, String des, String status, String area, String bank, String merchantType, String merchantCategory, String merchantFee, String merchantRate, String cardRate, String alipayRate, String refundRate, String refundRateCard, String refundRateAli, String refundRateAlipay, String des1, String merchantShortName, String address, String customerServicePhone, String idCode, String idCardPic, String idCardPicBeMat, String idCardPicBeSau, String license, String hopDongUrl, String number, String accountName, String unionPayIcon, String anhTrongQuayIcon, String icon2, String number1, String accountName1, String url, String img, String img1, String img2, String img3, String time, String time1, String note_mkt, String ngay_tra_hang, String accountName2, String name, String name1, String name2, String name3, String name4, String name5, final DataCallBack<BaseResponseBean> callBack);

    void requestStoreSaveProfile(String ordare_id, int ngay_dong_hop_dong, String ordare_type, String phuong_thuc_thanh_toan_sao_ke, String des, String status, String area, String bank, String merchantType, String merchantCategory, String merchantFee, String merchantRate, String cardRate, String alipayRate, String refundRate, String refundRateCard, String refundRateAli, String refundRateAlipay, String des1, String merchantShortName, String address, String customerServicePhone, String idCode, String idCardPic, String idCardPicBeMat, String idCardPicBeSau, String license, String hopDongUrl, String number, String accountName, String unionPayIcon, String anhTrongQuayIcon, String icon2, String number1, String accountName1, String url, String img, String img1, String img2, String img3, String time, String time1, String note_mkt, String ngay_tra_hang, String accountName2, String name, String name1, String name2, String name3, String name4, final DataCallBack<BaseResponseBean> callBack);

    void requestStoreSign(String orderId, final DataCallBack<BaseResponseBean> callBack);

    void requestStoreSignReceipt(String keyword, final DataCallBack<BaseResponseBean> callBack);

    /**
     * requestSmokeBenefits and requestSmokeHarm take only a callback and both deliver
     * SmokeListBean.
     */
    void requestSmokeBenefits(final DataCallBack<SmokeListBean> dataCallBack);

    void requestSmokeHarm(final DataCallBack<SmokeListBean> dataCallBack);

    /**
     * debitCardElement, creditCardElement, mobilePhone and storeId are all Strings, so their order
     * is checked only by position.
     */
    void requestVerifyBankFourFactor(String debitCardElement, String creditCardElement, String mobilePhone, String storeId, final DataCallBack<BaseResponseBean> dataCallBack);

    void requestAgentExchangeDeviceAdd(String keyword, String name, final DataCallBack<BaseResponseBean> callBack);

    void requestHousesRepairAliPay(String orderId, String integral, final DataCallBack<AliPayDataOtherBean> callBack);

    void requestStoreOrderAdd(String keyword, final DataCallBack<CreateOrderBean> callBack);

    /**
     * Delivers TransferAgentNewBean, not the TransferAgentBean of the paged requestStoreIndex;
     * agentId comes before page here.
     */
    void requestChildDeviceNotBelong(String agentId, int page, String keyword, String bankBranch, final DataCallBack<TransferAgentNewBean> dataCallBack);

}
