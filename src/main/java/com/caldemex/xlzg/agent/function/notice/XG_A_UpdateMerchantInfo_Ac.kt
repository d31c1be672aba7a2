/*
 * Shows one pending merchant-material item and lets the user resubmit ID card photos, a business
 * license photo or a face liveness check. The caller builds the launch intent with newIntent; init
 * reads the extras and initView hands the item to loadData. loadData sets the status text and
 * chooses which of ll_idCard and ll_License is visible, and that visibility later drives the
 * checks in updateMeans and the button colour in sendUploadPhotoReq. Photo uploads go
 * setUploadImage, then GJPhotoHandlerInst, then sendUploadPhotoReq, which stores the returned file
 * ids in fields. The face path goes commit, settlementOcr, onActivityResult with request code 4,
 * liveness, the upload, sendMatchFace and finally updateMeans.
 */
package com.caldemex.xlzg.agent.function.notice

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.ocrlib.motion.MotionLivenessActivity
import com.caldemex.ocrlib.motionliveness.util.SequenceSettings
import com.caldemex.ocrlib.utils.BitmapFileUtils
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.SupplyInfoEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateMerchantInfo_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_FaceMatch_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ShareLink_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_UpdateMerchantInfo_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model.UpcomingBean
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ShareLink_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.WXShareUtil
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst.PhotoRequestType
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_a_updatemerchantinfo.*
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

/**
 *
 * 代理商更新商户信息
 */
class XG_A_UpdateMerchantInfo_Ac : XG_Base_Ac() {

    /**
     * Pending item read in init; its supplyInfoType picks the materials to collect, and its
     * orderNo and merchantNo go into the share and update requests.
     */
    var upcomingInfo: XG_AM_UpcomingList_Model.UpcomingBean? = null

    /**
     * File id of the uploaded ID front, set in sendUploadPhotoReq; updateMeans joins it with
     * idCardBack.
     */
    var idCardFront: String? = null

    var idCardBack: String? = null

    /**
     * Holds the business license file id, but sendMatchFace overwrites it with the face image id;
     * in the face flow both layouts are hidden, so updateMeans sends this value.
     */
    var licenseId: String? = null

    /**
     * Sent as personID in the share-link request unless the item's supplyInfoType is ID_CARD.
     */
    var personId: String? = null

    /**
     * Only used to build the share button label, e.g. "发送 " + name + " 认证".
     */
    var legalPerson : String? = null

    /**
     * The upcoming item extra must be present because of the non-null cast, so start this screen
     * through newIntent. SequenceSettings is initialised here before settlementOcr reads its
     * difficulty.
     */
    override fun init() {
        SequenceSettings.init(this);
        this.upcomingInfo = intent.getSerializableExtra(INTENT_EXTRA) as XG_AM_UpcomingList_Model.UpcomingBean
        this.personId = intent.getStringExtra(INTENT_EXTRA_ID_CARD)
        this.legalPerson = intent.getStringExtra(INTENT_EXTRA_MERCHANT_NAME)

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_updatemerchantinfo
    }

    /**
     * Runs loadData first, because the visibility it sets is what the click handlers and
     * updateMeans test later.
     */
    override fun initView() {
        loadData(upcomingInfo)
    }

    override fun initEvent() {
    }

    override fun initData() {
        ll_uploadIdCardFront.setOnClickListener {
            // A tap is ignored once the prompt text is GONE; loadData hides these prompts for
            // AUDITSUCCESS, and hides only the license prompt for AUDITWAIT, which locks those
            // uploads.
            val layoutStatus = tv_uploadIdCardFront.visibility
            if (layoutStatus == View.GONE) {
                return@setOnClickListener
            }
            setUploadImage(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT)
        }

        ll_uploadIdCardBack.setOnClickListener {
            val layoutStatus = tv_uploadIdCardBack.visibility
            if (layoutStatus == View.GONE) {
                return@setOnClickListener
            }
            setUploadImage(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END)
        }

        ll_uploadBusiness.setOnClickListener {
            val layoutStatus = tv_businessLicense.visibility
            if (layoutStatus == View.GONE) {
                return@setOnClickListener
            }
            setUploadImage(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE)
        }

        // loadData sets the text to "返回" for the waiting and success states, so in those states
        // the button only closes the screen instead of submitting.
        tv_commit.setOnClickListener {
            if (tv_commit.text.toString() == "返回") {
                finish()
            } else {
                commit()
            }
        }

        tv_share.setOnClickListener {
            val req = XG_M_ShareLink_Req()
            req.orderNo = upcomingInfo?.orderNo

            // For ID_CARD items the request carries only the order number; for every other type
            // the id card from the intent is added.
            if (XG_Constant.SupplyInfoEnum.ID_CARD.name != upcomingInfo?.supplyInfoType) {
                req.personID = personId
            }

            XG_HttpService.m_getShareLink(req, this@XG_A_UpdateMerchantInfo_Ac, object : NetCallback<XG_M_ShareLink_Model>() {
                override fun onSuccess(model: XG_M_ShareLink_Model) {
                    val shareContent = WXShareUtil.ShareContent()
                    shareContent.description = "小利掌柜邀请你进行认证"
                    shareContent.title = "小利掌柜"
                    // Shares the informationRefleshUrl from the response through WXShareUtil to
                    // the WXSceneSession scene, with a fixed title and description.
                    WXShareUtil.shareContent(mActivity, WXShareUtil.SceneEnum.WXSceneSession, shareContent, model.data.informationRefleshUrl)
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
        }
    }

    /**
     * 更新材料
     */
    private fun commit() {
        // Face-recognition items must pass the liveness check before submitting; all other types
        // submit the stored file ids directly.
        if (XG_Constant.SupplyInfoEnum.FACE_RECOGNITION.name == upcomingInfo?.supplyInfoType) {
            settlementOcr()
        } else {
            updateMeans()
        }
    }

    /**
     *  仅提供人脸识别部分的请求
     */
    private fun settlementOcr() {
        // Launches the liveness screen with request code 4, which onActivityResult must match. The
        // difficulty from SequenceSettings, voice on and the sequence array go as extras.
        val intent = Intent(this, MotionLivenessActivity::class.java)
        val difficultyList = SequenceSettings.getDifficulty()
        intent.putExtra("extra_difficulty", difficultyList);
        intent.putExtra("extra_voice", true)
        intent.putExtra("extra_sequences", intArrayOf(0,3))
        startActivityForResult(intent, 4)
    }

    /**
     * Runs after a successful liveness result. It collects the jpg files from the liveness output
     * folder, decodes the first one, compresses it and uploads it with type NONE, so
     * sendUploadPhotoReq routes the result to sendMatchFace.
     */
    private fun liveness() {
        val dir = File(BitmapFileUtils.getInteractiveLivenessDir(this))
        if (dir.exists()) {
            val fileList = dir.list()
            if (fileList != null) {
                val pathList = ArrayList<String>()
                for (fileName in fileList) {
                    // The extension is taken after the first dot, so "a.jpg" gives "jpg" but
                    // "a.b.jpg" gives "b.jpg" and is skipped. Names that start with a dot are
                    // skipped because dot must be above 0.
                    val dot = fileName.indexOf('.')
                    if (dot > 0) {
                        val fileType = fileName.substring(dot + 1)
                        if ("jpg" == fileType) {
                            // The path is built by plain concatenation, so the folder string from
                            // getInteractiveLivenessDir is joined directly to the file name.
                            pathList.add(BitmapFileUtils.getInteractiveLivenessDir(this) + fileName)
                        }
                    }
                }
                val options = BitmapFactory.Options()
                options.inBitmap = null as Bitmap?  //默认参数为空
                val bmp = BitmapFactory.decodeFile(pathList[0], options)

                // The image is compressed with the 160 limit, and the resulting buffer is decoded
                // back into a Bitmap, because uploadBitmap takes a Bitmap.
                val imageBuff = FileBitmapUtils.compressToSize(bmp, 160)

                sendUploadPhotoReq(GJPhotoHandlerInst.PhotoRequestType.NONE, XG_Constant.FileUsageTypeEnum.OTHER, FileBitmapUtils.decodeCompressed(imageBuff))
            }
        }
    }

    /**
     * 发送识别人脸匹配的请求
     */
    private fun sendMatchFace(imageBuff: String) {
        // Reuses licenseId so that the updateMeans called after a successful match sends this face
        // file id as updateImgPathNew.
        this.licenseId = imageBuff
        val req = XG_AM_FaceMatch_Req()
        // Both the account front id and the merchant number come from MyMerchantCache, not from
        // upcomingInfo.
        req.accountFrontId = MyMerchantCache.getInstance().myMerchant.accountFrontId
        req.settleFaceId = licenseId
        req.merchantNo = MyMerchantCache.getInstance().merchantNo

        XG_HttpService.am_faceMatch(req, this, object : NetCallback<XG_AM_BaseModel<*>>() {
            override fun onSuccess(model: XG_AM_BaseModel<*>?) {
                // A successful match continues straight into the material update. Errors stop the
                // flow through onNetError.
                updateMeans()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * 更新材料
     */
    private fun updateMeans() {
        // Validation only applies to layouts loadData left visible. With both hidden, as in the
        // face flow, no check runs.
        if (ll_idCard.visibility == View.VISIBLE && (TextUtils.isEmpty(idCardFront) || TextUtils.isEmpty(idCardBack))) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        if (ll_License.visibility == View.VISIBLE && TextUtils.isEmpty(licenseId)) {
            CustomToast.showToast("请将信息填写完整")
            return
        }

        val req = XG_A_UpdateMerchantInfo_Req()
        req.merchantNo = upcomingInfo?.merchantNo
        req.orderNo = upcomingInfo?.orderNo
        // The two ids are joined with "|", e.g. "f1" and "b2" give "f1|b2"; loadData splits on the
        // same separator to show them again.
        if (ll_idCard.visibility == View.VISIBLE) {
            req.updateImgPathNew = idCardFront + "|" + idCardBack
        } else if (ll_License.visibility == View.VISIBLE) {
            // The license branch and the fallback both send licenseId. In the fallback it holds
            // the face id set by sendMatchFace.
            req.updateImgPathNew = licenseId
        } else {
            req.updateImgPathNew = licenseId
        }

        XG_HttpService.a_updateMerchantInfo(req, this, object : NetCallback<XG_A_UpdateMerchantInfo_Model>() {
            override fun onSuccess(model: XG_A_UpdateMerchantInfo_Model?) {
                // On success a message dialog opens, and its confirm button closes this screen.
                val mDialog = MessageDialog(this@XG_A_UpdateMerchantInfo_Ac, true, "")
                mDialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which -> this@XG_A_UpdateMerchantInfo_Ac.finish() })
                mDialog.show2()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4 is the one settlementOcr used. Any result other than RESULT_OK only shows
        // a retry toast.
        if (requestCode == 4) {
            if (resultCode == Activity.RESULT_OK) {
                liveness()
            } else {
                CustomToast.showToast("人脸识别失败，请重试")
            }
        }
    }

    /**
     * 获取用户图像
     */
    private fun setUploadImage(fileUsage: XG_Constant.FileUsageTypeEnum) {
        // Maps the usage to a photo type: the ID front gives IDCARD_PEOPLE_PHOTO, the ID back
        // gives IDCARD_NATION_PHOTO, and anything else gives MERCHANT_CHECK_IN_NORMAL_PHOTO.
        // sendUploadPhotoReq uses this type to choose the image view and field for the result.
        var type = GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO
        if (XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT.name == fileUsage.name) {
            type = GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
        } else if (XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END.name == fileUsage.name) {
            type = GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
        }

        // The first button picks from the album with size argument 160. The second requests the
        // photo with the mapped type and no size.
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    // The album path also passes the mapped type, so an album picture still lands
                    // in the right slot.
                    sendUploadPhotoReq(type, fileUsage, bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(type, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadPhotoReq(type, fileUsage, bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }

    /**
     * 上传图片
     */
    fun sendUploadPhotoReq(photoType: GJPhotoHandlerInst.PhotoRequestType, fileUsage: XG_Constant.FileUsageTypeEnum, bitmap: Bitmap) {
        // Uploads the bitmap under the given usage. On success the photo type decides whether the
        // returned fileId fills an ID side, the license, or starts the face match.
        XG_HttpService.uploadBitmap(fileUsage, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                if (PhotoRequestType.IDCARD_PEOPLE_PHOTO.name == photoType.name) {
                    iv_idCardFront.setImageBitmap(bitmap)
                    idCardFront = model.data.fileId
                } else if (PhotoRequestType.IDCARD_NATION_PHOTO.name == photoType.name) {
                    iv_idCardBack.setImageBitmap(bitmap)
                    idCardBack = model.data.fileId
                } else if (PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO.name == photoType.name) {
                    iv_businessLicense.setImageBitmap(bitmap)
                    licenseId = model.data.fileId
                } else {
                    // Reached for the NONE type used by liveness, so the uploaded face id goes on
                    // to matching.
                    sendMatchFace(model.data.fileId)
                }

                // shape_full_1dfb312_22 marks missing materials and shape_full_orange_22 marks
                // complete ones. The license check below runs second and wins when ll_License is
                // visible; with neither layout visible the button ends up orange.
                if (ll_idCard.visibility == View.VISIBLE && (TextUtils.isEmpty(idCardFront) || TextUtils.isEmpty(idCardBack))) {
                    tv_commit.background = resources.getDrawable(R.drawable.shape_full_1dfb312_22)
                } else {
                    tv_commit.background = resources.getDrawable(R.drawable.shape_full_orange_22)
                }
                if (ll_License.visibility == View.VISIBLE) {
                    if (TextUtils.isEmpty(licenseId)) {
                        tv_commit.background = resources.getDrawable(R.drawable.shape_full_1dfb312_22)
                    } else {
                        tv_commit.background = resources.getDrawable(R.drawable.shape_full_orange_22)
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     *  加载数据
     */
    private fun loadData(model: UpcomingBean?) {
        // A null item leaves the layout in its default state.
        if (model == null) {
            return
        }

        tv_desc.text = model.reason
        tv_refuseReason.text = model.remarks

        // Any status other than the three named ones, including null, falls into the final
        // rejected branch, which also shows the refuse reason.
        if (XG_Constant.MerchantAuditStatusEnum.AUDITSUBMITTING.name == model.merchantAuditStatus) {
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(R.drawable.icon_failed)
            tv_status.text = "资料更新待处理"
        } else if (XG_Constant.MerchantAuditStatusEnum.AUDITWAIT.name == model.merchantAuditStatus) {
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(R.drawable.icon_shenqingzhong)
            tv_status.text = "您的资料待审核，请稍后"
            tv_commit.text = "返回"
            tv_commit.background = resources.getDrawable(R.drawable.shape_full_orange_22)
            tv_supplementDesc.setTextColor(resources.getColor(R.color.tv_dot_color))
            // handleDate is parsed to a Long and given to Date as epoch milliseconds. The rejected
            // branch uses notifyDate instead.
            tv_supplementDesc.text = "资料更新时间：" + DateUtils.formatDateTime(Date(model.handleDate.toLong()))
            tv_businessLicense.visibility = View.GONE
        } else if (XG_Constant.MerchantAuditStatusEnum.AUDITSUCCESS.name == model.merchantAuditStatus) {
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(R.drawable.icon_chenggong)
            tv_status.text = "恭喜您，成功完成商户资料更新"

            tv_supplementDesc.setTextColor(resources.getColor(R.color.tv_dot_color))
            tv_supplementDesc.text = "资料更新时间：" + DateUtils.formatDateTime(Date(model.handleDate.toLong()))

            tv_uploadIdCardFront.visibility = View.GONE
            tv_uploadIdCardBack.visibility = View.GONE
            tv_businessLicense.visibility = View.GONE

            tv_commit.text = "返回"
            tv_commit.background = resources.getDrawable(R.drawable.shape_full_orange_22)
        } else {
            ll_status.visibility = View.VISIBLE
            iv_status.setImageResource(R.drawable.icon_failed)
            tv_status.text = "商户资料未通过，请重新提交"

            tv_supplementDesc.setTextColor(resources.getColor(R.color.tv_dot_color))
            tv_supplementDesc.text = "资料更新时间：" + DateUtils.formatDateTime(Date(model.notifyDate.toLong()))

            ll_refuseReason.visibility = View.VISIBLE
            tv_refuseReason.text = model.remarks
        }

        // The title uses the desc of the SupplyInfoEnum whose name matches; with no match the
        // title keeps its layout text.
        for (sie in SupplyInfoEnum.values()) {
            if (sie.name == model.supplyInfoType) {
                tv_meansTitle.text = sie.desc + "："
            }
        }

        if (SupplyInfoEnum.ID_CARD.name == model.supplyInfoType) {
            ll_idCard.visibility = View.VISIBLE
            ll_License.visibility = View.GONE

            // Existing images are not reloaded while the status is AUDITSUBMITTING. Otherwise the
            // stored value is expected in the "front|back" form, e.g. "f1|b2" gives "f1" for the
            // front and "b2" for the back.
            if (!TextUtils.isEmpty(model.updateImgPathNew)) {
                if (XG_Constant.MerchantAuditStatusEnum.AUDITSUBMITTING.name != model.merchantAuditStatus) {
                    val imageList = model.updateImgPathNew.split("|")
                    ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_idCardFront, imageList[0], R.drawable.id_positive)
                    ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_idCardBack, imageList[1], R.drawable.id_negative)
                }
            }

            // For ID card items the share button appears only when XG_Cache.isA() is true.
            // Face-recognition items always show it.
            if (XG_Cache.isA()) {
                tv_share.visibility = View.VISIBLE
                tv_share.text = "发送 " + this.legalPerson + " 认证"
            }
        } else if (XG_Constant.SupplyInfoEnum.FACE_RECOGNITION.name == model.supplyInfoType) {
            ll_idCard.visibility = View.GONE
            ll_License.visibility = View.GONE
            // Face items hide both upload layouts, so the button starts the liveness check and
            // shows the complete colour.
            tv_commit.text = "立即认证"
            tv_commit.background = resources.getDrawable(R.drawable.shape_full_orange_22)

            tv_share.visibility = View.VISIBLE
            tv_share.text = "发送 " + this.legalPerson + " 认证"
        } else {
            ll_idCard.visibility = View.GONE
            ll_License.visibility = View.VISIBLE
        }


        // Runs for every supply type, loading updateImgPathNew into the license view with pic_none
        // as the placeholder.
        ImageLoader.getInstance().loadImageWithPlaceholder(this, iv_businessLicense, model.updateImgPathNew, R.drawable.pic_none)
    }


    companion object {
        private const val INTENT_EXTRA = "intent_extra"

        private const val INTENT_EXTRA_ID_CARD = "intent_idcard"

        private const val INTENT_EXTRA_MERCHANT_NAME = "intent_merchant_name"

        /**
         * The keys used here must match the ones init reads. The item goes in as Serializable and
         * is cast back in init.
         */
        fun newIntent(context: Context?, idCard: String?, merchantName: String? , upcomingBean: UpcomingBean): Intent {
            val i = Intent(context, XG_A_UpdateMerchantInfo_Ac::class.java)
            i.putExtra(INTENT_EXTRA, upcomingBean as Serializable)
            i.putExtra(INTENT_EXTRA_ID_CARD, idCard)
            i.putExtra(INTENT_EXTRA_MERCHANT_NAME, merchantName)

            return i
        }

    }

}
