/*
 * A floor picker built on ChooseListDialog. newInstance puts cid, bid and uid into the arguments,
 * and requestData reads all three back and passes them, in that order, to
 * MineModelImpl.requestFloorList. The loaded entries show their floor text. A tapped row's name
 * and id go to the listener when one is set.
 */
package com.mivinix.hejiayun.dialog;

import android.os.Bundle;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.FloorListBean;
import com.mivinix.hejiayun.mine.model.MineModelImpl;

/**
 * 选择楼层
 */
public class ChooseFloorDialog extends ChooseListDialog<FloorListBean.DataBean> {
    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public static ChooseFloorDialog newInstance(String cid, String bid, String uid) {
        Bundle bundle = new Bundle();
        ChooseFloorDialog dialog = new ChooseFloorDialog();
        bundle.putString("cid", cid);
        bundle.putString("bid", bid);
        bundle.putString("uid", uid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    String getTitle() {
        return "选择楼层";
    }

    @Override
    void requestData() {
        // Requires the arguments from newInstance; a key that was not put there reads as null and
        // is sent on unchanged.
        String cid = getArguments().getString("cid");
        String bid = getArguments().getString("bid");
        String uid = getArguments().getString("uid");
        new MineModelImpl().requestFloorList(cid, bid, uid, new DataCallBack<FloorListBean>() {
            @Override
            public void onSuccessful(FloorListBean data) {
                setData(data.getData());
            }

            // A failed request is ignored and leaves the list empty.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    String getName(FloorListBean.DataBean bean) {
        return bean.getFloor();
    }

    @Override
    String getId(FloorListBean.DataBean bean) {
        // The id becomes text by concatenation; for example, 3 turns into "3".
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
