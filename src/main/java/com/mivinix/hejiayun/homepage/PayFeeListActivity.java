/*
 * Shows the user's fee orders one page at a time from HomePageModelImpl, with pull-to-refresh and
 * load-more. The page field is shared state: refreshData resets it to 1 and clears beanList, and
 * onLoadMore raises it. Each reply is checked against the page it was requested for before it
 * touches the list. A kept reply appends to beanList, ends the matching refresh or load-more
 * animation and shows or hides the empty view. An OrderRefushEvent reloads from page 1, and
 * tapping a row opens PropertyPayOrderActivity with the order's id and price.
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

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.PayFeeListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.adapter.PayFeeListAdapter;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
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

/**
 * 缴费列表
 */

public class PayFeeListActivity extends BaseActivity implements OnRefreshLoadMoreListener{
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<PayFeeListBean.DataBean.ItemListBean> beanList;
    private PayFeeListAdapter listAdapter;
    /**
     * Current page number, starting at 1. Page 1 means a refresh and any higher value means a
     * load-more, and the reply handlers use this to pick which animation to end.
     */
    private int page=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fee_list);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        initData();
    }
    @Subscribe
    public void update(OrderRefushEvent event) {
        refreshData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

    }

    public void initData() {
        beanList = new ArrayList<>();
        listAdapter = new PayFeeListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(position -> {
            PayFeeListBean.DataBean.ItemListBean itemListBean = beanList.get(position);
            // money is parsed as a number and divided by 100 before formatting, so "1250" becomes
            // 12.5; a non-numeric string makes parseDouble throw.
            String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getMoney()) / 100);
            Intent intent = new Intent(mActivity, PropertyPayOrderActivity.class);
            intent.putExtra("order_no", itemListBean.getId() + "");
            intent.putExtra("totalPrice", totalPrice);
            startActivity(intent);

        });
        requestPropertyPayCost();
    }
    //查询缴费列表
    public void requestPropertyPayCost() {
        HomePageModelImpl homePageModel = new HomePageModelImpl();
        // A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        homePageModel.requestPropertyPayCost(page, new DataCallBack<PayFeeListBean>() {
            @Override
            public void onSuccessful(PayFeeListBean data) {
                // Example: load-more sends page 2, then a pull-to-refresh sets page back to 1. The
                // page-2 reply arrives with requestPage 2 and is ignored.
                if (requestPage != page) {
                    return;
                }
                if(data.getData().getItemList()!=null &&data.getData().getItemList().size()>0){
                    beanList.addAll(data.getData().getItemList());
                    if(page == 1){
                        refreshLayout.finishRefresh();
                    }else{
                        refreshLayout.finishLoadMore();
                    }
                }else{
                    // An empty page after the first tells the footer there is no more data; an
                    // empty first page only ends the refresh.
                    if(page!=1){
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        refreshLayout.finishRefresh();
                    }
                }

                // The empty view follows the whole list, not just this page, so an empty later
                // page leaves the earlier rows showing.
                if(beanList.size()>0){
                    llNoData.setVisibility(View.GONE);
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                if (requestPage != page) {
                    return;
                }
                ToastUtil.showShort(msg);
                // A failed first page leaves the list as refreshData cleared it, so the no-data
                // view is shown.
                if (page == 1) {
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
        // page is raised before the request so that requestPropertyPayCost and its requestPage use
        // the new number. On failure it is lowered again: page 3 fails, page returns to 2, and the
        // next load-more asks for 3 again.
        page++;
        requestPropertyPayCost();
        // This ends the load-more animation after 30 s if no reply arrives.
        refreshLayout.finishLoadMore(30*1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page before the new request makes any reply still in flight for a later page
        // fail the requestPage check.
        page=1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestPropertyPayCost();
        refreshLayout.finishRefresh(30*1000);
    }
}
