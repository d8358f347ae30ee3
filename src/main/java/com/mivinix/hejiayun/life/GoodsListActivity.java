/*
 * Shows a goods list split into three tabs, each a GoodsListFragment, with a tab strip above the
 * pager and a search box. initView reads the starting tab and the query string from the launching
 * intent. It builds one fragment per title, puts both the title and the query in that fragment's
 * arguments, and hands the fragments to the pager before initMagicIndicator links the tab strip to
 * it. The search box only tracks its trimmed text in keyword and shows or hides the cancel view,
 * and the left header area closes the screen.
 */
package com.mivinix.hejiayun.life;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.Adapter_ViewPager_Fragment;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.BaseFragment;
import com.mivinix.hejiayun.widget.ChildColorTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.view_leftIcon)
    View viewLeftIcon;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;


    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;

    private int selectPosition;
    private String query_str;
    private String keyword="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        // Defaults to the first tab (0) when the intent lacks the extra.
        selectPosition = getIntent().getIntExtra("selectPosition",0);
        // This is null if the intent has no such extra, and it is passed to every fragment
        // unchanged.
        query_str =getIntent().getStringExtra("query_str");
        mDataList = new ArrayList<>();
        // The titles serve both as fragment arguments and as tab labels, so their order fixes
        // which page each tab opens.
        mDataList.add("综合推荐");
        mDataList.add("销量");
        mDataList.add("价格");

        List<BaseFragment> fragmentList = new ArrayList<>();
        for (String title:mDataList){
            GoodsListFragment goodsListFragment = new GoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title",title);
            bundle.putString("query_str",query_str);
            goodsListFragment.setArguments(bundle);
            fragmentList.add(goodsListFragment);
        }
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragmentList, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        // Must follow the adapter setup, because the tab strip reads mDataList for its count and
        // titles and selects the starting page on the already-populated pager.
        initMagicIndicator();

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for the search key consumes it; every other action falls through
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so whitespace-only input such as "
                // " counts as empty and hides the cancel view.
                keyword=editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)){
                    viewCancel.setVisibility(View.VISIBLE);
                }else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initMagicIndicator() {
        //指示器的背景颜色
        magicIndicator.setBackgroundColor(Color.WHITE);

        //创建CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode, with a weight of 1.0 per title, spreads the three tabs evenly across the
        // strip's width.
        commonNavigator.setAdjustMode(true);
        CommonNavigatorAdapter mAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }

            //指针标题
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ChildColorTitleView colorTransitionPagerTitleView = new ChildColorTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                // Normal and selected colours are the same, so only the line indicator marks the
                // current tab.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#242424"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#242424"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            //指针图标
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 24 dp width set below, 2 dp high,
                // instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setColors(Color.parseColor("#44C75E"));
                return indicator;
            }
        };

        commonNavigator.setAdapter(mAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the strip so the line follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // A limit of 5 exceeds the three pages, so every fragment stays alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(5);
        // Setting the starting page after binding makes the strip show the same tab, and ViewPager
        // clamps an index outside 0 to 2.
        viewPager.setCurrentItem(selectPosition);
    }


    /**
     * Called by the generated binding class through a debouncing click listener on the left header
     * area.
     */
    @OnClick(R.id.ll_left)
    public void onViewClicked() {
        finish();
    }
}
