package com.caldemex.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. {@code offset} blank rows pad each end, so the selected item sits in
 * the middle of the 2 * offset + 1 visible rows. After a drag the wheel snaps to the nearest row and
 * tells the listener which item is selected.
 */
public class EXWheelView extends ScrollView {

    /**
     * Receives the selected item after the user moves the wheel, with its wheel position (item index +
     * offset). Implement either method; the wheel calls onItemSelected, which by default passes on to
     * onSelected.
     */
    public interface OnWheelViewListener {
        default void onItemSelected(int selectedIndex, String item) {
            onSelected(selectedIndex, item);
        }

        default void onSelected(int selectedIndex, String item) {
        }
    }

    public static final int OFF_SET_DEFAULT = 1;

    private LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = OFF_SET_DEFAULT;
    private int displayItemCount;
    /** Index into the padded list (item index + offset). */
    private int selectedIndex = OFF_SET_DEFAULT;
    private int itemHeight = 0;
    private int initialY;
    private OnWheelViewListener onWheelViewListener;

    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (initialY - newY == 0) {
                settle();
            } else {
                initialY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public EXWheelView(Context context) {
        super(context);
        init(context);
    }

    public EXWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EXWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<String> getItems() {
        return items;
    }

    /** Replaces the items, pads them with offset blank rows each end and keeps the row at index 0. */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = itemHeight * displayItemCount;
            setLayoutParams(lp);
        }
        selectedIndex = offset;
        refreshItemView(0);
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = dip2px(12);
        tv.setPadding(padding, padding, padding, padding);
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            if (itemHeight <= 0) {
                itemHeight = dip2px(40);
            }
        }
        return tv;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    /** Colours the row in the middle of the visible rows as selected. */
    private void refreshItemView(int y) {
        int position = offset;
        if (itemHeight > 0) {
            position = y / itemHeight + offset;
            int remainder = y % itemHeight;
            if (remainder > itemHeight / 2) {
                position++;
            }
        }
        int count = views.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = views.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            }
        }
    }

    private void settle() {
        if (itemHeight == 0) {
            return;
        }
        int y = getScrollY();
        int index = y / itemHeight;
        if (y % itemHeight > itemHeight / 2) {
            index++;
        }
        int max = items.size() - displayItemCount;
        if (index > max) {
            index = max;
        }
        if (index < 0) {
            index = 0;
        }
        selectedIndex = index + offset;
        final int target = index * itemHeight;
        if (target != y) {
            smoothScrollTo(0, target);
        }
        notifySelected();
    }

    private void notifySelected() {
        if (onWheelViewListener != null) {
            onWheelViewListener.onItemSelected(selectedIndex, getSeletedItem());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    /** Selects the item at position (index into the items given to setItems) without calling the listener. */
    public void setSeletion(int position) {
        final int p = position;
        selectedIndex = p + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, p * itemHeight);
            }
        });
        refreshItemView(p * itemHeight);
    }

    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
