/*
 * Lets a merchant change the card their settlement is paid to, extending the shared
 * settlement-change screen with merchant-side data sources. The INTENT_EXTRA shop type chooses the
 * source: MyMerchantCache when it equals the MAINSTORE description, MerchantInfoCache otherwise.
 * That source fills the account name and current-card block in initUI, and sendChangeRequest uses
 * it again for the merchant number. After validation, the change request is posted. On success the
 * same source is refreshed from the server, and a confirmation dialog closes the screen. In info
 * mode the card block is instead reloaded by the logged-in merchant number.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Fixed_Config
import com.caldemex.xlzg.pub.func.settings.XG_AM_ChangeSettlement_Ac
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ChangeSettlement_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UpdateBankAccount_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ChangeSettlement_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UpdateBankAccountModel
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.util.StringUtil
import com.caldemex.zhanyetong.view.XX_LineWithEditView

class XG_M_ChangeSettlement_Ac : XG_AM_ChangeSettlement_Ac() {

    /**
     * Set only in initUI from the intent. sendChangeRequest and its success callback read it
     * again, so initUI must run before any request is sent.
     */
    private var shopType: String? = null
    /**
     * For the DUIGONG settlement code the superclass initAdView is skipped entirely. Every other
     * code falls through to it.
     */
    override fun initAdView() {

        if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.code == settlement) {
        } else {
            super.initAdView()
        }
    }


    override fun initUI() {
        shopType = intent.getStringExtra(INTENT_EXTRA);
        if (XG_AM_Constant.ShopTypeEnum.MAINSTORE.desc == shopType) {
            val item = MyMerchantCache.getInstance().getMyMerchant()
            // The current-card block is shown only when the settlement type on this screen matches
            // the type already on record, so it displays the existing card for that type. For a
            // different type it is hidden.
            if (settlement == item.settleMentAccount) {
                findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageWithPlaceholder(this, findViewById<XX_ImageView>(R.id.iv_bankIcon), String.format(XG_Fixed_Config.INSTANCE.bankcardImg, item.bankCode), 2131231360)
                findViewById<TextView>(R.id.tv_bankName).text = item.bankName
                findViewById<TextView>(R.id.tv_bankcardNo).text = StringUtil.maskIdCard(item.accountNo)
            } else {
                findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = View.GONE
            }
            // The default name comes from getAccountName(). It is then overridden by settlement
            // type: DUIGONG uses accountTitle and also reveals the branch-bank chooser, DUISIFAREN
            // uses legalPerson, and any other code keeps the default.
            findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(item.getAccountName())
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.code == settlement) {
                findViewById<EXChooserView>(R.id.cv_brandBank).visibility = View.VISIBLE
                findViewById<View>(R.id.brandLine).visibility = View.VISIBLE
                findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(item.accountTitle)
            } else if(XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.code == settlement){
                findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(item.legalPerson)
            }
        } else {
            // Same steps as the MAINSTORE branch, but reading the merchant-info cache. A change to
            // one branch usually needs the same change here.
            val item = MerchantInfoCache.getInstance().getMerchantInfo();
            if (settlement == item.settleMentAccount) {
                findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = View.VISIBLE
                ImageLoader.getInstance().loadImageWithPlaceholder(this, findViewById<XX_ImageView>(R.id.iv_bankIcon), String.format(XG_Fixed_Config.INSTANCE.bankcardImg, item.bankCode), 2131231360)
                findViewById<TextView>(R.id.tv_bankName).text = item.bankName
                findViewById<TextView>(R.id.tv_bankcardNo).text = StringUtil.maskIdCard(item.accountNo)
            } else {
                findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = View.GONE
            }
            findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(item.getAccountName())
            if (XG_AM_Constant.SettleAccountTypeEnum.DUIGONG.code == settlement) {
                findViewById<EXChooserView>(R.id.cv_brandBank).visibility = View.VISIBLE
                findViewById<View>(R.id.brandLine).visibility = View.VISIBLE
                findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(item.accountTitle)
            } else if(XG_AM_Constant.SettleAccountTypeEnum.DUISIFAREN.code == settlement){
                findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(item.legalPerson)
            }
        }

        // In info mode the card block is shown, even if the check above hid it. Its fields
        // are reloaded from the server using the logged-in merchant number instead of the cached
        // item. If the request fails, the error is reported and the block goes back to the
        // visibility the check above gave it.
        if (intent.getBooleanExtra(INTENT_IS_INFO, false)) {
            findViewById<EXNavigationView>(R.id.ex_title).setTitle("变更提现卡")
            // The visibility chosen by the checks above is captured before the block is forced
            // visible, so onError can put it back.
            val cardVisibility = findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility
            findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = View.VISIBLE
            val req = XG_M_MerchantInfoV2_Req()
            // The cast assumes the login cache holds XG_Login_Model.Data. The merchant number used
            // here may differ from the cached item's merchantNo used elsewhere on this screen.
            req.merchantNo = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).memberBaseInfo.merchantNo
            XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                    // A null model or null data leaves the bank fields as the cache branch set
                    // them, while the block stays visible.
                    model?.also {
                        it.data?.also { item ->
                            ImageLoader.getInstance().loadImageWithPlaceholder(mActivity, findViewById<XX_ImageView>(R.id.iv_bankIcon), String.format(XG_Fixed_Config.INSTANCE.bankcardImg, item.bankCode), 2131231360)
                            findViewById<TextView>(R.id.tv_bankName).text = item.bankName
                            findViewById<TextView>(R.id.tv_bankcardNo).text = StringUtil.maskIdCard(item.accountNo)
                        }
                    }
                }

                override fun onError(e: EXNetError?) {
                    findViewById<ConstraintLayout>(R.id.cl_bankcardMsg).visibility = cardVisibility
                    onNetError(e)
                }
            })
        }
    }

    /**
     * The superclass hook for submitting is routed to this merchant-specific flow.
     */
    override fun sendRequest() {
        sendChangeRequest()
    }

    /**
     * Posts an update-bank-account request for the given merchant. The callback runs only on
     * success; on error the failure goes to onNetError and the callback is never called.
     */
    private fun afterChange(merchantNo: String, callback: () -> Unit) {
        val req = XG_M_UpdateBankAccount_Req()
        req.merchantNo = merchantNo
        XG_HttpService.m_updateBankAccount(req, this, object : NetCallback<XG_M_UpdateBankAccountModel>() {
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

            override fun onSuccess(model: XG_M_UpdateBankAccountModel?) {
                callback()
            }
        })
    }

    private fun sendChangeRequest() {
        // Checks run in order and stop at the first failure, so only one toast shows at a time.
        // For example, with no card photo and no bank chosen, only the photo message appears.
        if (TextUtils.isEmpty(bankcardImgUrl)) {
            CustomToast.showToast("请拍摄银行卡照片")
            return
        }
        if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_bank).text)) {
            CustomToast.showToast("请选择开户行")
            return
        }
        if (TextUtils.isEmpty(findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).text)) {
            CustomToast.showToast("结算账号不能为空")
            return
        }
        // The branch-bank name is required only while its chooser is visible. That is the case
        // only for the DUIGONG settlement code set in initUI.
        if (findViewById<EXChooserView>(R.id.cv_brandBank).visibility == View.VISIBLE&& TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_brandBank).text)) {
            CustomToast.showToast("请选择支行名称")
            return;
        }
        val req = XG_M_ChangeSettlement_Req()

        // The merchant number is taken from the same cache initUI read, chosen by the same
        // shopType comparison.
        if (XG_AM_Constant.ShopTypeEnum.MAINSTORE.desc == shopType) {
            req.merchantNo = MyMerchantCache.getInstance().getMyMerchant().merchantNo;
        } else {
            req.merchantNo = MerchantInfoCache.getInstance().getMerchantInfo().merchantNo
        }

        // The account name is read back from the display view, so it is whichever name initUI
        // chose for the settlement type.
        req.setUpdateAccountName(findViewById<XG_TitleTextureView>(R.id.tv_accountName).text)
        req.setUpdateAccountNo(findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).text)
        req.setUpdateBankCardFrontImg(bankcardImgUrl)
        req.setUpdateBankName(findViewById<EXChooserView>(R.id.cv_bank).text)
        req.setUpdateSettlementType(settlement)
        // Read whether or not the chooser is shown.
        req.branchBankName= findViewById<EXChooserView>(R.id.cv_brandBank).text
        XG_HttpService.m_changeWithdrawCard(req, this, object : NetCallback<XG_M_ChangeSettlement_Model>() {
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

            // The refresh is asynchronous. finishSushangSettlement runs right away, before the
            // refreshed data or the dialog arrives.
            override fun onSuccess(model: XG_M_ChangeSettlement_Model) {
                if (XG_AM_Constant.ShopTypeEnum.MAINSTORE.desc == shopType) {
                    setMerchantInfo(req.merchantNo)
                } else {
                    setBranchMerchantInfo(req.merchantNo)
                }
                XG_AcMng.INSTANCE.finishSushangSettlement();
            }
        })
    }

    /**
     * Replaces the merchant-info cache entry with the server's latest data, possibly null. It then
     * shows a dialog whose confirm button dismisses it and finishes this activity. Errors only
     * report through onNetError, and the screen stays open.
     */
    private fun setBranchMerchantInfo(merchantNo: String) {
        val req = XG_M_MerchantInfoV2_Req()
        req.merchantNo = merchantNo
        XG_HttpService.m_merchantInfoV2(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                MerchantInfoCache.getInstance().saveMerchantInfo(model?.data)
                val dialog = MessageDialog(this@XG_M_ChangeSettlement_Ac, true, "")
                dialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    finish()
                })
                dialog.show2()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }


    /**
     * Refreshes MyMerchantCache after a main-store change. It stores the first entry of reviewList
     * from the response, then shows the same finishing dialog as the branch path.
     */
    private fun setMerchantInfo(merchantNo: String) {
        val req = XG_AM_MyMerchant_Req()
        req.merchantNo = merchantNo
        XG_HttpService.am_MyMerchant(req, this, object : NetCallback<XG_AM_MyMerchant_Model>() {
            override fun onSuccess(model: XG_AM_MyMerchant_Model?) {
                // The cast requires a non-null XG_AM_MyMerchant_Model.Data, and indexing requires
                // reviewList to have at least one entry.
                MyMerchantCache.getInstance().saveMyMerchant((model?.data as XG_AM_MyMerchant_Model.Data).reviewList[0])
                val dialog = MessageDialog(this@XG_M_ChangeSettlement_Ac, true, "")
                dialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    finish()
                })
                dialog.show2()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    companion object {
        /**
         * initUI does not read this key in the code here, though both newIntent overloads write
         * it.
         */
        val INTENT_TYPE = "intent_settlement_type"
        val INTENT_EXTRA = "intent_extra"
        /**
         * Read with a default of false, so intents built by the three-argument newIntent open in
         * normal mode.
         */
        val INTENT_IS_INFO = "intent_common_boolean"

        /**
         * Builds an intent without INTENT_IS_INFO, which means normal change mode.
         */
        fun newIntent(context: Context, type: String?, extra: String?): Intent {
            val intent = Intent(context, XG_M_ChangeSettlement_Ac::class.java)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_EXTRA, extra)
            return intent
        }

        /**
         * Same as the three-argument form, plus the info-mode flag that makes initUI reload the
         * card block from the server.
         */
        fun newIntent(context: Context, type: String?, extra: String?, isInfo: Boolean): Intent {
            val intent = Intent(context, XG_M_ChangeSettlement_Ac::class.java)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_EXTRA, extra)
            intent.putExtra(INTENT_IS_INFO, isInfo)
            return intent
        }
    }

}
