/*
 * Lets the user review every goods item of one order. The goods list passed in the intent is shown
 * by OrderEvaluateListAdapter, each row can add a picture, and the title bar's right button
 * submits all comments together. When a row asks for a picture, its Adapter_PictureSelector is
 * stored in the adapter field and a bottom sheet offers album or camera behind a permission check.
 * The picked image returns through onActivityResult to requestUploadFile, which sends it
 * Base64-encoded and adds the returned URL to the stored adapter. openType and permissions keep
 * the last choice so handlerPermissionForActivityResult can reopen the same picker, and a
 * successful submit posts OrderRefushEvent and closes the screen.
 */
package com.mivinix.hejiayun.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.CommentBean;
import com.mivinix.hejiayun.bean.ImageBean;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.event.OrderRefushEvent;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.shop.adapter.Adapter_PictureSelector;
import com.mivinix.hejiayun.shop.adapter.OrderEvaluateListAdapter;
import com.mivinix.hejiayun.shop.model.IShopModel;
import com.mivinix.hejiayun.shop.model.ShopModelImpl;
import com.mivinix.hejiayun.utils.Base64BitmapUtil;
import com.mivinix.hejiayun.utils.GlideEngine;
import com.mivinix.hejiayun.utils.PermissionsManager;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.ViewLoading;
import com.mivinix.hejiayun.widget.WrapContentLinearLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PermissionsManager permissionsManager;

    /**
     * The same objects are handed to the list adapter; the submit handler reads each one's comment
     * and image list from them.
     */
    private List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> goodsBeanList;

    /**
     * The comments are filed under this order, taken from the "order_id" extra.
     */
    private String order_id;

    private OrderEvaluateListAdapter listAdapter;

    /**
     * The picture adapter of the row that last asked for a picture; the next uploaded image is
     * added to whichever row set this last.
     */
    private Adapter_PictureSelector adapter;

    private BottomSheetDialog selectPicDialog;
    /**
     * 0 means album and 1 means camera; it is read when permissions are checked again.
     */
    private int openType;
    /**
     * The permission set last requested, checked again by handlerPermissionForActivityResult.
     */
    private String[] permissions;


    private IShopModel shopModel;
    private IHomePageModel homePageModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_order);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        shopModel = new ShopModelImpl();
        homePageModel = new HomePageModelImpl();
        // Built with this activity so that permission requests and their results go through it.
        permissionsManager = new PermissionsManager(this);

        order_id = getIntent().getStringExtra("order_id");


        // The starting intent must carry this list, because both the adapter and the submit loop
        // use it.
        goodsBeanList = (List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean>) getIntent().getSerializableExtra("goodsBeanList");

        listAdapter = new OrderEvaluateListAdapter(goodsBeanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(new OrderEvaluateListAdapter.onCallBackListener() {
            @Override
            public void showPictureSelect(Adapter_PictureSelector adapter, int position) {
                // Stored before the dialog opens so that the later upload knows which row's
                // pictures to extend.
                EvaluateOrderActivity.this.adapter = adapter;
                showPictureSelectorDialog();
            }

            @Override
            public void handlerAdapterItem(Adapter_PictureSelector adapter, int position, int adapterPosition) {
                EvaluateOrderActivity.this.adapter = adapter;
                handlerAdapterItemClick(adapterPosition);
            }
        });

        titleBar.setRightClickListener(() -> {
            List<CommentBean> beans = new ArrayList<>();
            // Every goods item needs a comment. One empty entry shows a prompt and returns without
            // sending anything, so with three items and the second left blank, no request is made.
            for (OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean bean : goodsBeanList) {
                if (TextUtils.isEmpty(bean.getComment())) {
                    ToastUtil.showShort("请发表你的想法");
                    return;
                }
                CommentBean commentBean = new CommentBean();
                // Concatenating with an empty string turns the goods id into the String that the
                // bean takes.
                commentBean.setGoods_id(bean.getShop_goods_id()+"");
                commentBean.setComment(bean.getComment());
                commentBean.setImg(bean.getImgList());
                beans.add(commentBean);
            }

            commit(beans);
        });
    }


    public void commit(List<CommentBean> beans) {
        // All comments go in one request keyed by order_id.
        shopModel.requestGoodsComment(order_id, beans, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort("发布成功");
                // Posted before finish so that subscribers to this event can refresh.
                EventBus.getDefault().post(new OrderRefushEvent());
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    /**
     * 点击添加图片 的栏目
     */
    private void handlerAdapterItemClick(int adapterPosition) {

    }

    /**
     * 选择图片  弹出dialog
     */
    private void showPictureSelectorDialog() {
        // A new sheet is built on each call and kept in selectPicDialog so that the option
        // handlers and cancelPictureDialog can close it.
        selectPicDialog = new BottomSheetDialog(this,R.style.Dialog);
        selectPicDialog.getWindow().getAttributes().windowAnimations =R.style.commomDialog;

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvAlbum = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tvCamera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = view.findViewById(R.id.tv_select_pictrue_cancel);

        tvAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());

        tvCamera.setOnClickListener(v -> handlerCameraClick());

        tvCancel.setOnClickListener(v -> cancelPictureDialog());

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    /**
     * 点击 拍照
     */
    private void handlerCameraClick() {
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // If both permissions are already granted, the camera opens at once. Otherwise each
        // permission is requested and the listener acts on the result, showing the manager's
        // dialog on a refusal.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, shouldRequestPermission) -> {
                if (isAllGranted) {
                    openCamera();
                    cancelPictureDialog();
                }else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 选择图片条目点击
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        // The album path closes the sheet before checking permissions, whereas the camera path
        // closes it only once the camera opens.
        cancelPictureDialog();
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
        } else {
            permissionsManager.requestPermissionsEach(permissions);
            permissionsManager.setResultListener((isAllGranted, shouldRequestPermission) -> {
                if (isAllGranted) {
                    openPhotoAlbum();
                    cancelPictureDialog();
                }else {
                    permissionsManager.showDialog();
                }
            });
        }
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        // Opens the camera for one compressed image; the result returns to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, the same code the album uses.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .compress(true)
                .selectionMedia(new ArrayList<>())// 是否传入已选图片 List<LocalMedia> list
                .cropCompressQuality(30)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
        cancelPictureDialog();
    }

    /**
     * 打开相册
     */
    private void openPhotoAlbum() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .compress(true)// 是否压缩
                .selectionMedia(new ArrayList<>())// 是否传入已选图片 List<LocalMedia> list
                .cropCompressQuality(30)// 裁剪压缩质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * 关闭弹框
     */
    private void cancelPictureDialog() {
        if (selectPicDialog !=null) {
            selectPicDialog.cancel();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is used, and only its first item. Its compressed path is
        // uploaded, since both pickers enable compression.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                requestUploadFile(selectList.get(0).getCompressPath());
            }
        }
    }


    @Override
    public void handlerPermissionForActivityResult() {
        // Nothing happens unless every permission in the last requested set is now granted;
        // openType then picks the album (0) or the camera (1).
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType ==0) {
                openPhotoAlbum();
                cancelPictureDialog();
            }else if (openType ==1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    public void requestUploadFile(String path) {
        ViewLoading.showProgress(mActivity, "上传中......");
        // The file is decoded to a Bitmap and sent as a Base64 string with the "store" argument.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String bitmap64 = Base64BitmapUtil.bitmapToBase64(bitmap);
        homePageModel.requestUploadFile("store", bitmap64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean data) {
                // The update is skipped once the activity is destroyed.
                if (isDestroy()) {
                    return;
                }

                List<LocalMedia> mediaList = new ArrayList<>();
                LocalMedia localMedia = new LocalMedia();
                // The returned URL becomes the path of a new LocalMedia, so the row's picture list
                // gets the uploaded image's address.
                localMedia.setPath(data.getData().getUrl());
                mediaList.add(localMedia);
                adapter.addMediaList(mediaList);
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }
}
