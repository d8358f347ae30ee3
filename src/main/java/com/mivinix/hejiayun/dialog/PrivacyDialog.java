/*
 * Shows a privacy consent dialog that back key, outside taps and cancel can't close, with two
 * clickable spans in its message that open UserAgreementActivity with type 1 or 2. onCreateView
 * captures the activity context, sizes the window, inflates and binds the layout, then builds the
 * spans. Declining dismisses the dialog and finishes the host activity. Accepting starts the push
 * channel and crash reporting, stores the consent flag through SPManager, opens LoginActivity and
 * finishes the host. The binding made in onCreateView is released in onDestroyView.
 */
package com.mivinix.hejiayun.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.mivinix.hejiayun.MyApplication;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.login.LoginActivity;
import com.mivinix.hejiayun.mine.UserAgreementActivity;
import com.mivinix.hejiayun.utils.Dp2Px;
import com.mivinix.hejiayun.utils.SPManager;
import com.mivinix.hejiayun.utils.ScreenUtils;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class PrivacyDialog extends DialogFragment {
    /**
     * Holds the binding returned in onCreateView; onDestroyView releases it, and releasing it a
     * second time throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.dialog_message)
    TextView dialogMessage;

    private Dialog dialog;
    private Context mContext;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext must be set before initWindow, which reads it to measure the screen width.
        this.mContext = getActivity();
        // requestWindowFeature inside initWindow has to run before the dialog gets content, so
        // this call comes before the view is returned.
        initWindow();
        View view = inflater.inflate(R.layout.dialog_privacy, null);
        // Binding must follow inflation so that dialogMessage and the two button listeners exist
        // when initView uses them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Needs no arguments; the dialog takes no state from its caller.
     */
    public static PrivacyDialog newInstance() {
        return new PrivacyDialog();
    }


    private void initView() {
        // Spans sit on fixed character offsets into the privacy string, [34,40) and [41,47), six
        // characters each, so editing the string resource means editing these offsets too; an end
        // past the string length makes setSpan throw.
        String string = getResources().getString(R.string.privacy);
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        builder.setSpan(new TextClick(1), 34, 40, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick(2), 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan objects; without it the spans are
        // drawn but never react.
        dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        dialogMessage.setText(builder);
    }

    /**
     * Span that opens UserAgreementActivity with its type as the "type" extra, and draws its text
     * in color_blue2 with no underline or shadow.
     */
    private class TextClick extends ClickableSpan {
        private int type;

        public TextClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            //屏蔽点击效果
            if (isAdded()) {
                // Guarded by isAdded() because avoidHintColor calls getResources(), which throws
                // IllegalStateException on a detached fragment.
                avoidHintColor(widget);
            }
            //点击
            Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
            // The span's type, 1 or 2 as set in initView, is the only data passed on.
            intent.putExtra("type", type);
            startActivity(intent);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.color_blue2));//设置文字颜色
            // Drops the default link underline, so the link is marked by color alone.
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }

    }

    /**
     * 去掉点击后文字部分的背景颜色
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }


    private void initWindow() {
        dialog = getDialog();
        // Must run before the dialog gets its content view, otherwise requestWindowFeature throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Consuming every key, back included, together with the two flags above, leaves the
        // dialog's two buttons as the only way to close it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is screen width minus 65dp: on a 1080px-wide screen where 65dp is 195px, the
        // dialog is 885px wide and centered.
        attributes.width = (int) (ScreenUtils.getScreenWidth(mContext) - Dp2Px.dp2Px(65));
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears dialogMessage and both button listeners; it runs after super and must run once
        // per bind.
        unbinder.unbind();
    }

    @OnClick({R.id.dialog_negative, R.id.dialog_positive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Declining saves nothing and finishes the host activity as well as closing the
            // dialog.
            case R.id.dialog_negative:
                dismiss();
                getActivity().finish();
                break;
            case R.id.dialog_positive:
                //注册阿里推送
                initCloudChannel(MyApplication.getApplication());
                initCrashReport();//腾讯bugly

                // The consent flag is stored, as the string "true", only on this path and only
                // after both SDKs have been started.
                SPManager.getInstance().saveProtocol("true");
                dismiss();
                // Starting LoginActivity and then finishing the host replaces the host screen with
                // the login screen.
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
            default:
        }
    }

    private static final String TAG = "AliPushInit";

    /**
     * 初始化阿里云推送通道
     */
    public void initCloudChannel(Context applicationContext) {
        // init must come before getCloudPushService and register. The registration result is only
        // logged: the deviceId on success, the code and message on failure.
        PushServiceFactory.init(applicationContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success deviceId : " + pushService.getDeviceId());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }

        });
    }


    /**
     * 初始化腾讯bugly
     */
    public void initCrashReport() {
        // The application context from MyApplication serves both the strategy and Bugly.init.
        Context context = MyApplication.getContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Reports only from the main process, whose name equals the package name; if the name
        // couldn't be read (null), uploading stays on.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        // Every stage only logs, except onResume, which also hides view_line when upgradeType is
        // 2.
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onCreate");
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStart");
            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onResume" + upgradeInfo.upgradeType);
                // upgrade_dialog must contain view_line, or the type-2 branch below fails on a
                // null view.
                View viewLine = view.findViewById(R.id.view_line);
                if (upgradeInfo.upgradeType == 2) {
                    //强制更新引导用户的代码（隐藏取消按钮）
                    viewLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onPause");
            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStop");
            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onDestory");

            }
        };
        // The third argument is Bugly's debug flag; the strategy carries the upload-process choice
        // into init.
        Bugly.init(MyApplication.getContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    /**
     * 获取当前进程名
     */
    private static String getProcessName(int pid) {
        // Declared outside the try so that finally can close it on every path.
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes and no newline, so readLine
            // takes it all; trim() strips the trailing NULs because they are below U+0020, e.g.
            // "com.example.app" plus NULs becomes "com.example.app".
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
