/*
 * Shows the user's repair orders as a paged list with pull-to-refresh and load-more. Every load
 * goes through requestHousesRepairIndex, which reads the shared page counter, appends the reply's
 * items to beanList and then redraws the adapter that wraps that same list. onRefresh and the
 * OrderRefushEvent subscriber both go through refreshData, which resets page to 1 and empties the
 * list before asking again, while onLoadMore raises page first. Tapping a row opens payment or
 * evaluation depending on the order's status.
 */
package com.mivinix.hejiayun.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.RepairsListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.adapter.RepairsListAdapter;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RepairsListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;
    /**
     * Next page to ask for, starting at 1. onLoadMore raises it, a failed load-more lowers it
     * again, and refreshData resets it.
     */
    private int page = 1;
    /**
     * Owned here and shared with listAdapter, so rows change only by mutating this list and then
     * notifying the adapter.
     */
    private List<RepairsListBean.DataBean.ItemListBean> beanList;
    private RepairsListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairs_list);
        ButterKnife.bind(this);

        registerEventBus();
        initView();
        requestHousesRepairIndex();
    }
    /**
     * Reloads the list from the first page whenever an OrderRefushEvent is posted, once
     * registerEventBus has subscribed this screen.
     */
    @Subscribe
    public void update(OrderRefushEvent event) {
        refreshData();
    }
    private void initView() {
        homePageModel = new HomePageModelImpl();

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        // The activity itself handles both the pull-down and the pull-up gesture.
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();
        listAdapter = new RepairsListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Shows 20 placeholder rows until the first page arrives. They are hidden on a page-1
        // success or failure.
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

        // Rows with status 3 open the payment screen and rows with status 4 open evaluation. A tap
        // on a row with any other status does nothing.
        listAdapter.setOnCallBackListener(position -> {
            RepairsListBean.DataBean.ItemListBean bean = beanList.get(position);
            if(bean.getStatus()==3){//支付
                // money is read as hundredths, so "1250" becomes 12.5 before NumberFormatUtils
                // formats it. A non-numeric string throws NumberFormatException here.
                String price = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getMoney()) / 100);
                Intent intent = new Intent(mActivity,ServicePayOrderActivity.class);
                intent.putExtra("order_no", bean.getId()+"");
                intent.putExtra("totalPrice",price);
                intent.putExtra("ordeType", "repairs");
                startActivity(intent);
            }
            if(bean.getStatus()==4){//评价
                Intent intent = new Intent(mActivity,RepairsEvaluateActivity.class);
                intent.putExtra("id", bean.getId()+"");
                startActivity(intent);
            }
        });
    }

    private void requestHousesRepairIndex() {
        // A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        homePageModel.requestHousesRepairIndex(page, new DataCallBack<RepairsListBean>() {
            @Override
            public void onSuccessful(RepairsListBean bean) {
                if (requestPage != page) {
                    return;
                }
                // An empty or null item list on page 1 just ends the refresh. On a later page it
                // tells the footer there is no more data.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) { //如果自然不是第一页点击加载更多，如果没有数据提示没有更多了
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // Checked after appending, so a later empty page keeps the rows already shown and
                // leaves the empty view hidden.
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
                ToastUtil.showShort(msg);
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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        requestHousesRepairIndex();
        // Ends the load-more state after 30000 ms if the reply has not already done so, so the
        // footer stops spinning even if no reply comes.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData(){
        page = 1;
        // The list stays empty until page 1 arrives. Because page is reset first, a reply still
        // pending for a later page is dropped: a page-3 reply that arrives after a refresh sees
        // page 1 and returns without changing anything.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestHousesRepairIndex();
        // The same 30000 ms fallback, applied to the refresh header.
        refreshLayout.finishRefresh(30000);
    }
}
