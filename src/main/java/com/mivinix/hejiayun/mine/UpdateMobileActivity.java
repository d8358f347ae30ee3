/*
 * Lets the user send a verification code to a new mobile number and then submit the number and
 * code together. Both buttons read the trimmed mobile field. The code button hands it to a static
 * sender on ForgetPwdActivity, while commit checks the mobile and then the code before posting
 * both to URLConst.editMobile through RetrofitHelper. On success the number is written into the
 * locally stored user info and the screen closes.
 */
package com.mivinix.hejiayun.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.login.ForgetPwdActivity;
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.ViewLoading;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号: a new mobile confirmed with an SMS code sent to it.
 */
public class UpdateMobileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        // Binding after setContentView fills the @BindView fields and hooks up the @OnClick
        // handler; before this line those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        // The mobile is read and trimmed once for both buttons, so input of only spaces counts as
        // empty. No format check is made here.
        String mobile = editMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                // Sending is delegated to a static method on ForgetPwdActivity, and this screen
                // neither tracks nor displays its result.
                ForgetPwdActivity.requestSendVerifyCode(mobile);
                break;
            case R.id.tv_commit:
                String code = editCode.getText().toString().trim();
                // Mobile is checked before code, so when both are empty only the mobile prompt
                // appears.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                requestEditMobile(mobile, code);
                break;
        }
    }

    /**
     * 修改手机号
     */
    public void requestEditMobile(String mobile, String code) {
        ViewLoading.showProgress(mActivity, "提交中......");
        // The body is a map with the keys "mobile" and "code", sent as a POST.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.editMobile, params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                // The stored user info keeps the new mobile, so screens reading it show it.
                UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                // When Gson finds no stored user info it yields null and the local update is
                // skipped, but the screen still reports success and closes.
                if (userInfoBean != null) {
                    userInfoBean.getData().setMobile(mobile);
                    SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
                }
                ToastUtil.showShort("修改成功");
                // finish runs only on success, so on failure the screen stays open with the inputs
                // for another try.
                finish();
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
