/*
 * Shows one pending merchant document-update task and lets the user replace the ID card photos,
 * the business license photo, or both, then submit them. createIntent packs the task bean into the
 * Intent, and initView reads it back and passes it to loadData. loadData sets the status header
 * from auditStatus and hides the ID card or license section from updateType; the other methods use
 * that visibility to decide which uploads are required. Each upload goes through setUploadImage,
 * then sendUploadIdFrontReq, which stores the returned file id in idCardFront, idCardBack or
 * licenseId and calls setCommitBtn. commit checks those ids and sends them with the task's order
 * number.
 */
package com.caldemex.xlzg.pub.func.data

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.common.XG_Constant.FileUsageTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.UpcomingStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.UpdateTypeEnum
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.NoticeEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_UpdateData_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpdateData_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.ac_update_infomation.*
import java.util.Date

class XG_UpdateInfomation_Ac : XG_Base_Ac(){

    companion object {
        /**
         * The bean is stored under "intent_extra", the same key initView reads back with
         * getSerializableExtra, so the two keys must stay equal.
         */
        fun createIntent(context: Context?, upcoming: XG_AM_UpcomingList_Model.UpcomingBean): Intent {
            val intent = Intent(context, XG_UpdateInfomation_Ac::class.java);
            intent.putExtra("intent_extra", upcoming)
            return intent
        }
    }

    /**
     * Set once in initView. commit reads it for the order and merchant numbers, and the submit
     * button's listener reads its auditStatus.
     */
    private var upcoming: XG_AM_UpcomingList_Model.UpcomingBean? = null
    /**
     * These three hold the server file ids from successful uploads. They stay null until an upload
     * succeeds, and both commit and setCommitBtn treat null or empty as not yet uploaded.
     */
    private var idCardFront: String? = null
    private var idCardBack: String? = null
    private var licenseId: String? = null

    /**
     * The branch comes from which sections loadData left visible, not from the bean. For example,
     * updateType IDCARD hides ll_businessLicense, so the second branch runs, needs both ID card
     * ids and sends updateType IDCARD. Checks run in order, so only the first missing image is
     * reported, and the method returns before any network call.
     */
    private fun commit() {
        val req = XG_AM_UpdateData_Req()

        if (ll_idCard.visibility == View.VISIBLE && ll_businessLicense.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(idCardFront)) {
                CustomToast.showToast("请先提交身份证正面")
                return
            }
            if (TextUtils.isEmpty(idCardBack)) {
                CustomToast.showToast("请先提交身份证反面")
                return
            }
            if (TextUtils.isEmpty(licenseId)) {
                CustomToast.showToast("请先提交营业执照图片")
                return
            }
            req.updateType = UpdateTypeEnum.IDCARD_AND_LICENSE.name
            req.registerIdcardFrontImgPathNew = idCardFront
            req.registerIdcardBackImgPathNew = idCardBack
            req.businessImgPathNew = licenseId
        } else if (ll_idCard.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(idCardFront)) {
                CustomToast.showToast("请先提交身份证正面")
                return
            }
            if (TextUtils.isEmpty(idCardBack)) {
                CustomToast.showToast("请先提交身份证反面")
                return
            }
            req.updateType = UpdateTypeEnum.IDCARD.name
            req.registerIdcardFrontImgPathNew = idCardFront
            req.registerIdcardBackImgPathNew = idCardBack
        } else if (ll_businessLicense.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(licenseId)) {
                CustomToast.showToast("请先提交营业执照图片")
                return
            }
            req.updateType = UpdateTypeEnum.BUSINESS_LICENSE.name
            req.businessImgPathNew = licenseId
        }

        // orderNo is copied whenever the task is present. merchantNo is added only when
        // XG_Cache.isA() returns true.
        upcoming?.let {
            req.orderNo = it.orderNo
            if (XG_Cache.isA()) {
                req.merchantNo = it.merchantNo
            }
        }

        // On success, confirming the dialog posts a NoticeEvent through DebouncedEventBus and then
        // finishes. On error, the dialog shows error?.info and confirming only finishes, with no
        // event posted.
        XG_HttpService.m_updateData(req, this, object : NetCallback<XG_AM_UpdateData_Model?>() {
            override fun onSuccess(model: XG_AM_UpdateData_Model?) {
                MessageDialog.showConfirmDialog(this@XG_UpdateInfomation_Ac, true, "", object : MessageDialog.DialogCallback {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        DebouncedEventBus.getInstance().postEvent(NoticeEvent())
                        this@XG_UpdateInfomation_Ac.finish()
                    }

                })
            }

            override fun onError(error: EXNetError?) {
                MessageDialog.showConfirmDialog(this@XG_UpdateInfomation_Ac, false, error?.info, object : MessageDialog.DialogCallback {
                    override fun onCancel() {

                    }

                    override fun onConfirm() {
                        this@XG_UpdateInfomation_Ac.finish()
                    }

                })
            }

        })
    }

    /**
     * Two independent steps run here. auditStatus picks the header text, colours and upload
     * availability, and updateType picks the visible sections and the old images. A null bean
     * leaves the layout as inflated.
     */
    private fun loadData(bean: XG_AM_UpcomingList_Model.UpcomingBean?) {
        if (bean == null) {
            return
        }

        // Waiting for update: the status row is hidden and only a warning text is shown. The
        // upload labels stay visible, so uploads remain possible.
        if (UpcomingStatusEnum.WAITINGUPDATE.name == bean.auditStatus) {
            ll_status.visibility = View.GONE
            tv_supplementDesc.text = "不更新资料将暂停展业权限，请尽快更新"
            tv_supplementDesc.setTextColor(resources.getColor(2131100119));
        } else if (UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name == bean.auditStatus ||
                UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name == bean.auditStatus) {
            // Rejected states, manual or update failure: the rejection reason from remarks is
            // shown, and the upload labels stay visible so the user can resubmit.
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(2131231415)
            tv_status.text = "商户资料未通过，请重新提交"
            tv_supplementDesc.setTextColor(resources.getColor(2131100108));
            // handleDate is converted with toLong and passed to Date(long), which reads it as
            // milliseconds since the epoch.
            tv_supplementDesc.text = "资料更新时间：" + DateUtils.formatDateTime(Date(bean.handleDate.toLong()))

            ll_refuseReason.visibility = View.VISIBLE
            tv_refuseReason.text = bean.remarks
        } else if (UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name == bean.auditStatus) {
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(2131231416)
            tv_status.text = "恭喜您，成功完成商户资料更新"
            tv_supplementDesc.setTextColor(resources.getColor(2131100108));
            tv_supplementDesc.text = "资料更新时间：" + DateUtils.formatDateTime(Date(bean.handleDate.toLong()))

            tv_uploadIdCardFront.visibility = View.GONE
            tv_uploadIdCardBack.visibility = View.GONE
            tv_businessLicense.visibility = View.GONE

            tv_commit.text = "返回"
        } else {
            // Any other status, including null, is shown as awaiting confirmation, with uploads
            // disabled in the same way as the success case.
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(2131232460)
            tv_supplementDesc.text = "资料更新时间：" + DateUtils.formatDateTime(Date(bean.handleDate.toLong()))
            tv_supplementDesc.setTextColor(resources.getColor(2131100108));
            tv_status.text = "您的资料待确认，请稍候"

            tv_uploadIdCardFront.visibility = View.GONE
            tv_uploadIdCardBack.visibility = View.GONE
            tv_businessLicense.visibility = View.GONE

            tv_commit.text = "返回"
        }

        // BUSINESS_LICENSE hides the ID card section and IDCARD hides the license section. Any
        // other value, such as IDCARD_AND_LICENSE or null, keeps both sections and loads all three
        // old images. The old images stay until an upload replaces them with setImageBitmap.
        if (UpdateTypeEnum.BUSINESS_LICENSE.name == bean.updateType) {
            tv_desc.text = "您的营业执照已过期，需要重新提交营业执照图片"
            ll_idCard.visibility = View.GONE
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_businessLicense, bean.businessImgPathOld, 2131232333)
        } else if (UpdateTypeEnum.IDCARD.name == bean.updateType) {
            tv_desc.text = "您的身份证件已过期，需要重新提交身份证图片"
            ll_businessLicense.visibility = View.GONE
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_idCardFront, bean.registerIdcardFrontImgPathOld, 2131232330)
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_idCardBack, bean.registerIdcardBackImgPathOld, 2131232329)
        } else {
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_businessLicense, bean.businessImgPathOld, 2131232333)
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_idCardFront, bean.registerIdcardFrontImgPathOld, 2131232330)
            ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_idCardBack, bean.registerIdcardBackImgPathOld, 2131232329)
        }
    }

    override fun init() {

    }

    override fun initView() {
        // The bean arrives from createIntent. loadData must run before the listeners below matter,
        // because they depend on the visibility it sets.
        upcoming = intent.getSerializableExtra("intent_extra") as XG_AM_UpcomingList_Model.UpcomingBean
        loadData(upcoming)

        // Each upload area ignores taps while its label is GONE. loadData does this for every
        // status except waiting-for-update and the two failure states.
        ll_uploadIdCardFront.setOnClickListener {
            if (tv_uploadIdCardFront.visibility == View.GONE) {
                return@setOnClickListener
            }
            setUploadImage(FileUsageTypeEnum.LEGAL_ID_CARD_FRONT)
        }

        ll_uploadIdCardBack.setOnClickListener {
            if (tv_uploadIdCardBack.visibility == View.GONE) {
                return@setOnClickListener
            }
            setUploadImage(FileUsageTypeEnum.LEGAL_ID_CARD_END)
        }

        ll_uploadBusiness.setOnClickListener {
            if (tv_businessLicense.visibility == View.GONE) {
                return@setOnClickListener
            }
            setUploadImage(FileUsageTypeEnum.BUSINESS_LICENSE)
        }

        // Only states that still need new documents submit; any other state just closes the page
        tv_commit.setOnClickListener {
            if (UpcomingStatusEnum.WAITINGUPDATE.name == upcoming?.auditStatus ||
                    UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name == upcoming?.auditStatus ||
                    UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name == upcoming?.auditStatus) {
                commit()
            } else {
                finish()
            }
        }
    }

    /**
     * Maps the usage type to a photo request type. LEGAL_ID_CARD_FRONT and LEGAL_ID_CARD_END get
     * their own types, and BUSINESS_LICENSE or any other value falls to
     * MERCHANT_CHECK_IN_NORMAL_PHOTO. That mapped type later decides which field and image view
     * receive the upload result.
     */
    private fun setUploadImage(fileUsageType: FileUsageTypeEnum) {
        val type = when {
            FileUsageTypeEnum.LEGAL_ID_CARD_FRONT.name == fileUsageType.name -> {
                GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
            }
            FileUsageTypeEnum.LEGAL_ID_CARD_END.name == fileUsageType.name -> {
                GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
            }
            else -> {
                GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO
            }
        }
        // The dialog takes two listeners. The first requests an ALBUM photo with 160 as the second
        // argument, and the second requests the mapped type with null. Both decode the returned
        // bytes and upload them with the same type and usage.
        YTDialog.showTwoButtonDialog(this@XG_UpdateInfomation_Ac, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }

                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(type, fileUsageType, bitmap)
                }

            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(type, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }

                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(type, fileUsageType, bitmap)
                }
            })
        })
    }

    /**
     * Uploads the bitmap under fileUsageType and routes the result by the request type's name. For
     * example, IDCARD_NATION_PHOTO fills iv_idCardBack and idCardBack. The local bitmap, not a
     * server copy, is what gets displayed.
     */
    fun sendUploadIdFrontReq(type: GJPhotoHandlerInst.PhotoRequestType, fileUsageType: FileUsageTypeEnum, bitmap: Bitmap) {
        XG_HttpService.uploadBitmap(fileUsageType, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                if (GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO.name == type.name) {
                    iv_idCardFront.setImageBitmap(bitmap)
                    idCardFront = model.data.fileId
                } else if (GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO.name == type.name) {
                    iv_idCardBack.setImageBitmap(bitmap)
                    idCardBack = model.data.fileId
                } else if (GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO.name == type.name) {
                    iv_businessLicense.setImageBitmap(bitmap)
                    licenseId = model.data.fileId
                }

                setCommitBtn()
            }

            // On failure the stored id is not touched, so an earlier successful upload of the same
            // image still counts.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    /**
     * Uses the same visibility branches and required ids as commit, switching clickability and
     * background between two drawables. For a license-only page, a successful license upload makes
     * licenseId non-empty, so the button becomes clickable. It runs only after uploads, so before
     * the first one the button keeps its layout state.
     */
    private fun setCommitBtn() {
        if (ll_idCard.visibility == View.VISIBLE && ll_businessLicense.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(idCardFront)
                    || TextUtils.isEmpty(idCardBack)
                    || TextUtils.isEmpty(licenseId)) {
                tv_commit.isClickable = false
                tv_commit.background = resources.getDrawable(2131230919)
            } else {
                tv_commit.isClickable = true
                tv_commit.background = resources.getDrawable(2131230977)
            }
        } else if (ll_idCard.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(idCardFront)
                    || TextUtils.isEmpty(idCardBack)) {
                tv_commit.isClickable = false
                tv_commit.background = resources.getDrawable(2131230919)
            } else {
                tv_commit.isClickable = true
                tv_commit.background = resources.getDrawable(2131230977)
            }
        } else if (ll_businessLicense.visibility == View.VISIBLE) {
            if (TextUtils.isEmpty(licenseId)) {
                tv_commit.isClickable = false
                tv_commit.background = resources.getDrawable(2131230919)
            } else {
                tv_commit.isClickable = true
                tv_commit.background = resources.getDrawable(2131230977)
            }
        }
    }

    override fun initData() {

    }

    /**
     * The synthetic view references used throughout this class resolve against this layout.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.ac_update_infomation;
    }

    override fun initEvent() {

    }
}
