/*
 * Login screen: a tap on the login view reads the trimmed phone and password, stops with a toast
 * if either is empty, and otherwise posts both to the login endpoint. On success it stores the
 * token and the serialized response, broadcasts a LoginEvent, opens MainActivity and closes
 * itself. On failure it shows the server's message. The forgot-password view just opens
 * ForgetPwdActivity.
 */
package com.mivinix.hejiayun.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mivinix.hejiayun.MainActivity;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.appconst.MethodType;
import com.mivinix.hejiayun.appconst.URLConst;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.event.LoginEvent;
import com.mivinix.hejiayun.retorfit_manager.ResponseObserver;
import com.mivinix.hejiayun.retorfit_manager.RetrofitHelper;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.ViewLoading;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since binding looks the views up in the window's content.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_forget_pwd, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.tv_login:
                // Trimming means input made only of spaces counts as empty and is rejected below.
                String mobile = editMobile.getText().toString().trim();
                String password = editPassword.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort("请输入密码");
                    return;
                }
                requestLogin(mobile, password);
                break;
        }
    }

    /**
     * 登录
     */
    public void requestLogin(String mobile, String password) {
        // Shows a loading indicator labelled 登录中 while the request runs.
        ViewLoading.showProgress(mActivity, "登录中......");
        // The request body carries the keys mobile and password, holding the trimmed inputs.
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        RetrofitHelper.getInstance().request(MethodType.POST, URLConst.LOGIN, params, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean data, String msg) {
                // The whole response is kept as the user info JSON; the token goes with every
                // later request.
                SPManager.getInstance().saveToken(data.getData().getToken());
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(data));
                // Posted before MainActivity starts, so any subscriber registered at that moment
                // receives it.
                EventBus.getDefault().post(new LoginEvent());
                startActivity(new Intent(mActivity, MainActivity.class));
                // Removes the login screen from the back stack, so pressing Back in MainActivity
                // does not return here.
                finish();
            }

            @Override
            public void onFailure(UserInfoBean data, String msg, String errorCode) {
                // Only the message is shown; the inputs stay filled and the user can retry.
                ToastUtil.showShort(msg);
            }
        });
    }
}
