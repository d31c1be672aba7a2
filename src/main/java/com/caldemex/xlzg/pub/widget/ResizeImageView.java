package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.caldemex.common.view.EXResizeImageView;

/**
 * The image view of the xlzg layouts whose height follows the drawable's aspect ratio; the
 * measuring is {@link EXResizeImageView}'s.
 */
public class ResizeImageView extends EXResizeImageView {

    public ResizeImageView(Context context) {
        super(context);
    }

    public ResizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
