/*
 * A community picker built on ChooseListDialog. requestData asks MineModelImpl for the full
 * community list, the entries show comm_name, and each id is turned into a string. A tapped row
 * goes to the listener set through setOnCallBackListener; the listener is checked at tap time, and
 * nothing happens when none is set.
 */
package com.mivinix.hejiayun.dialog;

import android.os.Bundle;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.CommunityListBean;
import com.mivinix.hejiayun.mine.model.MineModelImpl;

/**
 * 选择小区
 */
public class ChooseCommunityDialog extends ChooseListDialog<CommunityListBean.DataBean> {
    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * AddHouseActivity passes ""; the community list request takes no argument.
     */
    public static ChooseCommunityDialog newInstance(String cid) {
        Bundle bundle = new Bundle();
        ChooseCommunityDialog dialog = new ChooseCommunityDialog();
        bundle.putString("cid", cid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    String getTitle() {
        return "选择小区";
    }

    @Override
    void requestData() {
        new MineModelImpl().requestCommunityList(new DataCallBack<CommunityListBean>() {
            @Override
            public void onSuccessful(CommunityListBean data) {
                // setData skips a null list, so an empty reply just shows no rows.
                setData(data.getData());
            }

            // A failure does nothing, and the list stays empty.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    String getName(CommunityListBean.DataBean bean) {
        return bean.getComm_name();
    }

    @Override
    String getId(CommunityListBean.DataBean bean) {
        // Concatenating with "" makes the id text; for example, 7 becomes "7".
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
