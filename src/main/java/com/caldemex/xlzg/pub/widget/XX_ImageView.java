package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of the XG forms (photos, icons, check marks that toggle their selected state).
 */
public class XX_ImageView extends AppCompatImageView {
    public XX_ImageView(Context context) {
        super(context);
    }

    public XX_ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XX_ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
