// Stand-in for MPAndroidChart (not served by Maven Central): a chart over an x axis and two y axes; it draws the grid, the axis labels through their formatters, bars (with their value texts) and lines (with point circles), and the border when asked.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Pinch zoom on both axes. */
    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Half the bar width, which the x range leaves room for at each end; 0 without bars. */
    protected abstract float barHalfWidth();

    /** The bar sets, drawn first. */
    protected abstract List<IBarDataSet> barSets();

    /** The line sets, drawn over the bars. */
    protected abstract List<ILineDataSet> lineSets();

    private void calculateAxes() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] yMin = {0f, 0f};
        float[] yMax = {0f, 0f};
        boolean[] used = {false, false};
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            int side = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? 1 : 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin[side] = used[side] ? Math.min(yMin[side], e.getY()) : Math.min(0f, e.getY());
                yMax[side] = used[side] ? Math.max(yMax[side], e.getY()) : e.getY();
                used[side] = true;
            }
        }
        float half = barHalfWidth();
        mXAxis.calculate(xMin - half, xMax + half);
        mAxisLeft.calculate(yMin[0], yMax[0] + Math.abs(yMax[0] - yMin[0]) * 0.1f);
        mAxisRight.calculate(yMin[1], yMax[1] + Math.abs(yMax[1] - yMin[1]) * 0.1f);
    }

    private YAxis axisFor(IDataSet<? extends Entry> set) {
        return set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    private float px(float x) {
        float range = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        return content.left + (x - mXAxis.mAxisMinimum) / range * content.width();
    }

    private float py(YAxis axis, float y) {
        float range = axis.mAxisMaximum - axis.mAxisMinimum;
        return content.bottom - (y - axis.mAxisMinimum) / range * content.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        calculateAxes();
        float pad = 8 * density;
        content.set(pad + (mAxisLeft.isEnabled() ? 36 * density : 0), pad,
                getWidth() - pad - (mAxisRight.isEnabled() ? 36 * density : 0),
                getHeight() - pad - (mXAxis.isEnabled() ? 16 * density : 0));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
        }
        for (IBarDataSet set : barSets()) {
            drawBars(canvas, set);
        }
        for (ILineDataSet set : lineSets()) {
            drawLine(canvas, set);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        float step = (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < count; i++) {
            float value = axis.mAxisMinimum + step * i;
            float y = py(axis, value);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? content.left - 4 * density : content.right + 4 * density;
                canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float min = mXAxis.mAxisMinimum;
        float max = mXAxis.mAxisMaximum;
        float step = Math.max(1f, (float) Math.ceil((max - min) / mXAxis.getLabelCount()));
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE;
        float labelY = top ? content.top - 2 * density : content.bottom + textPaint.getTextSize() + 2 * density;
        textPaint.setColor(mXAxis.getTextColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(content.left, top ? content.top : content.bottom, content.right, top ? content.top : content.bottom, paint);
        for (float x = (float) Math.ceil(min); x <= max; x += step) {
            float pos = px(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(pos, content.top, pos, content.bottom, paint);
            }
            if (!mXAxis.isDrawLabelsEnabled()) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getFormattedValue(x);
            float width = textPaint.measureText(label);
            float left = pos - width / 2;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                left = Math.max(0, Math.min(getWidth() - width, left));
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(label, left, labelY, textPaint);
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, float x, float y) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float size = textPaint.getTextSize();
        textPaint.setTextSize(set.getValueTextSize() * density);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - 3 * density, textPaint);
        textPaint.setTextSize(size);
    }

    private void drawBars(Canvas canvas, IBarDataSet set) {
        YAxis axis = axisFor(set);
        float half = barHalfWidth();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            boolean picked = mHighlight != null && mHighlight.getX() == e.getX() && sameSet(set);
            paint.setColor(picked ? set.getHighLightColor() : set.getColor());
            float top = py(axis, Math.max(0f, e.getY()));
            float bottom = py(axis, Math.min(0f, e.getY()));
            canvas.drawRect(px(e.getX() - half), top, px(e.getX() + half), bottom, paint);
            drawValue(canvas, set, e, px(e.getX()), top);
        }
    }

    private boolean sameSet(IDataSet<? extends Entry> set) {
        return mData.getDataSets().indexOf(set) == mHighlight.getDataSetIndex();
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        YAxis axis = axisFor(set);
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(px(e.getX()), py(axis, e.getY()));
            } else {
                path.lineTo(px(e.getX()), py(axis, e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
        float radius = 4 * density;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(axis, e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
            }
            drawValue(canvas, set, e, x, y);
        }
        if (mHighlight != null && sameSet(set)) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(set.getHighLightColor());
            float x = px(mHighlight.getX());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    @Override
    protected Highlight highlightAt(float touchX, float touchY) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            YAxis axis = axisFor(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = px(e.getX()) - touchX;
                float dy = py(axis, e.getY()) - touchY;
                float distance = dx * dx + dy * dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] pixelsFor(Highlight highlight) {
        List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = mData.getDataSets();
        if (highlight.getDataSetIndex() >= sets.size()) {
            return null;
        }
        return new float[]{px(highlight.getX()), py(axisFor(sets.get(highlight.getDataSetIndex())), highlight.getY())};
    }
}
