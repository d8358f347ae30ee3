/*
 * Shows the user's current points in a text view and their points records in a list backed by
 * beanList, which the adapter reads by reference. A single request at creation fills both, shows
 * the empty-state layout when there are no records, and refreshes the adapter. A failed request
 * leaves the screen as laid out.
 */
package com.mivinix.hejiayun.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.ShopBindBean;
import com.mivinix.hejiayun.mine.adapter.IntegralListAdapter;
import com.mivinix.hejiayun.shop.model.IShopModel;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细: the current points and the records from agent/Integral/index.
 */
public class IntegralListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private IntegralListAdapter listAdapter;
    /**
     * Handed to the adapter in initView, so it is only appended to and never replaced.
     */
    private List<ShopBindBean.DataBean.ItemListBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_list);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        beanList = new ArrayList<>();
        listAdapter = new IntegralListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // This is the only load, so the append in the success callback runs once per screen and
        // cannot duplicate rows.
        requestIntegralIndex();
    }

    /**
     * 我的积分
     */
    public void requestIntegralIndex() {
        IShopModel shopModel = new ShopModelImpl();
        shopModel.requestIntegralBindIndex(new DataCallBack<ShopBindBean>() {
            @Override
            public void onSuccessful(ShopBindBean data) {
                tvIntegral.setText(data.getData().getCan_integral());
                // A null item list leaves beanList empty, which makes the no-data layout visible
                // below.
                if (data.getData().getItemList() != null) {
                    beanList.addAll(data.getData().getItemList());
                }
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
