package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gesture (pattern) pad: a 3 x 3 grid of points numbered 0..8 row by row. Dragging over the
 * points connects them; on release the pattern is reported. Fewer than {@link #minPoints} points
 * is reported as too few. Status {@link #STATUS_SET} (the default, setting a new pattern): the
 * first pattern is kept and the next one must repeat it; a repeat is reported as complete, a
 * different one as an error. Status {@link #STATUS_VERIFY} (login): every pattern is reported.
 */
public class YTGestureView extends View {
    public static final int GRID = 3;

    public static final int STATUS_SET = 0;
    public static final int STATUS_VERIFY = 1;

    public int minPoints = 4;
    public int status = STATUS_SET;
    public int[] firstPattern;

    public final List<Integer> selected = new ArrayList<>();
    public float touchX = -1, touchY = -1;
    public OnCompleteListener listener;

    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YTGestureView(Context context) {
        this(context, null);
    }

    public YTGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotPaint.setColor(Color.parseColor("#CCCCCC"));
        selectedPaint.setColor(Color.parseColor("#3478F6"));
        linePaint.setColor(Color.parseColor("#3478F6"));
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /** STATUS_SET (new pattern, drawn twice) or STATUS_VERIFY (login). */
    public void setStatus(int status) {
        this.status = status;
        this.firstPattern = null;
    }

    public int getStatus() {
        return status;
    }

    public void setMinPoints(int minPoints) {
        this.minPoints = minPoints;
    }

    /** Clears the drawn pattern and the first pattern of a new one. */
    public void reset() {
        selected.clear();
        firstPattern = null;
        touchX = touchY = -1;
        invalidate();
    }

    public float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / (float) GRID;
    }

    public float centerX(int index) {
        return getPaddingLeft() + cellSize() * (index % GRID + 0.5f);
    }

    public float centerY(int index) {
        return getPaddingTop() + cellSize() * (index / GRID + 0.5f);
    }

    /** The point under (x, y), or -1. */
    public int pointAt(float x, float y) {
        float radius = cellSize() * 0.35f;
        for (int i = 0; i < GRID * GRID; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                touchX = x;
                touchY = y;
                int point = pointAt(x, y);
                if (point >= 0 && !selected.contains(point)) {
                    selected.add(point);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                touchX = touchY = -1;
                finishPattern();
                return true;
            case MotionEvent.ACTION_CANCEL:
                selected.clear();
                touchX = touchY = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Reports the drawn pattern to the listener. */
    public void finishPattern() {
        int[] pattern = new int[selected.size()];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = selected.get(i);
        }
        selected.clear();
        invalidate();
        if (pattern.length == 0 || listener == null) {
            return;
        }
        if (pattern.length < minPoints) {
            listener.onPointsTooFew();
            listener.onPatternError();
            return;
        }
        if (status == STATUS_SET) {
            if (firstPattern == null) {
                firstPattern = pattern;
                listener.onComplete(pattern);
            } else if (java.util.Arrays.equals(firstPattern, pattern)) {
                listener.onComplete(pattern);
            } else {
                listener.onError();
            }
            return;
        }
        listener.onComplete(pattern);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellSize();
        if (cell <= 0) return;
        float dot = cell * 0.12f;
        for (int i = 0; i < GRID * GRID; i++) {
            canvas.drawCircle(centerX(i), centerY(i), dot, selected.contains(i) ? selectedPaint : dotPaint);
        }
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            canvas.drawLine(centerX(a), centerY(a), centerX(b), centerY(b), linePaint);
        }
        if (!selected.isEmpty() && touchX >= 0) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }

    /** Results of a drawn pattern. */
    public interface OnCompleteListener {
        /** A pattern of enough points (when setting: the first one, or a repeat of it). */
        void onComplete(int[] positions);

        /** When setting: the second pattern differs from the first. */
        default void onError() {
        }

        /** Fewer points than required. */
        default void onPointsTooFew() {
        }

        /** Fewer points than required (the login screen's name for it). */
        default void onPatternError() {
        }
    }
}
