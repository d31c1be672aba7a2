/*
 * Wraps an inflated back button and styles it from XML attributes: text color, background
 * drawable, text and the button's size. The outer view's own layout_width and layout_height are
 * read again and copied onto the inner button, so the button follows the size given to this view
 * in XML.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.caldemex.common.R;

public class EXBackBtnView extends RelativeLayout {

    public EXBackBtnView(Context context) {
        this(context, null);
    }


    public EXBackBtnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EXBackBtnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.ex_layout_back_btn, this);
        Button btnBack = (Button) view.findViewById(R.id.ex_back_btn);
        //获取TypedArray
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EXBackBtnView, 0, 0);

        // Falls back to the library's back-button text color when the attribute is absent.
        int textColor = typedArray.getColor(R.styleable.EXBackBtnView_ex_btn_textcolor, ContextCompat.getColor(getContext(), R.color.ex_back_btn_text));
        Drawable backgroundDrawable = typedArray.getDrawable(R.styleable.EXBackBtnView_ex_btn_background_drawable);
        try {
            int btnWidth = typedArray.getLayoutDimension(R.styleable.EXBackBtnView_android_layout_width, ViewGroup.LayoutParams.WRAP_CONTENT);
            int btnHeight = typedArray.getLayoutDimension(R.styleable.EXBackBtnView_android_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT);

            ViewGroup.LayoutParams layoutParams = btnBack.getLayoutParams();
            // Only explicit pixel sizes above 1 or MATCH_PARENT are copied; WRAP_CONTENT and
            // values of 0 or 1 keep the button's inflated layout size.
            if (btnWidth > 1 || btnWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.width = btnWidth;
            }
            if (btnHeight > 1 || btnHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
                layoutParams.height = btnHeight;
            }
            btnBack.setLayoutParams(layoutParams);

            String text = typedArray.getString(R.styleable.EXBackBtnView_ex_btn_text);

            //设置属性
            //代码的设置会覆盖XML文件中的设置
            btnBack.setTextColor(textColor);
            // setBackground needs API 16, so on older versions the layout's own background
            // remains.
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
