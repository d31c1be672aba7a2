package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.caldemex.zhanyetong.view.model.SelectModel;

/**
 * Popup with the filter grid ({@link YTSelectGridView}). Cancel closes it; confirm hands the picked
 * filter to the callback and closes it; reset only tells the callback.
 */
public class YTSelectPop extends PopupWindow {

    public interface Callback {
        void onConfirm(SelectModel selectModel);

        void onReset();

        void onCancel();
    }

    private final Context context;
    private final YTSelectGridView gridView;
    private Callback callback;

    public YTSelectPop(Context context) {
        super(context);
        this.context = context;
        gridView = new YTSelectGridView(context);
        gridView.setOnPopClickListener(new YTSelectGridView.YTSelectGridViewPopListener() {
            @Override
            public void onCancel() {
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onConfirm(SelectModel selectModel) {
                dismiss();
                if (callback != null) {
                    callback.onConfirm(selectModel);
                }
            }

            @Override
            public void onReset() {
                if (callback != null) {
                    callback.onReset();
                }
            }
        });
        setContentView(gridView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setData(SelectModel selectModel) {
        gridView.setData(selectModel);
    }

    /** Shows the popup heightDp tall at the given place of the window that holds parent. */
    public void show(int heightDp, View parent, int gravity, int x, int y) {
        setHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
        showAtLocation(parent, gravity, x, y);
    }
}
