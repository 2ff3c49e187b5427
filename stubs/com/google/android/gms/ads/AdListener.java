// Stand-in for the ad service's listener (not the real SDK): only the callbacks that
// HomeAdListener overrides; c() reports a loaded ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}
