/*
 * Hosts the user's shop orders as five tabs in a ViewPager with a MagicIndicator tab strip above
 * it. Each tab is a ShopMyOrderFragment whose arguments carry its title, and the fragment turns
 * that title into a status filter. The same mDataList supplies both the fragment titles and the
 * indicator labels, so tab index i, fragment i and label i always match. The intent extra
 * "selectPosition" picks the tab that opens first.
 */
package com.mivinix.hejiayun.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.Adapter_ViewPager_Fragment;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.BaseFragment;
import com.mivinix.hejiayun.widget.AppTitleBar;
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

public class ShopMyOrderListActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private List<String> mDataList;
    private Adapter_ViewPager_Fragment adapter_viewPager;
    /**
     * Index of the first tab to show; it defaults to 0, the "全部" tab, when the intent has no
     * extra.
     */
    private int selectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_my_order_list);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
        initView();
    }

    public void initView() {

        selectPosition = getIntent().getIntExtra("selectPosition", 0);
        mDataList = new ArrayList<>();

        // The texts must match the cases in ShopMyOrderFragment.getType exactly; an unmatched
        // title makes that tab request status "0", the same as "全部".
        mDataList.add("全部");
        mDataList.add("待付款");
        mDataList.add("待发货");
        mDataList.add("待收货");
        mDataList.add("待评价");

        List<BaseFragment> list = new ArrayList<>();
        for (String title : mDataList) {
            ShopMyOrderFragment fragment = new ShopMyOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString(ShopMyOrderFragment.ORDER_TITLE_NAME, title);
            fragment.setArguments(bundle);
            list.add(fragment);
        }
        // Fragments and titles are built in the same order, so the pager's page i and the title
        // list's entry i refer to the same tab.
        adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(), list, mDataList);
        viewPager.setAdapter(adapter_viewPager);
        initMagicIndicator();

    }

    private void initMagicIndicator() {

        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // Adjust mode, together with a weight of 1 per title, spreads the five titles evenly
        // across the width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ChildColorTitleView colorTransitionPagerTitleView = new ChildColorTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                // The normal and selected colours are the same, so the selected tab is marked only
                // by the indicator line.
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#242424"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#242424"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a line of fixed width, 24dp wide and 2dp high, under the
                // selected title rather than sizing it to the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setColors(Color.parseColor("#44C75E"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.0f;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with swipes and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        //设置viewPager
        viewPager.setOffscreenPageLimit(5);
        // Set after the indicator is bound, so the strip also starts on the chosen tab.
        viewPager.setCurrentItem(selectPosition);

    }

}
