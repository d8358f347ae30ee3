/*
 * Edits the user's nickname. The field starts with the "name" extra, and commit trims and checks
 * the input before HomePageModelImpl sends it. On success the new name goes into the stored
 * user-info JSON, an UpDateNameEvent is posted on the default EventBus, and the screen closes. On
 * failure only the message is shown.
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
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.UserInfoBean;
import com.mivinix.hejiayun.event.UpDateNameEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称, opened with the current name as the "name" extra.
 */
public class UpdateNameActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        ButterKnife.bind(this);
        // A missing extra gives null, so the field starts blank.
        editName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        // Only tv_commit is wired, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_commit:
                // Trimming means a name of only spaces is rejected as empty, and surrounding
                // spaces are never sent.
                String name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort("请输入昵称");
                    return;
                }
                requestAgentUpdateName(name);
                break;
        }
    }

    /**
     * 修改名称
     */
    public void requestAgentUpdateName(String name) {
        // A new model is created for each submit and used only for this call.
        IHomePageModel homePageModel = new HomePageModelImpl();
        homePageModel.requestAgentUpdateName(name, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // The stored user info gets the new name before the event, since subscribers
                // read it from there.
                UserInfoBean userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                // Without stored user info the save is skipped, yet the event is still posted and
                // the screen still closes.
                if (userInfoBean != null) {
                    userInfoBean.getData().setName(name);
                    SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
                }
                ToastUtil.showShort("修改成功");
                EventBus.getDefault().post(new UpDateNameEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                // Failure keeps the screen open with the typed name still in the field.
                ToastUtil.showShort(msg);
            }
        });
    }
}
