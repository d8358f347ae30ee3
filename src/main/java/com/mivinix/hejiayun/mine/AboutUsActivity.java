/*
 * About-us screen: once its views are bound in onCreate, it asks the home-page model for the about
 * text. It puts the returned content into the text view. A failed request leaves the text view as
 * the layout defines it.
 */
package com.mivinix.hejiayun.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.WuDiBean;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.widget.AppTitleBar;

/**
 * 关于我们: the text from agent/About/index.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        // Runs after binding because the success callback writes to tvContent.
        requestAboutIndex();
    }

    /**
     * 关于我们
     */
    public void requestAboutIndex() {
        IHomePageModel homePageModel = new HomePageModelImpl();
        homePageModel.requestAboutIndex(new DataCallBack<WuDiBean>() {
            @Override
            public void onSuccessful(WuDiBean data) {
                tvContent.setText(data.getData().getContent());
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
