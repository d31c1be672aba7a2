/*
 * A read-only row with left and right labels, a bottom line and a right arrow, inflated from
 * xx_text_layout and bound through ButterKnife. Each setter changes the text or visibility of one
 * child and does nothing when that field is null, as it is after unbind.
 */
package com.caldemex.zhanyetong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.xlzg.R;

public class XX_LineWithTextView extends RelativeLayout {

    // 控件声明
    @BindView(R.id.xx_left) public TextView xx_left;
    @BindView(R.id.xx_right) public TextView xx_right;
    @BindView(R.id.xx_bottom) public ImageView xx_bottom;
    @BindView(R.id.xx_arrow_right) public ImageView xx_arrow_right;

    public XX_LineWithTextView(Context context) {
        this(context, null);
    }

    public XX_LineWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XX_LineWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public XX_LineWithTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 绑定xml文件（黄油刀框架）
        View view = LayoutInflater.from(context).inflate(R.layout.xx_text_layout, this);
        // Fills the four @BindView fields through the generated XX_LineWithTextView_ViewBinding,
        // and the setters depend on them.
        ButterKnife.bind(this, view);
    }


    // 设置底部线显示
    public void setBottomLineVisibly(int visibly) {
        if (null == xx_bottom) {
            return;
        }
        xx_bottom.setVisibility(visibly);
    }

    // 设置箭头显示
    public void setArrowVisibly(int visibly){
        if (null == xx_arrow_right) {
            return;
        }
        // visibly is passed straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or
        // GONE.
        xx_arrow_right.setVisibility(visibly);
    }

    public void setLeftText(String text){
        if (null == xx_left) {
            return;
        }
        // Unlike XX_LineWithEditView.setLeftText, an empty text leaves the label visible.
        xx_left.setText(text);
    }

    public void setRightText(String text){
        if (null == xx_right) {
            return;
        }
        xx_right.setText(text);
    }
}
