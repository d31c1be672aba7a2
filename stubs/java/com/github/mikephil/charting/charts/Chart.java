// Stand-in for MPAndroidChart (not served by Maven Central): the chart view: it holds the data, description, legend and marker that callers set, shows a text while it has no data, and picks out the entry nearest a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected MarkerView mMarker;
    protected Highlight mHighlight;
    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * density);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        if (marker != null) {
            marker.setChartView(this);
        }
    }

    protected boolean hasData() {
        if (mData == null) {
            return false;
        }
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (mMarker != null && mHighlight != null) {
            float[] pos = pixelsFor(mHighlight);
            if (pos != null) {
                Entry entry = mData.getDataSets().get(mHighlight.getDataSetIndex()).getEntriesForXValue(mHighlight.getX()).get(0);
                mMarker.refreshContent(entry, mHighlight);
                mMarker.draw(canvas, pos[0], pos[1]);
            }
        }
    }

    /** Draws axes and data sets. */
    protected abstract void drawData(Canvas canvas);

    /** The entry nearest to the touched point, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    /** Where a highlighted entry is drawn, in pixels. */
    protected abstract float[] pixelsFor(Highlight highlight);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Highlight h = highlightAt(event.getX(), event.getY());
            mHighlight = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                    && h.getDataSetIndex() == mHighlight.getDataSetIndex() ? null : h;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
