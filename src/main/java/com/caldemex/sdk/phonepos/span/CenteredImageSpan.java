/*
 * Image span that, by default, draws its drawable centred between the font ascent and descent of
 * the line. Baseline and bottom alignment are still handled when those are set.
 */
package com.caldemex.sdk.phonepos.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable) {
        super(drawable, 2); // center alignment
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save();
        int transY;
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = -paint.getFontMetricsInt().descent;
        } else if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY = bottom - drawable.getBounds().bottom; // align bottom to bottom
        } else {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // y is the baseline, so the first term is the midpoint of the font box; subtracting
            // half the drawable height centres the image on it. For example, with y=100,
            // ascent=-40, descent=10 and a drawable bottom of 30, the midpoint is 85 and transY is
            // 70.
            transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2
                    - drawable.getBounds().bottom / 2;//align center to center
        }
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

}
