/*
 * Lets the user pay a property fee order by Alipay or WeChat Pay, optionally putting points toward
 * part of it, and then confirms the result with the server. Submit checks the points entered
 * against the balance loaded by requestUserInfo and calls the payment endpoint that payMode
 * selects. When the server asks for an in-app payment, the SDK result comes back through mHandler
 * for Alipay or as a PaySuccessEvent for WeChat, and success starts requestOrderPayStatus. That
 * status check reposts mTimeCounterRunnable on mPollHandler, sharing count and the progress
 * dialog, until the order is reported paid, failed, or 30 ticks pass.
 */
package com.mivinix.hejiayun.homepage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AliPayDataOtherBean;
import com.mivinix.hejiayun.bean.PayStatusOtherBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.bean.WXPayDataOtherBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.event.PaySuccessEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.pay.alipay.AliPayUtil;
import com.mivinix.hejiayun.pay.alipay.PayResult;
import com.mivinix.hejiayun.pay.wxpay.WXPayUtil;
import com.mivinix.hejiayun.utils.FastClickUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PropertyPayOrderActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_wxpay_check)
    ImageView ivWxpayCheck;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.edit_health_value)
    EditText editHealthValue;
    /**
     * 1 sends submit to the WeChat endpoint and 2 to the Alipay one. initView sets it to 2, and
     * each click handler has to keep the two check icons in step with it.
     */
    private int payMode = 1;
    private IHomePageModel homePageModel;
    /**
     * Read from the intent once and used for both the payment request and every status check.
     */
    private String order_no;
    private Handler mPollHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of ticks in the current polling chain. Only requestOrderPay resets it, so a status
     * check started from onPaySuccessEvent continues from whatever value it already holds.
     */
    private int count;
    /**
     * One polling tick, reposted about every 1000 ms while the server reports status 1. count
     * starts again from 0 with each payment attempt, which has a budget of 30 ticks.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            // After 29 ticks that each found status 1, the 30th tick reports failure instead of
            // checking again, so a chain runs for roughly 30 seconds plus request time.
            if (count >= 30) {
                ToastUtil.showShort("支付失败");
                dismissProgress();
                mPollHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                // The chain continues only if this request answers status 1, or fails, and
                // reposts the runnable.
                requestOrderPayStatus();
            }
        }
    };
    /**
     * Starts at "0", so a submit made before requestUserInfo answers treats any positive points
     * entry as more than the balance.
     */
    private String integral_balance = "0";
    private String payPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_pay_order);
        ButterKnife.bind(this);
        registerEventBus();

        initView();
        requestUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the points balance every time the screen returns, for example from a payment
        // app. Because onCreate also calls it, the first launch sends two requests.
        requestUserInfo();
    }

    /**
     * The order amount from the intent. It is shown as text and is also the upper bound that the
     * points field is capped to.
     */
    private String totalPrice;

    public void initView() {
        homePageModel = new HomePageModelImpl();
        order_no = getIntent().getStringExtra("order_no");
        totalPrice = getIntent().getStringExtra("totalPrice");
        payPage = getIntent().getStringExtra("payPage");
        tvTotalPrice.setText(totalPrice);
        // Alipay starts selected, so payMode and the two icons are set together here.
        payMode = 2;
        ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);

        editHealthValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Caps points at NumberFormatUtils.mathCeil of the total. For a total whose
                // mathCeil value is 13, typing 15 replaces the text with the formatted 13 and puts
                // the cursor at its end. The setText call runs this listener again, but the new
                // value is not above the cap, so it stops there.
                if (!TextUtils.isEmpty(charSequence.toString()) && !TextUtils.isEmpty(totalPrice)) {
                    double ceil = NumberFormatUtils.mathCeil(Double.parseDouble(totalPrice));
                    if (Double.parseDouble(charSequence.toString()) > ceil) {
                        editHealthValue.setText(NumberFormatUtils.formatDouble(ceil));
                        editHealthValue.setSelection(NumberFormatUtils.formatDouble(ceil).length());
                        ToastUtil.showShort("输入的积分不能大于订单金额");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 获取用户信息
     */
    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                // can_integral becomes the balance that submit checks against. A failed request
                // leaves the previous value, initially "0", in place.
                integral_balance = bean.getData().getCan_integral();
                tvHealthValue.setText("积分余额：" + bean.getData().getCan_integral() + "分");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.ll_wxpay, R.id.ll_alipay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wxpay:
                payMode = 1;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_alipay:
                payMode = 2;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                break;
            case R.id.tv_submit:
                // Drops rapid repeat taps so that one tap cannot start two payment requests.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // An empty field is sent as score "0". A non-empty entry must not be more than
                // integral_balance: 50 against a balance of 30 shows a toast and sends nothing.
                String strHealthValue = editHealthValue.getText().toString();
                if (!TextUtils.isEmpty(strHealthValue)) {
                    double healthValue = Double.parseDouble(strHealthValue);
                    double integral = Double.parseDouble(integral_balance);
                    if (healthValue > integral) {
                        ToastUtil.showShort("积分余额不足！");
                        return;
                    }
                } else {
                    strHealthValue = "0";
                }
                requestOrderPay(strHealthValue);
                break;
        }
    }

    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // On ERR_OK the order status is confirmed with the server. Any other code closes the
        // screen without polling.
        if (event.getPayStatus() == BaseResp.ErrCode.ERR_OK)
            requestOrderPayStatus();
        else finish();
    }


    /**
     * 支付接口
     */
    public void requestOrderPay(String score) {
        // The dialog stays up through the payment call and the polling. A refused payment call and
        // a failed payment dismiss it; the success paths finish the activity instead.
        count = 0;
        showProgress("支付中.....");
        // Only one of the two ifs runs, because payMode only ever holds 1 or 2. is_app_pay == 1
        // hands off to the payment SDK; any other value is treated as already paid and ends the
        // screen right away, and finishing it dismisses the dialog in onDestroy.
        if (payMode == 2)
            homePageModel.requestPropertyCostsAliPay(order_no, score, new DataCallBack<AliPayDataOtherBean>() {
                @Override
                public void onSuccessful(AliPayDataOtherBean bean) {
                    if (bean.getData().getIs_app_pay() == 1) {
                        // The result comes back through mHandler, which only acts on what == AliPayUtil.SDK_PAY_FLAG.
                        AliPayUtil.payV2(mActivity, bean.getData().getPay(),
                                mHandler);
                    } else {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        showActivity(PayFeeListActivity.class);
                        finish();
                    }
                }

                @Override
                public void onFailed(String msg, String code) {
                    dismissProgress();
                }
            });
        if (payMode == 1)
            homePageModel.requestPropertyCostsWXOrderPay(order_no, score, new DataCallBack<WXPayDataOtherBean>() {
                @Override
                public void onSuccessful(WXPayDataOtherBean bean) {
                    if (bean.getData().getIs_app_pay() == 1) {
                        WXPayUtil.pay(mActivity, bean);
                    } else {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        showActivity(PayFeeListActivity.class);
                        finish();
                    }
                }

                @Override
                public void onFailed(String msg, String code) {
                    dismissProgress();
                }
            });

    }


    /**
     * 判断订单是否支付
     */
    public void requestOrderPayStatus() {
        // Status 2 counts as paid, 1 as still processing and any other value as failed. Only
        // status 1 and a failed request repost the tick, so every chain ends in success, failure
        // or the 30-tick timeout.
        homePageModel.requestFwPropertyCostsStatus(order_no, new DataCallBack<PayStatusOtherBean>() {
            @Override
            public void onSuccessful(PayStatusOtherBean bean) {
                if (bean.getData().getStatus() == 2) {
                    ToastUtil.showShort("支付成功");
                    EventBus.getDefault().post(new OrderRefushEvent());
                    showActivity(PayFeeListActivity.class);
                    // Clears any pending tick before finishing, so no status check runs for a
                    // screen that has already closed.
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    finish();
                } else if (bean.getData().getStatus() == 1) {
                    //处理中
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000L);
                } else {
                    ToastUtil.showShort("支付失败");
                    dismissProgress();
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed check is tried again a second later, within the same 30-tick budget.
                mPollHandler.postDelayed(mTimeCounterRunnable, 1000L);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending tick is removed so that polling cannot run after the activity is gone. The
        // dialog is dismissed so that its window does not outlive the activity.
        mPollHandler.removeCallbacks(mTimeCounterRunnable);
        dismissProgress();
    }

    /**
     * One dialog is shared by the payment request and the polling. It is null whenever it is not
     * showing because dismissProgress sets it to null.
     */
    private Dialog progress;

    public void showProgress(String msg) {
        // An existing dialog is reused and only its content is replaced. A new one is built only
        // after dismissProgress has set the field to null.
        if (progress == null)
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        View layout = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView loadingText = layout.findViewById(R.id.loadingText);
        loadingText.setText(msg);
        progress.setContentView(layout);
        progress.setCanceledOnTouchOutside(false);
        // Back can still cancel the dialog. Polling carries on, and a later dismissProgress simply
        // dismisses the dialog that was already hidden.
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        if (progress == null)
            return;
        try {
            progress.dismiss();
            // Setting the field to null makes the next showProgress build a fresh dialog.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 支付宝相关
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Built on the main thread without an explicit looper, so handleMessage runs there and can
        // update views and finish the activity.
        @Override
        public void handleMessage(Message msg) {
            // Parsed before the switch, so msg.obj must be a Map<String, String> for every
            // message, not just what == AliPayUtil.SDK_PAY_FLAG.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            super.handleMessage(msg);
            switch (msg.what) {
                case AliPayUtil.SDK_PAY_FLAG:
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        requestOrderPayStatus();
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 6001 and every other status apart from 9000 both close the screen; they
                        // differ only in the toast shown.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showShort("支付取消");
                            finish();
                        } else {
                            // 其他值都判断为支付失败
                            ToastUtil.showShort("支付失败");
                            finish();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
