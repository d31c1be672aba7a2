/*
 * Base screen for changing a settlement bank account; subclasses supply initUI and sendRequest,
 * and this class wires the shared controls. initData first reads the settlement type from the
 * intent, then calls initUI, then initAdView, which makes two ad-list requests. Tapping the card
 * area leads to a photo pick. The photo is uploaded and its fileId is kept in bankcardImgUrl. For
 * settlement types other than DUIGONG, that fileId is also sent for OCR, which fills the bank name
 * and card number. The bank picked on another screen comes back through onActivityResult and
 * clears the brand bank, while the brand bank text arrives as a MessageEvent.
 */
package com.caldemex.xlzg.pub.func.settings

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_GetBrandBank_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_BankcardMsg_Req
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req
import com.caldemex.xlzg.pub.net.response.XG_BankcardMsg_Model
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.XG_UmUtil
import com.caldemex.xlzg.pub.widget.XX_ImageView
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import com.caldemex.zhanyetong.view.YTDialog
import com.sobot.chat.utils.DateUtil

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class XG_AM_ChangeSettlement_Ac : XG_Base_Ac() {
    /*结算类型*/
    lateinit var settlement: String
    /**
     * Holds the floating ad popup so that onDestroy can dismiss it; a popup still showing when the
     * activity is destroyed would leak its window.
     */
    private var adPopWindow: PopupWindow? = null

    /**
     * 识别银行卡
     * **/
    private fun sendBankcardOcrRequest(bitmap: Bitmap, bankCardFrontId: String) {
        // The request carries only the uploaded file id. The bitmap is kept in the closure only so
        // it can be shown once OCR answers.
        val req = XG_BankcardMsg_Req().apply {
            this.bankCardFrontId = bankCardFrontId
        }
        XG_HttpService.m_bankcardMsg(req, this, object : NetCallback<XG_BankcardMsg_Model>() {
            override fun onSuccess(result: XG_BankcardMsg_Model?) {
                // A null result or null data skips every view update, so the fields and the card
                // image stay unchanged.
                result?.data?.let {
                    val bankCardDetail = it
                    findViewById<EXChooserView>(R.id.cv_bank).setRightText(bankCardDetail.bankName)
                    findViewById<XX_LineWithEditView>(R.id.et_settlementAccount).setRightText(bankCardDetail.bankCardNo)
                    findViewById<ImageView>(R.id.iv_bankCard).setImageBitmap(bitmap)
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * @Description 上传后的银行卡图片 fileId
     */

    var bankcardImgUrl = ""

    /***
     * 上传结算银行卡
     */
    private fun sendUploadSettleReq(bitmap: Bitmap) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.BANK_CARD_FRONT, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(result: XG_UpLoadFile_Model) {
                // The fileId is stored before branching, so it is set for both settlement kinds
                // and subclasses can read it in sendRequest.
                bankcardImgUrl = result.data.fileId
                // Matching the DUIGONG code of either enum shows the image at once without OCR.
                // Any other value, including the text "null" from a missing extra, goes to OCR,
                // and the image appears only if OCR returns data.
                if (XG_Constant.AgentSettlementTypeEnum.DUIGONG.code == settlement || SettleAccountTypeEnum.DUIGONG.code == settlement) {
                    findViewById<ImageView>(R.id.iv_bankCard).setImageBitmap(bitmap)/*对公不需要识别 直接 显示银行卡*/
                } else {
                    sendBankcardOcrRequest(bitmap, bankcardImgUrl)
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /***
     * 选择照片
     */
    private fun setSettleCard() {
        // The first listener asks for an album photo and the second for the other request type;
        // both decode the bytes and feed the same upload path.
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadSettleReq(bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadSettleReq(bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }/*图片上传结束*/

    /**
     * 显示悬浮框
     */

    private fun showFloatDialog(img: String, linkUrl: String, adNo: String) {
        val inflater = LayoutInflater.from(this)
        // The decor view is passed only so the layout params resolve; attach is false because the
        // PopupWindow hosts the view.
        val phoneView = inflater.inflate(R.layout.xlzg_item_float_img, window.decorView as ViewGroup, false)
        ImageLoader.getInstance().loadImage(this, phoneView.findViewById<ImageView>(R.id.iv_floatAd), img)
        phoneView.setOnClickListener {
            // With an empty link the floating ad is inert: there is no navigation and no click
            // report.
            if (!TextUtils.isEmpty(linkUrl)) {
                startActivity(XG_RichBank_Ac.newIntent(this, "", linkUrl))
                XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(Date()), Build.MODEL, adNo)
            }
        }
        adPopWindow = PopupWindow(phoneView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).also {
            // With NO_GRAVITY the offsets are absolute, so a 1080x1920 decor view places the
            // popup's top-left corner at (1080, 960), the right edge at mid-height.
            it.showAtLocation(
                this.window.decorView,
                Gravity.NO_GRAVITY,
                this.window.decorView.width,
                this.window.decorView.height / 2
            )
        }
    }/*悬浮框 结束*/

    /**
     * @Description 品牌行选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: MessageEvent) {
        // The event is dropped while the brand bank chooser is not visible, so subclasses that
        // hide it never get text written into it.
        if (findViewById<EXChooserView>(R.id.cv_brandBank).visibility == View.VISIBLE) {
            findViewById<EXChooserView>(R.id.cv_brandBank).setRightText(event.message)
        }

    }/*品牌结束*/

    open fun initAdView() {

        /*底部轮播*/
        var req = XG_P_AdList_Req()
        req.positionNo = XG_Constant.AdPositionEnum.DEBIT.name
        XG_HttpService.p_adList(req, null, object : NetCallback<XG_P_AdList_Model>() {
            override fun onSuccess(result: XG_P_AdList_Model) {
                val inflater = LayoutInflater.from(this@XG_AM_ChangeSettlement_Ac)
                // Each ad is reported as shown and appended to the container, which this code
                // never clears.
                for (i in result.data.list) {
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(Date()), Build.MODEL, i.adNo)
                    val itemView = inflater.inflate(R.layout.xlzg_debit02, findViewById<LinearLayout>(R.id.ll_adContainer), false)
                    ImageLoader.getInstance().loadImage(this@XG_AM_ChangeSettlement_Ac, itemView.findViewById<XX_ImageView>(R.id.xg_01), i.img)
                    itemView.setOnClickListener {
                        if (!TextUtils.isEmpty(i.linkUrl)) {
                            // Branch order matters: a remark containing the fixed text wins even
                            // if adNo is "UnionPolicy". Only links that are not empty reach any
                            // branch.
                            if (i.adRemark.contains("富民银行")) {
                                startActivity(XG_RichBank_Ac.newIntent(this@XG_AM_ChangeSettlement_Ac, i.title, i.linkUrl))
                            } else if ("UnionPolicy" == i.adNo) {
                                startActivity(XG_A_UnionMainAc::class.java)
                            } else {
                                startActivity(XG_Agreement_Ac.getInstance(this@XG_AM_ChangeSettlement_Ac, i.title, i.linkUrl))
                            }
                            XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(Date()), Build.MODEL, i.adNo)
                        }

                    }
                    findViewById<LinearLayout>(R.id.ll_adContainer).addView(itemView)
                }
            }

            // Failures are swallowed, so the bottom ad area simply stays empty.
            override fun onError(error: EXNetError) {

            }
        })/*底部轮播结束*/

        /*悬浮框*/
        req = XG_P_AdList_Req()
        req.positionNo = XG_Constant.AdPositionEnum.FLOATING.name
        XG_HttpService.p_adList(req, null, object : NetCallback<XG_P_AdList_Model>() {
            override fun onSuccess(result: XG_P_AdList_Model) {
                // The reply may arrive after the activity is finishing, and showing a popup then
                // would use a dead window. An empty list also shows nothing, and only the first
                // item is ever used.
                if (isFinishing || isDestroyed || result.data.list.isEmpty()) {
                    return
                }
                XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(Date()), Build.MODEL, result.data.list[0].adNo)
                showFloatDialog(result.data.list[0].img, result.data.list[0].linkUrl, result.data.list[0].adNo)

            }

            override fun onError(error: EXNetError) {

            }
        })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xlzg_activity_modify_settlement
    }

    override fun initView() {

    }

    override fun initData() {
        // getStringExtra can return null, and toString() turns that into "null", so settlement is
        // always set before initUI and the upload code read it.
        settlement = intent.getStringExtra("intent_settlement_type").toString()
        initUI()
        // initUI runs before the ads load, so subclass setup is done before any ad views are
        // added.
        initAdView()
    }

    /**
     * Called once from initData after settlement is set; subclasses configure the shared layout
     * here.
     */
    abstract fun initUI()

    override fun init() {

    }

    override fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_bankcard).setOnClickListener {
            setSettleCard()
        }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            sendRequest()
        }
        findViewById<EXChooserView>(R.id.cv_bank).setOnClickListener {
            // Request code 1002 is the only one onActivityResult acts on.
            startActivityForResult(Intent(this, XG_AM_GetAllBankName_Ac::class.java), 1002)
        }

        findViewById<EXChooserView>(R.id.cv_brandBank).setOnClickListener {

            // The brand bank list depends on the chosen bank, so it opens only after a bank name
            // is present, and that name is passed to it.
            if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cv_bank).getText())) {
                CustomToast.showToast("请先选择开户行")
                return@setOnClickListener
            }
            startActivity(XG_M_GetBrandBank_Ac.createIntent(this, findViewById<EXChooserView>(R.id.cv_bank).getText()))

        }
    }

    /*提交*/
    abstract fun sendRequest()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or other results leave both choosers untouched.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            // The bank name is read from the extra keyed "1006"; missing extras set null text.
            findViewById<EXChooserView>(R.id.cv_bank).setRightText(data?.extras?.getString("1006"))
            // Clearing the brand bank stops a brand choice made for the old bank from staying with
            // the new one.
            findViewById<EXChooserView>(R.id.cv_brandBank).setRightText(null)

        }
    }

    override fun onDestroy() {
        // The popup is dismissed before super.onDestroy so its window is removed while the
        // activity window still exists.
        adPopWindow?.dismiss()
        super.onDestroy()
    }

}
