/*
 * Dialog button handler that dismisses the dialog and then launches an ACTION_VIEW intent for
 * AppUtils.dialogUrl, starting it directly rather than through openUrl.
 */
package com.my.pony.wallpaper.vioapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenUrlDialogListener implements DialogInterface.OnClickListener {
    final FirstActivity activity;

    OpenUrlDialogListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.dialogUrl)));
    }
}
