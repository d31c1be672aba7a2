/*
 * Shows a row with a title, an optional arrow and a content text, styled from XML and used as a
 * tappable chooser field. The literal "请选择" serves as a placeholder: setRightText writes it for
 * empty input and getText maps it back to an empty string, so callers always read "" when nothing
 * is chosen. Content color follows the arrow: the remind color while the arrow shows, the
 * nav-title color when it is hidden.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caldemex.common.R;

public class EXChooserView extends LinearLayout {
    public TextView titleView;
    public ImageView arrowView;
    public TextView contentView;

    public EXChooserView(Context context) {
        this(context, null);
    }

    public EXChooserView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EXChooserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.ex_layout_chooser, this);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        arrowView = (ImageView) view.findViewById(R.id.iv_arrow);
        contentView = (TextView) view.findViewById(R.id.tv_content);

        // Used to turn the default sizes into pixels, so 17 and 16 here behave like dp values.
        float density = context.getResources().getDisplayMetrics().density;
        //获取TypedArray
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EXChooserView, 0, 0);
        View llMain = view.findViewById(R.id.llMain);

        //背景
        llMain.setBackgroundResource(typedArray.getResourceId(R.styleable.EXChooserView_android_background, R.color.ex_white));
        //标题
        titleView.setText(typedArray.getString(R.styleable.EXChooserView_ex_text_title));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.EXChooserView_ex_title_size, density * 17));
        arrowView.setVisibility(typedArray.getBoolean(R.styleable.EXChooserView_has_arrow, true) ? VISIBLE : GONE);
        //右箭头图片
        arrowView.setImageResource(typedArray.getResourceId(R.styleable.EXChooserView_ex_right_img, R.drawable.ex_ic_arrow_right_gray));
        //设置提示信息
        if (!TextUtils.isEmpty(typedArray.getString(R.styleable.EXChooserView_ex_remind_text)))
            contentView.setText(typedArray.getString(R.styleable.EXChooserView_ex_remind_text));
        int color = typedArray.getColor(R.styleable.EXChooserView_ex_remind_color, getResources().getColor(R.color.ex_confirm_btn_enabled_false_bg));
        // Arrow visibility is already set above, so this picks the color from the final
        // visibility.
        contentView.setTextColor(arrowView.getVisibility() == VISIBLE ? color : getResources().getColor(R.color.ex_nav_title));

        float textSize = typedArray.getDimension(R.styleable.EXChooserView_android_textSize, density * 16);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        typedArray.recycle();

    }

    /**
     * Switches between editable (arrow shown) and read-only style; the editable color is the fixed
     * resource, not the XML remind color.
     */
    public void updateStyle(boolean isEdite) {
        arrowView.setVisibility(isEdite ? VISIBLE : GONE);
        contentView.setTextColor(isEdite ? getResources().getColor(R.color.ex_confirm_btn_enabled_false_bg) : getResources().getColor(R.color.ex_nav_title));
    }

    public String getText() {
        // Treats a null contentView or the placeholder, case-insensitively, as no selection and
        // returns "".
        return contentView == null || "请选择".equalsIgnoreCase(contentView.getText().toString()) ? "" : contentView.getText().toString();
    }

    public void setLeftTitle(String title) {
        if (titleView != null)
            titleView.setText(title);
    }

    /**
     * Null or empty content shows the placeholder instead, which getRightText then reports as "".
     */
    public void setRightText(String content) {
        if (contentView != null)
            if (content != null && !content.isEmpty()) {
                contentView.setText(content);

            } else {
                contentView.setText("请选择");
            }
    }

    public String getRightText() {
        return getText();
    }

}
