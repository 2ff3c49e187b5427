/*
 * Moves the home pager forward one page with smooth scrolling, asking the activity's
 * getPagePosition with a step of 1 for the target index.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final HomeActivity activity;

    NextPageClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onClick(View view) {
        this.activity.viewPager.setCurrentItem(this.activity.getPagePosition(1), true);
    }
}
