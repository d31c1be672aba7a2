/*
 * Screen for asking to change a merchant's maximum split-account rate, with proof materials
 * attached. initView sets up two lists and starts two queries: one fills the merchant names, the
 * current rate and the activation entries, the other loads the materials into mMaterialList, which
 * MaterialAdapter reads by position. Each material row either uploads an image, video or document
 * or takes typed text, and each result is written into that material's fileKey. Video and document
 * results find their row through uploadIndex, which is set on tap before the picker opens and read
 * in onActivityResult. commit() requires a rate and a non-empty fileKey on every material, then
 * sends the list as JSON.
 */
package com.caldemex.xlzg.agent.function.productopen.hzt

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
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
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryHZTMaterial_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateHZT_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTInfo_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import java.io.File

class XG_A_HztOpenAdjustScale_Ac : XG_Base_Ac() {
    /**
     * Read from the extra that createIntent sets. It is null if the screen was started without
     * that extra, and is passed as is to the info query and to commit.
     */
    private val merchantNo by lazy { intent.getStringExtra(MERCHANT_NO) }

    /**
     * Adapter position of the row whose upload was last tapped, or -1 before any tap. Video and
     * document results are stored at this index, so it must be set before their pickers start.
     */
    var uploadIndex = -1
    /**
     * The same instance is handed to materialAdapter.setNewData, so bind positions index it
     * directly. fileKey holds either an uploaded file id or typed text.
     */
    var mMaterialList: MutableList<Material> = ArrayList()
    var materialAdapter: MaterialAdapter = MaterialAdapter()
    /**
     * Filled by queryHztInfo with addAll, so each successful call appends to it and never replaces
     * it.
     */
    var applyActivationModelList: MutableList<String> = ArrayList()
    val applyActivatationAdapter: ApplyActivationAdapter = ApplyActivationAdapter()

    /**
     * Each item is an enum name. The row shows the desc of the HZTActivationEnum constant with
     * that name. If no constant matches, the TextView text is not set and keeps whatever it had.
     */
    inner class ApplyActivationAdapter : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_h_open_apply_activation) {
        override fun convert(helper: BaseViewHolder, item: String) {
            for(typeEnum in XG_Constant.HZTActivationEnum.values()){
                if(typeEnum.name == item){
                    val tv = helper.getView<TextView>(R.id.tv_applyActivation)
                    val desc = typeEnum.desc
                    // Text from the full-width opening parenthesis to the end is greyed. For
                    // example, "ABC（xyz）" gives startApi 3, so the span covers 3..8 and the note
                    // in parentheses shows grey.
                    val startApi= desc.indexOf("（");
                    if(startApi >= 0){
                        val spannable: SpannableStringBuilder = SpannableStringBuilder(desc)
                        val foregroundColorSpan = ForegroundColorSpan( ContextCompat.getColor(
                            this@XG_A_HztOpenAdjustScale_Ac,
                            R.color.black_999999
                        ))
                        spannable.setSpan(foregroundColorSpan,startApi,desc.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                        tv.text = spannable
                    }else{
                        tv.text = desc
                    }
                }
            }

        }
    }



    //商家采集材料列表查询适配器
    inner class MaterialAdapter : BaseQuickAdapter<Material,BaseViewHolder>(R.layout.item_dialog_material) {
        /**
         * Binding is done here instead of in convert. It reads mMaterialList[position], which is
         * only correct because the adapter holds the same list.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            val material = mMaterialList[position]

            val remark = material.materialDetails

            // Titles are numbered from 1. Position 0 with name "X" and details "Y" shows "1、X（Y）",
            // or "1、X" when there are no details.
            if (remark.isNullOrEmpty()) {
                holder.setText(R.id.tv_title, "${position + 1}、${material.materialName}")
            } else {
                holder.setText(R.id.tv_title, "${position + 1}、${material.materialName}（${material.materialDetails}）")
            }

            val ivContract = holder.getView<ImageView>(R.id.iv_contract)

            // The branch is chosen by matching materialType against VisaMaterialTypeEnum names.
            // The three file types set cv_upload and ll_top the opposite way to the TEXT branch,
            // and any other value falls to the unsupported branch.
            when (material.materialType) {
                XG_Constant.VisaMaterialTypeEnum.IMG.name -> {

                    holder.setGone(R.id.cv_upload, true)
                    holder.setVisible(R.id.ll_top, false)

                    // The preview comes from the queried fileUrl. The uploads below change only
                    // fileKey and the ImageView currently on screen, not fileUrl.
                    if (material.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_contract, R.mipmap.common_upload_idcard_frontal)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_HztOpenAdjustScale_Ac, ivContract, material.fileUrl)
                    }

                    holder.setText(R.id.tv_uploading, "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")
                    // The lambda captures the position from this bind. Images pass it straight
                    // through, while videos and documents depend on uploadIndex.
                    holder.getView<View>(R.id.cv_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadImage(position)
                    }
                }

                XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> {

                    holder.setGone(R.id.cv_upload, true)
                    holder.setVisible(R.id.ll_top, false)

                    if (material.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_contract, R.mipmap.common_upload_idcard_contrary)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_A_HztOpenAdjustScale_Ac, ivContract, material.fileUrl)
                    }

                    holder.setText(R.id.tv_uploading, "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")
                    holder.getView<View>(R.id.cv_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }

                XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> {

                    holder.setGone(R.id.cv_upload, true)
                    holder.setVisible(R.id.ll_top, false)

                    // Documents never load a preview. The icon only shows whether fileUrl is set.
                    if (material.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_contract, R.mipmap.common_file)
                    } else {
                        holder.setImageResource(R.id.iv_contract, R.mipmap.common_filed)
                    }

                    holder.setText(R.id.tv_uploading, "上传" + XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc)
                    holder.getView<View>(R.id.cv_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadText()
                    }
                }
                XG_Constant.VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.cv_upload, false)
                    holder.setVisible(R.id.ll_top, true)
                    // Rebinding restores the text from fileKey. Typed text is copied into fileKey
                    // as it changes, and commit() copies it again.
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    // A watcher from an earlier bind of this EditText captured a different
                    // position. It is removed before setText, so restoring this row's text cannot
                    // write into another material's fileKey.
                    holder.setText(R.id.et_text,material.fileKey)
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            // Writes to the position captured at this bind, so the value follows
                            // the row's material and not the recycled view.
                            mMaterialList[position].fileKey = s?.toString()
                        }
                    }
                    etText.addTextChangedListener(watcher)
                    // Keeps the watcher on the view so the next bind can find it and remove it.
                    etText.tag = watcher
                }
                else -> {
                    // Unknown types get the generic add icon. Tapping them does not change
                    // uploadIndex.
                    holder.setGone(R.id.cv_upload, true)
                    holder.setVisible(R.id.ll_top, false)

                    holder.setImageResource(R.id.iv_contract, R.mipmap.common_image_add)

                    holder.setText(R.id.tv_uploading, "上传")

                    holder.getView<TextView>(R.id.tv_uploading).setOnClickListener(
                        UnsupportedTypeClickListener
                    )
                }
            }
        }

        /**
         * Left empty because all binding happens in onBindViewHolder above.
         */
        override fun convert(helper: BaseViewHolder, item: Material) {

        }
    }

    /**
     * Runs the checks first, then sends the request. Order matters: text rows must be copied into
     * fileKey before the empty-fileKey check runs.
     */
    private fun commit() {
        val maxSplitAccountRate = findViewById<EditText>(R.id.et_maxSplitAccountRate)
        val expectRate = maxSplitAccountRate.text.toString()
        // Only emptiness is checked. The text goes into the request as typed, without being parsed
        // as a number.
        if(expectRate.isEmpty()){
            CustomToast.showToast("请输入期望调整后最大分账比例")
            return
        }


        // Walks only the rows currently attached to the RecyclerView and copies each visible TEXT
        // row's input into its material's fileKey. Rows off screen rely on the TextWatcher having
        // already stored their text.
        for (i in 0 until findViewById<RecyclerView>(R.id.rv_material).childCount) {
            val view = findViewById<RecyclerView>(R.id.rv_material).getChildAt(i)
            val recyclerView = findViewById<RecyclerView>(R.id.rv_material)
            val materialIndex = recyclerView.getChildAdapterPosition(view)
            if (mMaterialList[materialIndex].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                val et_circle_name = view.findViewById<EditText>(R.id.et_text)
                val text = et_circle_name.text.toString()
                mMaterialList[materialIndex].fileKey = text
            }
        }
        // A single null or empty fileKey stops the whole submit. An empty material list passes
        // this check.
        for(material in mMaterialList){
            if(material.fileKey.isNullOrEmpty()){
                CustomToast.showToast("请先上传证明材料")
                return
            }
        }
        val model = XG_A_UpdateHZT_Req()
        model.merchantNo = merchantNo
        model.applicationType = XG_Constant.HZTApplicationTypeEnum.ADJUST_SCALE.name
        model.maxSplitAccountRate = expectRate
        // The whole Material objects are serialized, so every field of each material, not only
        // fileKey, goes into jsonProofMaterial.
        model.jsonProofMaterial = Gson().toJson(mMaterialList)
        XG_HttpService.a_updateHZT(model, this, object : NetCallback<XG_Base_Model<*>>(){
            override fun onSuccess(m: XG_Base_Model<*>?) {

                // Confirming the success dialog closes the screen. Cancelling leaves it open.
                MessageDialog.showConfirmDialog(this@XG_A_HztOpenAdjustScale_Ac,true,"恭喜，操作成功",object : MessageDialog.DialogCallback{
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }

                })
            }

            override fun onError(error: EXNetError?) {
                // Errors from the submit are shown in a MessageDialog rather than through
                // onNetError. error?.info may be null here.
                val dialog = MessageDialog(this@XG_A_HztOpenAdjustScale_Ac, false, false, error?.info, 0)
                dialog.show2()
            }

        })
    }

    private fun queryHztInfo() {
        val model = XG_Only_MerchantNo_Req()
        model.merchantNo = merchantNo
        XG_HttpService.a_queryOpenHZTInfo(model, this, object : NetCallback<XG_A_QueryOpenHZTInfo_Model>() {
            override fun onSuccess(m: XG_A_QueryOpenHZTInfo_Model?) {
                // A null response or missing data ends the callback without changing anything on
                // screen.
                val data = m?.data ?: return
                findViewById<EXChooserView>(R.id.cv_merchantName).rightText = data.storeName
                findViewById<XG_TitleTextureView>(R.id.tv_storeName).content = data.shopName
                val activationModelList = data.applyActivationModelList
                if(activationModelList != null){
                    // The list is updated only when the response carries it. A repeated query
                    // would add the same entries again.
                    applyActivationModelList.addAll(activationModelList)
                    applyActivatationAdapter.setNewData(applyActivationModelList)
                }
                val maxSplitAccountRate = findViewById<TextView>(R.id.tv_maxSplitAccountRate)
                // toBigDecimalOrNull yields null for a missing or non-numeric rate. A percent sign
                // is always appended to whatever formatDecimal returns.
                maxSplitAccountRate.text = "${MoneyUtils.formatDecimal(data.maxSplitAccountRate?.toBigDecimalOrNull())}%"
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    /**
     * Uploads the bitmap with the ELECTRONIC_FENCE usage type and stores the returned file id at
     * position. The thumbnail is only updated if that row is bound at the moment the response
     * arrives. Otherwise only fileKey changes.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, position: Int) {

        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE,
            this,
            bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(m: XG_UpLoadFile_Model) {
                    mMaterialList[position].fileKey = m.data.fileId

                    val holder =
                        findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(
                            position
                        )
                    if (holder != null && holder.itemView != null) {
                        val viewById = holder.itemView.findViewById<ImageView>(R.id.iv_contract)
                        if (viewById != null) {
                            viewById.setImageBitmap(bitmap)
                        }
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }

    /**
     * The first dialog button asks for an album photo and the second uses the other request type.
     * Both feed the same decode-and-upload path with the position from the tapped row.
     */
    private fun setUploadImage(position: Int) {
        YTDialog.showTwoButtonDialog(this,
            View.OnClickListener { // 相册
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(photoBytes: ByteArray) {
                            // An empty byte array is treated as a bad image and nothing is
                            // uploaded.
                            if (photoBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                            } else {
                                val bitmap = BitmapFactory.decodeByteArray(
                                    photoBytes,
                                    0,
                                    photoBytes.size
                                )
                                sendUploadIdFrontReq(bitmap, position)
                            }
                        }

                        override fun onFailure(errorMessage: String) {
                            CustomToast.showToast(errorMessage)
                        }
                    })
            },
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(
                    GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                    null,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(photoBytes: ByteArray) {
                            if (photoBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                            } else {
                                val bitmap = BitmapFactory.decodeByteArray(
                                    photoBytes,
                                    0,
                                    photoBytes.size
                                )
                                sendUploadIdFrontReq(bitmap, position)
                            }
                        }

                        override fun onFailure(errorMessage: String) {
                            CustomToast.showToast(errorMessage)
                        }
                    })
            })
    }

    /**
     * Lets the user pick any openable content. The result comes back under request code 9.
     */
    private fun setUploadText() {
        val selectIntent = Intent(Intent.ACTION_GET_CONTENT)
        selectIntent.addCategory(Intent.CATEGORY_OPENABLE)
        selectIntent.type = "*/*"
        startActivityForResult(selectIntent, 9)
    }

    /**
     * Opens the external video store for picking. The result comes back under request code 16.
     */
    private fun setUploadVideo() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(
            intent,
            16
        )
    }

    /**
     * Both lists use a single-column grid. The two queries start together, and neither waits for
     * the other.
     */
    override fun initView() {
        findViewById<EXChooserView>(R.id.cv_merchantName).updateStyle(false)
        findViewById<RecyclerView>(R.id.rv_activation).layoutManager = GridLayoutManager(this,1)
        findViewById<RecyclerView>(R.id.rv_activation).adapter = applyActivatationAdapter
        findViewById<RecyclerView>(R.id.rv_material).layoutManager = GridLayoutManager(this,1)
        findViewById<RecyclerView>(R.id.rv_material).adapter = materialAdapter
        queryHztInfo()
        queryMaterial()
    }

    override fun initData() {

    }

    /**
     * The submit button only calls commit, which does all the checks itself.
     */
    override fun initEvent() {
        findViewById<MaterialCardView>(R.id.btn_open).setOnClickListener { commit() }
    }




    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.a_activity_open_adjust_scale
    }

    /**
     * Only RESULT_OK with non-null data is handled. Code 16 is the video picker and 9 the document
     * picker, and any other code does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 16) {
                val uri = data.data
                // Resolves the picked video to a file path through the MediaStore DATA column.
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                val cursor = if (uri != null) contentResolver.query(
                    uri,
                    proj,
                    null,
                    null,
                    null
                ) else null
                // A path is read only if the cursor reached a first row and the column exists. In
                // every other case, including a null uri, the cursor is closed and the user is
                // asked to pick again.
                val moved = cursor?.moveToFirst() == true
                val columnIndex = cursor?.getColumnIndex(proj[0])
                val videoPath = if (moved && columnIndex != null && columnIndex >= 0) cursor?.getString(columnIndex) else null
                if (videoPath == null) {
                    cursor?.close()
                    CustomToast.showToast("视频读取失败，请重新选择")
                    return
                }
                val video = File(videoPath)
                if (cursor != null) {
                    cursor.close()
                }
                // The video is rejected when the size that FileUtils.getFileSize returns for this
                // argument is above 30.
                val size = FileUtils.getFileSize(videoPath, 3)
                if (size > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }

                // Copied before the asynchronous upload. If another row's upload is tapped while
                // the request runs, uploadIndex changes but this copy does not.
                val videoIndex = uploadIndex
                XG_HttpService.uploadVideo(this, video, object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(data: XG_UpLoadFile_Model?) {
                        // Uses uploadIndex as it was when the video was picked, not when the
                        // response arrives.
                        mMaterialList[videoIndex].fileKey = data?.data?.fileId


                        // The thumbnail is the frame taken from the local file after the upload
                        // succeeds. release runs in finally even if setDataSource throws, and any
                        // such exception still propagates.
                        val mmr = MediaMetadataRetriever()
                        val bitmap = try {
                            mmr.setDataSource(video.absolutePath)
                            mmr.frameAtTime
                        } finally {
                            mmr.release()
                        }

                        // When no frame can be extracted, the row keeps its previous image.
                        // fileKey is already set either way.
                        if (bitmap != null) {
                            val holder =
                                findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(
                                    videoIndex
                                )
                            if (holder != null && holder.itemView != null) {
                                val viewById =
                                    holder.itemView.findViewById<ImageView>(R.id.iv_contract)
                                if (viewById != null) {

                                    viewById.setImageBitmap(bitmap)
                                }

                            }

                        }


                    }

                    override fun onError(error: EXNetError?) {
                        onNetError(error)
                    }

                })
            }
            if (requestCode == 9) {
                // 内部存储读写权限开启
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val writePermission =
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    if (writePermission != PackageManager.PERMISSION_GRANTED) {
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
                // If the uri cannot be turned into a file, the method returns silently.
                val file = UriFileUtil.getFileFromUri(data.data)
                if (file != null) {
                    // Uses the same size rule as the video path: values above 30 from getFileSize
                    // with this argument are rejected.
                    val size = FileUtils.getFileSize(file.path, 3)
                    if (size > 30) {
                        CustomToast.showToast("文件大小超出限制，请重新选择")
                        return
                    }
                    arrayOf<Any?>("uploadIndex: " + file.path)
                    // Takes the suffix after the last dot of the file name. For example,
                    // ".../report.v2.pdf" gives "pdf". "README" has no dot and "file." gives an
                    // empty suffix, and both end in the toast below.
                    val filePath = file.absolutePath
                    val index = filePath.lastIndexOf("/")
                    val fileName = filePath.substring(index + 1)
                    var fileSuffix: String? = null
                    if (fileName.contains(".")) {
                        val ind = fileName.lastIndexOf(".")
                        fileSuffix = fileName.substring(ind + 1)
                    }
                    if (fileSuffix == null || fileSuffix.isEmpty()) {
                        CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                        return
                    }

                    // Captured for the same reason as videoIndex: a later tap changes uploadIndex
                    // but not this value.
                    val fileIndex = uploadIndex
                    XG_HttpService.uploadFile(
                        this,
                        file,
                        fileSuffix,
                        XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE,
                        object : NetCallback<XG_UpLoadFile_Model>() {
                            override fun onSuccess(m: XG_UpLoadFile_Model?) {
                                // Like the video path, the result is stored under uploadIndex as
                                // it was when the file was picked.
                                mMaterialList[fileIndex].fileKey = m?.data?.fileId

                                val holder =
                                    findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(
                                        fileIndex
                                    )
                                if (holder != null && holder.itemView != null) {
                                    val viewById =
                                        holder.itemView.findViewById<ImageView>(R.id.iv_contract)
                                    if (viewById != null) {
                                        // Switches the row to the same uploaded-document icon that
                                        // DOCUMENT rows with a fileUrl show.
                                        viewById.setImageResource(R.mipmap.common_filed)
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
    }

    /**
     * Loads the proof materials for the scale-adjust scene into mMaterialList and shows the
     * material section.
     */
    fun queryMaterial() {
        val model = XG_A_QueryHZTMaterial_Req()
        model.useScene = XG_Constant.HZTUseSceneEnum.ADJUST_HZT_SCALE.name
        XG_HttpService.a_queryHZTMaterial(model,this,object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model?>(){
            override fun onSuccess(m: XG_QueryOpenUnionPayInstProduct_Model?) {
                // The list is cleared before the response is checked. If the response has no
                // material list, mMaterialList ends empty, so commit's material check has nothing
                // to reject.
                mMaterialList.clear()
                val materialList = m?.data?.materialList
                if(materialList != null){
                    findViewById<LinearLayout>(R.id.ll_material).visibility = View.VISIBLE
                    mMaterialList.addAll(materialList)
                    materialAdapter.setNewData(mMaterialList)
                }
            }
            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    companion object {
        private const val MERCHANT_NO = "intent_merchant_no"


        /**
         * Builds the Intent with the merchant number under the key that the lazy merchantNo reads.
         */
        fun createIntent(ctx: Context, merchantNo: String): Intent {
            val intent = Intent(ctx, XG_A_HztOpenAdjustScale_Ac::class.java)
            intent.putExtra(MERCHANT_NO, merchantNo)
            return intent
        }
    }
}
