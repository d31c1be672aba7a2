package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The circles-and-lines row of a horizontal step view. Steps are spread evenly over the width; a
 * done step (state 1) shows the complete icon, the current one (0) the attention icon, a step to
 * come (-1) its default icon, and the line up to a step that is not to come has the completed
 * colour. The listener hears whenever the circle centres change, so labels can follow them.
 */
public class XG_HorizontalStepViewIndicator extends View {

    public interface OnDrawListener {
        void onDraw();
    }

    private final List<StepBean> steps = new ArrayList<>();
    private final List<Float> centers = new ArrayList<>();
    private final List<Drawable> defaultIcons = new ArrayList<>();
    private Drawable completeIcon;
    private Drawable attentionIcon;
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = Color.parseColor("#CCCCCC");
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private OnDrawListener onDrawListener;

    public XG_HorizontalStepViewIndicator(Context context) {
        this(context, null);
    }

    public XG_HorizontalStepViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XG_HorizontalStepViewIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 9 * density;
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (radius * 2 + getPaddingTop() + getPaddingBottom());
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.onDrawListener = onDrawListener;
    }

    public void setCompleteIcon(Drawable drawable) {
        completeIcon = drawable;
        invalidate();
    }

    public void setAttentionIcon(Drawable drawable) {
        attentionIcon = drawable;
        invalidate();
    }

    /** Icons of the steps to come, by position; the last one serves the steps beyond the list. */
    public void setDefaultIcons(List<Drawable> drawables) {
        defaultIcons.clear();
        if (drawables != null) {
            defaultIcons.addAll(drawables);
        }
        invalidate();
    }

    public void setStepNum(List<StepBean> stepList) {
        steps.clear();
        if (stepList != null) {
            steps.addAll(stepList);
        }
        computeCenters(getWidth());
        invalidate();
        notifyCenters();
    }

    public void setCompletedLineColor(int color) {
        completedLineColor = color;
        invalidate();
    }

    public void setUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        invalidate();
    }

    /** X of each step's circle centre, in step order. */
    public List<Float> getCircleCenterPointPositionList() {
        return centers;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeCenters(w);
        post(new Runnable() {
            @Override
            public void run() {
                notifyCenters();
            }
        });
    }

    private void notifyCenters() {
        if (onDrawListener != null) {
            onDrawListener.onDraw();
        }
    }

    private void computeCenters(int width) {
        centers.clear();
        int n = steps.size();
        if (n == 0 || width <= 0) {
            return;
        }
        float left = getPaddingLeft() + radius;
        float right = width - getPaddingRight() - radius;
        if (n == 1) {
            centers.add(width / 2f);
            return;
        }
        float gap = (right - left) / (n - 1);
        for (int i = 0; i < n; i++) {
            centers.add(left + i * gap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (centers.size() != steps.size()) {
            computeCenters(getWidth());
        }
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i + 1 < centers.size(); i++) {
            linePaint.setColor(steps.get(i + 1).getState() != -1 ? completedLineColor : unCompletedLineColor);
            canvas.drawLine(centers.get(i) + radius, cy, centers.get(i + 1) - radius, cy, linePaint);
        }
        for (int i = 0; i < centers.size(); i++) {
            int state = steps.get(i).getState();
            Drawable icon;
            if (state == 1) {
                icon = completeIcon;
            } else if (state == 0) {
                icon = attentionIcon;
            } else {
                icon = defaultIcons.isEmpty() ? null : defaultIcons.get(Math.min(i, defaultIcons.size() - 1));
            }
            float cx = centers.get(i);
            if (icon != null) {
                icon.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                icon.draw(canvas);
            } else {
                circlePaint.setColor(state == -1 ? unCompletedLineColor : completedLineColor);
                canvas.drawCircle(cx, cy, radius, circlePaint);
            }
        }
    }
}
