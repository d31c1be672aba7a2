/*
 * View that dims everything outside a card frame, draws a white rounded border around it, and
 * draws one overlay bitmap at a stored position. setCameraApertureRect supplies the frame and must
 * be called before drawing, or onDraw throws. setOverlay replaces the bitmap and position and
 * triggers a redraw. The bitmap is drawn unscaled.
 */
package com.caldemex.sdk.welvarex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.caldemex.sdk.welvarex.R;

public class LFFrontCustomView extends View {

    // 遮罩区域的宽高
    public int designWidth = 1080;
    public int designHeight = 1920;

    // 叠加显示的图片
    public Bitmap overlayBitmap;
    /**
     * Rebuilt on every draw, like fillPaint.
     */
    public Path maskPath;
    public Paint fillPaint;

    /**
     * Both are 0 until setOverlay runs, so the constructor's default bitmap draws at the top-left
     * corner.
     */
    public int overlayX;
    public int overlayY;

    public Rect cardFrame;

    public LFFrontCustomView(Context context) {
        super(context);

        overlayBitmap = BitmapFactory.decodeResource(getResources(),
               R.drawable.idcard_front);
    }

    /**
     * Calls invalidate, so call it from the UI thread.
     */
    public void setOverlay(Bitmap bitmap, int overlayX, int overlayY) {
        overlayBitmap = bitmap;
        this.overlayX = overlayX;
        this.overlayY = overlayY;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Rect rect = cardFrame;
        //绘制阴影罩
        Rect outside = new Rect(0, 0, designWidth, designHeight);
        maskPath = new Path();
        maskPath.addRect(new RectF(outside), Path.Direction.CW);
        // The frame is added counterclockwise against the clockwise outer rectangle, which leaves
        // it as a clear hole under winding fill.
        maskPath.addRect(new RectF(rect), Path.Direction.CCW);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.clearShadowLayer();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLACK);
        fillPaint.setAlpha(200);
        canvas.drawPath(maskPath, fillPaint);

        //绘制边框
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStrokeWidth(5);
        p.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(new RectF(rect.left - 2, rect.top - 2, rect.right + 2, rect.bottom + 2), 15, 15, p);

        // Drawn at its native size with its top-left at (overlayX, overlayY). Callers must size it
        // to fit the frame.
        canvas.drawBitmap(overlayBitmap, overlayX, overlayY, p);
    }

    public void setCameraApertureRect(Rect rect) {
        // Keeps the caller's Rect reference. Later changes to that Rect show up on the next draw,
        // but this method does not trigger a redraw itself.
        cardFrame = rect;
    }
}
