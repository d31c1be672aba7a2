/*
 * Paints every key of a KeyboardView itself: onDraw walks the current keyboard's keys and hands
 * each one to drawKey, which picks a style from the key's first code. The delete key shows its
 * icon, the done key is left blank, and every other key gets a shadowed white rounded face with a
 * centred black label. paint and keyBounds are shared by all keys, so drawKey has to set keyBounds
 * before drawLabel reads it.
 */
package com.caldemex.xlzg.pub.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class GJVerifyKeyboardView extends KeyboardView {

    // 画笔：绘制按键背景和文本
    public final Paint paint;
    // 缓存 key 的边界，避免 onDraw 里频繁 new Rect
    public final Rect keyBounds;

    public GJVerifyKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        keyBounds = new Rect();
        initPaint();
    }

    public GJVerifyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        keyBounds = new Rect();
        initPaint();
    }

    public final void initPaint() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
    }

    /**
     * super.onDraw is not called, so the base KeyboardView paints nothing here; only what drawKey
     * draws is shown.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 先做基础健壮性判断，避免空指针
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) return;
        List<Keyboard.Key> keys = keyboard.getKeys();
        if (keys == null || keys.isEmpty()) return;
        keys.size();
        // 遍历所有按键，按业务分类绘制
        for (Keyboard.Key key : keys) {
            drawKey(canvas, key);
        }
    }

    /**
     * 绘制单个按钮：根据 keyCode 分发不同绘制逻辑。
     */
    public void drawKey(Canvas canvas, Keyboard.Key key) {
        int primaryCode = key.codes[0];
        CharSequence label = key.label;
        // A key without a label draws nothing at all, even a delete key that has an icon.
        if (label == null) {
            return;
        }

        // 统一缓存按键边界，减少重复赋值
        keyBounds.set(key.x, key.y, key.x + key.width, key.y + key.height);
        // Shrinks the rect by one pixel on each side, so a key 100 wide at x=0 spans 1 to 99,
        // leaving a two-pixel gap between neighbours.
        keyBounds.inset(1, 1);

        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // 绘制删除按钮图标
                if (key.icon == null) return;
                // Half of the icon's side, so the icon becomes a 22 dp square centred in the key.
                int icon_sizeDp = SizeUtils.dp2px(11.0F);
                int cx = keyBounds.centerX();
                int cy = keyBounds.centerY();
                key.icon.setBounds(
                        cx - icon_sizeDp,
                        cy - icon_sizeDp,
                        cx + icon_sizeDp,
                        cy + icon_sizeDp
                );
                key.icon.draw(canvas);
                break;
            case Keyboard.KEYCODE_DONE:
                return;
            default:
                // 统一绘制普通按键（数字和字母）样式
                float shadowOffsetDp = SizeUtils.dp2px(1.0F);
                float radius = SizeUtils.dp2px(5.0F);

                // 阴影层（向下偏移）
                paint.setColor(Color.parseColor("#b2b2b2"));
                RectF shadow = new RectF(keyBounds);
                shadow.offset(0, shadowOffsetDp);
                canvas.drawRoundRect(shadow, radius, radius, paint);

                // 圆角背景（白色）
                paint.setColor(Color.parseColor("#FFFFFF"));
                RectF face = new RectF(keyBounds);
                canvas.drawRoundRect(face, radius, radius, paint);
                int textSizePx = SizeUtils.sp2px(26.0F);
                paint.setTextSize(textSizePx);
                paint.setColor(Color.BLACK);
                drawLabel(canvas, label);
        }
    }

    /**
     * 统一绘制文字内容（text 为按键 label）
     */
    public void drawLabel(Canvas canvas, CharSequence text) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Picks the baseline that centres the font's top-to-bottom box in the key: with top 0,
        // bottom 100, fm.top -30 and fm.bottom 8 it gives 61, so the text spans 31 to 69 around
        // the centre at 50.
        int centerY = (keyBounds.bottom + keyBounds.top - fm.bottom - fm.top) / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        int centerX = keyBounds.centerX();
        canvas.drawText(text.toString(), centerX, centerY, paint);
    }
}
