/*
 * Builds a full-screen reminder popup from one inflated layout whose views ButterKnife binds into
 * the public fields during construction. Callers chain the setters, each of which returns this, to
 * fill in the title, icon, up to three content lines, a shop line and the buttons, then call show
 * with a parent view. Button clicks only forward to the given listener with this dialog; nothing
 * here dismisses the popup on click, so listeners call dismiss themselves. Most setters that take
 * text hide their view when the text is empty and show it otherwise.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvarex.sdk.R;

public class CommonRemindDialogUtil {

    /**
     * Callback for confirm and cancel taps. It receives this dialog so the handler can dismiss it
     * or query it.
     */
    public interface ClickListener {
        void onClick(CommonRemindDialogUtil dialog);
    }

    /**
     * Created once in the constructor, MATCH_PARENT in both dimensions, and reused by every show
     * and dismiss.
     */
    public PopupWindow popupWindow;
    /**
     * Display density, read once. Only setContentColorAndSize uses it, to scale a size into
     * pixels.
     */
    public float density;
    public Context context;

    /**
     * Filled by ButterKnife.bind in the constructor. These fields are null before that call and
     * after the binding is unbound.
     */
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.ll_button)
    public LinearLayout ll_button;
    @BindView(R.id.tv_shopName)
    public TextView tv_shopName;
    @BindView(R.id.tv_contentSecond)
    public TextView tv_contentSecond;
    @BindView(R.id.iv_title)
    public ImageView iv_title;
    @BindView(R.id.cb_neverShow)
    public CheckBox cb_neverShow;
    @BindView(R.id.tv_contentThird)
    public TextView tv_contentThird;


    public CommonRemindDialogUtil(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        this.context = context;
        View popView = LayoutInflater.from(context).inflate(R.layout.xg_layout_dialog_common_remind, null);
        // Binding must come before any setter runs, since every setter touches these view fields.
        ButterKnife.bind(this, popView);
        this.popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public CommonRemindDialogUtil setContent(String content) {
        tv_content.setText(content);
        return this;
    }


    public boolean isShowing() {
        return popupWindow.isShowing();
    }


    public CommonRemindDialogUtil setContentThird(String content) {
        if (TextUtils.isEmpty(content)) {
            tv_contentThird.setVisibility(View.GONE);
        } else {
            tv_contentThird.setVisibility(View.VISIBLE);
            tv_contentThird.setText(content);
        }

        return this;
    }


    public CommonRemindDialogUtil setShopName(String shopName) {
        if (TextUtils.isEmpty(shopName)) {
            tv_shopName.setVisibility(View.GONE);
        } else {
            tv_shopName.setVisibility(View.VISIBLE);
            // A fixed label is prefixed to the name, so the shown text is never the bare name.
            tv_shopName.setText("店铺名称：" + shopName);
        }

        return this;
    }

    public CommonRemindDialogUtil setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        return this;
    }

    public CommonRemindDialogUtil setContentStyled(String content, boolean bold) {
        tv_content.setText(content);
        // With bold false nothing is reset: a color or typeface set earlier stays.
        if (bold) {
            tv_content.setTextColor(context.getColor(R.color.black));
            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        return this;
    }

    public CommonRemindDialogUtil setContentSecond(String content) {
        if (TextUtils.isEmpty(content)) {
            tv_contentSecond.setVisibility(View.GONE);
        } else {
            tv_contentSecond.setVisibility(View.VISIBLE);
            tv_contentSecond.setText(content);
        }

        return this;
    }

    public CommonRemindDialogUtil setContentWithGravity(int gravity, String content) {
        tv_content.setGravity(gravity);
        tv_content.setText(content);
        return this;
    }

    /**
     * The checkbox state is read only by the listener of setConfirmButton, at click time.
     */
    public CommonRemindDialogUtil showNeverShowCheckbox() {
        cb_neverShow.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonRemindDialogUtil setContentSecondWithGravity(int gravity, String content) {
        if (TextUtils.isEmpty(content)) {
            tv_contentSecond.setVisibility(View.GONE);
        } else {
            tv_contentSecond.setVisibility(View.VISIBLE);
            tv_contentSecond.setGravity(gravity);
            tv_contentSecond.setText(content);
        }

        return this;
    }

    public CommonRemindDialogUtil setSpannableContent(int gravity, SpannableStringBuilder spannableStringBuilder) {
        tv_content.setGravity(gravity);
        tv_content.setText(spannableStringBuilder);

        return this;
    }

    public CommonRemindDialogUtil setSecondSpannableContent(int gravity, SpannableStringBuilder spannableStringBuilder) {
        // Unlike setContentSecond, this always shows the view, even for empty text.
        tv_contentSecond.setVisibility(View.VISIBLE);
        tv_contentSecond.setGravity(gravity);
        tv_contentSecond.setText(spannableStringBuilder);

        return this;
    }

    public CommonRemindDialogUtil setContentColorAndSize(int color, int size) {
        tv_content.setTextColor(color);
        // size is treated as density-independent units: size 14 on a density-3 screen gives 14 * 3
        // = 42 px.
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * density);
        return this;
    }

    /**
     * Reveals the button row and the confirm button. The listener gets whether the never-show box
     * is checked at the moment of the click, not when this method is called.
     */
    public CommonRemindDialogUtil setConfirmButton(String text, CheckedClickListener listener) {


        ll_button.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(CommonRemindDialogUtil.this, cb_neverShow.isChecked());
            }
        });
        tv_confirm.setText(text);
        return this;
    }

    public CommonRemindDialogUtil setConfirmAction(String text, ClickListener listener) {


        ll_button.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(CommonRemindDialogUtil.this);
            }
        });

        tv_confirm.setText(text);
        return this;
    }

    /**
     * Same as setConfirmAction, but also sets the confirm text color.
     */
    public CommonRemindDialogUtil setConfirmButtonColor(String text, int color, ClickListener listener) {


        ll_button.setVisibility(View.VISIBLE);
        tv_confirm.setVisibility(View.VISIBLE);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(CommonRemindDialogUtil.this);
            }
        });
        tv_confirm.setText(text);
        tv_confirm.setTextColor(color);
        return this;
    }

    /**
     * Empty text hides only the cancel view; the button row is still made visible and the listener
     * is still attached.
     */
    public CommonRemindDialogUtil setCancelButton(String text, ClickListener listener) {
        ll_button.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(text)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }

        tv_cancel.setOnClickListener(view -> listener.onClick(this));
        tv_cancel.setText(text);
        return this;
    }

    public CommonRemindDialogUtil setIcon(Drawable resourceId) {
        iv_title.setVisibility(View.VISIBLE);
        iv_title.setImageDrawable(resourceId);
        return this;
    }

    public void dismiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public void show(View parent) {
        if (null != popupWindow) {
            // PopupWindow ignores showAtLocation while it is already showing, so dismissing first
            // lets a repeat call show the popup again over the given parent at the top-left
            // corner.
            popupWindow.dismiss();
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }


    /**
     * Used by setConfirmButton. never is the checked state of the never-show checkbox when confirm
     * was tapped.
     */
    public interface CheckedClickListener {
        void onClick(CommonRemindDialogUtil dialog, boolean never);
    }
}
