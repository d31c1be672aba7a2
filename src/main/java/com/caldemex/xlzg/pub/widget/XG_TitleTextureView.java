package com.caldemex.xlzg.pub.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a title on the left and its value on the right. From XML it takes android:text as
 * the title, android:hint as the value's hint and android:textColor as the value's colour.
 * getText/getContent give the value as text.
 */
public class XG_TitleTextureView extends LinearLayout {
    public TextView titleView;
    public TextView contentView;

    public XG_TitleTextureView(Context context) {
        this(context, null);
    }

    public XG_TitleTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XG_TitleTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(getPaddingLeft(), Math.max(getPaddingTop(), pad), getPaddingRight(), Math.max(getPaddingBottom(), pad));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.parseColor("#666666"));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setTextColor(Color.parseColor("#333333"));
        contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        lp.leftMargin = pad;
        addView(contentView, lp);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{
                    android.R.attr.textColor, android.R.attr.text, android.R.attr.hint});
            try {
                ColorStateList color = ta.getColorStateList(0);
                if (color != null) contentView.setTextColor(color);
                CharSequence title = ta.getText(1);
                if (title != null) titleView.setText(title);
                CharSequence hint = ta.getText(2);
                if (hint != null) contentView.setHint(hint);
            } finally {
                ta.recycle();
            }
        }
    }

    public void setLeftTitle(CharSequence title) {
        titleView.setText(title);
    }

    public String getLeftTitle() {
        return titleView.getText().toString();
    }

    public void setContent(String content) {
        contentView.setText(content == null ? "" : content);
    }

    public void setContent(CharSequence content) {
        contentView.setText(content == null ? "" : content);
    }

    /** The value as text ("" when empty). */
    public String getContent() {
        return contentView.getText().toString();
    }

    public void setText(CharSequence content) {
        setContent(content);
    }

    public String getText() {
        return getContent();
    }

    public void setTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setContentHint(CharSequence hint) {
        contentView.setHint(hint);
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Title with its text size in sp. */
    public void setTitleText(CharSequence title, int sizeSp) {
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setLeftTitleWithSize(CharSequence title, int sizeSp) {
        setTitleText(title, sizeSp);
    }

    /** Value with its text size in sp. */
    public void setContentText(CharSequence content, int sizeSp) {
        setContent(content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setContentWithSize(CharSequence content, int sizeSp) {
        setContentText(content, sizeSp);
    }

    /** Colour of the value, from a colour resource. */
    public void setTextColorId(int colorResId) {
        contentView.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), colorResId));
    }

    public void setContentColor(int color) {
        contentView.setTextColor(color);
    }

    public void setLeftTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /** One line (cut at the end) or wrapping, for the value. */
    public void setSingleLine(boolean singleLine) {
        contentView.setSingleLine(singleLine);
        contentView.setEllipsize(singleLine ? android.text.TextUtils.TruncateAt.END : null);
    }

    /** An icon before the title. */
    public void setHeadImg(int drawableResId) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
        titleView.setCompoundDrawablePadding(Math.round(6 * getResources().getDisplayMetrics().density));
    }

    /** Lays the row out again after its texts changed. */
    public void refreshView() {
        requestLayout();
        invalidate();
    }
}
