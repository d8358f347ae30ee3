/*
 * Shows a bottom sheet that lists the current user's houses from requestMyHouse and reports the
 * tapped house to the registered OnCallBackListener before dismissing. onCreateView sets up the
 * window, inflates dialog_my_house, binds the views and creates beanList and its adapter, then
 * starts the request. The request's success handler appends to beanList and refreshes the adapter.
 * A house is sent as one display string built from its community, building, unit, floor and
 * number, with its hid as the id.
 */
package com.mivinix.hejiayun.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.homepage.adapter.MyHouseListAdapter;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    private OnCallBackListener onCallBackListener;
    private Dialog dialog;
    private List<MyHouseListBean.DataBean> beanList;
    private MyHouseListAdapter listAdapter;
    private Activity mActivity;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is configured before the view is returned because requestWindowFeature has to
        // come before the dialog's content is set.
        initWindow();
        //将布局文件设置给 DialogFragment
        View view=inflater.inflate(R.layout.dialog_my_house,null);
        ButterKnife.bind(this,view);
        mActivity =getActivity();
        initView();
        // The request starts after initView so the success handler finds beanList and listAdapter
        // already created.
        requestData();
        return view;
    }

    public static HouseDialog newInstance(){
        Bundle bundle=new Bundle();
        HouseDialog dialog=new HouseDialog();
        // The bundle is empty, and nothing in this class reads it.
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initView(){
        beanList =new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter=new MyHouseListAdapter(beanList);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(position -> {
            if (onCallBackListener!=null){
                // Parts are joined without separators. When the getters return strings, community
                // "Park", building "1", unit "2", floor "3" and number "301" give "Park123301".
                // The id is the house's hid, made a String by concatenation.
                onCallBackListener.onCallBack(beanList.get(position).getComm_name()+beanList.get(position).getBuilding()+beanList.get(position).getUnit_name()+beanList.get(position).getFloor()+beanList.get(position).getHose_number(),beanList.get(position).getHid()+"");
            }
            dismiss();
        });
    }

    public void requestData(){
        MineModelImpl mineModel=new MineModelImpl();
        mineModel.requestMyHouse(new DataCallBack<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean data) {
                // An empty response adds nothing, but the adapter is still notified.
                if(data.getData().size()>0){
                    beanList.addAll(data.getData());
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg, String code) {
                // On failure the server's message is shown as a short toast and the list stays as
                // it was.
                ToastUtil.showShort(msg);
            }
        });
    }

    private void initWindow() {
        dialog = getDialog();
        // 去掉系统默认dialog的标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 点击其他区域dialog消失
        dialog.setCanceledOnTouchOutside(true);
        // 点击back键取消dialog
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置自定义dialog显示从底部弹出
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow
                .getAttributes().windowAnimations = R.style.commomDialog;
        // 将属性设置给窗口
        dialogWindow.setAttributes(layoutParams);
        //设置dialog背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * name is the joined house description and id is the house's hid as a String.
     */
    public interface OnCallBackListener {
        void onCallBack(String name, String id);
    }
}
