/*
 * Shows one of two built-in texts or a web page, picked by the int extra "type" that initView
 * reads after binding. Types 1 and 2 fill the scrolling text view from string resources. Type 5
 * hides the scroll view and loads the "url" extra in the WebView.
 */
package com.mivinix.hejiayun.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.widget.AppTitleBar;

/**
 * Text pages chosen by the int extra "type": 1 user agreement, 2 privacy policy, 5 the article at
 * the "url" extra.
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // A missing extra reads as 0. Any value other than 1, 2 or 5 leaves the title and both
        // views as the layout sets them.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleBar.setTitle("用户协议");
            tvContent.setText(R.string.user_agreement_content);
        } else if (type == 2) {
            titleBar.setTitle("隐私政策");
            tvContent.setText(R.string.privacy_policy_content);
        } else if (type == 5) {
            titleBar.setTitle("详情");
            // Changing visibility swaps the text area for the WebView; types 1 and 2 keep the
            // layout's own visibility.
            scrollView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // Links inside the article open in this WebView rather than a browser.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
