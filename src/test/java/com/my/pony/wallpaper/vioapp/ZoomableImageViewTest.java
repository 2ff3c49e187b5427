/*
 * Robolectric tests for ZoomableImageView on the home screen's first page. Pinches are faked by
 * setting the shadow detector's scale factor and calling its listener directly, and the resulting
 * image matrix is read back.
 */
package com.my.pony.wallpaper.vioapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {
    // The first page of the home screen, measured and fitted by its pager.
    private final ZoomableImageView view = (ZoomableImageView) Robolectric.buildActivity(HomeActivity.class).setup().get().viewPager.getChildAt(0);

    private void pinch(float factor) {
        ScaleGestureDetector detector = view.scaleDetector;
        shadowOf(detector).setScaleFactor(factor);
        ScaleGestureDetector.OnScaleGestureListener listener = shadowOf(detector).getListener();
        listener.onScaleBegin(detector);
        listener.onScale(detector);
    }

    private void touch(int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private float[] imageMatrix() {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void pinchStaysBetweenMinAndMaxScale() {
        // The fitted image's scale before any pinch is the reference; the limits are 1 and 3 times
        // that scale.
        float fitScale = imageMatrix()[Matrix.MSCALE_X];
        pinch(2.0f);
        pinch(2.0f);
        // With no ACTION_DOWN before it, the move does not drag; it only makes onTouchEvent push
        // the changed matrix to the view through setImageMatrix.
        touch(MotionEvent.ACTION_MOVE, 10, 10);
        assertEquals(3.0f * fitScale, imageMatrix()[Matrix.MSCALE_X], 0.001f);
        pinch(0.1f);
        touch(MotionEvent.ACTION_MOVE, 10, 10);
        assertEquals(fitScale, imageMatrix()[Matrix.MSCALE_X], 0.001f);
    }

    @Test
    public void dragOfAZoomedImageStaysInsideItsBounds() {
        pinch(2.0f);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // dragShift returns min(max(t + d, -maxOffset), 0) - t, so a far move to the upper left
        // stops the translation at -maxOffset, and a far move back stops it at 0.
        touch(MotionEvent.ACTION_MOVE, -2000, -2000);
        assertEquals(-view.maxOffsetX, imageMatrix()[Matrix.MTRANS_X], 0.01f);
        assertEquals(-view.maxOffsetY, imageMatrix()[Matrix.MTRANS_Y], 0.01f);
        touch(MotionEvent.ACTION_MOVE, 3000, 3000);
        assertEquals(0.0f, imageMatrix()[Matrix.MTRANS_X], 0.01f);
        assertEquals(0.0f, imageMatrix()[Matrix.MTRANS_Y], 0.01f);
    }
}
