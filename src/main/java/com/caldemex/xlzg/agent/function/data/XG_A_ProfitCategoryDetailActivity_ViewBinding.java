/*
 * Assigns the four views of the profit category screen to the activity's fields and clears them
 * again on unbind. Each lookup is required, so a missing id or wrong view type fails at binding
 * time, and unbind throws if called a second time.
 */
package com.caldemex.xlzg.agent.function.data;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class XG_A_ProfitCategoryDetailActivity_ViewBinding implements Unbinder {
  public XG_A_ProfitCategoryDetailActivity target;

  @UiThread
  public XG_A_ProfitCategoryDetailActivity_ViewBinding(XG_A_ProfitCategoryDetailActivity target,
      View source) {
    this.target = target;

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rv_profitCategory = Utils.findRequiredViewAsType(source, R.id.rv_profitCategory, "field 'rv_profitCategory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_ProfitCategoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail the null check above.
    this.target = null;

    target.tv_status = null;
    target.tv_amount = null;
    target.tv_date = null;
    target.rv_profitCategory = null;
  }
}
