/*
 * onCreateView sets things up in a fixed order. First initWindow styles the dialog as a full-width
 * bottom sheet. Then the layout is inflated and bound, initView creates both lists and the
 * adapter, and only after that does the subclass start loading. Loaded items go into allBeanList
 * through setData, and refreshData rebuilds beanList from them using the shared keyword field,
 * which the text watcher, the keyboard search key and both buttons read or reset.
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

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom list with search shared by the community, building, floor and house pickers. It works
 * like ChooseUnitDialog: the list is filtered by a case-sensitive substring of the item name on
 * each keystroke; a tap reports the name and id and dismisses. Subclasses load the items and say
 * how to read a name and an id.
 */
abstract class ChooseListDialog<T> extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Set in initWindow from getDialog(); it is null before onCreateView runs.
     */
    private Dialog dialog;
    /**
     * Rows on screen, filtered from allBeanList. The adapter holds this same list object.
     */
    private List<T> beanList;
    /**
     * Every item loaded so far. setData only appends and nothing clears this list, so items passed
     * in twice appear twice.
     */
    private List<T> allBeanList;
    private NameListAdapter listAdapter;
    private Activity mActivity;

    /**
     * The trimmed search text; it starts empty, so the first refresh shows every item.
     */
    private String keyword = "";

    /**
     * The title shown above the list.
     */
    abstract String getTitle();

    /**
     * Starts the request; on success the subclass hands the items to setData.
     */
    abstract void requestData();

    /**
     * Must not return null while a keyword is set, because refreshData calls contains on the
     * result.
     */
    abstract String getName(T bean);

    /**
     * Called only when a row is tapped, to give the id that is reported along with the name.
     */
    abstract String getId(T bean);

    /**
     * A row was tapped: the subclass passes name and id on to its listener.
     */
    abstract void onChoose(String name, String id);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation, because requestWindowFeature has to be called before the dialog
        // window receives its content.
        initWindow();
        // Inflated with a null parent, so the root's layout parameters are dropped; the window
        // size comes from initWindow instead.
        View view = inflater.inflate(R.layout.dialog_choose_community, null);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        // initView must come before requestData: a reply calls setData, which needs allBeanList
        // and listAdapter to exist already.
        initView();
        requestData();
        return view;
    }

    private void initView() {
        tvTitle.setText(getTitle());
        beanList = new ArrayList<>();
        allBeanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new NameListAdapter();
        recyclerView.setAdapter(listAdapter);
        // The search key returns true even when nothing is typed, so the key is consumed; other
        // actions return false and keep their default handling.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text watcher has already filtered on every keystroke, so this only refreshes
                // again.
                if (!TextUtils.isEmpty(keyword)) {
                    refreshData();
                }
                return true;
            }
            return false;
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Read from the field and trimmed, so "  Block 3 " filters by "Block 3", and input
                // made only of spaces counts as empty.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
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
     * Appends loaded items to both lists, as ChooseUnitDialog does.
     */
    void setData(List<T> data) {
        // A null list adds nothing, but the refresh still runs.
        if (data != null) {
            allBeanList.addAll(data);
        }
        refreshData();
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
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置窗口高度为包裹内容
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置自定义dialog显示从底部弹出
        layoutParams.gravity = Gravity.BOTTOM;
        // Set on the same attributes object as layoutParams, so setAttributes below applies it
        // together with the size and gravity.
        dialogWindow
                .getAttributes().windowAnimations = R.style.commomDialog;
        dialogWindow.setAttributes(layoutParams);
        //设置dialog背景透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
    }

    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Clearing the text also fires onTextChanged, which hides the cancel view; keyword
                // is then reset and the list refreshed here as well.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
            case R.id.tv_search:
                // The search button refuses an empty keyword with a toast instead of refreshing.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                    return;
                }
                refreshData();
                break;
        }
    }

    /**
     * An empty keyword shows every item; otherwise only names containing it.
     */
    public void refreshData() {
        beanList.clear();
        // With keyword "Block 1", the names "Block 1" and "Block 12" stay, while "block 1" and
        // "Block 2" are dropped.
        if (!TextUtils.isEmpty(keyword)) {
            for (T bean : allBeanList) {
                if (getName(bean).contains(keyword)) {
                    beanList.add(bean);
                }
            }
        } else {
            beanList.addAll(allBeanList);
        }
        // The whole list may have changed, so the adapter redraws every row rather than single
        // rows.
        listAdapter.notifyDataSetChanged();
    }

    /**
     * One name per row, in the same row layout as ChooseUnitListAdapter.
     */
    private class NameListAdapter extends RecyclerView.Adapter<NameListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_list, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            T bean = beanList.get(position);
            holder.tvName.setText(getName(bean));
            // The lambda captures the item bound at this position; a rebind after a refresh sets a
            // new listener.
            holder.tvName.setOnClickListener(v -> {
                onChoose(getName(bean), getId(bean));
                // Dismiss comes after onChoose, so the listener receives the choice before the
                // dialog closes.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
