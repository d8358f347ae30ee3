package com.mivinix.hejiayun.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mivinix.hejiayun.MyApplication;
import com.mivinix.hejiayun.widget.CommonNoTitleDialog;

/**
 * Runtime permissions for one activity. requestPermissionsEach asks the system and reports once
 * through the result listener; showDialog offers the app's settings screen, and on the way back
 * BaseActivity calls handlerPermissionForActivityResult (request code REQUEST_CODE_SETTING).
 */
public class PermissionsManager {

    /**
     * Request code of the settings screen opened by showDialog.
     */
    public static final int REQUEST_CODE_SETTING = 0x1FA;

    private static final int REQUEST_CODE_PERMISSIONS = 0x1FB;
    private static final String FRAGMENT_TAG = "PermissionsManager";

    private final Activity activity;
    private ResultListener resultListener;

    public PermissionsManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * True when every permission is already granted.
     */
    public static boolean checkPermissions(String[] permissions) {
        Context context = MyApplication.getContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Asks for the permissions; the listener hears the answer (it may be set after this call).
     */
    public void requestPermissionsEach(String[] permissions) {
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        fragment.manager = this;
        fragment.requestPermissions(permissions, REQUEST_CODE_PERMISSIONS);
    }

    /**
     * Tells the user a permission is missing and offers to open the app's settings screen.
     */
    public void showDialog() {
        CommonNoTitleDialog.Builder builder = new CommonNoTitleDialog.Builder(activity);
        builder.setMessage("缺少必要权限，请在设置中开启后再试");
        builder.setPositiveButton("去设置", v -> {
            builder.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_SETTING);
        });
        builder.setNegativeButton("取消", v -> builder.dismiss());
        builder.setCancelable(false);
        builder.show();
    }

    private void onResult(String[] permissions, int[] grantResults) {
        boolean allGranted = permissions.length > 0;
        boolean shouldRequestPermission = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                // False once the user ticked "don't ask again": only the settings screen helps.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    shouldRequestPermission = true;
                }
            }
        }
        if (resultListener != null) {
            resultListener.onResult(allGranted, shouldRequestPermission);
        }
    }

    public interface ResultListener {
        /**
         * @param allGranted              every requested permission was granted
         * @param shouldRequestPermission a refused permission may still be asked for again
         */
        void onResult(boolean allGranted, boolean shouldRequestPermission);
    }

    /**
     * Window-less fragment that receives the system's permission answer for the manager.
     */
    public static class RequestFragment extends Fragment {
        PermissionsManager manager;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode == REQUEST_CODE_PERMISSIONS && manager != null) {
                manager.onResult(permissions, grantResults);
            }
        }
    }
}
