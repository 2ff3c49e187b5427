/*
 * Passes each start-button click to the first activity's onStartClick.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.View;

class StartClickListener implements View.OnClickListener {
    final FirstActivity activity;

    StartClickListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.onStartClick();
    }
}
