/*
 * Collects a question about one of the user's houses and submits it. requestMyHouse preselects the
 * default house on open, and MyHouseDialog can replace that choice; both write tvHouse and
 * house_id. The commit click reads house_id and the typed text, and after a successful submit the
 * activity opens ConsultListActivity and closes. The title bar's right action opens the same list
 * without leaving the form.
 */
package com.mivinix.hejiayun.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

/**
 * Form for asking a question about one of the user's houses. house_id holds the chosen house id as
 * text and stays null until a default house loads or the dialog returns one.
 */
public class ConsultServiceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_select_house)
    LinearLayout llSelectHouse;
    @BindView(R.id.edit_info)
    EditText editInfo;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private IHomePageModel homePageModel;
    private String house_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_service);
        ButterKnife.bind(this);
        initView();
        requestMyHouse();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        titleBar.setRightClickListener(() -> {
            showActivity(ConsultListActivity.class);
        });
    }

    public void requestMyHouse() {
        // A new MineModelImpl is created for this single call; a failed load is ignored, so the
        // house must then be picked through the dialog.
        new MineModelImpl().requestMyHouse(new DataCallBack<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean data) {
                // Only the first house with is_def == 1 is preselected. If none is flagged, the
                // label and house_id stay unset and submitting asks the user to pick a house. The
                // label joins community, building, unit, floor and number with no separators.
                if (data.getData().size() > 0) {
                    // Preselect the user's default house
                    for (MyHouseListBean.DataBean dataBean : data.getData()) {
                        if (dataBean.getIs_def() == 1) {
                            String house = dataBean.getComm_name() + dataBean.getBuilding() + dataBean.getUnit_name() + dataBean.getFloor() + dataBean.getHose_number();
                            tvHouse.setText(house);
                            // Appending an empty string turns the id into text, so 12 becomes
                            // "12".
                            house_id = dataBean.getId() + "";
                            break;
                        }

                    }
                }

            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.ll_select_house, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_house:
                // A new dialog is made on each tap; its callback overwrites both the label and
                // house_id, replacing any preselected default.
                MyHouseDialog myHouseDialog = MyHouseDialog.newInstance();
                myHouseDialog.show(getSupportFragmentManager(), "dialog");
                myHouseDialog.setOnCallBackListener((info, houseId) -> {
                    tvHouse.setText(info);
                    house_id = houseId;
                });
                break;
            case R.id.tv_commit:
                // The house is checked before the text, so when both are missing only the house
                // prompt shows; TextUtils.isEmpty treats null and "" alike.
                if (TextUtils.isEmpty(house_id)) {
                    ToastUtil.showShort("请选择房屋");
                    return;
                }
                // The text is not trimmed, so input of only spaces passes the check below.
                String content = editInfo.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort("请输入问题详情");
                    return;
                }
                requestHousesAdvisoryAdd(content);
                break;
        }
    }


    public void requestHousesAdvisoryAdd(String content) {
        // The progress view is shown before the request is sent.
        ViewLoading.showProgress(mActivity, "提交中......");
        // house_id is the text stored at selection; the checks above make sure it is non-empty
        // here.
        homePageModel.requestHousesAdvisoryAdd(house_id, content, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("提交成功");
                // Opening the list and then finishing keeps Back from returning to the
                // already-submitted form.
                showActivity(ConsultListActivity.class);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });

    }
}
