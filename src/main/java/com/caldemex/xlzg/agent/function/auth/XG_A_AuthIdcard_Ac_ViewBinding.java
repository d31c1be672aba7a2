/*
 * Binds views from XG_A_AuthIdcard_Ac's layout into the activity's fields and routes clicks from
 * up to five views to the activity's onClick, then undoes both in unbind. The constructor looks up
 * the required views first, then attaches listeners. The click views are kept in this binding's
 * own fields so that unbind can detach their listeners. unbind may run once after construction; a
 * second call throws because the first call clears target.
 */
package com.caldemex.xlzg.agent.function.auth;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_A_AuthIdcard_Ac_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the clicks. It is non-null from construction until
   * unbind, which uses null to mark the binding as already cleared.
   */
  public XG_A_AuthIdcard_Ac target;

  /**
   * These two click views come from required ids, so they are always set once the constructor
   * returns. They are held only so unbind can remove their listeners.
   */
  public View registerIdStartView;

  public View registerIdEndView;

  /**
   * These three stay null when source has no view with the matching id.
   */
  public View twoTopView;

  public View twoBotView;

  public View photoView;

  @UiThread
  public XG_A_AuthIdcard_Ac_ViewBinding(final XG_A_AuthIdcard_Ac target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id or a view of the wrong
    // class throws, and the message names the field.
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    target.xg_idcardfront = Utils.findRequiredViewAsType(source, R.id.xg_idcardfront, "field 'xg_idcardfront'", XX_ImageView.class);
    target.xg_idcardback = Utils.findRequiredViewAsType(source, R.id.xg_idcardback, "field 'xg_idcardback'", XX_ImageView.class);
    target.xg_idcardname = Utils.findRequiredViewAsType(source, R.id.xg_idcardname, "field 'xg_idcardname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, R.id.xg_idcardno, "field 'xg_idcardno'", XX_LineWithEditView.class);
    // The chooser views need both a typed field on the target and a click listener. The raw View
    // is found once, cast for the field, and kept uncast for unbinding.
    view = Utils.findRequiredView(source, R.id.cv_registerIdStart, "field 'cv_registerIdStart'");
    target.cv_registerIdStart = Utils.castView(view, R.id.cv_registerIdStart, "field 'cv_registerIdStart'", EXChooserView.class);
    registerIdStartView = view;
    // Every listener forwards to the single target.onClick, which tells the views apart by id. The
    // debouncing base drops repeated taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_registerIdEnd, "field 'cv_registerIdEnd'");
    target.cv_registerIdEnd = Utils.castView(view, R.id.cv_registerIdEnd, "field 'cv_registerIdEnd'", EXChooserView.class);
    registerIdEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three ids are optional; they are the ids target.onClick switches on (portrait side,
    // emblem side, next). findViewById returns null when the layout lacks them, so the
    // field and listener are set only when the view exists, and unbind checks for null to match.
    view = source.findViewById(R.id.iv_idcardFront);
    if (view != null) {
      twoTopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.iv_idcardBack);
    if (view != null) {
      twoBotView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.xg_next_btn);
    if (view != null) {
      photoView = view;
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
    // target is copied into a local before the field is cleared, so the activity's view fields can
    // still be nulled below.
    XG_A_AuthIdcard_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object is
    // still referenced.
    target.ex_head_title_tv = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_idcardname = null;
    target.xg_idcardno = null;
    target.cv_registerIdStart = null;
    target.cv_registerIdEnd = null;

    // The two required click views were always assigned in the constructor, so they need no null
    // check; the optional three do.
    registerIdStartView.setOnClickListener(null);
    registerIdStartView = null;
    registerIdEndView.setOnClickListener(null);
    registerIdEndView = null;
    if (twoTopView != null) {
      twoTopView.setOnClickListener(null);
      twoTopView = null;
    }
    if (twoBotView != null) {
      twoBotView.setOnClickListener(null);
      twoBotView = null;
    }
    if (photoView != null) {
      photoView.setOnClickListener(null);
      photoView = null;
    }
  }
}
