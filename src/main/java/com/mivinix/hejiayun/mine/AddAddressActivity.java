/*
 * Address form used both to add and to edit. initView reads an optional serialized address from
 * the "DataBean" extra; when present, it changes the title and prefills the six fields. That same
 * object later decides which model call commit makes. Commit trims all six inputs and stops at the
 * first empty one with a toast. Otherwise it sends an edit carrying the address id, or an add;
 * both share one callback that, on success, toasts, posts AddressEvent and closes the screen.
 */
package com.mivinix.hejiayun.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AddressListBean;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.event.AddressEvent;
import com.mivinix.hejiayun.mine.model.IMineModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds an address, or edits the one passed as the "DataBean" extra.
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_province)
    EditText editProvince;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.edit_area)
    EditText editArea;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Created in initView and used only by the commit handler.
     */
    private IMineModel mineModel;
    /**
     * Null in add mode; kept for the life of the screen so commit knows which request to send and
     * which id to edit.
     */
    private AddressListBean.DataBean.ItemListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        // Runs after binding because initView writes into the bound fields.
        initView();
    }

    public void initView() {
        mineModel = new MineModelImpl();
        // Non-null means edit mode, with the fields prefilled.
        dataBean = (AddressListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("DataBean");
        if (dataBean != null) {
            titleBar.setTitle("编辑地址");
            editName.setText(dataBean.getName());
            editMobile.setText(dataBean.getMobile());
            editProvince.setText(dataBean.getProvince());
            editCity.setText(dataBean.getCity());
            editArea.setText(dataBean.getArea());
            editAddress.setText(dataBean.getAddress());
        }
    }

    @OnClick({R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String name = editName.getText().toString().trim();
                String mobile = editMobile.getText().toString().trim();
                String province = editProvince.getText().toString().trim();
                String city = editCity.getText().toString().trim();
                String area = editArea.getText().toString().trim();
                String address = editAddress.getText().toString().trim();
                // Checks run in field order, so only the first empty field's prompt appears; for
                // example, with both name and city empty, only 请输入收货人 is shown.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastUtil.showShort("请输入省");
                    return;
                }
                if (TextUtils.isEmpty(city)) {
                    ToastUtil.showShort("请输入市");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.showShort("请输入区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showShort("请输入详细地址");
                    return;
                }
                DataCallBack<BaseResponseBean> callBack = new DataCallBack<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean data) {
                        ToastUtil.showShort("保存成功");
                        // Posted before finish, so subscribers registered at that moment learn
                        // that an address was saved.
                        EventBus.getDefault().post(new AddressEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(String msg, String code) {

                    }
                };
                if (dataBean != null) {
                    //编辑地址
                    mineModel.requestAddressEdit(dataBean.getId() + "", name, mobile, province, city, area, address, callBack);
                } else {
                    //添加地址
                    mineModel.requestAddressAdd(name, mobile, province, city, area, address, callBack);
                }
                break;
        }
    }
}
