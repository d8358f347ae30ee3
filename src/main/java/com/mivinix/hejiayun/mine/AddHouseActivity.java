/*
 * Lets the user pick a house by drilling down through community, building, unit, floor and door
 * number, each level through its own dialog, then saves it as a new house or as an edit of an
 * existing one. The five id strings cid, bid, uid, fid and hid are the shared state. Each picker
 * needs every level above it to be chosen, and picking a level blanks every level below it. When
 * the intent carries a dataBean, the screen starts in edit mode: it is prefilled and has a delete
 * action in the title bar. Add, edit and delete all go through IMineModel, and on success each one
 * toasts, posts a HouseEvent and finishes.
 */
package com.mivinix.hejiayun.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.dialog.ChooseBuildingDialog;
import com.mivinix.hejiayun.dialog.ChooseCommunityDialog;
import com.mivinix.hejiayun.dialog.ChooseFloorDialog;
import com.mivinix.hejiayun.dialog.ChooseHouseDialog;
import com.mivinix.hejiayun.dialog.ChooseUnitDialog;
import com.mivinix.hejiayun.event.HouseEvent;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.EventBus;

public class AddHouseActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.ll_community)
    LinearLayout llCommunity;
    @BindView(R.id.tv_building)
    TextView tvBuilding;
    @BindView(R.id.ll_building)
    LinearLayout llBuilding;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.ll_floor)
    LinearLayout llFloor;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.switchview)
    SwitchView switchview;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Default-house flag sent to the server as "1" or "0"; it is read from the switch only when
     * commit is pressed, so toggling the switch alone sends nothing.
     */
    private int is_def;
    /**
     * Ids of the chosen community, building, unit, floor and house as strings; TextUtils.isEmpty
     * treats null and "" alike as not chosen when gating the pickers and the commit.
     */
    private String cid, bid, uid, fid, hid;

    private IMineModel mineModel;
    /**
     * Non-null only in edit mode; on commit it selects update over add, and it supplies the record
     * id for both update and delete.
     */
    private MyHouseListBean.DataBean dataBean;
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_house);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // The editor passes the existing record under the "dataBean" key; a plain add launch has
        // no such extra, so dataBean is null and every field starts empty.
        dataBean = (MyHouseListBean.DataBean) getIntent().getSerializableExtra("dataBean");

        if (dataBean != null) {
            titleBar.setTitle("编辑房屋");
            titleBar.setRightTxt("删除");
            //删除房屋信息
            titleBar.setRightClickListener(() -> {
                // The builder is kept in a field so the button lambdas can reach it to dismiss it;
                // the delete request runs only from the positive button.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("是否删除此房屋?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestDelHouses();
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();//显示弹窗
            });
            tvCommunity.setText(dataBean.getComm_name());
            tvBuilding.setText(dataBean.getBuilding());
            tvUnit.setText(dataBean.getUnit_name());
            tvFloor.setText(dataBean.getFloor());
            tvHouse.setText(dataBean.getHose_number());
            // The record's ids are turned into strings by concatenation, for example 12 becomes
            // "12", so the same emptiness checks and requests serve both prefilled and newly
            // picked values.
            cid = dataBean.getCid() + "";
            bid = dataBean.getBid() + "";
            uid = dataBean.getUid() + "";
            fid = dataBean.getFid() + "";
            hid = dataBean.getHid() + "";
            // Only a value of 1 opens the switch; any other value leaves it in its layout state.
            if (dataBean.getIs_def() == 1) {
                switchview.setOpened(true);
            }
        }

        mineModel = new MineModelImpl();

    }

    /**
     * Each picker row first checks the levels above it in order and toasts for the first missing
     * one before returning; for example, tapping floor with community and building set but no unit
     * shows the unit prompt and opens no dialog.
     */
    @OnClick({R.id.ll_community, R.id.ll_building, R.id.ll_unit, R.id.ll_floor, R.id.ll_house, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_community:
                //选择小区
                ChooseCommunityDialog communityDialog = ChooseCommunityDialog.newInstance("");
                communityDialog.show(getSupportFragmentManager(), "dialog");
                // A new community invalidates everything below it, so the building, unit, floor
                // and house ids and labels are all cleared; otherwise a building id from the old
                // community could be sent together with the new cid.
                communityDialog.setOnCallBackListener((communityName, communityId) -> {
                    tvCommunity.setText(communityName);
                    cid = communityId;
                    bid = "";
                    tvBuilding.setText("");
                    uid = "";
                    tvUnit.setText("");
                    fid = "";
                    tvFloor.setText("");
                    hid = "";
                    tvHouse.setText("");
                });
                break;
            case R.id.ll_building:
                if (TextUtils.isEmpty(cid)) {
                    ToastUtil.showShort("请选择您的小区");
                    return;
                }
                //选择楼栋
                ChooseBuildingDialog buildingDialog = ChooseBuildingDialog.newInstance(cid);
                buildingDialog.show(getSupportFragmentManager(), "dialog");
                // Same cascade one level down: a new building clears unit, floor and house but
                // keeps the community.
                buildingDialog.setOnCallBackListener((buildingName, buildingId) -> {
                    tvBuilding.setText(buildingName);
                    bid = buildingId;
                    uid = "";
                    tvUnit.setText("");
                    fid = "";
                    tvFloor.setText("");
                    hid = "";
                    tvHouse.setText("");
                });
                break;
            case R.id.ll_unit:
                if (TextUtils.isEmpty(cid)) {
                    ToastUtil.showShort("请选择您的小区");
                    return;
                }
                if (TextUtils.isEmpty(bid)) {
                    ToastUtil.showShort("请选择楼栋");
                    return;
                }
                //选择单元
                ChooseUnitDialog unitDialog = ChooseUnitDialog.newInstance(cid, bid);
                unitDialog.show(getSupportFragmentManager(), "dialog");
                // A new unit clears floor and house.
                unitDialog.setOnCallBackListener((unitName, unitId) -> {
                    tvUnit.setText(unitName);
                    uid = unitId;
                    fid = "";
                    tvFloor.setText("");
                    hid = "";
                    tvHouse.setText("");
                });
                break;
            case R.id.ll_floor:
                if (TextUtils.isEmpty(cid)) {
                    ToastUtil.showShort("请选择您的小区");
                    return;
                }
                if (TextUtils.isEmpty(bid)) {
                    ToastUtil.showShort("请选择楼栋");
                    return;
                }
                if (TextUtils.isEmpty(uid)) {
                    ToastUtil.showShort("请选择单元");
                    return;
                }
                //选择楼层
                ChooseFloorDialog floorDialog = ChooseFloorDialog.newInstance(cid, bid, uid);
                floorDialog.show(getSupportFragmentManager(), "dialog");
                // A new floor clears only the house.
                floorDialog.setOnCallBackListener((floorName, floorId) -> {
                    tvFloor.setText(floorName);
                    fid = floorId;
                    hid = "";
                    tvHouse.setText("");
                });
                break;
            case R.id.ll_house:
                if (TextUtils.isEmpty(cid)) {
                    ToastUtil.showShort("请选择您的小区");
                    return;
                }
                if (TextUtils.isEmpty(bid)) {
                    ToastUtil.showShort("请选择楼栋");
                    return;
                }
                if (TextUtils.isEmpty(uid)) {
                    ToastUtil.showShort("请选择单元");
                    return;
                }
                if (TextUtils.isEmpty(fid)) {
                    ToastUtil.showShort("请选择楼层");
                    return;
                }
                //选择门牌号
                ChooseHouseDialog houseDialog = ChooseHouseDialog.newInstance(cid, bid, uid, fid);
                houseDialog.show(getSupportFragmentManager(), "dialog");
                // The house is the last level, so nothing below it needs clearing.
                houseDialog.setOnCallBackListener((houseName, houseId) -> {
                    tvHouse.setText(houseName);
                    hid = houseId;
                });
                break;
            case R.id.tv_commit:
                // The flag is captured before validation, so it is set even when a check below
                // returns early.
                if (switchview.isOpened()) {
                    is_def = 1;
                } else {
                    is_def = 0;
                }
                if (TextUtils.isEmpty(cid)) {
                    ToastUtil.showShort("请选择您的小区");
                    return;
                }
                if (TextUtils.isEmpty(bid)) {
                    ToastUtil.showShort("请选择楼栋");
                    return;
                }
                if (TextUtils.isEmpty(uid)) {
                    ToastUtil.showShort("请选择单元");
                    return;
                }
                if (TextUtils.isEmpty(fid)) {
                    ToastUtil.showShort("请选择楼层");
                    return;
                }
                if (TextUtils.isEmpty(hid)) {
                    ToastUtil.showShort("请选择门牌号");
                    return;
                }
                // Edit mode updates the existing record by its id; otherwise a new house is added.
                if (dataBean != null) {
                    //修改房屋信息
                    requestUpMyHouse();
                } else {
                    requestHouseAdd();
                }
                break;
        }
    }

    /**
     * 添加房屋信息
     */
    public void requestHouseAdd() {
        // Sends the five ids plus the flag as strings. On success it posts a HouseEvent so
        // subscribers learn of the change, then closes. On failure it only toasts the server
        // message and leaves the screen open with the selection intact so the user can retry.
        mineModel.requestHouseAdd(cid, bid, uid, fid, hid, String.valueOf(is_def), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("添加成功");
                EventBus.getDefault().post(new HouseEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * 修改房屋信息
     */
    public void requestUpMyHouse() {
        // Same flow as adding, but prefixed with the edited record's id so that record is changed
        // instead of a new one being created.
        mineModel.requestUpMyHouse(dataBean.getId() + "", cid, bid, uid, fid, hid, String.valueOf(is_def), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("修改成功");
                EventBus.getDefault().post(new HouseEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }

    /**
     * 删除房屋信息
     */
    public void requestDelHouses() {
        // Reached only from the confirm button shown in edit mode, where dataBean is non-null; on
        // success it closes the screen in the same way as add and update.
        mineModel.requestDelHouses(dataBean.getId() + "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("删除成功");
                EventBus.getDefault().post(new HouseEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {
                ToastUtil.showShort(msg);
            }
        });
    }
}
