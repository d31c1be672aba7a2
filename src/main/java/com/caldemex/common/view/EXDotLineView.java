/*
 * Draws a row or column of evenly spaced filled dots across the view, horizontally or vertically
 * by the orientation attribute. Dot size, gap and color come from XML in the constructor; onDraw
 * repeats one dot per dotWidth + dotInterval step until the view's length runs out.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caldemex.common.R;

public class EXDotLineView extends View {
    public int dotColor;
    /**
     * These initial values are overwritten in the constructor by the attribute defaults of 10 and
     * 30 px.
     */
    public int dotWidth = 5;
    public int dotInterval = 5;
    //0 水平 1 垂直
    public int orientation = 0;

    public EXDotLineView(Context context) {
        this(context, null);
    }

    public EXDotLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EXDotLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EXDotLineView, 0, 0);
        try {
            dotColor = typedArray.getColor(R.styleable.EXDotLineView_ex_dotcolor, ContextCompat.getColor(getContext(),R.color.ex_dot_line_color));
            dotWidth = typedArray.getLayoutDimension(R.styleable.EXDotLineView_ex_dotwidth, 10);
            dotInterval = typedArray.getLayoutDimension(R.styleable.EXDotLineView_ex_dotinterval, 30);
            orientation = typedArray.getInt(R.styleable.EXDotLineView_android_orientation, LinearLayout.HORIZONTAL);
        } catch (Exception e) {
            //读取属性失败时沿用默认值
        } finally {
            typedArray.recycle();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(dotColor);
        paint.setAntiAlias(true);
        int count;
        if (orientation == 0) {
            // Only whole steps are drawn. Example: width 200, dotWidth 10, dotInterval 30 give
            // count 5, with dot centers at 35, 75, 115, 155 and 195 and radius 5.
            count = getWidth() / (dotWidth + dotInterval);
            for (int i = 1; i <= count; i++) {
                // Each dot ends at the right edge of its step, so every gap sits before its dot
                // and the first dot starts one interval in.
                canvas.drawCircle(i * (dotWidth + dotInterval) - dotWidth / 2, getHeight() / 2, dotWidth / 2, paint);
            }
        } else {
            count = getHeight() / (dotWidth + dotInterval);
            for (int i = 1; i <= count; i++) {
                canvas.drawCircle(getWidth() / 2, i * (dotWidth + dotInterval) - dotWidth / 2, dotWidth / 2, paint);
            }
        }
        super.onDraw(canvas);
    }
}
