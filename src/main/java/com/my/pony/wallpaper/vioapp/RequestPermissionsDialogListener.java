/*
 * Dialog button handler that asks the system for the permissions collected when the dialog was
 * built.
 */
package com.my.pony.wallpaper.vioapp;

import android.content.DialogInterface;

import java.util.List;

class RequestPermissionsDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List<String> permissions;

    RequestPermissionsDialogListener(HomeActivity homeActivity, List<String> permissions) {
        this.activity = homeActivity;
        this.permissions = permissions;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // The list becomes an exactly sized array, and request code 3 comes back in the activity's
        // permission result callback.
        this.activity.requestPermissions(this.permissions.toArray(new String[this.permissions.size()]), 3);
    }
}
