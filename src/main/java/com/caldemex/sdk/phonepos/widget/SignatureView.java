package com.caldemex.sdk.phonepos.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: finger strokes are drawn as paths. getSignatureBitmap crops the drawing to its
 * bounds on a white background, or gives null when nothing was drawn.
 */
public class SignatureView extends View {
    /**
     * A signature needs at least this many strokes or this much ink length (px) to count.
     */
    public static final int MIN_STROKES = 2;
    public static final float MIN_LENGTH_DP = 120f;

    public final Paint paint = new Paint();
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public int strokeCount = 0;
    public float inkLength = 0f;
    public float lastX;
    public float lastY;
    public boolean empty = true;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                strokeCount++;
                include(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                inkLength += (float) Math.hypot(x - lastX, y - lastY);
                include(x, y);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                inkLength += (float) Math.hypot(x - lastX, y - lastY);
                include(x, y);
                break;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void include(float x, float y) {
        if (empty) {
            bounds.set(x, y, x, y);
            empty = false;
        } else {
            bounds.union(x, y);
        }
    }

    public void reset() {
        path.reset();
        bounds.setEmpty();
        strokeCount = 0;
        inkLength = 0f;
        empty = true;
        invalidate();
    }

    public boolean isTooSimple() {
        float minLength = MIN_LENGTH_DP * getResources().getDisplayMetrics().density;
        return empty || (strokeCount < MIN_STROKES && inkLength < minLength);
    }

    public Bitmap getSignatureBitmap() {
        if (empty) {
            return null;
        }
        float pad = paint.getStrokeWidth();
        int left = (int) Math.max(0, bounds.left - pad);
        int top = (int) Math.max(0, bounds.top - pad);
        int width = (int) Math.max(1, bounds.width() + 2 * pad);
        int height = (int) Math.max(1, bounds.height() + 2 * pad);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(-left, -top);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
