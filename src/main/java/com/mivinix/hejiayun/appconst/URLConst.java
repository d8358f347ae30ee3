/*
 * Holds the server's base address and a set of relative endpoint paths, all as public static final
 * String constants in one class with no methods and no mutable state. None of the paths starts
 * with a slash and the base address ends with one, so a full address is the base followed directly
 * by the path. The paths fall under three roots: agent, open and index. Several constants hold
 * equal strings under different names, and the letter case of controller segments is not uniform,
 * so search by value as well as by name before changing or removing one.
 */
package com.mivinix.hejiayun.appconst;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * a changed value reaches those classes only after they are recompiled too.
 */
public class URLConst {

    /**
     * Ends with a slash because every path below starts without one, so BASE_URL + LOGIN yields
     * the base followed by agent/Access/login with exactly one slash between them. Dropping this
     * slash, or adding a leading slash to any path, would break that join.
     */
    public static final String BASE_URL = "https://api.backend.example/";

    /**
     * REGISTER and LOGIN are the only paths in this class under the Access controller.
     */
    public static final String REGISTER = "agent/Access/register";//注册

    public static final String LOGIN = "agent/Access/login";//登录

    public static final String SENDVERIFYCODE = "agent/Account/sendVerifyCode";//发送短信验证码

    /**
     * The action segment here starts with an uppercase F, while most actions in this class start
     * lowercase; nothing in this class normalises case, so keep each string exactly as written.
     */
    public static final String FORGETPASSWORD = "agent/Account/ForgetPassword";//忘记密码

    public static final String LOGINOUT = "agent/Account/loginOut";//注销登陆

    /**
     * Although the name extends LOGINOUT, this path goes to the Agent controller, not Account, so
     * the two constants reach different controllers.
     */
    public static final String LOGINOUTACCOUNT = "agent/Agent/cancellationAccount";//注销账户

    /**
     * app_menu is the only controller segment in this class written with an underscore.
     */
    public static final String appMenu = "agent/app_menu/all";//菜单权限

    public static final String ME = "agent/Agent/me";//账户详情

    public static final String AgentList = "agent/Report/AgentList";//代理列表

    public static final String GetChilds = "agent/Agent/getChilds";//获取子代理

    public static final String GetParents = "agent/Agent/getParents";//获取上级

    public static final String StoreProfile = "agent/Store/getStoreProfile";//获取门店信息

    /**
     * The trailing note matches StoreProfile's, but this path ends in incomeProfile, so the two
     * constants reach different actions of the Store controller.
     */
    public static final String incomeProfile = "agent/Store/incomeProfile";//获取门店信息


    public static final String floorList = "agent/Houses/floorList";//获取楼栋列表

    public static final String upMyHouse = "agent/Houses/upMyHouse";//更新默认房屋信息

    /**
     * The controller segment is lowercase store, while StoreProfile and incomeProfile above use
     * Store; the string is not adjusted here, so any case change alters the path itself.
     */
    public static final String saveProfile = "agent/store/saveProfile";//保存门店信息

    /**
     * Named after DianYin, yet this path and DianYinSaveProfile sit under agent/Store, not under
     * open/DianYin like GetBankCode.
     */
    public static final String DianYinIncomeProfile = "agent/Store/incomeToQuick";//获取快捷收益账户

    public static final String DianYinSaveProfile = "agent/Store/saveIncomeToQuick";//保存快捷收益账户

    /**
     * The open/DianYin group is this constant through GetBankName, plus ALIIDCARD, ALILICENSEINFO,
     * ALIBANKCARD and getMcc further down; these nine use the open root instead of agent.
     */
    public static final String GetBankCode = "open/DianYin/getDyBankCode";//获取电银行代码接口

    public static final String GetArea = "open/DianYin/getArea";//根据手机号获取省份,城市,运营商.

    public static final String GetProvince = "open/DianYin/getProvince";//获取省份列表,此接口为手动选择区域时使用,如果传了手机号,会加快速度.

    public static final String GetCity = "open/DianYin/getCity";//获取城市列表

    public static final String GetBankName = "open/DianYin/getBankName";//获取开户总行列表

    /**
     * Not the same as GetCity: this one is agent/Bank/getCity and the other is
     * open/DianYin/getCity, so choosing a constant by its action segment alone can reach the wrong
     * controller.
     */
    public static final String BANKGETCITY = "agent/Bank/getCity";//开户银行-获取支行所在城市列表

    public static final String BANKGETBRANCH = "agent/Bank/getBranch";//开户银行-获取支行名称列表

    /**
     * The constant's name and its path differ; the request address ends in
     * agent/Agent/updateSettleInfo.
     */
    public static final String verifyBankFourFactor = "agent/Agent/updateSettleInfo";//更新结算信息

    public static final String ALIIDCARD = "open/DianYin/aliIdCard";//阿里云api-身份证识别

    public static final String ALILICENSEINFO = "open/DianYin/aliLicenseInfo";//阿里云api-营业执照识别

    public static final String ALIBANKCARD = "open/DianYin/aliBankCard";//阿里云api-银行卡识别


    public static final String MERCHANTINDEX = "agent/Merchant/index";//电银进件列表

    public static final String MerchantShow = "agent/Merchant/show";//查询电银进件信息

    /**
     * Differs from AgentList only in the case of its first letter; AgentList holds
     * agent/Report/AgentList and this one holds agent/DeviceUnify/agentList, and Java treats the
     * two names as separate fields.
     */
    public static final String agentList = "agent/DeviceUnify/agentList";//查询代理商列表

    public static final String selectTransferStore = "agent/DeviceUnify/selectTransferStore";//根据代理id查询门店名称

    /**
     * The name reads selectTransferAgent, but the action segment in the path is enableAllot.
     */
    public static final String selectTransferAgent = "agent/DeviceUnify/enableAllot";//查询可划拨数量

    public static final String transferstore = "agent/DeviceUnify/transferStore";//划拨门店

    public static final String selectCancelTransferAgent = "agent/DeviceUnify/selectCancelTransferAgent";//查询可撤销数量

    public static final String cancelTransferAgent = "agent/DeviceUnify/cancelTransferAgent";//撤销划拨代理

    public static final String transferAgent = "agent/DeviceUnify/transferAgent";//划拨代理

    /**
     * getIsSign, SignConfigIndex and SignAdd use the Sign controller, while SignRowSignDay below
     * uses lowercase sign.
     */
    public static final String getIsSign = "agent/Sign/getIsSign";

    public static final String SystemConfigIndex = "agent/SystemConfig/index";//获取全局变量

    public static final String SignConfigIndex = "agent/Sign/index";//签到配置列表

    public static final String SignRowSignDay = "agent/sign/rowSignDay";//连续签到次数

    public static final String SignAdd = "agent/Sign/add";//签到

    public static final String UploadFile = "agent/Upload/file";//上传图片

    public static final String IndustryIndex = "agent/Industry/index";//所属行业列表

    public static final String AliAccountAliAuth = "agent/AliAccount/aliAuth";//支付宝二要素认证

    public static final String AliAccountAliSign = "agent/AliAccount/aliSign";//支付宝快捷协议

    public static final String AgenUpdateName = "agent/Agent/updateName";//修改名称

    public static final String MESSAGECENTER = "agent/MessageCenter/index";//消息中心消息列表

    public static final String MessageCenterCourse = "agent/MessageCenter/course";
    /**
     * Holds the same string as MESSAGECENTER; the two are separate fields, so editing one leaves
     * the other pointing at the old path.
     */
    public static final String MESSAGECENTERSystem = "agent/MessageCenter/index"; //从消息中心获取系统消息的列表

    public static final String unreadMsgNum = "agent/MessageCenter/unreadMsgNum";//未读消息数

    public static final String IntegralGoodsCreate = "agent/ShopOrder/add";//创建积分下单

    public static final String IntegralOrderIndex = "agent/IntegralOrder/index";//积分订单列表

    public static final String IntegralOrderDetailShow = "agent/IntegralOrder/detail";//积分订单详情

    /**
     * Despite the IntegralOrder prefix in its name, this path goes to the ShopGoods controller's
     * info action.
     */
    public static final String IntegralOrderShow = "agent/ShopGoods/info";//积分商品详情-分类接口

    public static final String IntegralOrderwxpay = "agent/IntegralOrder/wxpay";//积分订单微信支付

    public static final String IntegralShopOrderPay = "agent/IntegralOrder/alipay";//积分订单支付宝支付

    public static final String IntegralOrderConfirm = "agent/IntegralOrder/confirm";//积分订单确认收货

    public static final String ShopOrderOrderCount = "agent/ShopOrder/orderCount";//获取积分和代金券

    /**
     * Shares its trailing note with IntegralGoodsCreate, but this path ends in fastAdd and that
     * one in add, so they reach different ShopOrder actions.
     */
    public static final String IntegralGoodsFastAdd = "agent/ShopOrder/fastAdd";//创建积分下单

    public static final String StoreFilterCount = "agent/StoreFilter/filterCount";//筛选


    public static final String TaskwxTask = "agent/Task/wxTask";//关注微信渠道

    public static final String IntegralBind = "agent/Integral/bind";//绑定微信公众号

    public static final String IntegralIndex = "agent/Integral/index";//我的积分接口


    /**
     * IntegralShopCartEdit and IntegralShopCartDelete use ShopCart, while IntegralShopCartShow and
     * IntegralShopCartAdd use lowercase shopCart; keep each as written.
     */
    public static final String IntegralShopCartEdit = "agent/ShopCart/update";//更新购物车商品

    public static final String IntegralShopCartDelete = "agent/ShopCart/del";//购物车删除商品

    public static final String ShopOrderPrepare = "agent/ShopOrder/prepare";//备货

    public static final String IntegralShopOrderPayStatus = "agent/IntegralOrder/status";//订单状态查询


    public static final String StoreFilterIndex = "agent/StoreFilter/index";//创建筛选条件列表

    /**
     * Holds the same string as AgentGoodsIndex further down.
     */
    public static final String ShopGoodsIndex = "agent/ShopGoods/index";  //积分商城商品列表

    public static final String IntegralShopCartShow = "agent/shopCart/index";//购物车商品列表


    public static final String GetStoreStatistics = "agent/Store/statistics";//最新门店统计数据接口
    public static final String GetStoreStatisticsEach = "agent/Store/statisticsEach";//门店日统计导出数据

    public static final String GetStoreHuaBeiRate = "agent/Store/getDianYinRate";//获取门店花呗费率

    public static final String SetStoreHuaBeiRate = "agent/Store/changeDianYinRate";//设置门店花呗费率


    public static final String OrderShareMoneyDetail = "agent/OrderShareMoneyDetail/index";


    public static final String AgentPlanIndex = "agent/AgentPlan/index";  //计划申请

    public static final String PosterIndex = "agent/Poster/index";//销售指引

    public static final String AdIndex = "agent/Ad/index";//宣传

    public static final String AboutIndex = "agent/About/index";//关于我们

    public static final String PlanCreate = "agent/AgentPlan/create";//计划申请

    public static final String RechargeConfigIndex = "agent/RechargeConfig/index";//充值配置

    public static final String AGENTADD = "agent/Agent/add";//添加代理

    public static final String AGENTINDEX = "agent/Agent/index";//代理列表

    public static final String ExchangeNumberBuyIndex = "agent/ExchangeNumberBuy/index";//兑换码商品

    public static final String ExchangeNumberBuyAdd = "agent/ExchangeNumberBuy/add";//兑换码下单

    public static final String ExchangeNumberBuyPay = "agent/ExchangeNumberBuy/pay";//兑换码支付


    public static final String AdvisoryAdd = "agent/Advisory/add";

    public static final String AdvisoryIndex = "agent/Advisory/index";

    public static final String AgentGetLevel = "agent/Agent/getLevel";//代理等级

    public static final String OpinionAdd = "agent/Opinion/add";//意见反馈

    public static final String AgentShow = "agent/Agent/show";//账户详情

    /**
     * The name uses childDeviceNumber, while the path's action segment is getDeviceNumber.
     */
    public static final String childDeviceNumber = "agent/DeviceUnify/getDeviceNumber";//机具数量

    public static final String AgentAddressAdd = "agent/AgentAddress/add";//地址新增

    public static final String AgentAddressIndex = "agent/AgentAddress/index";//地址列表

    public static final String AgentAddressUpdate = "agent/AgentAddress/update";//更新地址

    public static final String AgentAddressDelete = "agent/AgentAddress/delete";//删除地址

    public static final String STOREINDEX = "agent/Store/index";//获取门店

    public static final String AgentGoodsIndex = "agent/ShopGoods/index"; //商品列表


    public static final String ShopGoodsCommentAdd = "agent/ShopGoodsComment/add";//添加商品评论

    /**
     * AgentShopOrderPay, AgentShopWXOrderPay, CountPrepareNo and orderTurnParent use lowercase
     * shopOrder, while the other ShopOrder paths use an uppercase S.
     */
    public static final String AgentShopOrderPay = "agent/shopOrder/orderPay";//微信支付宝支付

    public static final String AgentShopWXOrderPay = "agent/shopOrder/wxOrderPay";//微信支付

    public static final String AgentShopOrderPayStatus = "agent/ShopOrder/orderStatus";//订单微信支付状态

    public static final String AgentOrderShow = "agent/ShopOrder/show";//订单详情

    public static final String CourseCommentIndex = "agent/ShopGoodsComment/index";//课程评论列表


    //钱包模块
    public static final String MarketShareBonusIndex = "agent/MarketShareBonus/index";//营销点赠与提奖列表

    public static final String AgentWithdrawalAdd = "agent/AgentWithdrawal/add";//申请提现

    public static final String AgentWithdrawalAddFx = "agent/AgentWithdrawal/addFx";//申请分享提现

    /**
     * ExchangeNumberBuyPayStatus and ExchangeNumberBuypayStatus differ only in the case of one
     * letter in their names and hold the same path.
     */
    public static final String ExchangeNumberBuyPayStatus = "agent/ExchangeNumberBuy/payStatus";//兑换码下单支付状态

    /**
     * Although its name starts with DeviceUnify, this path belongs to the Report controller.
     */
    public static final String DeviceUnifyReceived = "agent/Report/DeviceUnifyReceived"; //兑换配置

    public static final String ExchangeNumberBuypayStatus = "agent/ExchangeNumberBuy/payStatus";//兑换码下单查询状态

    public static final String IntegralShopCartAdd = "agent/shopCart/add";//积分购物车添加

    public static final String STATISTICS = "agent/Report/statistics";//日报

    public static final String DAILYSTATISTICS = "agent/Report/dailyStatistics";//每日统计

    /**
     * clientVersion uses index/Index and AppStartPic uses index/index; both are under the index
     * root rather than agent.
     */
    public static final String clientVersion = "index/Index/clientVersion";//获取app版本新信息

    public static final String AppStartPic = "index/index/getAppStartPic";//启动页图片

    /**
     * Holds the same path as ReturncashOrderShow below.
     */
    public static final String ReturncashOrder = "agent/ReturncashOrder/show";//返现币

    public static final String DirectorBonusesLogIndex = "agent/DirectorBonusesLog/index";//董事分红列表

    public static final String DirectorBonusesLogToBe = "agent/DirectorBonusesLog/toBe";//待入账

    public static final String DirectorBonusesLogInfo = "agent/DirectorBonusesLog/info";//董事分红月详情

    public static final String ReturncashOrderDetail = "agent/ReturncashOrderDetail/index";//列表详情

    public static final String ReturnfliterSum = "agent/ReturncashOrderDetail/fliterSum";//筛选金额

    /**
     * Holds the same path as fliterSumNew further down, agent/OrderShareMoneyDetail/fliterSum.
     */
    public static final String SharefliterSum = "agent/OrderShareMoneyDetail/fliterSum";//分享币筛选金额


    public static final String ReturncashOrderShow = "agent/ReturncashOrder/show";//返现币列表

    public static final String AgentWithdrawalList = "agent/AgentWithdrawal/index";//提现列表


    // 学院
    public static final String CourseIndex = "agent/IntegralCourse/index";//课程列表

    public static final String CourseShow = "agent/IntegralCourse/show";//课程详情

    public static final String CourseShare = "agent/IntegralCourse/share";//课程分享

    public static final String CourseCommentPraise = "agent/CourseComment/praise";//课程点赞

    public static final String ReportStoreCount = "agent/Report/storeCount"; //门店统计

    public static final String ReportGainCount = "agent/Report/gainCount"; //门店获得几个等级的台机


    public static final String ChangeStoreCloseStatus = "agent/Store/changeStoreCloseStatus";  // 关闭门店

    public static final String ChangeAgentWithdrawLimit = "agent/Agent/changeAgentWithdrawLimit";  //限制代理提现

    public static final String CountPrepareNo = "agent/shopOrder/countPrepareNo";//订单备货数量

    /**
     * Unlike the OrderShareMoneyDetail paths around it, this one goes to the AgentMoneyLog
     * controller.
     */
    public static final String moneyDetailIndexNew = "agent/AgentMoneyLog/index";  //新的财富明细

    public static final String IntegralGoods = "agent/IntegralGoods/index";//积分商品列表

    public static final String CourseCommentCreate = "agent/CourseComment/create";//评论

    public static final String fliterSumNew = "agent/OrderShareMoneyDetail/fliterSum";//分享币一个月总金额

    public static final String moneyDetailIsNew = "agent/OrderShareMoneyDetail/isNew";//查看是否有分享币一个月总金额

    public static final String childDeviceNotBelong = "agent/DeviceUnify/childDeviceNotBelong";//未分配机具统计

    public static final String childDeviceStatistics = "agent/DeviceUnify/childDeviceStatistics";//统计代理机具

    public static final String childDeviceStatisticsByUse = "agent/DeviceUnify/childDeviceStatisticsByUse";

    public static final String deviceEnable = "agent/DeviceUnify/deviceEnable";

    public static final String AgentOrderAdd = "agent/IntegralCourseOrder/create";//购买课程

    public static final String AgentExchangeDeviceIndex = "agent/AgentExchangeDevice/index";//申请换机列表

    public static final String AgentExchangeDevicePrepare = "agent/AgentExchangeDevice/prepare";//配货数

    public static final String AgentExchangeDeviceShip = "agent/AgentExchangeDevice/ship";//代理商配货

    public static final String AgentExchangeDeviceReceipt = "agent/AgentExchangeDevice/receipt";//代理商收货

    public static final String AgentExchangeDeviceAdd = "agent/AgentExchangeDevice/add";//申请换机

    public static final String DeviceUnifySetRate = "agent/DeviceUnify/setRate";//设置费率

    public static final String DeviceUnifySetRateMany = "agent/DeviceUnify/setRateMany";//设置多级费率

    /**
     * applyRate and applyManyRate use lowercase deviceUnify, while DeviceUnifySetRate,
     * DeviceUnifySetRateMany and the other DeviceUnify paths start uppercase.
     */
    public static final String applyRate = "agent/deviceUnify/applyRate";//申请费率

    public static final String applyManyRate = "agent/deviceUnify/applyManyRate";//申请多级费率

    public static final String DeviceUnifySetStoreRate = "agent/DeviceUnify/setStoreRate";//设置门店费率

    public static final String DeviceUnifyShow = "agent/DeviceUnify/show";//详情

    public static final String SignTaskIndex = "agent/Task/index";//门店推广--扫码
    public static final String PropertyPayCost = "agent/FwPropertyCosts/index";//物业费列表
    public static final String FwPropertyCostsAdd = "agent/FwPropertyCosts/add";//物业费用新增

    public static final String FwPropertyCostsAliPay = "agent/FwPropertyCosts/aliPay";//物业费用下单（阿里支付）

    public static final String FwPropertyCostsWxOrderPay = "agent/FwPropertyCosts/wxOrderPay";//物业费用下单（微信支付）

    /**
     * The controller segment here is fwPropertyCosts, starting lowercase, while the other
     * property-cost paths use FwPropertyCosts.
     */
    public static final String fwPropertyCostsSelStatus = "agent/fwPropertyCosts/selStatus";//物业费用状态查询

    /**
     * The ratio in the trailing note is description only; this class computes nothing, it just
     * holds agent/DeviceUnify/index.
     */
    public static final String DeviceUnifyAllIndex = "agent/DeviceUnify/index";//积分闪兑二级代理商激活率 = 激活已交易/总的

    public static final String PlanConfig = "agent/Plan/index";//获取申请项配置

    public static final String PlanApply = "agent/AgentPlan/apply";//计划申请

    public static final String getMcc = "open/DianYin/getMcc";//华北电银获取MCC

    public static final String LeaderboardTradeToday = "agent/Leaderboard/tradeToday";//获取排行榜

    public static final String LeaderboardTradeMonth = "agent/Leaderboard/tradeMonth";//获取排行榜

    public static final String LeaderboardTeamTradeToday = "agent/Leaderboard/teamTradeToday";//获取团队排行榜

    public static final String LeaderboardTeamTradeMonth = "agent/Leaderboard/teamTradeMonth";//获取团队排行榜

    public static final String LeaderboardTeamEnableToday = "agent/Leaderboard/teamEnableToday";//获取激活团队排行榜

    public static final String LeaderboardTeamEnableMonth = "agent/Leaderboard/teamEnableMonth";//获取团队激活排行榜

    /**
     * The other Leaderboard constants pair a Today action with a Month action, but this one uses
     * the ranking action, while LeaderboardShareMonth uses shareMonth.
     */
    public static final String LeaderboardShareToday = "agent/Leaderboard/ranking";//分享榜

    public static final String LeaderboardShareMonth = "agent/Leaderboard/shareMonth";//分享月榜

    public static final String HousekeepingIndex = "agent/Housekeeping/index";//已操作列表
    public static final String HousesRepairIndex = "agent/HousesRepair/index";//房修申请贷款接口

    public static final String HousekeepingSelStatus = "agent/Housekeeping/selStatus";//已操作列表状态查询

    public static final String HousesRepairSelStatus = "agent/HousesRepair/selStatus";//房修App单状态查询

    public static final String HousekeepingAdd = "agent/Housekeeping/add";//订单提交

    public static final String HousekeepingComment = "agent/Housekeeping/orderComment";//订单评论

    public static final String HousesRepairAdd = "agent/HousesRepair/add";//房修提交APP单

    public static final String HousesRepairComment = "agent/HousesRepair/orderComment";//房修评论


    public static final String HousekeepingWxOrderPay = "agent/Housekeeping/wxOrderPay";//微信提交订单


    public static final String HousekeepingAliPay = "agent/Housekeeping/aliPay";//支付宝提交订单


    public static final String HousesRepairWxOrderPay = "agent/HousesRepair/wxOrderPay";//房修微信提交订单


    public static final String HousesRepairAliPay = "agent/HousesRepair/aliPay";//房修支付宝提交订单


    public static final String HarmBenefitsBenefits = "agent/HarmBenefits/benefits";


    public static final String HarmBenefitsHarm = "agent/HarmBenefits/harm";


    public static final String AgentOrderIndex = "agent/ShopOrder/index";//积分商品

    public static final String AgentOrderDelivery = "agent/ShopOrder/delivery";//积分商品--去兑换

    public static final String AgentOrderSign = "agent/ShopOrder/sign";//订单签收

    /**
     * The constant name has no version suffix, but the action segment ends in V2.
     */
    public static final String getEnableDeviceMemList = "agent/Report/getEnableDeviceMemListV2";//个人激活会员

    public static final String TeamRewardIndex = "agent/TeamReward/index";//财务奖励列表

    public static final String TeamRewardInfo = "agent/TeamReward/info";//财务奖励明细(基层 我的-财务奖励-明细)

    public static final String TeamRewardQuotaSet = "agent/TeamReward/set";//指标设置(运营端 财务奖励-指标 设置)

    public static final String TeamRewardQuotaCount = "agent/TeamReward/quotaCount";//指标汇总

    public static final String getDailyNew = "agent/Report/getDaily";//其他-日报

    /**
     * Paired with getDailyNew by name, yet this path belongs to the storeOrder controller, not
     * Report.
     */
    public static final String getDailyNewList = "agent/storeOrder/storeList";//其他-日报-列表


    public static final String setShareMoneyRateNew = "agent/Agent/setShareMoneyRateNew";//设置分润比例


    public static final String getShareMoneyRateNew = "agent/Agent/getShareMoneyRateNew";//获取分润比例


    public static final String getShareMoneyRateNewMy = "agent/Agent/getShareMoneyRateNewMy";//我的获取分润比例

    public static final String myHouse = "agent/Houses/myHouse";//我的房屋信息

    public static final String delHouses = "agent/Houses/delHouses";//我的删除房屋Id

    public static final String orderTurnParent = "agent/shopOrder/orderTurnParent";//订单划拨

    public static final String AgentExchangeDeviceShow = "agent/AgentExchangeDevice/show";//申请换机列表详情


    public static final String changeAgentInviteLimit = "agent/Agent/changeAgentInviteLimit";//是否进入我的团队


    public static final String changeAgentIncomeLimit = "agent/Agent/changeAgentIncomeLimit";//是否进入钱包


    public static final String changeAgentLoginLimit = "agent/Agent/changeAgentLoginLimit";//登录app


    /**
     * editMobile has no trailing note; its path is in the Agent controller like the limit toggles
     * above it.
     */
    public static final String editMobile = "agent/Agent/editMobile";


    public static final String toBeExpiredCount = "agent/Agent/toBeExpiredCount";//七天到期设备


    public static final String getLineStatistics = "agent/Report/getLineStatistics";////日报新增扫码数


    public static final String getChildLineStatistics = "agent/Report/getChildLineStatistics";////日报新增扫码数


    public static final String monthTradeStoreList = "agent/Report/monthTradeStoreList"; //上月交易门店对比


    public static final String deviceUnifyTypeReceived = "agent/Report/deviceUnifyTypeReceived";//总其他机器激活统计


    /**
     * Despite its device-related name, unBindDeviceId is under the Agent controller, not
     * DeviceUnify.
     */
    public static final String unBindDeviceId = "agent/Agent/unBindDeviceId";//解绑机具


    public static final String sonIndex = "agent/DeviceUnify/sonIndex";//机具查询


    public static final String standardAgent = "agent/Report/standardAgent";//二级代理商蹲点统计


    /**
     * These five join floorList, upMyHouse, myHouse and delHouses under agent/Houses; houseAdd's
     * action is plain add, and hoseList is spelled as it stands.
     */
    public static final String buildingList = "agent/Houses/buildingList";
    public static final String communityList = "agent/Houses/communityList";
    public static final String unitList = "agent/Houses/unitList";
    public static final String houseAdd = "agent/Houses/add";
    public static final String hoseList = "agent/Houses/hoseList";
    public static final String testCloudHorn = "agent/DeviceUnify/testCloudHorn";
    /**
     * Uses lowercase agent/agent, while the other Agent controller paths in this class use
     * agent/Agent.
     */
    public static final String director = "agent/agent/director";//董事分红
    public static final String myQuota = "agent/TeamReward/myQuota";//我的指标
    /**
     * The integralPay action appears twice: here under IntegralCourseOrder and in shopintegralPay
     * under IntegralOrder, so the two constants reach different controllers.
     */
    public static final String integralPay = "agent/IntegralCourseOrder/integralPay";
    public static final String saveNewStatus = "agent/MessageCenter/saveNewStatus";
    /**
     * teamSettleList and myQuota join TeamRewardIndex, TeamRewardInfo, TeamRewardQuotaSet and
     * TeamRewardQuotaCount under the TeamReward controller.
     */
    public static final String teamSettleList = "agent/TeamReward/teamSettleList";
    /**
     * editFrameStatus, firmMsg and saveNewStatus share the MessageCenter controller with
     * MESSAGECENTER, MessageCenterCourse and unreadMsgNum.
     */
    public static final String editFrameStatus = "agent/MessageCenter/editFrameStatus";
    public static final String firmMsg = "agent/MessageCenter/firmMsg";
    public static final String shopintegralPay = "agent/IntegralOrder/integralPay";//积分商城支付宝支付
    /**
     * Uses the ShopOrder controller with an uppercase S, like AgentOrderIndex, AgentOrderDelivery
     * and AgentOrderSign.
     */
    public static final String cancelOrder = "agent/ShopOrder/cancelOrder";
}
