/*
 * Lets a user set a new password using an SMS code. Both clickable views go through onViewClicked,
 * which trims the inputs, checks the required ones and then starts one of two POST requests
 * through RetrofitHelper. Results arrive in ResponseObserver callbacks: a failure toasts the
 * server message, and a successful reset finishes the activity.
 */
package com.mivinix.hejiayun.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.ViewLoading;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码 / 修改密码: a new password set with an SMS code.
 */
public class ForgetPwdActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then.
     */
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Must come after setContentView; binding earlier finds no views, and the required lookups
        // throw.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Read once for both buttons and trimmed, so a mobile of only spaces becomes "" and counts
        // as empty.
        String mobile = editMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                requestSendVerifyCode(mobile);
                break;
            case R.id.tv_commit:
                String code = editCode.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                // Checks run in the order mobile, code, password, and the first empty one toasts
                // and returns; with both code and password empty, only the code prompt shows.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort("请输入新密码");
                    return;
                }
                requestForgetPassword(mobile, code, password);
                break;
        }
    }

    /**
     * 发送短信验证码 (also for a new mobile in UpdateMobileActivity)
     */
    public static void requestSendVerifyCode(String mobile) {
        // Static, so it needs no activity instance. The only check on the mobile is the non-empty
        // test in onViewClicked, so any non-empty trimmed text is posted.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.SENDVERIFYCODE, params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                ToastUtil.showShort("验证码已发送");
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * 重置密码
     */
    public void requestForgetPassword(String mobile, String code, String password) {
        ViewLoading.showProgress(mActivity, "提交中......");
        Map<String, Object> params = new HashMap<>();
        // The keys mobile, code and password are the request parameter names; the values are the
        // trimmed strings from onViewClicked.
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("password", password);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.FORGETPASSWORD, params, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data, String msg) {
                ToastUtil.showShort("密码修改成功");
                // The screen closes only on success; on failure the user stays with the inputs
                // intact and can retry.
                finish();
            }

            @Override
            public void onFailure(BaseResponseBean data, String msg, String errorCode) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
