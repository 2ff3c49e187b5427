package com.my.pony.wallpaper.vioapp;

import com.google.android.gms.ads.AdListener;

/**
 * Ad callbacks; only c reaches the activity, the rest defer to the base class.
 */
class HomeAdListener extends AdListener {
    final HomeActivity activity;

    HomeAdListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void a() {
        super.a();
    }

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    public void b() {
        super.b();
    }

    public void c() {
        this.activity.handleAdCallback();
    }

    public void d() {
        super.d();
    }
}
