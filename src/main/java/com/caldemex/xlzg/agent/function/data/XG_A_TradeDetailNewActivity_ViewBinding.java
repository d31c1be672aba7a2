/*
 * Binds the trade detail activity's views. The constructor finds the merchant name, amount and
 * date text views and the RecyclerView in source by id and stores them in the activity's public
 * fields, failing when an id is missing or belongs to another view type; unbind clears those
 * fields.
 */
package com.caldemex.xlzg.agent.function.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;

public class XG_A_TradeDetailNewActivity_ViewBinding implements Unbinder {
  public XG_A_TradeDetailNewActivity target;

  @UiThread
  public XG_A_TradeDetailNewActivity_ViewBinding(XG_A_TradeDetailNewActivity target, View source) {
    this.target = target;

    target.tv_merchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchantName, "field 'tv_merchantName'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_A_TradeDetailNewActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_merchantName = null;
    target.tv_amount = null;
    target.tv_date = null;
    target.rv = null;
  }
}
