/*
 * Collects a merchant beneficiary's identity data (document type, front and back images, name,
 * document number, validity period and address) and hands it back to the caller as a result
 * intent. The fields are first filled from the cached merchant record, and a merchant-info request
 * then sets the document type. That type decides whether the back-image row is shown and whether
 * OCR capture applies. Images come either from a manual photo or album pick uploaded by
 * sendBitmap, or from the OCR activity whose results onActivityResult writes into the shared id
 * and ocrType fields. The submit button may first post the data through sendOcr; setMerchantCache
 * then validates the form, refreshes the cached merchant and finishes.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_AM_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_MyMerchant_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_IdType_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.PermissionRequester
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_m_benefit_info_ac.*

class XG_M_BenefitInfo_Ac : XG_Base_Ac(){

    // Capture mode for this screen: null until a type is known, "" for ID cards, and OFF for other
    // document types or after OCR returns result code 222. When it is OFF, image taps use manual
    // capture, and submitting an ID card goes through sendOcr.
    private var ocrType: String? = null
    // Built in initView; the validity-date click handler checks isInitialized before showing it.
    private lateinit var timeSelectPopupWindow: TimeSelectPopupWindow2
    // Read once from the cache when the activity is constructed, so a later saveMyMerchant in
    // setMerchantCache does not change this reference. When it is null, initData loads nothing.
    private val myMerchantModelItem = XG_AM_Cache.getInstance().myMerchant

    // Server file id of the front image, set from the cache, an upload or an OCR result;
    // setMerchantCache refuses to submit while it is empty.
    private var idCardFrontId: String? = null
    // Server file id of the back image; it is required only while the back-image row is visible.
    private var idCardBackId: String? = null
    // Enum name of the chosen document type. It stays null until the dialog is confirmed or the
    // merchant-info request succeeds, and any value other than the ID-card name switches the
    // screen to single-image, non-OCR mode.
    private var idType: String? = null
    private var idTypeList = mutableListOf<XG_M_IdType_Model>()
    private var idTypeDialog: CommonSelectPopUtil<XG_M_IdType_Model>? = null

    companion object {
        /**
         * Builds a plain intent with no extras; all starting data comes from XG_AM_Cache.
         */
        fun newIntent(ctx: Context): Intent {
            val intent = Intent(ctx, XG_M_BenefitInfo_Ac::class.java)
            return intent
        }
    }

    override fun init() {
        // Builds one picker entry per IdTypeEnum constant in declaration order, using the constant
        // name as the code and its desc as the label, so codes compare directly with idType.
        XG_Constant.IdTypeEnum.values().forEach {
            var model = XG_M_IdType_Model()
            model.code = it.name
            model.name = it.desc
            idTypeList.add(model)
        }

        idTypeDialog = CommonSelectPopUtil(
                this,
                "法人证件类型",
                idTypeList, object : CommonSelectPopUtil.SelectListener<XG_M_IdType_Model> {

            // This branch applies the same UI switch as the one in initData's onSuccess, so a
            // change to one has to be made in the other as well.
            override fun onConfirm(item: XG_M_IdType_Model?) {
                tv_idType.text = item?.name
                idType = item?.code!!
                // Non-ID-card types use one generic photo: the back row is hidden, the front
                // placeholder changes, and OCR is turned off for this screen.
                if (XG_Constant.IdTypeEnum.IDCARD.name != idType) {
                    ll_idCardBack.visibility = View.GONE
                    tv_idcardfront.text = "拍摄"
                    iv_idCardFront.setImageDrawable(getDrawable(R.drawable.main_icon_add_pic_small))
                    ocrType = XG_Constant.OcrValueEnum.OFF.name
                    et_benefitIdCard.setLeftText("证件号")
                    et_benefit.setEditTextHint("请输入住址")

                } else {
                    ll_idCardBack.visibility = View.VISIBLE
                    tv_idcardfront.text = "拍摄正面"
                    iv_idCardFront.setImageDrawable(getDrawable(R.drawable.main_icon_add_pic))
                    // The empty string is not OFF, so OCR stays possible unless OcrConfig turns it
                    // off globally.
                    ocrType = ""
                    et_benefitIdCard.setLeftText("身份证号")
                    et_benefit.setEditTextHint("请输入身份证上的住址")

                }

            }

            override fun bind(tv: TextView?, item: XG_M_IdType_Model?) {
                tv?.text = item?.name
            }

        }
        )

    }

    override fun initData() {
        // Without a cached merchant, the images, text fields and idType keep their layout
        // defaults, and no merchant-info request is sent.
        if (myMerchantModelItem != null) {
            if (!TextUtils.isEmpty(myMerchantModelItem.beneficiaryIdCardFrontImgPath)) {
                ImageLoader.getInstance().loadImage(this, iv_idCardFront, myMerchantModelItem.beneficiaryIdCardFrontImgPath)
            }
            if (!TextUtils.isEmpty(myMerchantModelItem.beneficiaryIdCardBackImgPath)) {
                ImageLoader.getInstance().loadImage(this, iv_idCardBack, myMerchantModelItem.beneficiaryIdCardBackImgPath)
            }

            tv_benefitName.setRightText(myMerchantModelItem.beneficiaryName)

            et_benefitIdCard.setRightText(myMerchantModelItem.beneficiaryIDCipher)

            et_benefit.setRightText(myMerchantModelItem.beneficiaryAddress)

            // The period is shown only when both ends are present, as the two formatted dates
            // joined by "-". sendOcr later splits the text on "-" to recover them.
            if (!TextUtils.isEmpty(myMerchantModelItem.beneficiaryIdCardExpireStart) && !TextUtils.isEmpty(myMerchantModelItem.beneficiaryIdCardExpireEnd)) {
                cv_limitDate.setRightText(
                        DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.beneficiaryIdCardExpireStart, 4)) + "-" + DateUtils.formatCompactDate(DateUtils.parseDate(myMerchantModelItem.beneficiaryIdCardExpireEnd, 4))
                )
            }

            // Taking the cached ids lets an unchanged record pass setMerchantCache's image check
            // without a new upload.
            idCardFrontId = myMerchantModelItem.beneficiaryIdCardFrontImgId
            idCardBackId = myMerchantModelItem.beneficiaryIdCardBackImgId


            val m_merchantInfoReq = XG_M_MerchantInfoV2_Req()
            m_merchantInfoReq.merchantNo = myMerchantModelItem.merchantNo
            XG_HttpService.m_merchantInfoV2(m_merchantInfoReq, this,
                    object : NetCallback<XG_M_MerchantInfoV2_Model>() {
                        override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {
                            if (model != null) {
                                if (model.data != null) {
                                    // A blank card type from the server counts as an ID card, so
                                    // older records default to the two-image OCR layout.
                                    idType = model.data!!.beneficiaryCardType
                                    if (TextUtils.isEmpty(idType)) {
                                        idType = XG_Constant.IdTypeEnum.IDCARD.name
                                    }
                                    // Finds the enum entry whose name matches idType and shows its
                                    // desc. An unknown code leaves the label unchanged but still
                                    // falls into the non-ID-card branch below.
                                    XG_Constant.IdTypeEnum.values().forEach {
                                        if (it.name == idType) {
                                            tv_idType.text = it.desc
                                            return@forEach
                                        }
                                    }
                                    if (XG_Constant.IdTypeEnum.IDCARD.name != idType) {
                                        ll_idCardBack.visibility = View.GONE
                                        tv_idcardfront.text = "拍摄"
                                        iv_idCardFront.setImageDrawable(getDrawable(R.drawable.main_icon_add_pic_small))
                                        ocrType = XG_Constant.OcrValueEnum.OFF.name
                                        et_benefitIdCard.setLeftText("证件号")
                                        et_benefit.setEditTextHint("请输入住址")

                                    } else {
                                        ll_idCardBack.visibility = View.VISIBLE
                                        tv_idcardfront.text = "拍摄正面"
                                        iv_idCardFront.setImageDrawable(getDrawable(R.drawable.main_icon_add_pic))
                                        ocrType = ""
                                        et_benefitIdCard.setLeftText("身份证号")
                                        et_benefit.setEditTextHint("请输入身份证上的住址")
                                    }
                                }
                            }
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)

                        }
                    })
        }
    }

    override fun initEvent() {
        ll_idCardFront.setOnClickListener {
            // Manual capture is used when OCR is off either globally in OcrConfig or for this
            // screen; otherwise camera permission is checked and the OCR activity captures both
            // sides.
            if (XG_Constant.OcrValueEnum.OFF.name == OcrConfig.getIdCardOcr() || XG_Constant.OcrValueEnum.OFF.name == ocrType) {
                getBitmap(XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_FRONT)
            } else {
                checkPermissionToDetect()
            }
        }

        ll_idCardBack.setOnClickListener {
            // Same rule as the front tap. In OCR mode both taps start the same OCR flow, which
            // returns both images at once.
            if (XG_Constant.OcrValueEnum.OFF.name == OcrConfig.getIdCardOcr() || XG_Constant.OcrValueEnum.OFF.name == ocrType) {
                getBitmap(XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_BACK)
            } else {
                checkPermissionToDetect()
            }
        }

        btn.setOnClickListener {
            // An ID card with ocrType OFF (for example after result 222) is first posted to the
            // OCR endpoint, and setMerchantCache runs only after that request succeeds; every
            // other case validates and submits directly.
            if (XG_Constant.OcrValueEnum.OFF.name == ocrType && XG_Constant.IdTypeEnum.IDCARD.name == idType) {
                sendOcr()
            } else
                setMerchantCache()
        }

        cv_limitDate.setOnClickListener {
            if (this::timeSelectPopupWindow.isInitialized) {
                timeSelectPopupWindow.show(window.decorView)
            }
        }

        ll_idType.setOnClickListener {
            // The non-null assertion depends on init having created the dialog before this
            // listener can fire.
            if (!idTypeDialog!!.isShowing) {
                idTypeDialog!!.show(window.decorView)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_benefit_info_ac
    }

    override fun initView() {
        // The callback formats the chosen start date and, unless the end is the marker "长期", the
        // end date. It writes them as "start-end" and closes the popup. Keeping the "-" separator
        // matters because sendOcr splits on it.
        timeSelectPopupWindow = TimeSelectPopupWindow2(this, TimeSelectPopupWindow2.TimeSelectListener { selectedStartDate, selectedEndDate ->
            val selectStart = DateUtils.formatCompactDate(DateUtils.parseDate(selectedStartDate, 0))
            var selectEnd = ""
            if ("长期" != selectedEndDate) {
                selectEnd = DateUtils.formatCompactDate(DateUtils.parseDate(selectedEndDate, 0))
            } else {
                selectEnd = "长期"
            }
            cv_limitDate.setRightText("$selectStart-$selectEnd")
            timeSelectPopupWindow!!.dismiss()
        })
    }

    /**
     * 获取拍摄图片
     */
    private fun getBitmap(fute: XG_Constant.FileUsageTypeEnum) {
        var requestType = if (XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_FRONT == fute) {
            GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
        } else {
            GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
        }
        if (XG_Constant.IdTypeEnum.IDCARD.name != idType) {
            requestType = GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO
        }
        // The first click listener picks from the album with argument 160, and the second captures
        // with the request type chosen above. Both decode the returned bytes and upload them
        // through sendBitmap.
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                    160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendBitmap(fute, bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(requestType,
                    null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendBitmap(fute, bitmap)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })

    }

    /**
     * 图片上传
     */
    fun sendBitmap(usageType: XG_Constant.FileUsageTypeEnum, bitmap: Bitmap) {
        // The preview and file id change only after a successful upload, so a failed upload keeps
        // the previous image and id. Upload types other than front or back are ignored here.
        XG_HttpService.uploadBitmap(usageType, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                if (XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_FRONT == usageType) {
                    iv_idCardFront.setImageBitmap(bitmap)
                    idCardFrontId = model.data!!.fileId

                } else if (XG_Constant.FileUsageTypeEnum.BENEFICIARY_IDCARD_BACK == usageType) {
                    iv_idCardBack.setImageBitmap(bitmap)
                    idCardBackId = model.data!!.fileId
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * OCR拍照
     */
    private fun checkPermissionToDetect() {
        // From API 23 on, camera and storage access must be granted at runtime, and only
        // onAllGranted starts OCR. Older versions start it directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionsList = ArrayList<String>()
            permissionsList.add(Manifest.permission.CAMERA)
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            PermissionRequester.getInstance().requestPermissions(this, permissionsList, getString(R.string.permission_again_camera),
                    object : PermissionRequester.PermissionsCall {
                        override fun onAllGranted() {
                            startOcr()
                        }
                    })
        } else startOcr()
    }

    private fun startOcr() {
        var req = XG_AM_IdcardOcr_Req()
        req.flowType = XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name
        req.legalPersonSign = "1"
        // Request code 3 ties the OCR result to onActivityResult. The boolean is true only when
        // OcrConfig selects the API mode.
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this, req, XG_Constant.OcrValueEnum.API.name == OcrConfig.getIdCardOcr()), 3)
    }

    // Another place that starts OCR once the base activity reports that permissions were granted.
    override fun onPermissionSuccess() {
        super.onPermissionSuccess()
        startOcr()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK for request code 8 restarts the OCR activity.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            startOcr()
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            parseIdCard(data)
        }
        if (requestCode == 3 && resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, R.string.ocr_fail_canceled, Toast.LENGTH_LONG).show()
        }
        // Result 222 returns images and file ids without recognised text. Setting ocrType to OFF
        // makes the next submit send the entered fields through sendOcr, and later image taps use
        // manual capture.
        if (requestCode == 3 && resultCode == 222) {
            ocrType = XG_Constant.OcrValueEnum.OFF.name
            idCardFrontId = data?.getStringExtra("net_front_image_id")
            idCardBackId = data?.getStringExtra("net_back_image_id")
            iv_idCardFront.setImageBitmap(BitmapFactory.decodeFile(data?.getStringExtra("extra_front_result_image")))
            iv_idCardBack.setImageBitmap(BitmapFactory.decodeFile(data?.getStringExtra("extra_back_result_image")))

        }
        // Positive result codes map to error toasts. RESULT_OK (-1) and RESULT_CANCELED (0) never
        // reach this block, and 222 matches no branch, so it shows no toast.
        if (requestCode == 3 && resultCode > 0) {
            when (resultCode) {
                2 -> Toast.makeText(this, R.string.ocr_file_path_wrong, Toast.LENGTH_LONG).show()
                3 -> Toast.makeText(this, R.string.ocr_file_path_wrong, Toast.LENGTH_LONG).show()
                4 -> Toast.makeText(this, R.string.ocr_image_offset, Toast.LENGTH_LONG).show()
                5 -> Toast.makeText(this, R.string.ocr_image_data_missing, Toast.LENGTH_LONG).show()
                6 -> Toast.makeText(this, R.string.ocr_image_match_failed, Toast.LENGTH_LONG).show()
                7 -> Toast.makeText(this, R.string.ocr_not_grant, Toast.LENGTH_LONG).show()
                8 -> Toast.makeText(this, R.string.ocr_old_photo, Toast.LENGTH_LONG).show()
                9 -> Toast.makeText(this, R.string.net_or_server_error, Toast.LENGTH_LONG).show()
                10 -> Toast.makeText(this, R.string.ocr_id_no_wrong, Toast.LENGTH_LONG).show()
                11 -> Toast.makeText(this, R.string.ocr_id_info_wrong, Toast.LENGTH_LONG).show()
                12 -> Toast.makeText(this, R.string.ocr_appid_data_error, Toast.LENGTH_LONG).show()
                13 -> Toast.makeText(this, R.string.ocr_id_error, Toast.LENGTH_LONG).show()
                14 -> Toast.makeText(this, R.string.ocr_no_recognition, Toast.LENGTH_LONG).show()
                20 -> Toast.makeText(this, R.string.ocr_get_data_now, Toast.LENGTH_LONG).show()
                21 -> Toast.makeText(this, R.string.ocr_input_data_now, Toast.LENGTH_LONG).show()
                22 -> Toast.makeText(this, R.string.ocr_start_now, Toast.LENGTH_LONG).show()
            }
        }

    }

    // Sends the entered identity fields and both image ids to the OCR endpoint with the same
    // flowType and legalPersonSign values startOcr uses, then continues to setMerchantCache when
    // the request succeeds.
    private fun sendOcr() {
        var req = XG_AM_IdcardOcr_Req()
        req.flowType = XG_AM_Constant.FlowTypeEnum.IDCARD_UPDATE.name
        req.legalPersonSign = "1"
        req.merchantNo = XG_AM_Cache.getInstance().getMerchantNo()
        req.registerFrontId = idCardFrontId
        req.registerBackId = idCardBackId
        req.ocrValueType = ocrType
        req.registerName = tv_benefitName.getText()
        req.idCardNo = et_benefitIdCard.getText()
        // A "长期" period sends only that marker as the expiry and leaves registerIdStart unset.
        // Otherwise the text "X-Y" is split so that X becomes registerIdStart and Y becomes
        // registerIdExpire.
        if (cv_limitDate.getText().contains("长期")) {
            req.registerIdExpire = "长期"
        } else {
            val limitDate = cv_limitDate.getText().split("-".toRegex()).toTypedArray()
            req.registerIdExpire = limitDate[1]
            val limitStartDate = cv_limitDate.getText().split("-".toRegex()).toTypedArray()
            req.registerIdStart = limitStartDate[0]
        }
        req.beneficiaryAddress = et_benefit.getText()
        XG_HttpService.am_IdcardOcr(req, this, object : NetCallback<XG_AM_IdcardOcr_Model>() {
            override fun onSuccess(model: XG_AM_IdcardOcr_Model?) {
                setMerchantCache()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    private fun setMerchantCache() {
        // Checks run in this order and stop at the first gap with one toast. The back image id is
        // required only while its row is shown.
        if (TextUtils.isEmpty(idCardFrontId) || (ll_idCardBack.visibility == View.VISIBLE && TextUtils.isEmpty(idCardBackId))) {
            CustomToast.showToast("请上传图片并确认信息填写完整再重试")
            return
        }
        if (TextUtils.isEmpty(tv_benefitName.getText())) {
            CustomToast.showToast("请先填写受益人姓名")
            return
        }
        if (TextUtils.isEmpty(et_benefitIdCard.getText())) {
            CustomToast.showToast("请先填写身份证号")
            return
        }
        if (TextUtils.isEmpty(cv_limitDate.getText())) {
            CustomToast.showToast("请先选择有效期")
            return
        }
        if (TextUtils.isEmpty(et_benefit.getText())) {
            CustomToast.showToast("请先填写住址信息")
            return
        }

        // After validation, the merchant record is fetched again so the cache holds the server
        // state before the screen closes.
        val myMerchantReq = XG_AM_MyMerchant_Req()
        myMerchantReq.merchantNo = myMerchantModelItem?.merchantNo
        XG_HttpService.am_MyMerchant(myMerchantReq, this, object : NetCallback<XG_AM_MyMerchant_Model>() {
            override fun onSuccess(model: XG_AM_MyMerchant_Model?) {
                // Only the first entry of reviewList is stored as the cached merchant.
                XG_AM_Cache.getInstance().saveMyMerchant((model?.data as XG_AM_MyMerchant_Model.Data).reviewList.get(0))
                val intent = Intent()
                // The result uses the same extra keys that parseIdCard reads from the OCR
                // activity, plus id_type.
                intent.putExtra("id_type", idType)
                intent.putExtra("net_front_image_id", idCardFrontId)
                intent.putExtra("net_back_image_id", idCardBackId)
                intent.putExtra("extra_name", tv_benefitName.getText())//受益人姓名
                intent.putExtra("extra_number", et_benefitIdCard.getText())//身份证号码
                intent.putExtra("extra_address", et_benefit.getText())//证件地址
                intent.putExtra("net_extra_timelimit", cv_limitDate.getText())//有效期
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    // Copies the OCR result into the fields and overwrites any earlier file ids and text.
    // main_icon_add_pic is passed to loadBitmap with each decoded image.
    private fun parseIdCard(data: Intent?) {
        idCardFrontId = data?.getStringExtra("net_front_image_id")
        idCardBackId = data?.getStringExtra("net_back_image_id")

        ImageLoader.getInstance().loadBitmap(this, iv_idCardFront, BitmapFactory.decodeFile(data?.getStringExtra("extra_front_result_image")), R.drawable.main_icon_add_pic)
        ImageLoader.getInstance().loadBitmap(this, iv_idCardBack, BitmapFactory.decodeFile(data?.getStringExtra("extra_back_result_image")), R.drawable.main_icon_add_pic)

        tv_benefitName.setRightText(data?.getStringExtra("extra_name"))//受益人姓名
        et_benefitIdCard.setRightText(data?.getStringExtra("extra_number"))//身份证号
        et_benefit.setRightText(data?.getStringExtra("extra_address"))//证件地址
        cv_limitDate.setRightText(data?.getStringExtra("net_extra_timelimit"))//有效期
    }
}
