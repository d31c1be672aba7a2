/*
 * Draws a password keyboard in place of KeyboardView's own key rendering. onDraw does not call the
 * parent's drawing and instead passes each key of the current keyboard to drawKey. drawKey sets
 * the shared keyRect and reuses the shared paint, so each call overwrites the state left by the
 * one before it. Code -5 draws only its icon, code -4 and unlabeled keys draw nothing, and every
 * other key gets a shadowed white rounded rectangle with a centered label.
 */
package com.caldemex.sdk.phonepos.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * 仅供libraries内部调用
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PasswordKeyboardView extends KeyboardView {

    /**
     * Reused for every key. drawKey resets the color and text size before each use, while
     * alignment and anti-aliasing are set once in the constructors.
     */
    public final Paint paint = new Paint();
    public final Rect keyRect = new Rect();

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
    }

    public void drawKey(Canvas canvas, Keyboard.Key key) {
        int primaryCode = key.codes[0];

        CharSequence label = key.label;
        // A key without a label draws nothing, except the backspace key, which still draws its
        // icon.
        if (label == null && primaryCode != -5) {
            return;
        }

        keyRect.set(key.x, key.y, key.x + key.width, key.y + key.height);
        // Shrinking by 1 px on every side leaves a 2 px gap between neighbouring keys.
        keyRect.inset(1, 1);

        if (primaryCode == -5) {
            // Draw BackSpace image.
            if (key.icon == null) {
                return;
            }
            // The icon is a 22 dp square, 11 dp each way from the key's center, whatever the key's
            // size.
            int wh = dpToPx(11);
            int cx = keyRect.centerX();
            int cy = keyRect.centerY();
            key.icon.setBounds(cx - wh, cy - wh, cx + wh, cy + wh);
            key.icon.draw(canvas);
            return;
        }


        if (primaryCode == -4) {
            // Do nothing.
            return;
        }

        // A gray rectangle shifted 1 dp down is drawn first and the white one on top of it at the
        // original position, so a 1 dp gray strip shows below each key as a shadow.
        final float offset_y = dpToPx(1);
        final float radius = dpToPx(5);

        paint.setColor(Color.parseColor("#b2b2b2"));
        RectF rectF = new RectF(keyRect);
        rectF.offset(0, offset_y);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setColor(Color.parseColor("#FFFFFF"));
        RectF rectF2 = new RectF(keyRect);
        canvas.drawRoundRect(rectF2, radius, radius, paint);

        // Converts 26 sp to pixels with rounding: with scaledDensity 3.0, 26 × 3 + 0.5 = 78.5,
        // which casts to 78.
        int textSize = (int) (26 * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        paint.setTextSize(textSize);
        paint.setColor(Color.BLACK);
        drawLabel(canvas, label);
    }

    public final int dpToPx(float value) {
        // The cast truncates: 11 dp at density 2.75 is 30.25, which gives 30.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    public void drawLabel(Canvas canvas, CharSequence label) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Places the baseline so the text's top-to-bottom span is centered. For a key from 0 to
        // 100 with fm.top -30 and fm.bottom 8, y is (100 - 8 + 30) / 2 = 61, and the text spans 31
        // to 69 around 50.
        int y = (keyRect.bottom + keyRect.top - fm.bottom - fm.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label.toString(), keyRect.centerX(), y, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        // With no keyboard or no keys nothing is drawn, since the parent's key drawing is never
        // called.
        if (keyboard == null) {
            return;
        }

        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys == null || keys.isEmpty()) {
            return;
        }

        int size = keys.size();
        for (Keyboard.Key key : keys) {
            drawKey(canvas, key);
        }
    }

}
