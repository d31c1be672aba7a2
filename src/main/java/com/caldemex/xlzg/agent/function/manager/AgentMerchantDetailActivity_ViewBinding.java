/*
 * Connects AgentMerchantDetailActivity's view fields to its inflated layout. The constructor looks
 * up the tab container, pager and horizontal scroll view by id and assigns them, and unbind clears
 * them again.
 */
package com.caldemex.xlzg.agent.function.manager;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * 商户详情
 */

public class AgentMerchantDetailActivity_ViewBinding implements Unbinder {
    public AgentMerchantDetailActivity target;

    @UiThread
    public AgentMerchantDetailActivity_ViewBinding(AgentMerchantDetailActivity target, View source) {
        this.target = target;

        // Each lookup raises an error naming the quoted field if the id is missing or the view has
        // a different type.
        target.ll_tabContainer = Utils.findRequiredViewAsType(source, R.id.ll_tabContainer, "field 'll_tabContainer'", LinearLayout.class);
        target.vp_fragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vp_fragment'", ViewPager.class);
        target.xg_horizontalscrollview = Utils.findRequiredViewAsType(source, R.id.xg_horizontalscrollview, "field 'xg_horizontalscrollview'", HorizontalScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentMerchantDetailActivity target = this.target;
        // A second unbind throws, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_tabContainer = null;
        target.vp_fragment = null;
        target.xg_horizontalscrollview = null;
    }
}
