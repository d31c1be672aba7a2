/*
 * Shows a merchant's product-opening detail and, when isA is set and a rejected opening may be
 * reapplied, lets the user edit three fees, attach proof materials and resubmit. loadData fills
 * data, canUpgrade and mMaterialList, then picks editable inputs or read-only text.
 * MaterialAdapter draws rows by material type and sets uploadIndex before a picker opens. Image
 * picks return through GJPhotoHandlerInst callbacks, and video and document picks return through
 * onActivityResult under codes 16 and 9. Each upload stores its file id in that row's fileKey, and
 * commit requires every fileKey before it posts the fees, radio choices and the list as JSON.
 */
package com.caldemex.xlzg.agent.function.productopen.zgt

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZGT_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenZGTProduct_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_activity_zgtdetail.*
import java.io.File
import java.util.Date

class XG_ZGTDetail_Ac : XG_Base_Ac() {
    companion object {
        /**
         * Builds the launch intent. Its two extra keys must match the keys that merchantNo and isA
         * read below, and isA together with a rejected status decides whether the screen is
         * editable.
         */
        fun createIntent(context: Context, merchantNo: String, isA: Boolean): Intent {
            val intent = Intent(context, XG_ZGTDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            intent.putExtra("intent_common_boolean", isA)
            return intent
        }
    }
    /**
     * Read lazily from the launch intent on first use, so it is null if the activity was started
     * without that extra.
     */
    val merchantNo by lazy { intent.getStringExtra("intent_merchant_no") }
    /**
     * Defaults to false, which keeps the screen in read-only mode whatever the status.
     */
    val isA by lazy { intent.getBooleanExtra("intent_common_boolean", false) }
    /**
     * Detail from the last successful loadData. The adapter also reads it to compare the open
     * status while binding rows.
     */
    private var data: XG_QueryOpenZGTProduct_Model.Data? = null
    /**
     * Rows shown by the adapter and sent by commit. Uploads or typed text fill each row's fileKey,
     * and commit refuses to send while any fileKey is null or empty.
     */
    private var mMaterialList = mutableListOf<Material>()
    private var materialAdapter = MaterialAdapter()
    /**
     * Set in loadData and false until then. It is true unless the audit was rejected without a
     * repeat application being allowed.
     */
    private var canUpgrade=false
    override fun getLayoutResourceId() = R.layout.xg_activity_zgtdetail


    override fun init() {
    }

    override fun initData() {
    }


    /**
     * Colours the first three characters of the tip text, sets a single-column grid for the
     * materials, then starts the detail request.
     */
    override fun initView() {
        val builder = SpannableStringBuilder("提示：\n1.合作伙伴承担手续费在小程序提现时内扣，商户承担则在分发审核通过外扣。\n2.商户当日交易资金可允许用于分账、自主结算。")
        //ForegroundColorSpan 为文字前景色
        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.xg_common_orange))
        builder.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_tips.text = builder
        rv_material.layoutManager= GridLayoutManager(this,1)
        rv_material.adapter=materialAdapter
        loadData()
    }

    /**
     * Requests the detail for merchantNo. A null model or null data returns before anything is
     * shown, and errors go to onNetError.
     */
    private fun loadData() {
        val req= XG_Only_MerchantNo_Req()
        req.merchantNo=merchantNo
        XG_HttpService.a_zgtOpenDetail(req,this,object : NetCallback<XG_QueryOpenZGTProduct_Model>() {

            override fun onSuccess(model: XG_QueryOpenZGTProduct_Model?) {
                if(model==null){
                    return
                }
                val d=model.data?:return
                this@XG_ZGTDetail_Ac.data=d
                // A non-rejected audit always allows an upgrade, and a rejected one allows it only
                // when repeatApply is exactly "YES". Example: auditStatus REJECT with repeatApply
                // "NO" gives false, so the screen falls into read-only mode.
                canUpgrade=if(XG_Constant.VisaAuditStatusEnum.REJECT.name!=d.auditStatus){
                    true
                }else{
                    "YES"==d.repeatApply
                }
                // Editable mode needs all three conditions: isA, openStatus REJECTED and
                // canUpgrade. Each hint shows the allowed range from the response, and an input is
                // prefilled only when its earlier value is non-empty.
                if(isA&& d.openStatus==XG_Constant.VisaStatusEnum.REJECTED.name&&canUpgrade){
                    btn.visibility=View.VISIBLE
                    ll_feeUpdate.visibility=View.VISIBLE
                    ll_settingUpdate.visibility=View.VISIBLE
                    et_ratioFee.hint="请输入${d.minShowFee} - ${d.maxShowFee}"
                    if (d.feeRadio?.isNotEmpty() == true) {
                        et_ratioFee.setText(d.feeRadio)
                    }
                    et_ratioPer.hint="请输入${d.additionalFixedMinFee} - ${d.additionalFixedMaxFee}"
                    if (d.additionalFixedFee?.isNotEmpty() == true) {
                        et_ratioPer.setText(d.additionalFixedFee)
                    }
                    et_ratioPerMin.hint="请输入${d.singleMinFee} - ${d.singleMaxFee}"
                    if (d.minFee?.isNotEmpty() == true) {
                        et_ratioPerMin.setText(d.minFee)
                    }
                }else{
                    // append keeps any text the layout gave these views and puts the value and its
                    // unit after it.
                    ll_feeShow.visibility=View.VISIBLE
                    ll_settingShow.visibility=View.VISIBLE
                    tv_ratioFee.append("${d.feeRadio}%")
                    tv_ratioPer.append("${d.additionalFixedFee}元")
                    tv_ratioPerMin.append("${d.minFee}元")
                }
                tv_merchantName.text=d.storeName
                tv_shopName.text=d.shopName
                // Sets the status label, its colour and which timestamp to show. The timestamp is
                // converted with toLong and read by Date as milliseconds since the epoch. An
                // openStatus that matches none of the three cases leaves the status and time views
                // as laid out.
                when{
                    d.openStatus == XG_Constant.VisaStatusEnum.OPEN.name->{
                        tv_status.text = XG_Constant.VisaStatusEnum.OPEN.desc
                        tv_status.setTextColor(resources.getColor(R.color.xg_common_green))
                        tv_timeTips.text="开通成功时间"
                        d.reviewDate?.let {
                            tv_time.text=DateUtils.formatDateTime(Date(it.toLong()))
                        }
                    }
                    d.openStatus == XG_Constant.VisaStatusEnum.DOING.name->{
                        tv_status.text = XG_Constant.VisaStatusEnum.DOING.desc
                        tv_status.setTextColor(resources.getColor(R.color.xg_common_orange))
                        ll_opening.visibility=View.VISIBLE
                        tv_timeTips.text="申请时间"
                        d.applyDate?.let {
                            tv_time.text=DateUtils.formatDateTime(Date(it.toLong()))
                        }
                    }
                    d.openStatus == XG_Constant.VisaStatusEnum.REJECTED.name->{
                        tv_status.text = XG_Constant.VisaStatusEnum.REJECTED.desc
                        tv_status.setTextColor(resources.getColor(R.color.xg_common_red))
                        ll_fail.visibility=View.VISIBLE
                        tv_failReason.text=d.reviewMsg

                        tv_timeTips.text="审核时间"
                        d.reviewDate?.let {
                            tv_time.text=DateUtils.formatDateTime(Date(it.toLong()))
                        }
                    }
                }
                // A null forceSelfIdentity counts as not required. The radio buttons preset the
                // choice that commit reads back.
                if(d.forceSelfIdentity==true){
                    tv_self.append("需要")
                    rb_selfYes.isChecked=true
                }else{
                    tv_self.append("不需要")
                    rb_selfNo.isChecked=true
                }
                // Any baseUserType other than MERCHANT, null included, shows as the partner
                // option. commit maps that radio button back to MERCHANT_EMPLOYEE.
                if(XG_Constant.ZGTFeeTypeEnum.MERCHANT.name==d.baseUserType){
                    tv_fee.append("商户")
                    rb_feeMerchant.isChecked=true
                }else{
                    tv_fee.append("合作伙伴")
                    rb_feeTeam.isChecked=true
                }
                if(d.d1BalanceUsable){
                    tv_balance.append("允许")
                    rb_balanceYes.isChecked=true
                }else{
                    tv_balance.append("不允许")
                    rb_balanceNo.isChecked=true
                }
                // The list is cleared before the null check. A response without materialList
                // therefore leaves the list empty and the material section hidden, and commit's
                // material loop then has nothing to check.
                mMaterialList.clear()
                val mList = d.materialList?:return
                ll_material.visibility=View.VISIBLE
                mMaterialList.addAll(mList)
                // onBindViewHolder reads mMaterialList by position rather than the adapter's item,
                // so changes made to this list show on the next bind.
                materialAdapter.setNewData(mMaterialList)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun initEvent() {
        btn.setOnClickListener {
            commit()
        }
    }

    /**
     * Checks the three fee fields in order, only for emptiness, and focuses the first empty one.
     * The ranges shown in the hints are not compared here.
     */
    private fun commit() {
        val ratioFee=et_ratioFee.text.toString()
        val ratioPer=et_ratioPer.text.toString()
        val ratioPerMin=et_ratioPerMin.text.toString()
        if(ratioFee.isEmpty()){
            CustomToast.showToast("请输入费率")
            et_ratioFee.requestFocus()
            return
        }
        if(ratioPer.isEmpty()){
            CustomToast.showToast("请输入单笔")
            et_ratioPer.requestFocus()
            return
        }
        if(ratioPerMin.isEmpty()){
            CustomToast.showToast("请输入单笔最低")
            et_ratioPerMin.requestFocus()
            return
        }
        // TEXT answers are written into fileKey as they are typed, and copied again here from the
        // rows currently attached to the RecyclerView.
        val childCount = rv_material.childCount
        for (i in 0 until childCount){
            val childAt = rv_material.getChildAt(i)
            // Child indexes start at the first attached row, not at list index zero, so the
            // adapter position is what maps a child back to its Material.
            val position = rv_material.getChildAdapterPosition(childAt)
            if(mMaterialList[position].materialType== XG_Constant.VisaMaterialTypeEnum.TEXT.name){
                val editText = childAt.findViewById<EditText>(R.id.et_text)
                val contentText = editText.text.toString()
                mMaterialList[position].fileKey=contentText
            }
        }
        // Any row with a null or empty fileKey, whether a file not yet uploaded or a blank text
        // answer, stops the submit with a single toast.
        for (data in mMaterialList) {
            if(data.fileKey.isNullOrEmpty()){
                CustomToast.showToast("请先上传证明材料")
                return
            }
        }
        val req=XG_A_OpenZGT_Req()
        req.merchantNo=merchantNo
        req.forceSelfIdentity=rb_selfYes.isChecked
        // Maps the radio pair back to enum names the same way loadData preset them: the partner
        // button gives MERCHANT_EMPLOYEE, anything else gives MERCHANT.
        req.baseUserType=if(rb_feeTeam.isChecked){XG_Constant.ZGTFeeTypeEnum.MERCHANT_EMPLOYEE.name}else{XG_Constant.ZGTFeeTypeEnum.MERCHANT.name}
        req.calcType=XG_Constant.CalcType.RATIO.name
        req.feeRadio=ratioFee
        req.additionalFixedFee=ratioPer
        req.minFee=ratioPerMin
        // The whole material list, with the fileKey values gathered above, is sent as one Gson
        // JSON string.
        req.jsonProofMaterial=Gson().toJson(mMaterialList)
        XG_HttpService.a_zgtOpen(req,this,object : NetCallback<XG_Base_Model<*>>() {

            override fun onSuccess(model: XG_Base_Model<*>?){
                // On success a dialog is shown, and its confirm button both dismisses it and
                // finishes the activity.
                val dialog = MessageDialog(this@XG_ZGTDetail_Ac, true, "")
                dialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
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
     * Index of the row whose pick or upload is under way. Each row's select button sets it before
     * a picker starts, and the upload callbacks read it, so a later tap replaces it. It is -1
     * until a row is tapped.
     */
    private var uploadIndex = -1

    /**
     * convert is left empty because all binding happens in onBindViewHolder, which reads
     * mMaterialList by position.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_item_zgt_detail) {

        override fun convert(holder: BaseViewHolder, item: Material) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            val item = mMaterialList[position]
            // Label example: position 0 with name A and details B gives 1、A（B）.
            holder.setText(R.id.tv_zgt, "${position + 1}、${item.materialName}（${item.materialDetails}）")
            val view = holder.getView<ImageView>(R.id.iv_zgt)
            when{
                item.materialType == XG_Constant.VisaMaterialTypeEnum.IMG.name->{
                    holder.setGone(R.id.et_content,true)
                    holder.setVisible(R.id.btn_query, false)
                    if(item.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_zgt, R.drawable.img_standard_upload_photos_yuan)
                    }else{
                        ImageLoader.getInstance().loadImage(this@XG_ZGTDetail_Ac, view, item.fileUrl)
                    }
                    if(XG_Constant.VisaStatusEnum.OPEN.name == this@XG_ZGTDetail_Ac.data?.openStatus){
                        holder.setGone(R.id.btn_select, false)
                    }
                    holder.setText(R.id.btn_select, "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")
                    // Saves this bind's position in uploadIndex before opening the picker, because
                    // the asynchronous callbacks find their row only through uploadIndex.
                    holder.getView<View>(R.id.btn_select).setOnClickListener {
                        uploadIndex = position
                        setUploadImage()
                    }
                }
                item.materialType == XG_Constant.VisaMaterialTypeEnum.VIDEO.name-> {
                    holder.setGone(R.id.et_content,true)
                    holder.setVisible(R.id.btn_query, false)
                    if(item.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_zgt, R.drawable.img_standard_upload_video_bnt)
                    }else{
                        ImageLoader.getInstance().loadImage(this@XG_ZGTDetail_Ac, view, item.fileUrl)
                    }
                    if(XG_Constant.VisaStatusEnum.OPEN.name == this@XG_ZGTDetail_Ac.data?.openStatus){
                        holder.setGone(R.id.btn_select, false)
                    }
                    holder.setText(R.id.btn_select, "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")
                    holder.getView<View>(R.id.btn_select).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }
                item.materialType == XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name-> {
                    holder.setGone(R.id.et_content,true)
                    holder.setVisible(R.id.btn_query, false)
                    if (item.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_zgt, R.drawable.img_standard_upload_orther)
                    }else{
                        // A document has no preview, so once fileUrl is set the row shows a
                        // completion icon.
                        holder.setImageResource(R.id.iv_zgt, R.drawable.img_upload_complete)
                    }
                    holder.setText(R.id.btn_select, "上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}")
                    if(XG_Constant.VisaStatusEnum.OPEN.name == this@XG_ZGTDetail_Ac.data?.openStatus){
                        holder.setGone(R.id.btn_select, false)
                    }
                    holder.getView<View>(R.id.btn_select).setOnClickListener {
                        uploadIndex = position
                        setUploadText()
                    }
                    // Tapping the icon opens fileUrl in another app only for http or https links.
                    // A null fileUrl starts a document pick for this row, just as the button does,
                    // while an empty or other string reaches the invalid-link toast.
                    view.setOnClickListener {
                        val url = item.fileUrl?:run{
                            uploadIndex = position
                            setUploadText()
                            return@setOnClickListener
                        }
                        when {
                            url.startsWith("http://") ||url.startsWith("https://") ->{
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            }
                            else -> CustomToast.showToast("文件链接无效")
                        }

                    }
                }
                item.materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name-> {
                    // A text row has no file: the typed answer itself becomes fileKey, which
                    // commit requires to be non-empty.
                    holder.setGone(R.id.et_content,false)
                    holder.setVisible(R.id.btn_query, true)
                    // The row shows fileKey, and typing writes it back, so a rebound row keeps its text.
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    // The text is set after the old watcher is removed and before the new one is
                    // added, so this setText writes into no Material at all.
                    holder.setText(R.id.et_text, item.fileKey)
                    // The watcher is kept in the view's tag so that the next bind of this recycled
                    // view can remove it. Otherwise old watchers would keep writing typed text
                    // into the Material of a row shown earlier.
                    etText.tag = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.fileKey = s?.toString()
                        }
                    }.also { etText.addTextChangedListener(it) }
                }
                else->{
                    // A material type not handled above gets a generic icon and the shared toast
                    // listener. Such a row can hold a fileKey only if one came with the loaded
                    // data.
                    holder.setGone(R.id.et_content,true)
                    holder.setVisible(R.id.btn_query, false)
                    holder.setImageResource(R.id.iv_zgt, R.drawable.img_standard_upload_default_photos)
                    holder.setText(R.id.btn_select, "上传")
                    holder.getView<TextView>(R.id.btn_select).setOnClickListener(UnsupportedTypeClickListener.instance)
                }
            }
        }

    }

    /**
     * Opens the system video picker. The choice returns to onActivityResult under request code 16.
     */
    private fun setUploadVideo() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 16)
    }

    /**
     * Shows a two-button dialog, and both buttons request a photo. Both callbacks reject an empty
     * byte array, and otherwise they decode the bytes and upload them for the row in uploadIndex.
     */
    private fun setUploadImage() {
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    if (resultBytes.isEmpty()) {
                        CustomToast.showToast("图片格式错误")
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(bitmap, uploadIndex)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback {
                override fun onSuccess(resultBytes: ByteArray) {
                    if (resultBytes.isEmpty()) {
                        CustomToast.showToast("图片格式错误")
                        return
                    }
                    val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                    sendUploadIdFrontReq(bitmap, uploadIndex)
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })

        })
    }

    /**
     * Uploads the bitmap and stores the returned file id in the row's fileKey, then shows the
     * bitmap in that row's icon.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, index: Int) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.COMMISSION_DISTRIBUTION, this, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(model: XG_UpLoadFile_Model) {

                mMaterialList[index].fileKey = model.data.fileId
                // findViewHolderForAdapterPosition returns null for a row that is not laid out.
                // The preview update is then skipped, but the file id is still stored.
                val holder = rv_material.findViewHolderForAdapterPosition(uploadIndex)
                holder?.itemView?.findViewById<ImageView>(R.id.iv_zgt)?.setImageBitmap(bitmap)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })

    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        if (requestCode == 16) {
            val uri = data.data
            // Reads the video's file path from the DATA column of the returned URI. A missing URI,
            // an empty cursor, a missing column or an empty path all end in the same toast, with
            // the cursor closed.
            val filePathColumn = arrayOf(MediaStore.Video.Media.DATA)
            val cursor = if (uri != null) contentResolver.query(uri, filePathColumn, null, null, null) else null//添加判断
            val hasRow = cursor?.moveToFirst() == true//跳转到第一行
            val columnIndex = if (hasRow) cursor?.getColumnIndex(filePathColumn[0]) else null//得到videopath列索引
            val videoPath = if (columnIndex != null && columnIndex >= 0) cursor!!.getString(columnIndex) else null
            if (videoPath.isNullOrEmpty()) {
                cursor?.close()
                CustomToast.showToast("视频文件无效，请重新选择")
                return
            }
            val file = File(videoPath)
            cursor?.close()
            val fileSize = FileUtils.getFileSize(videoPath, 3)
            // A file larger than 30, as measured by FileUtils.getFileSize with these arguments, is
            // refused before any upload.
            if (fileSize > 30) {
                CustomToast.showToast("视频大小超出限制，请重新选择")
                return
            }
            XG_HttpService.uploadVideo(this, file, object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model?) {
                    // The id goes to the row in uploadIndex at completion time, so uploadIndex
                    // must still name the row that started this pick.
                    mMaterialList[uploadIndex].fileKey = model?.data?.fileId
                    // Takes a thumbnail frame from the local file. release runs in finally so the
                    // retriever is freed even if setDataSource throws, and a null frame leaves the
                    // icon unchanged.
                    val mmr = MediaMetadataRetriever()
                    val bitmap = try {
                        mmr.setDataSource(file.absolutePath)
                        mmr.frameAtTime
                    } finally {
                        mmr.release()
                    }
                    if (bitmap != null) {
                        val holder = rv_material.findViewHolderForAdapterPosition(uploadIndex)
                        holder?.itemView?.findViewById<ImageView>(R.id.iv_zgt)?.setImageBitmap(bitmap)
                    }
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }
        // On API 23 and up a document pick needs the storage permission. If it is missing, the
        // request is made and this result is dropped, so the user must pick the file again after
        // granting it.
        if (requestCode == 9) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        1
                    )
                    return
                }
            }
            // UriFileUtil resolves the content URI to a file before the size check and the upload.
            val pathFromUri = UriFileUtil.getFileFromUri(data.data)
            val fileSize = FileUtils.getFileSize(pathFromUri.path, 3)
            if (fileSize > 30) {
                CustomToast.showToast("文件大小超出限制，请重新选择")
                return
            }
            XG_HttpService.uploadDoc(
                this,
                XG_Constant.FileUsageTypeEnum.COMMISSION_DISTRIBUTION,
                pathFromUri,
                object : NetCallback<XG_UpLoadFile_Model>() {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // Stores the id for the row in uploadIndex and switches its icon to the
                        // completion drawable rather than a preview.
                        mMaterialList[uploadIndex].fileKey = model?.data?.fileId
                        val holder = rv_material.findViewHolderForAdapterPosition(uploadIndex)
                        holder?.itemView?.findViewById<ImageView>(R.id.iv_zgt)
                            ?.setImageResource(R.drawable.img_upload_complete)
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
        }
    }


    /**
     * Opens a picker for any openable content of any MIME type. The choice returns to
     * onActivityResult under request code 9.
     */
    internal fun setUploadText() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)  //"android.intent.action.GET_CONTENT"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, 9)
    }

}
