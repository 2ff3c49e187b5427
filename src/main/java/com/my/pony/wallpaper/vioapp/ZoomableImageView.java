package com.my.pony.wallpaper.vioapp;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image fitted inside the view, zoomed by pinching (through ZoomScaleListener) and dragged with
 * one finger once zoomed.
 */
class ZoomableImageView extends ImageView {
    Matrix matrix = new Matrix();
    /**
     * Matrix values are laid out row by row: index 2 is the x translation and index 5 is the y
     * translation.
     */
    float[] matrixValues = new float[9];
    // 0 none, 1 drag, 2 zoom
    int mode = 0;
    float currentScale = 1.0f;
    float minScale = 1.0f;
    float maxScale = 3.0f;
    float maxOffsetX;
    float maxOffsetY;
    float viewWidth;
    float viewHeight;
    float marginX;
    float marginY;
    float originalWidth;
    float originalHeight;
    final ScaleGestureDetector scaleDetector;
    final PointF lastPoint = new PointF();

    ZoomableImageView(Context context) {
        super(context);
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        setScaleType(ScaleType.MATRIX);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // A drawable with no size reports -1. Skipping it avoids dividing by zero or fitting to a
        // negative size.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Fit the image inside the view and centre it; the margins are what is left on each side.
        float scale = Math.min(this.viewWidth / drawable.getIntrinsicWidth(), this.viewHeight / drawable.getIntrinsicHeight());
        this.originalWidth = scale * drawable.getIntrinsicWidth();
        this.originalHeight = scale * drawable.getIntrinsicHeight();
        this.marginX = (this.viewWidth - this.originalWidth) / 2.0f;
        this.marginY = (this.viewHeight - this.originalHeight) / 2.0f;
        // Every measure pass resets any zoom back to the fitted size.
        this.currentScale = 1.0f;
        this.matrix.setScale(scale, scale);
        this.matrix.postTranslate(this.marginX, this.marginY);
        setImageMatrix(this.matrix);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first so pinching and dragging work together.
        // Returning true keeps the rest of the gesture coming to this view.
        this.scaleDetector.onTouchEvent(event);
        this.matrix.getValues(this.matrixValues);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastPoint.set(event.getX(), event.getY());
                this.mode = 1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only mode 1 moves the image; the other modes leave the matrix as it is.
                if (this.mode == 1) {
                    float deltaX = dragShift(this.matrixValues[2], event.getX() - this.lastPoint.x, this.maxOffsetX, this.originalWidth * this.currentScale, this.viewWidth);
                    float deltaY = dragShift(this.matrixValues[5], event.getY() - this.lastPoint.y, this.maxOffsetY, this.originalHeight * this.currentScale, this.viewHeight);
                    this.matrix.postTranslate(deltaX, deltaY);
                    this.lastPoint.set(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger, including the second one of a pinch, ends the drag.
                this.mode = 0;
                break;
        }
        setImageMatrix(this.matrix);
        return true;
    }

    /**
     * The part of a drag that keeps the translation between minus the max offset and zero; none
     * while the zoomed image does not fill the view on that axis.
     */
    private static float dragShift(float translate, float delta, float maxOffset, float imageSize, float viewSize) {
        if (imageSize <= viewSize) {
            return 0.0f;
        }
        // Example: translate -100, delta -300, maxOffset 250. The new value clamps to -250, so the
        // shift returned is -150.
        return Math.min(Math.max(translate + delta, -maxOffset), 0.0f) - translate;
    }

    /**
     * Lets the pager hand a horizontal drag to a zoomed image while it still has room to move.
     */
    public boolean canScrollHorizontally(int direction) {
        this.matrix.getValues(this.matrixValues);
        float translateX = this.matrixValues[2];
        // A negative direction means there is room on the left side, which exists while translateX
        // is below 0. A positive direction needs translateX above -maxOffsetX.
        return this.originalWidth * this.currentScale > this.viewWidth && (direction < 0 ? translateX < 0.0f : translateX > -this.maxOffsetX);
    }
}
