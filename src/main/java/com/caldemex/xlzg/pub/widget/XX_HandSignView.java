package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Signature pad: the finger draws black strokes on white; while nothing is drawn a grey prompt
 * text is shown in the middle. getSignBitmap gives the signature as a bitmap of the view's size.
 */
public class XX_HandSignView extends View {

    /** Stroke width in dp. */
    public enum MPStokenWidth {
        Level_1(1), Level_2(2), Level_3(3), Level_4(4), Level_5(5), Level_6(6);

        public final int dp;

        MPStokenWidth(int dp) {
            this.dp = dp;
        }
    }

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint promptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float lastX;
    private float lastY;
    private boolean signed;
    private String defaultPrompte = "";
    private Bitmap signBitmap;

    public XX_HandSignView(Context context, MPStokenWidth width) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeWidth((width != null ? width.dp : 4) * density);
        promptPaint.setColor(Color.parseColor("#CCCCCC"));
        promptPaint.setTextSize(24 * density);
        promptPaint.setTextAlign(Paint.Align.CENTER);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public String getDefaultPrompte() {
        return defaultPrompte;
    }

    /** Text shown while nothing is signed. */
    public void setDefaultPrompte(String defaultPrompte) {
        this.defaultPrompte = defaultPrompte == null ? "" : defaultPrompte;
        invalidate();
    }

    public boolean isSigned() {
        return signed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!signed && defaultPrompte.length() > 0) {
            float y = getHeight() / 2f - (promptPaint.descent() + promptPaint.ascent()) / 2f;
            canvas.drawText(defaultPrompte, getWidth() / 2f, y, promptPaint);
        }
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                signed = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                signed = true;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The strokes on white, the size of the view. */
    public Bitmap getSignBitmap() {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        signBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(signBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, strokePaint);
        return signBitmap;
    }

    /** Removes the signature. */
    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    /** Frees the last bitmap made by getSignBitmap. */
    public void recycle() {
        if (signBitmap != null && !signBitmap.isRecycled()) {
            signBitmap.recycle();
        }
        signBitmap = null;
    }

    /** Frees the bitmap and clears the signature. */
    public void release() {
        recycle();
        clear();
    }
}
