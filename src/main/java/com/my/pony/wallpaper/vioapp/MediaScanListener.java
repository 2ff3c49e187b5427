/*
 * Logs each completed media scan, with the scanned path and the content Uri it got, under the home
 * activity's log tag; nothing else happens.
 */
package com.my.pony.wallpaper.vioapp;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final HomeActivity activity;

    MediaScanListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public void onScanCompleted(String path, Uri uri) {
        Log.v(HomeActivity.TAG, "file " + path + " was scanned seccessfully: " + uri);
    }
}
