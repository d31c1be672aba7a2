/*
 * Sizes an image view to the width it is offered and a height that keeps the drawable's intrinsic
 * aspect ratio.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EXResizeImageView extends AppCompatImageView {

    public EXResizeImageView(Context context) {
        super(context);
    }

    public EXResizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EXResizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final Drawable drawable = getDrawable();

        if (drawable != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Height is width times intrinsic height over intrinsic width, rounded up. For
            // example, width 1080 with a 200x100 drawable gives 540. The height spec is not used.
            int height = (int) Math.ceil((float) width * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            // With no drawable, the normal ImageView measurement applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
