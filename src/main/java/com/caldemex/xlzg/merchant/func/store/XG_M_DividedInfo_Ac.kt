/*
 * Shows the recipient's store, legal person, ID and bound bank card details from the cached login
 * model, and opens the settlement change screen from the change button.
 */
package com.caldemex.xlzg.merchant.func.store

import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache

import kotlinx.android.synthetic.main.xg_activity_m_dividedinfo.*

/** 分账信息 */
class XG_M_DividedInfo_Ac : XG_Base_Ac() {
    override fun initData() {
    }

    override fun initView() {
    }

    override fun initEvent() {
    }

    override fun onResume() {
        super.onResume()
        // Read in onResume rather than initData so the fields are refilled each time the screen
        // returns to the foreground, for example after coming back from XG_M_ModifySettlement_Ac;
        // the !! throws if the cached login model has no data.
        val recipientBaseInfo = XG_Login_Cache.INSTANCE.loginModel.data!!.recipientBaseInfo

        tvMerchantName.text = recipientBaseInfo.storeName
        tvStoreName.setContent(recipientBaseInfo.merchantName)
        tvLegalPerson.setContent(recipientBaseInfo.idCardVo.userName)
        tvIdCard.setContent(recipientBaseInfo.idCardVo.idCardNo)
        tvAccountName.setContent(recipientBaseInfo.bindCardInfoVo.accountName)
        tvBankName.setContent(recipientBaseInfo.bindCardInfoVo.bankName)
        tvBankcardNo.setContent(recipientBaseInfo.bindCardInfoVo.cardNo)
        // The listener is set again on every resume; each call just replaces the previous one.
        tvChange.setOnClickListener {
            startActivity(XG_M_ModifySettlement_Ac::class.java)
        }
    }

    override fun init() {
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_activity_m_dividedinfo
}
