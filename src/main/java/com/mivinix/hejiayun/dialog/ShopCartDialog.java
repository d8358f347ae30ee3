/*
 * Bottom dialog for picking a product spec and quantity, then either adding to the cart or going
 * straight to order confirmation. newInstance stores a mode and the product bean in arguments, and
 * initView shows price, title and one tappable chip per spec. Tapping a chip records it in
 * chooseNormBean and chooseView and shows that spec's price. The plus and minus controls edit the
 * quantity held as text in tvNumber. Commit needs a chosen spec, then either requests a cart add
 * in mode 1, reporting success through OnCallBackListener, or sends a one-item list to
 * ShopConfirmOrderActivity in mode 2.
 */
package com.mivinix.hejiayun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.bean.ShopDetailsBean;
import com.mivinix.hejiayun.shop.ShopConfirmOrderActivity;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.utils.DisplayUtil;
import com.mivinix.hejiayun.utils.Dp2Px;
import com.mivinix.hejiayun.utils.FastClickUtils;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCartDialog extends DialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_picture)
    RoundedImageView ivPicture;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_integral_price)
    TextView tvIntegralPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flex_search_hot)
    FlexboxLayout flexSearchHot;
    @BindView(R.id.ll_sort)
    RelativeLayout llSort;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_add)
    RelativeLayout llAdd;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.dialog_layout)
    LinearLayout dialogLayout;


    Unbinder unbinder;
    private Dialog dialog;
    private Context mContext;
    /**
     * Mode from the arguments: 1 adds to the cart, 2 buys now; any other value only shows the
     * confirm label, and commit then just dismisses.
     */
    private int type;
    private ShopDetailsBean.DataBean itemListBean;
    /**
     * Null until a spec chip is tapped; commit refuses to go on while it is null.
     */
    private ShopDetailsBean.DataBean.GoodsNormBean chooseNormBean;

    /**
     * Must be set before a mode-1 commit succeeds, since the success callback calls it with no
     * null check.
     */
    private OnCallBackListener onCallBackListener;
    /**
     * The chip currently shown as selected, kept so that the next tap can reset its background.
     */
    private TextView chooseView;

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initWindow only uses getDialog(), so it may run before mContext is set; initView needs
        // mContext and therefore comes after.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_shop_cart, null);
        unbinder = ButterKnife.bind(this, view);
        this.mContext = getActivity();
        initView();
        return view;
    }

    /**
     * The bean goes into the arguments as Serializable, so it is kept along with the mode when the
     * fragment is recreated.
     */
    public static ShopCartDialog newInstance(int type, ShopDetailsBean.DataBean itemListBean) {
        Bundle bundle = new Bundle();
        ShopCartDialog dialogFragment = new ShopCartDialog();
        bundle.putSerializable("itemListBean", itemListBean);
        bundle.putInt("type", type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private void initView() {
        type = getArguments().getInt("type", 0);
        itemListBean = (ShopDetailsBean.DataBean) getArguments().getSerializable("itemListBean");
        // Only mode 2 gets the buy-now label; every other mode gets the confirm label.
        if (type == 2) {
            tvCommit.setText("立即购买");
        } else {
            tvCommit.setText("确定");
        }
        // With no bean, there is no picture, price or spec chip, so commit can never pass the spec
        // check.
        if (itemListBean != null) {
            GlideUtils.loadImage(mContext, ivPicture,itemListBean.getThumb());
            // Prices are strings scaled by 100: "1990" parses to 1990.0 and becomes 19.9 before
            // formatDouble; a non-numeric price throws NumberFormatException here.
            String s = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getPrice()) / 100);
            tvMarketPrice.setText(s);
            tvTitle.setText(itemListBean.getName());
            showNorms(itemListBean.getGoods_norm());
        }
    }

    /**
     * Removes existing chips first so a repeat call replaces them rather than appending; a null
     * list throws NullPointerException in the loop.
     */
    public void showNorms(List<ShopDetailsBean.DataBean.GoodsNormBean> data) {
        flexSearchHot.removeAllViews();
        for (ShopDetailsBean.DataBean.GoodsNormBean normBean : data) {
            flexSearchHot.addView(getFlexView(normBean));
        }
    }

    private TextView getFlexView(ShopDetailsBean.DataBean.GoodsNormBean normBean) {
        TextView textView = new TextView(mContext);
        textView.setText(normBean.getNorm());
        textView.setTextSize(14);
        textView.setTextColor(getResources().getColor(R.color.text_color_2));
        // 14dp side padding and 13dp top and right margins space the chips as the flexbox wraps
        // them.
        int dp2px = (int) Dp2Px.dp2Px(14);
        textView.setPadding(dp2px, 0, dp2px, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.shape_search_tv);

        //layoutParams
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);
        int dp2margintop = (int) Dp2Px.dp2Px(13);
        int dp2marginright = (int) Dp2Px.dp2Px(13);
        lp.setMargins(0, dp2margintop, dp2marginright, 0);
        textView.setLayoutParams(lp);
        // The tag carries the spec so the shared click handler knows which one was tapped.
        textView.setTag(normBean);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                chooseNormBean = (ShopDetailsBean.DataBean.GoodsNormBean) v.getTag();
                v.setBackgroundResource(R.drawable.shape_search_choose_tv);
                // Skipping the reset when the same chip is tapped again keeps it highlighted.
                if (chooseView != null && chooseView != v) {
                    chooseView.setBackgroundResource(R.drawable.shape_search_tv);
                }
                chooseView = (TextView) v;
                // The shown price switches from the product's price to the chosen spec's, with the
                // same division by 100.
                String s = NumberFormatUtils.formatDouble(Double.parseDouble(chooseNormBean.getPrice()) / 100);
                tvMarketPrice.setText(s);
            }
        });
        return textView;
    }

    private void initWindow() {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the privacy dialog, this one closes on back or on a tap outside.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Integer division comes first: a 2000px-high screen gives 2000/3 = 666, times 2 = 1332px,
        // slightly under two thirds.
        attributes.height = (DisplayUtil.getScreenHeight() / 3) * 2;
        attributes.gravity = Gravity.BOTTOM;
        // Set on the window's attribute object before setAttributes below applies it.
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @OnClick({R.id.iv_close, R.id.ll_add, R.id.ll_sort, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Taps that FastClickUtils judges too close to the previous one are dropped for all four
        // views.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_add:
                // The quantity lives only as text in tvNumber, so it must always hold an integer;
                // increments have no upper limit.
                int number = Integer.parseInt(tvNumber.getText().toString());
                number++;
                tvNumber.setText(String.valueOf(number));
                break;
            case R.id.ll_sort:
                int num = Integer.parseInt(tvNumber.getText().toString());
                // Quantity never drops below 1: 1 stays 1, 3 becomes 2.
                if (num > 1) {
                    num--;
                }
                tvNumber.setText(String.valueOf(num));
                break;
            case R.id.tv_commit:
                if (chooseNormBean == null) {
                    ToastUtil.showShort("请选择商品规格");
                    return;
                }
                // Sent unchanged to the cart request, and parsed to int for buy-now.
                String numText = tvNumber.getText().toString();
                if (type == 1) {//加入购物车
                    // The request runs asynchronously; the dialog is dismissed below without
                    // waiting for its result.
                    requestShopCartAdd(itemListBean.getId() + "", chooseNormBean.getId() + "", numText);
                }
                if (type == 2) {//立即购买   传入ShopConfirmOrder页面 list
                    List<ShopCartListBean.DataBean.ItemListBean> list = new ArrayList<>();
                    // Built from the product's mid, id, type and name plus the chosen spec's id,
                    // price and picture; a nested NormBean repeats the spec's details.
                    ShopCartListBean.DataBean.ItemListBean cartItem = new ShopCartListBean.DataBean.ItemListBean();
                    cartItem.setMid(itemListBean.getMid());
                    cartItem.setGoods_id(itemListBean.getId());
                    cartItem.setPrice(chooseNormBean.getPrice());
                    cartItem.setThumb(chooseNormBean.getPic());
                    cartItem.setType(itemListBean.getType());
                    cartItem.setName(itemListBean.getName());
                    cartItem.setNum(Integer.parseInt(numText));
                    cartItem.setNorm_id(chooseNormBean.getId());
                    ShopCartListBean.DataBean.ItemListBean.NormBean normBean =
                            new ShopCartListBean.DataBean.ItemListBean.NormBean();
                    normBean.setId(chooseNormBean.getId());
                    normBean.setNorm(chooseNormBean.getNorm());
                    normBean.setPrice(chooseNormBean.getPrice());
                    normBean.setPic(chooseNormBean.getPic());
                    cartItem.setNorm(normBean);
                    list.add(cartItem);
                    Intent intent = new Intent(mContext, ShopConfirmOrderActivity.class);
                    // The cast holds because list is an ArrayList.
                    intent.putExtra("itemList", (Serializable) list);
                    intent.putExtra("type", "order");
                    startActivity(intent);

                }
                // Reached for every mode once a spec is chosen, including while a cart request is
                // still pending.
                dismiss();
                break;
            default:
        }
    }

    /**
     * 加入购物车
     */
    public void requestShopCartAdd(String goodsId, String normId, String num) {
        // A new ShopModelImpl per request. Success shows a toast and passes 1 to the listener;
        // failure shows nothing and calls nothing.
        ShopModelImpl shopModel = new ShopModelImpl();
        shopModel.requestIntegralShopCartAdd(goodsId, normId, num, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("添加成功");
                onCallBackListener.onCallBack(1);
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }


    /**
     * Tells the host that an item was added to the cart; the only call in this dialog passes 1.
     */
    public interface OnCallBackListener {
        void onCallBack(int type);
    }
}
