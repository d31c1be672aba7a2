// Stand-in for Android-PickerView (not served by Maven Central): the dialog a picker shows: a title bar with cancel and OK (or the caller's own layout) over a row of wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private LinearLayout contentContainer;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
    }

    /** Builds the content: a title bar and the wheel row, or the caller's layout with the wheel row in its @id/timepicker or @id/optionspicker group (else below it). */
    protected LinearLayout buildContent(int wheelRowId) {
        contentContainer = new LinearLayout(mPickerOptions.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(mPickerOptions.bgColor);
        ViewGroup wheelParent = null;
        if (mPickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(mPickerOptions.context).inflate(mPickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            View host = custom.findViewById(wheelRowId);
            if (host instanceof ViewGroup) {
                wheelParent = (ViewGroup) host;
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(titleBar());
        }
        LinearLayout row = new LinearLayout(mPickerOptions.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        if (wheelParent != null) {
            wheelParent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            row.setId(wheelRowId);
            contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return row;
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(mPickerOptions.context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(mPickerOptions.titleBgColor);
        Button cancel = new Button(mPickerOptions.context);
        cancel.setText(mPickerOptions.cancelText);
        cancel.setTextColor(mPickerOptions.cancelColor);
        cancel.setTextSize(mPickerOptions.subCalSize);
        TextView title = new TextView(mPickerOptions.context);
        title.setText(mPickerOptions.titleText);
        title.setTextColor(mPickerOptions.titleColor);
        title.setTextSize(mPickerOptions.titleSize);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(mPickerOptions.context);
        submit.setText(mPickerOptions.submitText);
        submit.setTextColor(mPickerOptions.submitColor);
        submit.setTextSize(mPickerOptions.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelListener != null) {
                    mPickerOptions.cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        return bar;
    }

    /** Hands the wheels' current choice to the caller's select listener. */
    public abstract void returnData(View submitView);

    protected WheelView addWheel(LinearLayout row, int id) {
        WheelView wheel = new WheelView(mPickerOptions.context);
        if (id != 0) {
            wheel.setId(id);
        }
        wheel.setItemsVisibleCount(mPickerOptions.itemVisibleCount);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Puts texts on a wheel and selects index (clamped); an empty list shows one blank row. */
    protected static void fill(WheelView wheel, List<String> texts, int index, boolean cyclic) {
        String[] shown = texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(cyclic && shown.length > 2);
        wheel.setValue(Math.max(0, Math.min(shown.length - 1, index)));
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (contentContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
        }
        dialog = new Dialog(mPickerOptions.context);
        dialog.setContentView(contentContainer);
        dialog.setCanceledOnTouchOutside(mPickerOptions.outSideCancelable);
        if (!mPickerOptions.dialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
