/*
 * Lets the user edit the legal person's name and ID card details before a withdrawal. The name and
 * ID number come pre-filled from intent extras. The front and back card images come either from an
 * OCR scan screen, which returns both sides at once, or from an album or camera pick that is then
 * uploaded. The two uploaded image file ids, plus the validity start and end dates, are kept in
 * fields. The upload callbacks, the OCR result parser, the date popup and the submit button all
 * read and write these fields. On submit, an unchanged name sends the update request from here; a
 * changed name hands every collected value to the settlement update screen instead.
 */
package com.caldemex.xlzg.agent.function.account

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.ocr.XG_M_OcrIdCardActivity
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.MyMerchantCache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateInfo_Req
import com.caldemex.xlzg.pub.net.request.am.XG_AM_IdcardOcr_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_IdcardOcr_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_a_withdraw_updateidcard_ac.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 提现修改法人信息-身份证认证
 */
class XG_A_WithdrawUpdateIdCard_Ac : XG_Base_Ac() {
    /**
     * Original name from the "intent_agent_name" extra set by createIntent. It is read lazily so
     * the intent exists by then, and it stays the baseline the edited name is compared against on
     * submit.
     */
    private val name by lazy {
        intent.getStringExtra("intent_agent_name")
    }

    /**
     * ID number from the "id" extra. It only pre-fills tv_idcardNo; submit reads the text view,
     * not this value.
     */
    private val idcard by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Compared case-insensitively with OFF in both image click handlers. While it is null that
     * comparison is false, so OcrConfig alone decides whether OCR is used.
     */
    private var ocrType: String? = null //ocr的类型

    /**
     * Dates are kept as yyyyMMdd digits, and endDate may instead be the literal "长期". Both must be
     * non-empty before submit passes validation.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var timeSelectPopupWindow: TimeSelectPopupWindow2? = null
    /**
     * Server file ids of the front (portrait) and back (emblem) images. They are filled by the
     * upload callbacks or by parseIdCard, and both are required for submit and for the OCR
     * request.
     */
    var idCardPeople_ID: String? = null
    var idCardnation_ID: String? = null

    override fun getLayoutResourceId(): Int = R.layout.xg_a_withdraw_updateidcard_ac

    override fun init() {}

    override fun initData() {}

    override fun initView() {
        // The popup listener strips dashes, so a selection of "2020-01-05" to "2040-01-05" stores
        // 20200105 and 20400105. An empty selection keeps the previous value, and "长期" is stored
        // as is.
        timeSelectPopupWindow = TimeSelectPopupWindow2(this, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(selectedStartDate: String, selectedEndDate: String) {
                if (!TextUtils.isEmpty(selectedStartDate)) {
                    this@XG_A_WithdrawUpdateIdCard_Ac.startDate = selectedStartDate.replace("-", "")
                }
                if (!TextUtils.isEmpty(selectedEndDate)) {
                    if ("长期" == selectedEndDate) {
                        this@XG_A_WithdrawUpdateIdCard_Ac.endDate = "长期"
                    } else {
                        this@XG_A_WithdrawUpdateIdCard_Ac.endDate = selectedEndDate.replace("-", "")
                    }
                }
                // The label shows the stored compact form, e.g. "20200105-20400105", and the popup
                // is closed after each selection.
                xg_idcardvaliditydate.setRightText(startDate + "-" + endDate)
                timeSelectPopupWindow!!.dismiss()
            }
        })
        et_fareName.setText(name)
        tv_idcardNo.setText(idcard)
    }

    override fun initEvent() {
        // The checks run in order: name, ID number, front id, back id, then dates. The first one
        // that fails shows its toast and stops the click.
        btn.setOnClickListener {
            val legalPerson = et_fareName.text.toString()
            val legalPersonId = tv_idcardNo.text.toString()
            if (legalPerson.isEmpty()) {
                CustomToast.showToast("请输入法人姓名")
                return@setOnClickListener
            }
            if (legalPersonId.isEmpty()) {
                CustomToast.showToast("请输入身份证号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCardPeople_ID)) {
                CustomToast.showToast("请上传身份证人像照")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idCardnation_ID)) {
                CustomToast.showToast("请上传身份证国徽照")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
                CustomToast.showToast("请输入身份证有效期")
                return@setOnClickListener
            }
            // Compared with the name passed in the intent. A different name skips commit here and
            // passes name, both file ids, ID number and dates to the settlement screen.
            if (name == legalPerson) {//姓名不变
                commit()
            } else {//姓名改变
                startActivity(XG_A_WithdrawUpdateSettlement_Ac.createIntent(this, legalPerson, idCardPeople_ID, idCardnation_ID, legalPersonId, startDate, endDate))
            }
        }

        xg_getidcardfront.setOnClickListener {
            // The OCR scan is used unless either the global config or ocrType equals OFF. In that
            // case the front and back buttons launch the same scan, so isFront only matters on the
            // manual album/camera path.
            if (!(XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true) || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true))) {
                checkPermissionToDetect()
            } else {
                clickGetIdcard(true)
            }
        }

        // Same decision as the front button; only the manual path is told this is the back side.
        xg_getidcardback.setOnClickListener {
            if (!(XG_Constant.OcrValueEnum.OFF.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true) || XG_Constant.OcrValueEnum.OFF.name.equals(ocrType, ignoreCase = true))) {
                checkPermissionToDetect()
            } else {
                clickGetIdcard(false)
            }
        }

        // The popup is anchored to the window's decor view.
        xg_idcardvaliditydate.setOnClickListener {
            timeSelectPopupWindow?.show(window.decorView)
        }
    }

    /**
     * Below API 23 the scan starts at once. From 23 on, it starts only when camera and storage
     * write are already granted; otherwise only the missing permissions are requested with code 8
     * and no scan is started here.
     */
    @TargetApi(23)
    private fun checkPermissionToDetect() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            var permissionCheck0 = checkSelfPermission(Manifest.permission.CAMERA)
            var permissionCheck1 = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permissionCheck0 != PackageManager.PERMISSION_GRANTED
                    || permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                val list = ArrayList<String>()
                if (permissionCheck0 != PackageManager.PERMISSION_GRANTED) {
                    list.add(Manifest.permission.CAMERA)
                }
                if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
                    list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                val permissions = list.toTypedArray<String>()
                requestPermissions(permissions, 8)
            } else {
                startOcr()
            }
        } else {
            startOcr()
        }
    }

    /**
     * Launches the scan screen with request code 6, which onActivityResult handles. The boolean is
     * true only when the OCR config equals API, case-insensitively, and the flow type is
     * BUSINESS_UPDATE.
     */
    private fun startOcr() {
        val reqBean = XG_AM_IdcardOcr_Req()
        reqBean.flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name
        startActivityForResult(XG_M_OcrIdCardActivity.getInstance(this, reqBean,
                XG_Constant.OcrValueEnum.API.name.equals(OcrConfig.getIdCardOcr2(), ignoreCase = true), "XG_A_WithdrawUpdateIdCard_Ac"),
                6)
    }

    /**
     * Shows a two-button dialog: an album listener and a camera listener, each carrying which side
     * is being captured.
     */
    private fun clickGetIdcard(isFront: Boolean) {
        YTDialog.showTwoButtonDialog(this,
                XG_A_WithdrawUpdateIdCard_Ac.AlbumClickListener(this, isFront),
                XG_A_WithdrawUpdateIdCard_Ac.PhotoTypeClickListener(this, isFront))
    }

    /**
     * The preview is set only after the upload succeeds. A null model leaves the old front id in
     * place, and the OCR request that follows goes ahead only once both ids are present.
     */
    fun sendUploadIdFrontReq(bitmap: Bitmap) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_FRONT, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(netModel: XG_UpLoadFile_Model?) {
                xg_idcardfront.setImageBitmap(bitmap)
                xg_idcardfront.isSelected = true
                netModel?.let {
                    idCardPeople_ID = it.data.fileId
                }
                //身份证OCR识别
                sendIdcardOcrRequest()
            }

            override fun onError(netError: EXNetError) {
                onNetError(netError)
            }
        })
    }

    /**
     * 身份证OCR
     */
    private fun sendIdcardOcrRequest() {
        // The guards run in order: merchant number from the cache, then front id, then back id.
        // The first upload of a pair therefore returns here silently, and only the second upload
        // reaches the request.
        if (TextUtils.isEmpty(MyMerchantCache.getInstance().merchantNo)) {
            CustomToast.showToast("商户为空")
            return
        }
        if (TextUtils.isEmpty(idCardPeople_ID)) {
            // 有身份证人像面Id时才进行ocr识别
            return
        }
        if (TextUtils.isEmpty(idCardnation_ID)) { // 上传国徽面Id后才进行ocr识别
            return
        }

        // Sends both uploaded file ids with the API value type and shows a loading message while
        // the request runs.
        val reqBean = XG_AM_IdcardOcr_Req()
        reqBean.registerFrontId = idCardPeople_ID
        reqBean.registerBackId = idCardnation_ID
        reqBean.ocrValueType = XG_Constant.OcrValueEnum.API.name
        showLoading("识别中...")
        XG_HttpService.a_idCardOcr(reqBean, this, object : NetCallback<XG_AM_IdcardOcr_Model>() {
            override fun onSuccess(netModel: XG_AM_IdcardOcr_Model) {
            }

            override fun onError(netError: EXNetError) {
                onNetError(netError)
            }
        })
    }

    /**
     * Mirror of the front upload, using the back-side usage type. On success it stores
     * idCardnation_ID and then tries the OCR request.
     */
    fun sendUploadIdBackReq(bitmap: Bitmap) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.LEGAL_ID_CARD_END, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(netModel: XG_UpLoadFile_Model?) {
                xg_idcardback.setImageBitmap(bitmap)
                xg_idcardback.isSelected = true
                netModel?.let {
                    idCardnation_ID = it.data.fileId
                }
                //身份证OCR识别
                sendIdcardOcrRequest()
            }

            override fun onError(netError: EXNetError) {
                onNetError(netError)

            }
        })
    }

    /**
     * Fills fields from the scan result. The "!!" on both image ids and on the time limit means a
     * missing extra throws instead of leaving a field null.
     */
    private fun parseIdCard(data: Intent) {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINESE) // 设置解析时间格式
        idCardPeople_ID = data.getStringExtra("net_front_image_id")!!
        idCardnation_ID = data.getStringExtra("net_back_image_id")!!
        val idCardSide = data.getStringExtra("extra_front_result_image")
        // The previews are decoded from local file paths returned by the scan screen.
        xg_idcardfront.setImageBitmap(BitmapFactory.decodeFile(idCardSide))//显示正面照

        val idcardBack = data.getStringExtra("extra_back_result_image")
        xg_idcardback.setImageBitmap(BitmapFactory.decodeFile(idcardBack))//显示背面照
        // Only the name is overwritten from the scan; the ID number text stays as it was.
        et_fareName.setText(data.getStringExtra("extra_name"))//姓名

        // The time limit is split on "-", with part 0 as the start and part 1 as the end. Each
        // part is parsed by DateUtils.parseDate with mode 3 and reformatted as yyyyMMdd. An end
        // part containing "长期" becomes "长期". Trailing empty parts are dropped, so a value with no
        // end part throws on index 1.
        val timelimit = data.getStringExtra("net_extra_timelimit")!!//有效时间
        startDate = dateFormat.format(DateUtils.parseDate(timelimit.split("-".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()[0], 3))
        endDate = if (timelimit.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1].contains("长期")) {
            "长期"
        } else {
            dateFormat.format(DateUtils.parseDate(timelimit.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1], 3))
        }

        // Unlike the popup path, the label here shows the raw time limit text rather than the
        // compact dates.
        xg_idcardvaliditydate.setRightText(timelimit)

    }

    /**
     * The agent number comes from the cached login model, whose data is cast to
     * XG_Login_Model.Data. The name and ID number are read from the text views at call time, and
     * the dates and file ids from the fields. On success it shows a toast and closes the screen.
     */
    fun commit() {
        val requestModel = XG_A_UpdateInfo_Req()
        val data  = XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data
        requestModel.agentNo =  data.agentBaseInfo.agentNo
        requestModel.legalPerson = et_fareName.text.toString()
        requestModel.idCardFrontImgPath = idCardPeople_ID
        requestModel.idCardBackImgPath = idCardnation_ID
        requestModel.updateLegalPersonId = tv_idcardNo.text.toString()
        requestModel.idCardExpireStart = startDate
        requestModel.idCardExpireEnd = endDate
        XG_HttpService.a_updateAgent(requestModel, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("身份证信息更新成功")
                finish()
            }

            override fun onError(netError: EXNetError?) {
                onNetError(netError)
            }
        })
    }

    /**
     * Handles result codes 6 and 7. OK with data fills the form, and cancel shows a toast. Other
     * result codes map to specific error strings, while 222, 223 and any code not listed show
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 6 || requestCode == 7) {
            if (resultCode == RESULT_OK) { //RESULT_OK
                if (data != null) {
                    parseIdCard(data)
                }
            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(this, R.string.txt_scan_cancel, Toast.LENGTH_LONG).show()
            } else {
                when (resultCode) {
                    2, 3 -> CustomToast.showToast(getString(R.string.txt_Illegal_external_call))
                    4 -> CustomToast.showToast(getString(R.string.txt_interface_error))
                    5 -> CustomToast.showToast(getString(R.string.txt_picture_exceeds_the_upper_limit))
                    6 -> CustomToast.showToast(getString(R.string.txt_interface_authentication_failed))
                    7 -> CustomToast.showToast(getString(R.string.txt_parameter_exception))
                    8 -> CustomToast.showToast(getString(R.string.txt_service_authentication_did_not_return_valid_records))
                    9 -> CustomToast.showToast(getString(R.string.txt_no_available_butt_nets))
                    10 -> CustomToast.showToast(getString(R.string.txt_ID_photo_can_not_be_empty))
                    11 -> CustomToast.showToast(getString(R.string.txt_ID_photo_exceeds_the_upper_limit))
                    12 -> CustomToast.showToast(getString(R.string.txt_ID_card_recognition_failed))
                    13 -> CustomToast.showToast(getString(R.string.txt_data_interaction_failed))
                    14 -> CustomToast.showToast(getString(R.string.txt_picture_recognition_can_not_be_empty))
                    20 -> CustomToast.showToast(getString(R.string.txt_rec_system_exception))
                    21 -> CustomToast.showToast(getString(R.string.txt_Unable_to_read))
                    22 -> CustomToast.showToast(getString(R.string.txt_photo_invalid))
                    222, 223 -> {
                    }
                }
            }
        }
    }

    /**
     * 相册加载图片
     */
    class AlbumClickListener (val activity: XG_A_WithdrawUpdateIdCard_Ac, val isFront: Boolean) : View.OnClickListener {
        /**
         * Asks the photo handler for an album image; the callback holds this listener so it can
         * reach the activity and the side.
         */
        override fun onClick(view: View?) {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                    null, XG_A_WithdrawUpdateIdCard_Ac.AlbumClickListener.AlbumPhotoCallback(this))

        }

        /**
         * Decodes the returned bytes into a bitmap and routes it to the front or back upload
         * depending on the listener's isFront.
         */
        class AlbumPhotoCallback(val listener: XG_A_WithdrawUpdateIdCard_Ac.AlbumClickListener) : GJPhotoHandlerInst.PhotoCallback {
            override fun onSuccess(resultBytes: ByteArray) {
                val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                if (listener.isFront) {
                    listener.activity.sendUploadIdFrontReq(bitmap)
                } else {
                    listener.activity.sendUploadIdBackReq(bitmap)
                }
            }

            /**
             * A failure message from the photo handler is shown as a toast as is.
             */
            override fun onFailure(s: String) {
                CustomToast.showToast(s)
            }
        }

    }

    /**
     * 拍照加载图片
     */
    class PhotoTypeClickListener(val activity: XG_A_WithdrawUpdateIdCard_Ac, val isFront: Boolean) : View.OnClickListener {
        override fun onClick(view: View?) {
            // The front side requests the portrait-photo capture type and the back side the
            // emblem-photo type.
            val type = if (isFront)
                GJPhotoHandlerInst.PhotoRequestType.IDCARD_PEOPLE_PHOTO
            else
                GJPhotoHandlerInst.PhotoRequestType.IDCARD_NATION_PHOTO
            GJPhotoHandlerInst.requestPhoto(type, null, PhotoTypeCallback(this))
        }

        /**
         * Same decode-and-route as the album callback, but for camera captures.
         */
        class PhotoTypeCallback(val listener: XG_A_WithdrawUpdateIdCard_Ac.PhotoTypeClickListener) : GJPhotoHandlerInst.PhotoCallback {
            override fun onSuccess(resultBytes: ByteArray) {
                val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                if (listener.isFront) {
                    listener.activity.sendUploadIdFrontReq(bitmap)
                } else {
                    listener.activity.sendUploadIdBackReq(bitmap)
                }
            }

            override fun onFailure(s: String) {
                CustomToast.showToast(s)
            }
        }
    }

    /**
     * Builds the launch intent with the two extras that the lazy name and idcard properties read
     * back.
     */
    companion object IntentFactory {
        fun createIntent(ctx: Context,name : String, idcard : String): Intent {
            val it = Intent(ctx, XG_A_WithdrawUpdateIdCard_Ac::class.java)
            it.putExtra("intent_agent_name", name)
            it.putExtra("id", idcard)
            return it
        }
    }

}
