/*
 * Wraps an inflated confirm button and styles it from XML attributes: text color, optional text
 * size, background drawable, text and the button's size. The outer view's own layout_width and
 * layout_height are read again and copied onto the inner button, so it follows the size given to
 * this view in XML.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.caldemex.common.R;

public class EXConfirmBtnView extends RelativeLayout {
    public EXConfirmBtnView(Context context) {
        this(context, null);
    }


    public EXConfirmBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EXConfirmBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.ex_layout_confirm_btn, this);
        Button btnBack = (Button) view.findViewById(R.id.ex_confirm_btn);
        //获取TypedArray
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EXConfirmBtnView, 0, 0);

        // Falls back to white text when the attribute is absent.
        int textColor = typedArray.getColor(R.styleable.EXConfirmBtnView_ex_btn_textcolor, ContextCompat.getColor(getContext(), R.color.ex_white));
        float textSize = typedArray.getDimension(R.styleable.EXConfirmBtnView_ex_btn_textSize, 0);
        // A size of 0 stands for unset and keeps the button's inflated text size; a set size is
        // applied in raw pixels.
        if (textSize != 0) {
            btnBack.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        Drawable backgroundDrawable = typedArray.getDrawable(R.styleable.EXConfirmBtnView_ex_btn_background_drawable);
        try {
            int width = typedArray.getLayoutDimension(R.styleable.EXConfirmBtnView_android_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            int height = typedArray.getLayoutDimension(R.styleable.EXConfirmBtnView_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT);


            ViewGroup.LayoutParams layoutParams = btnBack.getLayoutParams();
            // Only explicit pixel sizes above 1 or MATCH_PARENT are copied; WRAP_CONTENT and
            // values of 0 or 1 keep the button's inflated layout size.
            if (width > 1 || width == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.width = width;
            }
            if (height > 1 || height == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = height;
            }
            btnBack.setLayoutParams(layoutParams);
            String text = typedArray.getString(R.styleable.EXConfirmBtnView_ex_btn_text);

            //设置属性
            //代码的设置会覆盖XML文件中的设置
            btnBack.setTextColor(textColor);
            // setBackground needs API 16, so on older versions the layout's background remains.
            if (backgroundDrawable != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                btnBack.setBackground(backgroundDrawable);
            }
            btnBack.setText(text);

        } finally {
            //最后一定要回收
            typedArray.recycle();
        }
    }

}
