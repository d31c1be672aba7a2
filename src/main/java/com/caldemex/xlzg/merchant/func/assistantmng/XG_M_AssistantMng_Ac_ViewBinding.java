/*
 * Binds the activity's header container, main layout, bottom button view and store strip by id,
 * after the base paging binding has bound its own views. If the layout has a btn_add, that button
 * is wired to the activity's onClick through a debouncing listener. unbind clears these fields and
 * the button's listener, then calls the base unbind. A second call throws, because target is
 * already null.
 */
package com.caldemex.xlzg.merchant.func.assistantmng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import com.caldemex.xlzg.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXConfirmBtnView;
import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_M_AssistantMng_Ac_ViewBinding extends YTBasePagingListActivity_ViewBinding {
  public XG_M_AssistantMng_Ac target;

  /**
   * Kept so unbind can detach the click listener. It stays null when the layout has no btn_add.
   */
  public View btnAddView;

  @UiThread
  public XG_M_AssistantMng_Ac_ViewBinding(final XG_M_AssistantMng_Ac target, View source) {
    super(target, source);

    this.target =target;

    target.navigation_header_container = Utils.findRequiredViewAsType(source, R.id.navigation_header_container, "field 'navigation_header_container'", RelativeLayout.class);
    target.yt_main_layout = Utils.findRequiredViewAsType(source, R.id.yt_main_layout, "field 'yt_main_layout'", LinearLayout.class);
    target.sx_bottom = Utils.findRequiredViewAsType(source, R.id.sx_bottom, "field 'sx_bottom'", EXConfirmBtnView.class);
    target.rv_branchStore = Utils.findRequiredViewAsType(source, R.id.rv_branchStore, "field 'rv_branchStore'", RecyclerView.class);
    View view;
    // A plain findViewById is used because btn_add is optional. If it is missing, no listener is
    // set and no failure is raised.
    view = source.findViewById(R.id.btn_add);
    if (view != null) {
      btnAddView = view;
      // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps opens the add
      // screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onClick(clickedView);
        }
      });
    }

  }

  @Override
  public void unbind() {
    XG_M_AssistantMng_Ac target =this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigation_header_container = null;
    target.yt_main_layout = null;
    target.sx_bottom = null;
    target.rv_branchStore = null;

    if (btnAddView != null) {
      btnAddView.setOnClickListener(null);
      btnAddView = null;
    }

    // The base unbind runs last, after this class has released its own fields and listener.
    super.unbind();
  }
}
