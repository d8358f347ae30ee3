package com.mivinix.hejiayun.pay.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.mivinix.hejiayun.bean.WXPayDataBean;
import com.mivinix.hejiayun.bean.WXPayDataOtherBean;
import com.mivinix.hejiayun.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付
 * Hands the server's prepay answer to WeChat. The result comes back to wxapi.WXPayEntryActivity,
 * which posts PaySuccessEvent.
 */
public class WXPayUtil {

    /** Property fee and service order payments. */
    public static void pay(Activity activity, WXPayDataOtherBean bean) {
        WXPayDataOtherBean.DataBean data = bean.getData();
        sendPayReq(activity, data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getPackageX(),
                data.getNoncestr(), data.getTimestamp(), data.getSign());
    }

    /** Shop order payments. */
    public static void payShopOrder(Activity activity, WXPayDataBean bean) {
        WXPayDataBean.DataBean data = bean.getData();
        if (data == null || TextUtils.isEmpty(data.getPrepayid())) {
            // No prepay id: points paid it all and nothing is left for WeChat. Reported as paid
            // (errCode 0), so the pay screen asks the server, which alone says whether the order is paid.
            EventBus.getDefault().post(new PaySuccessEvent(BaseResp.ErrCode.ERR_OK));
            return;
        }
        sendPayReq(activity, data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getPackageX(),
                data.getNoncestr(), data.getTimestamp(), data.getSign());
    }

    private static void sendPayReq(Activity activity, String appId, String partnerId, String prepayId,
                                   String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
