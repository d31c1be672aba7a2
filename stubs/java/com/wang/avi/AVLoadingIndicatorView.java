// Stand-in for AVLoadingIndicatorView (not served by Maven Central): a busy indicator drawn as a ring of dots whose brightness turns round while the view is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 8;
    private static final long TURN_MS = 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicatorName = "BallSpinFadeLoaderIndicator";

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /** The name of the animation style; this stand-in draws every style as a ring of fading dots. */
    public void setIndicator(String indicatorName) {
        this.indicatorName = indicatorName;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ringRadius = Math.min(cx, cy) * 0.7f;
        float dotRadius = Math.min(cx, cy) * 0.15f;
        int lead = (int) ((SystemClock.uptimeMillis() % TURN_MS) * DOTS / TURN_MS);
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            int age = (lead - i + DOTS) % DOTS;
            paint.setAlpha(255 - age * (200 / DOTS));
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)), dotRadius, paint);
        }
        paint.setAlpha(baseAlpha);
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateDelayed(TURN_MS / DOTS);
        }
    }
}
