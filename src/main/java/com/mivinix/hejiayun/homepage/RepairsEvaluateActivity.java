/*
 * Lets the user submit a text review of a repair order identified by the "id" intent extra.
 * Tapping commit rejects empty text with a toast; otherwise it sends id and content through
 * HomePageModelImpl.requestRepairComment. On success it posts an OrderRefushEvent and closes; on
 * failure it stays open.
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

public class RepairsEvaluateActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairs_evaluate);
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        // getStringExtra gives null when the extra is absent, and that null is passed to the
        // request as it is.
        id = getIntent().getStringExtra("id");
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String content = editContent.getText().toString();
        // Only zero-length text is rejected, so a review made only of spaces is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入您的评价内容");
            return;
        }
        requestRepairComment(content);
    }

    /**
     * 评论维修
     */
    public void requestRepairComment(String content) {
        new HomePageModelImpl().requestRepairComment(id,content, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("评价成功");

                EventBus.getDefault().post(new OrderRefushEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
