package com.my.pony.wallpaper.vioapp;

import android.content.DialogInterface;

import java.util.List;

/**
 * Requests the stored permission list once the dialog is confirmed.
 */
class RequestPermissionsDialogListener implements DialogInterface.OnClickListener {
    final HomeActivity activity;
    final List permissions;

    RequestPermissionsDialogListener(HomeActivity homeActivity, List list) {
        this.activity = homeActivity;
        this.permissions = list;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // Request code 3 must match the code the activity checks in its permission result.
        this.activity.requestPermissions((String[]) this.permissions.toArray(new String[this.permissions.size()]), 3);
    }
}
