/*
 * Shows one goods item: it reads a goods id and query string from the launching Intent, requests
 * the item details, then fills the banner, price, merchant name and description images. Only after
 * the details arrive does it load the first page of comments. The cart badge count is requested
 * again on every onResume and again after the add-to-cart dialog reports back. Scrolling fades the
 * title bar from transparent to opaque white over the first 126dp. goods_id is shared state: it
 * may start empty and is then taken from the details response, so the comment request and the
 * comment list screen use the id the server returned.
 */
package com.mivinix.hejiayun.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.CommentListBean;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.bean.ShopDetailsBean;
import com.mivinix.hejiayun.dialog.ShopCartDialog;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.shop.adapter.GoodsCommentListAdapter;
import com.mivinix.hejiayun.shop.adapter.ShopDetailsImgListAdapter;
import com.mivinix.hejiayun.shop.model.IShopModel;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.utils.Dp2Px;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.widget.ViewLoading;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class ShopGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.tv_curr_page)
    TextView tvCurrPage;
    @BindView(R.id.tv_total_page)
    TextView tvTotalPage;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerView_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.ll_cart_num)
    RelativeLayout llCartNum;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_now_buy)
    TextView tvNowBuy;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    /**
     * Banner image URLs, rebuilt on each successful details response; the banner loader reads it
     * by position, so it must stay in the same order as the list passed to setData.
     */
    private List<String> thumb_list = new ArrayList<>();
    /**
     * Backing list for the description image adapter; empty until the details arrive.
     */
    private List<String> desc_images = new ArrayList<>();
    private ShopDetailsImgListAdapter imgListAdapter;
    private IHomePageModel homePageModel;
    private String goods_id;
    private IShopModel shopModel;
    /**
     * Stays null until a details response with data succeeds; both cart buttons check it before
     * opening the dialog.
     */
    private ShopDetailsBean.DataBean itemListBean;
    /**
     * Sent with goods_id in the details request; becomes "" when the extra is missing or empty.
     */
    private String query_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        ButterKnife.bind(this);
        ImmersionBar.with(this).
                statusBarDarkFont(true).
                navigationBarDarkIcon(true).
                navigationBarColor(R.color.white).
                statusBarDarkFont(true, 0.2f).
                init();
        // initView must run first: it creates shopModel and reads goods_id, which requestGoodsShow
        // uses straight away.
        initView();
        requestGoodsShow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and again on every return to this screen, for example from
        // the cart screen, so the badge picks up changes made elsewhere.
        requestShopCartShow();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        shopModel = new ShopModelImpl();
        goods_id = getIntent().getStringExtra("goods_id");
        query_str = getIntent().getStringExtra("query_str");
        // Missing or empty extras become "" so the requests never receive null.
        if (TextUtils.isEmpty(goods_id)) {
            goods_id = "";
        }
        if (TextUtils.isEmpty(query_str)) {
            query_str = "";
        }
        // Scroll distance in pixels over which the title bar fades in.
        final int totalHeight = (int) Dp2Px.dp2Px(126);
        //设置滚动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Also reached on overscroll; it restores the transparent bar, white back icon and
                // visible background view.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.ic_back_white);
                    viewBg.setVisibility(View.VISIBLE);
                } else if (scrollY > 0 && scrollY <= totalHeight) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Linear fade: with totalHeight 378 px and scrollY 189, scale is 0.5 and alpha
                    // 127.5, cast to 127; the back icon and viewBg are left as the last end-state
                    // branch set them.
                    float scale = (float) scrollY / totalHeight;
                    float alpha = (255 * scale);
                    layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                } else { //滑动到banner下面设置普通颜色
                    layoutTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                    viewBg.setVisibility(View.GONE);
                }
            }
        });
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The banner reports a zero-based position; the counter is one-based, so page
                // index 2 shows "3" beside "/5".
                tvCurrPage.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Attaches an adapter over the still-empty list so the RecyclerView has one before the
        // response; the success path replaces it.
        imgListAdapter = new ShopDetailsImgListAdapter(desc_images);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(imgListAdapter);
    }

    public void requestGoodsShow() {
        ViewLoading.showProgress(mActivity, "加载中......");
        shopModel.requestIntegralGoodsShow(goods_id, query_str, new DataCallBack<ShopDetailsBean>() {
            @Override
            public void onSuccessful(ShopDetailsBean bean) {
                // With null data nothing on screen changes and comments are not requested.
                if (bean.getData() != null) {
                    // When launched without an id, the id from the response is used from here on,
                    // including by the comment request and the comment list screen.
                    if (TextUtils.isEmpty(goods_id)) {
                        goods_id = bean.getData().getId() + "";
                    }
                    itemListBean = bean.getData();
                    if (!TextUtils.isEmpty(itemListBean.getMerchant_name())) {
                        tvMerchantName.setText(itemListBean.getMerchant_name());
                    } else {
                        tvMerchantName.setText("合家云生活");
                    }
                    tvTitle.setText(bean.getData().getName());
                    // The price string is parsed and divided by 100 before formatting, so "1990"
                    // becomes 19.9; a non-numeric string throws NumberFormatException inside this
                    // callback.
                    String price = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getPrice()) / 100);
                    tvMarketPrice.setText(price);
                    // Cleared first so a repeated response does not append duplicate images.
                    thumb_list.clear();
                    for (ShopDetailsBean.DataBean.GoodsPicBean picBean : itemListBean.getGoods_pic()) {
                        thumb_list.add(picBean.getPic());
                    }
                    //设置banner方式
                    xbanner.setPageTransformer(Transformer.Default);
                    // The banner inflates this item layout for each entry; loadBanner below casts
                    // each view to ImageView and loads the URL at the same position.
                    xbanner.setData(R.layout.item_banner_conner_iv2, thumb_list, null);
                    xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            ImageView ivBanner = (ImageView) view;
                            GlideUtils.loadImage(mActivity, ivBanner, thumb_list.get(position));
                        }
                    });
                    // The total is shown as "/N"; the current page is set to "1" only when there
                    // is at least one image, so with none the layout's own text stays.
                    tvTotalPage.setText("/" + thumb_list.size());
                    if (thumb_list.size() > 0) {
                        tvCurrPage.setText("1");
                    }
                    desc_images.clear();
                    // info_pic may be null, which leaves the description list empty.
                    if (itemListBean.getInfo_pic() != null) {
                        for (String str : itemListBean.getInfo_pic()) {
                            desc_images.add(str);
                        }
                    }
                    imgListAdapter = new ShopDetailsImgListAdapter(desc_images);
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setAdapter(imgListAdapter);
                    // Chained here so that goods_id has already been filled from the response when
                    // comments are requested.
                    requestCourseCommentIndex();
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    private void requestCourseCommentIndex() {
        homePageModel.requestCourseCommentIndex(1, goods_id, 1, new DataCallBack<CommentListBean>() {
            @Override
            public void onSuccessful(CommentListBean listBean) {
                // The comment adapter is attached only when the list is non-empty; otherwise the
                // comment RecyclerView is left as it was.
                if (listBean.getData().getItemList() != null && listBean.getData().getItemList().size() > 0) {
                    List<ShopDetailsBean.DataBean.GoodsCommentBean> itemList = new ArrayList<>();
                    if (listBean.getData().getItemList() != null) {
                        itemList.addAll(listBean.getData().getItemList());
                    }
                    GoodsCommentListAdapter adapter = new GoodsCommentListAdapter(itemList);
                    recyclerViewComment.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                    recyclerViewComment.setNestedScrollingEnabled(false);
                    recyclerViewComment.setAdapter(adapter);
                }
            }

            @Override
            public void onFailed(String msg, String code) {
            }
        });
    }

    public void requestShopCartShow() {
        // A local instance shadows the shopModel field, so this method does not depend on initView
        // having run.
        ShopModelImpl shopModel = new ShopModelImpl();
        shopModel.requestIntegralShopCartShow(new DataCallBack<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean resultsBean) {
                // The badge shows the size of the cart item list, e.g. 3 entries shows "3"; an
                // empty list or null data clears the text and hides the badge.
                if (resultsBean.getData() != null && resultsBean.getData().getItemList().size() > 0) {
                    tvCartNum.setText(resultsBean.getData().getItemList().size() + "");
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

    /**
     * Receives clicks from the five views listed here through the listeners set in the view
     * binding.
     */
    @OnClick({R.id.ll_back, R.id.tv_more, R.id.ll_cart, R.id.tv_add_cart, R.id.tv_now_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_more:
                Intent intent = new Intent(mActivity, CommentListActivity.class);
                intent.putExtra("goods_id", goods_id);
                startActivity(intent);
                break;
            case R.id.ll_cart:
                showActivity(ShopCartActivity.class);
                break;
            case R.id.tv_add_cart:
                // Taps before the details have loaded are ignored, since the dialog needs the item
                // data.
                if (itemListBean == null) {
                    return;
                }
                ShopCartDialog dialog = ShopCartDialog.newInstance(1, itemListBean);
                dialog.show(getSupportFragmentManager(), "dialog");
                // When the dialog reports back, the cart count is requested again so the badge
                // reflects the addition.
                dialog.setOnCallBackListener(result -> {
                    requestShopCartShow();
                });
                break;
            case R.id.tv_now_buy:
                if (itemListBean == null) {
                    return;
                }
                ShopCartDialog cartDialog = ShopCartDialog.newInstance(2, itemListBean);
                cartDialog.show(getSupportFragmentManager(), "dialog");
                // The buy-now dialog result is not acted on here.
                cartDialog.setOnCallBackListener(result -> {

                });
                break;
        }
    }
}
