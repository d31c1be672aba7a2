/*
 * An Android screen for adding new activation modes to a merchant's existing setup, identified by
 * the merchant number passed in the launching intent. On start it runs two independent requests.
 * The first fills in the merchant and store names, the already-applied modes, the candidate modes
 * and the maximum split rate. The second loads the proof materials required for the add-mode
 * scene. Each material row is filled according to its type: images come from a photo dialog,
 * videos and documents from system pickers, and text is typed in. Every upload stores the returned
 * file id in that material's fileKey, with uploadIndex carrying the row position across the picker
 * round trip. Submitting collects the checked modes, requires a fileKey on every material, and
 * sends them with the materials serialized as JSON.
 */
package com.caldemex.xlzg.agent.function.productopen.hzt

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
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
import com.caldemex.xlzg.pub.net.request.agent.XG_A_QueryHZTMaterial_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateHZT_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTInfo_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.MoneyUtils
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import kotlinx.android.synthetic.main.xg_ac_a_hztopen_addmode.*

import java.io.File

class XG_A_HztOpenAddMode_Ac : XG_Base_Ac() {

    /**
     * Row position of the material whose upload was last tapped; stays -1 until a tap. It is
     * needed because the video and document pickers return through onActivityResult, which carries
     * no row information.
     */
    var uploadIndex = -1
    /**
     * Read once, on first access, from the extra written by newIntent; it is null when the
     * activity is started without that extra.
     */
    private val merchantNo by lazy { intent.getStringExtra(INTENT_MERCHANT_NO) }

    override fun getLayoutResourceId() = R.layout.xg_ac_a_hztopen_addmode

    override fun init() {
    }

    override fun initEvent() {
        btn_open.setOnClickListener { commit() }
    }

    override fun initView() {
        cv_merchantName.updateStyle(false)

        // All three lists use a single-column grid, so they lay out one item per row.
        rv_activation.layoutManager = GridLayoutManager(this, 1)
        rv_activation.adapter = applyActivatationAdapter
        rv_activationAddMode.layoutManager = GridLayoutManager(this, 1)
        rv_activationAddMode.adapter = addActivatationAdapter
        rv_material.layoutManager = GridLayoutManager(this, 1)
        rv_material.adapter = materialAdapter
        // The two queries are not ordered against each other; each callback fills its own list and
        // adapter.
        queryHztInfo()
        queryMaterial()
    }

    override fun initData() {
    }

    /**
     * Validates in order (merchant, at least one new mode, every material filled) and stops at the
     * first failure with a toast; only then is the update request sent.
     */
    private fun commit() {
        if (TextUtils.isEmpty(merchantNo)) {
            CustomToast.showToast("请选择商户")
            return
        }
        // This local list of mode names shadows the ActivationItem property of the same name; the
        // loop below reads the property.
        val addActivationList = ArrayList<String>()
        // ActivationItem has no checked flag, so the selection is read from each row's CheckBox; a
        // position without a bound view holder adds nothing.
        this.addActivationList.forEachIndexed { index, activationItem ->
            val holder = rv_activationAddMode.findViewHolderForLayoutPosition(index)
            holder?.itemView?.let {
                val box = it.findViewById<CheckBox>(R.id.cb_activation)
                if (box != null && box.isChecked) {
                    addActivationList.add(activationItem.name)
                }
            }
        }
        if (addActivationList.isEmpty()) {
            CustomToast.showToast("请至少选择一种新增的开通模式")
            return
        }
        // Copies the typed text of the attached TEXT rows into fileKey, overwriting whatever the
        // TextWatcher last stored for those rows.
        for (i in 0 until rv_material.childCount) {
            val view = rv_material.getChildAt(i)
            val position = rv_material.getChildAdapterPosition(view)
            // getChildAdapterPosition maps the attached child back to its index in mMaterialList,
            // which can differ from the child index after scrolling.
            if (mMaterialList[position].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                val et_text = view.findViewById<EditText>(R.id.et_text)
                val text = et_text.text.toString()
                mMaterialList[position].fileKey = text
            }
        }

        // The return inside forEach returns from commit itself, so the first material with a null
        // or empty fileKey aborts the submit.
        mMaterialList.forEach {
            if (it.fileKey.isNullOrEmpty()) {
                CustomToast.showToast("请先上传证明材料")
                return
            }
        }

        val xg_a_updateHZT_req = XG_A_UpdateHZT_Req()
        xg_a_updateHZT_req.merchantNo = merchantNo
        xg_a_updateHZT_req.applicationType =
            XG_Constant.HZTApplicationTypeEnum.ADD_MODE.name
        xg_a_updateHZT_req.activationModeList = addActivationList
        // The whole material list is serialized, so each entry's fileKey (an uploaded file id or
        // typed text) goes to the server alongside its other fields.
        val json = Gson().toJson(mMaterialList)
        xg_a_updateHZT_req.jsonProofMaterial = json

        XG_HttpService.a_updateHZT(xg_a_updateHZT_req, this, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(model: XG_Base_Model<*>?) {
                // The activity finishes only when the success dialog is confirmed; cancelling
                // leaves the screen open.
                MessageDialog.showConfirmDialog(
                    this@XG_A_HztOpenAddMode_Ac,
                    true, "恭喜，操作成功", object :MessageDialog.DialogCallback{
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            finish()
                        }

                    }
                )

            }

            override fun onError(e: EXNetError?) {
                // Shows the server's error info in a dialog; e.info is null when the error object
                // itself is null.
                MessageDialog(
                    this@XG_A_HztOpenAddMode_Ac,
                    false,
                    false,
                    e?.info,
                    0
                ).show2()
            }

        })

    }

    private fun queryHztInfo() {
        val xg_only_MerchantNo_req = XG_Only_MerchantNo_Req()
        xg_only_MerchantNo_req.merchantNo = merchantNo
        XG_HttpService.a_queryOpenHZTInfo(xg_only_MerchantNo_req, this, object :
            NetCallback<XG_A_QueryOpenHZTInfo_Model?>() {
            override fun onSuccess(t: XG_A_QueryOpenHZTInfo_Model?) {
                // Nothing on the screen changes when the response or its data is null.
                if (null != t && null != t.data) {
                    val data = t.data
                    cv_merchantName.setRightText(data?.storeName)
                    tv_storeName.setContent(data?.shopName)
                    if (data?.applyActivationModelList != null) {
                        // Entries are appended rather than replaced, so a second call would list
                        // the applied modes twice.
                        applyActivationModelList.addAll(data.applyActivationModelList!!)
                        applyActivatationAdapter.setNewData(applyActivationModelList)
                    }
                    // An absent applied list becomes an empty set, so every enum value is then
                    // offered.
                    val mutableSet = data?.applyActivationModelList?.toMutableSet() ?: mutableSetOf<String>()
                    // Offers every HZTActivationEnum value whose name is not already applied. For
                    // example, with values A, B and C and an applied list of [B], the candidates
                    // are A and C, in enum order.
                    XG_Constant.HZTActivationEnum.values().forEach {
                        // all - 已开通
                        if (mutableSet!!.contains(it.name).not()){
                            addActivationList.add(ActivationItem(it.name, it.desc))
                        }
                    }
                    addActivatationAdapter.setNewData(addActivationList)
                    tv_maxSplitAccountRate.text =
                        MoneyUtils.stripTrailingZeros(data?.maxSplitAccountRate) + "%"
                }
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })

    }

    /**
     * Uploads the chosen bitmap and, on success, records the returned file id on the material at
     * this position.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, position: Int) {
        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE, this, bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(t: XG_UpLoadFile_Model){
                    mMaterialList[position].fileKey = t.data.fileId
                    // If the row is off screen there is no holder, so only fileKey is set and the
                    // preview is not drawn.
                    val holder = rv_material.findViewHolderForAdapterPosition(position)
                    holder?.itemView?.let {
                        val iv_upload = it.findViewById<ImageView>(R.id.iv_upload)
                        if (iv_upload != null) {
                            iv_upload.setImageBitmap(bitmap)
                        }
                    }
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    /**
     * The first button picks from the album and the second uses the other photo request type; both
     * paths decode the returned bytes and upload them for the same row.
     */
    private fun setUploadImage(position: Int) {
        YTDialog.showTwoButtonDialog(
            this@XG_A_HztOpenAddMode_Ac,
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(
                    GJPhotoHandlerInst.PhotoRequestType.ALBUM,
                    160,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(byte: ByteArray) {
                            // An empty byte array is treated as an unreadable image and nothing is
                            // uploaded.
                            if (byte.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }
                            val bitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
                            sendUploadIdFrontReq(bitmap,position)
                        }

                        override fun onFailure(error: String) {
                            CustomToast.showToast(error)
                        }
                    })
            },
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(
                    GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                    null,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(byte: ByteArray) {
                            if (byte.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                                return
                            }
                            val bitmap = BitmapFactory.decodeByteArray(byte, 0, byte.size)
                            sendUploadIdFrontReq(bitmap,position)
                        }

                        override fun onFailure(error: String) {
                            CustomToast.showToast(error)
                        }
                    })
            }
        )
    }



    /**
     * Request code 9 sends the picked file to the document branch of onActivityResult.
     */
    private fun setUploadText() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Any MIME type is accepted here; the extension is checked only after the file comes
            // back.
            setType("*/*")//选择 任意文件都可以
        }
        startActivityForResult(intent, 9)
    }
    private fun setUploadVideo() {
        // Request code 16 sends the picked video to the video branch of onActivityResult.
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickIntent, 16)
    }


    /**
     * 上传多媒体
     */
    var mMaterialList: MutableList<Material> = ArrayList()
    /**
     * It is given mMaterialList in queryMaterial and binds rows straight from that list by
     * position.
     */
    var materialAdapter = MaterialAdapter()
    /**
     * Candidate modes not yet applied; they are filled in queryHztInfo and read by commit.
     */
    private var addActivationList: MutableList<ActivationItem> = ArrayList()
    private val addActivatationAdapter = ActivationAdapter()
    /**
     * Mode names already applied, shown read-only by applyActivatationAdapter.
     */
    private var applyActivationModelList = mutableListOf<String>()
    private val applyActivatationAdapter = ApplyActivationAdapter()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or empty picker results are ignored, and uploadIndex keeps its value.
        if (resultCode != RESULT_OK || null == data) {
            return
        }
        if (requestCode == 16) {
            val mImageUri =  data.data
            // Asks the content provider for the file-path column of the picked video, so it can be
            // uploaded as a File.
            val proj = arrayOf(MediaStore.Images.Media.DATA)

            // 查询所选视频的文件路径
            val cursor: Cursor? =  mImageUri?.let { contentResolver.query(it, proj, null, null, null) }
            // The path is kept only when the cursor has a first row and the column exists.
            // Otherwise the result is dropped silently once the cursor is closed.
            val hasRow = cursor?.moveToFirst() == true
            val column_index: Int? = cursor?.getColumnIndex(proj[0])
            val path: String? = if (hasRow && column_index != null && column_index >= 0) cursor?.getString(column_index) else null
            cursor?.close()
            if (path == null) {
                return
            }
            val file = File(path)
            // The video is uploaded only if FileUtils.getFileSize(path, 3) returns at most 30;
            // otherwise the user is asked to pick again.
            if (FileUtils.getFileSize(path, 3) <= 30)
            {
                // The row index is captured now, so a later tap on another row, which changes
                // uploadIndex, cannot redirect this callback.
                val index = uploadIndex
                XG_HttpService.uploadVideo(this, file, object :
                    NetCallback<XG_UpLoadFile_Model>(){
                    override fun onSuccess(t: XG_UpLoadFile_Model?) {
                        mMaterialList[index].fileKey = t?.data?.fileId

                        val retriever = MediaMetadataRetriever()
                        // Grabs a frame from the local file to use as the row's thumbnail; release
                        // runs in finally, even if setDataSource throws.
                        val frameAtTime = try {
                            retriever.setDataSource(file.absolutePath)
                            retriever.frameAtTime
                        } finally {
                            retriever.release()
                        }

                        // If no frame could be extracted, the file id is still stored but no
                        // thumbnail is drawn.
                        frameAtTime?.let {
                            val holder = rv_material.findViewHolderForAdapterPosition(index)
                            holder?.itemView?.let {
                                val iv_upload = it.findViewById<ImageView>(R.id.iv_upload)
                                if (iv_upload != null) {
                                    iv_upload.setImageBitmap(frameAtTime)
                                }
                            }
                        }
                    }
                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })
            }else{
                CustomToast.showToast("视频大小超出限制，请重新选择")
            }
        }

        if (requestCode == 9) {
            // On API 23 and above, if write storage permission is missing, the permission is
            // requested and this pick is dropped; the user has to choose the file again after
            // granting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val REQUEST_CODE_CONTACT = 1
                val permissions = arrayOf( Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                if (ContextCompat.checkSelfPermission(
                        this@XG_A_HztOpenAddMode_Ac,
                        permissions[0]
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    //申请权限
                    ActivityCompat.requestPermissions(this@XG_A_HztOpenAddMode_Ac, permissions, REQUEST_CODE_CONTACT)
                    return
                }
            }
            //将Uri转换为文件
            val file: File = UriFileUtil.getFileFromUri(data.data) ?: return
            // Same size limit as for video: at most 30 as measured by FileUtils.getFileSize(path,
            // 3).
            if (FileUtils.getFileSize(file.path, 3) <= 30)
            {
                android.util.Log.i("XG_A_HztOpenAddMode_Ac", "uploadIndex: "+file.path)

                // Takes the name after the last slash and the extension after its last dot. For
                // example, /a/report.final.pdf gives report.final.pdf and then pdf. A name with no
                // dot, or one ending in a dot, leaves no extension and is rejected.
                val temp: String = file.absolutePath
                val posStart = temp.lastIndexOf("/") + 1
                var fileName = temp.substring(posStart)

                var extension : String? = null
                if (fileName.contains(".")) {
                    val posExtension = fileName.lastIndexOf(".") + 1
                    extension = fileName.substring(posExtension)
                }
                if (extension == null || extension.isEmpty()) {
                    CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                    return
                }

                // Captured for the same reason as in the video branch: the callback must write to
                // the row that started the pick.
                val index = uploadIndex
                XG_HttpService.uploadFile(this, file, extension, XG_Constant.FileUsageTypeEnum.ELECTRONIC_FENCE, object :
                    NetCallback<XG_UpLoadFile_Model>(){
                    override fun onSuccess(t: XG_UpLoadFile_Model?) {
                        mMaterialList[index].fileKey = t?.data?.fileId
                        val holder = rv_material.findViewHolderForAdapterPosition(index)
                        holder?.itemView?.let {
                            val iv_upload = it.findViewById<ImageView>(R.id.iv_upload)
                            if (iv_upload != null) {
                                // Documents have no preview, so a fixed icon marks the row as
                                // uploaded.
                                iv_upload.setImageResource(R.mipmap.filezhucetuxiangxuanzhong)
                            }
                        }
                    }
                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }
                })

            }else{
                CustomToast.showToast("文件大小超出限制，请重新选择")
            }
        }
    }

    /**
     * Loads the materials required for the add-mode scene and reveals the material section only
     * when the list is non-null.
     */
    fun queryMaterial() {
        val xg_registerPortSeven_req = XG_A_QueryHZTMaterial_Req()
        xg_registerPortSeven_req.useScene =
            XG_Constant.HZTUseSceneEnum.ADD_HZT_MODEL.name
        XG_HttpService.a_queryHZTMaterial(xg_registerPortSeven_req, this,
            object : NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
                override fun onSuccess(m: XG_QueryOpenUnionPayInstProduct_Model?) {
                    if (m?.data?.materialList != null) {
                        ll_material.visibility = View.VISIBLE
                        // Appends to mMaterialList, which commit, the upload callbacks and
                        // MaterialAdapter all index by the same positions.
                        mMaterialList.addAll(m.data.materialList!!)
                        materialAdapter.setNewData(mMaterialList)
                    }
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
    }

    /**
     * Binding is done in onBindViewHolder instead of convert, so that the adapter position can be
     * used to index mMaterialList and to set uploadIndex.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_item_hzt_upload_material) {
        override fun convert(holder: BaseViewHolder, item: Material) {
        }
        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position : Int) {
            super.onBindViewHolder(holder, position)
            var materialItem = mMaterialList[position]
            // Title is the one-based number, the name, and the details in full-width brackets when
            // present. For example, position 0, name X and details Y give 1、X（Y）.
            if (materialItem.materialDetails.isNullOrEmpty()) {
                holder.setText(R.id.tv_material, "${position + 1}、${materialItem.materialName}")
            }else{
                holder.setText(R.id.tv_material, "${position + 1}、${materialItem.materialName}（${materialItem.materialDetails}）")
            }

            val iv_upload = holder.getView<ImageView>(R.id.iv_upload)
            when {
                materialItem.materialType == (XG_Constant.VisaMaterialTypeEnum.IMG.name) -> {
                    // File-type rows show the upload card and hide the text card; TEXT rows do the
                    // reverse.
                    holder.setGone(R.id.cv_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    // A row with no fileUrl shows the type's placeholder icon; otherwise the image
                    // is loaded from the URL.
                    if (materialItem.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_upload,R.mipmap.hlepticonheight)
                    }else{
                        ImageLoader.getInstance().loadImage(this@XG_A_HztOpenAddMode_Ac, iv_upload, materialItem.fileUrl)
                    }
                    holder.setText(R.id.tv_upload,"上传"+XG_Constant.VisaMaterialTypeEnum.IMG.desc)
                    holder.getView<View>(R.id.cv_upload).setOnClickListener {
                        // The position is recorded before the picker opens, so the result is
                        // written to this row.
                        uploadIndex = position
                        setUploadImage(position)
                    }
                }
                materialItem.materialType == (XG_Constant.VisaMaterialTypeEnum.VIDEO.name) -> {
                    holder.setGone(R.id.cv_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    if (materialItem.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_upload,R.mipmap.hlepticon)
                    }else{
                        ImageLoader.getInstance().loadImage(this@XG_A_HztOpenAddMode_Ac, iv_upload, materialItem.fileUrl)
                    }
                    holder.setText(R.id.tv_upload,"上传"+XG_Constant.VisaMaterialTypeEnum.VIDEO.desc)
                    holder.getView<View>(R.id.cv_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()

                    }
                }
                materialItem.materialType == (XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name) -> {
                    holder.setGone(R.id.cv_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    if (materialItem.fileUrl.isNullOrEmpty()){
                        holder.setImageResource(R.id.iv_upload,R.mipmap.zhengquanzhengshu)
                    }else{
                        holder.setImageResource(R.id.iv_upload,R.mipmap.filezhucetuxiangxuanzhong)
                    }
                    holder.setText(R.id.tv_upload,"上传"+XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc)
                    holder.getView<View>(R.id.cv_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadText()
                    }
                }
                materialItem.materialType == (XG_Constant.VisaMaterialTypeEnum.TEXT.name) -> {
                    holder.setGone(R.id.cv_upload,false)
                    holder.setVisible(R.id.cv_text,true)
                    // fileKey doubles as the text value and is written as the text is typed, so a
                    // rebound TEXT row shows what was typed into it.
                    val etText = holder.getView<EditText>(R.id.et_text)
                    (etText.tag as? TextWatcher)?.let { etText.removeTextChangedListener(it) }
                    holder.setText(R.id.et_text,materialItem.fileKey)
                    // The new watcher is added after the text is set, so the programmatic setText
                    // does not write back into fileKey.
                    etText.tag = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            materialItem.fileKey = s?.toString()
                        }
                    }.also { etText.addTextChangedListener(it) }
                }
                else -> {
                    // Unknown material types still show the upload card, but tapping its label
                    // only shows a toast, so such a row never gets a fileKey from this screen.
                    holder.setGone(R.id.cv_upload,true)
                    holder.setVisible(R.id.cv_text,false)
                    holder.setImageResource(R.id.iv_upload,R.mipmap.icon_return_position)
                    holder.setText(R.id.tv_upload,"上传")
                    holder.getView<TextView>(R.id.tv_upload).setOnClickListener {
                        CustomToast.showToast("未知类型，暂不支持上传")
                    }
                }
            }
        }
    }

    /**
     * The CheckBox label is the mode's desc, with everything from the first full-width bracket to
     * the end drawn in grey.
     */
    inner class ActivationAdapter :
        BaseQuickAdapter<ActivationItem, BaseViewHolder>(R.layout.xg_item_checkbox) {
        override fun convert(holder: BaseViewHolder, item: ActivationItem) {
            val target = holder.getView<CheckBox>(R.id.cb_activation)
            val content = item.desc
            // 查找特定字符的索引
            val indexOfChar = content.indexOf("（")
            // 检查字符是否存在
            if (indexOfChar >= 0) {
                val spannableString = SpannableStringBuilder(content)
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@XG_A_HztOpenAddMode_Ac, R.color.color_B7B7B7))
                spannableString.setSpan(colorSpan,indexOfChar,content.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                target.text = spannableString
            } else {
                target.text = content
            }
        }
    }

    /**
     * name is what commit sends in activationModeList; desc is only displayed.
     */
    inner class ActivationItem(val name: String,val desc: String)

    inner class ApplyActivationAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.xg_item_tip) {
        /**
         * Maps each applied mode name back to its enum entry to display its desc. A name with no
         * matching entry leaves the TextView unchanged.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            for (entry in XG_Constant.HZTActivationEnum.values()) {
                if (entry.name.equals(item)){
                    val target = holder.getView<TextView>(R.id.tv_typepay)
                    val content = entry.desc
                    // 查找特定字符的索引
                    val indexOfChar = content.indexOf("（")
                    // 检查字符是否存在
                    if (indexOfChar >= 0) {
                        val spannableString = SpannableStringBuilder(content)
                        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@XG_A_HztOpenAddMode_Ac, R.color.color_B7B7B7))
                        spannableString.setSpan(colorSpan,indexOfChar,content.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        target.text = spannableString
                    } else {
                        target.text = content
                    }
                }
            }
        }
    }

    companion object {
        private const val INTENT_MERCHANT_NO = "intent_merchant_no"
        /**
         * This is how merchantNo reaches the screen; without it, commit stops at the merchant
         * check and the queries go out with a null merchant number.
         */
        fun newIntent(ctx: Context, merchantNo: String): Intent {
            val i = Intent(ctx, XG_A_HztOpenAddMode_Ac::class.java)
            i.putExtra(INTENT_MERCHANT_NO, merchantNo)
            return i
        }
    }
}
