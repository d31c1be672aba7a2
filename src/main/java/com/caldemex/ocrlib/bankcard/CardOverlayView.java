/*
 * Builds the rounded card frame drawn by the overlay and exposes its bounds as the scan mask.
 * buildCardPath computes cardRect from the view size and current orientation, getMaskBounds
 * returns the last computed rect rounded to integers, and setOrientation stores a new orientation
 * and requests a redraw. Until buildCardPath has run, getMaskBounds returns an empty rect.
 */
package com.caldemex.ocrlib.bankcard;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.caldemex.ocrlib.motion.view.AbstractOverlayView;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 卡片覆盖视图
 *
 */
public class CardOverlayView extends AbstractOverlayView {

    public RectF cardRect = new RectF();

    public int orientation = Configuration.ORIENTATION_PORTRAIT;

    public CardOverlayView(Context context) {
        super(context);
    }

    public CardOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CardOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void buildCardPath(@NonNull Path path, int width, int height) {
        // 卡片宽高比
        float cardRatio = 1.6f;
        final float scaleRate = 0.80f;
        int cardWidth = 0;
        int cardHeight = 0;
        // In portrait on a 1080-wide view, cardWidth is 864 and cardHeight is 864/1.6 = 540. For
        // an orientation other than portrait or landscape, both stay 0 and the rect collapses to
        // the view's centre.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            cardWidth = (int) (width * scaleRate);
            cardHeight = (int) (cardWidth / cardRatio);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            cardHeight = (int) (height * scaleRate);
            cardWidth = (int) (cardHeight / cardRatio);
        }

        final int startX = (width - cardWidth) / 2;
        final int startY = (height - cardHeight) / 2;
        // The end is mirrored from the start so the margins are equal. With an odd leftover, such
        // as width 1081 and cardWidth 864, startX is 108 and endX is 973, so the rect is one pixel
        // wider than cardWidth.
        final int endX = width - startX;
        final int endY = height - startY;

        cardRect.set(startX, startY, endX, endY);
        float radius = 20.f;
        path.addRoundRect(cardRect, radius, radius, Path.Direction.CW);
    }

    @Override
    public Rect getMaskBounds() {
        Rect cardBounds = new Rect();
        cardRect.round(cardBounds);
        return cardBounds;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        invalidate();
    }
}
