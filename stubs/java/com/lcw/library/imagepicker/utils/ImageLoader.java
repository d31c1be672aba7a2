// Stand-in for ImagePicker (com.lcw.library, not served by Maven Central): how the picker asks the app to draw a picture file into an ImageView.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
