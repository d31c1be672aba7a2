/*
 * Adds XG_A_Notice_Ac's two extra view fields to the base paging-list binding. The constructor
 * lets the superclass bind its own fields first, then looks up the header container and the main
 * layout. unbind clears these two and then calls super.unbind, so the base fields are cleared as
 * well.
 */
package com.caldemex.xlzg.agent.function.notice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.navigation.ui.R;

import butterknife.internal.Utils;

import com.caldemex.zhanyetong.base.YTBasePagingListActivity_ViewBinding;

public class XG_A_Notice_Ac_ViewBinding extends YTBasePagingListActivity_ViewBinding {
    /**
     * Holds the activity only for this level's unbind and becomes null once unbound.
     */
    public XG_A_Notice_Ac target6;

    @UiThread
    public XG_A_Notice_Ac_ViewBinding(XG_A_Notice_Ac target6, View source) {
        super(target6, source);
        this.target6 = target6;

        target6.navigation_header_container = Utils.findRequiredViewAsType(source, R.id.navigation_header_container, "field 'navigation_header_container'", RelativeLayout.class);
        target6.yt_main_layout = Utils.findRequiredViewAsType(source, 2131300996, "field 'yt_main_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        XG_A_Notice_Ac target6 = this.target6;
        if (target6 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target6 = null;

        target6.navigation_header_container = null;
        target6.yt_main_layout = null;

        // Called last, so this class's fields are cleared before the base fields, the reverse of
        // the order they were bound in the constructor.
        super.unbind();
    }
}
