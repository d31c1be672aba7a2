/*
 * Connects XG_AgentBaseSearchActivity to its views. The constructor looks up the three required
 * views by id, and each lookup throws if its view is absent. It attaches a debounced click
 * listener to the search button only when that button exists. unbind reverses this and may be
 * called only once.
 */
package com.caldemex.xlzg.agent.function;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.common.view.EXNavigationView;

public class XG_AgentBaseSearchActivity_ViewBinding implements Unbinder {
  public XG_AgentBaseSearchActivity target;

  public View searchButton;

  @UiThread
  public XG_AgentBaseSearchActivity_ViewBinding(final XG_AgentBaseSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.xg_navigation_title = Utils.findRequiredViewAsType(source, R.id.xg_navigation_title, "field 'xg_navigation_title'", EXNavigationView.class);
    target.et_searchContent = Utils.findRequiredViewAsType(source, R.id.et_searchContent, "field 'et_searchContent'", EXEditText.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    view = source.findViewById(R.id.bt_searchButton);
    // The search button is optional, so a missing view leaves searchButton null and registers no
    // handler.
    if (view != null) {
      searchButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.OnClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    XG_AgentBaseSearchActivity target = this.target;
    // A second unbind throws; clearing target first marks the binding as spent before the view
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xg_navigation_title = null;
    target.et_searchContent = null;
    target.ll_container = null;

    if (searchButton != null) {
      searchButton.setOnClickListener(null);
      searchButton = null;
    }
  }
}
