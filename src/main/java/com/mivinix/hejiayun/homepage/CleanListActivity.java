/*
 * Shows the user's housekeeping orders as a paged list with pull-to-refresh and load-more. A
 * shimmer skeleton covers the list until the first page settles, and a no-data panel appears when
 * the list is empty. Every load goes through requestHousesHousekeepingIndex, which reads the
 * shared page counter and appends results to beanList. onLoadMore advances the counter, while
 * refreshData resets it to 1 and clears the list first; refreshData also runs whenever an
 * OrderRefushEvent is posted on the event bus. Tapping an order opens payment for status 3 or
 * evaluation for status 4.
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
import com.mivinix.hejiayun.bean.CleanListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.adapter.CleanListAdapter;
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

public class CleanListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CleanListAdapter listAdapter;
    /**
     * Holds every loaded order across pages. It is the list handed to the adapter, so it is
     * changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<CleanListBean.DataBean.ItemListBean> beanList;
    /**
     * 1-based number of the page last asked for. Replies compare against it to tell first-page
     * handling from load-more.
     */
    private int page = 1;
    SkeletonScreen skeletonScreen;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_list);
        ButterKnife.bind(this);
        // Lets update receive OrderRefushEvent, which reloads the list from page 1.
        registerEventBus();
        initView();
        requestHousesHousekeepingIndex();
    }

    @Subscribe
    public void update(OrderRefushEvent event) {
        refreshData();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));//下拉样式
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));//上拉样式
        refreshLayout.setOnRefreshLoadMoreListener(this);//刷新加载
        beanList = new ArrayList<>();
        listAdapter = new CleanListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Twenty placeholder rows from the skeleton item layout cover the list until the first
        // page's reply hides them, on success or on failure.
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

        listAdapter.setOnCallBackListener(position -> {
            CleanListBean.DataBean.ItemListBean bean = beanList.get(position);
            if (bean.getStatus() == 3) {
                // money is in hundredths: a value of "2550" becomes 25.5 before formatDouble turns
                // it into the total passed on.
                String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getMoney()) / 100f);
                Intent intent = new Intent(mActivity, ServicePayOrderActivity.class);
                intent.putExtra("order_no", bean.getId() + "");
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("ordeType", "keeping");
                startActivity(intent);
            }

            // Any status other than 3 or 4 makes the tap do nothing.
            if (bean.getStatus() == 4) {
                Intent intent = new Intent(mActivity, CleanEvaluateActivity.class);
                intent.putExtra("id", bean.getId() + "");
                startActivity(intent);
            }
        });
    }

    private void requestHousesHousekeepingIndex() {
        // A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        homePageModel.requestHousesHousekeepingIndex(page, new DataCallBack<CleanListBean>() {
            @Override
            public void onSuccessful(CleanListBean listBean) {
                if (requestPage != page) {
                    return;
                }
                // Items are appended only when the reply has any. An empty reply on a later page
                // marks the footer as having no more data, while an empty first page just ends the
                // refresh.
                if (listBean.getData().getItemList() != null && listBean.getData().getItemList().size() > 0) {
                    beanList.addAll(listBean.getData().getItemList());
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

                // Visibility depends on the whole list, not on this reply: an empty page 3 after
                // two full pages keeps the no-data panel hidden.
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
                // A failed first page leaves nothing to show, so the skeleton is removed and the
                // no-data panel is shown.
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
        // Incremented before the request so that the call fetches the next page, e.g. 2 after the
        // first page; a failure steps it back.
        page++;
        requestHousesHousekeepingIndex();
        // Schedules the footer to finish after 30000 ms so that it closes even if no reply
        // arrives; a reply finishes it earlier.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Order matters: page and the list are reset before the request so that the reply lands in
        // an empty list and is handled as the first page.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestHousesHousekeepingIndex();
        // Same 30000 ms fallback as in onLoadMore, here for the header.
        refreshLayout.finishRefresh(30000);
    }
}
