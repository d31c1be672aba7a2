/*
 * Builds a header bar from an inflated layout: a back area with an icon on the left, a centred
 * title, and a right text that can also show an image. The constructor reads the theme-resolved
 * EXNavigationView attributes once and applies title text, colours, size, style, back visibility
 * and the right-side content. The public setters change the same views afterwards. The fields
 * expose the inflated views so callers can adjust them directly.
 */
package com.caldemex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldemex.common.R;

public class EXNavigationView extends RelativeLayout {
    public TextView rightText;
    public TextView titleView;
    public ImageView leftIcon;
    public RelativeLayout container;
    public View leftLayout;
    public View rightLayout;
    /** The right-hand area, as the screens with a menu name it. */
    public View menuView;

    public void setRightClickListener(OnClickListener listener) {
        // The listener goes on the text view, not on the surrounding rightLayout.
        rightText.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        // Setting text or colour also makes the right text visible, even if the XML hid it.
        rightText.setVisibility(VISIBLE);
    }


    /**
     * 设置右侧按钮文字颜色
     */
    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
        rightText.setVisibility(VISIBLE);
    }

    public void setContainerBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }


    public void setTitle(String title) {
        titleView.setText(title);
    }


    public EXNavigationView(Context context) {
        this(context, null);
    }

    public EXNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EXNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.ex_layout_navigation_head, this);

        leftIcon = findViewById(R.id.ex_head_left_iv);
        titleView = findViewById(R.id.ex_head_title_tv);
        rightText = findViewById(R.id.ex_head_right_tv);
        container = findViewById(R.id.navigation_header_container);
        leftLayout = findViewById(R.id.ex_head_left_ll);
        rightLayout = findViewById(R.id.ex_head_right_ll);
        menuView = rightLayout;

        int titleTextSize = getResources().getDimensionPixelSize(R.dimen.ex_nav_title_text_size);
        // This size is always replaced below by the textSize attribute or its 17dp default,
        // whichever applies.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        // Reading through the theme lets these attributes come from theme styles as well as from
        // the XML tag.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.EXNavigationView,
                0, 0);

        try {

            String titleText = a.getString(R.styleable.EXNavigationView_ex_text_title);
            int titleTextColor = a.getColor(
                    R.styleable.EXNavigationView_ex_text_title_color,
                    ContextCompat.getColor(getContext(), R.color.ex_nav_title));
            titleView.setText(titleText);
            titleView.setTextColor(titleTextColor);

            int backgroundColor = a.getColor(R.styleable.EXNavigationView_ex_background_color, ContextCompat.getColor(getContext(), R.color.ex_white));
            container.setBackgroundColor(backgroundColor);

            final float scale = context.getResources().getDisplayMetrics().density;
            int textSize = a.getDimensionPixelSize(
                    R.styleable.EXNavigationView_android_textSize,
                    (int) (17 * scale));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            int textStyle = a.getInt(
                    R.styleable.EXNavigationView_android_textStyle,
                    Typeface.NORMAL);
            // The style value is passed as the typeface style, with null as the base typeface.
            titleView.setTypeface(null, textStyle);

            // Without the attribute the back area is shown.
            boolean canBack = a.getBoolean(R.styleable.EXNavigationView_ex_can_back, true);
            if (canBack) {
                leftLayout.setVisibility(VISIBLE);
            } else {
                leftLayout.setVisibility(GONE);
            }

            String rightString = a.getString(R.styleable.EXNavigationView_ex_text_right);
            if (TextUtils.isEmpty(rightString)) {
                rightText.setVisibility(GONE);
            } else {
                rightText.setVisibility(VISIBLE);
                rightText.setText(rightString);
                int rightTextColor = a.getColor(
                        R.styleable.EXNavigationView_ex_text_right_color,
                        ContextCompat.getColor(getContext(), R.color.ex_nav_right_text));
                rightText.setTextColor(rightTextColor);
            }

            // A right image takes priority over right text: the text is blanked and the image set
            // as the text view's background. On levels below Jelly Bean, where setBackground is
            // missing, the image is not applied.
            Drawable rightImg = a.getDrawable(R.styleable.EXNavigationView_ex_right_img);
            if (rightImg != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                rightText.setVisibility(VISIBLE);
                rightText.setText("");
                rightText.setBackground(rightImg);
            }
            Drawable leftImg = a.getDrawable(R.styleable.EXNavigationView_ex_left_img);
            if (leftImg != null) {
                leftIcon.setImageDrawable(leftImg);
            }

        } finally {
            a.recycle();
        }

    }
}
