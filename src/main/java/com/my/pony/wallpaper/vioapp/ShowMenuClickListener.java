/*
 * Opens the home activity's menu by calling its showMenu on every click.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.View;

class ShowMenuClickListener implements View.OnClickListener {
    final HomeActivity activity;

    ShowMenuClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        this.activity.showMenu();
    }
}
