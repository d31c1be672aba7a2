/*
 * Lets an agent pick a merchant, load that merchant's current settings for this product, edit
 * three fee fields and a list of proof materials, and submit them in one request. Picking a
 * merchant in the selector opened from initEvent comes back to onActivityResult with code 1, which
 * clears the form with resetData and then calls loadData to fill the radio buttons, fee fields,
 * openStatus and mMaterialList. Each material row can start an image, video or document upload;
 * the row is remembered in uploadIndex, and the upload callbacks write the returned fileId into
 * that material's fileKey. commit checks the fee fields and, unless openStatus is OPEN, needs
 * every material to have a fileKey before sending.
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
import com.caldemex.xlzg.pub.common.XG_Constant.CalcType
import com.caldemex.xlzg.pub.common.XG_Constant.FileUsageTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.VisaMaterialTypeEnum
import com.caldemex.xlzg.pub.common.XG_Constant.VisaStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.ZGTFeeTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZGT_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenZGTProduct_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog
import kotlinx.android.synthetic.main.xg_a_activity_zgt_open.*

import java.io.File

/**
 * The activity keeps its form state in the fields below. openStatus decides whether materials are
 * collected and required in commit, and whether the upload buttons are made visible in the rows.
 */
@PermissionRequest2(permissions = [Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE])
class XG_A_ZGTOpen_Ac : XG_Base_Ac() {
    /**
     * Stays null until a merchant is chosen in onActivityResult; it is then sent by both loadData
     * and commit.
     */
    var merchantNo: String? = null
    /**
     * Read once from the extra written by createIntent. The values "open" and "setting" change the
     * tip text and the balance section, and the value is also passed on to the merchant selector.
     */
    private val from by lazy { intent.getStringExtra("intent_activity_msg") }
    /**
     * Shared by the adapter, the upload callbacks and commit. loadData clears and refills it, so
     * an adapter position is also an index into this list.
     */
    private var mMaterialList:MutableList<Material> = ArrayList()
    /**
     * Filled from the detail response and set back to null by resetData. Only equality with
     * VisaStatusEnum.OPEN.name is ever tested.
     */
    private var openStatus:String? = null
    private var materialAdapter: MaterialAdapter = MaterialAdapter()
    /**
     * Position of the row whose upload was started last, and -1 until one is started. The picker
     * and upload callbacks read it later, so it must still point at the same row when the result
     * arrives.
     */
    private var uploadIndex: Int = -1
    /**
     * convert is left empty, and all binding happens in onBindViewHolder, which reads each item
     * from mMaterialList by position.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_a_item_zgt_open_material) {
        override fun convert(helper: BaseViewHolder, item: Material) {

        }

        /**
         * super runs first, and then each row is rewritten to match its materialType.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)

            val item = mMaterialList[position]
            // For example, position 0 with name A and details B gives "1、A（B）".
            holder.setText(R.id.tv_storeName,
                    "${position+1}、${item.materialName}（${item.materialDetails}）")
            val iv_itemImg = holder.getView<ImageView>(R.id.iv_itemImg)
            // Holders are recycled, so listeners from an earlier row type are removed first.
            // Without this, a row that turns from DOCUMENT into IMG would keep the document click
            // action on its image.
            iv_itemImg.setOnClickListener(null)
            holder.getView<View>(R.id.tv_itemUpload)!!.setOnClickListener(null)

            // materialType is a string compared with the enum names; any value that matches none
            // of them falls into the else branch.
            when (item.materialType) {
                VisaMaterialTypeEnum.IMG.name -> {
                    holder.setGone(R.id.tv_itemInput, true)
                    holder.setVisible(R.id.et_value, false)

                    if(item.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_itemImg, R.drawable.icon_empty_img)
                    }else{
                        ImageLoader.getInstance().loadImage(this@XG_A_ZGTOpen_Ac,iv_itemImg,
                                item.fileUrl)
                    }
                    // Upload buttons are only made visible when the status is OPEN. For any other
                    // status their visibility stays as the layout or an earlier bind left it.
                    if (VisaStatusEnum.OPEN.name == openStatus) {
                        holder.setGone(R.id.tv_itemUpload, false)
                    }
                    holder.setText(R.id.tv_itemUpload, "上传${VisaMaterialTypeEnum.IMG.desc}")
                    holder.getView<View>(R.id.tv_itemUpload)!!.setOnClickListener {
                        // The position is saved before the picker opens, so the result callback
                        // can find the material to update.
                        uploadIndex = position
                        setUploadImage()
                    }
                }
                VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.tv_itemInput, true)
                    holder.setVisible(R.id.et_value, false)

                    if(item.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_itemImg, R.drawable.icon_empty_vedio)
                    }else{
                        ImageLoader.getInstance().loadImage(this@XG_A_ZGTOpen_Ac,iv_itemImg,
                                item.fileUrl)
                    }
                    if (VisaStatusEnum.OPEN.name == openStatus) {
                        holder.setGone(R.id.tv_itemUpload, false)
                    }
                    holder.setText(R.id.tv_itemUpload, "上传${VisaMaterialTypeEnum.VIDEO.desc}")
                    holder.getView<View>(R.id.tv_itemUpload)!!.setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }
                VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.tv_itemInput, true)
                    holder.setVisible(R.id.et_value, false)

                    if(item.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_itemImg, R.drawable.icon_empty_doc)
                    }else{
                        // Documents get a fixed file icon rather than loading fileUrl as an image.
                        holder.setImageResource(R.id.iv_itemImg, R.drawable.icon_filem)
                    }

                    if (VisaStatusEnum.OPEN.name == openStatus) {
                        holder.setGone(R.id.tv_itemUpload, false)
                    }
                    holder.setText(R.id.tv_itemUpload, "上传${VisaMaterialTypeEnum.DOCUMENT.desc}")
                    holder.getView<View>(R.id.tv_itemUpload)!!.setOnClickListener {
                        uploadIndex = position
                        setUploadText()
                    }
                    // With no fileUrl, tapping the image starts a document upload like the button
                    // does; otherwise it tries to open the URL.
                    holder.getView<View>(R.id.iv_itemImg)!!.setOnClickListener {

                        if(item.fileUrl == null)
                        {
                            uploadIndex = position
                            setUploadText()
                        }else{
                            //打开:
                            if(item.fileUrl!=null)
                            {
                                //验证开头是否为:  http:// 或者 https://
                                var u = item.fileUrl
                                if (!(u!!.startsWith("http://") ||
                                        u.startsWith("https://")))
                                {
                                    CustomToast.showToast("文件链接无效")
                                }else
                                {
                                    var uri =  Uri.parse(item.fileUrl);
                                    val it =  Intent(Intent.ACTION_VIEW,uri);
                                    startActivity(it);
                                }
                            }

                        }

                    }
                }
                // TEXT rows show the input field and set no upload listener. Their value is
                // kept in fileKey as it is typed and collected again in commit.
                VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.tv_itemInput, false)
                    holder.setVisible(R.id.et_value, true)
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    holder.setText(R.id.et_text, item.fileKey)
                    // The new watcher captures the current item and is stored in the tag so the
                    // next bind can remove it.
                    etText.tag = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.fileKey = s?.toString()
                        }
                    }.also { etText.addTextChangedListener(it) }
                }
                else ->{
                    // Unknown types get a placeholder icon, and their upload button only shows a
                    // toast.
                    holder.setGone(R.id.tv_itemInput, true)
                    holder.setVisible(R.id.et_value, false)

                    holder.setImageResource(R.id.iv_itemImg, R.drawable.icon_logo)
                    holder.setText(R.id.tv_itemUpload, "上传")
                    holder.getView<TextView>(R.id.tv_itemUpload)!!.setOnClickListener {
                        CustomToast.showToast("未知类型，暂不支持上传")
                    }
                }
            }

        }
    }

    /**
     * Checks are made in order, and the first empty fee field shows a toast and takes focus. Only
     * emptiness is checked here; the ranges shown as hints by loadData are not enforced.
     */
    private fun commit() {
        val ratioFeeStr = et_ratioFee.text.toString()
        val ratioPerStr = et_ratioPer.text.toString()
        val ratioPerMinStr = et_ratioPerMin.text.toString()

        if (ratioFeeStr.isEmpty()){
            CustomToast.showToast("请输入费率")
            et_ratioFee.requestFocus()
            return
        }

        if (ratioPerStr.isEmpty()){
            CustomToast.showToast("请输入单笔")
            et_ratioPer.requestFocus()
            return
        }

        if (ratioPerMinStr.isEmpty()){
            CustomToast.showToast("请输入单笔最低")
            et_ratioPerMin.requestFocus()
            return
        }

        // Materials are only collected and required while the status is not OPEN.
        if(VisaStatusEnum.OPEN.name != openStatus) {
            // Only rows currently attached are walked. A TEXT row that has scrolled away keeps
            // whatever its watcher last stored.
            for (i in 0 until rv_material.childCount) {
                val child = rv_material.getChildAt(i)
                val position = rv_material.getChildAdapterPosition(child)
                val material = mMaterialList.get(position)
                if(material.materialType == VisaMaterialTypeEnum.TEXT.name){
                    val et_text = child.findViewById<EditText>(R.id.et_text)
                    val edText=et_text.text.toString()
                    material.fileKey=edText
                }
            }

            // A material with a null or empty fileKey stops the submit. An empty list passes this
            // check.
            for (material in mMaterialList) {
                if (material.fileKey.isNullOrEmpty()) {
                    CustomToast.showToast("请先上传证明材料")
                    return
                }
            }
        }

        val req = XG_A_OpenZGT_Req()
        req.merchantNo = merchantNo
        req.forceSelfIdentity = rb_selfYes.isChecked
        // With rb_feeTeam checked the type is MERCHANT_EMPLOYEE; in every other case it is
        // MERCHANT.
        req.baseUserType = (if (rb_feeTeam.isChecked) ZGTFeeTypeEnum.MERCHANT_EMPLOYEE else ZGTFeeTypeEnum.MERCHANT).name
        // calcType is always RATIO, and the three fee strings are sent exactly as typed.
        req.calcType = CalcType.RATIO.name

        req.feeRadio = ratioFeeStr
        req.additionalFixedFee = ratioPerStr
        req.minFee = ratioPerMinStr

        if(VisaStatusEnum.OPEN.name != openStatus) {
            // The whole list is serialized with Gson into one JSON string, including the fileKey
            // values set by uploads and TEXT rows.
            req.jsonProofMaterial = Gson().toJson(mMaterialList)
        }

        // The balance flag is only set while its section is shown; otherwise the request keeps its
        // default for this field.
        if(ll_balance.visibility==View.VISIBLE) {
            req.d1BalanceUsable = rb_balanceYes.isChecked
        }

        // On success a dialog is shown, and its confirm button closes the dialog and finishes the
        // activity. Errors go to onNetError.
        XG_HttpService.a_zgtOpen(req, this, object: NetCallback<XG_Base_Model<*>?>(){
            override fun onSuccess(model: XG_Base_Model<*>?) {
                MessageDialog(this@XG_A_ZGTOpen_Ac, true, "").apply {
                    setConfirmButton(DialogInterface.OnClickListener{ dialog, _ ->
                        dialog?.dismiss()
                        finish()
                    })
                    show2()
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Asks for the product detail of the chosen merchant and fills the form from it. Nothing
     * changes if the response or its data is null.
     */
    private fun loadData() {
        val req = XG_Only_MerchantNo_Req()
        req.merchantNo = merchantNo

        XG_HttpService.a_zgtOpenDetail(req, this, object: NetCallback<XG_QueryOpenZGTProduct_Model?>(){
            override fun onSuccess(model: XG_QueryOpenZGTProduct_Model?){
                model?.data?.let {
                    openStatus = it.openStatus
                    // A forceSelfIdentity that is null or false selects the No button.
                    if (it.forceSelfIdentity==true){
                        rb_selfYes.isChecked = true
                    }else{
                        rb_selfNo.isChecked = true
                    }

                    // Any baseUserType other than MERCHANT, null included, selects the team
                    // button.
                    if (ZGTFeeTypeEnum.MERCHANT.name == it.baseUserType){
                        rb_feeMerchant.isChecked = true
                    }else{
                        rb_feeTeam.isChecked = true
                    }


                    // The hints show the allowed range. For example, minShowFee 0.3 and maxShowFee
                    // 0.6 give "请输入0.3 - 0.6".
                    et_ratioFee.hint = "请输入${it.minShowFee} - ${it.maxShowFee}"
                    // Fields are only overwritten when the server sends a value, so they otherwise
                    // stay as resetData cleared them.
                    if(!it.feeRadio.isNullOrEmpty())
                        et_ratioFee.setText(it.feeRadio)

                    et_ratioPer.hint = "请输入${it.additionalFixedMinFee} - ${it.additionalFixedMaxFee}"
                    if (!it.additionalFixedFee.isNullOrEmpty())
                        et_ratioPer.setText(it.additionalFixedFee)

                    et_ratioPerMin.hint = "请输入${it.singleMinFee} - ${it.singleMaxFee}"
                    if (!it.minFee.isNullOrEmpty())
                        et_ratioPerMin.setText(it.minFee)

                    // If materialList is null the list stays empty and ll_material stays hidden,
                    // because onActivityResult hid it before this call.
                    mMaterialList.clear()
                    it.materialList?.let {ml ->
                        ll_material.visibility = View.VISIBLE
                        mMaterialList.addAll(ml)
                        // The adapter is given the same list object that the upload callbacks and
                        // commit use.
                        materialAdapter.setNewData(mMaterialList)
                    }
                    // The value of from picks the tip text and whether the balance section is
                    // shown; any other value leaves both unchanged.
                    when(from){
                        "setting"->{
                            if(it.openStatus == VisaStatusEnum.OPEN.name) {
                                val spannable = SpannableStringBuilder("提示：合作伙伴承担手续费在小程序提现时内扣，商户承担则在分发审核通过外扣。")
                                // Indices 0 to 3, with the end excluded, color only the first
                                // three characters of the tip.
                                spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.c_FF6247)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tv_tips.text = spannable
                                // In the setting flow an already OPEN product hides the balance
                                // section, so commit then sends no d1BalanceUsable.
                                ll_balance.visibility = View.GONE
                            }else{
                                val spannable = SpannableStringBuilder("提示：\n1.合作伙伴承担手续费在小程序提现时内扣，商户承担则在分发审核通过外扣。" +
                                        "\n2.商户当日交易资金可允许用于分账、自主结算。")
                                spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.c_FF6247)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tv_tips.text = spannable
                                ll_balance.visibility = View.VISIBLE
                            }
                        }
                        "open"->{
                            ll_balance.visibility = View.VISIBLE
                            // A d1BalanceUsable that is null or false selects the No button.
                            when(it.d1BalanceUsable){
                                true -> rb_balanceYes.isChecked = true
                                else -> rb_balanceNo.isChecked = true
                            }
                        }
                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Puts the form back to its defaults before a new merchant's data arrives. With openStatus set
     * to null, commit requires materials until loadData sets a status.
     */
    private fun resetData() {
        rb_selfNo.isChecked = true
        rb_feeTeam.isChecked = true
        et_ratioFee.setText("")
        et_ratioPer.setText("")
        et_ratioPerMin.setText("")
        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)
        openStatus = null
    }

    override fun init() {

    }

    /**
     * The activity uses the xg_a_activity_zgt_open layout.
     */
    override fun getLayoutResourceId(): Int = R.layout.xg_a_activity_zgt_open

    override fun initEvent() {
        // Request code 1 is the one onActivityResult treats as a merchant selection.
        cv_merchantName.setOnClickListener {
            startActivityForResult(XG_SelectMerchantZGT_Ac.newIntent(mActivity,from),1)
        }

        tv_commit.setOnClickListener {
            commit()
        }
    }

    override fun initData() {

    }

    /**
     * In the open flow the two-point tip is shown at once; in the setting flow loadData sets the
     * tip later. The material list is a grid with one column.
     */
    override fun initView() {
        if("open" == from){
            val spannable = SpannableStringBuilder("提示：\n1.合作伙伴承担手续费在小程序提现时内扣，商户承担则在分发审核通过外扣。" +
                    "\n2.商户当日交易资金可允许用于分账、自主结算。")
            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.c_FF6247)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_tips.text = spannable
        }
        rv_material.layoutManager = GridLayoutManager(this, 1)
        rv_material.adapter = materialAdapter
    }

    /**
     * Results are handled only with RESULT_OK and non-null data, and are dispatched by request
     * code: 1 for the merchant, 16 for a video, 9 for a document.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                val merchant = data.getSerializableExtra("intent_merchant")
                        as XG_GetEnableOpenMerchant_Model.Merchant
                // For example, merchantNo M1 and merchantName Shop give "M1-Shop".
                cv_merchantName.rightText = "${merchant.merchantNo}-${merchant.merchantName}"
                tv_storeName.setContent(merchant.shopName)
                merchantNo = merchant.merchantNo

                // The data section is shown and the material section is hidden until loadData
                // finds materials.
                ll_data.visibility = View.VISIBLE
                ll_material.visibility = View.GONE
                // resetData must run before loadData. The load reply arrives asynchronously, so
                // resetting after it could wipe the new merchant's values.
                resetData()
                loadData()
            }
            if(requestCode == 16){
                // The file path is first read from the MediaStore DATA column; when that gives
                // nothing, UriFileUtil converts the Uri instead.
                @SuppressLint("Recycle") val cursor = data.data
                        ?.let { contentResolver?.query(it, arrayOf(MediaStore.Video.Media.DATA),
                                null, null, null) }
                val moved = cursor?.moveToFirst() == true
                val columnIndex = cursor?.getColumnIndex(MediaStore.Video.Media.DATA)
                // The path is only read when the cursor reached a first row and the column index
                // is not negative.
                val s = columnIndex?.takeIf { moved && it >= 0 }?.let { cursor?.getString(it) }
                val videoFile = if (s != null) File(s) else UriFileUtil.toFile(data.data)
                cursor?.close()
                if (videoFile == null) {
                    CustomToast.showToast("视频读取失败，请重新选择")
                    return
                }
                // A video whose size from FileUtils.getFileSize with unit argument 3 is above 30
                // is rejected before upload.
                val fileSize = FileUtils.getFileSize(videoFile.path, 3)
                if (fileSize > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }
                XG_HttpService.uploadVideo(this, videoFile,  object: NetCallback<XG_UpLoadFile_Model?>(){
                    override fun onSuccess(model: XG_UpLoadFile_Model?){
                        // The returned fileId goes into the material at uploadIndex, the row that
                        // started this upload.
                        val material = mMaterialList[uploadIndex]
                        material.fileKey = model?.data?.fileId
                        // A frame taken from the local file becomes the preview. If no frame is
                        // found, fileKey is still set but the image is not changed.
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(videoFile.absolutePath)
                        val frameAtTime = retriever.frameAtTime
                        retriever.release()
                        if (frameAtTime == null) {
                            return
                        }
                        // If the row is not currently laid out, only the material's fileKey is
                        // updated.
                        val viewHolder = rv_material.findViewHolderForAdapterPosition(uploadIndex) ?: return
                        val item = viewHolder.itemView ?: return
                        val iv_itemImg = item.findViewById<ImageView>(R.id.iv_itemImg)
                        iv_itemImg?.setImageBitmap(frameAtTime)
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
            }
            if(requestCode ==9){
                // On API 23 and later, a missing write permission makes the code ask for it and
                // return, so this pick is not uploaded and has to be made again.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
                    val p = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (p!= PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),1)
                        return
                    }
                }
                val file = UriFileUtil.toFile(data?.data)

                // The same size limit of 30, with the same unit argument, applies to documents.
                val fileSize = FileUtils.getFileSize(file.path, 3)
                if(fileSize>30){
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }

                //上传
                XG_HttpService.uploadDoc(this, FileUsageTypeEnum.COMMISSION_DISTRIBUTION, file,  object: NetCallback<XG_UpLoadFile_Model?>(){
                    override fun onSuccess(model: XG_UpLoadFile_Model?){
                        val material = mMaterialList[uploadIndex]
                        material.fileKey = model?.data?.fileId

                        val viewHolder = rv_material.findViewHolderForAdapterPosition(uploadIndex) ?: return
                        val item = viewHolder.itemView ?: return
                        val iv_itemImg = item.findViewById<ImageView>(R.id.iv_itemImg)
                        // An uploaded document shows the fixed file icon, as in the adapter.
                        iv_itemImg?.setImageResource(R.drawable.icon_filem)
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
            }
        }
    }

    /**
     * Uploads a decoded photo for the material at index. The index is passed in when the upload
     * starts, so a later change to uploadIndex does not affect this upload.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, index: Int) {
        val image = bitmap
        XG_HttpService.uploadBitmap(FileUsageTypeEnum.COMMISSION_DISTRIBUTION, this, image, object: NetCallback<XG_UpLoadFile_Model?>(){
            override fun onSuccess(model: XG_UpLoadFile_Model?) {
                val material = mMaterialList[index]
                // The preview uses the in-memory bitmap that was uploaded, not a file read back
                // from the server.
                material.fileKey = model!!.data.fileId
                val viewHolder = rv_material.findViewHolderForAdapterPosition(index) ?: return
                val item = viewHolder.itemView ?: return
                val iv_itemImg = item.findViewById<ImageView>(R.id.iv_itemImg)
                iv_itemImg?.setImageBitmap(image)
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Shows a dialog with two buttons. One asks GJPhotoHandlerInst for an album photo with
     * argument 160, the other for the photo type MERCHANT_CHECK_IN_NORMAL_PHOTO; both upload the
     * result for uploadIndex.
     */
    private fun setUploadImage() {
        YTDialog.showTwoButtonDialog(this, View.OnClickListener {v: View ->
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object: GJPhotoHandlerInst.PhotoCallback{
                override fun onSuccess(resultBytes: ByteArray) {
                    // An empty byte array shows a toast and nothing is uploaded.
                    if (resultBytes.size == 0) {
                        CustomToast.showToast("图片格式错误")
                    } else {
                        val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                        sendUploadIdFrontReq(bitmap, uploadIndex)
                    }
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        }, View.OnClickListener {view: View ->
            GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object: GJPhotoHandlerInst.PhotoCallback{
                override fun onSuccess(resultBytes: ByteArray) {
                    if (resultBytes.size == 0) {
                        CustomToast.showToast("图片格式错误")
                    } else {
                        val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                        sendUploadIdFrontReq(bitmap, uploadIndex)
                    }
                }

                override fun onFailure(info: String) {
                    CustomToast.showToast(info)
                }
            })
        })
    }

    /**
     * Opens the system content picker for openable files of any type; the result comes back under
     * request code 9.
     */
    fun setUploadText() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        startActivityForResult(intent, 9)
    }

    /**
     * Opens the video picker on external media; the result comes back under request code 16.
     */
    private fun setUploadVideo() {
        startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 16)
    }

    companion object {
        /**
         * Stores from under the extra key that the lazy from property reads.
         */
        fun createIntent(ctx: Context, from: String): Intent {
            return Intent(ctx, XG_A_ZGTOpen_Ac::class.java).apply {
                putExtra("intent_activity_msg", from)
            }
        }
    }

}
