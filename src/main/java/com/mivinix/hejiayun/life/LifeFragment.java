/*
 * Builds a life-services home tab with three parts: a 3-column grid of goods, a 4-column menu of
 * service entries, and a shop-cart badge. onCreateView binds the views, registers on the event
 * bus, sets up both lists and the menu routing in initView, then loads the goods and the menu. The
 * cart badge is reloaded from initView, from onResume, and through tryLoadData once the view
 * exists and the tab is visible. A LoginEvent reloads the goods. Menu taps route on each entry's
 * path string, and the fixed shortcuts, search and more all open GoodsListActivity.
 */
package com.mivinix.hejiayun.life;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseFragment;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.GoodsListBean;
import com.mivinix.hejiayun.bean.MenuListBean;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.event.LoginEvent;
import com.mivinix.hejiayun.homepage.CleanServiceActivity;
import com.mivinix.hejiayun.homepage.ConsultServiceActivity;
import com.mivinix.hejiayun.homepage.PayFeeActivity;
import com.mivinix.hejiayun.homepage.RepairsServiceActivity;
import com.mivinix.hejiayun.homepage.adapter.HomeGoodsListAdapter;
import com.mivinix.hejiayun.homepage.adapter.HomeMenuListAdapter;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.shop.ShopCartActivity;
import com.mivinix.hejiayun.shop.ShopGoodsDetailsActivity;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.utils.Dp2Px;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class LifeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_life_1)
    LinearLayout llLife1;
    @BindView(R.id.ll_life_2)
    LinearLayout llLife2;
    @BindView(R.id.ll_life_3)
    LinearLayout llLife3;
    @BindView(R.id.ll_life_4)
    LinearLayout llLife4;
    @BindView(R.id.ll_life_5)
    LinearLayout llLife5;
    @BindView(R.id.ll_life_6)
    LinearLayout llLife6;
    @BindView(R.id.ll_life_7)
    LinearLayout llLife7;
    @BindView(R.id.ll_life_8)
    LinearLayout llLife8;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /*分类*/
    @BindView(R.id.recyclerView_menu)
    RecyclerView recyclerViewMenu;
    // 购物车数量显示
    @BindView(R.id.ll_cart)
    RelativeLayout llCart;
    @BindView(R.id.ll_cart_num)
    RelativeLayout llCartNum;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;

    private IHomePageModel homePageModel;
    private List<GoodsListBean.DataBean.ItemListBean> beanList;
    private HomeGoodsListAdapter listAdapter;
    private List<MenuListBean.DataBean> menuBeanList;
    private HomeMenuListAdapter menuListAdapter;
    /**
     * Set once onActivityCreated runs; tryLoadData needs it because setUserVisibleHint can arrive
     * before the views are bound.
     */
    private boolean isViewCreated;
    /**
     * Last value given to setUserVisibleHint; it starts false until that call arrives.
     */
    private boolean isVisibleToUser;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        initView();
        requestShopGoodsIndex();
        requestAppMenu();
        return view;
    }

    @Subscribe
    public void loginEvent(LoginEvent event) {
        // Goods are reloaded here but the cart badge is not; the badge waits for onResume or the
        // next visibility change.
        requestShopGoodsIndex();
    }

    @Override
    public void initImmersionBar() {
        // The second statusBarDarkFont call repeats the first and adds a 0.2 alpha argument.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new HomeGoodsListAdapter(beanList);
        // Nested scrolling is off for both grids, so a scrolling parent moves them as part of the
        // page.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                // The column comes from position mod 3; every column gets 9 dp on each side.
                int remain = parent.getChildLayoutPosition(view) % 3;
                // All three cases set the same offsets, so neighbouring items end up 18 dp apart
                // and the outer columns keep 9 dp from the edges.
                switch (remain) {
                    case 0:
                        outRect.left = (int) Dp2Px.dp2Px(9);
                        outRect.right = (int) Dp2Px.dp2Px(9);
                        break;
                    case 1:
                        outRect.left = (int) Dp2Px.dp2Px(9);
                        outRect.right = (int) Dp2Px.dp2Px(9);
                        break;
                    case 2:
                        outRect.left = (int) Dp2Px.dp2Px(9);
                        outRect.right = (int) Dp2Px.dp2Px(9);
                        break;
                    default:
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        // Unlike the goods list page, this has no bounds check, so position must be a valid index
        // into beanList.
        listAdapter.setOnCallBackListener((position) -> {
            //商品详情页
            Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
            intent.putExtra("goods_id", beanList.get(position).getId() + "");
            startActivity(intent);
        });

        // Runs before the menu list is set up, so the badge request starts as soon as the views
        // are bound.
        requestShopCartShow();

        /*分类*/
        menuBeanList = new ArrayList<>();
        menuListAdapter = new HomeMenuListAdapter(menuBeanList);
        recyclerViewMenu.setNestedScrollingEnabled(false);
        recyclerViewMenu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerViewMenu.setAdapter(menuListAdapter);
        menuListAdapter.setOnCallBackListener((position) -> {
            // A path holding "||" carries a query after the route name, for example
            // "ShopGoodsClass||12" opens the goods list with query_str "12"; other paths must
            // match a route name exactly.
            MenuListBean.DataBean bean = menuBeanList.get(position);
            if (bean.getPath().contains("||")) {
                // The pipes are escaped because split takes a regular expression, where a bare "|"
                // means alternation.
                String[] split = bean.getPath().split("\\|\\|");
                // Paths with "||" whose first part is not ShopGoodsClass do nothing.
                if ("ShopGoodsClass".equals(split[0])) {
                    Intent intent = new Intent(mActivity, GoodsListActivity.class);
                    intent.putExtra("query_str", split[1]);
                    startActivity(intent);
                }
            } else {
                // Each route is checked in turn and at most one matches; an unknown path does
                // nothing.
                if ("ShopGoodsClass".equals(bean.getPath())) {
                    Intent intent = new Intent(mActivity, GoodsListActivity.class);
                    intent.putExtra("query_str", "");
                    startActivity(intent);
                }
                if ("HousesRepair".equals(bean.getPath())) {
                    skipToActivity(RepairsServiceActivity.class);
                }
                if ("Advisory".equals(bean.getPath())) {
                    skipToActivity(ConsultServiceActivity.class);
                }
                if ("Housekeeping".equals(bean.getPath())) {
                    skipToActivity(CleanServiceActivity.class);
                }
                if ("PropertyCosts".equals(bean.getPath())) {
                    skipToActivity(PayFeeActivity.class);
                }
            }
        });
    }

    /*分类*/
    public void requestAppMenu() {
        // The "2" argument is passed through to the model unchanged.
        homePageModel.requestAppMenu(
                "2",
                new DataCallBack<MenuListBean>() {

                    @Override
                    public void onSuccessful(MenuListBean bean) {
                        // Cleared before adding, so a reply with null or empty data leaves the
                        // menu empty; a failure keeps the previous entries.
                        menuBeanList.clear();
                        if (bean.getData() != null
                                && bean.getData().size() > 0) {
                            menuBeanList.addAll(bean.getData());
                        }
                        menuListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String msg, String code) {

                    }
                }
        );
    }

    public void requestShopGoodsIndex() {
        // Always asks for the first page with an empty query and replaces the list each time, so
        // repeated calls from login events never duplicate items.
        homePageModel.requestShopGoodsIndex(
                1,
                1,
                "",
                new DataCallBack<GoodsListBean>() {

                    @Override
                    public void onSuccessful(GoodsListBean bean) {
                        beanList.clear();
                        if (bean.getData().getItemList() != null
                                && bean.getData().getItemList().size() > 0) {
                            beanList.addAll(bean.getData().getItemList());
                        }

                        listAdapter.notifyDataSetChanged();
                    }

                    // A failure leaves whatever goods were shown before.
                    @Override
                    public void onFailed(String msg, String code) {

                    }
                }
        );
    }

    public void requestShopCartShow() {
        // A new model is created for every call.
        ShopModelImpl shopModel = new ShopModelImpl();
        shopModel.requestIntegralShopCartShow(new DataCallBack<ShopCartListBean>() {

            @Override
            public void onSuccessful(ShopCartListBean bean) {
                // The badge shows the number of entries in the item list, for example 3 entries
                // show "3", and hides when the data is null or the list is empty.
                if (bean.getData() != null && bean.getData().getItemList().size() > 0) {
                    tvCartNum.setText(bean.getData().getItemList().size() + "");
                    llCartNum.setVisibility(View.VISIBLE);
                } else {
                    tvCartNum.setText("");
                    llCartNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    //在onResume方法中请求数据
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badge each time the fragment resumes, for example after returning from the
        // cart screen.
        requestShopCartShow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Whichever of this call and onActivityCreated comes second finds both flags set and loads
        // the badge.
        tryLoadData();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    public void tryLoadData() {
        // Both conditions are needed: before onActivityCreated the model calls would update views
        // that may not exist yet, and when hidden there is no need to load.
        if (!isViewCreated || !isVisibleToUser) { return; }
        requestShopCartShow();
    }

    @OnClick({R.id.iv_search, R.id.ll_life_1, R.id.ll_life_2, R.id.ll_life_3, R.id.ll_life_4,
            R.id.ll_life_5, R.id.ll_life_6, R.id.ll_life_7, R.id.ll_life_8, R.id.tv_more,
            R.id.ll_cart})
    public void onViewClicked(View view) {
        // The search icon, the more link and all eight shortcut tiles open the same goods list,
        // with no query extra.
        switch (view.getId()) {
            case R.id.iv_search:
            case R.id.tv_more:
            case R.id.ll_life_1:
            case R.id.ll_life_2:
            case R.id.ll_life_3:
            case R.id.ll_life_4:
            case R.id.ll_life_5:
            case R.id.ll_life_6:
            case R.id.ll_life_7:
            case R.id.ll_life_8:
                skipToActivity(GoodsListActivity.class);
                break;
            case R.id.ll_cart:
                skipToActivity(ShopCartActivity.class);
                break;
            default:
        }
    }
}
