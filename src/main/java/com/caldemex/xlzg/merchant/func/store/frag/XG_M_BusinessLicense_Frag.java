/*
 * Shows a store's business licence photo. A caller passes a store-info model to udpateUI, which
 * resolves the picture path from the model's data and has the shared Glide manager load it into
 * the one bound image view. The lifecycle hooks are empty, so the view stays blank until udpateUI
 * is called.
 */
package com.caldemex.xlzg.merchant.func.store.frag;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_StoreInfo_Model;
import com.caldemex.xlzg.pub.utils.CommonUtils;

public class XG_M_BusinessLicense_Frag extends XG_Base_Frag {

    @BindView(R.id.xg_center)
    public ImageView xg_center;//营业执照照片

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_business_licence_fragment;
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
     * Returns silently on a null argument, a wrong type, an unbound image view or a model without
     * data. Calling it before binding or after unbind therefore does nothing.
     */
    public void udpateUI(Object objBean) {
        if (objBean == null)
            return;
        if (!(objBean instanceof XG_M_StoreInfo_Model))
            return;
        if (xg_center == null)
            return;
        XG_M_StoreInfo_Model model = (XG_M_StoreInfo_Model) objBean;
        if(model.getData() == null)
            return;
        //加载图片
        String url = CommonUtils.resolveUrl(model.getData().getBusinessLicensePic());
        XG_Glide_Mng.INSTANCE.loadImage(mActivity, xg_center, url, R.drawable.xg_icon_no_permission);

    }
}
