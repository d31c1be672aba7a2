/*
 * Shows the terminal list by placing a terminal-list fragment into the base activity's fragment
 * layout, and asks that fragment to refresh its data each time the activity restarts.
 */
package com.caldemex.xlzg.merchant.func.terminal;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.xlzg.merchant.func.branch.frag.XG_M_TerminalList_Frag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

@Route(path = "/m/terminal/list")
public class XG_M_TerminalList_Ac extends XG_Base_Ac {
    public XG_M_TerminalList_Frag frag;
    @Override
    public int getLayoutResourceId() {
        return mFragmentLayoutResourceId;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        frag = new XG_M_TerminalList_Frag();
        showFragment(frag);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // frag is only assigned in initView, so the check keeps refreshData from being called
        // before that.
        if (frag != null) {
            frag.refreshData();
        }
    }
}
