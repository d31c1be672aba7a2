/*
 * Drives a screen for opening a product for a merchant: the user picks a merchant, the screen
 * loads that merchant's saved settings, lets the user edit a base fee, a list of per-bank
 * installment fees and a list of proof materials, then submits everything in one request. Merchant
 * selection, bank fee editing and file picking all go through startActivityForResult, and
 * onActivityResult dispatches on request codes 1, 2, 16 and 9 to apply each result. Proof
 * materials live in mMaterialList, where fileKey holds either typed text or the file id returned
 * by an upload, and uploadIndex records which row a pending pick belongs to. The bank fee list is
 * kept in bankFeeList, and its bank codes are passed along to the fee editor each time it opens.
 */
package com.caldemex.xlzg.agent.function.productopen.visa

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.XG_SelectMerchant_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_OpenUnionPayInstProduct_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_BankInstallmentPeriods_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_GetEnableOpenMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import java.io.File

/**
 * 维萨卡
 * */
@PermissionRequest2(
    permissions = arrayOf(
    android.Manifest.permission.CAMERA,
    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    android.Manifest.permission.READ_EXTERNAL_STORAGE
)
)
/**
 * Activity that owns all views, lists and adapters of the screen; the two inner adapters reach
 * back into the activity's lists and methods rather than holding their own state.
 */
class XG_A_VisaOpen_Ac : XG_Base_Ac() {

    /**
     * Set only from the merchant picker result; loadData, commit and jump2SetPeriodFee all depend
     * on it, and commit refuses to submit while it is null or empty.
     */
    private var merchantNo: String? = null

    /**
     * Per-bank installment fee rows, filled from the server in loadData and edited through request
     * code 2; sent unchanged as unionInstallmentFeeBankList on commit.
     */
    private var bankFeeList: MutableList<XG_BankInstallmentPeriods_Model.Data> = mutableListOf()
    /**
     * Proof materials to supply; MaterialAdapter indexes this list by adapter position, and each
     * entry's fileKey is filled by an upload or by typed text before the list is serialized to
     * JSON.
     */
    private var mMaterialList: MutableList<Material> = mutableListOf()
    private var bankFeeAdapter = BankFeeAdapter()
    private var materialAdapter = MaterialAdapter()

    // 设置几个要上传的图片，文件，视频所对应的mMaterialList的index
    private var uploadIndex = -1


    // region 内部类
    inner class BankFeeAdapter :
        BaseQuickAdapter<XG_BankInstallmentPeriods_Model.Data, BaseViewHolder>(R.layout.item_installment_fee) {


        /**
         * Binds the bank name and wires the row's add and edit buttons to the fee editor; add
         * passes isUpdate=false and isAdd=false with this row's data, while edit passes
         * isUpdate=true.
         */
        override fun convert(holder: BaseViewHolder, item: XG_BankInstallmentPeriods_Model.Data) {
            holder.setText(R.id.tv_bank_name, item.bankName)

            holder.getView<TextView>(R.id.tv_add).setOnClickListener { jump2SetPeriodFee(
                false,
                false,
                item
            )  }

            holder.getView<TextView>(R.id.tv_edit).setOnClickListener { jump2SetPeriodFee(
                true,
                false,
                item
            )  }
        }

        /**
         * The delete button is bound here with the position known at bind time; confirming removes
         * that index from bankFeeList and rebinds the adapter, while cancelling only closes the
         * dialog.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            holder.getView<TextView>(R.id.tv_del).setOnClickListener {
                val dialogUtil = CommonRemindDialogUtil(this@XG_A_VisaOpen_Ac)
                dialogUtil.setTitle("温馨提示")
                dialogUtil.setContent("确定要删除【${bankFeeList[position].bankName}】的分期手续费吗？")
                dialogUtil.setCancelButton("取消", DismissDialogListener)
                dialogUtil.setConfirmAction("确认", object : CommonRemindDialogUtil.ClickListener {
                    override fun onClick(dialog: CommonRemindDialogUtil) {


                        bankFeeList.removeAt(position)
                        bankFeeAdapter.setNewData(bankFeeList)
                        dialog.dismiss()
                    }
                })
                dialogUtil.show(window.decorView)
            }
        }
    }

    inner class MaterialAdapter :
        BaseQuickAdapter<Material, BaseViewHolder>(R.layout.item_smfz_material) {

        /**
         * Left empty because all binding happens in onBindViewHolder, which reads mMaterialList by
         * position instead of the item passed here.
         */
        override fun convert(holder: BaseViewHolder, item: Material) {

        }

        /**
         * Chooses the row layout by materialType, compared to the enum constant names: image,
         * video and document rows show an upload area, text rows show an input, and any other type
         * shows a placeholder that only toasts.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)

            val item = mMaterialList[position]

            // Rows are numbered from 1, e.g. position 0 with name X shows "1、X".
            holder.setText(R.id.materialName, (position + 1).toString() + "、" + item.materialName)

            val imgView = holder.getView<ImageView>(R.id.img)

            when (item.materialType) {
                XG_Constant.VisaMaterialTypeEnum.IMG.name -> {
                    holder.setGone(R.id.upLoadFl, true)
                    holder.setVisible(R.id.edt, false)

                    // A missing or empty fileUrl means nothing has been uploaded yet, so the
                    // type-specific upload placeholder is shown instead of a loaded image.
                    if (item.fileUrl == null || item.fileUrl!!.isEmpty()) {
                        holder.setImageResource(R.id.img, R.mipmap.bg_clickupload)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_VisaOpen_Ac, imgView, item.fileUrl)
                    }

                    holder.setText(
                        R.id.upText,
                        "上传" + XG_Constant.VisaMaterialTypeEnum.IMG.desc
                    )
                    holder.getView<View>(R.id.upLoadFl).setOnClickListener {
                        // Remembering the tapped row before opening the picker is what lets the
                        // later result know which material to fill.
                        uploadIndex = position
                        setUploadImage()
                    }
                }

                XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.upLoadFl, true)
                    holder.setVisible(R.id.edt, false)

                    if (item.fileUrl == null || item.fileUrl!!.isEmpty()) {
                        holder.setImageResource(R.id.img, R.mipmap.bg_clickupload_videos)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_VisaOpen_Ac, imgView, item.fileUrl)
                    }

                    holder.setText(
                        R.id.upText,
                        "上传" + XG_Constant.VisaMaterialTypeEnum.VIDEO.desc
                    )
                    holder.getView<View>(R.id.upLoadFl).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }

                XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.upLoadFl, true)
                    holder.setVisible(R.id.edt, false)

                    if (item.fileUrl == null || item.fileUrl!!.isEmpty()) {
                        holder.setImageResource(R.id.img, R.mipmap.bg_clickupload_word)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_VisaOpen_Ac, imgView, item.fileUrl)
                    }

                    holder.setText(
                        R.id.upText,
                        "上传" + XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc
                    )
                    holder
                        .getView<View>(R.id.upLoadFl).setOnClickListener {
                            uploadIndex = position
                            setUploadText()
                        }
                }

                // Text rows keep their typed value in fileKey instead of a file id.
                XG_Constant.VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.upLoadFl, false)
                    holder.setVisible(R.id.edt, true)

                    val inputText = holder.getView<EditText>(R.id.et_text)
                    (inputText.tag as? TextWatcher)?.let { inputText.removeTextChangedListener(it) }
                    // The previous watcher stored in the tag is removed before setText, so a
                    // recycled EditText does not write this item's text into the item it showed
                    // before, and setText runs before the new watcher is added so filling the
                    // field does not itself trigger a write.
                    inputText.setText(item.fileKey)
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            item.fileKey = s?.toString()
                        }
                    }
                    inputText.addTextChangedListener(watcher)
                    // Storing the watcher in the tag is what lets the next bind of this view find
                    // and remove it.
                    inputText.tag = watcher
                }

                else -> {
                    holder.setGone(R.id.upLoadFl, true)
                    holder.setVisible(R.id.edt, false)

                    holder.setImageResource(R.id.img, R.drawable.bg_clickupload)
                    holder.setText(
                        R.id.upText,
                        "上传"
                    )
                    // Unknown types get a listener only on the label, which shows a toast and
                    // uploads nothing.
                    holder.getView<TextView>(R.id.upText).setOnClickListener {
                        CustomToast.showToast("未知类型，暂不支持上传")
                    }
                }
            }


        }
    }// endregion

    override fun getLayoutResourceId(): Int {
        return R.layout.a_visaopen_ac
    }

    override fun initData() {}

    override fun initEvent() {
        // Request code 1 opens the merchant picker; its result is applied in onActivityResult.
        findViewById<EXChooserView>(R.id.cv_merchantName).setOnClickListener {
            startActivityForResult(
                XG_SelectMerchant_Ac.createIntent(
                    this, XG_Constant.ProductOpenType.UNIONPAY_INSTALLMENT.name
                ), 1
            )
        }

        // Add mode passes isAdd=true and no existing row, so the editor's result is appended to
        // bankFeeList in onActivityResult.
        findViewById<MaterialCardView>(R.id.cv_add).setOnClickListener {
            jump2SetPeriodFee(
                false,
                true,
                null
            )
}

        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            commit()
        }
    }

    override fun initView() {
        val rvBankFee = findViewById<RecyclerView>(R.id.rv_bankfee)
        // Both lists use a one-column grid, which lays items out as a vertical list.
        rvBankFee.layoutManager = GridLayoutManager(this, 1)
        rvBankFee.adapter = bankFeeAdapter

        val rvMaterial = findViewById<RecyclerView>(R.id.rv_material)
        rvMaterial.layoutManager = GridLayoutManager(this, 1)
        rvMaterial.adapter = materialAdapter
    }

    override fun init() {}

    /**
     * Validates merchant and fee, copies any text inputs into the materials, then submits
     * merchant, fee, materials as JSON and the bank fee list in one request; on success a dialog
     * closes the screen once confirmed.
     */
    private fun commit() {
        if (merchantNo.isNullOrEmpty()) {
            CustomToast.showToast("请选择商户")
            return
        }

        val edtFee = findViewById<EditText>(R.id.et_fee)
        var feeStr = edtFee.text.toString()
        // Only emptiness is checked; the fee string is sent as typed, without parsing.
        if (feeStr.isEmpty()) {
            CustomToast.showToast("请输入交易手续费")
            return
        }

        val req = XG_OpenUnionPayInstProduct_Req()
        req.merchantNo = merchantNo
        req.baseFeeRadio = feeStr

        val recyclerView = findViewById<RecyclerView>(R.id.rv_material)
        // Only rows currently attached as children of the RecyclerView are read here, and their
        // EditText content overwrites fileKey; other rows keep whatever their watcher last stored.
        for (i in 0 until recyclerView.childCount) {
            val childView: View = recyclerView.getChildAt(i)
            val position: Int = recyclerView.getChildAdapterPosition(childView)

            if (mMaterialList[position].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                // 这个时候要拿到edt的值
                val inputText: EditText = childView.findViewById(
                    R.id.et_text
                )
                val content = inputText.text.toString()
                mMaterialList[position].fileKey = content
            }
        }

        // Serialization happens after the text loop so that typed values are included in the JSON.
        req.jsonProofMaterial = Gson().toJson(mMaterialList)
        req.unionInstallmentFeeBankList = bankFeeList

        XG_HttpService.m_openUnionPayInstProduct(req, this, object : NetCallback<XG_Base_Model<*>>(){
            override fun onSuccess(model: XG_Base_Model<*>?) {

                val dialog = MessageDialog(
                    this@XG_A_VisaOpen_Ac,
                    true, ""
                )
                // Finishing only from the confirm button keeps the success message on screen until
                // the user acknowledges it.
                dialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                    finish()
                })
                dialog.show2()
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without data is ignored; otherwise the request code selects
        // which handler runs.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        // A new merchant: show its names, reveal the data section, clear the previous merchant's
        // fee and lists, then load this merchant's saved settings.
        if (requestCode == 1) {
            val merchant: XG_GetEnableOpenMerchant_Model.Merchant = data.getSerializableExtra("intent_merchant") as XG_GetEnableOpenMerchant_Model.Merchant
            findViewById<EXChooserView>(R.id.cv_merchantName).setRightText(merchant.merchantName)
            findViewById<XG_TitleTextureView>(R.id.tv_storeName).setContent(merchant.shopName)
            merchantNo = merchant.merchantNo

            findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE

            // resetData runs before the asynchronous load so old rows never mix with the new
            // merchant's data; if loading fails the screen stays empty.
            resetData()
            loadData()
        }

        if (requestCode == 2) {
            val bankFeeData = data.getSerializableExtra("intent_extra") as XG_BankInstallmentPeriods_Model.Data
            val isUpdate = data.getBooleanExtra("isUpdate", false)
            val isAdd = data.getBooleanExtra("isAdd", false)

            // Add appends the returned row; update replaces every row with the same bankCode, e.g.
            // with rows coded A and B, an update for B swaps only the second. When both flags are
            // false nothing changes, though the adapter is still rebound.
            if (isAdd) {
                bankFeeList.add(bankFeeData)
            }

            if (isUpdate) {
                for ((index, value) in bankFeeList.withIndex()) {
                    if (value.bankCode == bankFeeData.bankCode) {
                        bankFeeList[index] = bankFeeData
                    }
                }
            }

            bankFeeAdapter.setNewData(bankFeeList)
        }

        if (requestCode == 16) {
            // 获取选择的视频地址
            val uri = data.data
            // Resolves the picked video's file path through the MediaStore DATA column; a missing
            // URI, an empty cursor or an absent column all leave the path null and abort with a
            // toast.
            val proj = arrayOf<String>(MediaStore.Video.Media.DATA)
            val actualVideoCursor: Cursor? = if (uri != null) contentResolver.query(
                uri,
                proj,
                null,
                null,
                null
            ) else null
            val hasVideoRow = actualVideoCursor?.moveToFirst() == true
            val actual_video_column_index = actualVideoCursor?.getColumnIndex(proj[0])
            var video_path: String? = null
            if (hasVideoRow && actual_video_column_index != null && actual_video_column_index >= 0) {
                video_path = actualVideoCursor?.getString(actual_video_column_index)
            }
            actualVideoCursor?.close()
            if (video_path == null) {
                CustomToast.showToast("视频读取失败，请重新选择")
                return
            }
            val videoFile = File(video_path)

            // The size check runs before the upload, so a file over the limit is never sent.
            if (FileUtils.getFileSize(video_path, 3) > 30) {
                CustomToast.showToast("视频大小超出限制，请重新选择")
                return
            }

            // Captured now because uploadIndex changes if another row is tapped before this upload
            // returns.
            val materialIndex = uploadIndex
            XG_HttpService.uploadVideo(this, videoFile, object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model?) {
                    // The returned file id is stored on the row that was tapped before picking.
                    mMaterialList[materialIndex].fileKey = model?.data?.fileId

                    // 这里要设置缩略图
                    val m = MediaMetadataRetriever()
                    // The frame from MediaMetadataRetriever becomes the row's thumbnail; release
                    // runs in finally so the retriever is freed even if the path cannot be read.
                    val b = try {
                        m.setDataSource(videoFile.absolutePath)
                        m.frameAtTime
                    } finally {
                        m.release()
                    }

                    // The bitmap is only set when the row's view holder is currently on screen; an
                    // off-screen row gets no thumbnail, though its fileKey is still stored.
                    b?.let {
                        findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(materialIndex)?.itemView?.findViewById<ImageView>(R.id.img)?.setImageBitmap(b)
                    }
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })

        }



        if (requestCode == 9) {
            // 获取选择的文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    1
                )
                return
            }
            // UriFileUtil turns the content URI into a File whose path is used for both the size
            // check and the upload.
            val filePath = UriFileUtil.getFileFromUri(data.data)


            if (FileUtils.getFileSize(filePath.path, 3) > 30) {
                CustomToast.showToast("文件大小超出限制，请重新选择")
                return
            }

            // log arguments, not used further
            arrayOfNulls<Any>(1)[0] = "uploadIndex: ${filePath.path}"
            // Captured for the same reason as the video index, so the upload result lands on the
            // row that started it.
            val docIndex = uploadIndex
            XG_HttpService.uploadDoc(this, XG_Constant.FileUsageTypeEnum.FROZEN_COMPLAINT_TEXT, filePath, object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model?) {
                    mMaterialList[docIndex].fileKey = model?.data?.fileId

                    // Documents get a generic file icon instead of a preview, and only when the
                    // row is on screen.
                    findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(docIndex)?.itemView?.findViewById<ImageView>(R.id.img)?.setImageResource(R.drawable.icon_file)
                }

                override fun onError(error: EXNetError?) {
                    onNetError(error)
                }
            })
        }
    }

    /**
     * Clears the fee input and both lists and rebinds both adapters, leaving empty lists on screen
     * until loadData fills them again.
     */
    private fun resetData() {

        // 重置数据
        findViewById<EditText>(R.id.et_fee).setText("")
        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)

        bankFeeList.clear()
        bankFeeAdapter.setNewData(bankFeeList)
    }

    /**
     * Uploads a picked photo and stores the returned file id on the material at materialIndex,
     * then shows the bitmap in the image view of the row at uploadIndex if that row's holder
     * exists.
     */
    private fun sendUploadIdFrontReq(b: Bitmap, materialIndex: Int) {
        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.UNIONPAY_INSTALLMENT,
            this,
            b,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model) {
                    mMaterialList[materialIndex].fileKey = model.data.fileId
                    findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(uploadIndex)?.itemView?.findViewById<ImageView>(R.id.img)?.setImageBitmap(b)
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }

    /**
     * Offers two sources in a two-button dialog, the album and the MERCHANT_CHECK_IN_NORMAL_PHOTO
     * request type; both paths reject an empty result, decode the bytes and upload them for the
     * row in uploadIndex, which is read when the photo arrives.
     */
    private fun setUploadImage() {
        YTDialog.showTwoButtonDialog(
            this@XG_A_VisaOpen_Ac,
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(
                    GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160,
                    object :
                        GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }

                            val b = BitmapFactory.decodeByteArray(
                                resultBytes,
                                0,
                                resultBytes.size
                            )

                            sendUploadIdFrontReq(b, uploadIndex)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
            }, View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(
                    GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                    null,
                    object :
                        GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }

                            val b = BitmapFactory.decodeByteArray(
                                resultBytes,
                                0,
                                resultBytes.size
                            )
                            sendUploadIdFrontReq(b,uploadIndex)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
            })
    }

    /**
     * Opens a picker for any openable file type; the result arrives as request code 9.
     */
    private fun setUploadText() {
        val textIntent: Intent = Intent(Intent.ACTION_GET_CONTENT)
        textIntent.addCategory(Intent.CATEGORY_OPENABLE)
        textIntent.type = "*/*"
        startActivityForResult(textIntent, 9)
    }

    /**
     * Picks from external video media; the result arrives as request code 16 and is resolved to a
     * file path there.
     */
    private fun setUploadVideo() {
        val intent: Intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, 16)
    }

    /**
     * Opens the fee editor with request code 2; the flags come back in its result and decide
     * whether onActivityResult appends or replaces a row.
     */
    fun jump2SetPeriodFee(
        isUpdate: Boolean,
        isAdd: Boolean,
        bankFeeData: XG_BankInstallmentPeriods_Model.Data?
    ) {
        // bankFees stays null for an empty list; otherwise each code is followed by a comma, e.g.
        // codes 01 and 02 give "01,02,".
        var bankFees: String? = null

        bankFeeList.forEach {
            bankFees = (bankFees ?: "") + it.bankCode + ","
        }


        // merchantNo!! throws if no merchant has been picked yet.
        startActivityForResult(
            XG_Visa_SetPeriodFee_Ac.createIntent(
                this, merchantNo!!, isUpdate, isAdd, bankFeeData, bankFees, false
            ), 2
        )
    }

    /**
     * Fetches the saved settings for the current merchant and replaces the fee text, the bank list
     * and the material list; does nothing when merchantNo is null or empty.
     */
    fun loadData() {
        merchantNo?.let {

            if (it.isEmpty()) {
                return
            }

            val req = XG_Only_MerchantNo_Req()
            req.merchantNo = it

            XG_HttpService.m_queryOpenUnionPayInstProduct(
                req,
                this,
                object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
                    override fun onSuccess(model: XG_QueryOpenUnionPayInstProduct_Model?) {
                        model?.data?.let {
                            // A null fee clears the field so that a value from an earlier state
                            // does not remain.
                            it.baseFeeRadio?.let { baseFeeRadio ->  findViewById<EditText>(R.id.et_fee).setText(baseFeeRadio) } ?: findViewById<EditText>(R.id.et_fee).setText("")


                            // bankFeeList is emptied even when no list comes back; the adapter is
                            // rebound only when one does.
                            bankFeeList.clear()

                            it.unionInstallmentFeeBankList?.let { installmentFeeBankList ->
                                bankFeeList.addAll(installmentFeeBankList)
                                bankFeeAdapter.setNewData(bankFeeList)
                            }

                            // mMaterialList is replaced the same way, and MaterialAdapter reads it
                            // directly by position.
                            mMaterialList.clear()

                            it.materialList?.let { materialList ->
                                mMaterialList.addAll(
                                    materialList
                                )
                                materialAdapter.setNewData(mMaterialList)
                            }
                        }

                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }
                })
        }
    }
}
