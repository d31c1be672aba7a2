/*
 * Builds dialogs from one inflated layout, ex_layout_dialog, configured through a Builder. Callers
 * set values with the chained setters or the public fields, then create() inflates the layout and
 * takes one of two paths. With a custom view, that view fills the whole content area and the
 * window is anchored full width at the bottom. Otherwise create() wires optional positive and
 * negative buttons, an optional bottom view, and either a replacement message view or plain
 * message text. showMessage is a shortcut for a non-cancellable one-button notice.
 */
package com.caldemex.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.caldemex.common.R;
import com.caldemex.common.util.UiUtils;

/**
 * 一个统一的弹窗，适配各种不同样式的弹窗。
 */
public class MessageDialog extends Dialog {

    /**
     * A transparent window background leaves only the backgrounds of the inflated layout visible
     * around the content.
     */
    public MessageDialog(@NonNull Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Anchors the window to the bottom edge, removes decor padding and stretches it to full width
     * with content height; create() calls it only for dialogs built with a custom view.
     */
    public void applyBottomLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }


    /**
     * Neither Back nor an outside tap closes this dialog, and its single button reads 知道了. With a
     * null listener the button just dismisses; with a listener the dialog stays open unless the
     * listener dismisses it. A null context returns without showing anything.
     */
    public static void showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        Builder b = new MessageDialog.Builder(context);
        b.setCancelable(false);
        b.setCanceledOnTouchOutside(false);
        b.setMessage(message);
        b.setPositiveButton("知道了", listener);

        MessageDialog dialog = b.create();
        dialog.show();

    }

    public static class Builder {
        public String message;
        public View messageContentView;
        public String positiveText;
        public View customView;
        /**
         * When set, replaces the whole button row in create(), including any positive and negative
         * buttons configured; it is set by assigning the field directly.
         */
        public View bottomView;
        public String negativeText;
        public int messageBackgroundRes;
        /**
         * -1 means unset; create() then falls back to messageBackgroundRes and then a default
         * drawable, and reads any of these only when messageContentView is set. It is set by
         * assigning the field directly.
         */
        public int backgroundRes = -1;
        public RelativeLayout contentLayout;
        public Context context;
        public OnClickListener positiveListener;
        public OnClickListener negativeListener;
        public boolean useMargin = false;
        /**
         * Must not be null when create() runs, because it is unboxed into Dialog.setCancelable.
         */
        public Boolean cancelable = true;
        public Boolean cancelableOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;

        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int resId) {
            this.message = (String) context.getText(resId);
            return this;
        }

        public Builder setCustomView(View view) {
            this.customView = view;

            return this;
        }

        public Builder setMessageContentView(View view) {
            this.messageContentView = view;

            return this;
        }

        public Builder setMessageBackground(int resId) {
            this.messageBackgroundRes = resId;

            return this;
        }


        public Builder setPositiveButton(int textId,
                                         final OnClickListener listener) {
            this.positiveText = (String) context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId,
                                         final OnClickListener listener) {
            this.negativeText = (String) context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text,
                                         final OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text,
                                         final OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setUseMargin(boolean useMargin) {
            this.useMargin = useMargin;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean boolCall) {

            this.cancelableOnTouchOutside = boolCall;
            return this;
        }

        public Builder setCancelable(Boolean canCel) {

            this.cancelable = canCel;
            return this;
        }

        /**
         * Each call inflates a fresh layout and a new dialog, and rebinds the public view fields
         * such as messageTv and positiveTv to views of that newest layout.
         */
        public MessageDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final MessageDialog dialog = new MessageDialog(context);
            //点击外部退出
            dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
            dialog.setCancelable(cancelable);
            // The framework requires requestWindowFeature before setContentView; moving it after
            // either setContentView call below would throw.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            View layout = inflater.inflate(R.layout.ex_layout_dialog, null);
            contentLayout = layout.findViewById(R.id.ex_main_content_rl);
            // useMargin adds UiUtils.dpToPx(100) above and below the content area. The cast means
            // the parent of ex_main_content_rl in the layout has to be a FrameLayout.
            if (contentLayout != null && useMargin) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                layoutParams.setMargins(0, (int) UiUtils.dpToPx(100), 0, (int) UiUtils.dpToPx(100));
            }
            // The custom view path resets those margins to zero, replaces everything in the
            // content area and returns early, so message, buttons, bottomView and
            // messageContentView are all ignored for this dialog.
            if (customView != null) {
                if (contentLayout != null && useMargin) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                }
                contentLayout.removeAllViews();
                contentLayout.addView(customView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                dialog.setContentView(layout);
                dialog.applyBottomLayout();

                return dialog;
            }

            messageTv = layout.findViewById(R.id.ex_message_tv);
            // Lets a message longer than the text view's height scroll inside it.
            messageTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            negativeTv = layout.findViewById(R.id.ex_negative_tv);
            positiveTv = layout.findViewById(R.id.ex_positive_tv);
            negativeLayout = layout.findViewById(R.id.ex_negative_layout);
            positiveLayout = layout.findViewById(R.id.ex_positive_layout);
            buttonLayout = layout.findViewById(R.id.ll_button);
            splitView = layout.findViewById(R.id.ex_split_v);

            // With a listener, a tap reports BUTTON_POSITIVE and leaves dismissal to the listener;
            // without one, the tap only dismisses.
            if (positiveText != null) {
                positiveTv.setText(positiveText);
                if (positiveListener != null) {
                    positiveLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {

                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                } else {
                    positiveLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            //关闭对话框
                            dialog.dismiss();

                        }
                    });
                }
            } else {
                // A dialog without positive text loses that button and the split line; the
                // negative branch below does the same, so the line shows only when both buttons
                // do.
                positiveLayout.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            }

            if (negativeText != null) {
                negativeTv.setText(negativeText);
                if (negativeListener != null) {
                    negativeLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                } else {
                    negativeLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                }
            } else {
                negativeLayout.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            }

            // A bottom view replaces the button row after the buttons were configured, hides the
            // line above it and makes the row background transparent so the bottom view's own
            // styling shows.
            if(bottomView != null){
                View line = layout.findViewById(R.id.line);
                line.setVisibility(View.GONE);
                buttonLayout.removeAllViews();
                buttonLayout.setBackgroundColor(context.getResources().getColor(R.color.ex_transparency));
                buttonLayout.addView(bottomView,new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
            }

            if (messageContentView != null) {
                ((RelativeLayout) layout.findViewById(R.id.ex_msg_content_rl))
                        .removeAllViews();
                ((RelativeLayout) layout.findViewById(R.id.ex_msg_content_rl))
                        .addView(messageContentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));

                // Background order for the replacement message view: backgroundRes when not -1,
                // otherwise messageBackgroundRes when not 0, otherwise the rounded-top white
                // drawable.
                if (backgroundRes != -1) {
                    ((RelativeLayout) layout.findViewById(R.id.ex_msg_content_rl))
                            .setBackgroundResource(backgroundRes);
                } else if (messageBackgroundRes != 0) {
                    ((RelativeLayout) layout.findViewById(R.id.ex_msg_content_rl))
                            .setBackgroundResource(messageBackgroundRes);
                } else {
                    ((RelativeLayout) layout.findViewById(R.id.ex_msg_content_rl))
                            .setBackgroundResource(R.drawable.ex_dialog_white_shape_toprounder);
                }

            } else {
                // A null or empty message hides the text view instead of leaving an empty gap.
                if (!TextUtils.isEmpty(message)) {
                    if (!TextUtils.isEmpty(message)) {
                        messageTv.setText(message);
                    } else {
                        messageTv.setVisibility(View.GONE);
                    }
                } else {
                    messageTv.setVisibility(View.GONE);
                }
            }

            // This path does not call applyBottomLayout, so the window keeps the default dialog
            // placement.
            dialog.setContentView(layout);
            return dialog;
        }


        /**
         * These are null before the first create(), and a create() that takes the custom view path
         * leaves them pointing at whatever an earlier call bound.
         */
        public TextView negativeTv;
        public TextView positiveTv;
        public TextView messageTv;


        public View negativeLayout, positiveLayout, splitView;
        public LinearLayout buttonLayout;

    }
}
