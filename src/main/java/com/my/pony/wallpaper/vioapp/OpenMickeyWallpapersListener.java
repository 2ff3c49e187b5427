/*
 * On click, opens one fixed Google Play listing URL through the first activity's openUrl helper;
 * the listing id is hard-coded here.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.View;

class OpenMickeyWallpapersListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenMickeyWallpapersListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.openUrl("https://play.google.com/store/apps/details?id=examplestudio.wallpapers.formickey");
    }
}
