/*
 * On click, passes the shared store URL held in AppUtils to the first activity's openUrl, which
 * does the actual opening.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.View;

class OpenAppStoreLinkListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenAppStoreLinkListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.openUrl(AppUtils.storeUrl);
    }
}
