package com.caldemex.xlzg.agent.function.auth;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

/**
 * Merchant authorisation (商户认证) screen: hosts XG_A_MerchantAuth_Frag in the shared base
 * layout, which lists the merchants waiting for WeChat/Alipay authorisation.
 */
public class XG_A_MerchantAuth_Ac extends XG_Base_Ac {

    @Override
    public int getLayoutResourceId() {
        // The shared base layout, whose container shows the fragment.
        return mFragmentLayoutResourceId;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        showFragment(new XG_A_MerchantAuth_Frag());
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }
}
