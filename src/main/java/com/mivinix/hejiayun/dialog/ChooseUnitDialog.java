/*
 * Shows a bottom sheet that lists the units fetched for the cid and bid given to newInstance. The
 * user can narrow the list by typing a keyword, and the tapped unit's name and id go to the
 * registered OnCallBackListener before the dialog dismisses. allBeanList holds every unit received
 * and beanList holds the rows on screen. refreshData rebuilds beanList from allBeanList using
 * keyword, and runs after each response, each text change, the clear control and the search action
 * or button. onCreateView must run initView before requestData, because the response handler
 * writes into the lists and the adapter that initView creates.
 */
package com.mivinix.hejiayun.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.UnitListBean;
import com.mivinix.hejiayun.homepage.adapter.ChooseUnitListAdapter;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择单元
 */
public class ChooseUnitDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    private OnCallBackListener onCallBackListener;
    private Dialog dialog;
    private List<UnitListBean.DataBean> beanList;
    private ChooseUnitListAdapter listAdapter;
    private Activity mActivity;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    private List<UnitListBean.DataBean> allBeanList;
    private String cid;
    private String bid;

    /**
     * Holds the trimmed text of editSearch; starting empty means refreshData shows all of
     * allBeanList until the user types.
     */
    private String keyword = "";
    private Unbinder unbinder;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before the view is returned because requestWindowFeature must be called before the
        // dialog's content is set, and DialogFragment sets that content from the view returned
        // here.
        initWindow();
        //将布局文件设置给 DialogFragment
        View view = inflater.inflate(R.layout.dialog_choose_community, null);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        mActivity = getActivity();
        initView();
        requestData();
        return view;
    }

    public static ChooseUnitDialog newInstance(String cid, String bid) {
        Bundle bundle = new Bundle();
        ChooseUnitDialog dialog = new ChooseUnitDialog();
        bundle.putString("cid", cid);
        bundle.putString("bid", bid);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void initView() {
        // These arguments come from newInstance; cid and bid are passed on to requestUnitList.
        cid = getArguments().getString("cid");
        bid = getArguments().getString("bid");
        beanList = new ArrayList<>();
        allBeanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new ChooseUnitListAdapter(beanList);
        recyclerView.setAdapter(listAdapter);
        // position indexes beanList, the filtered rows, not allBeanList, so the reported unit is
        // the row that was tapped even while a keyword is active.
        listAdapter.setOnCallBackListener(position -> {
            if (onCallBackListener != null) {

                // The id becomes a String by concatenation with an empty string; the dialog
                // dismisses whether or not a listener is set.
                onCallBackListener.onCallBack(beanList.get(position).getUnit_name(), beanList.get(position).getId() + "");
            }
            dismiss();
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every text change already re-filters, so the search key only re-runs the same
                // filter. Returning true consumes the action even when the keyword is empty, while
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field and trims it, so a keyword of only spaces counts as empty and
                // shows the full list.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    // The clear control is visible only while there is a keyword to clear.
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
                refreshData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each successful response is appended to allBeanList, and the rows shown are filtered from it
     * again. A failure leaves both lists unchanged.
     */
    public void requestData() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestUnitList(cid, bid, new DataCallBack<UnitListBean>() {
            @Override
            public void onSuccessful(UnitListBean data) {
                // allBeanList is filled first because beanList is filtered from it by the keyword
                // typed so far.
                allBeanList.addAll(data.getData());
                refreshData();
            }

            @Override
            public void onFailed(String msg, String code) {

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
        unbinder.unbind();
    }

    public interface OnCallBackListener {
        void onCallBack(String name, String id);
    }

    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // setText fires the TextWatcher, which already empties keyword, hides viewCancel
                // and refreshes; the next two lines then set the same state directly.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
            case R.id.tv_search:
                // With no keyword, the search button shows a prompt toast and leaves the list as
                // it is.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                refreshData();
                break;
        }
    }

    /**
     * Matching is a case-sensitive substring test on unit_name. With keyword "3" and units "Unit
     * 1", "Unit 3" and "Unit 13", beanList becomes "Unit 3" and "Unit 13". With an empty keyword
     * it holds all of allBeanList in the same order.
     */
    public void refreshData() {
        // beanList is emptied and refilled in place rather than replaced, because the adapter was
        // given this list object in initView.
        beanList.clear();
        if (!TextUtils.isEmpty(keyword)) {
            for (UnitListBean.DataBean bean : allBeanList) {
                if (bean.getUnit_name().contains(keyword)
                        || keyword.equals(bean.getUnit_name())) {
                    beanList.add(bean);
                }
            }
        } else {
            beanList.addAll(allBeanList);
        }
        listAdapter.notifyDataSetChanged();
    }
}
