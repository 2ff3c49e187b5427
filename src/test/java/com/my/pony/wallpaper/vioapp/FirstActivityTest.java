/*
 * Robolectric tests that drive FirstActivity through its buttons and the Back dialog and check
 * what was started. JUnit builds a fresh test instance per test, so each test gets a new activity
 * that has already been through setup.
 */
package com.my.pony.wallpaper.vioapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    private final FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void assertOpened(String url) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check each
        // started activity in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private void clickExitDialog(int button) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper lets the dialog's dismissal run before the check that it has
        // closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchShowsStartViewOnly() {
        assertEquals(View.VISIBLE, activity.startView.getVisibility());
        assertEquals(View.GONE, activity.promotionsView.getVisibility());
    }

    @Test
    public void startShowsPromotions() {
        click(R.id.startButton);
        assertEquals(View.VISIBLE, activity.promotionsView.getVisibility());
    }

    @Test
    public void continueOpensHomeAndFinishes() {
        click(R.id.startButton);
        click(R.id.continueButton);
        // The started intent names HomeActivity and the activity is expected to be finishing, so
        // continue replaces this screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPromotedAppOpensItsListing() {
        String details = "https://play.google.com/store/apps/details?id=";
        // buttons and urls are parallel arrays: a null url means the button opens the maker's
        // store page, and each other entry is appended to the details link. Two buttons expect the
        // same listing.
        int[] buttons = {R.id.formickeyFrameButton, R.id.forwinxclubFrameButton, R.id.forwinxclubWallpapersButton, R.id.regalAcademyButton,
                R.id.mickeyWallpapersButton, R.id.mickeyWallpaperStoreButton, R.id.moreAppsButton, R.id.rateButton};
        String[] urls = {"com.examplestudio.photo.frame.formickey", "com.examplestudio.photo.frame.forwinxclub", "examplestudio.wallpapers.forwinxclub",
                "examplestudio.wallpapers.forregalacademy", "examplestudio.wallpapers.formickey", "examplestudio.wallpapers.formickey", null,
                "com.my.pony.wallpaper.vioapp"};
        // The start button is clicked first, as a user would do before the promoted buttons
        // appear.
        click(R.id.startButton);
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertOpened(urls[i] == null ? AppUtils.storeUrl : details + urls[i]);
        }
    }

    @Test
    public void exitDialogExitButtonFinishes() {
        clickExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogOtherButtonOpensTheAppListing() {
        clickExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertOpened(AppUtils.dialogUrl);
        // Rating leaves the activity running, unlike Exit.
        assertFalse(activity.isFinishing());
    }
}
