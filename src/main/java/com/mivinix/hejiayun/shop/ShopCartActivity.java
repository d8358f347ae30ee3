/*
 * Loads the cart through IShopModel into beanList, keeps the checked lines in chooseList, and
 * gives both lists to ShopCartListAdapter. Row taps arrive through one callback with a type code.
 * Count changes and deletes go to the server first, and the local lines change only in the success
 * callback, each time followed by a new total. A CartRefushEvent runs the same load as onCreate.
 * Settlement copies the checked lines into an Intent for the confirm screen.
 */
package com.mivinix.hejiayun.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.event.CartRefushEvent;
import com.mivinix.hejiayun.shop.adapter.ShopCartListAdapter;
import com.mivinix.hejiayun.shop.model.IShopModel;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车: the cart lines with a check box each, count -/+ and delete. The total sums the checked
 * lines; 去结算 opens ShopConfirmOrderActivity with them.
 */
public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;

    /**
     * Created in initView, so initView has to run before any request method uses it.
     */
    private IShopModel shopModel;
    private ShopCartListAdapter listAdapter;
    /**
     * Lines in display order, passed to the adapter in initView and afterwards only changed in
     * place (clear, addAll, remove), each time followed by a notify call.
     */
    private List<ShopCartListBean.DataBean.ItemListBean> beanList;
    /**
     * The checked lines, the same objects as in beanList. A reload replaces the objects, so it
     * clears this list too.
     */
    private List<ShopCartListBean.DataBean.ItemListBean> chooseList;
    /**
     * Kept in a field so the button handlers can dismiss it when clicked; each delete tap replaces
     * it with a new builder.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        // Must follow setContentView, since the binding looks the views up in the window that
        // layout fills.
        ButterKnife.bind(this);
        // ShopConfirmOrderActivity posts CartRefushEvent once the cart lines became an order.
        registerEventBus();
        // Runs before the first load because it creates shopModel and the lists that the load's
        // success callback fills.
        initView();
        requestShopCartShow();
    }

    @Subscribe
    public void onCartRefresh(CartRefushEvent event) {
        // Runs the same request as onCreate, so the rows and the checks are rebuilt from the
        // server's answer.
        requestShopCartShow();
    }

    public void initView() {
        shopModel = new ShopModelImpl();
        beanList = new ArrayList<>();
        chooseList = new ArrayList<>();
        listAdapter = new ShopCartListAdapter(beanList, chooseList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Types: 1 check box, 2 minus, 3 plus, 4 delete.
        listAdapter.setOnCallBackListener((type, position) -> {
            // Drops taps on a row that no longer exists, e.g. right after a reload.
            if (position > beanList.size() - 1) {
                return;
            }
            // The delete dialog and the edit callbacks capture this object rather than the
            // position, so they still act on the tapped line if rows move before they run.
            ShopCartListBean.DataBean.ItemListBean cartBean = beanList.get(position);
            if (1 == type) {
                if (chooseList.contains(cartBean)) {
                    chooseList.remove(cartBean);
                } else {
                    chooseList.add(cartBean);
                }
                // Only this row's check state changed, so only this row is redrawn.
                listAdapter.notifyItemChanged(position);
                setTotalPrice();
            }
            if (2 == type) {
                // The count never drops below 1; delete removes a line.
                if (cartBean.getNum() > 1) {
                    requestShopCartEdit(cartBean, cartBean.getNum() - 1);
                }
            }
            if (3 == type) {
                // No upper limit is checked here; the server decides, and the line keeps its old
                // count unless the edit succeeds.
                requestShopCartEdit(cartBean, cartBean.getNum() + 1);
            }
            if (4 == type) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确定删除该商品?");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestShopCartDelete(cartBean);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                // Not cancelable, so the dialog closes only through one of its two buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });
        // chooseList is still empty here, so the total shows 0 until lines are checked.
        setTotalPrice();
    }

    public void requestShopCartShow() {
        shopModel.requestIntegralShopCartShow(new DataCallBack<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean resultsBean) {
                beanList.clear();
                chooseList.clear();
                // A null data or a null item list leaves the cart empty, which shows the no-data
                // view.
                if (resultsBean.getData() != null && resultsBean.getData().getItemList() != null) {
                    beanList.addAll(resultsBean.getData().getItemList());
                }
                // The no-data view is visible exactly when the cart has no lines.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
                setTotalPrice();
            }

            // Does nothing here; the lines and checks shown stay as they were.
            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Sends the new count; the line shows it once the server accepted it.
     */
    public void requestShopCartEdit(ShopCartListBean.DataBean.ItemListBean cartBean, int num) {
        shopModel.requestIntegralShopCartEdit(cartBean.getId() + "", num + "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // cartBean is the object taken from beanList, and it is in chooseList too when
                // checked, so this one change updates both the row and the total. If the cart
                // reloaded before the answer, the object is no longer listed and nothing visible
                // changes.
                cartBean.setNum(num);
                // The whole list is redrawn because the line's position may have changed since the
                // tap.
                listAdapter.notifyDataSetChanged();
                setTotalPrice();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    public void requestShopCartDelete(ShopCartListBean.DataBean.ItemListBean cartBean) {
        shopModel.requestIntegralShopCartDelete(cartBean.getId() + "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("删除成功");
                // Removed by object, not position, so the right line goes even if rows moved while
                // the request ran.
                beanList.remove(cartBean);
                chooseList.remove(cartBean);
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
                setTotalPrice();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * Sum of price × count over the checked lines; prices are in fen, so "990" × 2 shows 19.8.
     */
    private void setTotalPrice() {
        double total = 0;
        for (ShopCartListBean.DataBean.ItemListBean cartBean : chooseList) {
            // Example: checked lines at "990" × 2 and "500" × 1 add up to 2480 fen. A price that
            // is not a number makes parseDouble throw.
            total += Double.parseDouble(cartBean.getPrice()) * cartBean.getNum();
        }
        // Dividing by 100 turns fen into yuan, so 2480 fen becomes 24.8 before formatting.
        tvTotalPrice.setText("￥" + NumberFormatUtils.formatDouble(total / 100));
    }

    @OnClick({R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_settlement:
                // Checked lines in the order the cart shows them.
                ArrayList<ShopCartListBean.DataBean.ItemListBean> itemList = new ArrayList<>();
                for (ShopCartListBean.DataBean.ItemListBean cartBean : beanList) {
                    if (chooseList.contains(cartBean)) {
                        itemList.add(cartBean);
                    }
                }
                // With nothing checked, only a toast is shown and the confirm screen is not
                // opened.
                if (itemList.size() == 0) {
                    ToastUtil.showShort("请选择要结算的商品");
                    return;
                }
                Intent intent = new Intent(mActivity, ShopConfirmOrderActivity.class);
                // Passed as an ArrayList so putExtra takes it as Serializable; the confirm screen
                // reads it back with getSerializableExtra, which needs the line objects to be
                // serializable as well.
                intent.putExtra("itemList", itemList);
                // "cart" makes the confirm screen send each line's cart id and post
                // CartRefushEvent after the order is created.
                intent.putExtra("type", "cart");
                startActivity(intent);
                break;
        }
    }
}
