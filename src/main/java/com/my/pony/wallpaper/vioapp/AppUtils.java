package com.my.pony.wallpaper.vioapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Store links and the network check that the activities and listeners share.
 */
class AppUtils {
    // The maker's store page, opened by "more apps".
    static String storeUrl = "https://play.google.com/store/apps/developer?id=examplestudio";
    // This app's own listing, offered by the exit dialog.
    static String dialogUrl = "https://play.google.com/store/apps/details?id=com.my.pony.wallpaper.vioapp";

    /**
     * True only when an active network exists and is connected. No active network gives null, and
     * a network that is still connecting gives false.
     */
    static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
