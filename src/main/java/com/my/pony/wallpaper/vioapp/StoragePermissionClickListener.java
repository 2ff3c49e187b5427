/*
 * Handles the storage button by first checking for a network connection through AppUtils. When
 * online, devices running API 23 or later go through requestStorageAccess, while older ones call
 * performStorageAction directly.
 */
package com.my.pony.wallpaper.vioapp;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class StoragePermissionClickListener implements View.OnClickListener {
    final HomeActivity activity;

    StoragePermissionClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        if (AppUtils.isNetworkAvailable(this.activity)) {
            // Runtime permissions are needed from API 23 on
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.activity.requestStorageAccess();
            } else {
                this.activity.performStorageAction();
            }
        } else {
            // Offline, nothing is requested or performed; the user only sees a short toast, and a
            // debug line is logged.
            Toast.makeText(this.activity, "No internet connection", Toast.LENGTH_SHORT).show();
            Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "No internet connection");
        }
    }
}
