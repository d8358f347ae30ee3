/*
 * Hosts four tab fragments in one container and switches between them from a bottom bar, but only
 * after a stored privacy protocol flag has been accepted. Once it is accepted, onCreate subscribes
 * to events, shows the home tab, asks the home page model for a newer client version and for a
 * pending notice, and requests storage and phone-state permissions. Tab changes come from click
 * handlers on the four bar items, or from an intent extra that onNewIntent turns into a simulated
 * click. Both paths end in a single fragment transaction that hides every known tab and then shows
 * or adds the chosen one. The field dialogBuild is shared by the update and re-login dialogs, and
 * whether it is null decides if a re-login prompt may open.
 */
package com.mivinix.hejiayun;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.FirmMsgBean;
import com.mivinix.hejiayun.bean.VersionBean;
import com.mivinix.hejiayun.dialog.PrivacyDialog;
import com.mivinix.hejiayun.event.ReLoginEvent;
import com.mivinix.hejiayun.homepage.HomePageFragment;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.life.LifeFragment;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.MineFragment;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.steward.StewradFragment;
import com.mivinix.hejiayun.utils.PermissionsManager;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.utils.VersionUtil;
import com.mivinix.hejiayun.widget.CommonDialog;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {


    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.iv_life_icon)
    ImageView ivLifeIcon;
    @BindView(R.id.tv_life)
    TextView tvLife;
    @BindView(R.id.ll_life)
    LinearLayout llLife;
    @BindView(R.id.iv_steward_icon)
    ImageView ivStewardIcon;
    @BindView(R.id.tv_steward)
    TextView tvSteward;
    @BindView(R.id.ll_steward)
    LinearLayout llSteward;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;


    /**
     * These tag values serve both as MAIN_TAB extra values and as switch labels in
     * handlerFragmentShowHide, so they must stay compile-time constants.
     */
    public static final String fragmentTag_home = "home";
    public static final String fragmentTag_life = "life";
    public static final String fragmentTag_steward = "steward";
    public static final String fragmentTag_mine = "mine";
    public static final String MAIN_TAB = "main_tab";

    /**
     * Each reference is set either when handlerFragmentShowHide first adds that tab or when
     * onAttachFragment sees the fragment manager reattach it. Null means the tab has not been
     * created in this activity instance.
     */
    private HomePageFragment homePageFragment;
    private LifeFragment lifeFragment;
    private StewradFragment stewradFragment;
    private MineFragment mineFragment;

    /**
     * Holds the millisecond time of the last back press that showed the exit hint. Because it
     * starts at 0, the first press always falls outside the two-second window.
     */
    private long clickKeyBackTime = 0; // 第一次按键返回时间
    private PermissionsManager permissionsManager;
    private String[] permissions;
    private MineModelImpl mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Until the stored protocol value equals "true", only the privacy dialog is shown and the
        // rest of setup is skipped. In that case no tab is displayed, no event subscription
        // exists, and homePageModel and permissions stay null.
        if (!"true".equals(SPManager.getInstance().getProtocol())) {
            PrivacyDialog.newInstance().show(getSupportFragmentManager(), "privacy");
            return;
        }
        registerEventBus();
        // initView must run before the two requests because it creates the homePageModel they
        // call.
        initView();
        requestClientVersion();
        requestFirmMsg();
        getPermissions();
    }

    private IHomePageModel homePageModel;

    private void initView() {
        mineModel = new MineModelImpl();
        homePageModel = new HomePageModelImpl();

        // Shows the home fragment without changing the bar styling; selected colours and icons are
        // applied only by onViewClicked.
        handlerFragmentShowHide(fragmentTag_home);
    }

    //获取版本信息
    private void requestClientVersion() {
        homePageModel.requestClientVersion(new DataCallBack<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean versionBean) {
                // Dots are stripped before parsing, so "2.1.0" becomes "210" and then 210. An
                // empty result gives 0, which is never greater than the installed value.
                String versionName = versionBean.getData().getVersion().replace(".", "");
                int newVer = !TextUtils.isEmpty(versionName) ? Integer.parseInt(versionName) : 0;
                int oldVer = VersionUtil.packageCode(mActivity);
                // The parsed number is compared with VersionUtil.packageCode. For example, 210
                // against 205 opens a dialog, while 205 or lower does nothing.
                if (newVer > oldVer) {
                    //强制更新
                    if (versionBean.getData().getForce_update() == 1) {
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", v -> {
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                        dialogBuild.setNegativeButtonGONE();
                    } else {
                        //非强制更新
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", v -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setNegativeButton("取消", v -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                    }

                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    //请求弹窗信息
    public void requestFirmMsg() {
        homePageModel.requestFirmMsg(new DataCallBack<FirmMsgBean>() {
            @Override
            public void onSuccessful(FirmMsgBean firmMsgBean) {
                // The notice dialog appears only when the response carries data.
                if (firmMsgBean.getData() != null) {
                    dialogFirmMsg = new CommonDialog.Builder(mActivity);
                    dialogFirmMsg.setTitle(firmMsgBean.getData().getTitle());
                    dialogFirmMsg.setMessage(firmMsgBean.getData().getContent());
                    // Only the acknowledge button sends the notice id back through
                    // requestEditFrameStatus. The cancel button just closes the dialog and reports
                    // nothing.
                    dialogFirmMsg.setPositiveButton("我知道了", v -> {
                        requestEditFrameStatus(firmMsgBean.getData().getId() + "");

                        dialogFirmMsg.dismiss();
                        dialogFirmMsg = null;
                    });
                    dialogFirmMsg.setNegativeButton("取消", v -> {
                        dialogFirmMsg.dismiss();
                        dialogFirmMsg = null;
                    });
                    dialogFirmMsg.setCancelable(false);
                    dialogFirmMsg.show();
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
    //修改弹窗状态
    public void requestEditFrameStatus(String id) {
        // Sends the notice id to the model; neither the success nor the failure result is acted
        // on.
        homePageModel.requestEditFrameStatus(id, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean bean) {


            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 到应用市场更新APP
     */
    public static void goToMarket(Context context, String packageName) {
        try {
            // The market scheme is handled by whatever store app is installed.
            // FLAG_ACTIVITY_NEW_TASK lets this static helper start it from a non-Activity context.
            // If no app handles the URI, the catch shows a toast instead of crashing.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    private CommonDialog.Builder dialogBuildTitle;
    /**
     * Shared by the update dialogs and the re-login prompt. Their dismissible buttons reset it to
     * null, which ReLoginEvent reads as "no dialog open".
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    private CommonDialog.Builder dialogFirmMsg;

    @Subscribe
    public void ReLoginEvent(ReLoginEvent event) {
        // The null check stops repeated ReLoginEvent posts from stacking prompts. It also means no
        // prompt appears while an update dialog still holds dialogBuild.
        if (dialogBuild == null) {
            // Clears the stored login data, then starts MainActivity with MAIN_TAB set to home.
            // After that it shows a prompt whose positive button opens LoginActivity and whose
            // negative button only closes the prompt.
            SPManager.getInstance().logOffRemove();
            Intent intent = new Intent(MyApplication.getApplication(), MainActivity.class);
            intent.putExtra(MAIN_TAB, fragmentTag_home);
            startActivity(intent);
            dialogBuild = new CommonNoTitleDialog.Builder(this);
            dialogBuild.setMessage("登录已过期，是否重新登录");
            dialogBuild.setPositiveButton("登录", v -> {
                dialogBuild.dismiss();
                startActivity(new Intent(mActivity, LoginActivity.class));
                dialogBuild = null;
            });
            dialogBuild.setNegativeButton("否", v -> {
                dialogBuild.dismiss();
                dialogBuild = null;
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        }
    }

    public void getPermissions() {
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        // If every permission in the array is already granted, nothing is requested.
        if (PermissionsManager.checkPermissions(permissions)) {
            return;
        } else {
            permissionsManager = new PermissionsManager(this);
            // The listener opens the manager's own dialog whenever at least one permission in the
            // request was refused.
            permissionsManager.setResultListener((allGranted, shouldRequestPermission) -> {
                if (!allGranted) {
                    permissionsManager.showDialog();
                }
            });
            permissionsManager.requestPermissionsEach(permissions);
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Re-checks the same array stored by getPermissions, so that method must have run first.
        PermissionsManager.checkPermissions(permissions);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Maps the MAIN_TAB extra to a performClick on the matching bar item, so bar styling and
        // fragment switching both go through onViewClicked. A missing or unknown value leaves the
        // current tab unchanged.
        String tab = intent.getStringExtra(MAIN_TAB);
        if (fragmentTag_home.equals(tab)) {
            llHomePage.performClick();
        } else if (fragmentTag_life.equals(tab)) {
            llLife.performClick();
        } else if (fragmentTag_steward.equals(tab)) {
            llSteward.performClick();
        } else if (fragmentTag_mine.equals(tab)) {
            llMine.performClick();
        }

    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        // When the activity is recreated, the fragment manager reattaches restored fragments
        // before these fields are set. Capturing them here lets handlerFragmentShowHide hide or
        // show them instead of adding duplicates. The null checks keep only the first fragment of
        // each type.
        if (homePageFragment == null && fragment instanceof HomePageFragment) {
            homePageFragment = (HomePageFragment) fragment;
        }
        if (lifeFragment == null && fragment instanceof LifeFragment) {
            lifeFragment = (LifeFragment) fragment;
        }
        if (stewradFragment == null && fragment instanceof StewradFragment) {
            stewradFragment = (StewradFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    /**
     * Only hides the non-null tabs and commits nothing; the caller must add a show or add step to
     * the same transaction and commit it.
     */
    public void hideFragments(FragmentTransaction ft) {
        if (null != homePageFragment) {
            ft.hide(homePageFragment);
        }
        if (null != lifeFragment) {
            ft.hide(lifeFragment);
        }
        if (null != stewradFragment) {
            ft.hide(stewradFragment);
        }
        if (null != mineFragment) {
            ft.hide(mineFragment);
        }
    }

    private void handlerFragmentShowHide(String tab) {
        // All tabs are hidden first, then one is shown or created. For example, a first visit to
        // life adds a new LifeFragment, and a later visit only shows it again. An unknown tag hits
        // default and leaves every tab hidden.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        switch (tab) {
            case fragmentTag_home:
                if (null != homePageFragment) {
                    ft.show(homePageFragment);

                } else {
                    homePageFragment = new HomePageFragment();
                    ft.add(R.id.fragment_container, homePageFragment);
                }
                break;
            case fragmentTag_life:
                if (null != lifeFragment) {
                    ft.show(lifeFragment);

                } else {
                    lifeFragment = new LifeFragment();
                    ft.add(R.id.fragment_container, lifeFragment);
                }
                break;
            case fragmentTag_steward:
                if (null != stewradFragment) {
                    ft.show(stewradFragment);

                } else {
                    stewradFragment = new StewradFragment();
                    ft.add(R.id.fragment_container, stewradFragment);
                }
                break;
            case fragmentTag_mine:
                if (null != mineFragment) {
                    ft.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    ft.add(R.id.fragment_container, mineFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss does not throw when called after the state has been saved,
        // though such a change can be lost on restore. executePendingTransactions then applies the
        // transaction before this method returns.
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    private void setAllIconNormal() {
        // Resets all four labels and icons to the unselected look, so each click branch only has
        // to mark its own item.
        int textColorNormal = getResources().getColor(R.color.text_color_7);
        tvHome.setTextColor(textColorNormal);
        tvLife.setTextColor(textColorNormal);
        tvSteward.setTextColor(textColorNormal);
        tvMine.setTextColor(textColorNormal);
        ivHomeIcon.setImageResource(R.mipmap.ic_home_unchecked);
        ivLifeIcon.setImageResource(R.mipmap.ic_performance_unchecked);
        ivStewardIcon.setImageResource(R.mipmap.ic_invite_unchecked);
        ivMineIcon.setImageResource(R.mipmap.ic_me_uncheck);
    }

    @OnClick({R.id.ll_home_page, R.id.ll_life, R.id.ll_mine, R.id.ll_steward})
    public void onViewClicked(View view) {

        // Every branch follows the same order: reset the bar, highlight one item, then switch the
        // fragment with the matching tag.
        int colorSelect = getResources().getColor(R.color.theme_color);
        switch (view.getId()) {
            case R.id.ll_home_page:
                setAllIconNormal();
                tvHome.setTextColor(colorSelect);
                ivHomeIcon.setImageResource(R.mipmap.ic_home_checked);
                handlerFragmentShowHide(fragmentTag_home);
                break;
            case R.id.ll_life:
                setAllIconNormal();
                tvLife.setTextColor(colorSelect);
                ivLifeIcon.setImageResource(R.mipmap.ic_performance_checked);
                handlerFragmentShowHide(fragmentTag_life);
                break;
            case R.id.ll_steward:
                setAllIconNormal();
                tvSteward.setTextColor(colorSelect);
                ivStewardIcon.setImageResource(R.mipmap.ic_invite_checked);
                handlerFragmentShowHide(fragmentTag_steward);
                break;
            case R.id.ll_mine:
                setAllIconNormal();
                tvMine.setTextColor(colorSelect);
                ivMineIcon.setImageResource(R.mipmap.ic_me_checked);
                handlerFragmentShowHide(fragmentTag_mine);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses under 2000 ms apart send the user to the launcher instead of
            // closing the activity. For example, presses at 10000 and 11500 differ by 1500 and
            // leave the app, while 10000 and 12500 differ by 2500, so the hint is shown again and
            // the time is updated.
            long secondClickKeyBackTime = System.currentTimeMillis();
            if (secondClickKeyBackTime - clickKeyBackTime < 2 * 1000) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } else {
                ToastUtil.showShort("再点一次退出");
                clickKeyBackTime = secondClickKeyBackTime;
            }
        }

        return false;
    }
}
