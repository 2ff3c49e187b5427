/*
 * Robolectric tests for HomeActivity that click its buttons and check the counter, the current
 * position, the system wallpaper, the saved file and the toasts. Native graphics mode keeps the
 * real pixels of decoded drawables. A pixel of each result is compared with the second page's
 * colour to show which page was used.
 */
package com.my.pony.wallpaper.vioapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    // wallpaper2's colour, the second page's.
    private static final int SECOND_PAGE = Color.rgb(60, 120, 220);
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        // One second of looper time lets the work posted by the click run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private String counter() {
        return activity.pageCounterText.getText().toString();
    }

    private void grant(String permission) {
        shadowOf(activity.getApplication()).grantPermissions(permission);
    }

    private Bitmap wallpaper() {
        // Returns null while nothing has been set as the system wallpaper, which the negative
        // tests rely on.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void browsesTheWallpapersWithACounter() {
        assertEquals("1 of 3", counter());
        activity.viewPager.setCurrentItem(1);
        assertEquals("2 of 3", counter());
        assertEquals(1, activity.currentPosition);
    }

    @Test
    public void previousAndNextWrapAtBothEnds() {
        // From the first page, previous wraps to the third, and next wraps back to the first.
        click(R.id.previousButton);
        assertEquals("3 of 3", counter());
        assertEquals(2, activity.currentPosition);
        click(R.id.nextButton);
        assertEquals("1 of 3", counter());
        assertEquals(0, activity.currentPosition);
    }

    @Test
    public void menuButtonShowsAndHidesTheActions() {
        click(R.id.menuButton);
        assertEquals(View.VISIBLE, activity.menuPanel.getVisibility());
        click(R.id.menuButton);
        assertEquals(View.GONE, activity.menuPanel.getVisibility());
    }

    @Test
    public void setsTheShownPageAsWallpaper() {
        grant(Manifest.permission.SET_WALLPAPER);
        // Next moves to page two, so the wallpaper's pixel must be that page's colour.
        click(R.id.nextButton);
        click(R.id.menuButton);
        click(R.id.setWallpaperButton);
        assertEquals(SECOND_PAGE, wallpaper().getPixel(5, 5));
    }

    @Test
    public void savesTheShownPageToPicturesAndScansIt() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.nextButton);
        click(R.id.menuButton);
        click(R.id.saveButton);
        // The saved name comes from the drawable's entry name, wallpaper2.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "wallpaper2.png");
        assertEquals(SECOND_PAGE, BitmapFactory.decodeStream(new FileInputStream(file)).getPixel(5, 5));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
    }

    @Test
    public void missingPermissionIsExplainedRequestedAndThenActs() {
        click(R.id.nextButton);
        click(R.id.setWallpaperButton);
        // Without the permission no wallpaper is set yet; the explaining dialog opens instead.
        assertNull(wallpaper());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] permissions = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.SET_WALLPAPER, permissions[0]);
        grant(Manifest.permission.SET_WALLPAPER);
        // The result is delivered by hand, and because the dialog came from the wallpaper button,
        // the activity resumes with the wallpaper action.
        activity.onRequestPermissionsResult(3, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SECOND_PAGE, wallpaper().getPixel(5, 5));
    }

    @Test
    public void withoutNetworkBothActionsOnlyToast() {
        grant(Manifest.permission.SET_WALLPAPER);
        // A null active network makes AppUtils.isNetworkAvailable return false.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(R.id.setWallpaperButton);
        click(R.id.saveButton);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(wallpaper());
        // No dialog appears even though the storage permission was never granted here, so the
        // network check is expected to come before the permission check.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void adLoadedCallbackReachesTheActivity() {
        // Calls the ad listener directly, without a real ad load, and checks that the activity
        // logged the load under its tag.
        activity.interstitialAd.getAdListener().onAdLoaded();
        assertTrue(ShadowLog.getLogsForTag(HomeActivity.TAG).stream().anyMatch(log -> log.msg.endsWith("ad loaded")));
    }
}
