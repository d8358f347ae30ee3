/*
 * Shows one shop order's details and lets the user act on it. onCreate reads the order id and
 * select type from the launching Intent, then requestOrderShow loads the order and fills the
 * address, status, payment, price, goods, time, device-number and delivery views. The loaded order
 * is kept in dataBean, which every click handler reads. Sign and cancel go through a confirm
 * dialog and a server call, then post OrderRefushEvent and reload the order. Any OrderRefushEvent
 * received by update also triggers a reload, so the whole view state is rebuilt on each load.
 */
package com.mivinix.hejiayun.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AddressListBean;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.OrderDetailsBean;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.bean.PrepareConfigBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.shop.adapter.OrderProductListAdapter;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;
import com.mivinix.hejiayun.widget.ViewLoading;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商城订单详情界面
 */
public class ShopOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_use_integral)
    TextView tvUseIntegral;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.tv_delivery_no)
    TextView tvDeliveryNo;
    @BindView(R.id.tv_copy_no)
    TextView tvCopyNo;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;
    @BindView(R.id.ll_delivery_no)
    LinearLayout llDeliveryNo;
    @BindView(R.id.tv_btn_sign)
    TextView tvBtnSign;
    @BindView(R.id.tv_machines_no)
    TextView tvMachinesNo;
    @BindView(R.id.tv_copy_machines)
    TextView tvCopyMachines;
    @BindView(R.id.ll_machines_no)
    LinearLayout llMachinesNo;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_copy_address)
    TextView tvCopyAddress;
    @BindView(R.id.tv_btn_evaluate)
    TextView tvBtnEvaluate;


    /**
     * Order id from the launching Intent under "shop_order_id", passed unchanged to every
     * order-detail request.
     */
    private String shop_order_id;
    /**
     * Extra from the Intent under "select_type", sent with the order id when loading details.
     */
    private String select_type;

    private IMineModel model;
    private IHomePageModel homePageModel;
    /**
     * Latest loaded order, or null before the first load or after a response with no data;
     * onViewClicked ignores clicks while it is null.
     */
    private OrderListBean.DataBean.ItemListBean dataBean;
    //dialog 去掉标题样式
    private CommonNoTitleDialog.Builder dialogBuild;
    //快递类型
    private String[] deliverName = {"顺丰速运", "中通快递", "圆通速递", "德邦快递"};

    /**
     * Setup order matters: views are bound first, then initView creates the models and reads the
     * extras, and only then is the order requested.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_details);
        ButterKnife.bind(this);
        //设置状态栏颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
        //注册 EventBus
        registerEventBus();
        initView();
        // Must follow initView: requestOrderShow uses model and shop_order_id, which are both null
        // until initView runs.
        requestOrderShow();
    }

    @Subscribe
    public void update(OrderRefushEvent event) {
        // Reloads the whole order, so status, buttons and times reflect the server after any
        // change made elsewhere.
        requestOrderShow();
    }

    /**
     * 初始化
     */
    public void initView() {
        homePageModel = new HomePageModelImpl();
        model = new MineModelImpl();
        //获取上个界面信息
        Intent intent = getIntent();
        shop_order_id = intent.getStringExtra("shop_order_id");
        select_type = intent.getStringExtra("select_type");
    }

    /**
     * 订单详情
     */
    public void requestOrderShow() {
        // Loads the order and renders it; every call rebuilds all views from the response, so it
        // is safe to call repeatedly as a refresh.
        ViewLoading.showProgress(mActivity);
        model.requestOrderShow(shop_order_id, select_type, new DataCallBack<OrderDetailsBean>() {

            @Override
            public void onSuccessful(OrderDetailsBean bean) {
                // Assigned before the null check, so an empty response also clears the previous
                // order and later clicks are ignored, while the views keep their old text.
                dataBean = bean.getData();
                // 一定要判空 ， 返回值 null， 程序就会崩掉
                if (dataBean == null) {
                    return;
                }
                AddressListBean.DataBean.ItemListBean agent_address = dataBean.getAgent_address();
                if (agent_address != null) {
                    tvName.setText(agent_address.getName());
                    tvMobile.setText(agent_address.getMobile());
                    tvAddress.setText(agent_address.getProvince() + agent_address.getCity() +
                            agent_address.getArea() + agent_address.getAddress());
                }
                // bean.getData() is the same object as dataBean, already known to be non-null
                // here.
                tvOrderRemark.setText(bean.getData().getOrder_remark());
                // All action buttons are hidden first because this callback reruns on refresh;
                // without the reset, a pay or cancel button shown for status 1 would stay visible
                // after the order is cancelled.
                tvBtnPay.setVisibility(View.GONE);
                tvBtnSign.setVisibility(View.GONE);
                tvBtnEvaluate.setVisibility(View.GONE);
                llBtn.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                //1: 待付款 2: 等待发货 3: 已发货 4: 已完成 5: 已评价 6: 已送达 9: 已取消
                if (dataBean.getOrder_status() == 1) {
                    tvOrderStatus.setText("待付款");
                    tvBtnPay.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.VISIBLE);
                } else if (dataBean.getOrder_status() == 2) {
                    tvOrderStatus.setText("等待发货");
                } else if (dataBean.getOrder_status() == 3) {
                    tvOrderStatus.setText("已发货");
                } else if (dataBean.getOrder_status() == 4) {
                    tvOrderStatus.setText("已完成");
                    tvBtnEvaluate.setVisibility(View.VISIBLE);
                } else if (dataBean.getOrder_status() == 5) {
                    tvOrderStatus.setText("已评价");
                } else if (dataBean.getOrder_status() == 6) {
                    tvOrderStatus.setText("已送达");
                    tvBtnSign.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.VISIBLE);
                } else if (dataBean.getOrder_status() == 9) {
                    tvOrderStatus.setText("已取消");
                }

                // Payment text comes from delivery_type: 1 is online, where is_earnings 1 takes
                // precedence over pay_type, and pay_type values other than 1 or 2 fall back to the
                // generic online text; 2 is offline; any other value clears the text.
                if (dataBean.getDelivery_type() == 1) {
                    if (dataBean.getIs_earnings() == 1) {
                        tvOrderType.setText("线上付款(账户余额支付)");
                    } else {
                        if (dataBean.getPay_type() == 1) {
                            tvOrderType.setText("线上付款(微信支付)");
                        } else if (dataBean.getPay_type() == 2) {
                            tvOrderType.setText("线上付款(支付宝支付)");
                        } else {
                            tvOrderType.setText("线上付款");
                        }
                    }
                } else if (dataBean.getDelivery_type() == 2) {
                    tvOrderType.setText("线下付款");
                } else {
                    tvOrderType.setText("");
                }

                // order_fee is expected as a numeric string in cents, for example "12345" becomes
                // 123.45 before formatting; a null or non-numeric value makes parseDouble throw.
                String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getOrder_fee()) / 100);
                tvTotalPrice.setText(totalPrice);
                // integral_money uses the same cents-to-units conversion as the order fee, so
                // "500" is shown from 5.0.
                String integralMoney = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getIntegral_money()) / 100);
                tvUseIntegral.setText(integralMoney);

                // A new adapter and layout manager are set on every load, replacing the previous
                // goods list rather than updating it.
                OrderProductListAdapter adapter = new OrderProductListAdapter(dataBean.getShop_order_goods());
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                recyclerView.setAdapter(adapter);

                // create_time is in epoch seconds and is multiplied by 1000 for Date's
                // milliseconds, e.g. "1600000000" becomes 1600000000000L.
                tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
                //支付时间
                if (dataBean.getIs_pay() == 1 && !TextUtils.isEmpty(dataBean.getPay_time())) {
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getPay_time()) * 1000)));
                } else {
                    llPayTime.setVisibility(View.GONE);
                }

                tvOrderNo.setText(dataBean.getId());
                // Builds one "start-end" line per device group, e.g. start 100 and end 199 gives
                // "100-199\n", so the text ends with a newline.
                StringBuffer buffer = new StringBuffer();
                if (dataBean.getDevice_group() != null && dataBean.getDevice_group().size() > 0) {
                    for (PrepareConfigBean.DataBean device : dataBean.getDevice_group()) {
                        buffer.append(device.getStart_no() + "-" + device.getEnd_no() + "\n");
                    }
                    tvMachinesNo.setText(buffer);
                    llMachinesNo.setVisibility(View.VISIBLE);
                } else {
                    llMachinesNo.setVisibility(View.GONE);
                }

                // Shows delivery info only for types 1 to 4, the range deliverName can index, and
                // only when a tracking number exists; type 5 or a blank number hides both rows.
                if (dataBean.getConsign_delivery_type() > 0 && dataBean.getConsign_delivery_type() < 10
                        && dataBean.getConsign_delivery_type() <= deliverName.length
                        && !TextUtils.isEmpty(dataBean.getConsign_delivery_no())) {
                    llDeliveryType.setVisibility(View.VISIBLE);
                    llDeliveryNo.setVisibility(View.VISIBLE);
                    // Types are 1-based, so type 3 selects deliverName[2].
                    tvDeliveryType.setText(deliverName[dataBean.getConsign_delivery_type() - 1]);
                    tvDeliveryNo.setText(dataBean.getConsign_delivery_no());
                } else {
                    llDeliveryType.setVisibility(View.GONE);
                    llDeliveryNo.setVisibility(View.GONE);
                }
            }

            // A failed load leaves the views and dataBean as they were.
            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * 确认订单签收
     */
    public void requestStoreSign(String orderId) {

        // Asks the server to mark the order as signed for; called only from the confirm dialog of
        // the sign button, which is visible only for status 6.
        ViewLoading.showProgress(mActivity, "签收中......");

        homePageModel.requestStoreSign(orderId, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // Shows the server's message, then notifies other screens and reloads this one so
                // the sign button disappears with the new status.
                ToastUtil.showShort(bean.getMsg());
                //刷新订单界面
                EventBus.getDefault().post(new OrderRefushEvent());
                //刷新界面
                requestOrderShow();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * 取消订单
     */
    public void requestCancelOrder(String orderId) {

        // Asks the server to cancel the order; reached only from the confirm dialog of the cancel
        // button, which is visible only for status 1.
        ViewLoading.showProgress(mActivity, "取消中......");

        homePageModel.requestCancelOrder(orderId, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // After cancelling, the reload hides the pay and cancel buttons because the status
                // branch no longer shows them.
                ToastUtil.showShort(bean.getMsg());
                //刷新订单界面
                EventBus.getDefault().post(new OrderRefushEvent());
                //刷新界面
                requestOrderShow();
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_copy, R.id.tv_copy_no, R.id.tv_btn_pay, R.id.tv_copy_machines, R.id.tv_btn_sign, R.id.tv_cancel_order, R.id.tv_btn_evaluate, R.id.tv_copy_address})
    public void onViewClicked(View view) {
        // Guards every action, since clicks can arrive before the first successful load or after
        // an empty response.
        if (dataBean == null) return;
        ClipboardManager clipboard;
        switch (view.getId()) {
            case R.id.tv_copy:
                clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getId()));
                ToastUtil.showShort("复制成功");
                break;
            case R.id.tv_copy_no:
                clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", dataBean.getConsign_delivery_no()));
                ToastUtil.showShort("复制成功");
                break;
            case R.id.tv_copy_address:
                // The address copy needs the address object itself; with no address nothing is
                // copied and no toast is shown.
                AddressListBean.DataBean.ItemListBean agent_address = dataBean.getAgent_address();
                if (agent_address == null) return;
                // Copied text is name, mobile and the joined address parts separated by spaces,
                // matching the address shown on screen with the contact added.
                String addressText = agent_address.getName() + " " + agent_address.getMobile() + " " + agent_address.getProvince() + agent_address.getCity() +
                        agent_address.getArea() + agent_address.getAddress();
                clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", addressText));
                ToastUtil.showShort("复制成功");
                break;
            case R.id.tv_copy_machines:
                clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed device text, so it includes the trailing newline of the
                // last range.
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", tvMachinesNo.getText().toString()));
                ToastUtil.showShort("复制成功");
                break;
            case R.id.tv_btn_pay:
                String orderId = dataBean.getId();
                // Recomputes the price from order_fee with the same cents division as the detail
                // view, so both screens show the same figure.
                String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getOrder_fee()) / 100);
                Intent intentShopPay = new Intent(mActivity, ShopPayOrderActivity.class);
                // The payment screen takes a list of ids, so this single order is wrapped in a
                // one-element list; the cast selects the Serializable overload of putExtra.
                intentShopPay.putExtra("order_no", (Serializable) Collections.singletonList(orderId));
                intentShopPay.putExtra("totalPrice", totalPrice);
                startActivity(intentShopPay);
                break;
            case R.id.tv_btn_sign:
                // The builder is kept in a field so the button lambdas can dismiss the dialog they
                // belong to; each click creates a new one.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认收货?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // dataBean is read when the button is pressed, so the id is that of the order
                    // loaded at that moment.
                    requestStoreSign(dataBean.getId());
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                // Not cancelable, so the dialog closes only through its two buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.tv_cancel_order:
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认取消订单?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // Cancelling goes through the same confirm-then-request pattern as signing,
                    // with its own message.
                    requestCancelOrder(dataBean.getId());
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.tv_btn_evaluate:
                // Reached only from status 4, where the evaluate button is shown; passes the order
                // id and its goods list to the evaluation screen.
                Intent intent = new Intent(mActivity, EvaluateOrderActivity.class);
                intent.putExtra("order_id", dataBean.getId());
                intent.putExtra("goodsBeanList", (Serializable) dataBean.getShop_order_goods());
                startActivity(intent);
                break;
        }
    }


}
