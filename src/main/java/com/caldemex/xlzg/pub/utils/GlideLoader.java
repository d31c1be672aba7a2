package com.caldemex.xlzg.pub.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * Draws the image picker's local picture files with Glide: thumbnails centre-cropped, previews
 * whole.
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .load(imagePath)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView.getContext())
                .load(imagePath)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
