/*
 * Wires an XG_M_BaseMine_Frag to its layout. The constructor looks up each view by id and stores
 * them all in the fragment's fields. Only xg_top_01 and xg_top_02 get debouncing listeners, which
 * forward to the fragment's onClick. unbind may be called once; it nulls the fragment's fields and
 * then detaches those two listeners through the references kept in viewTop01 and viewTop02.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXAutoScrollViewPage;
import com.caldemex.zhanyetong.view.XX_LineWithTextView;

public class XG_M_BaseMine_Frag_ViewBinding implements Unbinder {
  public XG_M_BaseMine_Frag target;

  /**
   * Holds the same view as target.xg_top_01 so unbind can remove its listener after the fragment
   * field is cleared.
   */
  public View viewTop01;

  public View viewTop02;

  @UiThread
  public XG_M_BaseMine_Frag_ViewBinding(final XG_M_BaseMine_Frag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.xg_top_01, "field 'xg_top_01'");
    target.xg_top_01 = Utils.castView(view, R.id.xg_top_01, "field 'xg_top_01'", ImageView.class);
    viewTop01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views forward to the same onClick, which can tell them apart only by the
        // View it is given.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_top_02, "field 'xg_top_02'");
    target.xg_top_02 = Utils.castView(view, R.id.xg_top_02, "field 'xg_top_02'", TextView.class);
    viewTop02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are only stored and get no listener, so unbind needs no extra reference
    // for them.
    target.xg_center_01 = Utils.findRequiredViewAsType(source, R.id.xg_center_01, "field 'xg_center_01'", TextView.class);
    target.xg_center_02 = Utils.findRequiredViewAsType(source, R.id.xg_center_02, "field 'xg_center_02'", XX_LineWithTextView.class);
    target.xg_bottom = Utils.findRequiredViewAsType(source, R.id.xg_bottom, "field 'xg_bottom'", LinearLayout.class);
    target.tv_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    target.vp_AdList = Utils.findRequiredViewAsType(source, R.id.vp_AdList, "field 'vp_AdList'", EXAutoScrollViewPage.class);
    target.iv_unionUser = Utils.findRequiredViewAsType(source, R.id.iv_unionUser, "field 'iv_unionUser'", ImageView.class);
    target.llMineHeader = Utils.findRequiredViewAsType(source, R.id.ll_mine_header, "field 'llMineHeader'", LinearLayout.class);
    target.xg_center = Utils.findRequiredViewAsType(source, R.id.xg_center, "field 'xg_center'", RelativeLayout.class);
    target.llSplit = Utils.findRequiredViewAsType(source, R.id.ll_split, "field 'llSplit'", LinearLayout.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    target.ivMymsg = Utils.findRequiredViewAsType(source, R.id.iv_mymsg, "field 'ivMymsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_M_BaseMine_Frag target = this.target;
    // Clearing this.target before anything else makes any later unbind call throw instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_top_01 = null;
    target.xg_top_02 = null;
    target.xg_center_01 = null;
    target.xg_center_02 = null;
    target.xg_bottom = null;
    target.tv_withdraw = null;
    target.vp_AdList = null;
    target.iv_unionUser = null;
    target.llMineHeader = null;
    target.xg_center = null;
    target.llSplit = null;
    target.tvStoreName = null;
    target.tvUnreadCount = null;
    target.ivMymsg = null;

    // No null checks are needed because both views came from required lookups in the constructor.
    viewTop01.setOnClickListener(null);
    viewTop01 = null;
    viewTop02.setOnClickListener(null);
    viewTop02 = null;
  }
}
