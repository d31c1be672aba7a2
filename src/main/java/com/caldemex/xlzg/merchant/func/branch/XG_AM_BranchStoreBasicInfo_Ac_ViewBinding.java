/*
 * Binds the views of an XG_AM_BranchStoreBasicInfo_Ac screen into its fields and routes taps on
 * selected views to its onClick, and unbind reverses both. Lookups use Butter Knife's Utils, so a
 * missing required id or a view of the wrong class aborts the constructor with an exception. Ten
 * clickable views are required, and two more are wired only when the layout contains them. Each
 * clickable view is also kept in a field here so that unbind, callable once, can clear its
 * listener.
 */
package com.caldemex.xlzg.merchant.func.branch;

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

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_AM_BranchStoreBasicInfo_Ac_ViewBinding implements Unbinder {
  /**
   * Screen receiving the views. A null here means unbind already ran, and a second call throws.
   */
  public XG_AM_BranchStoreBasicInfo_Ac target;

  /**
   * Untyped handles to the ten required clickable views, from viewKhxkzLayout through
   * viewCertType, kept only for listener removal. All are non-null between construction and
   * unbind.
   */
  public View viewKhxkzLayout;

  public View viewArea;

  public View viewScope;

  public View viewYyzzValidityEndDate;

  public View viewKhh;

  public View viewHaveKhxkz;

  public View viewBtnLeft;

  public View viewBtnRight;

  public View viewBrandBank;

  public View viewCertType;

  /**
   * Handles for the two optional clickable views. They stay null when the layout lacks the id, and
   * unbind checks for that.
   */
  public View extraClickView;

  public View secondExtraClickView;

  /**
   * Must run on the main thread, with source as the lookup root. A failing lookup throws and
   * leaves earlier field assignments in place.
   */
  @UiThread
  public XG_AM_BranchStoreBasicInfo_Ac_ViewBinding(final XG_AM_BranchStoreBasicInfo_Ac target,
      View source) {
    this.target = target;

    View view;
    // These two are typed as plain ImageView, so any ImageView subclass under these ids passes the
    // type check.
    target.iv_yyzz = Utils.findRequiredViewAsType(source, 2131300912, "field 'iv_yyzz'", ImageView.class);
    target.iv_khxkz = Utils.findRequiredViewAsType(source, 2131300836, "field 'iv_khxkz'", ImageView.class);
    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, 2131297126, "field 'ex_head_title_tv'", TextView.class);
    target.xg_havekhxkz_rl = Utils.findRequiredViewAsType(source, 2131300813, "field 'xg_havekhxkz_rl'", RelativeLayout.class);
    // Looked up untyped, then cast under the same id, so the one View fills the typed field and is
    // also stored for unbind.
    view = Utils.findRequiredView(source, 2131300837, "field 'xg_khxkz_ll'");
    target.xg_khxkz_ll = Utils.castView(view, 2131300837, "field 'xg_khxkz_ll'", LinearLayout.class);
    viewKhxkzLayout = view;
    // Debounced against rapid repeated taps. Every listener in this class forwards only the tapped
    // view to target.onClick, so that view is how the handler distinguishes the twelve possible
    // sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Text-entry views are bound without listeners, so no tap on them reaches onClick through this
    // class.
    target.xg_businessno = Utils.findRequiredViewAsType(source, 2131300775, "field 'xg_businessno'", XX_LineWithEditView.class);
    target.xg_businessname = Utils.findRequiredViewAsType(source, 2131300774, "field 'xg_businessname'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300756, "field 'xg_area'");
    target.xg_area = Utils.castView(view, 2131300756, "field 'xg_area'", EXChooserView.class);
    viewArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_businessaddress = Utils.findRequiredViewAsType(source, 2131300773, "field 'xg_businessaddress'", EXEditText.class);
    view = Utils.findRequiredView(source, 2131300879, "field 'xg_scope'");
    target.xg_scope = Utils.castView(view, 2131300879, "field 'xg_scope'", EXChooserView.class);
    viewScope = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300913, "field 'xg_yyzz_validityEndDate'");
    target.xg_yyzz_validityEndDate = Utils.castView(view, 2131300913, "field 'xg_yyzz_validityEndDate'", EXChooserView.class);
    viewYyzzValidityEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_storename = Utils.findRequiredViewAsType(source, 2131300889, "field 'xg_storename'", XX_LineWithEditView.class);
    target.xg_businessUser = Utils.findRequiredViewAsType(source, 2131300772, "field 'xg_businessUser'", XX_LineWithEditView.class);
    // In this layout xg_accountname must be an XG_TitleTextureView. A view of another class under
    // the id makes the lookup throw.
    target.xg_accountname = Utils.findRequiredViewAsType(source, 2131300752, "field 'xg_accountname'", XG_TitleTextureView.class);
    view = Utils.findRequiredView(source, 2131300835, "field 'xg_khh'");
    target.xg_khh = Utils.castView(view, 2131300835, "field 'xg_khh'", EXChooserView.class);
    viewKhh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.stepView = Utils.findRequiredViewAsType(source, 2131298856, "field 'stepView'", XG_HorizaontalStepView.class);
    target.xg_settlebankno = Utils.findRequiredViewAsType(source, 2131300881, "field 'xg_settlebankno'", XX_LineWithEditView.class);
    view = Utils.findRequiredView(source, 2131300812, "field 'xg_havekhxkz'");
    target.xg_havekhxkz = Utils.castView(view, 2131300812, "field 'xg_havekhxkz'", XX_ImageView.class);
    viewHaveKhxkz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_left and btn_right are TextViews, bound and clickable like the choosers. Their taps
    // arrive at the same onClick as all the others.
    view = Utils.findRequiredView(source, 2131296614, "field 'btn_left'");
    target.btn_left = Utils.castView(view, 2131296614, "field 'btn_left'", TextView.class);
    viewBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296624, "field 'btn_right'");
    target.btn_right = Utils.castView(view, 2131296624, "field 'btn_right'", TextView.class);
    viewBtnRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296835, "field 'cv_brandBank'");
    target.cv_brandBank = Utils.castView(view, 2131296835, "field 'cv_brandBank'", EXChooserView.class);
    viewBrandBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cvCertType is the last required clickable view. Failure to find it stops binding after all
    // earlier fields were set.
    view = Utils.findRequiredView(source, 2131296803, "field 'cvCertType'");
    target.cvCertType = Utils.castView(view, 2131296803, "field 'cvCertType'", EXChooserView.class);
    viewCertType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_failreason = Utils.findRequiredViewAsType(source, 2131299965, "field 'tv_failreason'", TextView.class);
    // Optional views: only bound when present in the layout
    view = source.findViewById(2131300811);
    if (view != null) {
      extraClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131300805);
    if (view != null) {
      secondExtraClickView = view;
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
    // Reading target locally and nulling the field first means a repeated unbind throws
    // IllegalStateException at once.
    XG_AM_BranchStoreBasicInfo_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the screen's fields drops its references to views it no longer owns, so they can be
    // collected after teardown.
    target.iv_yyzz = null;
    target.iv_khxkz = null;
    target.ex_head_title_tv = null;
    target.xg_havekhxkz_rl = null;
    target.xg_khxkz_ll = null;
    target.xg_businessno = null;
    target.xg_businessname = null;
    target.xg_area = null;
    target.xg_businessaddress = null;
    target.xg_scope = null;
    target.xg_yyzz_validityEndDate = null;
    target.xg_storename = null;
    target.xg_businessUser = null;
    target.xg_accountname = null;
    target.xg_khh = null;
    target.stepView = null;
    target.xg_settlebankno = null;
    target.xg_havekhxkz = null;
    target.btn_left = null;
    target.btn_right = null;
    target.cv_brandBank = null;
    target.cvCertType = null;
    target.tv_failreason = null;

    // The ten required handles are used without null checks because the constructor always
    // assigned them. Removing each listener drops its captured reference to target.
    viewKhxkzLayout.setOnClickListener(null);
    viewKhxkzLayout = null;
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewScope.setOnClickListener(null);
    viewScope = null;
    viewYyzzValidityEndDate.setOnClickListener(null);
    viewYyzzValidityEndDate = null;
    viewKhh.setOnClickListener(null);
    viewKhh = null;
    viewHaveKhxkz.setOnClickListener(null);
    viewHaveKhxkz = null;
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewBrandBank.setOnClickListener(null);
    viewBrandBank = null;
    viewCertType.setOnClickListener(null);
    viewCertType = null;
    // The optional handles may be null if the layout lacked them, so each is checked before its
    // listener is cleared.
    if (extraClickView != null) {
      extraClickView.setOnClickListener(null);
      extraClickView = null;
    }
    if (secondExtraClickView != null) {
      secondExtraClickView.setOnClickListener(null);
      secondExtraClickView = null;
    }
  }
}
