/*
 * Shows the houses from the mine model in a pull-to-refresh list and lets the user start a payment
 * for one of them. onCreate binds the views, registers for events, sets up the refresh layout and
 * model, then wires the adapter and makes the first request. Pull-to-refresh and an
 * OrderRefushEvent both clear beanList and call requestMyHouse again. The reply appends to that
 * same list and shows or hides the empty view. Tapping a row opens AddPayFeeActivity for that
 * house, and the title bar's right button opens PayFeeListActivity.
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
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.adapter.PayHouseListAdapter;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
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
 * 缴费
 * 绑定业主列表
 */

public class PayFeeActivity extends BaseActivity implements OnRefreshLoadMoreListener{
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list shared with listAdapter. It is created once in initData and afterwards only
     * cleared and refilled, so the adapter always sees the same instance.
     */
    private List<MyHouseListBean.DataBean> beanList;
    private PayHouseListAdapter listAdapter;
    private IMineModel mineModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fee);
        ButterKnife.bind(this);
        registerEventBus();
        // initView must run before initData because it creates mineModel, which the first
        // requestMyHouse in initData uses.
        initView();
        initData();
    }
    @Subscribe
    public void update(OrderRefushEvent event) {
        // The list is cleared before the request because onSuccessful appends with addAll; without
        // the clear, the reply would duplicate the rows already shown.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMyHouse();
        // This ends the refresh animation after 30 s if no reply comes; a reply ends it sooner.
        refreshLayout.finishRefresh(30*1000);
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mineModel=new MineModelImpl();
        titleBar.setRightClickListener(() -> showActivity(PayFeeListActivity.class));

    }

    public void initData() {
        beanList = new ArrayList<>();
        listAdapter = new PayHouseListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(position -> {
            // position indexes beanList, so this relies on the adapter showing that list in the
            // same order.
            MyHouseListBean.DataBean dataBean = beanList.get(position);
            Intent intent = new Intent(mActivity, AddPayFeeActivity.class);
            intent.putExtra("house_id", dataBean.getHid() + "");
            // The five parts are joined with no separator, so parts A, 3, 2, 5 and 501 become
            // "A325501".
            intent.putExtra("house_name", dataBean.getComm_name() +
                    dataBean.getBuilding() + dataBean.getUnit_name() + dataBean.getFloor() + dataBean.getHose_number());
            startActivity(intent);
        });
        requestMyHouse();
    }
    //查询我的房间
    public void requestMyHouse() {
        mineModel.requestMyHouse(new DataCallBack<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean data) {
                // Rows are appended only when the reply holds at least one house, and an empty
                // reply shows the no-data view; notifyDataSetChanged runs in both cases.
                if(data.getData().size()>0){
                    beanList.addAll(data.getData());
                    llNoData.setVisibility(View.GONE);
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                refreshLayout.finishRefresh();
                listAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(String msg, String code) {
                ToastUtil.showShort(msg);
                refreshLayout.finishRefresh();
                llNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMyHouse();
        refreshLayout.finishRefresh(30*1000);
    }

    /**
     * requestMyHouse takes no page, so a load-more gesture starts no request.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }
}
