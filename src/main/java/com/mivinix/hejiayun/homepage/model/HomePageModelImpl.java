/*
 * Implements IHomePageModel as a thin request layer: every method copies its arguments into a new
 * HashMap, sends that map as a POST through the RetrofitHelper singleton to one URLConst path, and
 * receives the reply in an anonymous ResponseObserver typed to the bean it expects. The observer's
 * success branch passes only the bean to the caller's DataCallBack, and its failure branch passes
 * only msg and errorCode. The class has no fields, so calls share no state here and may be made in
 * any order. List arguments are flattened before sending: string lists become comma-joined text
 * through TextUtils.join, and bean lists become one JSON string through Gson. Because both
 * observer branches call callBack without a check, a null callBack throws when the reply arrives.
 */
package com.mivinix.hejiayun.homepage.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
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
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method posts one request to its URLConst path and hands the parsed bean to the callback.
 * Failures go to callBack.onFailed; the requests a user starts (submit, pay, cancel, upload...)
 * also show the server message as a toast.
 */
public class HomePageModelImpl implements IHomePageModel {

    /**
     * Sends type as the only key, so the server's choice of menu depends on that string alone.
     * HashMap accepts null values, so a null type is stored as a null entry rather than being
     * dropped before the request.
     */
    @Override
    public void requestAppMenu(String type, DataCallBack<MenuListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // getInstance is called on every request, so all methods in this class go through one
        // shared helper. The anonymous observer captures callBack, which must still be valid
        // whenever the reply is delivered.
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.appMenu, params, new ResponseObserver<MenuListBean>() {
            @Override
            public void onSuccessful(MenuListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MenuListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Posts an empty parameter map, so every call asks AdIndex the same question and the banners
     * that come back depend only on the server. Adding keys here changes the request body for all
     * callers.
     */
    @Override
    public void requestAdIndex(DataCallBack<BannerListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AdIndex, params, new ResponseObserver<BannerListBean>() {
            @Override
            public void onSuccessful(BannerListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BannerListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Uses the same empty-map shape and OrderFeeBean result as requestSharefliterSumNew and
     * requestReturnfliterSum, and differs only in the path (SharefliterSum). A caller can switch
     * among the three without changing its callback type.
     */
    @Override
    public void requestSharefliterSum(DataCallBack<OrderFeeBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.SharefliterSum, params, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(OrderFeeBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Shares both the result type and the empty body with requestSharefliterSum; only the target,
     * URLConst.fliterSumNew, tells the two requests apart.
     */
    @Override
    public void requestSharefliterSumNew(DataCallBack<OrderFeeBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.fliterSumNew, params, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(OrderFeeBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * No arguments are sent and nothing is cached here, so each call fetches SystemConfigBean
     * anew. If the request fails, the caller must fall back to whatever values it already holds.
     */
    @Override
    public void requestSystemConfig(DataCallBack<SystemConfigBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.SystemConfigIndex, params, new ResponseObserver<SystemConfigBean>() {
            @Override
            public void onSuccessful(SystemConfigBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SystemConfigBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Counterpart of requestStoreFilterIndex: this call takes no arguments and returns the
     * StoreActiveBean totals, while the other returns paged ActiveListBean rows for the same
     * filter family.
     */
    @Override
    public void requestStoreFilterCount(DataCallBack<StoreActiveBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.StoreFilterCount, params, new ResponseObserver<StoreActiveBean>() {
            @Override
            public void onSuccessful(StoreActiveBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreActiveBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestStoreFilterIndex(int mPage, String keyword, DataCallBack<ActiveListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("mPage", mPage);
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.StoreFilterIndex, params, new ResponseObserver<ActiveListBean>() {
            @Override
            public void onSuccessful(ActiveListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ActiveListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestDeviceEnable(String deviceId, String contactUserName, String contactMobile, String extra, DataCallBack<ScanActivateBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("contactUserName", contactUserName);
        params.put("contactMobile", contactMobile);
        params.put("extra", extra);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.deviceEnable, params, new ResponseObserver<ScanActivateBean>() {
            @Override
            public void onSuccessful(ScanActivateBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ScanActivateBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * agentId is the only key, so the MerchantNumBean counts come back scoped to that id as a
     * string; a null id is sent as a null map value.
     */
    @Override
    public void requestReportStoreCount(String agentId, DataCallBack<MerchantNumBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ReportStoreCount, params, new ResponseObserver<MerchantNumBean>() {
            @Override
            public void onSuccessful(MerchantNumBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MerchantNumBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestMerchantIndex(int page, int pageSize, String keyword, DataCallBack<MerchantBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.MERCHANTINDEX, params, new ResponseObserver<MerchantBean>() {
            @Override
            public void onSuccessful(MerchantBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MerchantBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The leaderboard requests come in today/month pairs that differ only in their
     * LeaderboardShare path constant. All of them parse into RankingListBean, so a caller can
     * serve any ranking tab with the same callback type.
     */
    @Override
    public void requestShareToday(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardShareToday, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Month partner of requestShareToday: same empty body and RankingListBean result, but posted
     * to LeaderboardShareMonth.
     */
    @Override
    public void requestShareMonth(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardShareMonth, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Posts an empty map to AgentGetLevel and hands back an AgentLevelBean. No agent id is passed,
     * so the server decides whose level is returned.
     */
    @Override
    public void requestAgentGetLevel(DataCallBack<AgentLevelBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentGetLevel, params, new ResponseObserver<AgentLevelBean>() {
            @Override
            public void onSuccessful(AgentLevelBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentLevelBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Although the method is named TeamShare, the path it targets is LeaderboardTeamEnableToday.
     * The constant, not the method name, decides which ranking the server returns.
     */
    @Override
    public void requestTeamShareToday(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardTeamEnableToday, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Month partner of requestTeamShareToday, posted to LeaderboardTeamEnableMonth with the same
     * empty map.
     */
    @Override
    public void requestTeamShareMonth(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardTeamEnableMonth, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The team trade rankings use the LeaderboardTeamTrade paths. requestTradeToday and
     * requestTradeMonth further down use the plain LeaderboardTrade paths with the same bean type.
     */
    @Override
    public void requestTeamTradeToday(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardTeamTradeToday, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Month partner of requestTeamTradeToday; only the path, LeaderboardTeamTradeMonth, differs.
     */
    @Override
    public void requestTeamTradeMonth(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardTeamTradeMonth, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Sends no filters and parses into IncomeNewBean. Unlike requestMoneyDetailIndexNew, it
     * carries no page, keyword or dates.
     */
    @Override
    public void requestMoneyDetailIsNew(DataCallBack<IncomeNewBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.moneyDetailIsNew, params, new ResponseObserver<IncomeNewBean>() {
            @Override
            public void onSuccessful(IncomeNewBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IncomeNewBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * startTime and endTime are sent as plain strings with no format check here, so they must
     * already be in the form the server reads. A null bound is stored as a null entry, not left
     * out.
     */
    @Override
    public void requestGainCount(String startTime, String endTime, DataCallBack<IncomeStatisticsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ReportGainCount, params, new ResponseObserver<IncomeStatisticsBean>() {
            @Override
            public void onSuccessful(IncomeStatisticsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IncomeStatisticsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * page is the only int in the key set; keyword and both time bounds are strings. The body
     * becomes page, keyword, startTime and endTime, posted to moneyDetailIndexNew and parsed into
     * IncomeListBean.
     */
    @Override
    public void requestMoneyDetailIndexNew(int page, String keyword, String startTime, String endTime, DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.moneyDetailIndexNew, params, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IncomeListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Builds exactly the same four keys as requestMoneyDetailIndexNew but posts to
     * OrderShareMoneyDetail. Both parse into IncomeListBean, so either list can feed the same
     * adapter code.
     */
    @Override
    public void requestOrderShareMoneyDetailList(int page, String keyword, String startTime, String endTime, DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.OrderShareMoneyDetail, params, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IncomeListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Region lookup without input. The cities and areas fetched by the next two methods come back
     * in the same AreaListBean type, so one picker callback can handle every level.
     */
    @Override
    public void requestGetProvince(DataCallBack<AreaListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetProvince, params, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * provinceId is an int, boxed in the map; for example, 11 goes out as provinceId=11 to
     * GetCity.
     */
    @Override
    public void requestGetCity(int provinceId, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("provinceId", provinceId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetCity, params, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Same pattern one level down: the int cityId is the only key, and the reply is again an
     * AreaListBean.
     */
    @Override
    public void requestGetArea(int cityId, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetArea, params, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The single argument is sent under the key check_money_ok exactly as named. The bank names
     * come back in AreaListBean, the same type used for the region lookups.
     */
    @Override
    public void requestGetBankName(String check_money_ok, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("check_money_ok", check_money_ok);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetBankName, params, new ResponseObserver<AreaListBean>() {
            @Override
            public void onSuccessful(AreaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AreaListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestGetBranchBankName(int provinceId, String cityId, String bank, String keyword, String areaId, DataCallBack<BranchBrankListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("bank", bank);
        params.put("keyword", keyword);
        params.put("areaId", areaId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetBankCode, params, new ResponseObserver<BranchBrankListBean>() {
            @Override
            public void onSuccessful(BranchBrankListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BranchBrankListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * A paged withdrawal list: page is boxed and keyword is passed through; the result is a
     * WithdrawListBean.
     */
    @Override
    public void requestAgentWithdrawalList(int page, String keyword, DataCallBack<WithdrawListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentWithdrawalList, params, new ResponseObserver<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WithdrawListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Sends nothing and returns UnReadMsgBean. Since the count is whatever the server reports now,
     * callers re-request it to refresh a badge; nothing is kept here.
     */
    @Override
    public void requestUnReadMsgNum(DataCallBack<UnReadMsgBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.unreadMsgNum, params, new ResponseObserver<UnReadMsgBean>() {
            @Override
            public void onSuccessful(UnReadMsgBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(UnReadMsgBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Posts page to MarketShareBonusIndex and parses ShareIntoListBean. The other DirectorBonuses
     * methods below use the DirectorBonusesLog paths instead.
     */
    @Override
    public void requestDirectorBonusesIndex(int page, DataCallBack<ShareIntoListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.MarketShareBonusIndex, params, new ResponseObserver<ShareIntoListBean>() {
            @Override
            public void onSuccessful(ShareIntoListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ShareIntoListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * keyword is the only key and the reply is a single ShareDetailsBean, not a list, posted to
     * DirectorBonusesLogInfo.
     */
    @Override
    public void requestDirectorBonusesInfo(String keyword, DataCallBack<ShareDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DirectorBonusesLogInfo, params, new ResponseObserver<ShareDetailsBean>() {
            @Override
            public void onSuccessful(ShareDetailsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ShareDetailsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * An empty body posted to DirectorBonusesLogToBe and parsed into ShareToBeBean; there is no
     * paging here, unlike requestDirectorBonusesLog.
     */
    @Override
    public void requestDirectorBonusesToBe(DataCallBack<ShareToBeBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DirectorBonusesLogToBe, params, new ResponseObserver<ShareToBeBean>() {
            @Override
            public void onSuccessful(ShareToBeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ShareToBeBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The paged log for the same family: page is the only key, and the reply is a ShareListBean.
     */
    @Override
    public void requestDirectorBonusesLog(int page, DataCallBack<ShareListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DirectorBonusesLogIndex, params, new ResponseObserver<ShareListBean>() {
            @Override
            public void onSuccessful(ShareListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ShareListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Sends agentId to GetChilds; requestAgentGetParents below returns the same AgentRankListBean
     * type from GetParents, keyed by check_money_ok instead.
     */
    @Override
    public void requestAgentGetChilds(String agentId, DataCallBack<AgentRankListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetChilds, params, new ResponseObserver<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentRankListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestSonIndex(String agentId, int page, String keyword, String deviceStatus, DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("deviceStatus", deviceStatus);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.sonIndex, params, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Its only key is check_money_ok, taken as it stands; the reply shares AgentRankListBean with
     * requestAgentGetChilds.
     */
    @Override
    public void requestAgentGetParents(String check_money_ok, DataCallBack<AgentRankListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("check_money_ok", check_money_ok);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetParents, params, new ResponseObserver<AgentRankListBean>() {
            @Override
            public void onSuccessful(AgentRankListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentRankListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentListIndex(int page, String keyword, String startTime, String endTime, String orderType, DataCallBack<AgentListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("orderType", orderType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentList, params, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentStandardIndex(int page, String keyword, String startTime, String endTime, String orderType, DataCallBack<AgentListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("orderType", orderType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.standardAgent, params, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * No input; the AppStartPicBean comes straight from AppStartPic. A failure here only reaches
     * onFailed, so the caller decides what to show when the picture is missing.
     */
    @Override
    public void requestAppStartPic(DataCallBack<AppStartPicBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AppStartPic, params, new ResponseObserver<AppStartPicBean>() {
            @Override
            public void onSuccessful(AppStartPicBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AppStartPicBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Posts an empty map to clientVersion. No local version is sent, so any comparison against the
     * running app has to happen in the caller using the VersionBean.
     */
    @Override
    public void requestClientVersion(DataCallBack<VersionBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.clientVersion, params, new ResponseObserver<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(VersionBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * deviceId is the only key; the detail comes back as a MachinesInfoBean.
     */
    @Override
    public void requestDeviceUnifyShow(String deviceId, DataCallBack<MachinesInfoBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DeviceUnifyShow, params, new ResponseObserver<MachinesInfoBean>() {
            @Override
            public void onSuccessful(MachinesInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MachinesInfoBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * No input, parsed into DeviceUnifyBean; requestDeviceUnifyReceived then takes a deviceType
     * string and returns DeviceUnifyReceivedBean from a different path.
     */
    @Override
    public void requestDeviceUnifyTypeReceived(DataCallBack<DeviceUnifyBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.deviceUnifyTypeReceived, params, new ResponseObserver<DeviceUnifyBean>() {
            @Override
            public void onSuccessful(DeviceUnifyBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * deviceType is sent as a string under its own name, and nothing here checks it against the
     * types the previous call returned.
     */
    @Override
    public void requestDeviceUnifyReceived(String deviceType, DataCallBack<DeviceUnifyReceivedBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceType", deviceType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DeviceUnifyReceived, params, new ResponseObserver<DeviceUnifyReceivedBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyReceivedBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The only key is des, passed as given to DAILYSTATISTICS, and the reply is a
     * DailyStatisticsBean.
     */
    @Override
    public void requestDailyStatistics(String des, DataCallBack<DailyStatisticsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("des", des);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DAILYSTATISTICS, params, new ResponseObserver<DailyStatisticsBean>() {
            @Override
            public void onSuccessful(DailyStatisticsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DailyStatisticsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * type and time are both strings posted to getDailyNew. The summary comes back as a
     * QueryOrderBean, while the rows come from requestDailyNewList.
     */
    @Override
    public void requestDailyNew(String type, String time, DataCallBack<QueryOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("time", time);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getDailyNew, params, new ResponseObserver<QueryOrderBean>() {
            @Override
            public void onSuccessful(QueryOrderBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(QueryOrderBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestDailyNewList(int page, String deviceId, String deviceType, String time, String des, String keyword, DataCallBack<QueryOrderListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("deviceId", deviceId);
        params.put("deviceType", deviceType);
        params.put("time", time);
        params.put("des", des);
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getDailyNewList, params, new ResponseObserver<QueryOrderListBean>() {
            @Override
            public void onSuccessful(QueryOrderListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(QueryOrderListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestPrepareGoodsConfig(String goodsType, int orderNum, List<PrepareConfigBean.DataBean> dataBeanList, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsType", goodsType);
        params.put("orderNum", orderNum);
        // A new Gson instance is built for each call; this uses default settings, so the JSON
        // field names follow the DataBean field names as declared.
        params.put("dataBeanList", new Gson().toJson(dataBeanList));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ShopOrderPrepare, params, new ResponseObserver<BaseResponseBean>() {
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
     * agentId is the only key; the statistics come back as a DeviceUnifyNewBean.
     */
    @Override
    public void requestChildDeviceStatistics(String agentId, DataCallBack<DeviceUnifyNewBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.childDeviceStatistics, params, new ResponseObserver<DeviceUnifyNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyNewBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyNewBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestChildDeviceStatisticsByUse(String agentId, String startTime, String endTime, DataCallBack<DeviceUnifyReceivedNewBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("startTiem", startTime);
        params.put("endTime", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.childDeviceStatisticsByUse, params, new ResponseObserver<DeviceUnifyReceivedNewBean>() {
            @Override
            public void onSuccessful(DeviceUnifyReceivedNewBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyReceivedNewBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentExchangeDevicePrepare(String goodsType, int orderNum, List<PrepareConfigBean.DataBean> dataBeanList, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsType", goodsType);
        params.put("orderNum", orderNum);
        params.put("dataBeanList", new Gson().toJson(dataBeanList));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentExchangeDevicePrepare, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestEnableDeviceMemList(String keyword, int page, int pageSize, String agentId, String deviceType, DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("agentId", agentId);
        params.put("deviceType", deviceType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getEnableDeviceMemList, params, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestEnableDeviceMemMonthList(String keyword, int page, int pageSize, String agentId, String deviceType, DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("agentId", agentId);
        params.put("deviceType", deviceType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getEnableDeviceMemList, params, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAliIdCard(String idCard, String userName, DataCallBack<IdCardBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("idCard", idCard);
        params.put("userName", userName);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ALIIDCARD, params, new ResponseObserver<IdCardBean>() {
            @Override
            public void onSuccessful(IdCardBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IdCardBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The card number is the only key, under card; the lookup result is a BankCardBean.
     */
    @Override
    public void requestAliBankCard(String card, DataCallBack<BankCardBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("card", card);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ALIBANKCARD, params, new ResponseObserver<BankCardBean>() {
            @Override
            public void onSuccessful(BankCardBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankCardBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The lone argument goes out under check_money_ok as named, and the reply parses into
     * LicenseInfoBean.
     */
    @Override
    public void requestAliLicenseInfo(String check_money_ok, DataCallBack<LicenseInfoBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("check_money_ok", check_money_ok);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ALILICENSEINFO, params, new ResponseObserver<LicenseInfoBean>() {
            @Override
            public void onSuccessful(LicenseInfoBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(LicenseInfoBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Sends only page, so the page size is whatever the server uses by default. Compare
     * requestIndexSystemMessage, which fixes it.
     */
    @Override
    public void requestIndexMessage(int page, DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.MESSAGECENTER, params, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IndexMessageBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestIndexSystemMessage(int page, DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.MESSAGECENTERSystem, params, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IndexMessageBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Empty body to AliAccountAliSign, parsed into AliAuthDataBean. requestAliAuth below posts its
     * result string under authData to the sibling path AliAccountAliAuth.
     */
    @Override
    public void requestAliSign(DataCallBack<AliAuthDataBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AliAccountAliSign, params, new ResponseObserver<AliAuthDataBean>() {
            @Override
            public void onSuccessful(AliAuthDataBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AliAuthDataBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAliAuth(String authData, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("authData", authData);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AliAccountAliAuth, params, new ResponseObserver<BaseResponseBean>() {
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
     * Totals with no filters; the per-store rows come from requestGetStoreStatisticsEach.
     */
    @Override
    public void requestGetStoreStatistics(DataCallBack<StoreStatisticsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetStoreStatistics, params, new ResponseObserver<StoreStatisticsBean>() {
            @Override
            public void onSuccessful(StoreStatisticsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreStatisticsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestGetStoreStatisticsEach(int page, String storeId, String startTime, String endTime, String area, DataCallBack<MerchantDetailsListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("storeId", storeId);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("area", area);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetStoreStatisticsEach, params, new ResponseObserver<MerchantDetailsListBean>() {
            @Override
            public void onSuccessful(MerchantDetailsListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MerchantDetailsListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * storeId is the only key; the reply is a single MerchantDetailsBean.
     */
    @Override
    public void requestMerchantShow(String storeId, DataCallBack<MerchantDetailsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.MerchantShow, params, new ResponseObserver<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MerchantDetailsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * page is the only key here; the goods list parses into ProductListBean.
     */
    @Override
    public void requestGoodsIndex(int page, DataCallBack<ProductListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentGoodsIndex, params, new ResponseObserver<ProductListBean>() {
            @Override
            public void onSuccessful(ProductListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ProductListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestChangeAgentInviteLimit(String agentId, String remark, String changeData, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("remark", remark);
        params.put("changeData", changeData);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.changeAgentInviteLimit, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestChangeAgentIncomeLimit(String agentId, String remark, String changeData, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("remark", remark);
        params.put("changeData", changeData);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.changeAgentIncomeLimit, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestChangeAgentWithdrawLimit(String agentId, String remark, String changeData, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("remark", remark);
        params.put("changeData", changeData);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ChangeAgentWithdrawLimit, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestChangeAgentLoginLimit(String agentId, String remark, String changeData, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("remark", remark);
        params.put("changeData", changeData);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.changeAgentLoginLimit, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestChangeStoreCloseStatus(String status, String storeId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("status", status);
        params.put("storeId", storeId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ChangeStoreCloseStatus, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestCountPrepareNo(List<PrepareConfigBean.DataBean> dataBeanList, DataCallBack<NumberBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataBeanList", new Gson().toJson(dataBeanList));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CountPrepareNo, params, new ResponseObserver<NumberBean>() {
            @Override
            public void onSuccessful(NumberBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(NumberBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * payType is "1" (WeChat) or "2" (Alipay); integral is the points to spend.
     */
    @Override
    public void requestOrderPay(List<String> ids, String payType, String integral, DataCallBack<AliPayDataBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The ids list is flattened with TextUtils.join, so ["12","15"] becomes "12,15" and an
        // empty list becomes "". A null list throws NullPointerException before any request is
        // made.
        params.put("ids", TextUtils.join(",", ids));
        // The Java parameter payType is sent under the key pay_type, so renaming the parameter
        // does not affect the body but renaming the key does.
        params.put("pay_type", payType);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentShopOrderPay, params, new ResponseObserver<AliPayDataBean>() {
            @Override
            public void onSuccessful(AliPayDataBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AliPayDataBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                // onFailed runs before the toast, so the caller's handler sees the failure first;
                // the toast then shows the server's msg unchanged.
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestWXOrderPay(List<String> ids, String payType, String integral, DataCallBack<WXPayDataBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", TextUtils.join(",", ids));
        params.put("pay_type", payType);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentShopWXOrderPay, params, new ResponseObserver<WXPayDataBean>() {
            @Override
            public void onSuccessful(WXPayDataBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WXPayDataBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                // Like the other pay calls, a failure both reaches onFailed and is toasted, so a
                // caller that also shows msg will display it twice.
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestOrderPayStatus(List<String> ids, DataCallBack<PayStatusBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // ids is joined into comma text here too; the list passed should match the one used to pay
        // so the status covers the same orders.
        params.put("ids", TextUtils.join(",", ids));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentShopOrderPayStatus, params, new ResponseObserver<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayStatusBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                // A failed status check is toasted as well as reported, so repeated status polling
                // that keeps failing shows one toast per failed call.
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestRechargeOrderPayStatus(String orderNum, DataCallBack<PayStatusBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNum);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ExchangeNumberBuyPayStatus, params, new ResponseObserver<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayStatusBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestGetStoreHuaBeiRate(String storeId, DataCallBack<StoreHuaBeiRateBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.GetStoreHuaBeiRate, params, new ResponseObserver<StoreHuaBeiRateBean>() {
            @Override
            public void onSuccessful(StoreHuaBeiRateBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreHuaBeiRateBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestSetStoreHuaBeiRate(String data, String storeId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("data", data);
        params.put("storeId", storeId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.SetStoreHuaBeiRate, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestAgentWithdrawalAdd(String cardNumber, String data, String pass, String cardId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("cardNumber", cardNumber);
        params.put("data", data);
        params.put("pass", pass);
        params.put("cardId", cardId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentWithdrawalAdd, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestAgentWithdrawalAddFx(String data, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("data", data);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentWithdrawalAddFx, params, new ResponseObserver<BaseResponseBean>() {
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
     * Empty body to childDeviceNumber, parsed into DeviceNumberBean.
     */
    @Override
    public void requestChildDeviceDeviceNumber(DataCallBack<DeviceNumberBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.childDeviceNumber, params, new ResponseObserver<DeviceNumberBean>() {
            @Override
            public void onSuccessful(DeviceNumberBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceNumberBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestStoreIndex(DataCallBack<StoreListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.STOREINDEX, params, new ResponseObserver<StoreListBean>() {
            @Override
            public void onSuccessful(StoreListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestStoreIndex(int page, String keyword, DataCallBack<TransferAgentBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.STOREINDEX, params, new ResponseObserver<TransferAgentBean>() {
            @Override
            public void onSuccessful(TransferAgentBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(TransferAgentBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Empty body to AboutIndex, parsed into WuDiBean.
     */
    @Override
    public void requestAboutIndex(DataCallBack<WuDiBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AboutIndex, params, new ResponseObserver<WuDiBean>() {
            @Override
            public void onSuccessful(WuDiBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WuDiBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Empty body to firmMsg, parsed into FirmMsgBean.
     */
    @Override
    public void requestFirmMsg(DataCallBack<FirmMsgBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.firmMsg, params, new ResponseObserver<FirmMsgBean>() {
            @Override
            public void onSuccessful(FirmMsgBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(FirmMsgBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * No input; the quota totals come back as a QuotaCountBean from TeamRewardQuotaCount.
     */
    @Override
    public void requestMyQuotaCount(DataCallBack<QuotaCountBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.TeamRewardQuotaCount, params, new ResponseObserver<QuotaCountBean>() {
            @Override
            public void onSuccessful(QuotaCountBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(QuotaCountBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * No input; the reply is an ExpiredCountBean.
     */
    @Override
    public void requestToBeExpiredCount(DataCallBack<ExpiredCountBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.toBeExpiredCount, params, new ResponseObserver<ExpiredCountBean>() {
            @Override
            public void onSuccessful(ExpiredCountBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ExpiredCountBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestMyQuotaList(int page, String deviceType, DataCallBack<QuotaListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("deviceType", deviceType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.myQuota, params, new ResponseObserver<QuotaListBean>() {
            @Override
            public void onSuccessful(QuotaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(QuotaListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestBankGetCity(String bankId, String items, DataCallBack<BankGetCityBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankId", bankId);
        params.put("items", items);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.BANKGETCITY, params, new ResponseObserver<BankGetCityBean>() {
            @Override
            public void onSuccessful(BankGetCityBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankGetCityBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestBankGetBranch(String bankId, String items, String keyword, DataCallBack<BankGetCityBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankId", bankId);
        params.put("items", items);
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.BANKGETBRANCH, params, new ResponseObserver<BankGetCityBean>() {
            @Override
            public void onSuccessful(BankGetCityBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(BankGetCityBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestIntegralCourseOrderIndex(int page, String status, DataCallBack<MyCourseListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.IntegralOrderIndex, params, new ResponseObserver<MyCourseListBean>() {
            @Override
            public void onSuccessful(MyCourseListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(MyCourseListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * keyword is the only key, posted to saveNewStatus with a bare BaseResponseBean back.
     */
    @Override
    public void requestSaveNewStatus(String keyword, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.saveNewStatus, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestCancelOrder(String orderId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The Java parameter orderId is sent under the key id. A failed cancel is both passed to
        // onFailed and toasted.
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.cancelOrder, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestIntegralPay(String keyword, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.integralPay, params, new ResponseObserver<BaseResponseBean>() {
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
     * id is the only key, sent to editFrameStatus; the result is a plain BaseResponseBean.
     */
    @Override
    public void requestEditFrameStatus(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.editFrameStatus, params, new ResponseObserver<BaseResponseBean>() {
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
     * Same one-key body as requestIntegralPay, posted to shopintegralPay.
     */
    @Override
    public void requestShopIntegralPay(String keyword, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.shopintegralPay, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestIntegralOrderPayStatus(String keyword, DataCallBack<ShopPayStatusBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.IntegralShopOrderPayStatus, params, new ResponseObserver<ShopPayStatusBean>() {
            @Override
            public void onSuccessful(ShopPayStatusBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ShopPayStatusBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestIntegralOrderPay(String ordare_id, String orderType, DataCallBack<AliPayOrderDataBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordare_id", ordare_id);
        params.put("orderType", orderType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.IntegralShopOrderPay, params, new ResponseObserver<AliPayOrderDataBean>() {
            @Override
            public void onSuccessful(AliPayOrderDataBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AliPayOrderDataBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestIntegralWXOrderPay(String ordare_id, String orderType, DataCallBack<WXPayOrderDataBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordare_id", ordare_id);
        params.put("orderType", orderType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.IntegralOrderwxpay, params, new ResponseObserver<WXPayOrderDataBean>() {
            @Override
            public void onSuccessful(WXPayOrderDataBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WXPayOrderDataBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestTransferAgentIndex(DataCallBack<AgentListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.agentList, params, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentIndex(int page, String keyword, String mStartTime, String mKeyword, String mEndTime, String orderType, DataCallBack<AgentListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("mStartTime", mStartTime);
        params.put("mKeyword", mKeyword);
        params.put("mEndTime", mEndTime);
        params.put("orderType", orderType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AGENTINDEX, params, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentAdd(String keyword, String prepareCode, String deviceNo, DataCallBack<AgentBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("prepareCode", prepareCode);
        params.put("deviceNo", deviceNo);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AGENTADD, params, new ResponseObserver<AgentBean>() {
            @Override
            public void onSuccessful(AgentBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestSelectTransferAgent(String agentId, String keyword, String agentIdSeletor, List<String> keyword1, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("keyword", keyword);
        params.put("agentIdSeletor", agentIdSeletor);
        // keyword1 is a list joined with commas, so ["a","b"] becomes "a,b". The other three
        // arguments are single strings, including agentIdSeletor under that exact key.
        params.put("keyword1", TextUtils.join(",", keyword1));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.selectTransferAgent, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestSelectCancelTransferAgent(List<String> ids, String keyword, String sq, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // ids is joined into comma text and sq is sent as given. A null ids list throws inside
        // TextUtils.join before the request.
        params.put("ids", TextUtils.join(",", ids));
        params.put("keyword", keyword);
        params.put("sq", sq);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.selectCancelTransferAgent, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestManyApplyRate(String membersRate, List<String> value, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("membersRate", membersRate);
        params.put("value", TextUtils.join(",", value));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.applyManyRate, params, new ResponseObserver<BaseResponseBean>() {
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
     * keyword is the only key; the reply is a ReturncashListBean.
     */
    @Override
    public void requestReturncashOrder(String keyword, DataCallBack<ReturncashListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ReturncashOrder, params, new ResponseObserver<ReturncashListBean>() {
            @Override
            public void onSuccessful(ReturncashListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ReturncashListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestReturncashOrderDetailList(int page, String keyword, String value, DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("value", value);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ReturncashOrderDetail, params, new ResponseObserver<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IncomeListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * orderNo is the only key, and the reply is read as an ActivateResultBean.
     */
    @Override
    public void requestReturncashOrderShow(String orderNo, DataCallBack<ActivateResultBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ReturncashOrderShow, params, new ResponseObserver<ActivateResultBean>() {
            @Override
            public void onSuccessful(ActivateResultBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ActivateResultBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * The third OrderFeeBean source with an empty body, alongside requestSharefliterSum and
     * requestSharefliterSumNew; only the path ReturnfliterSum differs.
     */
    @Override
    public void requestReturnfliterSum(DataCallBack<OrderFeeBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ReturnfliterSum, params, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(OrderFeeBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Non-team trade ranking for today, with an empty body and a RankingListBean result like the
     * other leaderboard calls.
     */
    @Override
    public void requestTradeToday(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardTradeToday, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Month partner of requestTradeToday, posted to LeaderboardTradeMonth.
     */
    @Override
    public void requestTradeMonth(DataCallBack<RankingListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LeaderboardTradeMonth, params, new ResponseObserver<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RankingListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestTransferAgent(String agentId, String agentIdSkr, String data, String keyword, String csrId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("agentIdSkr", agentIdSkr);
        params.put("data", data);
        params.put("keyword", keyword);
        params.put("csrId", csrId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.transferAgent, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestDeviceUnifyReceivedList(String sakKeyqord, String keyword, int page, String pageSize, String membersRate, String ordare_id, String deviceId, String deviceType, DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("sakKeyqord", sakKeyqord);
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("membersRate", membersRate);
        params.put("ordare_id", ordare_id);
        params.put("deviceId", deviceId);
        params.put("deviceType", deviceType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DeviceUnifyAllIndex, params, new ResponseObserver<DeviceUnifyListBean>() {
            @Override
            public void onSuccessful(DeviceUnifyListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(DeviceUnifyListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentUpdateName(String name, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The name argument is sent under the key des, so the server sees des=<name> and no key
        // called name.
        params.put("des", name);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgenUpdateName, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestDeviceUnifySetRate(String membersRate, String remark, String value, String remarkValue, List<String> ids, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("membersRate", membersRate);
        params.put("remark", remark);
        params.put("value", value);
        params.put("remarkValue", remarkValue);
        params.put("ids", TextUtils.join(",", ids));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DeviceUnifySetRate, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestDeviceUnifySetStoreRate(String membersRate, String remark, String value, String remarkValue, List<String> ids, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("membersRate", membersRate);
        params.put("remark", remark);
        params.put("value", value);
        params.put("remarkValue", remarkValue);
        params.put("ids", TextUtils.join(",", ids));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DeviceUnifySetStoreRate, params, new ResponseObserver<BaseResponseBean>() {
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
     * file is the picture as Base64.
     */
    @Override
    public void requestUploadFile(String name, String file, DataCallBack<ImageBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The whole Base64 text travels as one map value, so a large picture makes a large request
        // body; nothing here compresses or splits it.
        params.put("name", name);
        params.put("file", file);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.UploadFile, params, new ResponseObserver<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ImageBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                // A failed upload is toasted as well as reported, so the user sees the server's
                // reason even if the caller ignores onFailed.
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestAgentShow(String id, DataCallBack<AgentShowBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentShow, params, new ResponseObserver<AgentShowBean>() {
            @Override
            public void onSuccessful(AgentShowBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AgentShowBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestShareMoneyRateNew(String agentId, DataCallBack<RateNewBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getShareMoneyRateNew, params, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RateNewBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Empty body to getShareMoneyRateNewMy; the reply type matches requestShareMoneyRateNew.
     */
    @Override
    public void requestShareMoneyRateNewMy(DataCallBack<RateNewBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getShareMoneyRateNewMy, params, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RateNewBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestSetShareMoneyRateNew(String agentId, List<RateNewBean.DataBean> data, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        // The rate list is serialized with a new Gson into one JSON string under data. Inside the
        // observer, data means the response bean, not this list.
        params.put("data", new Gson().toJson(data));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.setShareMoneyRateNew, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestDeviceUnifySetRateMany(String membersRate, String remark, String value, String remarkValue, String des, String bankBranch, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("membersRate", membersRate);
        params.put("remark", remark);
        params.put("value", value);
        params.put("remarkValue", remarkValue);
        params.put("des", des);
        params.put("bankBranch", bankBranch);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DeviceUnifySetRateMany, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestPropertyPayCost(int page, DataCallBack<PayFeeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.PropertyPayCost, params, new ResponseObserver<PayFeeListBean>() {
            @Override
            public void onSuccessful(PayFeeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayFeeListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestPropertyCostsWXOrderPay(String orderId, String integral, DataCallBack<WXPayDataOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // orderId is sent under id and integral as given. A failed WeChat-style fee payment,
        // posted to FwPropertyCostsWxOrderPay, is toasted as well as reported.
        params.put("id", orderId);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.FwPropertyCostsWxOrderPay, params, new ResponseObserver<WXPayDataOtherBean>() {
            @Override
            public void onSuccessful(WXPayDataOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WXPayDataOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * integral is the number of points to spend on the order.
     */
    @Override
    public void requestPropertyCostsAliPay(String orderId, String integral, DataCallBack<AliPayDataOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Same id/integral body as the WX fee payment, posted to FwPropertyCostsAliPay and parsed
        // into AliPayDataOtherBean.
        params.put("id", orderId);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.FwPropertyCostsAliPay, params, new ResponseObserver<AliPayDataOtherBean>() {
            @Override
            public void onSuccessful(AliPayDataOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AliPayDataOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestFwPropertyCostsStatus(String orderId, DataCallBack<PayStatusOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The status check sends only id. A failure is toasted, so repeated polling after failures
        // produces repeated toasts.
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.fwPropertyCostsSelStatus, params, new ResponseObserver<PayStatusOtherBean>() {
            @Override
            public void onSuccessful(PayStatusOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayStatusOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * houseId is the house's hid; monthNumber is how many months to pay.
     */
    @Override
    public void requestFwPropertyCostsAdd(String houseId, String monthNumber, DataCallBack<AddPayFeeBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The Java names houseId and monthNumber go out as house_id and month_number, so renaming
        // the parameters does not change the body.
        params.put("house_id", houseId);
        params.put("month_number", monthNumber);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.FwPropertyCostsAdd, params, new ResponseObserver<AddPayFeeBean>() {
            @Override
            public void onSuccessful(AddPayFeeBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AddPayFeeBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                // A failed fee order is toasted after onFailed, the same order as the other fee
                // calls.
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestExchangeNumberBuyIndex(int page, DataCallBack<PayNumListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ExchangeNumberBuyIndex, params, new ResponseObserver<PayNumListBean>() {
            @Override
            public void onSuccessful(PayNumListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayNumListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestExchangeNumberBuyPay(String des, String number, DataCallBack<PayNumDataBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("des", des);
        params.put("number", number);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ExchangeNumberBuyPay, params, new ResponseObserver<PayNumDataBean>() {
            @Override
            public void onSuccessful(PayNumDataBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayNumDataBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestHousesRepairStatus(String orderId, DataCallBack<PayStatusOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousesRepairSelStatus, params, new ResponseObserver<PayStatusOtherBean>() {
            @Override
            public void onSuccessful(PayStatusOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayStatusOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestExchangeNumberBuyAdd(String id, String orderType, DataCallBack<RechargeOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("orderType", orderType);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ExchangeNumberBuyAdd, params, new ResponseObserver<RechargeOrderBean>() {
            @Override
            public void onSuccessful(RechargeOrderBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RechargeOrderBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestExchangeNumberBuyStatus(String orderNo, DataCallBack<PayStatusBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ExchangeNumberBuypayStatus, params, new ResponseObserver<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayStatusBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestTransferStore(String transferType, String inStoreId, String idKey, String membeStatus, String deviceId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("transferType", transferType);
        params.put("inStoreId", inStoreId);
        params.put("idKey", idKey);
        params.put("membeStatus", membeStatus);
        params.put("deviceId", deviceId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.transferstore, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestSelectTransferStore(String sakKeyqord, String waitOutStoreId, String idKey, List<String> check_money_ok, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("sakKeyqord", sakKeyqord);
        params.put("waitOutStoreId", waitOutStoreId);
        params.put("idKey", idKey);
        // check_money_ok is a list here and is joined with commas before sending, e.g. ["7","9"]
        // becomes "7,9".
        params.put("check_money_ok", TextUtils.join(",", check_money_ok));
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.selectTransferStore, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestStoreDelivery(String storeId, String keyword, String byId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("keyword", keyword);
        params.put("byId", byId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentOrderDelivery, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestCancelTransferAgent(String applyUserId, String keyword, String csrId, String shopInError, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("applyUserId", applyUserId);
        params.put("keyword", keyword);
        params.put("csrId", csrId);
        params.put("shopInError", shopInError);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.cancelTransferAgent, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestTeamRewardSet(String sakKeyqord, String des, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("sakKeyqord", sakKeyqord);
        params.put("des", des);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.TeamRewardQuotaSet, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestStoreDeliveryShip(String storeId, String keyword, String waitOutStoreId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("keyword", keyword);
        params.put("waitOutStoreId", waitOutStoreId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentExchangeDeviceShip, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestTeamRewardInfo(int page, String agent, String serial_number, DataCallBack<QuotaListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("agent", agent);
        params.put("serial_number", serial_number);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.TeamRewardInfo, params, new ResponseObserver<QuotaListBean>() {
            @Override
            public void onSuccessful(QuotaListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(QuotaListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * page is the only key; the reward rows parse into TeamRewardListBean.
     */
    @Override
    public void requestTeamRewardList(int page, DataCallBack<TeamRewardListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.TeamRewardIndex, params, new ResponseObserver<TeamRewardListBean>() {
            @Override
            public void onSuccessful(TeamRewardListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(TeamRewardListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * page is the only key; the settlement rows parse into SettlementRecordsBean.
     */
    @Override
    public void requestTeamSettleList(int page, DataCallBack<SettlementRecordsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.teamSettleList, params, new ResponseObserver<SettlementRecordsBean>() {
            @Override
            public void onSuccessful(SettlementRecordsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SettlementRecordsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * keyword is the only key; the profile comes back as a StoreDeatilsBean.
     */
    @Override
    public void requestStoreProfile(String keyword, DataCallBack<StoreDeatilsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.StoreProfile, params, new ResponseObserver<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(StoreDeatilsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestApplyRate(String storeId, String deviceId, String remark, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("deviceId", deviceId);
        params.put("remark", remark);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.applyRate, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestKeepingComment(String orderId, String content, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // orderId is sent under id together with content. A failed comment is toasted, and
        // requestRepairComment does the same on its own path.
        params.put("id", orderId);
        params.put("content", content);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousekeepingComment, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestRepairComment(String orderId, String content, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Same id/content body as requestKeepingComment, posted to HousesRepairComment.
        params.put("id", orderId);
        params.put("content", content);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousesRepairComment, params, new ResponseObserver<BaseResponseBean>() {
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
     * Empty body to MessageCenterCourse, parsed into HomeMsgListBean.
     */
    @Override
    public void requestCourseMsg(DataCallBack<HomeMsgListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.MessageCenterCourse, params, new ResponseObserver<HomeMsgListBean>() {
            @Override
            public void onSuccessful(HomeMsgListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(HomeMsgListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestCourseIndex(String keyword, DataCallBack<CourseListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CourseIndex, params, new ResponseObserver<CourseListBean>() {
            @Override
            public void onSuccessful(CourseListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CourseListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestCourseShow(String keyword, DataCallBack<CourseDetialsBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CourseShow, params, new ResponseObserver<CourseDetialsBean>() {
            @Override
            public void onSuccessful(CourseDetialsBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CourseDetialsBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestCourseCommentIndex(int page, String goodsId, int pageSize, DataCallBack<CommentListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // goodsId is sent as goods_id and the caller's pageSize as limit. For example, page 1,
        // goodsId "8" and pageSize 10 yield page=1, goods_id=8, limit=10.
        params.put("page", page);
        params.put("goods_id", goodsId);
        params.put("limit", pageSize);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CourseCommentIndex, params, new ResponseObserver<CommentListBean>() {
            @Override
            public void onSuccessful(CommentListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CommentListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestCourseCommentAdd(String keyword, String remark, String courseId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("remark", remark);
        params.put("courseId", courseId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CourseCommentCreate, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestCourseCommentPraise(String keyword, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CourseCommentPraise, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestCourseShare(String keyword, DataCallBack<CourseShareBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.CourseShare, params, new ResponseObserver<CourseShareBean>() {
            @Override
            public void onSuccessful(CourseShareBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CourseShareBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestHousesRepairIndex(int page, DataCallBack<RepairsListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousesRepairIndex, params, new ResponseObserver<RepairsListBean>() {
            @Override
            public void onSuccessful(RepairsListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(RepairsListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * houseId is the id of the user's house entry (myHouse); images are the uploaded urls.
     */
    @Override
    public void requestHousesRepairAdd(String houseId, String content, List<String> images, String time, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("content", content);
        // The image url list is joined with commas, so two urls become "u1,u2" and an empty list
        // becomes "". A failed repair request is toasted.
        params.put("images", TextUtils.join(",", images));
        params.put("time", time);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousesRepairAdd, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestHousesRepairWXOrderPay(String orderId, String integral, DataCallBack<WXPayDataOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The repair payment sends id and integral. A failure is both passed to onFailed and
        // toasted.
        params.put("id", orderId);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousesRepairWxOrderPay, params, new ResponseObserver<WXPayDataOtherBean>() {
            @Override
            public void onSuccessful(WXPayDataOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WXPayDataOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestHousesHousekeepingIndex(int page, DataCallBack<CleanListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousekeepingIndex, params, new ResponseObserver<CleanListBean>() {
            @Override
            public void onSuccessful(CleanListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CleanListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * houseId is the id of the user's house entry (myHouse); time is the visit time label.
     */
    @Override
    public void requestHousesHousekeepingAdd(String houseId, String content, String time, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // house_id, content and time are sent as strings, and a failed booking is toasted as well
        // as reported.
        params.put("house_id", houseId);
        params.put("content", content);
        params.put("time", time);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousekeepingAdd, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestHousekeepingWXOrderPay(String orderId, String integral, DataCallBack<WXPayDataOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // The housekeeping WX payment uses the same id/integral body as the fee and repair
        // payments.
        params.put("id", orderId);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousekeepingWxOrderPay, params, new ResponseObserver<WXPayDataOtherBean>() {
            @Override
            public void onSuccessful(WXPayDataOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(WXPayDataOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestHousekeepingAliPay(String orderId, String integral, DataCallBack<AliPayDataOtherBean> callBack) {
        // Alipay-style counterpart posted to HousekeepingAliPay; the failure handling is the same
        // toast after onFailed.
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousekeepingAliPay, params, new ResponseObserver<AliPayDataOtherBean>() {
            @Override
            public void onSuccessful(AliPayDataOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AliPayDataOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestHousekeepingStatus(String orderId, DataCallBack<PayStatusOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousekeepingSelStatus, params, new ResponseObserver<PayStatusOtherBean>() {
            @Override
            public void onSuccessful(PayStatusOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(PayStatusOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestHousesAdvisoryIndex(int page, DataCallBack<ConsultListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AdvisoryIndex, params, new ResponseObserver<ConsultListBean>() {
            @Override
            public void onSuccessful(ConsultListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(ConsultListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * houseId is the id of the user's house entry (myHouse).
     */
    @Override
    public void requestHousesAdvisoryAdd(String houseId, String content, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // house_id and content only. A failed submission is toasted.
        params.put("house_id", houseId);
        params.put("content", content);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AdvisoryAdd, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestTestCloudHorn(String deviceId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.testCloudHorn, params, new ResponseObserver<BaseResponseBean>() {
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
     * Empty body to IndustryIndex, parsed into IndustryListBean.
     */
    @Override
    public void requestIndustryIndex(DataCallBack<IndustryListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.IndustryIndex, params, new ResponseObserver<IndustryListBean>() {
            @Override
            public void onSuccessful(IndustryListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(IndustryListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestIndustryType(String agentId, DataCallBack<EBankIndustryListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.getMcc, params, new ResponseObserver<EBankIndustryListBean>() {
            @Override
            public void onSuccessful(EBankIndustryListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(EBankIndustryListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * isRecommend 1 asks for the home grid goods, 0 for the goods list filtered by queryStr.
     */
    @Override
    public void requestShopGoodsIndex(int page, int isRecommend, String queryStr, DataCallBack<GoodsListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // limit is fixed at 20, and the Java names isRecommend and queryStr go out as is_recommend
        // and query_str.
        params.put("page", page);
        params.put("limit", 20);
        params.put("is_recommend", isRecommend);
        params.put("query_str", queryStr);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.ShopGoodsIndex, params, new ResponseObserver<GoodsListBean>() {
            @Override
            public void onSuccessful(GoodsListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(GoodsListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestEBankStoreSaveProfile(String ordare_id, String csrId, String membersRate, String id, String merchantRate, String membersRateLan, String orderId, String merchantShort, String address, String province, String status, String des, String city, String area, String street, String storeCardBeUrl, String bankCardImageRedo, String no, String legal, String idcardImageBeifen, String idcardImageZq, String idNo, String timeEnd, String pic, String timeStar, String phone, String remark, String time, String trang_thai_chuyen_khoan, String code, String cate, String supplyCycleRemark, String accountName, String licenseCodeInfo, String licenseInfo, String address2, String full, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordare_id", ordare_id);
        params.put("csrId", csrId);
        params.put("membersRate", membersRate);
        params.put("id", id);
        params.put("merchantRate", merchantRate);
        params.put("membersRateLan", membersRateLan);
        params.put("orderId", orderId);
        params.put("merchantShort", merchantShort);
        params.put("address", address);
        params.put("province", province);
        params.put("status", status);
        params.put("des", des);
        params.put("city", city);
        params.put("area", area);
        params.put("street", street);
        params.put("storeCardBeUrl", storeCardBeUrl);
        params.put("bankCardImageRedo", bankCardImageRedo);
        params.put("no", no);
        params.put("legal", legal);
        params.put("idcardImageBeifen", idcardImageBeifen);
        params.put("idcardImageZq", idcardImageZq);
        params.put("idNo", idNo);
        params.put("timeEnd", timeEnd);
        params.put("pic", pic);
        params.put("timeStar", timeStar);
        params.put("phone", phone);
        params.put("remark", remark);
        params.put("time", time);
        params.put("trang_thai_chuyen_khoan", trang_thai_chuyen_khoan);
        params.put("code", code);
        params.put("cate", cate);
        params.put("supplyCycleRemark", supplyCycleRemark);
        params.put("accountName", accountName);
        params.put("licenseCodeInfo", licenseCodeInfo);
        params.put("licenseInfo", licenseInfo);
        params.put("address2", address2);
        params.put("full", full);
        // The form ends with address2 and full before posting to DianYinSaveProfile.
        // requestEBankStoreIncomeProfile sends withdrawUserName in place of address2.
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DianYinSaveProfile, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestEBankStoreIncomeProfile(String ordare_id, String csrId, String membersRate, String id, String merchantRate, String membersRateLan, String orderId, String merchantShort, String address, String province, String status, String des, String city, String area, String street, String storeCardBeUrl, String bankCardImageRedo, String no, String legal, String idcardImageBeifen, String idcardImageZq, String idNo, String timeEnd, String pic, String timeStar, String phone, String remark, String time, String trang_thai_chuyen_khoan, String code, String cate, String supplyCycleRemark, String accountName, String licenseCodeInfo, String licenseInfo, String withdrawUserName, String full, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordare_id", ordare_id);
        params.put("csrId", csrId);
        params.put("membersRate", membersRate);
        params.put("id", id);
        params.put("merchantRate", merchantRate);
        params.put("membersRateLan", membersRateLan);
        params.put("orderId", orderId);
        params.put("merchantShort", merchantShort);
        params.put("address", address);
        params.put("province", province);
        params.put("status", status);
        params.put("des", des);
        params.put("city", city);
        params.put("area", area);
        params.put("street", street);
        params.put("storeCardBeUrl", storeCardBeUrl);
        params.put("bankCardImageRedo", bankCardImageRedo);
        params.put("no", no);
        params.put("legal", legal);
        params.put("idcardImageBeifen", idcardImageBeifen);
        params.put("idcardImageZq", idcardImageZq);
        params.put("idNo", idNo);
        params.put("timeEnd", timeEnd);
        params.put("pic", pic);
        params.put("timeStar", timeStar);
        params.put("phone", phone);
        params.put("remark", remark);
        params.put("time", time);
        params.put("trang_thai_chuyen_khoan", trang_thai_chuyen_khoan);
        params.put("code", code);
        params.put("cate", cate);
        params.put("supplyCycleRemark", supplyCycleRemark);
        params.put("accountName", accountName);
        params.put("licenseCodeInfo", licenseCodeInfo);
        params.put("licenseInfo", licenseInfo);
        params.put("withdrawUserName", withdrawUserName);
        params.put("full", full);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.DianYinIncomeProfile, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestStoreIncomeProfile(String ordare_id, int ngay_dong_hop_dong, String ordare_type, String phuong_thuc_thanh_toan_sao_ke, String des, String status, String area, String bank, String merchantType, String merchantCategory, String merchantFee, String merchantRate, String cardRate, String alipayRate, String refundRate, String refundRateCard, String refundRateAli, String refundRateAlipay, String des1, String merchantShortName, String address, String customerServicePhone, String idCode, String idCardPic, String idCardPicBeMat, String idCardPicBeSau, String license, String hopDongUrl, String number, String accountName, String unionPayIcon, String anhTrongQuayIcon, String icon2, String number1, String accountName1, String url, String img, String img1, String img2, String img3, String time, String time1, String note_mkt, String ngay_tra_hang, String accountName2, String name, String name1, String name2, String name3, String name4, String name5, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordare_id", ordare_id);
        params.put("ngay_dong_hop_dong", ngay_dong_hop_dong);
        params.put("ordare_type", ordare_type);
        params.put("phuong_thuc_thanh_toan_sao_ke", phuong_thuc_thanh_toan_sao_ke);
        params.put("des", des);
        params.put("status", status);
        params.put("area", area);
        params.put("bank", bank);
        params.put("merchantType", merchantType);
        params.put("merchantCategory", merchantCategory);
        params.put("merchantFee", merchantFee);
        params.put("merchantRate", merchantRate);
        params.put("cardRate", cardRate);
        params.put("alipayRate", alipayRate);
        params.put("refundRate", refundRate);
        params.put("refundRateCard", refundRateCard);
        params.put("refundRateAli", refundRateAli);
        params.put("refundRateAlipay", refundRateAlipay);
        params.put("des1", des1);
        params.put("merchantShortName", merchantShortName);
        params.put("address", address);
        params.put("customerServicePhone", customerServicePhone);
        params.put("idCode", idCode);
        params.put("idCardPic", idCardPic);
        params.put("idCardPicBeMat", idCardPicBeMat);
        params.put("idCardPicBeSau", idCardPicBeSau);
        params.put("license", license);
        params.put("hopDongUrl", hopDongUrl);
        params.put("number", number);
        params.put("accountName", accountName);
        params.put("unionPayIcon", unionPayIcon);
        params.put("anhTrongQuayIcon", anhTrongQuayIcon);
        params.put("icon2", icon2);
        params.put("number1", number1);
        params.put("accountName1", accountName1);
        params.put("url", url);
        params.put("img", img);
        params.put("img1", img1);
        params.put("img2", img2);
        params.put("img3", img3);
        params.put("time", time);
        params.put("time1", time1);
        params.put("note_mkt", note_mkt);
        params.put("ngay_tra_hang", ngay_tra_hang);
        params.put("accountName2", accountName2);
        params.put("name", name);
        params.put("name1", name1);
        params.put("name2", name2);
        params.put("name3", name3);
        params.put("name4", name4);
        params.put("name5", name5);
        // This income variant targets incomeProfile. requestStoreSaveProfile has the same keys
        // minus name5 and targets saveProfile.
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.incomeProfile, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestStoreSaveProfile(String ordare_id, int ngay_dong_hop_dong, String ordare_type, String phuong_thuc_thanh_toan_sao_ke, String des, String status, String area, String bank, String merchantType, String merchantCategory, String merchantFee, String merchantRate, String cardRate, String alipayRate, String refundRate, String refundRateCard, String refundRateAli, String refundRateAlipay, String des1, String merchantShortName, String address, String customerServicePhone, String idCode, String idCardPic, String idCardPicBeMat, String idCardPicBeSau, String license, String hopDongUrl, String number, String accountName, String unionPayIcon, String anhTrongQuayIcon, String icon2, String number1, String accountName1, String url, String img, String img1, String img2, String img3, String time, String time1, String note_mkt, String ngay_tra_hang, String accountName2, String name, String name1, String name2, String name3, String name4, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordare_id", ordare_id);
        params.put("ngay_dong_hop_dong", ngay_dong_hop_dong);
        params.put("ordare_type", ordare_type);
        params.put("phuong_thuc_thanh_toan_sao_ke", phuong_thuc_thanh_toan_sao_ke);
        params.put("des", des);
        params.put("status", status);
        params.put("area", area);
        params.put("bank", bank);
        params.put("merchantType", merchantType);
        params.put("merchantCategory", merchantCategory);
        params.put("merchantFee", merchantFee);
        params.put("merchantRate", merchantRate);
        params.put("cardRate", cardRate);
        params.put("alipayRate", alipayRate);
        params.put("refundRate", refundRate);
        params.put("refundRateCard", refundRateCard);
        params.put("refundRateAli", refundRateAli);
        params.put("refundRateAlipay", refundRateAlipay);
        params.put("des1", des1);
        params.put("merchantShortName", merchantShortName);
        params.put("address", address);
        params.put("customerServicePhone", customerServicePhone);
        params.put("idCode", idCode);
        params.put("idCardPic", idCardPic);
        params.put("idCardPicBeMat", idCardPicBeMat);
        params.put("idCardPicBeSau", idCardPicBeSau);
        params.put("license", license);
        params.put("hopDongUrl", hopDongUrl);
        params.put("number", number);
        params.put("accountName", accountName);
        params.put("unionPayIcon", unionPayIcon);
        params.put("anhTrongQuayIcon", anhTrongQuayIcon);
        params.put("icon2", icon2);
        params.put("number1", number1);
        params.put("accountName1", accountName1);
        params.put("url", url);
        params.put("img", img);
        params.put("img1", img1);
        params.put("img2", img2);
        params.put("img3", img3);
        params.put("time", time);
        params.put("time1", time1);
        params.put("note_mkt", note_mkt);
        params.put("ngay_tra_hang", ngay_tra_hang);
        params.put("accountName2", accountName2);
        params.put("name", name);
        params.put("name1", name1);
        params.put("name2", name2);
        params.put("name3", name3);
        params.put("name4", name4);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.saveProfile, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestStoreSign(String orderId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        // orderId is sent under id, and a failed sign is both passed to onFailed and toasted.
        params.put("id", orderId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentOrderSign, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestStoreSignReceipt(String keyword, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentExchangeDeviceReceipt, params, new ResponseObserver<BaseResponseBean>() {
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
     * Empty body to HarmBenefitsBenefits; requestSmokeHarm reads the same SmokeListBean from
     * HarmBenefitsHarm.
     */
    @Override
    public void requestSmokeBenefits(DataCallBack<SmokeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HarmBenefitsBenefits, params, new ResponseObserver<SmokeListBean>() {
            @Override
            public void onSuccessful(SmokeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SmokeListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    /**
     * Empty body, the other half of the SmokeListBean pair.
     */
    @Override
    public void requestSmokeHarm(DataCallBack<SmokeListBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HarmBenefitsHarm, params, new ResponseObserver<SmokeListBean>() {
            @Override
            public void onSuccessful(SmokeListBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(SmokeListBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestVerifyBankFourFactor(String debitCardElement, String creditCardElement, String mobilePhone, String storeId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("debitCardElement", debitCardElement);
        params.put("creditCardElement", creditCardElement);
        params.put("mobilePhone", mobilePhone);
        params.put("storeId", storeId);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.verifyBankFourFactor, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestAgentExchangeDeviceAdd(String keyword, String name, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("name", name);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentExchangeDeviceAdd, params, new ResponseObserver<BaseResponseBean>() {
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

    @Override
    public void requestHousesRepairAliPay(String orderId, String integral, DataCallBack<AliPayDataOtherBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("integral", integral);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.HousesRepairAliPay, params, new ResponseObserver<AliPayDataOtherBean>() {
            @Override
            public void onSuccessful(AliPayDataOtherBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(AliPayDataOtherBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void requestStoreOrderAdd(String keyword, DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.AgentOrderAdd, params, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(CreateOrderBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }

    @Override
    public void requestChildDeviceNotBelong(String agentId, int page, String keyword, String bankBranch, DataCallBack<TransferAgentNewBean> callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("agentId", agentId);
        params.put("page", page);
        params.put("keyword", keyword);
        params.put("bankBranch", bankBranch);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.childDeviceNotBelong, params, new ResponseObserver<TransferAgentNewBean>() {
            @Override
            public void onSuccessful(TransferAgentNewBean data, String msg) {
                callBack.onSuccessful(data);
            }

            @Override
            public void onFailure(TransferAgentNewBean data, String msg, String errorCode) {
                callBack.onFailed(msg, errorCode);
            }
        });
    }
}
