/*
 * Builds one ZoomableImageView per page from the drawable id at that position in the activity's
 * pageItems, reading the list live so that getCount follows its size.
 */
package com.my.pony.wallpaper.vioapp;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * One zoomable image a page, for each drawable id in the activity's page items.
 */
class WallpaperPagerAdapter extends PagerAdapter {
    final HomeActivity activity;

    WallpaperPagerAdapter(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public int getCount() {
        return this.activity.pageItems.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        ZoomableImageView imageView = new ZoomableImageView(this.activity);
        imageView.setImageResource(this.activity.pageItems.get(position));
        container.addView(imageView);
        return imageView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view itself, so the pager matches them by identity.
        return view == object;
    }
}
