/*
 * Keeps the home activity in step with its ViewPager: a selection notifies the activity and
 * refreshes the page counter, and scrolling records the current position.
 */
package com.my.pony.wallpaper.vioapp;

import android.support.v4.view.ViewPager;
import android.util.Log;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeActivity activity;

    PageChangeListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onPageSelected(int position) {
        this.activity.onPageChanged(position);
        // Shows a one-based counter; for example, position 0 with 5 items displays "1 of 5".
        this.activity.pageCounterText.setText((position + 1) + " of " + this.activity.pageItems.size());
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updated on every scroll frame, so it can change before onPageSelected fires.
        this.activity.currentPosition = position;
        Log.d(HomeActivity.TAG, HomeActivity.LOG_PREFIX + "onPageScrolled >" + this.activity.currentPosition);
    }

    public void onPageScrollStateChanged(int state) {
    }
}
