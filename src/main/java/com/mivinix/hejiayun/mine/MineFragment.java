/*
 * Builds the account screen. On view creation it binds views, registers for events and asks the
 * mine model for the user profile and the order counts, then fills in the name, the masked phone,
 * the points and two order badges. The same two requests run again in onResume, and from
 * tryLoadData once the view exists and the tab is visible, so the screen refreshes when it comes
 * back into view. Name changes arrive as an UpDateNameEvent and are read back from the stored user
 * JSON. Row clicks open the order, house, address, setting, points and about screens, or show
 * confirm dialogs for logging out and for dialing customer service.
 */
package com.mivinix.hejiayun.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseFragment;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.OrderCountBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.event.UpDateNameEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.shop.ShopMyOrderListActivity;
import com.mivinix.hejiayun.utils.CallPhoneUtil;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * Four order rows. The first three open the order list with a selectPosition extra, and the
     * fourth opens it with no extra.
     */
    @BindView(R.id.ll_order_1)
    LinearLayout llOrder1;
    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_order_3)
    LinearLayout llOrder3;
    @BindView(R.id.ll_order_4)
    LinearLayout llOrder4;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_exit)
    LinearLayout llExit;
    /**
     * Count badges for the first two order rows. Each is visible only while its matching count is
     * above zero.
     */
    @BindView(R.id.tv_order_1)
    TextView tvOrder1;
    @BindView(R.id.tv_order_2)
    TextView tvOrder2;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    /**
     * Holds the binding returned in onCreateView; calling its unbind clears the bound view fields
     * and click listeners.
     */
    private Unbinder unbinder;
    private IHomePageModel homePageModel;
    private IMineModel mineModel;
    /**
     * Both flags must be true before tryLoadData sends requests. onActivityCreated sets the first
     * and setUserVisibleHint sets the second, in whichever order they arrive.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;
    /**
     * Shared by both confirmation dialogs and replaced on every such click. The button lambdas
     * read this field when pressed, so they dismiss whichever builder was created last.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Last profile taken from the server or from stored JSON; null until one of them succeeds.
     */
    private UserInfoBean userInfoBean;
    @BindView(R.id.ll_integral_list)
    LinearLayout llIntegralList;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    /**
     * Its current text is the number offered for dialing when the customer service row is clicked.
     */
    @BindView(R.id.tv_telphone)
    TextView tvTelphone;
    @BindView(R.id.ll_kefu_mobile)
    LinearLayout llKefuMobile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, because the response callbacks write into these view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // Registers the fragment so onUpDateNameEvent receives name change events.
        registerEventBus();
        initView();
        return view;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    public void initView() {
        // The models are created here, so the two request methods must not run before initView.
        // onResume and tryLoadData both come after onCreateView, since tryLoadData waits for
        // onActivityCreated.
        mineModel = new MineModelImpl();
        homePageModel = new HomePageModelImpl();
        requestUserInfo();
        requestOrderCount();
    }

    /**
     * 个人信息接口
     */
    public void requestUserInfo() {
        // On success the response is stored and used to fill name, phone and points. onFailed does
        // nothing, so the earlier values stay on screen.
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data) {
                userInfoBean = data;
                tvName.setText(userInfoBean.getData().getName());
                // Only an 11 character number is masked, keeping its first 3 and last 4
                // characters: abcdefghijk becomes abc****hijk. Any other length, or an empty
                // value, is shown as it is.
                if (!TextUtils.isEmpty(userInfoBean.getData().getMobile()) &&
                        userInfoBean.getData().getMobile().length() == 11) {
                    String mobile = userInfoBean.getData().getMobile().substring(0, 3)
                            + "****" + userInfoBean.getData().getMobile().substring(7, 11);
                    tvMobile.setText(mobile);
                } else {
                    tvMobile.setText(userInfoBean.getData().getMobile());
                }
                // Appends the 积分 suffix to the available points value, so 120 becomes 120积分.
                tvIntegralValue.setText(userInfoBean.getData().getCan_integral() + "积分");
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 订单数量
     */
    public void requestOrderCount() {
        mineModel.requestOrderCount(new DataCallBack<OrderCountBean>() {
            @Override
            public void onSuccessful(OrderCountBean data) {
                // A count of zero or less hides the badge. For example, status1 = 3 shows 3 on the
                // first badge, and status1 = 0 hides it.
                if (data.getData().getStatus1() > 0) {
                    tvOrder1.setVisibility(View.VISIBLE);
                    tvOrder1.setText(String.valueOf(data.getData().getStatus1()));
                } else {
                    tvOrder1.setVisibility(View.GONE);
                }
                // The second badge is driven by status6, not status2.
                if (data.getData().getStatus6() > 0) {
                    tvOrder2.setVisibility(View.VISIBLE);
                    tvOrder2.setText(String.valueOf(data.getData().getStatus6()));
                } else {
                    tvOrder2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 修改姓名
     */
    @Subscribe
    public void onUpDateNameEvent(UpDateNameEvent event) {
        // Takes the name from the locally stored user JSON rather than from the server. If parsing
        // yields null, the name on screen is kept.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean == null) {
            return;
        }
        tvName.setText(userInfoBean.getData().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes both sections each time the fragment resumes, such as on return from a screen
        // it opened.
        requestUserInfo();
        requestOrderCount();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility only; loading still waits until isViewCreated is set as well.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view as ready. If the tab was already visible, this call triggers the load.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * 视图已创建、用户可见  同时满足 才调用加载数据
     */
    public void tryLoadData() {
        // Example: a visible hint of true that arrives before onActivityCreated loads nothing,
        // then onActivityCreated finds both flags true and loads. A hint of false never loads.
        if (isViewCreated && isVisibleToUser) {
            //加载数据方法
            requestUserInfo();
            requestOrderCount();
        }
    }

    @OnClick({R.id.ll_order_1, R.id.ll_order_2, R.id.ll_order_3, R.id.ll_order_4, R.id.ll_house, R.id.ll_address,
            R.id.ll_setting, R.id.ll_exit, R.id.ll_integral_list, R.id.ll_about_us, R.id.ll_kefu_mobile})
    public void onViewClicked(View view) {
        // Tells rows apart by view id. Rows that need no extra data go through the base class
        // skipToActivity helper.
        switch (view.getId()) {
            case R.id.ll_order_1:
                Intent intent = new Intent(mActivity, ShopMyOrderListActivity.class);
                // The three order rows pass selectPosition 1, 3 and 4 respectively. ll_order_4
                // sends no extra, so the list uses whatever it does without one.
                intent.putExtra("selectPosition", 1);
                startActivity(intent);
                break;
            case R.id.ll_order_2:
                Intent intent2 = new Intent(mActivity, ShopMyOrderListActivity.class);
                intent2.putExtra("selectPosition", 3);
                startActivity(intent2);
                break;
            case R.id.ll_order_3:
                Intent intent3 = new Intent(mActivity, ShopMyOrderListActivity.class);
                intent3.putExtra("selectPosition", 4);
                startActivity(intent3);
                break;
            case R.id.ll_order_4:
                skipToActivity(ShopMyOrderListActivity.class);
                break;
            case R.id.ll_house:
                skipToActivity(HouseListActivity.class);
                break;
            case R.id.ll_address:
                skipToActivity(AddressListActivity.class);
                break;
            case R.id.ll_setting:
                skipToActivity(SettingActivity.class);
                break;
            case R.id.ll_exit:
                // The dialog is not cancelable, so it closes only through one of its two buttons,
                // and only the positive button logs out.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否退出登录?");
                dialogBuild.setPositiveButton("确定", (v) -> {
                    dialogBuild.dismiss();
                    outLogin();
                });
                dialogBuild.setNegativeButton("取消", (v) -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.ll_integral_list:
                skipToActivity(IntegralListActivity.class);
                break;
            case R.id.ll_about_us:
                skipToActivity(AboutUsActivity.class);
                break;
            case R.id.ll_kefu_mobile:
                // Read at click time and captured by the confirm lambda, so the number dialed is
                // the same one shown in the message.
                String mobile = tvTelphone.getText().toString();
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否拨打" + mobile);
                dialogBuild.setPositiveButton("是", (v) -> {
                    dialogBuild.dismiss();
                    CallPhoneUtil.callPhone(mActivity, mobile);
                });
                dialogBuild.setNegativeButton("否", (v) -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            default:
                break;
        }
    }

    /**
     * 退出账号
     */
    public void outLogin() {
        // Clears the stored login data before opening the login screen, then finishes the host
        // activity so it is no longer on the back stack.
        SPManager.getInstance().logOffRemove();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        startActivity(intent);
        mActivity.finish();
    }
}
