// Stand-in for Android-PickerView (not served by Maven Central): the settings a builder collects and a picker view reads.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;
    public View.OnClickListener cancelListener;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public boolean[] cyclic = {false, false, false};
    public int[] selectOptions = {0, 0, 0};
    public boolean restoreItem;
    public boolean centerLabel = true;
    public boolean dialog;
    public boolean outSideCancelable = true;

    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    public int titleSize = 18;
    public int subCalSize = 17;
    public int cancelColor = Color.BLUE;
    public int submitColor = Color.BLUE;
    public int titleColor = Color.BLACK;
    public int textColorCenter = Color.BLACK;
    public int titleBgColor = Color.LTGRAY;
    public int bgColor = Color.WHITE;
    public float lineSpacingMultiplier = 1.6f;
    public int itemVisibleCount = 7;
}
