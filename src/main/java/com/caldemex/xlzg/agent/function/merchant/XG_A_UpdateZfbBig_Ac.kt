/*
 * Loads a merchant's current info by merchant number, shows it in editable fields and image views,
 * and sends the edited values back as one update request. A single updateReq object gathers state
 * from several paths. initView seeds image ids, region codes and dates, the region and date
 * pickers overwrite their parts, each upload replaces one image id, and commitChange copies the
 * text fields in last. Tapping a photo opens a two-button dialog whose listeners get an image and
 * call back into sendUploadReq. For the business licence, OCR can prefill fields before the image
 * is shown, and a successful update closes the screen.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.OcrConfig
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessOcr_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateZfbInfo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessOcr_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigInfo_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.LocationFetcher
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.RegionPicker
import com.caldemex.xlzg.pub.widget.TimeSelectPopupWindow2
import com.caldemex.zhanyetong.eventbus.event.AreaInfo
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.ac_a_update_zfb_big.*

/**
 * 更新支付宝大s信息
 */
@PermissionRequest2(permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
class XG_A_UpdateZfbBig_Ac : XG_Base_Ac() {

    companion object {
        /**
         * Puts the merchant number under the same key that merchantNo reads back, so the screen
         * only works when it is started with that extra.
         */
        fun createIntent(ctx: Context, merchantNo: String): Intent {
            return Intent(ctx, XG_A_UpdateZfbBig_Ac::class.java).apply {
                putExtra("intent_merchant_no", merchantNo)
            }
        }
    }


    // Read lazily from the launching intent and null if the extra is missing. The value is sent as
    // merchantNo in the load, OCR and update requests.
    private val merchantNo: String? by lazy { intent.getStringExtra("intent_merchant_no") }
    // Assigned in init. The validity-date click and onBackPressed both use it, so they rely on
    // init having run first.
    lateinit var timeSelectDialog: TimeSelectPopupWindow2
    // Compared with OcrValueEnum.OFF.name in sendUploadReq to decide whether a licence upload goes
    // through OCR, and sent as the OCR request's value type.
    var ocrType = OcrConfig.getBusinessOcr2()
    // The one request object that every edit path writes into. Nothing but commitChange sends it.
    val updateReq = XG_A_UpdateZfbInfo_Req()

    // Built on the first tap of the area row. A selection shows the label and stores province,
    // city and county codes, replacing the ones set in initView.
    private val areaDialog: RegionPicker by lazy {
        RegionPicker(this@XG_A_UpdateZfbBig_Ac, object : RegionPicker.OnRegionSelectedListener {
            override fun onSelected(area: AreaInfo, s: String) {
                cvArea.setRightText(s)
                updateReq.apply {
                    provinceNo = area.getProvinceCode()
                    cityNo = area.getCityCode()
                    countyNo = area.getCountyCode()
                }
            }
        })
    }


    /**
     * 提交修改信息
     */
    private fun commitChange() {
        // Text fields are copied only here, so the sent values are whatever is on screen at submit
        // time, including OCR prefills the user has edited afterwards.
        updateReq.storeName = etStoreName.getText()
        updateReq.businessLicense = etBusinessNo.getText()
        updateReq.businessMerchantName = etBusinessName.getText()
        updateReq.address = etAddressDetail.getText()
        updateReq.shopName = etShopName.getText()
        updateReq.linkman = etLinkman.getText()
        updateReq.contactIdNumber = etPersonId.getText()
        updateReq.linkPhone = etLinkPhone.getText()
        updateReq.merchantNo = merchantNo
        // On success the screen finishes. Errors go to onNetError and the screen stays open with
        // its entered data.
        XG_HttpService.updateZfbInfo(updateReq, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                CustomToast.showToast("更新成功!")
                finish()
            }

            override fun onError(e: EXNetError?) = onNetError(e)
        })
    }

    private fun getPhoto(fute: XG_Constant.FileUsageTypeEnum) {
        // Whichever button is clicked requests an image and uploads it under the given usage type.
        // That type later picks the updateReq field and the image view.
        YTDialog.showTwoButtonDialog(this@XG_A_UpdateZfbBig_Ac, AlbumPhotoClickListener(this, fute), CheckInPhotoClickListener(this, fute))
    }

    // Sends an uploaded licence file id for OCR. The block b runs only when both the response and
    // its data are non-null, so on error or missing data it never runs.
    internal fun sendBusinessOrcReq(fileId: String, b: () -> Unit) {
        val req = XG_A_BusinessOcr_Req()
        req.apply {
            this.ocrValueType = ocrType
            businessImageId = fileId
            this.merchantNo = this@XG_A_UpdateZfbBig_Ac.merchantNo
        }
        XG_HttpService.zfbBusinessOcr(req, this@XG_A_UpdateZfbBig_Ac, object : NetCallback<XG_A_BusinessOcr_Model>() {
            override fun onSuccess(model: XG_A_BusinessOcr_Model?) {
                model?.apply {
                    data?.apply {
                        etStoreName.setRightText(data?.storeName)
                        etBusinessNo.setRightText(data?.businessLicense)
                        etBusinessName.setRightText(data?.businessMerchantName)
                        // OCR dates go to the label, joined with "~", and into updateReq as the
                        // start and end dates.
                        updateReq.businessStartDate = businessStartDate
                        updateReq.businessLastDate = businessLastDate
                        cvValidityDate.setRightText("$businessStartDate~$businessLastDate")
                        // Runs after the fields and dates are filled. sendUploadReq passes a block
                        // that shows the licence bitmap.
                        b()
                    }
                }
            }

            override fun onError(error: EXNetError) = onNetError(error)
        })
    }

    /**
     * 上传图片
     */
    internal fun sendUploadReq(fute: XG_Constant.FileUsageTypeEnum, bitmap: Bitmap) {
        // The returned fileId goes into the updateReq field that matches fute, and the bitmap is
        // shown in the matching view. Other usage types are uploaded without being stored here.
        XG_HttpService.uploadBitmap(fute, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                when (fute) {
                    XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE -> {
                        // Stored before any OCR call, so the new id is kept whatever OCR returns.
                        updateReq.businessImageId = model.data.fileId
                        // With OCR off the bitmap is shown at once. Otherwise it is shown only
                        // once OCR returns data.
                        if (XG_Constant.OcrValueEnum.OFF.name == ocrType)
                            ivYYZZ.setImageBitmap(bitmap)
                        else {
                            sendBusinessOrcReq(model.data.fileId) {
                                ivYYZZ.setImageBitmap(bitmap)
                            }
                        }
                    }
                    XG_Constant.FileUsageTypeEnum.PLACE_IMG -> {
                        updateReq.placeImageId = model.data.fileId
                        ivCsz.setImageBitmap(bitmap)
                    }
                    XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG -> {
                        updateReq.checkOutImageId = model.data.fileId
                        ivSyt.setImageBitmap(bitmap)
                    }
                    XG_Constant.FileUsageTypeEnum.DOOR_IMG -> {
                        updateReq.doorImageId = model.data.fileId
                        ivMtz.setImageBitmap(bitmap)
                    }
                    else -> {
                    }
                }
            }

            override fun onError(error: EXNetError) = onNetError(error)
        })
    }

    override fun getLayoutResourceId(): Int = R.layout.ac_a_update_zfb_big

    override fun init() {
        // Set up in init. The start date is stored through formatChineseDate, while the label uses
        // formatCompactDate with a hyphen between start and end.
        timeSelectDialog = TimeSelectPopupWindow2(this@XG_A_UpdateZfbBig_Ac, object : TimeSelectPopupWindow2.TimeSelectListener {
            override fun onTimeSelected(startTime: String, endTime: String) {
                updateReq.businessStartDate = DateUtils.formatChineseDate(DateUtils.parseDate(startTime, 0))
                // An end value containing 長期 is stored as 长期 itself instead of a parsed date, and
                // the label reads start-长期.
                if (endTime.contains("长期")) {
                    updateReq.businessLastDate = "长期"
                    cvValidityDate.setRightText("${DateUtils.formatCompactDate(DateUtils.parseDate(startTime, 0))}-长期")
                } else {
                    // Both ends are parsed the same way, and the label shows the compact start, a
                    // hyphen, then the compact end.
                    updateReq.businessLastDate = DateUtils.formatChineseDate(DateUtils.parseDate(endTime, 0))

                    cvValidityDate.setRightText("${DateUtils.formatCompactDate(DateUtils.parseDate(startTime, 0))}" +
                            "-${DateUtils.formatCompactDate(DateUtils.parseDate(endTime, 0))}")
                }
                // Dismissed only after the selection is stored. Closing it with back leaves
                // updateReq unchanged.
                timeSelectDialog.dismiss()
            }
        })
    }

    override fun initEvent() {
        llGetBusinessLicense.setOnClickListener { getPhoto(XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE) }
        // Tapping the area row is what first creates the lazy areaDialog.
        cvArea.setOnClickListener { areaDialog.reload() }
        tvGetAddress.setOnClickListener {
            // A new fetcher is created on each tap and not kept. Its callback writes the address
            // into the detail field, which commitChange reads later.
            LocationFetcher(this@XG_A_UpdateZfbBig_Ac, object : XG_Base_Frag.LocationCallback {
                override fun onAddress(address: String?) {
                    etAddressDetail.setText(address)
                }
            })
        }
        //时间选择弹框
        cvValidityDate.setOnClickListener { timeSelectDialog.show(window.decorView) }

        // All three photo views open the same dialog. Only the usage type differs, and it decides
        // which id and view the upload updates.
        ivCsz.setOnClickListener { getPhoto(XG_Constant.FileUsageTypeEnum.PLACE_IMG) }
        ivSyt.setOnClickListener { getPhoto(XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG) }
        ivMtz.setOnClickListener { getPhoto(XG_Constant.FileUsageTypeEnum.DOOR_IMG) }
        // Sends updateReq together with the current text fields.
        btn.setOnClickListener { commitChange() }
    }

    // Intentionally empty, because loading happens in initView.
    override fun initData() {

    }

    override fun initView() {
        // Fetches the current info by merchant number. Nothing is filled if the response or its
        // data is null.
        val req = XG_A_OpenZfbBig_Req()
        req.merchantNo = merchantNo
        XG_HttpService.getZfbBigInfo(req, this, object : NetCallback<XG_A_ZfbBigInfo_Model>() {
            override fun onSuccess(model: XG_A_ZfbBigInfo_Model?) {
                model?.apply {
                    data?.let {
                        ImageLoader.getInstance().loadImage(this@XG_A_UpdateZfbBig_Ac, ivYYZZ, it.businessUrl)
                        ImageLoader.getInstance().loadImage(this@XG_A_UpdateZfbBig_Ac, ivCsz, it.placeImgUrL)
                        ImageLoader.getInstance().loadImage(this@XG_A_UpdateZfbBig_Ac, ivSyt, it.checkoutImgUrL)
                        ImageLoader.getInstance().loadImage(this@XG_A_UpdateZfbBig_Ac, ivMtz, it.doorImgUrL)

                        // The current ids are copied in so the update carries them unless a new
                        // upload replaces one.
                        updateReq.businessImageId = it.businessImageId
                        updateReq.placeImageId = it.placeImageId
                        updateReq.checkOutImageId = it.checkOutImageId
                        updateReq.doorImageId = it.doorImageId

                        //内容
                        etStoreName.setRightText(it.storeName)
                        etBusinessNo.setRightText(it.businessLicense)
                        etBusinessName.setRightText(it.businessMerchantName)
                        //地址
                        var result = ""
                        // Region names are joined with no separator, e.g. entries of levels 1, 2
                        // and 3 give province, city and county as one string. Each of those levels
                        // also stores its code, and any other level adds only its name.
                        it.region.forEach {
                            result += it.regionname
                            when (it.level) {
                                "1" -> updateReq.provinceNo = it.regioncode
                                "2" -> updateReq.cityNo = it.regioncode
                                "3" -> updateReq.countyNo = it.regioncode
                            }
                        }
                        cvArea.setRightText(result)
                        etAddressDetail.setText(it.address)
                        //时间
                        updateReq.businessStartDate = it.validateLicenseStart
                        updateReq.businessLastDate = it.validateLicenseEnd

                        // An end value containing 长期 makes the label read start-长期有效 instead of
                        // showing a parsed end.
                        if (it.validateLicenseEnd.contains("长期")) {
                            cvValidityDate.setRightText("${DateUtils.formatCompactDate(DateUtils.parseDate(it.validateLicenseStart, 4))}-长期有效")
                        } else {

                            cvValidityDate.setRightText("${DateUtils.formatCompactDate(DateUtils.parseDate(it.validateLicenseStart, 4))}" +
                                    "-${DateUtils.formatCompactDate(DateUtils.parseDate(it.validateLicenseEnd, 4))}")
                        }

                        // Contact fields are only displayed here, and commitChange reads them back
                        // on submit.
                        etLinkman.setRightText(it.linkPerson)
                        etPersonId.setRightText(it.contactIdNumber)
                        etLinkPhone.setRightText(it.linkPhone)
                    }
                }
            }

            override fun onError(e: EXNetError?) = onNetError(e)

        })
    }

    override fun onBackPressed() {
        // If the date picker is open, back only closes it and the screen stays. This check needs
        // timeSelectDialog to be initialized by init.
        if (timeSelectDialog.isShowing) {
            timeSelectDialog.dismiss()
            return
        }
        super.onBackPressed()
    }
}
