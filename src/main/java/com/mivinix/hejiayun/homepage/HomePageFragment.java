/*
 * Builds the home tab: a banner carousel, a four-column service menu, a three-column goods grid, a
 * block of up to two system messages, and a title bar that fades in as the page scrolls.
 * onCreateView binds the views, calls registerEventBus so that loginEvent can be delivered, and
 * runs initView before any request, because initView creates homePageModel and the lists that the
 * request callbacks fill. On success each request clears its list or resets its views; on failure
 * it leaves them as they were. Message data is fetched again on resume, on login, and whenever
 * both the view exists and the tab is visible.
 */
package com.mivinix.hejiayun.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseFragment;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BannerListBean;
import com.mivinix.hejiayun.bean.GoodsListBean;
import com.mivinix.hejiayun.bean.IndexMessageBean;
import com.mivinix.hejiayun.bean.MenuListBean;
import com.mivinix.hejiayun.event.LoginEvent;
import com.mivinix.hejiayun.homepage.adapter.HomeGoodsListAdapter;
import com.mivinix.hejiayun.homepage.adapter.HomeMenuListAdapter;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.life.GoodsListActivity;
import com.mivinix.hejiayun.mine.UserAgreementActivity;
import com.mivinix.hejiayun.shop.ShopGoodsDetailsActivity;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.Dp2Px;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class HomePageFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields from fragment_home_page, so they are
     * null until that call and cannot be used earlier.
     */
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ll_repairs)
    LinearLayout llRepairs;
    @BindView(R.id.ll_consult)
    LinearLayout llConsult;
    @BindView(R.id.ll_clean)
    LinearLayout llClean;
    @BindView(R.id.ll_fees)
    LinearLayout llFees;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.ll_service_remind)
    LinearLayout llServiceRemind;
    @BindView(R.id.recyclerView_menu)
    RecyclerView recyclerViewMenu;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_message1)
    TextView tvMessage1;
    @BindView(R.id.tv_message_time1)
    TextView tvMessageTime1;
    @BindView(R.id.tv_message2)
    TextView tvMessage2;
    @BindView(R.id.tv_message_time2)
    TextView tvMessageTime2;
    @BindView(R.id.ll_message1)
    LinearLayout llMessage1;
    @BindView(R.id.ll_message2)
    LinearLayout llMessage2;

    /**
     * beanList is passed to listAdapter and is the list that the goods request clears and refills.
     * Positions reported by the adapter's click callback are used as indexes into it, so the two
     * must stay in step.
     */
    private HomeGoodsListAdapter listAdapter;
    private HomeMenuListAdapter menuListAdapter;
    private List<GoodsListBean.DataBean.ItemListBean> beanList;
    /**
     * Same pattern as beanList: the menu request clears and refills it, and menu click positions
     * index into it.
     */
    private List<MenuListBean.DataBean> menuBeanList;
    /**
     * Both flags must be true before tryLoadData loads anything. They can become true in either
     * order, so each setter calls tryLoadData.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    /**
     * Created in initView; every request method needs initView to have run first.
     */
    private IHomePageModel homePageModel;

    public HomePageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        ButterKnife.bind(this, view);
        registerEventBus();
        // initView must come before the requests: it creates homePageModel and the lists that
        // their callbacks write into.
        initView();
        requestAdIndex();
        requestShopGoodsIndex();
        requestAppMenu();
        requestMessageData();
        return view;
    }

    /**
     * Delivered through the event bus when a LoginEvent is posted. It reloads all four sections
     * with the same calls that onCreateView makes.
     */
    @Subscribe
    public void loginEvent(LoginEvent loginEvent) {
        requestAdIndex();
        requestShopGoodsIndex();
        requestAppMenu();
        requestMessageData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages are refreshed on every resume, so coming back from another screen shows the
        // current reminders.
        requestMessageData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has run, so the views and homePageModel exist and the view
        // can be marked ready.
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Loads messages only when both flags are set. For example, if the hint turns true first,
     * nothing happens; onActivityCreated then sets isViewCreated and triggers the load. Each later
     * change of the hint to true loads again.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            requestMessageData();
        }
    }

    @Override
    public void initImmersionBar() {
        // Sets dark status-bar text and dark navigation icons over a white navigation bar; the
        // settings take effect only when init() runs.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public void initView() {

        homePageModel = new HomePageModelImpl();
        // This is the scroll distance over which the title background goes from clear to opaque
        // white. It is converted to pixels so that the fade spans the same physical height on any
        // screen.
        int maxDistance = (int) Dp2Px.dp2Px(126);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top, the background is fully transparent and the title is cleared.
                if (scrollY <= 0) {
                    layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    titleBar.setTitle("");
                } else if (scrollY > 0 && scrollY <= maxDistance) {
                    // Alpha grows linearly with scroll: at half of maxDistance, scale is 0.5 and
                    // alpha is 127. The title is not touched here, so it keeps whatever the last
                    // branch set.
                    float scale = (float) scrollY / maxDistance;
                    int alpha = (int) (255 * scale);
                    layoutTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    // Past maxDistance, the background is opaque white and the app title is shown.
                    layoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    titleBar.setTitle("合家云生活");
                }
            }
        });

        beanList = new ArrayList<>();
        listAdapter = new HomeGoodsListAdapter(beanList);
        // Nested scrolling is off, so the grid moves with nestedScrollView instead of scrolling on
        // its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Offsets are keyed on the column of the 3-column grid: positions 0, 3, 6 give 0,
                // 1, 4, 7 give 1, and 2, 5, 8 give 2.
                switch (position % 3) {
                    case 0:
                        // Each column gets 9dp on both sides, converted to pixels.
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
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        // The callback's position indexes beanList, and the goods id is sent as a string under
        // goods_id; for example, an id of 42 becomes "42".
        listAdapter.setOnCallBackListener(position -> {
            Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
            intent.putExtra("goods_id", beanList.get(position).getId() + "");
            startActivity(intent);
        });

        menuBeanList = new ArrayList<>();
        menuListAdapter = new HomeMenuListAdapter(menuBeanList);
        recyclerViewMenu.setNestedScrollingEnabled(false);
        // Four columns for the menu. Nested scrolling is off for the same reason as in the goods
        // grid.
        recyclerViewMenu.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerViewMenu.setAdapter(menuListAdapter);
        // Menu entries are routed by their path string. Any path other than the four known ones
        // makes the tap do nothing.
        menuListAdapter.setOnCallBackListener(position -> {
            MenuListBean.DataBean menuBean = menuBeanList.get(position);
            if ("HousesRepair".equals(menuBean.getPath())) {
                skipToActivity(RepairsServiceActivity.class);
            }
            if ("Advisory".equals(menuBean.getPath())) {
                skipToActivity(ConsultServiceActivity.class);
            }
            if ("Housekeeping".equals(menuBean.getPath())) {
                skipToActivity(CleanServiceActivity.class);
            }
            if ("PropertyCosts".equals(menuBean.getPath())) {
                skipToActivity(PayFeeActivity.class);
            }
        });
    }

    /**
     * The banner is shown only when the response has at least one item and is hidden otherwise. On
     * failure it keeps its previous state.
     */
    public void requestAdIndex() {
        homePageModel.requestAdIndex(new DataCallBack<BannerListBean>() {
            @Override
            public void onSuccessful(BannerListBean bean) {
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    xbanner.setVisibility(View.VISIBLE);
                    xbanner.setPageTransformer(Transformer.Default);
                    // item_banner_conner_iv is the page layout. loadBanner below casts each page
                    // view to ImageView, so that layout's root must be an ImageView.
                    xbanner.setData(R.layout.item_banner_conner_iv, bean.getData().getItemList(), null);
                    xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageView imageView = (ImageView) view;
                            // The image and the click target both come from the item at this
                            // page's position, read from the response captured by this callback.
                            GlideUtils.loadImage(mActivity, imageView, bean.getData().getItemList().get(position).getPic());
                            BannerListBean.DataBean.ItemListBean itemListBean = bean.getData().getItemList().get(position);
                            view.setOnClickListener(v -> {
                                // A path is either "Type||argument" or a bare type.
                                // "ShopGoods||42" splits into parts[0] "ShopGoods" and parts[1] "42".
                                if (itemListBean.getPath().contains("||")) {
                                    // split takes a regex, so the pipes are escaped. An unescaped
                                    // "||" would match the empty string and split between every
                                    // character.
                                    String[] parts = itemListBean.getPath().split("\\|\\|");
                                    // Only ShopGoodsClass, ShopGoods and Article are handled with
                                    // an argument; any other type before "||" does nothing.
                                    if ("ShopGoodsClass".equals(parts[0])) {
                                        Intent intent = new Intent(mActivity, GoodsListActivity.class);
                                        // The argument becomes query_str for the goods list.
                                        intent.putExtra("query_str", parts[1]);
                                        startActivity(intent);
                                    }
                                    if ("ShopGoods".equals(parts[0])) {
                                        Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
                                        // Here the goods item is identified through query_str and
                                        // goods_id is left empty, whereas a tap in the grid sets
                                        // goods_id.
                                        intent.putExtra("query_str", parts[1]);
                                        intent.putExtra("goods_id", "");
                                        startActivity(intent);
                                    }
                                    if ("Article".equals(parts[0])) {
                                        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
                                        // Opens UserAgreementActivity with type 5 and the argument
                                        // as its url.
                                        intent.putExtra("type", 5);
                                        intent.putExtra("url", parts[1]);
                                        startActivity(intent);
                                    }
                                }else {
                                    // For bare paths, the two shop types open their screens with
                                    // an empty query_str, and the four service types go to the
                                    // same activities as the menu and the shortcut buttons.
                                    if ("ShopGoodsClass".equals(itemListBean.getPath())){
                                        Intent intent = new Intent(mActivity, GoodsListActivity.class);
                                        intent.putExtra("query_str", "");
                                        startActivity(intent);
                                    }
                                    if ("ShopGoods".equals(itemListBean.getPath())) {
                                        Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
                                        intent.putExtra("query_str", "");
                                        intent.putExtra("goods_id", "");
                                        startActivity(intent);
                                    }
                                    if ("HousesRepair".equals(itemListBean.getPath())) {
                                        skipToActivity(RepairsServiceActivity.class);
                                    }
                                    if ("Advisory".equals(itemListBean.getPath())) {
                                        skipToActivity(ConsultServiceActivity.class);
                                    }
                                    if ("Housekeeping".equals(itemListBean.getPath())) {
                                        skipToActivity(CleanServiceActivity.class);
                                    }
                                    if ("PropertyCosts".equals(itemListBean.getPath())) {
                                        skipToActivity(PayFeeActivity.class);
                                    }
                                }

                            });
                        }
                    });
                } else {
                    xbanner.setVisibility(View.GONE);
                }


            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestShopGoodsIndex() {
        homePageModel.requestShopGoodsIndex(1, 1, "", new DataCallBack<GoodsListBean>() {
            @Override
            public void onSuccessful(GoodsListBean bean) {
                // The list is cleared before refilling, so a reload replaces the grid instead of
                // appending to it; an empty or null item list leaves the grid empty.
                beanList.clear();
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestAppMenu() {
        homePageModel.requestAppMenu("1", new DataCallBack<MenuListBean>() {
            @Override
            public void onSuccessful(MenuListBean bean) {
                menuBeanList.clear();
                // A null or empty menu leaves the menu grid empty after the clear.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    menuBeanList.addAll(bean.getData());
                }
                menuListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Fills the reminder block from the first one or two items of the response; on failure the
     * block keeps what it last showed.
     */
    public void requestMessageData() {
        homePageModel.requestIndexSystemMessage(1, new DataCallBack<IndexMessageBean>() {

            @Override
            public void onSuccessful(IndexMessageBean bean) {

                // The whole reminder block is hidden when there are no messages.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    llServiceRemind.setVisibility(View.VISIBLE);
                    // At most the first two items are shown, and any further items are ignored.
                    // With exactly one item, the second row is hidden.
                    if (bean.getData().getItemList().size() >= 2) {
                        llMessage1.setVisibility(View.VISIBLE);
                        llMessage2.setVisibility(View.VISIBLE);
                        IndexMessageBean.DataBean.ItemListBean itemListBean = bean.getData().getItemList().get(0);
                        tvMessage1.setText(itemListBean.getContent());
                        // create_time is read as seconds and multiplied by 1000 because Date takes
                        // milliseconds; for example, "120" gives 120000 ms.
                        tvMessageTime1.setText(DateTimeUtil.getTimeFormatText(new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000)));
                        IndexMessageBean.DataBean.ItemListBean itemListBean2 = bean.getData().getItemList().get(1);
                        tvMessage2.setText(itemListBean2.getContent());
                        tvMessageTime2.setText(DateTimeUtil.getTimeFormatText(new Date(Long.parseLong(itemListBean2.getCreate_time()) * 1000)));
                    } else {
                        llMessage1.setVisibility(View.VISIBLE);
                        llMessage2.setVisibility(View.GONE);
                        IndexMessageBean.DataBean.ItemListBean itemListBean = bean.getData().getItemList().get(0);
                        tvMessage1.setText(itemListBean.getContent());
                        tvMessageTime1.setText(DateTimeUtil.getTimeFormatText(new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000)));
                    }
                } else {
                    llServiceRemind.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Bound to six views, and each id maps to one screen passed to skipToActivity. The four
     * shortcuts reach the same activities as the menu paths HousesRepair, Advisory, Housekeeping
     * and PropertyCosts. tv_more opens GoodsListActivity with no query_str extra.
     */
    @OnClick({R.id.ll_repairs, R.id.ll_consult, R.id.ll_clean, R.id.ll_fees, R.id.ll_service_remind,R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_repairs:
                skipToActivity(RepairsServiceActivity.class);
                break;
            case R.id.ll_consult:
                skipToActivity(ConsultServiceActivity.class);
                break;
            case R.id.ll_clean:
                skipToActivity(CleanServiceActivity.class);
                break;
            case R.id.ll_fees:
                skipToActivity(PayFeeActivity.class);
                break;
            case R.id.ll_service_remind:
                skipToActivity(ServiceRemindActivity.class);
                break;
            case R.id.tv_more:
                skipToActivity(GoodsListActivity.class);
                break;

        }
    }


}
