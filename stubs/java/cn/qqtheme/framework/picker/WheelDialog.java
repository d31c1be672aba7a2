// Stand-in for WheelPicker / AndroidPicker (cn.qqtheme, not served by Maven Central): the dialog both pickers share, a title bar with cancel and OK over a row of number wheels.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class WheelDialog {

    final Activity activity;
    final List<NumberPicker> wheels = new ArrayList<>();
    Dialog dialog;
    String title = "";
    boolean cycleDisable;

    WheelDialog(Activity activity) {
        this.activity = activity;
    }

    NumberPicker addWheel(LinearLayout row, int min, int max, int value, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        fill(wheel, min, max, label);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(!cycleDisable);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.add(wheel);
        return wheel;
    }

    static void fill(NumberPicker wheel, int min, int max, String label) {
        String[] shown = new String[max - min + 1];
        for (int i = min; i <= max; i++) {
            shown[i - min] = String.format(Locale.US, "%02d", i) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(shown);
    }

    /** Shows title, cancel, OK and the wheels in row; onOk runs before the dialog closes. */
    void show(LinearLayout row, final Runnable onOk) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        Button ok = new Button(activity);
        ok.setText("确定");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        root.addView(row);
        dialog = new Dialog(activity);
        dialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk.run();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
