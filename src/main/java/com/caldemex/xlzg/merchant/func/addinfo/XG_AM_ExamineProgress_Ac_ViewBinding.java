package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the review-progress screen's node container, store selector and urge button by id. All
 * are required, so a missing id or wrong type fails at bind time.
 */
public class XG_AM_ExamineProgress_Ac_ViewBinding implements Unbinder {
  public XG_AM_ExamineProgress_Ac target;

  @UiThread
  public XG_AM_ExamineProgress_Ac_ViewBinding(XG_AM_ExamineProgress_Ac target, View source) {
    this.target = target;

    target.ll_progressContainer = Utils.findRequiredViewAsType(source, R.id.ll_progressContainer, "field 'll_progressContainer'", LinearLayout.class);
    target.rv_branchStore = Utils.findRequiredViewAsType(source, R.id.rv_branchStore, "field 'rv_branchStore'", RecyclerView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_AM_ExamineProgress_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above and throw.
    this.target = null;

    target.ll_progressContainer = null;
    target.rv_branchStore = null;
    target.btn = null;
  }
}
