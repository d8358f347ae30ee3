/*
 * Shows a paged list of consultation items with pull-to-refresh and load-more, and lays a
 * shimmering skeleton over the list until the first page answers. The page field drives every
 * request: onLoadMore raises it, refreshData resets it to 1 and clears beanList, and
 * requestHousesAdvisoryIndex sends it to the model. Each reply is checked against the page it was
 * sent for. A matching reply is appended to beanList, which the adapter shares, and it ends the
 * matching refresh or load-more animation and toggles the empty view.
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
import com.mivinix.hejiayun.bean.ConsultListBean;
import com.mivinix.hejiayun.homepage.adapter.ConsultListAdapter;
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

public class ConsultListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ConsultListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private SkeletonScreen skeletonScreen;
    private List<ConsultListBean.DataBean.ItemListBean> beanList;
    /**
     * Page number of the newest request; 1 means a fresh list, and only page 1 replies hide the
     * skeleton.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_list);
        // Views must be bound before initView, which uses refreshLayout and recyclerView.
        ButterKnife.bind(this);
        initView();
        requestHousesAdvisoryIndex();

    }


    private void initView() {
        homePageModel = new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        beanList = new ArrayList<>();
        listAdapter = new ConsultListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Until hide() is called, twenty placeholder rows stand in for listAdapter; the reply or
        // failure for page 1 hides them.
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
    }

    private void requestHousesAdvisoryIndex() {
        // A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        homePageModel.requestHousesAdvisoryIndex(page, new DataCallBack<ConsultListBean>() {
            @Override
            public void onSuccessful(ConsultListBean data) {
                // Trace: after page 3, a load-more sets page to 4 and sends it; a refresh then
                // sets page to 1, so the page 4 reply finds requestPage 4 != 1 and returns without
                // touching beanList.
                if (requestPage != page) {
                    return;
                }
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page stops the footer from loading more; an empty first page
                    // just ends the refresh.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // Checked on the whole accumulated list, so an empty later page keeps earlier
                // items visible.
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
        requestHousesAdvisoryIndex();
        // Ends the footer animation after 30 seconds if no reply has ended it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }


    public void refreshData() {
        // Resetting page first makes any reply still on its way for an older page fail the
        // requestPage check.
        page = 1;
        beanList.clear();
        // Notifying right away removes the old rows before the new page arrives.
        listAdapter.notifyDataSetChanged();
        requestHousesAdvisoryIndex();
        refreshLayout.finishRefresh(30000);
    }
}
