/*
 * Binds the single title-and-content row view of the team profit-sharing list's ItemViewHolder,
 * and clears it on unbind.
 */
package com.caldemex.xlzg.agent.function.data;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView;

public class XG_A_TeamProfitSharingActivity$ItemViewHolder_ViewBinding implements Unbinder {
    public XG_A_TeamProfitSharingActivity.ItemViewHolder target;

    @UiThread
    public XG_A_TeamProfitSharingActivity$ItemViewHolder_ViewBinding(XG_A_TeamProfitSharingActivity.ItemViewHolder target, View source) {
        this.target = target;

        // The lookup fails straight away if the row layout has no view with this id or it is not
        // an XG_TitleTextureView.
        target.tv_team = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tv_team'", XG_TitleTextureView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_A_TeamProfitSharingActivity.ItemViewHolder target = this.target;
        // Clearing target first makes any later unbind throw here instead of touching the holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_team = null;
    }
}
