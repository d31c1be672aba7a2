/*
 * Finds the views of a layout for an XG_M_XiaoweiAddInfoStepOne_Ac instance, assigns nineteen of
 * them to its fields and routes clicks from up to eight views to its single onClick method, which
 * has to tell them apart by the View it receives. Five clickable views are required and also
 * stored in fields; three more are looked up by numeric id, may be absent, and when absent get no
 * listener. The View fields of this class record which views received a listener, so unbind can
 * clear the target's fields and then detach exactly those listeners. unbind may be called only
 * once.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXChooserView;
import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.zhanyetong.view.XX_LineWithEditView;

public class XG_M_XiaoweiAddInfoStepOne_Ac_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so a second unbind throws.
   */
  public XG_M_XiaoweiAddInfoStepOne_Ac target;

  /**
   * Kept only so unbind can remove the listener attached to this view; the other required
   * click-view fields below serve the same purpose.
   */
  public View idCardValidityDateView;

  public View areaView;

  public View btnLeftView;

  public View btnRightView;

  public View getIdCardBackView;

  /**
   * Assigned only when the matching optional lookup finds a view, and otherwise left null, which
   * unbind checks before detaching.
   */
  public View optionalClickViewOne;

  public View optionalClickViewTwo;

  public View optionalClickViewThree;

  @UiThread
  public XG_M_XiaoweiAddInfoStepOne_Ac_ViewBinding(XG_M_XiaoweiAddInfoStepOne_Ac target,
      View source) {
    this.target = target;
    // Scratch variable reused for each clickable view: it is found once as a plain View, cast for
    // the target's field and given the listener, so field and listener refer to the same instance.
    View view;

    target.ex_head_title_tv = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'ex_head_title_tv'", TextView.class);
    target.xg_idcardfront = Utils.findRequiredViewAsType(source, R.id.xg_idcardfront, "field 'xg_idcardfront'", XX_ImageView.class);
    target.xg_idcardback = Utils.findRequiredViewAsType(source, R.id.xg_idcardback, "field 'xg_idcardback'", XX_ImageView.class);
    target.xg_farenname = Utils.findRequiredViewAsType(source, R.id.xg_farenname, "field 'xg_farenname'", XX_LineWithEditView.class);
    target.xg_idcardno = Utils.findRequiredViewAsType(source, R.id.xg_idcardno, "field 'xg_idcardno'", XX_LineWithEditView.class);
    // findRequiredView throws if the id is missing from source; castView then throws
    // IllegalStateException naming the field if the view is not an EXChooserView.
    view = Utils.findRequiredView(source, R.id.xg_idcardvaliditydate, "field 'xg_idcardvaliditydate'");
    target.xg_idcardvaliditydate = Utils.castView(view, R.id.xg_idcardvaliditydate, "field 'xg_idcardvaliditydate'", EXChooserView.class);
    idCardValidityDateView = view;
    // The debouncing wrapper suppresses rapid repeat clicks before forwarding to target.onClick;
    // it uses the constructor parameter, not this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xg_area, "field 'xg_area'");
    target.xg_area = Utils.castView(view, R.id.xg_area, "field 'xg_area'", EXChooserView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.xg_businessaddress = Utils.findRequiredViewAsType(source, R.id.xg_businessaddress, "field 'xg_businessaddress'", EXEditText.class);
    target.xg_scope = Utils.findRequiredViewAsType(source, R.id.xg_scope, "field 'xg_scope'", EXChooserView.class);
    target.xg_storename = Utils.findRequiredViewAsType(source, R.id.xg_storename, "field 'xg_storename'", XX_LineWithEditView.class);
    target.stepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'stepView'", XG_HorizaontalStepView.class);
    // btn_left and btn_right share the same onClick handler as the other click views, so
    // target.onClick must branch on the view it is given.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_failreason = Utils.findRequiredViewAsType(source, R.id.tv_failreason, "field 'tv_failreason'", TextView.class);
    target.tv_idType = Utils.findRequiredViewAsType(source, R.id.tv_idType, "field 'tv_idType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xg_getidcardback, "field 'xg_getidcardback'");
    target.xg_getidcardback = Utils.castView(view, R.id.xg_getidcardback, "field 'xg_getidcardback'", LinearLayout.class);
    getIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_idcardfront = Utils.findRequiredViewAsType(source, R.id.tv_idcardfront, "field 'tv_idcardfront'", TextView.class);
    target.rb_mobile = Utils.findRequiredViewAsType(source, R.id.rb_mobile, "field 'rb_mobile'", RadioButton.class);
    target.rb_store = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rb_store'", RadioButton.class);
    // Looked up with plain findViewById by numeric id, so a missing view yields null instead of an
    // exception; no field of target is set, only a listener when the view exists.
    view = source.findViewById(2131300808);
    if (view != null) {
      optionalClickViewOne = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131300805);
    if (view != null) {
      optionalClickViewTwo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(2131297832);
    if (view != null) {
      optionalClickViewThree = view;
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
    // Taken into a local before this.target is cleared so its fields can still be nulled below.
    XG_M_XiaoweiAddInfoStepOne_Ac target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the target's references to the views.
    target.ex_head_title_tv = null;
    target.xg_idcardfront = null;
    target.xg_idcardback = null;
    target.xg_farenname = null;
    target.xg_idcardno = null;
    target.xg_idcardvaliditydate = null;
    target.xg_area = null;
    target.xg_businessaddress = null;
    target.xg_scope = null;
    target.xg_storename = null;
    target.stepView = null;
    target.btn_left = null;
    target.btn_right = null;
    target.tv_failreason = null;
    target.tv_idType = null;
    target.xg_getidcardback = null;
    target.tv_idcardfront = null;
    target.rb_mobile = null;
    target.rb_store = null;

    // These five views were required at construction and so cannot be null here; removing each
    // listener drops the anonymous listener's hold on target.
    idCardValidityDateView.setOnClickListener(null);
    idCardValidityDateView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    getIdCardBackView.setOnClickListener(null);
    getIdCardBackView = null;
    // The optional views need a null check because their lookups may have found nothing and left
    // the fields null.
    View optionalViewOne = optionalClickViewOne;
    if (optionalViewOne != null) {
      optionalViewOne.setOnClickListener(null);
      optionalClickViewOne = null;
    }
    View optionalViewTwo = optionalClickViewTwo;
    if (optionalViewTwo != null) {
      optionalViewTwo.setOnClickListener(null);
      optionalClickViewTwo = null;
    }
    View optionalViewThree = optionalClickViewThree;
    if (optionalViewThree != null) {
      optionalViewThree.setOnClickListener(null);
      optionalClickViewThree = null;
    }
  }
}
