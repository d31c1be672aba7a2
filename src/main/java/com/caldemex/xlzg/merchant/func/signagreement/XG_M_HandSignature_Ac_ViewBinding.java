/*
 * Binds the signing screen's views and clicks. The constructor fills xg_center, title and
 * tv_legalPerson, failing if any of them is missing, and wires the optional clear, sign and back
 * views to the activity's onClick. unbind reverses this once, nulling the fields and listeners so
 * the activity and its views are no longer referenced here.
 */
package com.caldemex.xlzg.merchant.func.signagreement;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;

public class XG_M_HandSignature_Ac_ViewBinding implements Unbinder {
  public XG_M_HandSignature_Ac target;

  /**
   * Kept only so unbind can detach their listeners; each is null when its view is absent from the
   * layout.
   */
  public View clearButton;
  public View submitButton;
  public View closeButton;

  @UiThread
  public XG_M_HandSignature_Ac_ViewBinding(XG_M_HandSignature_Ac target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.xg_center = Utils.findRequiredViewAsType(source, R.id.xg_center, "field 'xg_center'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EXNavigationView.class);
    target.tv_legalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legalPerson, "field 'tv_legalPerson'", TextView.class);
    View view;
    // Looked up with findViewById so an absent button is skipped, matching @Optional on the
    // activity's handler.
    view = source.findViewById(R.id.xg_cancle);
    if (view != null) {
      clearButton = view;
      // DebouncingOnClickListener ignores further taps until a re-enable task posted on the view's
      // queue has run, so a rapid double tap produces one onClick call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.xg_sign);
    if (view != null) {
      submitButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.title_left);
    if (view != null) {
      closeButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_HandSignature_Ac target = this.target;
    // A second unbind throws rather than silently doing nothing; target is cleared right after the
    // check so that the check works next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_center = null;
    target.title = null;
    target.tv_legalPerson = null;

    if (clearButton != null) {
      clearButton.setOnClickListener(null);
      clearButton = null;
    }
    if (submitButton != null) {
      submitButton.setOnClickListener(null);
      submitButton = null;
    }
    if (closeButton != null) {
      closeButton.setOnClickListener(null);
      closeButton = null;
    }
  }
}
