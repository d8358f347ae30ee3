/*
 * Shows the total of an already submitted service order, lets the user pick WeChat or Alipay and
 * spend points, then pays and confirms the result. On submit, requestOrderPay calls the repair or
 * housekeeping endpoint for the chosen mode. An Alipay result comes back through mHandler, and
 * onPaySuccessEvent handles an event carrying a WeChat SDK code. A success from either leads to
 * requestOrderPayStatus, which mTimeCounterRunnable repeats once a second on mPollHandler while
 * the server reports status 3. The count field limits the rounds, and the progress dialog stays up
 * until the payment ends, fails or the screen is destroyed.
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

/**
 * 服务类 提交订单后的确认订单支付页
 */
public class ServicePayOrderActivity extends BaseActivity {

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
    private String totalPrice;
    private String order_no;

    /**
     * Starts at 1, but initView sets it to 2, so Alipay is the preselected method when the screen
     * opens.
     */
    private int payMode = 1;//支付方式 1 微信  2 支付宝
    private IHomePageModel homePageModel;
    private String payPage;
    //repairs  房屋维修   keeping 管家
    private String orderType;

    /**
     * Null whenever no dialog is held; dismissProgress resets it so the next showProgress builds a
     * new one.
     */
    private Dialog progress;//数据加载时显示的dialog

    /**
     * Bound to the main looper, so each delayed poll round runs on the UI thread and may touch
     * views.
     */
    private Handler mPollHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts polling rounds; requestOrderPay starts it again from 0, so each payment attempt has
     * the limit of 30.
     */
    private int count;

    /**
     * ButterKnife.bind must come before initView, which writes to the bound views, and the event
     * bus is registered before any payment can start so onPaySuccessEvent can receive results.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pay_order);
        ButterKnife.bind(this);

        registerEventBus();

        initView();

        requestUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the balance is fetched twice on first open;
        // later calls refresh it when the user comes back, for example from a payment app.
        requestUserInfo();
    }

    /**
     * Stores the user's points as a string in integral_balance for the submit check; on failure
     * nothing changes, so the last known balance, or "0" before any load, stays in use.
     */
    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                integral_balance = data.getData().getCan_integral();
                tvHealthValue.setText("积分余额：" + data.getData().getCan_integral() + "分");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Reads the order number, total, page and type from the intent extras; a missing extra leaves
     * its field null, and a null orderType matches neither branch in requestOrderPay or
     * requestOrderPayStatus.
     */
    public void initView() {
        homePageModel = new HomePageModelImpl();
        order_no = getIntent().getStringExtra("order_no");
        totalPrice = getIntent().getStringExtra("totalPrice");
        payPage = getIntent().getStringExtra("payPage");
        orderType = getIntent().getStringExtra("ordeType");
        tvTotalPrice.setText(totalPrice);
        payMode = 2;
        ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);

        editHealthValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the points field at the order total as the user types; empty input or an
                // unknown total is left alone, and the total goes through
                // NumberFormatUtils.mathCeil before the comparison.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(totalPrice)) {
                    double ceil = NumberFormatUtils.mathCeil(Double.parseDouble(totalPrice));
                    if (Double.parseDouble(s.toString())>ceil){
                        // Setting the text calls onTextChanged again, but the new value equals the
                        // cap and is not greater, so the correction happens once; with a cap of
                        // 100 and input 150, the field becomes the formatted cap and a toast
                        // appears.
                        editHealthValue.setText(NumberFormatUtils.formatDouble(ceil));
                        editHealthValue.setSelection(NumberFormatUtils.formatDouble(ceil).length());
                        ToastUtil.showShort("输入的积分不能大于订单金额");
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The two payment rows only switch payMode and the check icons; only the submit button sends a
     * request.
     */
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
            case R.id.tv_submit://确认支付
                // A tap that FastClickUtils reports as too quick after the previous one is
                // dropped, keeping rapid repeat taps from starting more than one payment request.
                if (FastClickUtils.isFastClick()) {
                    return;
                }

                String healthValue = editHealthValue.getText().toString();
                if (!TextUtils.isEmpty(healthValue)) {
                    // Both sides are compared as numbers; before requestUserInfo succeeds the
                    // balance is "0", so any entry above zero, say 5, is rejected with the balance
                    // message.
                    if (Double.parseDouble(healthValue) > Double.parseDouble(integral_balance)) {
                        ToastUtil.showShort("积分余额不足！");
                        return;
                    }
                } else {
                    // An empty field means no points are spent, so the request always gets a
                    // number string.
                    healthValue = "0";
                }
                requestOrderPay(healthValue);
                break;
        }
    }

    /**
     * 支付结果状态
     */
    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // Only ERR_OK moves on to the server status check; every other code, including a user
        // cancel, closes the screen without a toast.
        if (event.getPayStatus() == BaseResp.ErrCode.ERR_OK) {
            requestOrderPayStatus();
        } else {
            finish();
        }
    }

    //支付
    public void requestOrderPay(String healthValue) {
        // Resetting here gives each submit a fresh set of poll rounds, even if an earlier attempt
        // stopped partway.
        count = 0;
        // The dialog is not closed when this request succeeds; it stays up while the payment app
        // and the status poll run.
        showProgress("支付中.....");

        // orderType picks the endpoint family and payMode the channel; payMode is only ever set to
        // 1 or 2, so exactly one inner call runs for a known type.
        if ("repairs".equals(orderType)) {//房屋维修
            if (payMode == 2) {//支付宝支付
                homePageModel.requestHousesRepairAliPay(order_no, healthValue, new DataCallBack<AliPayDataOtherBean>() {
                    @Override
                    public void onSuccessful(AliPayDataOtherBean data) {

                        // Any value other than 1 is taken as already paid on the server side: no
                        // payment app opens, OrderRefushEvent is posted and the screen closes.
                        if (data.getData().getIs_app_pay() == 1) {
                            // The Alipay result comes back as a message on mHandler, with what AliPayUtil.SDK_PAY_FLAG.
                            AliPayUtil.payV2(mActivity, data.getData().getPay(), mHandler);
                        } else {
                            ToastUtil.showShort("支付成功");
                            EventBus.getDefault().post(new OrderRefushEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        // A failed order request only closes the dialog and leaves the user on the
                        // screen to try again; no message is shown.
                        dismissProgress();
                    }
                });
            }

            if (payMode == 1) {//微信支付
                homePageModel.requestHousesRepairWXOrderPay(order_no, healthValue, new DataCallBack<WXPayDataOtherBean>() {
                    @Override
                    public void onSuccessful(WXPayDataOtherBean data) {

                        if (data.getData().getIs_app_pay() == 1) {
                            // Unlike the Alipay call, no handler is passed, so mHandler plays no
                            // part in this channel's result.
                            WXPayUtil.pay(mActivity, data);
                        } else {
                            ToastUtil.showShort("支付成功");
                            EventBus.getDefault().post(new OrderRefushEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        dismissProgress();
                    }
                });
            }
        }
        // Same flow as the repair branch, using the housekeeping endpoints.
        if ("keeping".equals(orderType)) {//管家
            if (payMode == 2) {//支付宝支付
                homePageModel.requestHousekeepingAliPay(order_no, healthValue, new DataCallBack<AliPayDataOtherBean>() {
                    @Override
                    public void onSuccessful(AliPayDataOtherBean data) {

                        if (data.getData().getIs_app_pay() == 1) {
                            AliPayUtil.payV2(mActivity, data.getData().getPay(), mHandler);
                        } else {
                            ToastUtil.showShort("支付成功");
                            EventBus.getDefault().post(new OrderRefushEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        dismissProgress();
                    }
                });
            }

            if (payMode == 1) {//微信支付
                homePageModel.requestHousekeepingWXOrderPay(order_no,healthValue, new DataCallBack<WXPayDataOtherBean>() {
                    @Override
                    public void onSuccessful(WXPayDataOtherBean data) {

                        if (data.getData().getIs_app_pay() == 1) {
                            WXPayUtil.pay(mActivity, data);
                        } else {
                            ToastUtil.showShort("支付成功");
                            EventBus.getDefault().post(new OrderRefushEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(String msg, String code) {
                        dismissProgress();
                    }
                });
            }
        }
    }

    //支付状态
    public void requestOrderPayStatus() {

        // Sends one status request per call; repeats come from posting mTimeCounterRunnable, which
        // calls back into this method.
        if ("repairs".equals(orderType)) {//房屋维修
            homePageModel.requestHousesRepairStatus(order_no, new DataCallBack<PayStatusOtherBean>() {
                @Override
                public void onSuccessful(PayStatusOtherBean data) {
                    // 4 支付完成，3 继续轮询，其余视为失败
                    if (data.getData().getStatus() == 4) {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        // Clears any round still queued so no status request fires while the
                        // activity is finishing.
                        mPollHandler.removeCallbacks(mTimeCounterRunnable);
                        finish();
                    } else if (data.getData().getStatus() == 3) {
                        // Status 3 schedules the next round one second later, and the runnable
                        // decides whether the limit has been reached.
                        mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                    } else {
                        // Any status other than 3 or 4 ends polling at once and leaves the user on
                        // the screen with the dialog closed.
                        ToastUtil.showShort("支付失败");
                        dismissProgress();
                        mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    }
                }

                @Override
                public void onFailed(String msg, String code) {
                    // A failed check is tried again a second later, within the same 30 rounds.
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                }
            });
        }
        // Mirrors the repair check against the housekeeping endpoint, with the same status codes.
        if ("keeping".equals(orderType)) {//管家
            homePageModel.requestHousekeepingStatus(order_no, new DataCallBack<PayStatusOtherBean>() {
                @Override
                public void onSuccessful(PayStatusOtherBean data) {
                    // 4 支付完成，3 继续轮询，其余视为失败
                    if (data.getData().getStatus() == 4) {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        mPollHandler.removeCallbacks(mTimeCounterRunnable);
                        finish();
                    } else if (data.getData().getStatus() == 3) {
                        mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                    } else {
                        ToastUtil.showShort("支付失败");
                        dismissProgress();
                        mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    }
                }

                @Override
                public void onFailed(String msg, String code) {
                    // A failed check is tried again a second later, within the same 30 rounds.
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                }
            });
        }
    }

    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            // Trace: the first check runs with count 0, each round with count 1 to 29 sends
            // another check, and the round that reaches 30 stops, so at most 30 checks go out
            // about a second apart.
            if (count >= 30) {
                ToastUtil.showShort("支付失败");
                dismissProgress();
                mPollHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                requestOrderPayStatus();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any queued round so no status request or toast comes after the screen is gone, and
        // closes the dialog so its window is not left on a destroyed activity.
        mPollHandler.removeCallbacks(mTimeCounterRunnable);
        dismissProgress();
    }

    /**
     * Kept as the server's string and parsed only at submit time; it stays "0" until
     * requestUserInfo succeeds.
     */
    private String integral_balance = "0";

    /**
     * Receives Alipay results. Only messages with what AliPayUtil.SDK_PAY_FLAG are acted on.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // PayResult is built from msg.obj for every message, though it is used only when what
            // equals SDK_PAY_FLAG.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            super.handleMessage(msg);
            // 6 为支付宝支付结果消息
            if (msg.what == AliPayUtil.SDK_PAY_FLAG) {
                // A 9000 is not taken as final; the server status check decides, so the screen
                // stays open with the dialog shown.
                if (TextUtils.equals(resultStatus, "9000")) {
                    requestOrderPayStatus();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // Code 6001 gets its own cancel message; both this case and the failure case
                    // close the screen without polling.
                    ToastUtil.showShort("支付取消");
                    finish();
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    ToastUtil.showShort("支付失败");
                    finish();
                }
            }
        }
    };

    /**
     * 显示dialog
     *
     * @param title
     */
    public void showProgress(String title) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        // A new content view is inflated on each call so the given title replaces any earlier one
        // on the reused dialog.
        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView textView = view.findViewById(R.id.loadingText);
        textView.setText(title);
        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(false);
        // Back can close the dialog, which does not stop a running poll; only touches outside are
        // blocked.
        progress.setCancelable(true);
        // show() can throw when the activity's window is no longer valid; the error is only
        // logged.
        try {
            progress.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 取消dialog
     */
    public void dismissProgress() {
        // With no dialog held there is nothing to close, so extra calls, such as from onDestroy
        // after a failure, do nothing.
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            // Cleared only after dismiss returns normally; if it throws, the old reference stays.
            progress = null;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
