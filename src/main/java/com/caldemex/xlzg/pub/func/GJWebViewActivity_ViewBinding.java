package com.caldemex.xlzg.pub.func;

import com.caldemex.xlzg.R;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;

/**
 * Binds GJWebViewActivity (and XG_Agreement_Ac, which has no binding of its own). The close
 * layout is both a field and the onClick source.
 */
public class GJWebViewActivity_ViewBinding implements Unbinder {
  public GJWebViewActivity target;

  public View closeLayoutView;

  @UiThread
  public GJWebViewActivity_ViewBinding(final GJWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.gj_head_left_ll = Utils.findRequiredViewAsType(source, R.id.gj_head_left_ll, "field 'gj_head_left_ll'", ViewGroup.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.ex_head_title_tv, "field 'mTitle'", TextView.class);
    target.gj_head_close_iv = Utils.findRequiredViewAsType(source, R.id.gj_head_close_iv, "field 'gj_head_close_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gj_head_close_layout, "field 'gj_head_close_layout' and method 'onClick'");
    target.gj_head_close_layout = Utils.castView(view, R.id.gj_head_close_layout, "field 'gj_head_close_layout'", ViewGroup.class);
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWv = Utils.findRequiredViewAsType(source, R.id.mWv, "field 'mWv'", WebView.class);
    target.gj_progress_bar = Utils.findRequiredViewAsType(source, R.id.gj_progress_bar, "field 'gj_progress_bar'", ProgressBar.class);
    target.gj_ll_container = Utils.findRequiredViewAsType(source, R.id.gj_ll_container, "field 'gj_ll_container'", LinearLayout.class);
    target.rl_parent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rl_parent'", RelativeLayout.class);
    target.gj_navigation_title = Utils.findRequiredViewAsType(source, R.id.gj_navigation_title, "field 'gj_navigation_title'", EXNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJWebViewActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gj_head_left_ll = null;
    target.mTitle = null;
    target.gj_head_close_iv = null;
    target.gj_head_close_layout = null;
    target.mWv = null;
    target.gj_progress_bar = null;
    target.gj_ll_container = null;
    target.rl_parent = null;
    target.gj_navigation_title = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
