package com.caldemex.ocrlib.motion.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dims the camera preview outside a cut-out (card frame, face circle) that subclasses describe
 * with buildCardPath; getMaskBounds gives the cut-out's bounds in view pixels.
 */
public abstract class AbstractOverlayView extends View {
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path cutPath = new Path();

    public AbstractOverlayView(Context context) {
        this(context, null);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.argb(153, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    public abstract void buildCardPath(@NonNull Path path, int width, int height);

    public abstract Rect getMaskBounds();

    /**
     * Colour of the cut-out's border (grey while searching, yellow once the face is aligned).
     */
    public void setMaskPathColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /**
     * Builds the cut-out as soon as the size is known, so getMaskBounds is valid before the first
     * draw.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cutPath.reset();
        buildCardPath(cutPath, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        cutPath.reset();
        buildCardPath(cutPath, width, height);
        Path mask = new Path();
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, width, height, Path.Direction.CW);
        mask.addPath(cutPath);
        canvas.drawPath(mask, maskPaint);
        canvas.drawPath(cutPath, borderPaint);
    }
}
