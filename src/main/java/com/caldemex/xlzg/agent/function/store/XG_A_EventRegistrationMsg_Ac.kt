/*
 * Shows one merchant's sign-up page for one activity, reports the current review result, and lets
 * the merchant upload and resubmit supporting images when the application was rejected. initView
 * reads the merchant and activity numbers, fetches the activity list and calls queryStatus for the
 * matching entry. queryStatus draws a status panel and then calls updateUI, which builds one row
 * per required material, each with a horizontal image list. registrationStatus and materialList
 * are shared state: adapters read the status at bind time, and commit sends the same lists the
 * adapters edit.
 */
package com.caldemex.xlzg.agent.function.store

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeApply_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SpecialFeeQuery_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SpecialFeeQuery_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import java.util.Date

/**
 * 活动报名
 */
class XG_A_EventRegistrationMsg_Ac : XG_Base_Ac() {

    /**
     * Filled from the intent in initView and sent with the status query, the application and every
     * image upload.
     */
    private var merchantNo = ""
    private var activityDialog: CommonSelectPopUtil<XG_M_SpecialFeeList_Model.FeeBean>? = null
    /**
     * Lazy, so the inflater is only created after the activity exists; it is used for the status
     * panels and the material rows.
     */
    private val lf by lazy { LayoutInflater.from(this) }
    /**
     * Holds the name of a SpecialFeeStatusEnum value. queryStatus overwrites it before updateUI
     * runs, and setAdapter reads it each time a cell binds, so it decides whether images can be
     * added or deleted.
     */
    var registrationStatus = XG_Constant.SpecialFeeStatusEnum.INIT.name

    /**
     * Callers should build the launch intent here, so that both extras read in initView are
     * present.
     */
    companion object EventRegistrationIntents {
        const val INTENT_MERCHANT_NO = "intent_merchant_no"
        const val INTENT_ACTIVITY_MSG = "intent_activity_msg"

        fun createIntent(context: Context?, merchantNo: String, activityNo: String): Intent {
            val intent = Intent(context, XG_A_EventRegistrationMsg_Ac::class.java)
            intent.putExtra(INTENT_MERCHANT_NO, merchantNo)
            intent.putExtra(INTENT_ACTIVITY_MSG, activityNo)
            return intent
        }

    }

    /**
     * One entry per material row, rebuilt by updateUI. Each entry holds the same list object its
     * row's adapter changes, so images added or deleted in the UI are what commit sends.
     */
    private val materialList = mutableListOf<MaterialEntry>()

    inner class MaterialEntry(
        val materialId: String, //资料ID
        val materialList: List<ImageItem>
    )

    /**
     * Used in three shapes: the add tile (no ossPath, bitmap from a drawable), a newly uploaded
     * image (ossPath is the returned fileId, local bitmap, no URL) and an image returned by the
     * server (ossPath and URL, no bitmap).
     */
    inner class ImageItem(
        val ossPath: String?, //OSS图片路径
        val bitmap: Bitmap?, //图片
        val ossPathUrl: String? //OSS图片链接路径
    )

    private var activityNo = ""

    override fun initEvent() {
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_act_merchant_active_registration

    /**
     * Both extras are expected to be set, as createIntent puts them.
     */
    override fun initView() {
        activityNo = intent.getStringExtra(INTENT_ACTIVITY_MSG)
        merchantNo = intent.getStringExtra(INTENT_MERCHANT_NO)
        // The request carries no filter, so the whole list is fetched and searched here by
        // activityNo.
        val req = XG_M_SpecialFeeList_Req()
        XG_HttpService.m_specialFeeList(req, this,
            object : NetCallback<XG_M_SpecialFeeList_Model>() {
                override fun onSuccess(t: XG_M_SpecialFeeList_Model?) {
                    t?.data?.let { data ->
                        data.list.forEach {
                            // Nothing is shown if no entry matches. If several match, each one
                            // starts its own query, and since every response clears the panel and
                            // the rows, the last response to arrive is the one on screen.
                            if (it.activityNo.equals(activityNo)) {
                                queryStatus(it)
                            }
                        }
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })

    }

    /**
     * Sends every material's uploaded paths in one application. The result is only confirmed with
     * a dialog; the status is not queried again.
     */
    private fun commit() {
        // This checks the number of material entries, not images, so it only fires when updateUI
        // has not built any rows. An entry that holds only the add tile still yields a
        // MaterialBean with an empty path list.
        if (materialList.isEmpty()) {
            CustomToast.showToast("请先上传资料")
            return
        }
        val req = XG_M_SpecialFeeApply_Req()
        req.activityNo = activityNo
        req.merchantNo = merchantNo
        val list = mutableListOf<XG_M_SpecialFeeApply_Req.MaterialBean>()
        materialList.forEach {
            val bean = XG_M_SpecialFeeApply_Req.MaterialBean().apply {
                materialNo = it.materialId
            }
            it.materialList.forEach { image ->
                if (!image.ossPath.isNullOrEmpty()) {
                    bean.ossPathList.add(image.ossPath)
                }
            }
            list.add(bean)
        }
        req.materialList = list
        XG_HttpService.m_specialFeeApply(req, this,
            object : NetCallback<XG_Base_Model<Any?>>() {
                override fun onSuccess(t: XG_Base_Model<Any?>?) {
                    MessageDialog(
                        this@XG_A_EventRegistrationMsg_Ac,
                        true, "提交成功"
                    )
                        .show2()
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })

    }

    /**
     * 查询最新状态
     */
    private fun queryStatus(bean: XG_M_SpecialFeeList_Model.FeeBean) {
        // Gets the latest review state for this activity, then redraws the status panel and the
        // material rows from it.
        val req = XG_M_SpecialFeeQuery_Req()
        req.activityNo = bean.activityNo
        req.merchantNo = merchantNo
        XG_HttpService.m_specialFeeQuery(req, this,
            object : NetCallback<XG_M_SpecialFeeQuery_Model>() {
                override fun onSuccess(t: XG_M_SpecialFeeQuery_Model?) {
                    // Cleared before anything else, even when data is null, so repeated queries
                    // never stack panels.
                    findViewById<FrameLayout>(R.id.flRegistrationStatus).removeAllViews()
                    t?.data?.let { data ->
                        registrationStatus = data.specialFeeActivityStatus
                        when {
                            // INIT shows no panel and hides the submit button.
                            XG_Constant.SpecialFeeStatusEnum.INIT.name == data.specialFeeActivityStatus -> {
                                findViewById<View>(R.id.btnCommit).visibility = View.GONE
                            }
                            XG_Constant.SpecialFeeStatusEnum.PASS.name == data.specialFeeActivityStatus -> {
                                // With attachToRoot true, inflate returns the FrameLayout itself,
                                // so the lookups below search the panel that was just attached.
                                val view = lf.inflate(
                                    R.layout.xg_layout_marketing_success,
                                    findViewById<FrameLayout>(R.id.flRegistrationStatus),
                                    true
                                )
                                view.findViewById<TextView>(R.id.tvMerchantNameSuccess).apply {
                                    text =
                                        "商户名称：${data.merchantNo} - ${data.storeName}"
                                }
                                view.findViewById<TextView>(R.id.tvActivityNameSuccess).apply {
                                    text =
                                        "活动名称：${data.activityName}"
                                }
                                view.findViewById<TextView>(R.id.tvApplyDateSuccess).apply {
                                    text = "申请时间: ${
                                        DateUtils.formatDateTime(
                                            Date(
                                                data.applyDate
                                            )
                                        )
                                    }"
                                }
                                view.findViewById<TextView>(R.id.tvSuccessDateSuccess).apply {
                                    text = "审核时间: ${
                                        DateUtils.formatDateTime(
                                            Date(
                                                data.auditDate
                                            )
                                        )
                                    }"
                                }
                                // An approved application cannot be submitted again.
                                findViewById<View>(R.id.btnCommit).visibility = View.GONE
                            }
                            // While under review, the panel shows only the apply time, and no
                            // audit time, and submitting stays hidden.
                            XG_Constant.SpecialFeeStatusEnum.AUDITING.name == data.specialFeeActivityStatus -> {
                                val view = lf.inflate(
                                    R.layout.xg_layout_marketing_wait,
                                    findViewById<FrameLayout>(R.id.flRegistrationStatus),
                                    true
                                )
                                view.findViewById<TextView>(R.id.tvMerchantNameWait).apply {
                                    text =
                                        "商户名称：${data.merchantNo} - ${data.storeName}"
                                }
                                view.findViewById<TextView>(R.id.tvActivityNameWait).apply {
                                    text =
                                        "活动名称：${data.activityName}"
                                }
                                view.findViewById<TextView>(R.id.tvWaitDateWait).apply {
                                    text = "申请时间: ${
                                        DateUtils.formatDateTime(
                                            Date(
                                                data.applyDate
                                            )
                                        )
                                    }"
                                }
                                findViewById<View>(R.id.btnCommit).visibility = View.GONE
                            }
                            // REJECT is the only state that shows the audit message and the submit
                            // button, relabelled "重新提交".
                            XG_Constant.SpecialFeeStatusEnum.REJECT.name == data.specialFeeActivityStatus -> {
                                val view =
                                    lf.inflate(
                                        R.layout.xg_layout_marketing_failed,
                                        findViewById<FrameLayout>(R.id.flRegistrationStatus),
                                        true
                                    )
                                view.findViewById<TextView>(R.id.tvMerchantNameFail).apply {
                                    text =
                                        "商户名称：${data.merchantNo} - ${data.storeName}"
                                }
                                view.findViewById<TextView>(R.id.tvActivityNameFail).apply {
                                    text =
                                        "活动名称：${data.activityName}"
                                }
                                view.findViewById<TextView>(R.id.tvApplyDateFail).apply {
                                    text = "申请时间: ${
                                        DateUtils.formatDateTime(
                                            Date(
                                                data.applyDate
                                            )
                                        )
                                    }"
                                }
                                view.findViewById<TextView>(R.id.tvSuccessDateFail).apply {
                                    text = "审核时间: ${
                                        DateUtils.formatDateTime(
                                            Date(
                                                data.auditDate
                                            )
                                        )
                                    }"
                                }
                                view.findViewById<TextView>(R.id.tvFailedReason).apply {
                                    text = data.retMsg
                                }
                                findViewById<View>(R.id.btnCommit).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.btn).text = "重新提交"
                                // setOnClickListener replaces any earlier listener, so repeated
                                // queries do not add more submit handlers.
                                findViewById<TextView>(R.id.btn).setOnClickListener {
                                    commit()
                                }
                            }
                            else -> {

                            }
                        }
                        // Runs for every status, including ones the when block ignores, so the
                        // material rows always match the latest response.
                        updateUI(bean, data.materialList)
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }


    //添加一个选择弹框
    private fun addBitmap(l: (ImageItem) -> Unit) {
        // Shows two choices. The first asks for a photo of type ALBUM, the second of type
        // MERCHANT_CHECK_IN_NORMAL_PHOTO. In both cases l is called only after the image has been
        // decoded and the upload has succeeded. A failure in picking shows a toast and a failed
        // upload goes to onNetError; in either case l is never called.
        YTDialog.showTwoButtonDialog(
            this,
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(b: ByteArray) {
                            // The decoded bitmap is kept in the ImageItem, because a new item has
                            // no URL and setAdapter shows it from this bitmap.
                            val bitmap = FileBitmapUtils.decodeCompressed(b)
                            sendUploadImage(bitmap) {
                                l.invoke(ImageItem(it, bitmap, null))
                            }
                        }

                        override fun onFailure(s: String) {
                            CustomToast.showToast(s)
                        }
                    })

            },
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(
                    GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                    null,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(b: ByteArray) {
                            val bitmap = FileBitmapUtils.decodeCompressed(b)
                            sendUploadImage(bitmap) {
                                l.invoke(ImageItem(it, bitmap, null))
                            }
                        }

                        override fun onFailure(s: String) {
                            CustomToast.showToast(s)
                        }
                    }
                )

            })

    }

    /**
     * Uploads under merchantNo with usage type OTHER and passes the returned fileId to b. That
     * fileId later becomes the image's ossPath in the application.
     */
    private fun sendUploadImage(bitmap: Bitmap, b: (fileId: String) -> Unit) {
        XG_HttpService.uploadBitmap(merchantNo, XG_Constant.FileUsageTypeEnum.OTHER.name, this, bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {

                override fun onSuccess(file: XG_UpLoadFile_Model) {
                    b.invoke(file.data.fileId)
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })

    }

    /**
     * Builds the adapter for one material row. list is shared with that row's MaterialEntry, and
     * maxCount is the row's upload limit, not counting the add tile.
     */
    private fun setAdapter(list: MutableList<ImageItem>, maxCount: Int): CommonAdapter<ImageItem> {
        return object : CommonAdapter<ImageItem>(this, list, R.layout.item_upload_images) {
            override fun convert(holder: ViewHolder?, position: ImageItem) {
                holder?.run {
                    // The delete icon is hidden for the add tile and in every state where the
                    // images are read-only.
                    if (position.ossPath.isNullOrEmpty() || registrationStatus == XG_Constant.SpecialFeeStatusEnum.AUDITING.name || registrationStatus == XG_Constant.SpecialFeeStatusEnum.PASS.name || registrationStatus == XG_Constant.SpecialFeeStatusEnum.INIT.name) {
                        getView<ImageView>(R.id.ivDelete).visibility = View.GONE
                    }
                    // The add tile and new uploads have no URL, so they are drawn from their
                    // bitmap; server images are loaded from ossPathUrl.
                    if (position.ossPathUrl.isNullOrEmpty()) {
                        getView<ImageView>(R.id.item_add_images_iv)?.setImageBitmap(position.bitmap)
                    } else {
                        ImageLoader.getInstance().loadImage(
                            this@XG_A_EventRegistrationMsg_Ac,
                            getView<ImageView>(R.id.item_add_images_iv),
                            position.ossPathUrl
                        )
                    }


                    //如果状态为审核被拒绝状态  那么才可以删除
                    if (XG_Constant.SpecialFeeStatusEnum.REJECT.name == registrationStatus) {
                        // Only in REJECT can real images be deleted; the add tile never shows a
                        // delete icon.
                        this.getView<ImageView>(R.id.ivDelete).visibility = if (position.ossPath.isNullOrEmpty()) View.GONE else View.VISIBLE
                        this.getView<ImageView>(R.id.ivDelete)?.setOnClickListener {
                            // adapterPosition is read when the click happens, so the item removed
                            // is the one at its current position even after earlier inserts or
                            // removals. Removing it from the shared list also drops it from the
                            // next commit.
                            list.removeAt(adapterPosition)

                            // If the list ends up empty, a new add tile is put back so the row can
                            // still take images.
                            if (list.size == 0) {
                                list.add(
                                    ImageItem(
                                        null,
                                        BitmapFactory.decodeResource(resources, R.drawable.yuan),
                                        null
                                    )
                                )
                            }
                            notifyItemRemoved(adapterPosition)
                        }

                        // Only the add tile, which has no ossPath, opens the picker; tapping a
                        // real image does nothing.
                        this.itemView.setOnClickListener {
                            if (position.ossPath.isNullOrEmpty()) {
                                addBitmap {
                                    val size = list.size
                                    when {
                                        // The list holds one add tile, so maxCount + 1 entries
                                        // means the limit is reached. For example, with maxCount
                                        // 3, [a, b, c, tile] has size 4, so the toast is shown.
                                        // This runs after the upload has finished, so a refused
                                        // image has already been uploaded.
                                        size == maxCount + 1 -> {
                                            CustomToast.showToast("上传图片不得超过${maxCount}张")
                                        }
                                        else -> {
                                            // Inserting at index 0 keeps the add tile last.
                                            list.add(0, it)
                                            notifyItemInserted(0)
                                        }
                                    }

                                }
                            }
                        }
                    } else {
                        // In any state other than REJECT, this code wires no click handlers, so a
                        // shown add tile does nothing.
                        this.getView<ImageView>(R.id.ivDelete).visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the rows and materialList from the activity's material definitions. Images returned
     * by the query are placed into the row whose materialNo matches.
     */
    private fun updateUI(bean: XG_M_SpecialFeeList_Model.FeeBean, refundList: List<XG_M_SpecialFeeQuery_Model.RefundMaterialBean>?) {
        //更新资料显示
        materialList.clear()
        findViewById<LinearLayout>(R.id.llContainer).removeAllViews()
        bean.materialList.forEachIndexed { index, it ->
            val view = lf.run {
                inflate(R.layout.item_store_service_apply, findViewById<LinearLayout>(R.id.llContainer), false)
            }
            // Only required materials show the minimum count, written in Chinese numerals by
            // MoneyUtils.
            val number = if (it.isRequired) {//必填项
                "（至少上传${MoneyUtils.toChineseNumber(it.minUploadCount)}张）"
            } else {//非必填项
                ""
            }
            // Looks like "1、<name><count text>，<description>". The full-width comma always
            // appears, so the grey span below always has a start.
            val desStr = "${index + 1}、${it.materialName}$number，${it.materialDescription}"
            // The red span runs from "（" up to but not including "）". The grey span runs from the
            // first "，" to the end. indexOf finds the first match, so a material name that
            // contains these characters moves where the spans start.
            val descStyle = if (it.isRequired) SpannableStringBuilder(desStr).apply {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_red)),
                    desStr.indexOf("（"),
                    desStr.indexOf("）"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.color_black_gray)),
                    desStr.indexOf("，"),
                    desStr.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                SpannableStringBuilder(desStr).apply {

                    setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.color_black_gray)),
                        desStr.indexOf("，"),
                        desStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            view.findViewById<TextView>(R.id.tvMaterial).apply {
                text = descStyle
            }

            // Each material's images scroll horizontally in their own RecyclerView.
            view.findViewById<RecyclerView>(R.id.rvMaterial).apply {
                layoutManager = LinearLayoutManager(this@XG_A_EventRegistrationMsg_Ac).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }
            }
            val list = mutableListOf<ImageItem>()
            // Server images are matched to this row by materialNo. A material with no match starts
            // with no images.
            if (refundList != null) {
                refundList.forEach { refundBean ->
                    if (refundBean.materialNo == it.materialNo) {
                        refundBean.ossPathList?.forEach { materialItem ->
                            list.add(ImageItem(materialItem.ossPath, null, materialItem.ossPathUrl))
                        }
                    }
                }
            }

            // The add tile is appended in REJECT and in any status the code does not name. Only
            // REJECT wires it to the picker, so in the other cases the tile is shown but does
            // nothing.
            if (registrationStatus != XG_Constant.SpecialFeeStatusEnum.AUDITING.name && registrationStatus != XG_Constant.SpecialFeeStatusEnum.PASS.name && registrationStatus != XG_Constant.SpecialFeeStatusEnum.INIT.name) {
                list.add(
                    ImageItem(
                        null,
                        BitmapFactory.decodeResource(resources, R.drawable.yuan),
                        null
                    )
                )
            }
            // The same list object goes to the entry and to the adapter, so commit sees what the
            // user edits.
            materialList.add(MaterialEntry(it.materialNo, list))
            val adapter = setAdapter(list, it.maxUploadCount)
            view.findViewById<RecyclerView>(R.id.rvMaterial).adapter = adapter
            findViewById<LinearLayout>(R.id.llContainer).addView(view)
            // Sets the adapter's data after the row has been added to the container.
            adapter.notifyDataSetChanged()
        }

    }

    override fun initData() {
    }

    override fun init() {

    }
}
