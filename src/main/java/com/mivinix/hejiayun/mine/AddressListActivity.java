/*
 * Shows the user's addresses as a paged list with pull-to-refresh and load-more. Each row can be
 * deleted after confirmation or edited in AddAddressActivity. When the screen is opened with a
 * chooseType extra, tapping a row returns that address to the caller as a ChooseAddressEvent.
 * beanList is the one list shared with the adapter: refreshData empties it and reloads from page
 * 1, while load-more appends the next page. The page field and the page number captured by each
 * request decide together which replies are applied.
 */
package com.mivinix.hejiayun.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AddressListBean;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.event.AddressEvent;
import com.mivinix.hejiayun.event.ChooseAddressEvent;
import com.mivinix.hejiayun.mine.adapter.AddressListAdapter;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddressListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    // 分页
    private int page = 1;

    private IMineModel mineModel;
    private AddressListAdapter listAdapter;
    /**
     * Handed to the adapter as is, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private List<AddressListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * When non-empty, a row tap selects that address and closes the screen.
     */
    private String chooseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
    }

    public void initView() {
        chooseType = getIntent().getStringExtra("chooseType");

        mineModel = new MineModelImpl();

        // 设置上拉、下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();
        listAdapter = new AddressListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // type 1 asks to delete, 2 opens the editor and 3 is a plain row tap; position indexes
        // beanList.
        listAdapter.setOnCallBackListener((type, position) -> {
            if (1 == type) {//删除
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否删除此地址?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    // The id is read from beanList when the user confirms, not when the dialog
                    // opens.
                    requestAddressDelete(beanList.get(position).getId() + "", position);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();//显示弹窗
            }
            if (2 == type) {//编辑
                Intent intent = new Intent(mActivity, AddAddressActivity.class);
                intent.putExtra("DataBean", beanList.get(position));
                startActivity(intent);
            }
            if (3 == type) {//点击item
                // Without a chooseType extra, a row tap does nothing.
                if (!TextUtils.isEmpty(chooseType)) {
                    EventBus.getDefault().post(new ChooseAddressEvent(beanList.get(position)));
                    finish();
                }
            }
        });

        // Placeholder rows are shown until the first page arrives. They are hidden after page 1
        // succeeds or fails.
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


        requestAddressIndex();
    }

    /**
     * 删除地址
     */
    public void requestAddressDelete(String id, final int position) {
        mineModel.requestAddressDelete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("删除成功");
                // The row is removed by the position captured when delete was confirmed.
                beanList.remove(position);
                listAdapter.notifyDataSetChanged();
                // This screen also subscribes to AddressEvent, so if it is registered, this post
                // reaches addressEvent here as well and reloads the list from page 1.
                EventBus.getDefault().post(new AddressEvent());

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.ll_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_commit:
                //跳转添加地址页
                showActivity(AddAddressActivity.class);
                break;
        }
    }

    /**
     * Any AddressEvent received throws away the loaded pages and reloads from page 1.
     */
    @Subscribe
    public void addressEvent(AddressEvent event) {
        refreshData();
    }

    /**
     * 地址列表
     */
    private void requestAddressIndex() {
        // A reply for a page that a refresh has since replaced is dropped.
        int requestPage = page;
        mineModel.requestAddressIndex(page, new DataCallBack<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean bean) {
                // For example, a load-more asks for page 3 and then a pull-to-refresh sets page
                // back to 1; when the page 3 reply arrives, requestPage is 3 and page is 1, so it
                // cannot append to the fresh list.
                if (requestPage != page) {
                    return;
                }
                // A non-empty page is appended. An empty page 1 just ends the refresh, while an
                // empty later page marks the footer as having no more data; for example, page 4
                // returning no items stops further load-more.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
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
                // 展示无数据图
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();
                // The skeleton covers only the first load; later pages keep the real rows visible.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String msg, String code) {
                if (requestPage != page) {
                    return;
                }
                // A failed first page leaves the list empty, so the no-data view is shown.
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
        // page is raised before the request, which captures the new value as its requestPage.
        ++page;
        requestAddressIndex();
        // The 30 000 ms argument delays closing the footer, so it closes at the reply's own
        // finishLoadMore call or at that timeout, whichever comes first.
        refreshLayout.finishLoadMore(30_000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page makes a reply still pending for a later page be dropped, and clearing
        // first keeps old rows from mixing with the new page 1.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestAddressIndex();
        // As with load-more, the header closes when the reply arrives or after 30 000 ms.
        refreshLayout.finishRefresh(30_000);
    }
}
