// Stand-in for Android-PickerView (not served by Maven Central): a picker of up to three linked option lists (e.g. province, city, county); the second and third lists follow the choice on the wheel before them.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        LinearLayout row = buildContent(R.id.optionspicker);
        wheel1 = addWheel(row, R.id.options1);
        wheel2 = addWheel(row, R.id.options2);
        wheel3 = addWheel(row, R.id.options3);
        NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    selected[0] = newVal;
                    if (!mPickerOptions.restoreItem) {
                        selected[1] = 0;
                        selected[2] = 0;
                    }
                } else if (picker == wheel2) {
                    selected[1] = newVal;
                    if (!mPickerOptions.restoreItem) {
                        selected[2] = 0;
                    }
                } else {
                    selected[2] = newVal;
                }
                refreshWheels();
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
                }
            }
        };
        wheel1.setOnValueChangedListener(follow);
        wheel2.setOnValueChangedListener(follow);
        wheel3.setOnValueChangedListener(follow);
        setSelectOptions(options.selectOptions[0], options.selectOptions[1], options.selectOptions[2]);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        refreshWheels();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refreshWheels();
    }

    private List<?> level2() {
        return options2Items != null && selected[0] < options2Items.size() ? options2Items.get(selected[0]) : null;
    }

    private List<?> level3() {
        if (options3Items == null || selected[0] >= options3Items.size() || options3Items.get(selected[0]) == null) {
            return null;
        }
        List<List<T>> byCity = options3Items.get(selected[0]);
        return selected[1] < byCity.size() ? byCity.get(selected[1]) : null;
    }

    private static int clamp(int index, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
    }

    private void refreshWheels() {
        selected[0] = clamp(selected[0], options1Items);
        show(wheel1, options1Items, 0, 0);
        List<?> second = level2();
        selected[1] = clamp(selected[1], second);
        show(wheel2, second, 1, 1);
        List<?> third = level3();
        selected[2] = clamp(selected[2], third);
        show(wheel3, third, 2, 2);
    }

    private void show(WheelView wheel, List<?> items, int level, int labelIndex) {
        if (items == null) {
            if (level > 0 && (level == 1 ? options2Items == null : options3Items == null)) {
                wheel.setVisibility(View.GONE);
            }
            fill(wheel, new ArrayList<String>(), 0, false);
            return;
        }
        List<String> texts = new ArrayList<>();
        String label = mPickerOptions.centerLabel ? "" : mPickerOptions.labels[labelIndex];
        for (Object item : items) {
            String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            texts.add((text == null ? "" : text) + label);
        }
        fill(wheel, texts, selected[level], mPickerOptions.cyclic[level]);
    }

    @Override
    public void returnData(View submitView) {
        selected[0] = wheel1.getValue();
        selected[1] = wheel2.getValue();
        selected[2] = wheel3.getValue();
        refreshWheels();
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], submitView);
        }
    }
}
