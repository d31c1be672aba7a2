/*
 * Base for pagers that report 1024 pages by default and let subclasses build each page's view.
 * instantiateItem adds that view to the container and returns it as the page key, which
 * isViewFromObject matches by identity and destroyItem removes.
 */
package com.caldemex.common.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class EXBannerPagerAdapter extends PagerAdapter {

    public int count = 1024;

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = instantiateItemAtPosition(container, position);
        container.addView(view);
        return view;
    }
    public abstract View instantiateItemAtPosition(@NonNull ViewGroup container, int position);

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page counts as changed, so a data-set notification rebuilds all pages.
        return POSITION_NONE;
    }

}
