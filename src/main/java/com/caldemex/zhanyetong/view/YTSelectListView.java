/*
 * Wraps a YTSelectListLayout and an icon taken from one inflated layout, and passes data and
 * selection events through to the inner list. setData stores the model and rebuilds the list at
 * once. setOnPopClickListener bridges the inner OnSelectListener to OnPopClickListener, so each
 * item tap reports the whole model outward.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.view.model.SelectModel;

/**
 * 筛选列表
 */

public class YTSelectListView extends LinearLayout {

    public YTSelectListLayout selectList;
    public ImageView iconView;

    public OnPopClickListener popClickListener;

    public interface OnPopClickListener {
        public void onPopClick(SelectModel selectModel);
    }

    public YTSelectListView(Context context) {
        this(context, null);
    }

    public YTSelectListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTSelectListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YTSelectListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflated with this view as root, so the layout's views become children of this
        // LinearLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.yt_select_list_layout, this);
        selectList = (YTSelectListLayout) v.findViewById(R.id.yt_select_layout);
        iconView = (ImageView) v.findViewById(R.id.yt_select_icon);
        // Returning true consumes every touch on the icon, so taps on it never reach the icon's
        // own click handling or the views behind it.
        iconView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void setData(SelectModel selectModel) {
        if (null == selectList) {
            return;
        }
        // Stores the model and refreshes at once, so the shown rows always match the latest model
        // passed in.
        selectList.setSelectModel(selectModel);
        selectList.refreshItems();
    }

    public void setOnPopClickListener(OnPopClickListener listener) {
        this.popClickListener = listener;
        if (selectList != null) {
            // The bridge reads popClickListener at call time, so passing null later leaves the
            // bridge in place but silent.
            selectList.setOnclickListener(new YTSelectListLayout.OnSelectListener() {
                @Override
                public void onSelect(SelectModel selectModel) {
                    if (popClickListener != null) {
                        popClickListener.onPopClick(selectModel);
                    }
                }
            });
        }
    }
}
