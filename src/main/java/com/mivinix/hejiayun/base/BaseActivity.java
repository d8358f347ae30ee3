package com.mivinix.hejiayun.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mivinix.hejiayun.utils.PermissionsManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: keeps the activity in mActivity, unregisters EventBus on destroy and
 * calls handlerPermissionForActivityResult when the user comes back from the app's settings
 * screen opened by PermissionsManager.showDialog.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /**
     * Registers this activity's @Subscribe methods; onDestroy unregisters them.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * True once the activity is finishing or destroyed, e.g. when a network reply arrives late.
     */
    public boolean isDestroy() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Called after returning from the app's settings screen; screens that asked for permissions
     * re-check them here.
     */
    public void handlerPermissionForActivityResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PermissionsManager.REQUEST_CODE_SETTING) {
            handlerPermissionForActivityResult();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
