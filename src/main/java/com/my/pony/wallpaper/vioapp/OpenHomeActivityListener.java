/*
 * Starts the home activity from the first activity on click, then finishes the first activity, so
 * Back from home does not return to it.
 */
package com.my.pony.wallpaper.vioapp;

import android.content.Intent;
import android.view.View;

class OpenHomeActivityListener implements View.OnClickListener {
    final FirstActivity activity;

    OpenHomeActivityListener(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
        this.activity.finish();
    }
}
