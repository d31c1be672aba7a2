/*
 * Draws a wavy stroke made of two joined cubic Bézier curves across the view, replacing the
 * TextView content. onDraw calls drawWorm, which lazily creates the path and paint, resets the
 * path, reads the measured size and scales every curve point from it.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.caldemex.common.util.UiUtils;

/**
 * <p>描述：虫子形状的View</p>
 * 贝塞尔实现
 */
public class YTEarthwormLineView extends TextView {

    public Path path;
    public Paint paint;
    public float width, height;

    //曲线的颜色
    public int color = Color.BLACK;

    /**
     * The color reaches the paint only when initPaint creates it, so it must be set before the
     * first draw to take effect.
     */
    public void setmCublicColor(int mCublicColor) {
        this.color = mCublicColor;
    }

    public YTEarthwormLineView(Context context) {
        super(context);
    }

    public YTEarthwormLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YTEarthwormLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public YTEarthwormLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化画笔
     */
    public final void initPaint() {
        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(UiUtils.dpToPx(2.0f));
            paint.setColor(color);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
        }
    }

    /**
     * 贝塞尔曲线绘制虫形线条
     */
    public final void drawWorm(Canvas canvas) {
        if (path == null) {
            path = new Path();
        }
        // Resetting clears the previous frame's curves, since the same path object is reused on
        // every draw.
        path.reset();
        initPaint();
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // For a 100 by 20 view, the first curve runs from (0,20) with controls (10,-4) and
        // (19,30.8) to (40,12), and the second from (40,12) with controls (50,-4) and (59,32) to
        // (90,2); control points outside 0..20 only bend the curve.
        float middleWidth = 0.4f * width;
        float middleHeight = height - 0.4f * height;
        path.moveTo(0, height);
        path.cubicTo(0.1f * width, height - 1.2f * height, 0.19f * width, height + 0.54f * height, middleWidth, middleHeight);
        // Starts a new contour at the point where the first curve ended, so the two curves meet
        // without an added segment.
        path.moveTo(middleWidth, middleHeight);
        path.cubicTo(middleWidth + 0.1f * width, middleHeight - 0.8f * height, middleWidth + 0.19f * width, middleHeight + 1.00f * height, 0.9f * width, 0.1f * height);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so any text set on this TextView is not painted.
        drawWorm(canvas);
    }

}
