/*
 * Account settings screen. Each resume reloads the stored user JSON to show the current name, and
 * the rows open name, mobile and password editing or start account cancellation. The name row
 * passes the stored name to UpdateNameActivity and does nothing until a stored profile has been
 * read. Cancellation is confirmed in a dialog and then sent to the server through the mine model;
 * only a successful reply clears local login data and returns to the login screen.
 */
package com.mivinix.hejiayun.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.login.ForgetPwdActivity;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;
import com.mivinix.hejiayun.widget.ViewLoading;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_updata_name)
    LinearLayout llUpdataName;
    @BindView(R.id.ll_updata_mobile)
    LinearLayout llUpdataMobile;
    @BindView(R.id.ll_updata_pwd)
    LinearLayout llUpdataPwd;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Replaced on each cancellation click. The button lambdas dismiss whichever builder this field
     * holds.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Null when no stored profile could be parsed. The name row checks this before reading it.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than in onCreate, so a name written to storage while another
        // screen was open shows up on return. If parsing yields null, the previous text stays.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (userInfoBean == null) {
            return;
        }
        tvName.setText(userInfoBean.getData().getName());
    }

    @OnClick({R.id.ll_updata_name, R.id.ll_updata_mobile, R.id.ll_updata_pwd,
            R.id.ll_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_updata_name:
                // Without a parsed profile there is no name to pass, so the click is ignored.
                if (userInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(mActivity, UpdateNameActivity.class);
                intent.putExtra("name", userInfoBean.getData().getName());
                startActivity(intent);
                break;
            case R.id.ll_updata_mobile:
                showActivity(UpdateMobileActivity.class);
                break;
            case R.id.ll_updata_pwd:
                // Password change opens the forgot-password screen.
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.ll_logout:
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("账户注销后将无法使用此账号登录");
                // The dialog cannot be cancelled by back or by outside taps, and only 确定 starts
                // cancellation.
                dialogBuild.setPositiveButton("确定", (v) -> {
                    dialogBuild.dismiss();
                    outLoginAccount();
                });
                dialogBuild.setNegativeButton("取消", (v) -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            default:
                break;
        }
    }

    public void outLoginAccount() {
        // The progress indicator is shown before the request is sent.
        ViewLoading.showProgress(mActivity);
        IMineModel mineModel = new MineModelImpl();
        // Local login data is cleared only once the server replies with success. On failure
        // nothing is changed locally.
        mineModel.requestLoginOutAccount(new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                SPManager.getInstance().logOffRemove();
                Intent intent = new Intent(mActivity, LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the stack beneath the login screen.
                mActivity.finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
