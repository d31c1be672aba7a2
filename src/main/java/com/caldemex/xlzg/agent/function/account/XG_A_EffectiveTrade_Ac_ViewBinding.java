/*
 * Binds the trade-list screen's four header views on top of the bindings of the base paging-list
 * activity. The constructor first lets the parent binding set up its views, then looks up each
 * header view by id and type. unbind() clears the header fields and then the parent's.
 */
package com.caldemex.xlzg.agent.function.account;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_A_EffectiveTrade_Ac_ViewBinding extends YTBasePagingListActivity_ViewBinding {
  public XG_A_EffectiveTrade_Ac target;


  @UiThread
  public XG_A_EffectiveTrade_Ac_ViewBinding(XG_A_EffectiveTrade_Ac target, View source) {
    super(target, source);

    this.target = target;

    target.iv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.iv_tradeCategory, "field 'iv_tradeCategory'", ImageView.class);
    target.tv_tradeCategory = Utils.findRequiredViewAsType(source, R.id.tv_tradeCategory, "field 'tv_tradeCategory'", TextView.class);
    target.iv_period = Utils.findRequiredViewAsType(source, R.id.iv_period, "field 'iv_period'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    XG_A_EffectiveTrade_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.iv_tradeCategory = null;
    target.tv_tradeCategory = null;
    target.iv_period = null;
    target.tv_amount = null;

    // The parent's bindings are released last, after this class has cleared its own fields,
    // mirroring the constructor, which binds the parent first.
    super.unbind();
  }
}
