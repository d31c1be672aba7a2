/*
 * Wires an XG_M_BaseHome_Frag to its layout. The constructor looks up each view by id, stores most
 * of them in the fragment's fields, and attaches debouncing click listeners that all forward to
 * the fragment's single onClick. Views that take clicks are also kept in this binding's own fields
 * so unbind can detach their listeners later. Two clickable views are optional and are skipped if
 * the layout lacks them. unbind must be called at most once; it nulls the fragment's fields, then
 * removes every stored listener.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXAutoScrollViewPage;
import com.caldemex.xlzg.pub.widget.XX_LineWithImgTextView;

public class XG_M_BaseHome_Frag_ViewBinding implements Unbinder {
  public XG_M_BaseHome_Frag target;

  /**
   * Same view as target.xg_top_0101, kept here because unbind detaches the listener after the
   * fragment's field is already null; the other view fields below follow this pattern.
   */
  public View viewTop0101;

  public View viewTop0201;

  public View viewTop0202;

  public View viewCenter01;

  public View viewExamineProgress;

  public View viewProgressDel;

  public View viewPhonePos;

  public View viewChangeStore;

  /**
   * Like viewProgressDel, this view gets a listener but no field on the fragment, so this
   * reference is the only one unbind can use.
   */
  public View viewMore;

  /**
   * Null when the layout has no R.id.fl_restart_statistics; viewInfoClose behaves the same way for
   * R.id.info_close.
   */
  public View viewRestartStatistics;

  public View viewInfoClose;

  @UiThread
  public XG_M_BaseHome_Frag_ViewBinding(final XG_M_BaseHome_Frag target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView, rather than one typed lookup, keeps the untyped View
    // for both the listener and viewTop0101.
    view = Utils.findRequiredView(source, R.id.xg_top_0101, "field 'xg_top_0101'");
    target.xg_top_0101 = Utils.castView(view, R.id.xg_top_0101, "field 'xg_top_0101'", ImageView.class);
    viewTop0101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards here, so the View argument is the only thing telling the
        // eleven sources apart; the debouncing listener suppresses rapid repeat taps.
        target.onClick(v);
      }
    });
    target.xg_top_0102 = Utils.findRequiredViewAsType(source, R.id.xg_top_0102, "field 'xg_top_0102'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_top_0201, "field 'xg_top_0201'");
    target.xg_top_0201 = Utils.castView(view, R.id.xg_top_0201, "field 'xg_top_0201'", LinearLayout.class);
    viewTop0201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_top_0202, "field 'xg_top_0202'");
    target.xg_top_0202 = Utils.castView(view, R.id.xg_top_0202, "field 'xg_top_0202'", LinearLayout.class);
    viewTop0202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_top_03 = Utils.findRequiredViewAsType(source, R.id.xg_top_03, "field 'xg_top_03'", TextView.class);
    target.xg_top_0401 = Utils.findRequiredViewAsType(source, R.id.xg_top_0401, "field 'xg_top_0401'", TextView.class);
    target.xg_top_0402 = Utils.findRequiredViewAsType(source, R.id.xg_top_0402, "field 'xg_top_0402'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_center_01, "field 'xg_center_01'");
    target.xg_center_01 = Utils.castView(view, R.id.xg_center_01, "field 'xg_center_01'", XX_LineWithImgTextView.class);
    viewCenter01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // xg_center_02 and xg_bottom are only stored, with no click listener, so unbind just nulls
    // them.
    target.xg_center_02 = Utils.findRequiredViewAsType(source, R.id.xg_center_02, "field 'xg_center_02'", RecyclerView.class);
    target.xg_bottom = Utils.findRequiredViewAsType(source, R.id.xg_bottom, "field 'xg_bottom'", EXAutoScrollViewPage.class);
    view = Utils.findRequiredView(source, R.id.ll_examineProgress, "field 'll_examineProgress'");
    target.ll_examineProgress = Utils.castView(view, R.id.ll_examineProgress, "field 'll_examineProgress'", LinearLayout.class);
    viewExamineProgress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_examineProgress = Utils.findRequiredViewAsType(source, R.id.tv_examineProgress, "field 'tv_examineProgress'", TextView.class);
    // Bound for clicks only: the description names the method, and no field on the fragment
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_progressDel, "method 'onClick'");
    viewProgressDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phonePos, "field 'll_phonePos'");
    target.ll_phonePos = Utils.castView(view, R.id.ll_phonePos, "field 'll_phonePos'", LinearLayout.class);
    viewPhonePos = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_changeStore, "field 'tv_changeStore'");
    target.tv_changeStore = Utils.castView(view, R.id.tv_changeStore, "field 'tv_changeStore'", TextView.class);
    viewChangeStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_unionUser = Utils.findRequiredViewAsType(source, R.id.iv_unionUser, "field 'iv_unionUser'", ImageView.class);
    // Plain findViewById instead of findRequiredView, so a layout without this id still binds and
    // the view stays null.
    view = source.findViewById(R.id.fl_restart_statistics);
    if (view != null) {
      viewRestartStatistics = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.info_close);
    if (view != null) {
      viewInfoClose = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * this.target is cleared first so a second call throws, then the fragment fields are nulled,
   * then the listeners are removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    XG_M_BaseHome_Frag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_top_0101 = null;
    target.xg_top_0102 = null;
    target.xg_top_0201 = null;
    target.xg_top_0202 = null;
    target.xg_top_03 = null;
    target.xg_top_0401 = null;
    target.xg_top_0402 = null;
    target.xg_center_01 = null;
    target.xg_center_02 = null;
    target.xg_bottom = null;
    target.ll_examineProgress = null;
    target.tv_examineProgress = null;
    target.ll_phonePos = null;
    target.tv_changeStore = null;
    target.iv_unionUser = null;

    // Required click views are dereferenced without checks because the constructor would have
    // thrown had any been missing, so they are non-null on the first unbind.
    viewTop0101.setOnClickListener(null);
    viewTop0101 = null;
    viewTop0201.setOnClickListener(null);
    viewTop0201 = null;
    viewTop0202.setOnClickListener(null);
    viewTop0202 = null;
    viewCenter01.setOnClickListener(null);
    viewCenter01 = null;
    viewExamineProgress.setOnClickListener(null);
    viewExamineProgress = null;
    viewProgressDel.setOnClickListener(null);
    viewProgressDel = null;
    viewPhonePos.setOnClickListener(null);
    viewPhonePos = null;
    viewChangeStore.setOnClickListener(null);
    viewChangeStore = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    // Optional views need the null check because the constructor left them null when the layout
    // lacked them.
    if (viewRestartStatistics != null) {
      viewRestartStatistics.setOnClickListener(null);
      viewRestartStatistics = null;
    }
    if (viewInfoClose != null) {
      viewInfoClose.setOnClickListener(null);
      viewInfoClose = null;
    }
  }
}
