/*
 * Lets the user pay for one or more shop orders with Alipay or WeChat, optionally spending loyalty
 * points capped at the order total. Submitting asks the server for payment data and hands it to
 * the chosen SDK. The Alipay result arrives through mHandler and the WeChat result through a
 * PaySuccessEvent on EventBus. Either success path then polls the order status once a second
 * through mPollHandler and mTimeCounterRunnable, sharing the count field, until every order reads
 * as paid, a failure is seen, or 30 polls pass. A progress dialog covers the whole attempt.
 */
package com.mivinix.hejiayun.shop;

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
import com.mivinix.hejiayun.bean.AliPayDataBean;
import com.mivinix.hejiayun.bean.PayStatusBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.bean.WXPayDataBean;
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

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopPayOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.edit_health_value)
    EditText editHealthValue;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_wxpay_check)
    ImageView ivWxpayCheck;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    /**
     * At most one dialog object exists at a time; dismissProgress sets this to null, so the next
     * showProgress builds a fresh dialog.
     */
    private Dialog progress;
    /**
     * The same order number list is sent with the payment request and with every status query.
     */
    private List<String> order_no;
    /**
     * 2 selects Alipay and 1 selects WeChat, matching the branches in requestOrderPay; initView
     * resets it to 2 whatever this initializer says.
     */
    private int payMode = 1;
    private IHomePageModel homePageModel;
    /**
     * When non-empty, a successful payment also opens ShopMyOrderListActivity before this screen
     * closes.
     */
    private String payPage;

    /**
     * Bound to the main looper, so the poll runnable and the status requests it starts run on the
     * UI thread.
     */
    private Handler mPollHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts the polls of one payment attempt; requestOrderPay starts it again from 0.
     */
    private int count;
    /**
     * Example: with count at 29 after a poll reported an unpaid order, this run raises it to 30,
     * shows the failure toast, hides the dialog and sends no further query. Together with the
     * first, uncounted query, that makes at most 30 status requests per attempt.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            if (count >= 30) {
                ToastUtil.showShort("支付失败");
                dismissProgress();
                mPollHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                requestOrderPayStatus();
            }
        }
    };
    private String totalPrice;
    /**
     * Stays "0" until requestUserInfo succeeds, so until then any positive point amount on submit
     * is refused as too high.
     */
    private String integral_balance = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_pay_order);
        ButterKnife.bind(this);
        // Registration must happen before any payment starts, otherwise the WeChat result event
        // would not reach onPaySuccessEvent.
        registerEventBus();
        initView();
        requestUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the point balance on every return to the screen; on first launch this makes a
        // second request right after the one in onCreate.
        requestUserInfo();
    }

    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean result) {
                // Kept as the string the submit check parses, while the label shows the same
                // value.
                integral_balance = result.getData().getCan_integral();
                tvHealthValue.setText("积分余额：" + result.getData().getCan_integral() + "分");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        // Unchecked cast: the caller has to put a serializable List of strings under this key.
        order_no = (List<String>) getIntent().getSerializableExtra("order_no");
        totalPrice = getIntent().getStringExtra("totalPrice");
        payPage = getIntent().getStringExtra("payPage");
        tvTotalPrice.setText(totalPrice);
        // Alipay is preselected, so its image gets the selected icon and the WeChat image the
        // empty one.
        payMode = 2;
        ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
        editHealthValue.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the point input at the value NumberFormatUtils.mathCeil returns for the
                // total. Example: if that value is 13 and the user types 20, the text becomes the
                // formatted 13 with the cursor at its end. The setText call fires this method
                // again, but the new value is not above the cap, so nothing more changes.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(totalPrice)) {
                    double mathCeil = NumberFormatUtils.mathCeil(Double.parseDouble(totalPrice));
                    if (Double.parseDouble(s.toString()) > mathCeil) {
                        editHealthValue.setText(NumberFormatUtils.formatDouble(mathCeil));
                        editHealthValue.setSelection(NumberFormatUtils.formatDouble(mathCeil).length());
                        ToastUtil.showShort("输入的积分不能大于订单金额");
                    }
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wxpay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                payMode = 2;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                break;
            case R.id.ll_wxpay:
                payMode = 1;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.tv_submit:
                // Submit ignores rapid repeat taps, sends "0" points when the field is empty, and
                // refuses an amount above the loaded balance. Example: balance "50" and input "60"
                // show the insufficient balance toast and start no payment.
                if (FastClickUtils.isFastClick()) return;
                String healthValue = editHealthValue.getText().toString();
                if (!TextUtils.isEmpty(healthValue)) {
                    if (Double.parseDouble(healthValue) > Double.parseDouble(integral_balance)) {
                        ToastUtil.showShort("积分余额不足！");
                        return;
                    }
                } else {
                    healthValue = "0";
                }
                requestOrderPay(healthValue);
                break;
        }
    }


    /**
     * Receives the WeChat outcome. Only ERR_OK starts status polling; any other code closes the
     * screen, and onDestroy then hides the dialog.
     */
    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        if (paySuccessEvent.getPayStatus() == BaseResp.ErrCode.ERR_OK) {
            requestOrderPayStatus();
        } else {
            finish();
        }
    }

    /**
     * 支付
     */
    public void requestOrderPay(String healthValue) {
        // The dialog stays up through polling. Only a refused payment request, a failure result,
        // the 30-poll limit or finishing the activity ends it.
        count = 0;
        showProgress("支付中.....");
        //支付宝支付
        if (payMode == 2) {
            homePageModel.requestOrderPay(order_no, String.valueOf(payMode), healthValue, new DataCallBack<AliPayDataBean>() {
                @Override
                public void onSuccessful(AliPayDataBean result) {
                    // mHandler receives the Alipay result, and only message AliPayUtil.SDK_PAY_FLAG is acted on.
                    AliPayUtil.payV2(mActivity, result.getData(), mHandler);
                }

                @Override
                public void onFailed(String msg, String code) {
                    dismissProgress();
                }
            });
        }
        //微信支付
        if (payMode == 1) {
            // On success only the WeChat app is launched here; the result comes back later as a
            // PaySuccessEvent, not through this callback.
            homePageModel.requestWXOrderPay(order_no, String.valueOf(payMode), healthValue, new DataCallBack<WXPayDataBean>() {
                @Override
                public void onSuccessful(WXPayDataBean result) {
                    WXPayUtil.payShopOrder(mActivity, result);

                }

                @Override
                public void onFailed(String msg, String code) {
                    dismissProgress();
                }
            });
        }

    }

    public void requestOrderPayStatus() {
        homePageModel.requestOrderPayStatus(order_no, new DataCallBack<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean result) {
                // Status 2 means every order is paid, 1 means some order is still unpaid, and 0
                // means anything else, which counts as failure. Example: statuses [2, 2, 1] give
                // paidCount=2, unpaidCount=1, so status is 1 and another poll follows in a second.
                // [2, 3] give paidCount=1, unpaidCount=0, so status is 0. An empty list also gives 0.
                int status = 0;
                int paidCount = 0;
                int unpaidCount = 0;
                for (PayStatusBean.DataBean dataBean : result.getData()) {
                    //已支付
                    if (dataBean.getOrder_status() == 2) {
                        paidCount++;
                    }

                    //未支付
                    if (dataBean.getOrder_status() == 1) {
                        unpaidCount++;
                    }
                }
                //判断全部支付成功还是部分支付
                if (result.getData().size() > 0) {
                    if (result.getData().size() == paidCount) {
                        status = 2;
                    }
                    if (result.getData().size() == unpaidCount) {
                        status = 1;
                    }
                    if (unpaidCount > 0 && unpaidCount < result.getData().size()) {
                        status = 1;
                    }
                }

                if (status == 2) {
                    ToastUtil.showShort("支付成功");
                    EventBus.getDefault().post(new OrderRefushEvent());
                    if (!TextUtils.isEmpty(payPage)) {
                        showActivity(ShopMyOrderListActivity.class);
                    }
                    // Stops any pending poll before finishing; the progress dialog is dismissed by
                    // onDestroy.
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    finish();
                } else if (status == 1) {
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                } else {
                    ToastUtil.showShort("支付失败");
                    dismissProgress();
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                // A failed poll is tried again a second later, within the same 30-poll limit.
                mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
            }
        });
    }

    /**
     * Removing the runnable stops a pending poll from running after the screen is gone, and
     * dismissing the dialog avoids leaving it attached to a destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPollHandler.removeCallbacks(mTimeCounterRunnable);
        dismissProgress();
    }

    /**
     * Receives the Alipay SDK result as a Map in msg.obj. Only a 9000 status goes on to poll the
     * server; 6001 shows the cancel toast and any other status the failure toast, and both close
     * the screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //支付宝返回消息执行代码
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            //获取支付状态码，9000为支付成功
            String resultStatus = payResult.getResultStatus();
            super.handleMessage(msg);
            if (msg.what == AliPayUtil.SDK_PAY_FLAG) {
                //判断是否支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    requestOrderPayStatus();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.showShort("支付取消");
                    finish();
                } else {
                    ToastUtil.showShort("支付失败");
                    finish();
                }
            }
        }
    };

    /**
     * 显示进度加载
     */
    public void showProgress(String message) {
        // Each call inflates a new loading layout with the given text and sets it on the dialog.
        // The dialog cannot be dismissed by touching outside, but the back key can cancel it. Any
        // exception from show is printed and not rethrown.
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View v = View.inflate(mActivity, R.layout.dialog_view_loading, null);// 得到加载view
        TextView loadingText = v.findViewById(R.id.loadingText);
        loadingText.setText(message);
        progress.setContentView(v);// 设置布局view
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏进度加载
     */
    public void dismissProgress() {
        // Safe to call when no dialog exists. If dismiss throws, the exception is printed and
        // progress keeps its old reference, so a later showProgress reuses that dialog.
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
