/*
 * Loads the logged-in merchant's info and shows it in a branch-history fragment. The layout is the
 * base class's fragment container. initView sends the request keyed by the cached login merchant
 * number, the fragment is shown only after the reply arrives, and errors go to onNetError.
 */
package com.caldemex.xlzg.merchant.func.branch

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.merchant.func.branch.frag.XG_M_BranchHistory_Frag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantInfo_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MerchantInfo_Model

// 分支机构历史

class XG_M_BranchHistory_Ac: XG_Base_Ac() {
    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    override fun initView() {
        val request = XG_A_MerchantInfo_Req()
        request.merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        XG_HttpService.a_merchantInfo(request, this,object : NetCallback<XG_A_MerchantInfo_Model>(){
            override fun onSuccess(mModel: XG_A_MerchantInfo_Model?) {
                // When the model is null, null data is passed to the fragment factory.
                showFragment(XG_M_BranchHistory_Frag.getInstance(mModel?.data))
            }

            override fun onError(mEXNetError: EXNetError) {
                onNetError(mEXNetError)
            }

        })

    }

    override fun initEvent() {

    }

    override fun init() {

    }

    override fun initData() {

    }
}
