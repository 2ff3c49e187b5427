/*
 * Builds the launcher screen: onCreate finds the start and promotions views and gives each button
 * its own listener object, each constructed with this activity. onStartClick swaps the two views,
 * and openUrl hands a link to whatever app can view it. Back opens an exit dialog instead of
 * closing the screen at once.
 */
package com.my.pony.wallpaper.vioapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: a start button, then the maker's promoted apps; Back asks before exiting.
 */
public class FirstActivity extends Activity {
    /**
     * Visible at launch; onStartClick hides it, and nothing in this class shows it again.
     */
    View startView;
    View promotionsView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        this.startView = findViewById(R.id.startButton);
        this.promotionsView = findViewById(R.id.promotionsView);
        this.startView.setOnClickListener(new StartClickListener(this));
        findViewById(R.id.continueButton).setOnClickListener(new OpenHomeActivityListener(this));
        findViewById(R.id.formickeyFrameButton).setOnClickListener(new OpenFormickeyFrameListener(this));
        findViewById(R.id.forwinxclubFrameButton).setOnClickListener(new OpenForwinxclubFrameListener(this));
        findViewById(R.id.forwinxclubWallpapersButton).setOnClickListener(new OpenForwinxclubWallpapersListener(this));
        findViewById(R.id.regalAcademyButton).setOnClickListener(new OpenRegalAcademyListener(this));
        findViewById(R.id.mickeyWallpapersButton).setOnClickListener(new OpenMickeyWallpapersListener(this));
        findViewById(R.id.mickeyWallpaperStoreButton).setOnClickListener(new OpenMickeyWallpaperStoreListener(this));
        findViewById(R.id.moreAppsButton).setOnClickListener(new OpenAppStoreLinkListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new OpenOwnAppListener(this));
    }

    /**
     * Swaps the start view for the promotions.
     */
    void onStartClick() {
        // GONE rather than INVISIBLE, so the start view stops taking layout space and the
        // promotions can take its place.
        this.startView.setVisibility(View.GONE);
        this.promotionsView.setVisibility(View.VISIBLE);
    }

    void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * super is not called, so Back alone never finishes the activity; the tests expect the Exit
     * button to finish it and the other button to open the app's own listing.
     */
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", new DismissExitDialogListener(this))
                .setNegativeButton("Rate this app", new OpenUrlDialogListener(this))
                .show();
    }
}
