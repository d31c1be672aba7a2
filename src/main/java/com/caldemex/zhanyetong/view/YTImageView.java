/*
 * Shows images like a normal image view, but first hands itself and its context to the shared
 * ImageLoader instance whenever a bitmap or resource image is set.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.caldemex.zhanyetong.netservice.ImageLoader;

public class YTImageView extends AppCompatImageView {

    public YTImageView(Context context) {
        super(context);
    }

    public YTImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YTImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setImageBitmap(Bitmap bm) {
        // The loader runs before the base call on both paths, so it sees this view before the new
        // image is applied.
        ImageLoader.getInstance().load(getContext(),this);
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        ImageLoader.getInstance().load(getContext(),this);
        super.setImageResource(resId);
    }
}
