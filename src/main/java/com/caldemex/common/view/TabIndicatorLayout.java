/*
 * Draws a tab strip's selected-tab indicator beneath its child tab views. A caller feeds
 * setScrollPosition with the current tab and a scroll fraction. onDraw reads the selected child's
 * bounds, slides and color-blends the indicator toward the next child by that fraction, and
 * optionally narrows it to the title text width. It paints the indicator as a 2 dp bar along the
 * bottom edge, then an underline across the full width. Colors come from a custom TabColorizer
 * when set, otherwise from a cycling color array.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldemex.common.util.UiUtils;

/**
 * 适配EXSlidingTabLayout的指示器布局，用于tab底部指示器的样式布局
 *
 */

public class TabIndicatorLayout extends LinearLayout {
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    public final int indicatorHeight;
    public final int underlineHeight;

    public final Paint indicatorPaint;
    public final Paint underlinePaint;
    public int currentPosition;
    public float positionOffset;

    public EXSlidingTabLayout.TabColorizer customColorizer;
    public final ColorArrayColorizer defaultColorizer;


    /**
     * 选中指示器宽度(dp)，大于0且小于tab宽度时，指示器居中收窄到该宽度
     */
    public int indicatorWidth = -1;


    /**
     * 是否以标题文字的宽度作为{@link #indicatorWidth}
     */
    public boolean matchTextWidth = true;


    /**
     * 默认的底下线颜色(带透明度的表面颜色)
     */
    public final int defaultColor;


    public TabIndicatorLayout(Context context) {
        this(context, null);
    }

    public TabIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;
        // The underline color is the theme's colorForeground with its alpha replaced by
        // DEFAULT_BOTTOM_BORDER_COLOR_ALPHA.
        defaultColor = withAlpha(themeForegroundColor, DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        defaultColorizer = new ColorArrayColorizer();
        defaultColorizer.setColors(new int[]{0xffff6325});

        // Underline height is zero pixels, so the underline rectangle drawn at the end of onDraw
        // covers no rows.
        underlineHeight = (int) (0 * density);
        underlinePaint = new Paint();
        underlinePaint.setColor(defaultColor);


        // At density 3 this gives a 6 px indicator bar.
        indicatorHeight = (int) (2 * density);
        indicatorPaint = new Paint();

    }

    public void setCustomColorizer(EXSlidingTabLayout.TabColorizer customColorizer) {
        this.customColorizer = customColorizer;
        invalidate();
    }

    /**
     * 设置选中指示器的颜色，并清除自定义的着色器
     * @param colors
     */
    public void setSelectedIndicatorColors(int... colors) {
        customColorizer = null;
        defaultColorizer.setColors(colors);
        invalidate();
    }

    public void setIndicatorWidth(int indicatorWidth){
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    /**
     * A positionOffset above 0 means the strip is partway toward position + 1; onDraw interpolates
     * only in that case, and never from the last tab.
     */
    public void setScrollPosition(int position, float positionOffset) {
        currentPosition = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    /**
     * 绘制选中指示器和底部线
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final EXSlidingTabLayout.TabColorizer colorizer = customColorizer != null
                ? customColorizer
                : defaultColorizer;


        // 如果定义了tab标题，则添加tab底部指示器
        if (childCount > 0) {

            // currentPosition has to be a valid child index here, since getChildAt returns null
            // for an index out of range.
            final View selectedTitle = getChildAt(currentPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = colorizer.getIndicatorColor(currentPosition);

            if (positionOffset > 0f && currentPosition < getChildCount() - 1) {
                int nextColor = colorizer.getIndicatorColor(currentPosition + 1);
                if (color != nextColor) {
                    // blendColors weights its first argument by the ratio: at offset 0.25, a red
                    // channel of 0 now and 200 next gives 50.
                    color = blendColors(nextColor, color, positionOffset);
                }

                // 当前tab偏移量更新
                View nextTitle = getChildAt(currentPosition + 1);
                // Example: current tab spans 0 to 100, next spans 100 to 200, offset 0.25 gives
                // left 25 and right 125.
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }

            indicatorPaint.setColor(color);


            try {
                // When matchTextWidth is on and the tab's first child is a TextView,
                // indicatorWidth is overwritten on every draw with the title's measured text width
                // passed through UiUtils.px2dp.
                if (matchTextWidth
                        && selectedTitle instanceof ViewGroup
                        && ((ViewGroup) selectedTitle).getChildAt(0) instanceof TextView) {
                    TextView titleView = ((TextView) ((ViewGroup) selectedTitle).getChildAt(0));
                    indicatorWidth = (int) UiUtils.px2dp(titleView.getPaint().measureText(titleView.getText().toString()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 指示器比tab窄时居中显示
            if (indicatorWidth > 0) {
                // indicatorWidth is multiplied by density before comparing with the tab's pixel
                // width: 40 at density 3 is 120 px, and a 200 px tab gets an offset of 40 on each
                // side. A tab no wider than that keeps its full width.
                int textWidth = (int) (indicatorWidth * getResources().getDisplayMetrics().density);
                int realWidth = right - left;
                if (realWidth > textWidth) {
                    int offset = (realWidth - textWidth) / 2;
                    left += offset;
                    right -= offset;
                }
            }

            // An indicator color of exactly white is treated as no indicator, and nothing is
            // drawn.
            if (color != Color.WHITE) {
                canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
            }
        }

        // 绘制tab的底部
        canvas.drawRect(0, height - underlineHeight, getWidth(), height, underlinePaint);
    }

    /**
     * Cycles through its array by position: with two colors, position 3 uses the second. setColors
     * has to be given at least one color before drawing.
     */
    public static class ColorArrayColorizer implements EXSlidingTabLayout.TabColorizer {

        public int[] colors;

        public ColorArrayColorizer() {

        }

        @Override
        final public int getIndicatorColor(int position) {
            return colors[position % colors.length];
        }

        public void setColors(int... colors) {
            this.colors = colors;
        }
    }

    /**
     * Keeps the RGB channels of color and replaces only its alpha.
     */
    public static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color),
                Color.blue(color));
    }

    /**
     * 计算颜色混合操作
     *
     * @param color1 颜色1
     * @param color2 颜色2
     * @param ratio  混合率
     * @return 混合后的颜色
     */
    public static int blendColors(final int color1, final int color2, final float ratio) {
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        // Channels are truncated, not rounded, and the result is always fully opaque.
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * 是否以标题文字的宽度作为{@link #indicatorWidth}
     */
    public void setMatchTextWidth(boolean MatchTextWidth) {
        matchTextWidth = MatchTextWidth;
    }

}
