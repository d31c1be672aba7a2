package com.caldemex.ocrlib.motion.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldemex.ocrlib.motion.type.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of the liveness motion steps: one label a step, grey while undone, orange while current,
 * green once completed.
 */
public class MotionStepControlFragment extends Fragment {
    public static final int COLOR_UNDO = Color.parseColor("#999999");
    public static final int COLOR_CURRENT = Color.parseColor("#FF9800");
    public static final int COLOR_COMPLETED = Color.parseColor("#4CAF50");

    public final List<StepBean> mStepBeans = new ArrayList<>();
    public LinearLayout mStepsLayout;

    public static MotionStepControlFragment newInstance() {
        return new MotionStepControlFragment();
    }

    public void addMotionStepBeans(List<StepBean> stepBeans) {
        if (stepBeans != null) {
            mStepBeans.addAll(stepBeans);
        }
        refresh();
    }

    /**
     * Marks one step; an index outside the list is ignored.
     */
    public void updateMotionStep(int index, StepBean.StepState state) {
        if (index < 0 || index >= mStepBeans.size()) {
            return;
        }
        mStepBeans.get(index).setState(state);
        refresh();
    }

    public void resetMotionStep() {
        for (StepBean bean : mStepBeans) {
            bean.setState(StepBean.StepState.STEP_UNDO);
        }
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mStepsLayout = new LinearLayout(inflater.getContext());
        mStepsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mStepsLayout.setGravity(Gravity.CENTER);
        refresh();
        return mStepsLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mStepsLayout = null;
    }

    public void refresh() {
        if (mStepsLayout == null) {
            return;
        }
        mStepsLayout.removeAllViews();
        int padding = (int) (8 * mStepsLayout.getResources().getDisplayMetrics().density);
        for (StepBean bean : mStepBeans) {
            TextView label = new TextView(mStepsLayout.getContext());
            label.setText(bean.getName());
            label.setPadding(padding, padding / 2, padding, padding / 2);
            label.setTextColor(bean.getState() == StepBean.StepState.STEP_COMPLETED ? COLOR_COMPLETED
                    : bean.getState() == StepBean.StepState.STEP_CURRENT ? COLOR_CURRENT : COLOR_UNDO);
            label.setSelected(bean.getState() == StepBean.StepState.STEP_CURRENT);
            mStepsLayout.addView(label);
        }
    }
}
