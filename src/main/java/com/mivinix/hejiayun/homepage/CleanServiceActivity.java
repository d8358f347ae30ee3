/*
 * Collects a housekeeping service request of a house, a problem description and a rough visit
 * time, then submits it and moves to the order list. On open it loads the user's houses and
 * preselects the one marked default. The house dialog can replace that choice, and both paths
 * write the same house_id that submission checks. The visit time comes from a bottom-sheet options
 * picker over the fixed optionsItems. The title bar's right action opens the order list directly.
 */
package com.mivinix.hejiayun.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.dialog.MyHouseDialog;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.ViewLoading;

import java.util.ArrayList;

public class CleanServiceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_select_house)
    LinearLayout llSelectHouse;
    @BindView(R.id.edit_info)
    EditText editInfo;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Fixed visit-time choices shown by the picker, filled once in initView.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    private IHomePageModel homePageModel;
    /**
     * Id of the chosen house as a string. It stays empty or null until the default house loads or
     * the dialog reports one, and submission is refused while it is.
     */
    private String house_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_service);
        ButterKnife.bind(this);
        initView();
        requestMyHouse();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        titleBar.setRightClickListener(() -> showActivity(CleanListActivity.class));

        // Order matters: the picker index chosen in showTimePicker is used directly on this list.
        optionsItems.add("尽快上门");
        optionsItems.add("一天之内");
        optionsItems.add("一周之内");
    }

    public void requestMyHouse() {
        new MineModelImpl().requestMyHouse(new DataCallBack<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean myHouseListBean) {
                // Only the first house with is_def equal to 1 is used, and the early return stops
                // the scan there. If no house is the default, the label and house_id stay unset.
                if (myHouseListBean.getData().size() > 0) {
                    for (MyHouseListBean.DataBean bean : myHouseListBean.getData()) {
                        if (bean.getIs_def() == 1) {
                            // The parts are joined with no separator, so the label is community,
                            // building, unit, floor and number run together.
                            String houseText = bean.getComm_name() + bean.getBuilding() + bean.getUnit_name() + bean.getFloor() + bean.getHose_number();
                            tvHouse.setText(houseText);
                            house_id = bean.getId() + "";
                            return;
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Builds a new picker on every tap. The select listener writes the chosen option's text, not
     * its index, into tvSelectTime, and that text is what gets submitted.
     */
    private void showTimePicker() {
        OptionsPickerView timePickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvSelectTime.setText(optionsItems.get(options1));
            }
        }).setTitleText("").setTitleSize(16).setSubmitColor(getResources().getColor(R.color.text_color_2)).setSubCalSize(16).
                setCancelColor(getResources().getColor(R.color.text_color_2)).setTitleBgColor(getResources().getColor(R.color.white)).
                setDividerColor(getResources().getColor(R.color.line_color_gray)).
                setTextColorCenter(getResources().getColor(R.color.text_color_2)).
                setContentTextSize(16).setLineSpacingMultiplier(2f).
                isDialog(true).build();

        // Only the first column is filled, so options1 is the index into optionsItems.
        timePickerView.setPicker(optionsItems);
        Dialog dialog = timePickerView.getDialog();
        // With isDialog(true) the picker lives in a dialog. Its container and window are stretched
        // to full width and pinned to the bottom so that it opens like a bottom sheet.
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//消除边距
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;     //宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//高度
                lp.gravity = Gravity.BOTTOM;
            }

        }
        timePickerView.show();
    }

    @OnClick({R.id.ll_select_house, R.id.ll_select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_house:
                MyHouseDialog houseDialog = MyHouseDialog.newInstance();
                houseDialog.show(getSupportFragmentManager(), "dialog");
                // The chosen name and id replace whatever the default-house lookup set.
                houseDialog.setOnCallBackListener((houseName, houseId) -> {
                    tvHouse.setText(houseName);
                    house_id = houseId;
                });
                break;
            case R.id.ll_select_time:
                showTimePicker();
                break;
            case R.id.tv_commit:
                // The checks run house first, then description, and stop at the first failure with
                // a toast.
                if (TextUtils.isEmpty(house_id)) {
                    ToastUtil.showShort("请选择房屋");
                    return;
                }

                String contentInfo = editInfo.getText().toString();
                // Read from the view as it stands, so if no time was picked this is the layout's
                // initial text, and it is not validated.
                String serviceTime = tvSelectTime.getText().toString();

                if (TextUtils.isEmpty(contentInfo)) {
                    ToastUtil.showShort("请输入问题详情");
                    return;
                }

                requestHousesHousekeepingAdd(contentInfo, serviceTime);
                break;
        }
    }

    public void requestHousesHousekeepingAdd(String contentInfo, String selectTime) {
        // A progress indicator is shown before the call. On success the user lands on the order
        // list and this form is finished, so back does not return to it.
        ViewLoading.showProgress(mActivity, "提交中......");
        homePageModel.requestHousesHousekeepingAdd(house_id, contentInfo, selectTime, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseBean) {
                ToastUtil.showShort("提交成功");
                showActivity(CleanListActivity.class);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
