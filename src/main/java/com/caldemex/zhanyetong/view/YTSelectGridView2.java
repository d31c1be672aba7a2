/*
 * The same popup wrapper as YTSelectGridView, but around YTSelectGridLayout2, the grid with
 * trade-date boxes and a date picker. Cancel, confirm and reset are routed by id in onClick to one
 * YTSelectGridView2PopListener. Confirm merges the grid's uiModel into its selectModel before
 * passing selectModel on, so the listener sees the on-screen choices, including picked date texts.
 * setData goes through the grid's reset, so the display copy starts from the given model and both
 * dates return to the current moment.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.caldemex.zhanyetong.R;
import com.caldemex.zhanyetong.util.ItemTreeBuilder;
import com.caldemex.zhanyetong.view.model.SelectModel;

public class YTSelectGridView2 extends LinearLayout implements View.OnClickListener {

    public Button cancelButton;
    public Button confirmButton;
    public Button resetButton;
    public ImageView closeImage;
    public YTSelectGridLayout2 gridLayout;
    /**
     * Null until setOnPopClickListener; every button does nothing while it is null.
     */
    public YTSelectGridView2PopListener popListener;

    /**
     * The shorter constructors pass null and 0 down to the four-argument one, which does all the
     * setup.
     */
    public YTSelectGridView2(Context context) {
        this(context, null);
    }

    public YTSelectGridView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTSelectGridView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YTSelectGridView2(final Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflating with this view as root attaches yt_grid_layout2 under this LinearLayout; the
        // grid is looked up under the live_grid_layout2 id.
        View liveLayout = LayoutInflater.from(context).inflate(R.layout.yt_grid_layout2, this);
        gridLayout = (YTSelectGridLayout2) liveLayout.findViewById(R.id.live_grid_layout2);
        cancelButton = liveLayout.findViewById(R.id.live_cancel_btn);
        LinearLayout navLayout = liveLayout.findViewById(R.id.live_nav_layout);
        cancelButton.setOnClickListener(this);
        confirmButton = (Button) liveLayout.findViewById(R.id.live_confirm_btn);
        confirmButton.setOnClickListener(this);
        resetButton = (Button) liveLayout.findViewById(R.id.live_reset_btn);
        resetButton.setOnClickListener(this);
        closeImage = liveLayout.findViewById(R.id.live_close_img);
        // Returning true consumes every touch on the close image, so it never produces a click.
        closeImage.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_cancel_btn:
                //取消
                if (popListener != null) {
                    popListener.onCancel();
                }
                break;
            case R.id.live_confirm_btn:
                //确定
                if (popListener != null && gridLayout != null) {
                    //用UI模型更新数据模型
                    ItemTreeBuilder.mergeTree(gridLayout.getYtSelectModelUI(), gridLayout.getYtSelectModel());
                    // Runs after the merge, so selectModel already holds the uiModel selections
                    // and dates.
                    popListener.onConfirm(gridLayout.getYtSelectModel());
                }
                break;
            case R.id.live_reset_btn:
                //重置
                if (popListener != null && gridLayout != null) {
                    // Only notifies the listener; the grid is reset only if the listener calls
                    // setData or the grid's reset.
                    popListener.onReset();
                }
                break;
        }
    }


    //弹窗按钮事件回调
    public interface YTSelectGridView2PopListener {
        void onCancel();

        void onConfirm(SelectModel selectModel);

        void onReset();
    }

    //设置数据模型并重置
    public void setData(SelectModel selectModel) {
        // Without a grid the model is dropped.
        if (gridLayout == null) return;
        gridLayout.setYtSelectModel(selectModel);
        // reset copies the new model into the UI model, clears pickedDate, restores both dates to
        // now and redraws.
        gridLayout.reset();
    }
    //事件触发接口
    public void setOnPopClickListener(YTSelectGridView2PopListener popUpListener) {
        this.popListener = popUpListener;
    }

}
