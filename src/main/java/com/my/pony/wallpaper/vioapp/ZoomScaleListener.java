/*
 * Applies pinch zoom to a ZoomableImageView by writing straight into its public fields and matrix.
 * Each scale step clamps the running scale between minScale and maxScale, recomputes the largest
 * allowed pan offsets, and post-scales the matrix. When the image is smaller than the view, zoom
 * is centered on the view; otherwise it follows the pinch focus. When shrinking, translation is
 * pulled back inside the allowed range.
 */
package com.my.pony.wallpaper.vioapp;

import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ZoomableImageView imageView;

    ZoomScaleListener(ZoomableImageView zoomableImageView) {
        this.imageView = zoomableImageView;
    }

    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float oldScale = this.imageView.currentScale;
        // The scale accumulates multiplicatively; for example, 2.0 times a step of 1.1 gives 2.2.
        this.imageView.currentScale = this.imageView.currentScale * scaleFactor;
        // Clamp the scale between the minimum and maximum zoom
        if (this.imageView.currentScale > this.imageView.maxScale) {
            this.imageView.currentScale = this.imageView.maxScale;
            // The factor is recomputed so the matrix lands exactly on the limit; for example, with
            // oldScale 2, maxScale 3 and a step of 2, the scale clamps to 3 and the factor becomes
            // 1.5.
            scaleFactor = this.imageView.maxScale / oldScale;
        } else if (this.imageView.currentScale < this.imageView.minScale) {
            this.imageView.currentScale = this.imageView.minScale;
            scaleFactor = this.imageView.minScale / oldScale;
        }
        // Allowed pan is the scaled size minus the view size, minus the scaled margins; for
        // example, width 1000, scale 2 and marginX 50 give 2000 - 1000 - 200 = 800, so translation
        // must stay within [-800, 0].
        this.imageView.maxOffsetX = (this.imageView.viewWidth * this.imageView.currentScale) - this.imageView.viewWidth;
        this.imageView.maxOffsetX = this.imageView.maxOffsetX - ((2.0f * this.imageView.marginX) * this.imageView.currentScale);
        this.imageView.maxOffsetY = (this.imageView.viewHeight * this.imageView.currentScale) - this.imageView.viewHeight;
        this.imageView.maxOffsetY = this.imageView.maxOffsetY - ((2.0f * this.imageView.marginY) * this.imageView.currentScale);
        // While the scaled image does not fill the view, zoom around the view center
        if (this.imageView.originalWidth * this.imageView.currentScale <= this.imageView.viewWidth || this.imageView.originalHeight * this.imageView.currentScale <= this.imageView.viewHeight) {
            this.imageView.matrix.postScale(scaleFactor, scaleFactor, this.imageView.viewWidth / 2.0f, this.imageView.viewHeight / 2.0f);
            if (scaleFactor < 1.0f) {
                this.imageView.matrix.getValues(this.imageView.matrixValues);
                // Indices 2 and 5 of an android.graphics.Matrix hold the x and y translation.
                float translateX = this.imageView.matrixValues[2];
                float translateY = this.imageView.matrixValues[5];
                if (scaleFactor < 1.0f) {
                    // If the image is narrower than the view, only the vertical offset is
                    // corrected, and horizontal centering comes from the centered scale.
                    if (Math.round(this.imageView.originalWidth * this.imageView.currentScale) < this.imageView.viewWidth) {
                        if (translateY < (-this.imageView.maxOffsetY)) {
                            this.imageView.matrix.postTranslate(0.0f, -(this.imageView.maxOffsetY + translateY));
                        } else if (translateY > 0.0f) {
                            this.imageView.matrix.postTranslate(0.0f, -translateY);
                        }
                    } else if (translateX < (-this.imageView.maxOffsetX)) {
                        this.imageView.matrix.postTranslate(-(this.imageView.maxOffsetX + translateX), 0.0f);
                    } else if (translateX > 0.0f) {
                        this.imageView.matrix.postTranslate(-translateX, 0.0f);
                    }
                }
            }
        } else {
            // Once the image covers the view in both directions, zoom follows the fingers' focus
            // point.
            this.imageView.matrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
            this.imageView.matrix.getValues(this.imageView.matrixValues);
            float translateX = this.imageView.matrixValues[2];
            float translateY = this.imageView.matrixValues[5];
            // Only shrinking can expose edges past the limits, so each axis is pulled back into
            // its [-maxOffset, 0] range.
            if (scaleFactor < 1.0f) {
                if (translateX < (-this.imageView.maxOffsetX)) {
                    this.imageView.matrix.postTranslate(-(this.imageView.maxOffsetX + translateX), 0.0f);
                } else if (translateX > 0.0f) {
                    this.imageView.matrix.postTranslate(-translateX, 0.0f);
                }
                if (translateY < (-this.imageView.maxOffsetY)) {
                    this.imageView.matrix.postTranslate(0.0f, -(this.imageView.maxOffsetY + translateY));
                } else if (translateY > 0.0f) {
                    this.imageView.matrix.postTranslate(0.0f, -translateY);
                }
            }
        }
        return true;
    }

    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Sets the view's gesture mode to 2 while a pinch runs; returning true lets the detector
        // go on to deliver onScale.
        this.imageView.mode = 2;
        return true;
    }
}
