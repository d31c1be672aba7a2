/*
 * Holds an eagerly created shared instance whose load method uses Glide, bound to the given
 * context, to clear any pending request and loaded resource Glide tracks for the given view.
 */
package com.caldemex.zhanyetong.netservice;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {


    public static ImageLoader instance = new ImageLoader();


    public static ImageLoader getInstance() {
        return instance;
    }

    public ImageLoader() {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(2131232476)
                .fallback(2131232476)
                .error(2131232476);
    }

    public void load(@NonNull Context mContext, ImageView imageView) {
        Glide.with(mContext).clear(imageView);
    }
}
