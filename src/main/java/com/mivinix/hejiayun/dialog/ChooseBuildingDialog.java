/*
 * A building picker built on ChooseListDialog. newInstance stores cid in the arguments, and
 * requestData reads it back and asks MineModelImpl for the building list. Each entry shows its
 * building text, and its id is turned into a string. A tapped row goes to the listener; the
 * listener is checked at tap time, so it may be set after the dialog is created.
 */
package com.mivinix.hejiayun.dialog;

import android.os.Bundle;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BuildingListBean;
import com.mivinix.hejiayun.mine.model.MineModelImpl;

/**
 * 选择楼栋
 */
public class ChooseBuildingDialog extends ChooseListDialog<BuildingListBean.DataBean> {
    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public static ChooseBuildingDialog newInstance(String cid) {
        Bundle bundle = new Bundle();
        ChooseBuildingDialog dialog = new ChooseBuildingDialog();
        bundle.putString("cid", cid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    String getTitle() {
        return "选择楼栋";
    }

    @Override
    void requestData() {
        // Needs the arguments from newInstance; a dialog built any other way has none, and
        // getArguments() returns null.
        String cid = getArguments().getString("cid");
        new MineModelImpl().requestBuildingList(cid, new DataCallBack<BuildingListBean>() {
            @Override
            public void onSuccessful(BuildingListBean data) {
                setData(data.getData());
            }

            // A failed request leaves the list empty, and nothing is shown to the user.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    String getName(BuildingListBean.DataBean bean) {
        return bean.getBuilding();
    }

    @Override
    String getId(BuildingListBean.DataBean bean) {
        // Appending "" turns the id into text, so an id of 12 is reported as "12".
        return bean.getId() + "";
    }

    @Override
    void onChoose(String name, String id) {
        if (onCallBackListener != null) {
            onCallBackListener.onCallBack(name, id);
        }
    }

    public interface OnCallBackListener {
        void onCallBack(String name, String id);
    }
}
