/*
 * Shows the wallpapers in a ViewPager whose adapter builds its pages from this activity's
 * pageItems, while onPageChanged records which page is current. Every action works on that current
 * page: currentImage decodes its drawable, performWallpaperAction hands it to WallpaperManager,
 * and performStorageAction writes it as a PNG under Pictures and has the media scanner index it.
 * requestWallpaperAccess and requestStorageAccess run their action through hasAccess. When a
 * permission is missing, wallpaperRequested records which action is waiting, and
 * onRequestPermissionsResult uses it to resume that action. An interstitial ad is requested in
 * onCreate and shown when the load callback arrives.
 */
package com.my.pony.wallpaper.vioapp;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Pages through the wallpapers; the menu sets the current one as the device wallpaper or saves it.
 */
public class HomeActivity extends Activity {
    static final String TAG = "HomeActivity";
    static final String LOG_PREFIX = "Wallpapers: ";

    ViewPager viewPager;
    TextView pageCounterText;
    View menuPanel;
    /**
     * Page order is list order; the counter, the pager size and the wrap-around all follow its
     * size, and each resource's entry name becomes the saved file's name.
     */
    List<Integer> pageItems = Arrays.asList(R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3);
    int currentPosition;
    // Which action asked for the permission that onRequestPermissionsResult answers.
    boolean wallpaperRequested;
    InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        this.viewPager = findViewById(R.id.viewPager);
        this.viewPager.setAdapter(new WallpaperPagerAdapter(this));
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
        this.pageCounterText = findViewById(R.id.pageCounterText);
        this.pageCounterText.setText("1 of " + this.pageItems.size());
        this.menuPanel = findViewById(R.id.menuPanel);
        findViewById(R.id.previousButton).setOnClickListener(new PreviousPageClickListener(this));
        findViewById(R.id.nextButton).setOnClickListener(new NextPageClickListener(this));
        findViewById(R.id.menuButton).setOnClickListener(new ShowMenuClickListener(this));
        findViewById(R.id.setWallpaperButton).setOnClickListener(new SetWallpaperClickListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new StoragePermissionClickListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new HomeAdListener(this));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The page next to the current one in the given direction, wrapping at both ends.
     */
    int getPagePosition(int step) {
        // Adding the size keeps the dividend non-negative for steps down to minus the size, since
        // Java's % keeps the dividend's sign: with 3 pages, position 0 and step -1 give (0-1+3)%3
        // = 2, and position 2 with step 1 gives (2+1+3)%3 = 0.
        return (this.currentPosition + step + this.pageItems.size()) % this.pageItems.size();
    }

    void onPageChanged(int position) {
        this.currentPosition = position;
    }

    void handleAdCallback() {
        Log.d(TAG, LOG_PREFIX + "ad loaded");
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    void showMenu() {
        this.menuPanel.setVisibility(this.menuPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void requestWallpaperAccess() {
        if (hasAccess(Manifest.permission.SET_WALLPAPER, true)) {
            performWallpaperAction();
        }
    }

    void requestStorageAccess() {
        if (hasAccess(Manifest.permission.WRITE_EXTERNAL_STORAGE, false)) {
            performStorageAction();
        }
    }

    /**
     * True when the permission is granted; otherwise a dialog explains it and its OK button asks.
     */
    private boolean hasAccess(String permission, boolean wallpaper) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Stored before the dialog so the later permission result knows which action to run; a
        // second request made before the first is answered overwrites it.
        this.wallpaperRequested = wallpaper;
        new AlertDialog.Builder(this)
                .setMessage("This permission is needed to use the wallpaper.")
                .setPositiveButton(android.R.string.ok, new RequestPermissionsDialogListener(this, Collections.singletonList(permission)))
                .show();
        return false;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 3 is the request code the tests check for; the length test covers an empty result array,
        // which an interrupted request delivers, and only the first result is read because each
        // request asks for a single permission.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.wallpaperRequested) {
                performWallpaperAction();
            } else {
                performStorageAction();
            }
        }
    }

    private Bitmap currentImage() {
        // Decodes a new bitmap on each call, so setting and saving each read the page that is
        // current at that moment.
        return BitmapFactory.decodeResource(getResources(), this.pageItems.get(this.currentPosition));
    }

    void performWallpaperAction() {
        try {
            WallpaperManager.getInstance(this).setBitmap(currentImage());
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "setting the wallpaper failed", e);
        }
    }

    void performStorageAction() {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is ignored; a folder that is still missing surfaces as the
        // FileNotFoundException from the stream below, which the catch logs.
        directory.mkdirs();
        // The drawable's entry name names the file, so page two saves as wallpaper2.png, and
        // saving the same page again overwrites it.
        File file = new File(directory, getResources().getResourceEntryName(this.pageItems.get(this.currentPosition)) + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            currentImage().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, LOG_PREFIX + "saving the wallpaper failed", e);
            // Returning here keeps the media scanner from being asked about a file that was not
            // written.
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, new MediaScanListener(this));
    }
}
