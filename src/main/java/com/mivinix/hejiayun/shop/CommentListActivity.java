/*
 * Shows a goods item's comments in a paged list with pull-to-refresh and load-more. onCreate binds
 * the views, initView wires the refresh layout, model and adapter, and requestData then fetches
 * page 1. The field page is the state that every path shares. onLoadMore raises it, refreshData
 * resets it to 1 and empties beanList, and each reply callback compares it with the page it asked
 * for before touching the list or the no-data view. The adapter holds beanList itself, so every
 * change to that list is followed by notifyDataSetChanged.
 */
package com.mivinix.hejiayun.shop;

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
import com.mivinix.hejiayun.bean.CommentListBean;
import com.mivinix.hejiayun.bean.ShopDetailsBean;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.shop.adapter.GoodsCommentListAdapter;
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

public class CommentListActivity extends BaseActivity implements OnRefreshLoadMoreListener {



    private IHomePageModel homePageModel;

    private List<ShopDetailsBean.DataBean.GoodsCommentBean> beanList;
    private GoodsCommentListAdapter listAdapter;

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based number of the page last requested; after a failed load-more it is stepped back to
     * the last page that loaded.
     */
    private int page = 1;

    /**
     * Taken from the starting intent's "goods_id" extra, so it is null when that extra is absent;
     * every request sends it.
     */
    private String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        // Binding must come first, because initView reads refreshLayout and recyclerView, which
        // stay null until bound.
        ButterKnife.bind(this);
        initView();
        // Runs after initView, which creates the homePageModel, beanList and adapter this request
        // uses.
        requestData();
    }

    private void initView() {
        goods_id = getIntent().getStringExtra("goods_id");
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        // The adapter is given beanList itself, so later addAll and clear calls change what it
        // shows.
        listAdapter = new GoodsCommentListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((view, position) -> {

        });

    }

    private void requestData() {

        // Requests pages of 20. Results are appended to beanList, so a caller starting over must
        // clear the list first. A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        homePageModel.requestCourseCommentIndex(page, goods_id, 20, new DataCallBack<CommentListBean>() {
            @Override
            public void onSuccessful(CommentListBean data) {
                if (requestPage != page) {
                    return;
                }
                // A null or empty item list marks the end of the comments: on page 1 the refresh
                // just stops, and on later pages the footer switches to its no-more-data state.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty view follows the whole list, not this page: if page 3 returns nothing
                // while 40 items are held, the view stays hidden.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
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
                // refreshData has already cleared the list, so a failed first page leaves it empty
                // and the empty view is shown.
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
        page++;
        requestData();
        // Schedules the footer to close after 30000 ms, so it stops spinning even if no reply
        // comes; a reply that arrives sooner closes it earlier.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page before the request makes any load-more reply still in flight stale: a
        // page 3 reply then finds page at 1 and is dropped.
        page = 1;
        beanList.clear();
        // Notifying right after clear keeps the adapter in step with the emptied list while page 1
        // loads.
        listAdapter.notifyDataSetChanged();
        requestData();
        // Same 30000 ms fallback as load-more, applied to the refresh header.
        refreshLayout.finishRefresh(30000);
    }
}
