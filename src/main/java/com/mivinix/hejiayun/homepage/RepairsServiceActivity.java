/*
 * Collects a repair request made of a house, a visit-time choice, a problem description and
 * photos, then submits it. On start the user's houses are fetched and the first default one fills
 * in house_id; the house dialog can replace it. Adding a photo opens a bottom sheet for album or
 * camera. Each path checks permissions and records openType and the permission set, so a later
 * permission result can resume the same action, then launches the picture selector.
 * onActivityResult uploads the picked image as Base64 and appends the returned URL to the photo
 * grid. Submitting needs a house and problem text; on success it opens the repair list and closes
 * this form.
 */
package com.mivinix.hejiayun.homepage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseActivity;
import com.mivinix.hejiayun.base.DataCallBack;
import com.mivinix.hejiayun.bean.BaseResponseBean;
import com.mivinix.hejiayun.bean.ImageBean;
import com.mivinix.hejiayun.bean.MyHouseListBean;
import com.mivinix.hejiayun.dialog.MyHouseDialog;
import com.mivinix.hejiayun.homepage.model.HomePageModelImpl;
import com.mivinix.hejiayun.homepage.model.IHomePageModel;
import com.mivinix.hejiayun.mine.model.MineModelImpl;
import com.mivinix.hejiayun.shop.adapter.Adapter_PictureSelector;
import com.mivinix.hejiayun.utils.Base64BitmapUtil;
import com.mivinix.hejiayun.utils.GlideEngine;
import com.mivinix.hejiayun.utils.PermissionsManager;
import com.mivinix.hejiayun.utils.ToastUtil;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.mivinix.hejiayun.widget.FullyGridLayoutManager;
import com.mivinix.hejiayun.widget.ViewLoading;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class RepairsServiceActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.ll_select_house)
    LinearLayout llSelectHouse;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.edit_info)
    EditText editInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    private Adapter_PictureSelector adapter;                                //图片适配器
    /**
     * Set by the last album or camera tap and re-checked in handlerPermissionForActivityResult.
     */
    private String[] permissions;                                           //权限集
    private PermissionsManager permissionsManager;                          //权限管理器
    private BottomSheetDialog selectPicDialog;                              //图片选择弹窗
    private int openType;                                                   //类型：0打开相册，1，打开相机
    private IHomePageModel homePageModel;
    /**
     * Handed to the picture adapter and later sent as the image list when the request is
     * submitted.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Null until a default house loads or the user picks one, and submit refuses while it is
     * empty.
     */
    private String house_id;
    /**
     * Order matters: the time picker returns an index into this list.
     */
    private ArrayList<String> optionsItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repairs_service);
        ButterKnife.bind(this);

        initView();
        requestMyHouse();
    }

    public void initView(){
        homePageModel = new HomePageModelImpl();

        // The title bar's right button opens the list of submitted repairs.
        titleBar.setRightClickListener(() -> showActivity(RepairsListActivity.class));

        permissionsManager = new PermissionsManager(RepairsServiceActivity.this);

        // Photos are laid out three per row.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));

        adapter = new Adapter_PictureSelector(this);
        adapter.setImgList(imgList);
        recyclerView.setAdapter(adapter);

        // The adapter's add tile opens the album or camera sheet.
        adapter.setOnAddPicClickListener(() -> showPictureSelectorDialog());
        adapter.setOnItemClickListener((position, v) -> handlerAdapterItemClick(position, v));

        // These three entries fill the time picker's single column, in this order.
        optionsItems.add("尽快上门");
        optionsItems.add("一天之内");
        optionsItems.add("一周之内");
    }

    /**
     * Fills in the first house with is_def == 1. If no house has it, or the request fails, house_id
     * stays empty and the user must pick a house.
     */
    public void requestMyHouse(){
        new MineModelImpl().requestMyHouse(new DataCallBack<MyHouseListBean>() {
            @Override
            public void onSuccessful(MyHouseListBean bean) {
                if(bean.getData().size()>0){
                    for(MyHouseListBean.DataBean dataBean:bean.getData()){
                        if(dataBean.getIs_def()==1){
                            // The display name joins five fields with no separator.
                            String houseName = dataBean.getComm_name()+dataBean.getBuilding()+dataBean.getUnit_name()+dataBean.getFloor()+dataBean.getHose_number();
                            tvHouse.setText(houseName);
                            house_id = dataBean.getId()+"";
                            // Only the first house marked as default is used, even if several are
                            // marked.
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

    private void showTimePicker(){
        //返回的分别是三个级别的选中位置
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes optionsItems, so picking the second row sets the text to 一天之内.
                // The other two levels are unused because only one list is given.
                tvSelectTime.setText(optionsItems.get(options1));
            }
        }).setTitleText("")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.text_color_2))
                .setSubCalSize(16)
                .setCancelColor(getResources().getColor(R.color.text_color_2))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.line_color_gray))
                .setTextColorCenter(getResources().getColor(R.color.text_color_2))
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.0f)   //设置两横线之间的间隔倍数
                .isDialog(true)
                .build();
        pvOptions.setPicker(optionsItems);//一级选择器
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            // Stretches the picker container to full width at the bottom with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The dialog window gets the slide animation and zero padding, and its attribute
                // fields are set to full width at the bottom.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.BOTTOM;
            }
        }
        pvOptions.show();
    }

    /**
     * 功能：展示图片选择弹窗
     */
    private void showPictureSelectorDialog() {
        //创建一个底部弹窗
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog);
        // The animation is set on the window's attributes before the content view is attached.
        selectPicDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;        // 添加动画
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);

        //获取相册选择组件实例
        TextView selectAlbum = contentView.findViewById(R.id.tv_select_pictrue_album);
        //获取相机组件实例
        TextView selectCamera = contentView.findViewById(R.id.tv_select_pictrue_camera);
        //获取取消选择组件实例
        TextView selectCancel = contentView.findViewById(R.id.tv_select_pictrue_cancel);

        // 添加监听器
        selectAlbum.setOnClickListener(v -> handlerPhotoAlbumClick());
        selectCamera.setOnClickListener(v -> handlerCameraClick());
        selectCancel.setOnClickListener(v -> cancelPictureDialog());

        //设置并展示选择弹窗
        selectPicDialog.setContentView(contentView);
        selectPicDialog.show();
    }

    /**
     * 功能：执行打开相机或者请求授权
     */
    private void handlerCameraClick() {
        // openType is recorded so that handlerPermissionForActivityResult reopens the camera
        // rather than the album.
        openType = 1;
        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        // If storage-write and camera permission are both already granted, the camera opens at
        // once. Otherwise each permission is requested, and the listener below reacts to the
        // outcome.
        if (PermissionsManager.checkPermissions(permissions)) {
            openCamera();
            cancelPictureDialog();
            return;
        } else {
            permissionsManager.requestPermissionsEach(permissions);
        }

        // On grant the camera opens and the sheet closes. On denial permissionsManager shows its
        // own dialog.
        permissionsManager.setResultListener((flag, permissions) -> {
            if (flag) {
                openCamera();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    /**
     * 功能：执行打开相册或者请求授权
     */
    private void handlerPhotoAlbumClick() {
        openType = 0;
        // Unlike the camera path, the sheet is closed before any permission check.
        cancelPictureDialog();

        permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        // Needs storage write and read. The flow is the same as for the camera, but ends in the
        // gallery.
        if (PermissionsManager.checkPermissions(permissions)) {
            openPhotoAlbum();
            cancelPictureDialog();
            return;
        } else {
            permissionsManager.requestPermissionsEach(permissions);
        }

        permissionsManager.setResultListener((flag, permissions) -> {
            if (flag) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else {
                permissionsManager.showDialog();
            }
        });
    }

    /**
     * 功能：调用相机组件
     */
    private void openCamera() {
        // Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult. One image at most,
        // compressed, with files under 100 KB left as they are.
        PictureSelector.create(mActivity)
                .openCamera(PictureMimeType.ofImage())//相册PictureMimeType.ofImage()，视频PictureMimeType.ofVideo() ,音频PictureMimeType.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(new ArrayList<>())// 传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        // openCamera closes the sheet itself as well, so every caller leaves it closed.
        cancelPictureDialog();
    }

    /**
     * 功能：调用相册组件
     */
    private void openPhotoAlbum() {
        // Uses the same settings as openCamera but picks one image from the gallery. The result
        // returns through the same request code and the same onActivityResult branch.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())//相册PictureMimeType.ofImage()，视频PictureMimeType.ofVideo() ,音频PictureMimeType.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部图片加载引擎
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .compress(true)
                .selectionMedia(new ArrayList<>())// 传入已选图片
                .cropCompressQuality(30)// 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void cancelPictureDialog() {
        // Does nothing until a sheet has been created.
        if (selectPicDialog != null) {
            selectPicDialog.cancel();
        }
    }

    /**
     * 功能：处理调用组件回调，上传选中的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with code PictureConfig.CHOOSE_REQUEST are handled. Since at most one image can be
        // selected, only the first item's compressed path is uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (selectList.size() > 0) {
                // getCompressPath is used because compression was switched on when the picker was
                // opened.
                requestUploadFile(selectList.get(0).getCompressPath());
            }
        }
    }

    /**
     * 功能：处理图片列表项点击事件
     *
     * @param position 点击对象位置
     * @param v        点击的View
     */
    private void handlerAdapterItemClick(int position, View v) {
    }

    /**
     * Re-checks the permissions saved by the last album or camera tap. If they are now granted, it
     * resumes whichever action openType records; if they are still missing, nothing happens.
     */
    @Override
    public void handlerPermissionForActivityResult() {
        if (PermissionsManager.checkPermissions(permissions)) {
            if (openType == 0) {
                openPhotoAlbum();
                cancelPictureDialog();
            } else if (openType == 1) {
                openCamera();
                cancelPictureDialog();
            }
        }
    }

    /**
     * 功能：上传文件请求
     */
    public void requestUploadFile(String filepath){
        ViewLoading.showProgress(mActivity,"上传中......");
        // The file is decoded into a bitmap and sent as a Base64 string under the "store" type,
        // not as a raw file.
        String imageBase64 = Base64BitmapUtil.bitmapToBase64(BitmapFactory.decodeFile(filepath));
        homePageModel.requestUploadFile("store", imageBase64, new DataCallBack<ImageBean>() {
            @Override
            public void onSuccessful(ImageBean bean) {
                // The reply can arrive after the screen is gone, so the adapter is touched only
                // while the activity still exists.
                if(!isDestroy()){
                    List<LocalMedia> mediaList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // The URL returned by the server becomes the grid item in place of the local
                    // path.
                    localMedia.setPath(bean.getData().getUrl());
                    mediaList.add(localMedia);
                    adapter.addMediaList(mediaList);
                }
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

    @OnClick({R.id.ll_select_house, R.id.ll_select_time, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_house:
                // The dialog's callback replaces both the shown name and house_id, overriding any
                // default house loaded earlier.
                MyHouseDialog dialog = MyHouseDialog.newInstance();
                dialog.show(getSupportFragmentManager(),"dialog");
                dialog.setOnCallBackListener((houseName, id) -> {
                    tvHouse.setText(houseName);
                    house_id = id;
                });
                break;
            case R.id.ll_select_time:
                showTimePicker();
                break;
            case R.id.tv_commit://提交
                // The house is checked before the problem text. The time is not checked: it is
                // sent as whatever text the time view holds, whether or not the picker was used.
                if(TextUtils.isEmpty(house_id)){
                    ToastUtil.showShort("请选择房屋");
                    return;
                }
                String problem = editInfo.getText().toString();
                String time = tvSelectTime.getText().toString();
                if(TextUtils.isEmpty(problem)){
                    ToastUtil.showShort("请输入问题详情");
                    return;
                }
                requestHousesRepairAdd(problem,time);
                break;
        }
    }

    /**
     * 功能：添加报修请求
     */
    public void requestHousesRepairAdd(String problem,String time){
        ViewLoading.showProgress(mActivity,"提交中......");
        // Sends the selected house, the problem text, the shared imgList and the time string
        // together.
        homePageModel.requestHousesRepairAdd(house_id, problem, imgList, time, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("提交成功");
                // On success the repair list opens and this form finishes, so going back skips the
                // form.
                showActivity(RepairsListActivity.class);
                finish();
            }

            @Override
            public void onFailed(String msg, String code) {

            }
        });
    }

}
