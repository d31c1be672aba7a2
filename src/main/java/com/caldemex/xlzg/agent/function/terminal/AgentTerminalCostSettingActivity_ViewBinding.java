/*
 * Wires the views of AgentTerminalCostSettingActivity from a given root view. Five chooser views
 * are looked up, stored on the activity and given debounced click listeners, and all five
 * listeners forward to the activity's single OnClick handler. The cost edit field and the button
 * are only looked up and stored. unbind reverses this exactly once: it nulls the activity's fields
 * and then detaches the listeners through the separately kept View fields.
 */
package com.caldemex.xlzg.agent.function.terminal;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class AgentTerminalCostSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public AgentTerminalCostSettingActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove this view's click
   * listener after that field has been nulled.
   */
  public View agentNameView;

  public View terminalCategoryView;

  public View brandInfoView;

  public View terminalModeView;

  public View terminalDescView;

  @UiThread
  public AgentTerminalCostSettingActivity_ViewBinding(final AgentTerminalCostSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception that names the field and the method if the id is missing from the
    // layout, so a layout change that drops this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.cv_agentName, "field 'cv_agentName' and method 'OnClick'");
    target.cv_agentName = Utils.castView(view, R.id.cv_agentName, "field 'cv_agentName'", EXChooserView.class);
    agentNameView = view;
    // DebouncingOnClickListener drops clicks that follow one another closely, so a double tap does
    // not call OnClick twice. All five choosers share one handler, which must tell them apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_terminalCategory, "field 'cv_terminalCategory' and method 'OnClick'");
    target.cv_terminalCategory = Utils.castView(view, R.id.cv_terminalCategory, "field 'cv_terminalCategory'", EXChooserView.class);
    terminalCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_brandInfo, "field 'cv_brandInfo' and method 'OnClick'");
    target.cv_brandInfo = Utils.castView(view, R.id.cv_brandInfo, "field 'cv_brandInfo'", EXChooserView.class);
    brandInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_terminalMode, "field 'cv_terminalMode' and method 'OnClick'");
    target.cv_terminalMode = Utils.castView(view, R.id.cv_terminalMode, "field 'cv_terminalMode'", EXChooserView.class);
    terminalModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_terminalDesc, "field 'cv_terminalDesc' and method 'OnClick'");
    target.cv_terminalDesc = Utils.castView(view, R.id.cv_terminalDesc, "field 'cv_terminalDesc'", EXChooserView.class);
    terminalDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // No click listener is attached to these two views, so they have no matching entry in unbind's
    // listener cleanup.
    target.et_terminalCost = Utils.findRequiredViewAsType(source, R.id.et_terminalCost, "field 'et_terminalCost'", XX_LineWithEditView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentTerminalCostSettingActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of working on an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_agentName = null;
    target.cv_terminalCategory = null;
    target.cv_brandInfo = null;
    target.cv_terminalMode = null;
    target.cv_terminalDesc = null;
    target.et_terminalCost = null;
    target.btn = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // listeners, which capture target.
    agentNameView.setOnClickListener(null);
    agentNameView = null;
    terminalCategoryView.setOnClickListener(null);
    terminalCategoryView = null;
    brandInfoView.setOnClickListener(null);
    brandInfoView = null;
    terminalModeView.setOnClickListener(null);
    terminalModeView = null;
    terminalDescView.setOnClickListener(null);
    terminalDescView = null;
  }
}
