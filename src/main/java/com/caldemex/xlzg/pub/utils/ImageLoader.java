package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caldemex.common.util.ThreadUtils;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;

/**
 * Image loading of the XG screens. It is the screens' face of XG_Glide_Mng (Glide, relative
 * addresses resolved against the server), which does the loading.
 */
public class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader instance() {
        return INSTANCE;
    }

    /** Loads url (absolute, or relative to the server) into the view, with the default placeholder. */
    public void loadImage(Context context, ImageView imageView, String url) {
        XG_Glide_Mng.INSTANCE.loadImage(context, imageView, url);
    }

    public void loadImage(Context context, ImageView imageView, String url, int placeholderResId) {
        XG_Glide_Mng.INSTANCE.loadImage(context, imageView, url, placeholderResId);
    }

    /** Loads url into the view, showing placeholderResId while loading and on failure. */
    public void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeholderResId) {
        XG_Glide_Mng.INSTANCE.loadImage(context, imageView, url, placeholderResId);
    }

    /** Shows a bitmap in the view; placeholderResId stands in when the bitmap is null. */
    public void loadBitmap(Context context, ImageView imageView, Bitmap bitmap, int placeholderResId) {
        XG_Glide_Mng.INSTANCE.loadImageWithBitmap(context, imageView, bitmap, placeholderResId);
    }

    /** Downloads the image at url as a bitmap and reports it on the main thread. */
    public void fetchBitmap(final Context context, final String url, final LoadCallback callback) {
        final Context app = context.getApplicationContext();
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = Glide.with(app).asBitmap().load(CommonUtils.resolveUrl(url)).submit().get();
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onBitmapLoaded(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    ThreadUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoadFailed(e.getMessage());
                        }
                    });
                }
            }
        });
    }

    public interface LoadCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onLoadFailed(String error);
    }
}
