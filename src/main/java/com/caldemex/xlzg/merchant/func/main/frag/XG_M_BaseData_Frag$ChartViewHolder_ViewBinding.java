/*
 * Binds the chart row's title text, title container and combined chart from an inflated row view
 * onto the public fields of a ChartViewHolder, and releases them again on unbind. The constructor
 * looks up each view by id and fails at once if one is missing or has the wrong type, so the row
 * layout must contain all three.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.CombinedChart;
import com.caldemex.xlzg.R;

public class XG_M_BaseData_Frag$ChartViewHolder_ViewBinding implements Unbinder {
  public XG_M_BaseData_Frag.ChartViewHolder target;

  @UiThread
  public XG_M_BaseData_Frag$ChartViewHolder_ViewBinding(XG_M_BaseData_Frag.ChartViewHolder target,
      View source) {
    this.target = target;

    target.tv_chartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chartTitle, "field 'tv_chartTitle'", TextView.class);
    target.ll_chartTitle = Utils.findRequiredViewAsType(source, R.id.ll_chartTitle, "field 'll_chartTitle'", LinearLayout.class);
    target.combinedChart = Utils.findRequiredViewAsType(source, R.id.chart_combine, "field 'combinedChart'", CombinedChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BaseData_Frag.ChartViewHolder target = this.target;
    // Unbinding works once only: target is nulled before the fields are cleared, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_chartTitle = null;
    target.ll_chartTitle = null;
    target.combinedChart = null;
  }
}
