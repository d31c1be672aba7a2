/*
 * Image view whose height is always 5/8 of its measured width. It ignores the height spec and both
 * spec modes, and passes exact sizes to the parent measure.
 */
package com.caldemex.sdk.welvarex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LFCardImageView extends AppCompatImageView {

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);

        // 高度固定为宽度的 5/8
        int expectHeight = (int) ((widthSize + 0.0f) * 5f / 8f);

        // For example, a width of 800 gives a height of 500. Both specs are EXACTLY, so the image
        // view takes these sizes as they are.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(expectHeight, MeasureSpec.EXACTLY));
    }

    public LFCardImageView(Context context) {
        super(context);
    }

    public LFCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LFCardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
