/*
 * A reusable full-screen popup whose text, buttons and title image are set through chained
 * setters, each returning the same instance. The constructor inflates the layout and binds the
 * views through ButterKnife; tv_title is not bound and is looked up by setTitle instead. Each
 * button callback receives the popup, so a handler can dismiss or reconfigure it. reset returns
 * the content, title and listeners to empty before the popup is reused.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldemex.xlzg.R;

/*
* 不再申请弹窗
* */
public class PopupWindowEAccountNeverApply {

    /**
     * Content fills the parent in both directions.
     */
    public PopupWindow popupWindow;

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.tv_contentSecond)
    public TextView tv_contentSecond;
    @BindView(R.id.iv_title)
    public ImageView iv_title;
    @BindView(R.id.tv_nevermind)
    public TextView tv_nevermind;

    public PopupWindowEAccountNeverApply(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_eaccount_neverapply, null);
        ButterKnife.bind(this, view);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public PopupWindowEAccountNeverApply setContent(String content) {
        tv_content.setText(content);
        return self();
    }

    /**
     * Null or empty hides the second line; any other text shows it.
     */
    public PopupWindowEAccountNeverApply setContentSecond(String contentSecond) {
        if (TextUtils.isEmpty(contentSecond)) {
            tv_contentSecond.setVisibility(View.GONE);
        } else {
            tv_contentSecond.setVisibility(View.VISIBLE);
            tv_contentSecond.setText(contentSecond);
        }
        return self();
    }

    /**
     * An empty name hides the button, but the listener is still attached and the text is still
     * set.
     */
    public PopupWindowEAccountNeverApply setCancel(String name, final ActionCallback callback) {
        if (TextUtils.isEmpty(name)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
        tv_cancel.setOnClickListener(v -> callback.onClick(this));
        tv_cancel.setText(name);
        return self();
    }

    /**
     * Always shows the button, even for an empty name.
     */
    public PopupWindowEAccountNeverApply setConfirm(String name, final ActionCallback callback) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(PopupWindowEAccountNeverApply.this);
            }
        });
        tv_confirm.setText(name);
        return self();
    }

    /**
     * Only the listener is set; the button's text and visibility come from the layout.
     */
    public PopupWindowEAccountNeverApply setNevermind(final ActionCallback callback) {
        tv_nevermind.setOnClickListener(v -> callback.onClick(PopupWindowEAccountNeverApply.this));
        return self();
    }

    /**
     * Clears an earlier configuration: title, both content lines, title image and the button
     * listeners go back to empty, so the setters that follow give the whole configuration.
     */
    public PopupWindowEAccountNeverApply reset() {
        // setTitle(null) hides the title. The cancel and confirm buttons keep their earlier text
        // and visibility until set again.
        setTitle(null);
        tv_content.setText("");
        tv_contentSecond.setVisibility(View.GONE);
        iv_title.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(null);
        tv_confirm.setOnClickListener(null);
        tv_nevermind.setOnClickListener(null);
        return self();
    }

    /**
     * An empty title hides the title line.
     */
    public PopupWindowEAccountNeverApply setTitle(String title) {
        // A null title is treated like an empty one.
        TextView tv_title = popupWindow.getContentView().findViewById(R.id.tv_title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_title.setText(title);
        return self();
    }

    public PopupWindowEAccountNeverApply setTitleImage(Drawable drawable) {
        // The image is shown whatever drawable is given, including null.
        iv_title.setVisibility(View.VISIBLE);
        iv_title.setImageDrawable(drawable);
        return self();
    }

    /**
     * Dismissing first lets a repeated show re-anchor; the popup is placed at the top-left of the
     * parent's window.
     */
    public void show(View parent) {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returned by every setter so calls can be chained.
     */
    public PopupWindowEAccountNeverApply self() { return this; }

    /**
     * Receives the popup itself so that the handler can dismiss it.
     */
    public interface ActionCallback {
        void onClick(PopupWindowEAccountNeverApply popupWindowEAccountNeverApply);
    }
}
