// Stand-in for the ad service's interstitial (not the real SDK): it reaches no server; loading
// reports a loaded ad through AdListener.c(), showing uses the loaded ad up and draws nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        this.loaded = true;
        if (this.adListener != null) {
            this.adListener.c();
        }
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        this.loaded = false;
    }
}
