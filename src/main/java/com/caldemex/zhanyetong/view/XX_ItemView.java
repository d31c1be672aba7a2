/*
 * A row with a left label, a right label and a bottom line image, built by inflating
 * xx_item_layout into this layout and binding the three children through ButterKnife. Each setter
 * writes to one of those children and returns quietly when that field is null.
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

public class XX_ItemView extends RelativeLayout {

    // 控件声明
    @BindView(R.id.xx_left) public TextView xx_left;
    @BindView(R.id.xx_right) public TextView xx_right;
    @BindView(R.id.xx_bottom) public ImageView xx_bottom;

    public XX_ItemView(Context context) {
        this(context, null);
    }

    public XX_ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XX_ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public XX_ItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // 绑定xml文件（黄油刀框架）
        View view = LayoutInflater.from(context).inflate(R.layout.xx_item_layout, this);
        // Fills the @BindView fields through the generated XX_ItemView_ViewBinding; until this
        // runs, the fields are null.
        ButterKnife.bind(this, view);
    }


    // 设置底部线显示
    public void setBottomLineVisibly(int visibly) {
        // Guards against a field that unbind has set back to null.
        if (null == xx_bottom) {
            return;
        }
        // Takes View.VISIBLE, INVISIBLE or GONE.
        xx_bottom.setVisibility(visibly);
    }

    public void setLeftText(String text){
        if (null == xx_left) {
            return;
        }
        xx_left.setText(text);
    }

    public void setRightText(String text){
        if (null == xx_right) {
            return;
        }
        xx_right.setText(text);
    }

}
