/*
 * Shows a paged list of index system messages fetched through IHomePageModel, with pull-to-refresh
 * and load-more driven by a SmartRefreshLayout. onCreate binds the views, wires the refresh
 * listener, and builds the model, list, adapter and shimmer skeleton, then asks for page 1. Every
 * request goes through requestData, which reads the shared page counter. onLoadMore raises that
 * counter; refreshData resets it to 1 and empties the list before requesting. Each reply appends
 * rows, ends the header or footer animation that started it, and toggles the empty-data view.
 */
package com.mivinix.hejiayun.homepage;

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
import com.mivinix.hejiayun.bean.IndexMessageBean;
import com.mivinix.hejiayun.homepage.adapter.MessageListAdapter;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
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

public class ServiceRemindActivity extends BaseActivity implements OnRefreshLoadMoreListener {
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
     * Rows from every page loaded since the last refresh, in arrival order; it is the list handed
     * to listAdapter, so each change is followed by notifyDataSetChanged.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> beanList;
    private MessageListAdapter listAdapter;
    /**
     * 1-based number of the last page asked for; raised by onLoadMore, reset by refreshData,
     * lowered again when a later page fails.
     */
    private int page = 1;
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_remind);
        // Binding must precede initView and initData, which touch the bound views; initData must
        // precede requestData, which uses the model, list and skeleton it creates.
        ButterKnife.bind(this);
        initView();
        initData();
        requestData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MessageListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Covers the list with 20 shimmering placeholder rows until a page-1 reply or failure
        // calls hide.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_message_list)
                .show();
    }

    public void requestData() {
        // A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        homePageModel.requestIndexSystemMessage(page, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean response) {
                if (requestPage != page) {
                    return;
                }
                // A null or empty item list counts as no rows; a non-empty page is appended and
                // ends the animation that started it: the header for page 1, the footer otherwise.
                if (response.getData().getItemList() != null && response.getData().getItemList().size() > 0) {
                    beanList.addAll(response.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the footer as having no more data; an empty page 1
                    // only ends the refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // Decided from the whole accumulated list, so an empty page 3 after two full pages
                // keeps the rows and hides the empty view.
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
                // On page 1 the list is empty, either at start or just cleared by refreshData, so
                // the empty-data view is shown.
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
        // Raised before requestData reads it: after page 2, this asks for page 3.
        page += 1;
        requestData();
        // Schedules the footer to stop after 30000 ms, so it ends even if no reply arrives.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Reset first so replies for older pages fail the requestPage check; the list is cleared
        // and notified so old rows vanish while page 1 loads.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // The same 30000 ms fallback for the header.
        refreshLayout.finishRefresh(30000);
    }
}
