/*
 * Lets the user pick how many months of property fee to pay for a house given in the intent, then
 * creates the fee order and opens the payment page. The house id and name arrive as intent extras.
 * The month picker writes both month_number and the visible month text, and commit refuses to send
 * while that text is empty. On success the returned amount, in fen, is divided by 100 and passed
 * with the order id to PropertyPayOrderActivity, and this page finishes.
 */
package com.mivinix.hejiayun.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.mivinix.hejiayun.bean.AddPayFeeBean;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;

import java.util.ArrayList;

/**
 * 新增物业费页面
 */

public class AddPayFeeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;//标题
    @BindView(R.id.tv_community)
    TextView tvCommunity; // 房屋名称
    @BindView(R.id.ll_community)
    LinearLayout llCommunity;//房屋信息
    @BindView(R.id.tv_month)
    TextView tvMonth; //缴费月份
    @BindView(R.id.ll_month)
    LinearLayout llMonth; //选择缴费月份
    @BindView(R.id.tv_commit)
    TextView tvCommit; // 提交
    private String house_id; //房屋ID
    private String house_name; //房屋名称
    private IHomePageModel homePageModel;
    /**
     * Picker labels; their index order must match the index-to-month mapping in showMonthPicker.
     * For example, index 2 is "6个月" and sends "6".
     */
    private ArrayList<String> optionsItems = new ArrayList<>();
    /**
     * Sent as the month count with the fee request; each picker selection overwrites it.
     */
    private String month_number = "1"; //缴费月数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pay_fee);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // house_id is only read here and is later sent unchanged with the fee request.
        house_id = getIntent().getStringExtra("house_id");
        house_name = getIntent().getStringExtra("house_name");
        homePageModel = new HomePageModelImpl();
        tvCommunity.setText(house_name);
        optionsItems.add("1个月");
        optionsItems.add("3个月");
        optionsItems.add("6个月");
        optionsItems.add("9个月");
        optionsItems.add("12个月");
    }

    @OnClick({R.id.ll_month, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_month: // 选择缴费月份
                showMonthPicker();
                break;
            case R.id.tv_commit: // 提交
                // The visible label, not month_number, is what shows that a month was picked,
                // because month_number already holds "1" before any choice.
                if (TextUtils.isEmpty(tvMonth.getText().toString())) {
                    ToastUtil.showShort("请选择缴费月份");
                    return;
                }
                requestFwPropertyCostsAdd();
                break;
        }
    }

    public void requestFwPropertyCostsAdd() {
        // Sends the house id and month count; on success the callback gets the created order's id
        // and money.
        homePageModel.requestFwPropertyCostsAdd(house_id, month_number, new DataCallBack<AddPayFeeBean>() {
            @Override
            public void onSuccessful(AddPayFeeBean bean) {
                // 金额以分为单位，转换为元
                String totalMoney = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getData().getMoney()) / 100);
                // Example: money "12050" divides to 120.5 before NumberFormatUtils formats it. A
                // money value that is not a number makes parseDouble throw.
                Intent intent = new Intent(mActivity, PropertyPayOrderActivity.class);
                intent.putExtra("order_no", "" + bean.getData().getId());
                intent.putExtra("totalPrice", totalMoney);
                startActivity(intent);
                // Finishing here removes the fee form from the back stack once the order exists.
                finish();
            }

            // The model shows a failure's message, and the page stays open.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    private void showMonthPicker() {
        OptionsPickerView pwOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the picked index into optionsItems. Indexes 0 to 4 map to 1, 3, 6, 9
                // and 12 months, and the label below is set from the same index.
                if (options1 == 0) {
                    month_number = "1";
                }
                if (options1 == 1) {
                    month_number = "3";
                }
                if (options1 == 2) {
                    month_number = "6";
                }
                if (options1 == 3) {
                    month_number = "9";
                }
                if (options1 == 4) {
                    month_number = "12";
                }
                tvMonth.setText(optionsItems.get(options1));
            }
        })
                .setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(16)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.0f)
                .isDialog(true)
                .build();
        // Only one column of data is given, so options2 and options3 in the listener are not used.
        pwOptions.setPicker(optionsItems);//设置月份数据
        //弹出框显示在底部且充满宽度
        Dialog dialog = pwOptions.getDialog();
        // The width and position changes are skipped if no dialog or window exists; otherwise they
        // make the picker fill the width at the bottom of the screen.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pwOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                // lp is the window's own attributes object, so the fields below are changed on it
                // directly.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度
                lp.gravity = Gravity.BOTTOM;    //此处可以修改dialog的位置
            }
        }
        pwOptions.show();
    }

}
