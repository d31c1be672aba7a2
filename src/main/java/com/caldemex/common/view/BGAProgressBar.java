/*
 * Draws a progress bar in one of several modes: the platform's own drawing (System, Comet, Wave)
 * or a custom horizontal line or circle with a percentage or caller-set text. The constructor
 * loads defaults, then overrides them from XML attributes, and finally fixes maxStrokeHeight from
 * the two stroke heights. onMeasure must run before drawing in the custom modes, because it sets
 * barWidth (Horizontal) and radius and arcBounds (Circle), which the draw methods read. All
 * drawing shares one Paint, so each draw step resets color, stroke width and style before use.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.caldemex.common.R;

public class BGAProgressBar extends ProgressBar {
    /**
     * Shared by every draw step and by updateText; its stroke cap is set once from the rounded-cap
     * attribute and then applies to all later lines and arcs.
     */
    public Paint paint;
    public Mode mode;

    //文本属性
    public int textColor;
    public int textSize;
    public int textMargin;
    public Rect textBounds = new Rect();
    /**
     * Text actually drawn: centerText when set, otherwise the computed percentage; refreshed by
     * updateText.
     */
    public String displayText;
    public String centerText;
    /**
     * Pixel size of displayText from Paint.getTextBounds, used to size the view and to place the
     * unreached line after the text.
     */
    public int textWidth;
    public int textHeight;

    //进度条属性
    public int reachedColor;
    public int reachedHeight;

    public int unReachedColor;
    public int unReachedHeight;

    public boolean capRounded;
    public boolean hiddenText;

    //圆形属性
    public int radius;
    /**
     * Bounding box of the progress arc, created lazily and resized in onMeasure; drawing in Circle
     * mode relies on it already being set.
     */
    public RectF arcBounds;
    //圆形起始角度
    public float startAngle = 0;

    //内部计算属性
    public int barWidth;
    /**
     * Larger of the two stroke heights, computed once after attributes are read; measuring and the
     * circle translation use it so the thicker stroke is not clipped.
     */
    public int maxStrokeHeight;

    public BGAProgressBar(Context context) {
        this(context, null);
    }

    public BGAProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public BGAProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults(context);
        // Defaults must be set first so that each attribute read can fall back to the current
        // field value.
        readAttributes(context, attrs);

        maxStrokeHeight = Math.max(reachedHeight, unReachedHeight);
    }

    public final void initDefaults(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);

        mode = Mode.System;

        textColor = Color.parseColor("#70A800");
        textSize = spToPx(context, 10);
        textMargin = dpToPx(context, 4);

        reachedColor = Color.parseColor("#70A800");
        reachedHeight = dpToPx(context, 2);

        unReachedColor = Color.parseColor("#CCCCCC");
        unReachedHeight = dpToPx(context, 1);

        capRounded = false;
        hiddenText = false;

        radius = dpToPx(context, 16);
    }

    /**
     * 读取属性
     *
     * @param context
     * @param attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BGAProgressBar);
        int indexCount = attributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            readAttribute(attributes.getIndex(i), attributes);
        }
        attributes.recycle();
    }

    /**
     * Handles one attribute index from the styled array, leaving every field not present in XML at
     * its default.
     */
    public void readAttribute(int attr, TypedArray attributes) {
        if (attr == R.styleable.BGAProgressBar_bga_pb_mode) {
            // The XML integer is used directly as an ordinal, so its values must follow the order
            // of the Mode constants (System 0 to Wave 4).
            int index = attributes.getInt(attr, Mode.System.ordinal());
            mode = Mode.values()[index];

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_textColor) {
            textColor = attributes.getColor(attr, textColor);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_textSize) {
            textSize = attributes.getDimensionPixelOffset(attr, textSize);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_textMargin) {
            textMargin = attributes.getDimensionPixelOffset(attr, textMargin);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_reachedColor) {
            reachedColor = attributes.getColor(attr, reachedColor);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_reachedHeight) {
            reachedHeight = attributes.getDimensionPixelOffset(attr, reachedHeight);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_unReachedColor) {
            unReachedColor = attributes.getColor(attr, unReachedColor);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_unReachedHeight) {
            unReachedHeight = attributes.getDimensionPixelOffset(attr, unReachedHeight);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_isCapRounded) {
            capRounded = attributes.getBoolean(attr, capRounded);
            if (capRounded) {
                paint.setStrokeCap(Paint.Cap.ROUND);
            }

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_isHiddenText) {
            hiddenText = attributes.getBoolean(attr, hiddenText);

        } else if (attr == R.styleable.BGAProgressBar_bga_pb_radius) {
            radius = attributes.getDimensionPixelOffset(attr, radius);

        }
    }

    /**
     * dp 值转换为px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // Truncates toward zero, so for example 2.6 px becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp 值转换为px值，保证文字大小不变
     */
    public static int spToPx(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        if (mode == Mode.System) {
            super.onDraw(canvas);

        } else if (mode == Mode.Horizontal) {
            drawHorizontal(canvas);

        } else if (mode == Mode.Circle) {
            drawCircleProgress(canvas);

        } else if (mode == Mode.Comet) {
            super.onDraw(canvas);

        } else if (mode == Mode.Wave) {
            super.onDraw(canvas);
        }
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mode == Mode.System) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else if (mode == Mode.Horizontal) {
            // Text metrics are needed here because the measured height depends on textHeight.
            updateText();
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();
            int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int measuredHeight;
            if (hiddenText) {
                //不绘制文字时，画布高度为两条进度条中高度最大的值
                measuredHeight = paddingTop + paddingBottom + Math.max(reachedHeight, unReachedHeight);
            } else {
                //画布高度为文字高度和两条进度条中高度最大的的值
                measuredHeight = paddingTop + paddingBottom + Math.max(textHeight, Math.max(reachedHeight, unReachedHeight));
            }
            // Width is taken straight from the spec size; only the height is resolved against the
            // parent's constraint.
            setMeasuredDimension(measuredWidth, ProgressBar.resolveSize(measuredHeight, heightMeasureSpec));
            // Usable line length between the paddings; drawHorizontal clamps progress and ends the
            // lines at this width.
            barWidth = getMeasuredWidth() - paddingLeft - paddingRight;

        } else if (mode == Mode.Circle) {
            //画布宽度和高度相等，为直径加上画笔宽度及左右、上下内边距中较大者
            int size = radius * 2 + maxStrokeHeight;
            // Takes the wider of the horizontal and vertical padding pairs so the square fits
            // both. Example: radius 40, maxStrokeHeight 4, paddings 10 and 10 left/right and 0
            // top/bottom give 84 + 20 = 104.
            int widthSize = size + Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
            int heightSize = widthSize;
            widthSize = ProgressBar.resolveSize(widthSize, widthMeasureSpec);
            heightSize = ProgressBar.resolveSize(heightSize, heightMeasureSpec);
            size = Math.min(widthSize, heightSize);
            // Radius is recomputed from the final square so the circle shrinks when the parent
            // allows less room. With size 104 from the example above: (104 - 20 - 4) / 2 = 40.
            radius = (size - Math.max(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom()) - maxStrokeHeight) / 2;

            if (arcBounds == null) {
                arcBounds = new RectF();
            }

            arcBounds.set(0, 0, radius * 2, radius * 2);
            setMeasuredDimension(size, size);

        } else if (mode == Mode.Comet) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        } else if (mode == Mode.Wave) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 绘制水平进度条
     *
     * @param canvas
     */
    public final void drawHorizontal(Canvas canvas) {
        canvas.save();
        //平移画布,不考虑paddingRight
        canvas.translate(getPaddingLeft(), getMeasuredHeight() / 2);

        // Fraction of completion. Example: progress 30, max 100, barWidth 200 gives radio 0.3 and
        // progressX 60.
        float radio = getProgress() * 1.0f / getMax();
        float progressX = radio * barWidth;

        if (hiddenText) {
            //绘制左侧进度条
            //若进度大于view的整体宽度
            if (progressX > barWidth) {
                progressX = barWidth;
            }

            if (progressX > 0) {
                paint.setColor(reachedColor);
                paint.setStrokeWidth(reachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(0, 0, progressX, 0, paint);
            }

            //绘制右侧未完成进度条
            float startX = progressX;
            if (capRounded) {
                // With round caps each line extends half its stroke beyond its end, so the
                // unreached line starts half of both heights later. Example: heights 4 and 2 shift
                // it by 3 px.
                startX = progressX + (reachedHeight + unReachedHeight) * 1.0f / 2;
            }

            if (startX < barWidth) {
                paint.setColor(unReachedColor);
                paint.setStrokeWidth(unReachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(startX, 0, barWidth, 0, paint);
            }

        } else {
            //更新文字内容
            updateText();
            //若进度大于可绘制的最大宽度
            float textMaxWidth = barWidth - textWidth - textMargin;
            if (progressX > textMaxWidth) {
                progressX = textMaxWidth;
            }

            //绘制左侧进度条
            if (progressX > 0) {
                paint.setColor(reachedColor);
                paint.setStrokeWidth(reachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(0, 0, progressX, 0, paint);
            }

            //绘制进度条文字
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            float startX = progressX;
            // The left margin is only added when a reached line precedes the text, so at zero
            // progress the text starts flush at the left padding.
            if (startX > 0) {
                startX += textMargin;
            }
            // The canvas origin is on the vertical center line, so a baseline at half the text
            // height roughly centers the text vertically.
            canvas.drawText(displayText, startX, textHeight / 2, paint);

            //绘制右侧未完成进度条
            startX = startX + textWidth + textMargin;
            if (startX < barWidth) {
                paint.setColor(unReachedColor);
                paint.setStrokeWidth(unReachedHeight);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawLine(startX, 0, barWidth, 0, paint);
            }
        }

        canvas.restore();
    }

    /**
     * 绘制圆形进度条
     *
     * @param canvas
     */
    public final void drawCircleProgress(Canvas canvas) {
        canvas.save();
        // Offsets by half the thicker stroke so the stroke drawn on the circle's edge stays inside
        // the measured square.
        canvas.translate(getPaddingLeft() + maxStrokeHeight / 2, getPaddingTop() + maxStrokeHeight / 2);
        //绘制未完成部分
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(unReachedColor);
        paint.setStrokeWidth(unReachedHeight);
        canvas.drawCircle(radius, radius, radius, paint);

        //绘制已完成部分
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(reachedColor);
        paint.setStrokeWidth(reachedHeight);

        // Example: progress 25 of 100 sweeps 90 degrees clockwise from startAngle, where 0 points
        // to the right.
        float sweepAngle = getProgress() * 1.0f / getMax() * 360;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);

        //绘制文本
        if (!hiddenText) {
            updateText();

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // Center alignment plus a baseline half the text height below the center puts the text
            // roughly in the middle of the ring.
            canvas.drawText(displayText, radius, radius + textHeight / 2, paint);
        }

        canvas.restore();
    }

    /**
     * 更新文本款相关信息
     */
    public final void updateText() {
        if (TextUtils.isEmpty(centerText)) {
            // The percentage is truncated, not rounded. Example: progress 2 of max 3 gives 66.66,
            // shown as "66%".
            int progress = (int) (getProgress() * 1.0f / getMax() * 100);
            displayText = String.format("%d", progress) + "%";
        } else {
            displayText = centerText;
        }
        // Text size and fill style must be on the paint before measuring, or the bounds would not
        // match what is drawn.
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(displayText, 0, displayText.length(), textBounds);

        textWidth = textBounds.width();
        textHeight = textBounds.height();
    }

    /**
     * Takes effect on the next draw; no invalidate is requested here.
     */
    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
    }

    /**
     * An empty or null value makes updateText fall back to the percentage.
     */
    public void setmCenterText(String centerText) {
        this.centerText = centerText;
    }

    public void setmReachedColor(int reachedColor) {
        this.reachedColor = reachedColor;
    }

    public void setmUnReachedColor(int unReachedColor) {
        this.unReachedColor = unReachedColor;
    }

    /**
     * System, Comet and Wave all defer to ProgressBar's own measuring and drawing; only Horizontal
     * and Circle are drawn by this class.
     */
    public enum Mode {
        System,
        Horizontal,
        Circle,
        Comet,
        Wave
    }
}
