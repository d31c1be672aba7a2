/*
 * View that dims everything outside the card frame, outlines the frame in white, and draws a
 * scaled idcard_front drawable inside it. cardFrame is a public field with no setter here. It must
 * be assigned before the first draw, or onDraw throws on rect. The mask's outer size comes from
 * designWidth and designHeight, not from the view's own size.
 */
package com.caldemex.sdk.welvarex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.caldemex.sdk.welvarex.R;

public class LFBackCustomView extends View {

    // 遮罩区域的宽高
    public int designWidth = 1080;
    /**
     * Pixel size of the dimmed area's outer rectangle. It is not updated from the view's measured
     * size.
     */
    public int designHeight = 1920;

    public Path maskPath;
    public Paint fillPaint;
    public Rect cardFrame;

    public LFBackCustomView(Context context) {
        super(context);
    }

    /**
     * Scales uniformly by frame width over designHeight. For example, a frame 960 wide with
     * designHeight 1920 gives 0.5, halving the drawable.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        float scale = (float) (cardFrame.right - cardFrame.left)
                / (float) designHeight;
        matrix.postScale(scale, scale);
        Bitmap bp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return bp;
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Rect rect = cardFrame;
        //绘制阴影罩
        Rect outside = new Rect(0, 0, designWidth, designHeight);
        maskPath = new Path();
        // The outer rectangle runs clockwise and the frame counterclockwise. Under the default
        // winding fill the frame becomes a hole, so only the surrounding area is dimmed.
        maskPath.addRect(new RectF(outside), Path.Direction.CW);
        maskPath.addRect(new RectF(rect), Path.Direction.CCW);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.clearShadowLayer();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.BLACK);
        // 200 of 255, about 78% opaque black.
        fillPaint.setAlpha(200);
        canvas.drawPath(maskPath, fillPaint);

        //绘制边框
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.WHITE);
        p.setStrokeWidth(5);
        p.setStyle(Paint.Style.STROKE);
        // Outset 2 px on each side so the 5 px stroke, centred on its path, sits just outside the
        // frame. The corner radius is 15.
        canvas.drawRoundRect(new RectF(rect.left - 2, rect.top - 2, rect.right + 2, rect.bottom + 2), 15, 15, p);

        //绘制证件图示
        Bitmap bitmap = scaleBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.idcard_front));
        // The drawable is decoded and scaled again on every draw, then placed 3/5 across and 1/8
        // down the frame.
        int overlayX = rect.left + (rect.right - rect.left) * 3 / 5;
        int overlayY = rect.top + (rect.bottom - rect.top) / 8;
        canvas.drawBitmap(bitmap, overlayX, overlayY, p);
    }
}
