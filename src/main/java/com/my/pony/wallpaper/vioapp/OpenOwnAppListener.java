/*
 * On click, opens the Google Play listing whose id matches this app's own package name, through
 * the first activity's openUrl helper.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.View;

class OpenOwnAppListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenOwnAppListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.openUrl("https://play.google.com/store/apps/details?id=com.my.pony.wallpaper.vioapp");
    }
}
