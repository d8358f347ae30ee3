/*
 * Shows a paged, pull-to-refresh list of shop goods filtered by the query string passed in the
 * fragment arguments. onCreateView reads the arguments, wires the refresh layout in initView, then
 * initData builds the adapter over beanList, shows a shimmer skeleton and requests page 1.
 * requestData appends each reply to beanList; onRefresh and the OrderRefushEvent handler first
 * reset page to 1 and clear the list, while onLoadMore raises page. The page field is shared
 * between these callers and the reply callbacks, which compare it with the page they asked for.
 * Tapping an item opens ShopGoodsDetailsActivity with that item's id.
 */
package com.mivinix.hejiayun.life;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mivinix.hejiayun.bean.GoodsListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.adapter.GoodsListAdapter;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.shop.ShopGoodsDetailsActivity;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GoodsListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    /**
     * Argument key for the tab title that getType turns into a sort code.
     */
    public static final String ORDER_TITLE_NAME = "title";

    /**
     * Argument key for the search text sent with every goods request.
     */
    public static final String ORDER_TITLE_QUERY = "query_str";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /*缺省数据*/
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;
    /*分页*/
    private int page = 1;

    private String titleName;
    private String query_str;
    private String order_status;
    private IHomePageModel homePageModel;
    private List<GoodsListBean.DataBean.ItemListBean> beanList;
    private GoodsListAdapter listAdapter;
    private CommonNoTitleDialog.Builder dialogBuild;
    private SkeletonScreen skeletonScreen;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // An OrderRefushEvent posted on the bus reloads the list from page 1 through update.
        registerEventBus();
        if (arguments != null) {
            titleName = arguments.getString(ORDER_TITLE_NAME);
            query_str = arguments.getString(ORDER_TITLE_QUERY);
            // Both a missing and an empty query become "", so when arguments are present the
            // request always carries a non-null string.
            if (TextUtils.isEmpty(query_str)) {
                query_str = "";
            }
            // Derived from titleName, so it must run after titleName is read above.
            order_status = getType();
        }
        initView();
        // initData creates beanList. update and onRefresh clear it, so they rely on this having
        // run.
        initData();
        return view;
    }

    @Subscribe
    public void update(OrderRefushEvent event) {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Closes the refresh header after 30 000 ms at the latest; the reply callback normally
        // closes it sooner.
        refreshLayout.finishRefresh(30 * 1000);
    }

    private void initView() {
        // The classic header and footer give the pull-down refresh and pull-up load-more gestures
        // that call onRefresh and onLoadMore.
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new GoodsListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((position) -> {
            // A position past the last loaded item, for example 5 when beanList holds 5 items, is
            // ignored instead of reaching beanList.get.
            if (position > beanList.size() - 1) {
                return;
            }
            Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
            // The numeric id is sent as a string extra, for example 42 becomes "42".
            intent.putExtra("goods_id", beanList.get(position).getId() + "");
            startActivity(intent);
        });
        /*骨架卡片*/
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
        // The skeleton rows cover the list until the page-1 reply, successful or failed, hides
        // them.
        requestData();
    }

    /**
     * Results are appended for the current page. Callers set page and clear beanList beforehand
     * when starting over. A reply for a page that a refresh has since replaced is dropped.
     */
    public void requestData() {
        // Captured so the callbacks can tell whether page moved on while the call was running,
        // e.g. a load-more asks for page 2, the user refreshes to page 1, and the late page-2
        // reply is then dropped.
        int requestPage = page;
        homePageModel.requestShopGoodsIndex(
                page,
                0,
                query_str,
                new DataCallBack<GoodsListBean>() {

                    @Override
                    public void onSuccessful(GoodsListBean bean) {
                        if (requestPage != page) {
                            return;
                        }
                        // A null or empty item list on a later page marks the end of the data; on
                        // page 1 it only ends the refresh, and the empty-list check below then
                        // shows the no-data view.
                        if (bean.getData().getItemList() != null
                                && bean.getData().getItemList().size() > 0) {
                            beanList.addAll(bean.getData().getItemList());
                            if (page == 1) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        } else {
                            if (page != 1) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }else{
                                refreshLayout.finishRefresh();
                            }
                        }

                        // Judged on the whole accumulated list, so an empty later page still keeps
                        // the no-data view hidden.
                        if (beanList.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }

                        listAdapter.notifyDataSetChanged();

                        // Later pages never had a skeleton showing, so only the first page hides
                        // it.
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
                        // On page 1 nothing is loaded, so the skeleton gives way to the no-data
                        // view.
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
                }
        );
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request so requestData asks for the next page; onFailed lowers it
        // again.
        page++;
        requestData();
        // Closes the footer after 30 000 ms at the latest if no reply comes.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Clearing before the request lets the page-1 reply append into an empty list rather than
        // after old items.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30 * 1000);
    }

    private String getType() {
        String stType = "0";
        // Maps the title to a sort code: 价格 gives "2", 销量 gives "1", and 综合推荐 or any other title
        // gives "0".
        switch (titleName) {
            case "价格":
                stType = "2";
                break;
            case "销量":
                stType = "1";
                break;
            case "综合推荐":
                stType = "0";
                break;
            default:
        }
        return stType;
    }
}
