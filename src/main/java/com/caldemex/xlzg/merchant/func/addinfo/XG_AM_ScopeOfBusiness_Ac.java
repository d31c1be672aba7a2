package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

/**
 * Business-scope step of the onboarding flow. No screen or route opens it; XG_AcMng.finishAmAc()
 * closes it with the other onboarding screens. The scope itself is chosen through the merchant
 * category pickers of the onboarding steps, so this screen has no content of its own and closes
 * at once if it is ever started.
 */
public class XG_AM_ScopeOfBusiness_Ac extends XG_Base_Ac {

    @Override
    public int getLayoutResourceId() {
        return mBindingResourceId;
    }

    @Override
    public void init() {
        finish();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }
}
