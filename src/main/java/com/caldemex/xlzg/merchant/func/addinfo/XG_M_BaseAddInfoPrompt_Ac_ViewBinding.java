/*
 * Binds XG_M_BaseAddInfoPrompt_Ac's four tab and text fields from a root view, forwards clicks on
 * the next button to its onClick, and undoes both in unbind.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XX_TabView;

public class XG_M_BaseAddInfoPrompt_Ac_ViewBinding implements Unbinder {
  public XG_M_BaseAddInfoPrompt_Ac target;

  /**
   * Kept only so unbind can detach its listener; it stays null when the layout lacks the view.
   */
  public View nextView;

  @UiThread
  public XG_M_BaseAddInfoPrompt_Ac_ViewBinding(final XG_M_BaseAddInfoPrompt_Ac target,
      View source) {
    this.target = target;

    View view;
    target.xg_top_01 = Utils.findRequiredViewAsType(source, 2131300896, "field 'xg_top_01'", XX_TabView.class);
    target.xg_top_02 = Utils.findRequiredViewAsType(source, 2131300899, "field 'xg_top_02'", TextView.class);
    target.xg_center_01 = Utils.findRequiredViewAsType(source, 2131300780, "field 'xg_center_01'", XX_TabView.class);
    target.xg_center_02 = Utils.findRequiredViewAsType(source, 2131300781, "field 'xg_center_02'", TextView.class);
    // findViewById is used instead of a required lookup, so a missing button is skipped rather
    // than throwing, which matches the @Optional handler.
    view = source.findViewById(2131297116);
    if (view != null) {
      nextView = view;
      // DebouncingOnClickListener drops quick repeat clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BaseAddInfoPrompt_Ac target = this.target;
    // A second unbind throws. The target is cleared first, and its fields are then nulled through
    // the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_top_01 = null;
    target.xg_top_02 = null;
    target.xg_center_01 = null;
    target.xg_center_02 = null;

    if (nextView != null) {
      nextView.setOnClickListener(null);
      nextView = null;
    }
  }
}
