/*
 * Fills the store-details panel from a shop bean passed to udpateUI: the shop name, an address
 * formatted through a string resource, and the agent's display name. Tapping the link view dials
 * the agent's mobile through Dialer. Tapping the registration entry opens the change-registration
 * activity, and clerks see that entry only with the UPDATE_ADDRESS permission. The lifecycle hooks
 * are empty, so all work happens in udpateUI.
 */
package com.caldemex.xlzg.merchant.func.store.frag;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.store.XG_M_ChangeRegistration_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.Dialer;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShopList_Model;

public class XG_M_StoreInfo_Frag extends XG_Base_Frag {

    @BindView(R.id.xg_top)
    public ImageView xg_top;
    @BindView(R.id.xg_center)
    public TextView xg_center;
    @BindView(R.id.xg_bottom)
    public TextView xg_bottom;


    @BindView(R.id.tv_linkman)
    public TextView tv_linkman;
    @BindView(R.id.tv_link)
    public TextView tv_link;
    @BindView(R.id.tv_modifyRegistration)
    public TextView tv_modifyRegistration;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_store_info_fragment;
    }

    @Override
    public void init() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    /**
     * Returns early for null, a non-ShopBean argument or an unbound xg_top. Only xg_top is checked
     * because all six views are bound and cleared together. Each call replaces both click
     * listeners.
     */
    public void udpateUI(Object objBean) {
        if (objBean == null)
            return;
        if (!(objBean instanceof XG_M_ShopList_Model.ShopBean))
            return;

        if (xg_top == null)
            return;

        XG_M_ShopList_Model.ShopBean shop = (XG_M_ShopList_Model.ShopBean) objBean;

        xg_center.setText(shop.getShopName());
        xg_bottom.setText(String.format(getString(R.string.xg_m_business_address), shop.getShopAddress()));

        tv_linkman.setText(shop.getAgentShowName());
        tv_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨号
                if(shop.getAgentMobile() == null || TextUtils.isEmpty(shop.getAgentMobile()))
                    return;
                Dialer.dial(getContext(),shop.getAgentMobile());
            }
        });


        //如果是店员
        if (XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())) {
            //开通了权限
            if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getPermission(XG_Constant.PermissionEnum.UPDATE_ADDRESS)) {
                tv_modifyRegistration.setVisibility(View.VISIBLE);
            } else {
                //未开通权限
                tv_modifyRegistration.setVisibility(View.GONE);
            }
        } else {
            //其他用户类型
            tv_modifyRegistration.setVisibility(View.VISIBLE);
        }


        //点击了修改工商信息
        tv_modifyRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(XG_M_ChangeRegistration_Ac.class);
            }
        });
    }

}
