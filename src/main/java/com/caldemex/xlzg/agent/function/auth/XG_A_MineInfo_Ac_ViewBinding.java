/*
 * Connects the views of the layout to the fields of an XG_A_MineInfo_Ac and later releases them.
 * The constructor looks up each required view by id and casts it, failing if one is absent. The
 * back image is optional; when present, its clicks are debounced and routed to target.onClick.
 * unbind may be called once, after which the target's view fields are null and the back listener
 * is removed.
 */
package com.caldemex.xlzg.agent.function.auth;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithTextView;

public class XG_A_MineInfo_Ac_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public XG_A_MineInfo_Ac target;

  /**
   * Kept only so unbind can remove the click listener; stays null when the layout has no back_img.
   */
  public View backImgView;

  @UiThread
  public XG_A_MineInfo_Ac_ViewBinding(final XG_A_MineInfo_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given type, and the quoted field name appears in that error.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    target.xg_top_01 = Utils.findRequiredViewAsType(source, R.id.xg_top_01, "field 'xg_top_01'", XX_ImageView.class);
    target.xg_top_02 = Utils.findRequiredViewAsType(source, R.id.xg_top_02, "field 'xg_top_02'", TextView.class);
    target.xg_baseinfo = Utils.findRequiredViewAsType(source, R.id.xg_baseinfo, "field 'xg_baseinfo'", XX_LineWithTextView.class);
    target.xg_merchantname = Utils.findRequiredViewAsType(source, R.id.xg_merchantname, "field 'xg_merchantname'", XX_LineWithTextView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, R.id.xg_idcardno, "field 'xg_idcardno'", XX_LineWithTextView.class);
    target.xg_farenuserinfo = Utils.findRequiredViewAsType(source, R.id.xg_farenuserinfo, "field 'xg_farenuserinfo'", XX_LineWithTextView.class);
    target.xg_settleinfo = Utils.findRequiredViewAsType(source, R.id.xg_settleinfo, "field 'xg_settleinfo'", XX_LineWithTextView.class);
    target.xg_accountname = Utils.findRequiredViewAsType(source, R.id.xg_accountname, "field 'xg_accountname'", XX_LineWithTextView.class);
    target.xg_bankname = Utils.findRequiredViewAsType(source, R.id.xg_bankname, "field 'xg_bankname'", XX_LineWithTextView.class);
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, R.id.xg_settlebankno, "field 'xg_settlebankno'", XX_LineWithTextView.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    // Plain findViewById rather than the required lookup, so a layout without back_img still binds
    // without error.
    view = source.findViewById(R.id.back_img);
    if (view != null) {
      backImgView = view;
      // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so rapid
      // taps do not run onClick twice.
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
    XG_A_MineInfo_Ac target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ex_head_title_tv = null;
    target.xg_top_01 = null;
    target.xg_top_02 = null;
    target.xg_baseinfo = null;
    target.xg_merchantname = null;
    target.xg_idcardno = null;
    target.xg_farenuserinfo = null;
    target.xg_settleinfo = null;
    target.xg_accountname = null;
    target.xg_bankname = null;
    target.xg_settlebankno = null;
    target.ll_container = null;

    if (backImgView != null) {
      backImgView.setOnClickListener(null);
      backImgView = null;
    }
  }
}
