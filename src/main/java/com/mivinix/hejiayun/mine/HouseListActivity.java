/*
 * Shows the user's houses in a list that the adapter reads straight from beanList, which the
 * activity owns. Each load from the mine model clears and refills that list, toggles the
 * empty-state layout and notifies the adapter. Loads run at creation and on every HouseEvent.
 */
package com.mivinix.hejiayun.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.event.HouseEvent;
import com.mivinix.hejiayun.homepage.adapter.MyHouseListAdapter;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋. A row opens AddHouseActivity to edit that house; 添加房屋 opens it empty. Reloads on
 * HouseEvent, which AddHouseActivity posts after an add, edit or delete.
 */
public class HouseListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private IMineModel mineModel;
    private MyHouseListAdapter listAdapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place with clear and addAll,
     * never replaced.
     */
    private List<MyHouseListBean.DataBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_list);
        ButterKnife.bind(this);
        // Registered before the first load, so any later HouseEvent triggers a reload.
        registerEventBus();
        initView();
    }

    public void initView() {
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MyHouseListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(position -> {
            //编辑房屋
            Intent intent = new Intent(mActivity, AddHouseActivity.class);
            // The position indexes beanList directly, so it matches a house only while the adapter
            // shows the current list contents.
            intent.putExtra("dataBean", beanList.get(position));
            startActivity(intent);
        });
        requestMyHouse();
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                //添加房屋
                showActivity(AddHouseActivity.class);
                break;
        }
    }

    /**
     * With EventBus's default posting thread mode, this runs on whichever thread posted the
     * HouseEvent.
     */
    @Subscribe
    public void houseEvent(HouseEvent event) {
        requestMyHouse();
    }

    /**
     * 我的房屋列表
     */
    public void requestMyHouse() {
        mineModel.requestMyHouse(new DataCallBack<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean data) {
                // Clearing first makes a reload replace the rows instead of appending; if data is
                // null, the list stays empty.
                beanList.clear();
                if (data.getData() != null) {
                    beanList.addAll(data.getData());
                }
                // For example, zero houses shows the no-data layout, while one or more hides it.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
