/*
 * Shows one tab of the user's shop orders, filtered by a status code that getType derives from the
 * tab title passed in the fragment arguments. requestData loads numbered pages from MineModelImpl
 * into beanList, which OrderListAdapter displays; pull-to-refresh and update restart at page 1,
 * and load-more advances the page. Adapter callbacks choose an action by a type number: pay,
 * confirm receipt, open details, evaluate or cancel. Successful cancel and sign requests post
 * OrderRefushEvent, which update handles by reloading from page 1. onCreateView reads the
 * arguments before initData so that the first request already carries order_status.
 */
package com.mivinix.hejiayun.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseFragment;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.shop.adapter.OrderListAdapter;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;
import com.mivinix.hejiayun.widget.ViewLoading;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopMyOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Argument key under which ShopMyOrderListActivity passes the tab title; the title must match
     * one of the cases in getType.
     */
    public static final String ORDER_TITLE_NAME = "title";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Page number of the most recent request, starting at 1; requestData compares it with the page
     * it captured to detect replies that are no longer current.
     */
    private int page = 1;
    private MineModelImpl mineModel;
    /**
     * Filled in place by requestData and cleared by onRefresh and update; it is never reassigned
     * after initData, and each change is followed by notifyDataSetChanged.
     */
    private List<OrderListBean.DataBean.ItemListBean> beanList;
    private OrderListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;
    private CommonNoTitleDialog.Builder dialogBuild;
    private IHomePageModel homePageModel;
    /**
     * Status filter sent with every list request, for example "6" for the "待收货" tab; it stays null
     * if the fragment has no arguments.
     */
    private String order_status;
    private String titleName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shop_my_order, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        registerEventBus();
        if (bundle != null) {
            titleName = bundle.getString(ORDER_TITLE_NAME);
            // getType reads titleName, so titleName must be assigned first.
            order_status = getType();
        }
        initView();
        // initData issues the first request, so the refresh header, footer and listener from
        // initView are already in place when its reply ends a refresh.
        initData();
        return view;
    }

    /**
     * Runs for each OrderRefushEvent, including those this fragment posts itself after a cancel or
     * a sign-off.
     */
    @Subscribe
    public void update(OrderRefushEvent event) {
        // Resetting page makes requestData drop any reply still pending for a later page, because
        // that reply's captured page no longer matches.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // The delayed finish ends the refresh animation after 30 seconds if no reply ends it
        // first.
        refreshLayout.finishRefresh(30000);
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new OrderListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Type numbers: 1 pay, 2 confirm receipt, 3 details, 4 evaluate, 5 cancel; any other value
        // does nothing.
        listAdapter.setOnCallBackListener((type, position) -> {

            // Ignores positions past the end of the list, for example a tap that arrives just
            // after a refresh has cleared beanList.
            if (position > beanList.size() - 1) {
                return;
            }

            OrderListBean.DataBean.ItemListBean bean = beanList.get(position);
            String shop_order_id = bean.getId();
            if (1 == type) {

                // The fee string is divided by 100 before formatting, so an order_fee of "1999"
                // gives 19.99.
                String totalPrice = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getOrder_fee()) / 100);
                List<String> orderNoList = new ArrayList<>();
                orderNoList.add(shop_order_id);

                Intent intent = new Intent(mActivity, ShopPayOrderActivity.class);
                // ShopPayOrderActivity receives a list of order ids; here it holds only this one
                // order. The ArrayList is passed as Serializable.
                intent.putExtra("order_no", (Serializable) orderNoList);
                intent.putExtra("totalPrice", totalPrice);
                startActivity(intent);
            }
            if (2 == type) {

                // dialogBuild is a shared field, and the button lambdas read the field when
                // clicked, so they dismiss whichever dialog was built last.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认收货?");
                dialogBuild.setPositiveButton("确定", v ->
                {
                    // The dialog is dismissed before the request, which shows its own progress
                    // view.
                    dialogBuild.dismiss();
                    requestStoreSign(bean.getId());
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
            if (3 == type) {
                Intent intent = new Intent(mActivity, ShopOrderDetailsActivity.class);
                intent.putExtra("shop_order_id", shop_order_id);
                // "order_by_me" is the same list selector that requestData sends.
                intent.putExtra("select_type", "order_by_me");
                startActivity(intent);
            }
            if (4 == type) {
                Intent intent = new Intent(mActivity, EvaluateOrderActivity.class);
                intent.putExtra("order_id", bean.getId());
                intent.putExtra("goodsBeanList", (Serializable)bean.getShop_order_goods());
                startActivity(intent);
            }
            if (5 == type) {

                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认取消订单?");
                dialogBuild.setPositiveButton("确定", v ->
                {
                    dialogBuild.dismiss();
                    requestCancelOrder(bean.getId());
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });
        // Placeholder rows are drawn over recyclerView until a page-1 reply or failure in
        // requestData hides them.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
        requestData();
    }

    /**
     * On success, shows the server message and posts OrderRefushEvent so the order tabs reload
     * from page 1. onFailed does nothing.
     */
    public void requestCancelOrder(String shopOrderId) {
        ViewLoading.showProgress(mActivity,"取消中......");
        homePageModel.requestCancelOrder(shopOrderId, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                ToastUtil.showShort(response.getMsg());
                EventBus.getDefault().post(new OrderRefushEvent());
            }

            @Override
            public void onFailed(String msg, String code) {

            }

        });
    }

    /**
     * Same flow as requestCancelOrder, but with no message shown on success.
     */
    public void requestStoreSign(String orderId) {
        ViewLoading.showProgress(mActivity,"签收中......");
        homePageModel.requestStoreSign(orderId, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                EventBus.getDefault().post(new OrderRefushEvent());
            }

            @Override
            public void onFailed(String msg, String code) {

            }

        });
    }

    /**
     * Fetches `page` of this tab's orders and appends the results to beanList. Callers must clear
     * beanList themselves before requesting page 1. A reply for a page that a refresh has since
     * replaced is dropped.
     */
    public void requestData() {
        // Captured so that the callbacks can tell whether page has changed since this request was
        // sent.
        int requestPage = page;
        mineModel.requestMyOrderData(page, "order_by_me", order_status, new DataCallBack<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean response) {
                if (requestPage != page) {
                    return;
                }
                // A non-empty page is appended and ends whichever animation started it: the
                // refresh for page 1, or the load-more for later pages.
                if (response.getData().getItemList() != null && response.getData().getItemList().size() > 0) {
                    beanList.addAll(response.getData().getItemList());

                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the footer as having no more data, which stops
                    // further load-more; an empty page 1 only ends the refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // Decided on the whole list, so an empty later page still hides the no-data view
                // while earlier rows exist.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                if (requestPage != page) {
                    return;
                }
                // A failed first page leaves nothing to show, so the skeleton is replaced by the
                // no-data view.
                if (page == 1) {
                    skeletonScreen.hide();
                    refreshLayout.finishRefresh();
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    // The failed page is asked for again by the next load-more.
                    page--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * The refreshLayout parameter hides the field of the same name; it is the layout that fired
     * the event.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request and is stepped back if the request fails.
        page++;
        requestData();
        // Ends the footer animation after 30 seconds if no reply has ended it.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // The list is emptied at once, so stale rows are gone before the page-1 reply arrives.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }

    /**
     * Maps a tab title to the status code sent to the server: for example "待付款" gives "1" and
     * "待收货" gives "6". Any title not listed keeps the default "0", the same as "全部".
     */
    private String getType() {
        String typeId = "0";
        switch (titleName) {
            case "全部":
                typeId = "0";
                break;
            case "待付款":
                typeId = "1";
                break;
            case "待发货":
                typeId = "2";
                break;
            case "待收货":
                typeId = "6";
                break;
            case "待评价":
                typeId = "4";
                break;
        }
        return typeId;
    }
}
