/*
 * Binds the views of an XG_A_AuthBankcard_Ac to its fields, sends clicks on selected views to its
 * onClick, and undoes both in unbind. The constructor looks up fourteen required views by resource
 * id and stores them on the target. ButterKnife's required lookups fail if any of these views is
 * missing. It attaches a debouncing click listener to four required views and to up to four
 * optional ones. Every view that gets a listener is also kept in a field here so that unbind can
 * detach it. unbind may run only once per instance and leaves every bound field of the target
 * null.
 */
package com.caldemex.xlzg.agent.function.auth;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXSmsTickButton;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_AuthBankcard_Ac_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind. A null value marks the binding as
   * released, which unbind uses to reject a second call.
   */
  public XG_A_AuthBankcard_Ac target;

  /**
   * Holds a view that received a click listener, so that unbind can remove it. The constructor
   * always sets the four required ones, or throws before returning.
   */
  public View xgTop0102View;

  public View xgTop0202View;

  public View xgBanknameView;

  public View xgSwitchView;

  /**
   * The four optional views stay null when the layout lacks their ids, and unbind checks each one
   * for null before clearing it.
   */
  public View firstOptionalView;

  public View secondOptionalView;

  public View thirdOptionalView;

  public View fourthOptionalView;

  @UiThread
  public XG_A_AuthBankcard_Ac_ViewBinding(final XG_A_AuthBankcard_Ac target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source has no view with this id or the view has the wrong
    // type. The quoted text only names the field in that error.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    target.xg_top_0101 = Utils.findRequiredViewAsType(source, 2131300897, "field 'xg_top_0101'", XX_ImageView.class);
    // Clickable views are found first and cast afterwards, so the same View reference can be
    // assigned to the target and also kept here for removing the listener.
    view = Utils.findRequiredView(source, 2131300898, "field 'xg_top_0102'");
    target.xg_top_0102 = Utils.castView(view, 2131300898, "field 'xg_top_0102'", Button.class);
    xgTop0102View = view;
    // The debouncing listener ignores clicks that arrive in quick succession. Every listener in
    // this class forwards the clicked view to the target's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xg_top_0201 = Utils.findRequiredViewAsType(source, 2131300900, "field 'xg_top_0201'", XX_ImageView.class);
    view = Utils.findRequiredView(source, 2131300901, "field 'xg_top_0202'");
    target.xg_top_0202 = Utils.castView(view, 2131300901, "field 'xg_top_0202'", Button.class);
    xgTop0202View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xg_bankcardno = Utils.findRequiredViewAsType(source, 2131300759, "field 'xg_bankcardno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300762, "field 'xg_bankname'");
    target.xg_bankname = Utils.castView(view, 2131300762, "field 'xg_bankname'", EXChooserView.class);
    xgBanknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xg_bankcardphoneno = Utils.findRequiredViewAsType(source, 2131300761, "field 'xg_bankcardphoneno'", XX_LineWithEditView.class);
    target.xg_address = Utils.findRequiredViewAsType(source, 2131300753, "field 'xg_address'", XG_TitleTextureView.class);
    target.xg_smscode = Utils.findRequiredViewAsType(source, 2131300886, "field 'xg_smscode'", EXEditText.class);
    view = Utils.findRequiredView(source, 2131300892, "field 'xg_switch'");
    target.xg_switch = Utils.castView(view, 2131300892, "field 'xg_switch'", XX_ImageView.class);
    xgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.xg_getsmscode = Utils.findRequiredViewAsType(source, 2131300810, "field 'xg_getsmscode'", EXSmsTickButton.class);
    target.tv_accountName = Utils.findRequiredViewAsType(source, 2131299676, "field 'tv_accountName'", XG_TitleTextureView.class);
    target.ll_adContainer = Utils.findRequiredViewAsType(source, 2131297764, "field 'll_adContainer'", LinearLayout.class);
    // Optional views use plain findViewById. A layout without one of these ids leaves the matching
    // field null and installs no listener.
    view = source.findViewById(2131300754);
    if (view != null) {
      firstOptionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(2131297116);
    if (view != null) {
      secondOptionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(2131297781);
    if (view != null) {
      thirdOptionalView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(2131297548);
    if (view != null) {
      fourthOptionalView = view;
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
    // Reading and then nulling this.target before anything else makes a second call fail with
    // IllegalStateException instead of touching fields that are already cleared.
    XG_A_AuthBankcard_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references into the view hierarchy.
    target.ex_head_title_tv = null;
    target.xg_top_0101 = null;
    target.xg_top_0102 = null;
    target.xg_top_0201 = null;
    target.xg_top_0202 = null;
    target.xg_bankcardno = null;
    target.xg_bankname = null;
    target.xg_bankcardphoneno = null;
    target.xg_address = null;
    target.xg_smscode = null;
    target.xg_switch = null;
    target.xg_getsmscode = null;
    target.tv_accountName = null;
    target.ll_adContainer = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep it reachable from the view.
    xgTop0102View.setOnClickListener(null);
    xgTop0102View = null;
    xgTop0202View.setOnClickListener(null);
    xgTop0202View = null;
    xgBanknameView.setOnClickListener(null);
    xgBanknameView = null;
    xgSwitchView.setOnClickListener(null);
    xgSwitchView = null;
    if (firstOptionalView != null) {
      firstOptionalView.setOnClickListener(null);
      firstOptionalView = null;
    }
    if (secondOptionalView != null) {
      secondOptionalView.setOnClickListener(null);
      secondOptionalView = null;
    }
    if (thirdOptionalView != null) {
      thirdOptionalView.setOnClickListener(null);
      thirdOptionalView = null;
    }
    if (fourthOptionalView != null) {
      fourthOptionalView.setOnClickListener(null);
      fourthOptionalView = null;
    }
  }
}
