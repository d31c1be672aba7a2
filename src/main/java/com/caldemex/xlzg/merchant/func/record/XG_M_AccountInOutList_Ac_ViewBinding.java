/*
 * Binds the views of the account in/out list screen onto the activity's public fields and clears
 * them again. The constructor looks up every view by layout id and assigns it to its field. unbind
 * nulls the same fields and may run only once per binding. No click listeners are set here.
 */
package com.caldemex.xlzg.merchant.func.record;

import com.caldemex.xlzg.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

public class XG_M_AccountInOutList_Ac_ViewBinding implements Unbinder {
    public XG_M_AccountInOutList_Ac target;

    @UiThread
    public XG_M_AccountInOutList_Ac_ViewBinding(XG_M_AccountInOutList_Ac target, View source) {
        // Kept so unbind can reach the same activity. It is cleared there, which is how a second
        // unbind is detected.
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type. A layout change that drops or retypes any of these views fails here, at bind time.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", XTabLayout.class);
        target.vp_history = Utils.findRequiredViewAsType(source, R.id.vp_history, "field 'vp_history'", ViewPager.class);
        target.ll_screen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
        // The field names differ from their layout ids: llSettlementTime comes from ll_screen2 and
        // tvSettlementTime from tv_screen2. Renaming either side must keep this pairing.
        target.llSettlementTime = Utils.findRequiredViewAsType(source, R.id.ll_screen2, "field 'llSettlementTime'", LinearLayout.class);
        target.tvSettlementTime = Utils.findRequiredViewAsType(source, R.id.tv_screen2, "field 'tvSettlementTime'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
        target.tv_history = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
        target.rg_account = Utils.findRequiredViewAsType(source, R.id.rg_account, "field 'rg_account'", RadioGroup.class);
        target.rb_month = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rb_month'", RadioButton.class);
        target.rb_lastmonth = Utils.findRequiredViewAsType(source, R.id.rb_lastmonth, "field 'rb_lastmonth'", RadioButton.class);
        target.rb_self = Utils.findRequiredViewAsType(source, R.id.rb_self, "field 'rb_self'", RadioButton.class);
        target.rg_settle = Utils.findRequiredViewAsType(source, R.id.rg_settle, "field 'rg_settle'", RadioGroup.class);
        target.rb_allSettle = Utils.findRequiredViewAsType(source, R.id.rb_allSettle, "field 'rb_allSettle'", RadioButton.class);
        target.rb_selfSettle = Utils.findRequiredViewAsType(source, R.id.rb_selfSettle, "field 'rb_selfSettle'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_M_AccountInOutList_Ac target = this.target;
        // A binding can be unbound once. A second call throws instead of silently nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views once they are unbound.
        // Any field added to the constructor needs a matching line here.
        target.tab_layout = null;
        target.vp_history = null;
        target.ll_screen = null;
        target.llSettlementTime = null;
        target.tvSettlementTime = null;
        target.iv_back = null;
        target.tv_shopName = null;
        target.tv_history = null;
        target.rg_account = null;
        target.rb_month = null;
        target.rb_lastmonth = null;
        target.rb_self = null;
        target.rg_settle = null;
        target.rb_allSettle = null;
        target.rb_selfSettle = null;
    }
}
