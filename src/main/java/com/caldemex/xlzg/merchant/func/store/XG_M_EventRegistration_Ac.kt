/*
 * Lets a merchant pick a special-fee activity, shows its current application status, and collects
 * and submits the image materials the activity requires. On start it fetches the activity list: a
 * single result is queried directly, otherwise a selection popup decides which activity to query.
 * The status query sets `registrationStatus` and `activityNo`, then `updateUI` builds one
 * horizontal image row per material type. Each row's image list is the same object stored in
 * `materialList`. Because of that, adds and deletes made through the adapters are what `commit`
 * later sends. Images are uploaded as soon as they are picked, and only the returned file ids are
 * submitted.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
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
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import kotlinx.android.synthetic.main.xg_ac_m_event_registration.*

import java.util.Date

class XG_M_EventRegistration_Ac : XG_Base_Ac() {
    companion object {
        /**
         * Only `activityNo` is put in the intent; when it is present, `initView` hides the header
         * and limits the list request to that activity.
         */
        fun createIntent(context: Context?, activityNo: String): Intent {
            val intent = Intent(context, XG_M_EventRegistration_Ac::class.java)
            intent.putExtra("intent_activity_msg", activityNo)
            return intent
        }
    }

    /**
     * `url` holds the uploaded file id that `commit` submits, and a null `url` marks the "add
     * image" placeholder. `bitmap` is a local preview, and `ossPathUrl` is a remote address shown
     * through `ImageLoader` when it is not empty.
     */
    inner class ImageItem(val url: String?, val bitmap: Bitmap?, val ossPathUrl: String?)

    /**
     * Ties a material number to the live image list of its row, including any placeholder item.
     */
    inner class Material2(val materialId: String, val materialList: List<ImageItem>)

    /**
     * Starts as the intent extra, if any, and is replaced by `queryStatus` with the activity
     * actually chosen, which `commit` then sends.
     */
    var activityNo: String? = ""

    override fun initEvent() {
        cvActivityName.setOnClickListener {
            // The popup exists only after the list request returned other than exactly one item,
            // so taps before that, or for a single activity, do nothing.
            if (::activityDialog.isInitialized) {
                activityDialog.show(window.decorView)
            }
        }
        btn.setOnClickListener {
            commit()
        }
    }

    private val lf by lazy {
        LayoutInflater.from(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_m_event_registration
    }

    override fun initView() {
        // The extra is optional; without it the header stays visible and the request is sent
        // without an activity number.
        if (intent.hasExtra("intent_activity_msg")) {
            activityNo = intent.getStringExtra("intent_activity_msg")
            llHeader.visibility= View.GONE
        }
        val req = XG_M_SpecialFeeList_Req()
        if (!activityNo.isNullOrEmpty()) {
            req.activityNo = activityNo
        }
        XG_HttpService.m_specialFeeList(req,this,object:NetCallback<XG_M_SpecialFeeList_Model>(){
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

            override fun onSuccess(model: XG_M_SpecialFeeList_Model?) {
                model?.data?.apply {
                    // With exactly one activity the popup is skipped; any other count, including
                    // zero, builds the popup without showing it.
                    if (list.size==1)
                        queryStatus(list[0])
                    else createDialog(list)
                }
            }

        })
    }

    /**
     * Drives editability: under INIT, AUDITING or PASS the rows get no placeholder and no delete
     * buttons. It must be set before `updateUI`, which reads it.
     */
    var registrationStatus: String = XG_Constant.SpecialFeeStatusEnum.INIT.name

    override fun init() {
    }

    override fun initData() {
    }

    /**
     * Offers two sources in a dialog: the first button requests a photo from the album, the second
     * uses the other request type. Either path uploads the image before `callback` runs, so the
     * caller only ever receives items that already have a file id. A failure shows the message as
     * a toast, and the callback is not called.
     */
    fun addBitmap(callback: (ImageItem) -> Unit) {
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = FileBitmapUtils.decodeCompressed(resultBytes)
                    // The file id from the upload becomes `url`, while the decoded bitmap stays as
                    // the preview since `ossPathUrl` is null.
                    sendUploadImage(bitmap, { ic: String ->
                        callback(ImageItem(ic, bitmap, null))
                    })
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    val bitmap = FileBitmapUtils.decodeCompressed(resultBytes)
                    sendUploadImage(bitmap, {
                        callback(ImageItem(it, bitmap, null))
                    })
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }

    /**
     * Builds one material bean per row of the current activity and sends it with the stored
     * `activityNo` and the logged-in merchant number.
     */
    private fun commit() {
        // The list is empty only before any status query has completed, or when the activity
        // defines no material types; rows whose images are all removed still pass this check.
        if (materialList.isEmpty()) {
            CustomToast.showToast("请先上传资料")
            return
        }
        val req = XG_M_SpecialFeeApply_Req()
        req.activityNo = activityNo
        val loginMerchantInfo = XG_Login_Cache.INSTANCE.getLoginMerchantInfo()
        req.merchantNo = loginMerchantInfo.merchantNo
        val list = mutableListOf<XG_M_SpecialFeeApply_Req.MaterialBean>()
        // A bean is added for every material type, even one whose path list ends up empty.
        materialList.forEach { material ->
            val bean = XG_M_SpecialFeeApply_Req.MaterialBean()
            bean.materialNo = material.materialId
            material.materialList.forEach { image ->
                if (!image.url.isNullOrEmpty()) {
                    bean.ossPathList.add(image.url)
                }
            }
            list.add(bean)
        }
        req.materialList = list
        XG_HttpService.m_specialFeeApply(req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

            override fun onSuccess(model: XG_Base_Model<*>?) {
                MessageDialog(this@XG_M_EventRegistration_Ac, true, "交易成功").show2()
            }

        })
    }

    /**
     * Stores the popup in `activityDialog` for the name row's click listener; confirming an item
     * runs the same status query as the single-activity path.
     */
    private fun createDialog(list: List<XG_M_SpecialFeeList_Model.FeeBean>) {
        activityDialog = CommonSelectPopUtil(this, "选择活动", list, object : CommonSelectPopUtil.SelectListener<XG_M_SpecialFeeList_Model.FeeBean> {
            override fun onConfirm(selectItem: XG_M_SpecialFeeList_Model.FeeBean) {
                queryStatus(selectItem)
            }

            override fun bind(view: TextView?, item: XG_M_SpecialFeeList_Model.FeeBean) {
                view?.text = item.activityName
            }
        })
    }

    /**
     * Assigned only in `createDialog`, so every read must go through `isInitialized`.
     */
    lateinit var activityDialog: CommonSelectPopUtil<XG_M_SpecialFeeList_Model.FeeBean>


    private fun queryStatus(b: XG_M_SpecialFeeList_Model.FeeBean) {
        // Stored first, so a later `commit` applies to the activity whose status is being shown.
        this@XG_M_EventRegistration_Ac.activityNo = b.activityNo
        val req = XG_M_SpecialFeeQuery_Req()
        req.activityNo = b.activityNo
        val loginMerchantInfo = XG_Login_Cache.INSTANCE.getLoginMerchantInfo()
        req.merchantNo = loginMerchantInfo.merchantNo
        XG_HttpService.m_specialFeeQuery(req, this@XG_M_EventRegistration_Ac, object : NetCallback<XG_M_SpecialFeeQuery_Model>() {
            override fun onError(e: EXNetError?) {
                onNetError(e)
            }

            override fun onSuccess(model: XG_M_SpecialFeeQuery_Model?) {
                // Clears the previous status view so that choosing another activity does not stack
                // status layouts.
                flRegistrationStatus.removeAllViews()
                model?.data?.apply {
                    // Defaults for the button, which the status branches below then hide or
                    // relabel.
                    btn.visibility = View.VISIBLE
                    btn.text = "立即申请"
                    // Must be set before `updateUI` at the end of this block, because placeholder
                    // and delete-button decisions read it.
                    registrationStatus = specialFeeActivityStatus
                    when {
                        // INIT hides the button and adds no status layout. Any status not matched
                        // here keeps the visible button and adds no layout either.
                        XG_Constant.SpecialFeeStatusEnum.INIT.name == specialFeeActivityStatus -> {
                            btn.visibility = View.GONE
                        }
                        XG_Constant.SpecialFeeStatusEnum.PASS.name == specialFeeActivityStatus -> {
                            lf.inflate(R.layout.xg_lt_change_credit_status_1, flRegistrationStatus, true).run {
                                findViewById<TextView>(R.id.tvSuccessDate).text = "审核时间: " + DateUtils.formatDateTime(Date(auditDate))
                            }
                            btn.visibility = View.GONE
                        }
                        XG_Constant.SpecialFeeStatusEnum.AUDITING.name == specialFeeActivityStatus -> {
                            lf.inflate(R.layout.xg_lt_change_credit_status_3, flRegistrationStatus, true).run {
                                findViewById<TextView>(R.id.tvWaitDate).text = "审核时间: " + DateUtils.formatDateTime(Date(applyDate))
                            }
                            btn.visibility = View.GONE
                        }
                        // Only the REJECT branch keeps the button visible. It shows the server's
                        // `retMsg` as the reason and relabels the button for resubmission.
                        XG_Constant.SpecialFeeStatusEnum.REJECT.name == specialFeeActivityStatus -> {
                            lf.inflate(R.layout.xg_lt_change_credit_status_2, flRegistrationStatus, true).run {
                                findViewById<TextView>(R.id.tvFailedDate).text = "审核时间: " + DateUtils.formatDateTime(Date(auditDate))
                                findViewById<TextView>(R.id.tvFailedReason).text = retMsg
                            }
                            btn.text = "重新提交"
                        }
                    }
                    // Existing materials from the query are merged into the rows here.
                    updateUI(b, materialList)
                }
            }

        })
    }


    /**
     * Rebuilt by every `updateUI`; each entry's image list is shared with that row's adapter.
     */
    val materialList = mutableListOf<Material2>()


    /**
     * Uploads with usage type OTHER and passes only the returned file id to `b`; on error `b` is
     * never called.
     */
    fun sendUploadImage(bitmap: Bitmap, b: (String) -> Unit) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.OTHER, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

            override fun onSuccess(model: XG_UpLoadFile_Model) {
                val ossPath = model.data.fileId
                b(ossPath)
            }
        })
    }


    /**
     * `list` is mutated in place by the item clicks, so the owning `Material2` sees every change.
     * `maxCount` is the upload limit for this material type.
     */
    private fun setAdapter(list: MutableList<ImageItem>, maxCount: Int): CommonAdapter<ImageItem> {
        val adapter = object : CommonAdapter<ImageItem>(this, list, R.layout.xg_lt_images) {
            override fun convert(holder: ViewHolder?, position: ImageItem) {
                holder?.apply {
                    // Delete is hidden for the placeholder and for every image while the status is
                    // AUDITING, PASS or INIT.
                    if (position.url.isNullOrEmpty() || registrationStatus == XG_Constant.SpecialFeeStatusEnum.AUDITING.name
                            || registrationStatus == XG_Constant.SpecialFeeStatusEnum.PASS.name
                            || registrationStatus == XG_Constant.SpecialFeeStatusEnum.INIT.name
                    ) {
                        getView<ImageView>(R.id.ivDelete).visibility = View.GONE
                    }
                    // Newly picked images have no `ossPathUrl` and show their local bitmap; images
                    // returned by the status query are loaded from their remote address.
                    if (position.ossPathUrl.isNullOrEmpty()) {
                        getView<ImageView?>(R.id.ivImages)?.setImageBitmap(position.bitmap)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_M_EventRegistration_Ac, getView<ImageView>(R.id.ivImages), position.ossPathUrl)
                    }

                    getView<ImageView?>(R.id.ivDelete)?.apply {
                        setOnClickListener {
                            // Uses the holder's current adapter position instead of the bound
                            // item, so the right entry is removed after earlier inserts or
                            // removals.
                            list.removeAt(adapterPosition)
                            notifyItemRemoved(adapterPosition)
                        }
                    }
                    itemView.setOnClickListener {
                        // Only the placeholder reacts to taps; real images do nothing.
                        if (position.url.isNullOrEmpty()) {
                            this@XG_M_EventRegistration_Ac.addBitmap {
                                // The list includes the placeholder, so with `maxCount` 3, three
                                // real images plus the placeholder give size 4, and the toast is
                                // shown instead of adding. This is checked after the upload has
                                // already finished.
                                if (list.size == maxCount + 1) {
                                    CustomToast.showToast("上传图片不得超过${maxCount}张")
                                } else {
                                    // Inserting at index 0 keeps the placeholder as the last item.
                                    list.add(0, it)
                                    notifyItemInserted(0)
                                }
                            }
                        }
                    }
                }
            }
        }
        return adapter
    }

    /**
     * Resets the activity description and all material rows for `b`, filling each row with the
     * query's images whose `materialNo` matches.
     */
    private fun updateUI(b: XG_M_SpecialFeeList_Model.FeeBean, list: List<XG_M_SpecialFeeQuery_Model.RefundMaterialBean>?) {
        // Cleared so that `commit` never mixes in rows from a previously selected activity.
        materialList.clear()
        cvActivityName.setRightText(b.activityName)
        llActivityDesc.visibility = View.VISIBLE
        tvActivityDesc.text = b.activityDesc
        llContainer.removeAllViews()
        b.materialList.forEach { material ->
            val inflate = lf.inflate(R.layout.xg_lt_refund_material_item, llContainer, false)
            // Name and description are joined with no separator.
            val title = (material.materialName + material.materialDescription)
            inflate.findViewById<TextView>(R.id.tvMaterial).text = title
            inflate.findViewById<RecyclerView>(R.id.rvMaterial).apply {
                layoutManager = LinearLayoutManager(this@XG_M_EventRegistration_Ac, LinearLayoutManager.HORIZONTAL, false)
                val arrayList = arrayListOf<ImageItem>()
                // Several returned entries with the same material number all add their paths to
                // this one row.
                list?.forEach { x ->
                    if (x.materialNo == material.materialNo) {
                        x.ossPathList.forEach { c ->
                            arrayList.add(ImageItem(c.ossPath, null, c.ossPathUrl))
                        }
                    }
                }
                // add the "add image" placeholder while the application can still be edited
                if (registrationStatus != XG_Constant.SpecialFeeStatusEnum.AUDITING.name && registrationStatus != XG_Constant.SpecialFeeStatusEnum.PASS.name
                        && registrationStatus != XG_Constant.SpecialFeeStatusEnum.INIT.name) {
                    // The placeholder is added only in editable states, so locked states show no
                    // add tile.
                    arrayList.add(ImageItem(null, BitmapFactory.decodeResource(this@XG_M_EventRegistration_Ac.resources, R.drawable.xg_svg_avatar), null))
                }
                // The same `arrayList` goes to `Material2` and to the adapter below; this sharing
                // is what lets `commit` read the user's edits.
                materialList.add(Material2(material.materialNo, arrayList))
                val adapter = setAdapter(arrayList, material.maxUploadCount)
                findViewById<RecyclerView>(R.id.rvMaterial).adapter = adapter
                llContainer.addView(inflate)
                adapter.notifyDataSetChanged()
            }
        }
    }
}
