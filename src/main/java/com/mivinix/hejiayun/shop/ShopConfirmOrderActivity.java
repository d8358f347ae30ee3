/*
 * Reads the lines and a type from the Intent, lists them and shows their total. The address
 * arrives later as a ChooseAddressEvent, after the address row opens AddressListActivity. Submit
 * turns the lines into ShopCartBean objects and calls one of two model methods depending on type.
 * On success, the returned order numbers and the total go to the pay screen, and this screen
 * closes.
 */
package com.mivinix.hejiayun.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.AddressListBean;
import com.mivinix.hejiayun.bean.CreateOrderBean;
import com.mivinix.hejiayun.bean.ShopCartBean;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.event.CartRefushEvent;
import com.mivinix.hejiayun.event.ChooseAddressEvent;
import com.mivinix.hejiayun.mine.AddressListActivity;
import com.mivinix.hejiayun.shop.adapter.ConfirmOrderListAdapter;
import com.mivinix.hejiayun.shop.model.IShopModel;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.utils.FastClickUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.ViewLoading;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单: the lines from the cart (type "cart") or from buy-now (type "order"), the total, the
 * delivery address picked in AddressListActivity and a remark. 提交订单 creates the order and
 * opens ShopPayOrderActivity with the created order ids.
 */
public class ShopConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.tv_choose_address)
    TextView tvChooseAddress;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private IShopModel shopModel;
    /**
     * Required extra: initView loops over it and reads each line's price and count.
     */
    private List<ShopCartListBean.DataBean.ItemListBean> itemList;
    /**
     * "cart" for checked cart lines, "order" for buy-now (ShopCartDialog).
     */
    private String type;
    /**
     * Stays null until an address is picked; submit refuses while it is null.
     */
    private AddressListBean.DataBean.ItemListBean addressBean;
    /**
     * The formatted total, computed once in initView and passed unchanged to the pay screen as
     * "totalPrice".
     */
    private String totalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_confirm_order);
        // Must follow setContentView, since the binding looks the views up in the window that
        // layout fills.
        ButterKnife.bind(this);
        // AddressListActivity posts ChooseAddressEvent when an address is tapped in pick mode.
        registerEventBus();
        initView();
    }

    public void initView() {
        shopModel = new ShopModelImpl();
        // Unchecked cast: the extra has to be a list of ItemListBean, as the cart screen sends it.
        itemList = (List<ShopCartListBean.DataBean.ItemListBean>) getIntent().getSerializableExtra("itemList");
        // Only "cart" is tested later, so any other value, null included, takes the buy-now path.
        type = getIntent().getStringExtra("type");
        ConfirmOrderListAdapter adapter = new ConfirmOrderListAdapter(itemList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        // Sum of price × count; prices are in fen, so "990" × 2 gives 19.8.
        double total = 0;
        for (ShopCartListBean.DataBean.ItemListBean cartBean : itemList) {
            // Example: lines at "1200" × 1 and "350" × 2 add up to 1900 fen, which is 19 yuan
            // after dividing by 100.
            total += Double.parseDouble(cartBean.getPrice()) * cartBean.getNum();
        }
        totalPrice = NumberFormatUtils.formatDouble(total / 100);
        tvTotalPrice.setText("￥" + totalPrice);
        // The address block stays hidden until chooseAddress fills it, matching addressBean being
        // null.
        llAddressInfo.setVisibility(View.GONE);
        tvChooseAddress.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void chooseAddress(ChooseAddressEvent event) {
        // A later pick overwrites the earlier one; the last address picked is the one submitted.
        addressBean = event.getItemListBean();
        tvName.setText(addressBean.getName());
        tvMobile.setText(addressBean.getMobile());
        // Province, city, area and street are joined with no separators.
        tvAddress.setText(addressBean.getProvince() + addressBean.getCity() +
                addressBean.getArea() + addressBean.getAddress());
        llAddressInfo.setVisibility(View.VISIBLE);
        tvChooseAddress.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_select_address, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_address:
                Intent intent = new Intent(mActivity, AddressListActivity.class);
                // chooseType "1" opens the list in the mode whose tap posts the ChooseAddressEvent
                // handled in chooseAddress.
                intent.putExtra("chooseType", "1");
                startActivity(intent);
                break;
            case R.id.tv_submit:
                // Drops repeated taps so the order is not created twice.
                if (FastClickUtils.isFastClick()) return;
                if (addressBean == null) {
                    ToastUtil.showShort("请选择收货地址");
                    return;
                }
                requestCreateOrder();
                break;
        }
    }

    /**
     * Cart lines go to requestIntegralGoodsCreate with their cart ids, buy-now to
     * requestIntegralGoodsFastAdd. delivery_type 1 is online payment, the only kind this app pays.
     */
    public void requestCreateOrder() {
        // One ShopCartBean per line, in the same order as itemList.
        List<ShopCartBean> shopGoodsList = new ArrayList<>();
        for (ShopCartListBean.DataBean.ItemListBean cartBean : itemList) {
            ShopCartBean shopCartBean = new ShopCartBean();
            // Only cart lines carry a cart id; buy-now lines leave the id unset.
            if ("cart".equals(type)) {
                shopCartBean.setId(cartBean.getId());
            }
            shopCartBean.setGoods_id(cartBean.getGoods_id());
            shopCartBean.setNorm_id(cartBean.getNorm_id());
            shopCartBean.setNum(cartBean.getNum());
            shopGoodsList.add(shopCartBean);
        }
        // Sent as typed; an empty remark is sent as an empty string.
        String orderRemark = editRemark.getText().toString();
        ViewLoading.showProgress(mActivity, "提交中......");
        DataCallBack<CreateOrderBean> callBack = new DataCallBack<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean bean) {
                // Copied into an ArrayList so the order numbers can go into the Intent as a
                // Serializable extra.
                ArrayList<String> orderNoList = new ArrayList<>(bean.getData().getOrder_no());
                Intent intent = new Intent(mActivity, ShopPayOrderActivity.class);
                intent.putExtra("order_no", orderNoList);
                // The client-side total from initView, passed as text.
                intent.putExtra("totalPrice", totalPrice);
                // Any payPage makes the pay screen open my orders after a successful payment.
                intent.putExtra("payPage", "1");
                startActivity(intent);
                if ("cart".equals(type)) {
                    // The ordered lines left the cart; the cart screen reloads.
                    EventBus.getDefault().post(new CartRefushEvent());
                }
                // Finishing here means going back from the pay screen does not return to this
                // screen, where the order could be submitted a second time.
                finish();
            }

            // Does nothing here; the address and remark stay filled in, so submit can be tapped
            // again.
            @Override
            public void onFailed(String msg, String code) {

            }
        };
        if ("cart".equals(type)) {
            // The address id is sent as a string, made by appending an empty string.
            shopModel.requestIntegralGoodsCreate(addressBean.getId() + "", "1", orderRemark, shopGoodsList, callBack);
        } else {
            shopModel.requestIntegralGoodsFastAdd(addressBean.getId() + "", "1", orderRemark, shopGoodsList, callBack);
        }
    }
}
