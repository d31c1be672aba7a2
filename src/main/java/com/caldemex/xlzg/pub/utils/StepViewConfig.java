/*
 * Holds the icons and color resources for a horizontal step indicator as a lazily created shared
 * instance. setStepData turns a list of titles and the current position into step states of 1 for
 * done, 0 for current and -1 for pending. It then applies text size, line and text colors, the
 * completed icon, the default icons and the icon for the current step.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.baoyachi.stepview.bean.StepBean;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;

import java.util.ArrayList;
import java.util.List;

public class StepViewConfig {

    /**
     * Set only when the instance is built, so later calls with other contexts leave it unchanged.
     */
    public static Context appContext;
    public static StepViewConfig instance;

    /**
     * Indexed by the current step position to pick the in-progress icon. With four entries, that
     * position must be between 0 and 3.
     */
    public List<Drawable> stepDrawables = new ArrayList<>();
    public List<Drawable> stepDrawablesAlt = new ArrayList<>();

    public int backgroundRes = R.mipmap.icon_verified_xxhdpi;
    public int unselectedColorRes = R.color.color_D5DDE6;
    public int completedLineColorRes = R.color.colorPrimary;
    public int selectedTextColorRes = R.color.color_4D4D4D;
    public int selectedIconColorRes = R.color.color_4D4D4D;

    public StepViewConfig(Context context) {
        appContext = context;

        stepDrawables.add(ContextCompat.getDrawable(appContext, R.mipmap.icon_step_step_4_xxhdpi));

        stepDrawables.add(ContextCompat.getDrawable(appContext, R.mipmap.icon_step_default_1_xxhdpi));
        stepDrawables.add(ContextCompat.getDrawable(appContext, R.mipmap.icon_step_default_2_xxhdpi));
        stepDrawables.add(ContextCompat.getDrawable(appContext, R.mipmap.icon_step_default_3_xxhdpi));

        // 默认图标
        stepDrawablesAlt.add(ContextCompat.getDrawable(appContext, R.mipmap.icon_step_step_4_xxhdpi));
        // This whole list is passed as the default icons for steps that are not current.
        stepDrawablesAlt.add(ContextCompat.getDrawable(appContext, 2131231527));
        stepDrawablesAlt.add(ContextCompat.getDrawable(appContext, 2131231528));
        stepDrawablesAlt.add(ContextCompat.getDrawable(appContext, 2131231526));
    }

    /**
     * The first call builds the instance, and later calls return it whatever context they pass.
     */
    public static StepViewConfig getInstance(Context context) {
        if (instance == null) {
            instance = new StepViewConfig(context);
        }

        return instance;
    }

    public void setStepData(XG_HorizaontalStepView stepView, int currentStepPosition, List<String> stepTitles) {
        Context context = stepView.getContext();
        List<StepBean> stepsBeanList = new ArrayList<>();
        for (int i = 0; i < stepTitles.size(); i++) {

            StepBean stepBean2;

            // For example, three titles with position 1 give the states 1, 0 and -1.
            if (i < currentStepPosition) {
                // 已完成步骤
                stepBean2 = new StepBean(stepTitles.get(i), 1);
            } else if (i == currentStepPosition) {
                // 正在进行
                stepBean2 = new StepBean(stepTitles.get(i), 0);
            } else {
                // 未进行及未完成步骤
                stepBean2 = new StepBean(stepTitles.get(i), -1);
            }
            stepsBeanList.add(stepBean2);
        }

        // The current-step icon is read from stepDrawables at currentStepPosition, so that
        // position must be between 0 and 3 even when there are more titles, or get throws
        // IndexOutOfBoundsException.
        stepView.setStepList(stepsBeanList)
                .setTextSize(13)
                // 完成取色
                .setCompletedLineColor(ContextCompat.getColor(context, completedLineColorRes))
                .setUnCompletedLineColor(ContextCompat.getColor(context, unselectedColorRes))
                .setCompletedTextColor(ContextCompat.getColor(context, selectedIconColorRes))
                .setUnCompletedTextColor(ContextCompat.getColor(context, selectedTextColorRes))
                .setCompleteIcon(ContextCompat.getDrawable(context, backgroundRes))
                // 未进行及未完成图标
                .setDefaultIcons(stepDrawablesAlt)
                // 正在进行图标
                .setAttentionIcon(stepDrawables.get(currentStepPosition));
    }
}
