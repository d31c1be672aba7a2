/*
 * Binds the top-menu fragment's five views by id on top of the base paging-list binding, and
 * clears them again on unbind.
 */
package com.caldemex.xlzg.agent.function;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.caldemex.common.view.EXNavigationView;
import com.caldemex.zhanyetong.base.YTBasePagingListFragment_ViewBinding;

public class XG_AgentBaseTopMenuFragment_ViewBinding extends YTBasePagingListFragment_ViewBinding {
  public XG_AgentBaseTopMenuFragment target2;

  @UiThread
  public XG_AgentBaseTopMenuFragment_ViewBinding(XG_AgentBaseTopMenuFragment target2, View source) {
    // The base binding runs first, so the inherited views are bound before this class looks up its
    // own. Each lookup here throws if its view is missing from the layout.
    super(target2, source);

    // A null target2 later signals that unbind has already run, and a second call throws.
    this.target2 = target2;

    target2.xg_navigation_title = Utils.findRequiredViewAsType(source, R.id.xg_navigation_title, "field 'xg_navigation_title'", EXNavigationView.class);
    target2.ll_tabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tabContainer, "field 'll_tabContainer'", LinearLayout.class);
    target2.xg_horizontalscrollview = Utils.findRequiredViewAsType(source, R.id.xg_horizontalscrollview, "field 'xg_horizontalscrollview'", HorizontalScrollView.class);
    target2.ll_headView = Utils.findRequiredViewAsType(source, R.id.ll_headView, "field 'll_headView'", LinearLayout.class);
    target2.ll_bottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottomView, "field 'll_bottomView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XG_AgentBaseTopMenuFragment target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.xg_navigation_title = null;
    target2.ll_tabContainer = null;
    target2.xg_horizontalscrollview = null;
    target2.ll_headView = null;
    target2.ll_bottomView = null;

    // This class nulls its own fields before delegating, so the base binding releases its views
    // last.
    super.unbind();
  }
}
