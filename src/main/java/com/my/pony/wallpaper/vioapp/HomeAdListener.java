package com.my.pony.wallpaper.vioapp;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks; only onAdLoaded reaches the activity, the rest defer to the base class.
 */
class HomeAdListener extends AdListener {
    final HomeActivity activity;

    HomeAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onAdClosed() {
        super.onAdClosed();
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    public void onAdLoaded() {
        this.activity.handleAdCallback();
    }

    public void onAdOpened() {
        super.onAdOpened();
    }
}
