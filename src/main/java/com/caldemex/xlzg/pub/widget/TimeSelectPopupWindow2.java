package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Bottom popup picking a start and an end date. It holds a {@link TimeSelectorMain}: each label opens
 * a date wheel in the same container, and the confirm button hands both texts to the listener
 * ("长期" as the end when the long-term option is allowed and chosen). The caller dismisses it.
 */
public class TimeSelectPopupWindow2 extends PopupWindow {

    /** Receives the start and end texts when confirm is pressed. */
    public interface TimeSelectListener {
        void onTimeSelected(String startTime, String endTime);
    }

    private final FrameLayout container;
    private final TimeSelectorMain selectorMain;
    private final int type;

    /** Start/end picker whose end date may be "长期". */
    public TimeSelectPopupWindow2(Context context, TimeSelectListener listener) {
        this(context, 0, true, listener);
    }

    /**
     * @param type     the caller's picker kind, kept for {@link #getType()}
     * @param needLong whether the end date offers the long-term option
     */
    public TimeSelectPopupWindow2(Context context, int type, boolean needLong, TimeSelectListener listener) {
        super(context);
        this.type = type;
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.WHITE);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        selectorMain = new TimeSelectorMain(context, container, needLong, listener);
        container.addView(selectorMain);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public int getType() {
        return type;
    }

    /** True picks year and month only; false picks a full date. */
    public void setMonthMode(boolean monthMode) {
        selectorMain.setDay(!monthMode);
    }

    /** Shows the picker at the bottom of the window that holds parent, back on its first page. */
    public void show(View parent) {
        if (container.getChildAt(0) != selectorMain) {
            container.removeAllViews();
            container.addView(selectorMain);
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
