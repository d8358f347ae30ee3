/*
 * Collects a text evaluation for the order whose id comes from the "id" intent extra, and submits
 * it. Empty text is rejected with a toast before any request is made. On success it posts
 * OrderRefushEvent on the default EventBus so that listening screens can reload, then closes the
 * page.
 */
package com.mivinix.hejiayun.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 物业保洁评价
 */

public class CleanEvaluateActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;//标题
    @BindView(R.id.edit_content)
    EditText editContent; // 评论内容
    @BindView(R.id.tv_commit)
    TextView tvCommit; // 提交
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_evaluate);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        id = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String content = editContent.getText().toString();
        // Only empty text is refused; content made only of spaces still passes and is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入您的评价内容");
            return;
        }
        requestKeepingComment(content);

    }

    public void requestKeepingComment(String content) {
        new HomePageModelImpl().requestKeepingComment(id, content, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("评价成功");
                // Posted on the default bus, so every subscriber registered for OrderRefushEvent
                // receives it.
                EventBus.getDefault().post(new OrderRefushEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
