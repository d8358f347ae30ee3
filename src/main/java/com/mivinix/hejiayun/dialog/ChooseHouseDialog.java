/*
 * A house-number picker built on ChooseListDialog. newInstance stores cid, bid, uid and fid in the
 * arguments, and requestData reads all four back and passes them, in that order, to
 * MineModelImpl.requestHouseList. Each entry shows getHose_number. A tapped row's name and id go
 * to the listener if one is set.
 */
package com.mivinix.hejiayun.dialog;

import android.os.Bundle;

import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.HouseListBean;
import com.mivinix.hejiayun.mine.model.MineModelImpl;

/**
 * 选择门牌号
 */
public class ChooseHouseDialog extends ChooseListDialog<HouseListBean.DataBean> {
    private OnCallBackListener onCallBackListener;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public static ChooseHouseDialog newInstance(String cid, String bid, String uid, String fid) {
        Bundle bundle = new Bundle();
        ChooseHouseDialog dialog = new ChooseHouseDialog();
        bundle.putString("cid", cid);
        bundle.putString("bid", bid);
        bundle.putString("uid", uid);
        bundle.putString("fid", fid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    String getTitle() {
        return "选择门牌号";
    }

    @Override
    void requestData() {
        // All four keys must come from newInstance; a missing key is read as null and passed along
        // as null.
        String cid = getArguments().getString("cid");
        String bid = getArguments().getString("bid");
        String uid = getArguments().getString("uid");
        String fid = getArguments().getString("fid");
        new MineModelImpl().requestHouseList(cid, bid, uid, fid, new DataCallBack<HouseListBean>() {
            @Override
            public void onSuccessful(HouseListBean data) {
                setData(data.getData());
            }

            // A failed request does nothing, and the list simply stays empty.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @Override
    String getName(HouseListBean.DataBean bean) {
        // This text is both the row label and the text the search keyword is matched against.
        return bean.getHose_number();
    }

    @Override
    String getId(HouseListBean.DataBean bean) {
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
