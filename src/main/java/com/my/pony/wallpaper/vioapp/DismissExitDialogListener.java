/*
 * Closes the app's exit dialog, then finishes the owning activity; the dismiss runs first so the
 * dialog is gone before the activity ends.
 */
package com.my.pony.wallpaper.vioapp;

import android.content.DialogInterface;

class DismissExitDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    DismissExitDialogListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
