/*
 * Shows one risk-control appeal record passed in through the intent and lets the merchant upload
 * and submit the materials it asks for. initView reads the record and fills in the status, names,
 * reason and time. initData then sizes two parallel arrays to the material list, one holding each
 * slot's ImageView and one holding each slot's uploaded file id, and lays the slots out two per
 * row by material type. Image slots upload through a photo dialog, while video and document slots
 * go through system pickers whose results arrive in onActivityResult, with uploadIndex carrying
 * the tapped slot across that round trip. commit joins the file ids in slot order and sends them
 * only once every slot has one.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.UiUtils
import com.caldemex.common.util.ThreadUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.NoticeEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_FrozenCommit_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model.UpcomingBean
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_FrozenCommit_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.util.ApkDownloader
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.YTDialog

import java.io.File
import java.util.Date

/**
 * 风控申诉
 */
class XG_M_RiskControl_Ac : XG_Base_Ac() {

    companion object {
        /**
         * 创建跳转到本页面的 Intent
         */
        fun createIntent(context: Context?, frozenBean: UpcomingBean): Intent {
            // initView reads the bean back under the same "intent_extra" key with
            // getSerializableExtra and casts it, so the key here must stay in step with that read.
            val intent = Intent(context, XG_M_RiskControl_Ac::class.java)
            intent.putExtra("intent_extra", frozenBean)
            return intent
        }
    }

    /**
     * Assigned in initView and read by initData, the click handlers and commit, so initData
     * depends on initView having run first.
     */
    private lateinit var frozenBean: UpcomingBean
    /**
     * One entry per material slot, in material order, filled as each slot is laid out; the picker
     * callbacks use it to update a slot's preview after an upload.
     */
    private lateinit var riskContentIds: Array<ImageView?>
    /**
     * Uploaded file ids aligned by index with the materials; an entry stays null until the slot is
     * uploaded or prefilled from an earlier submission, and commit joins these into the request.
     */
    private lateinit var riskContentTags: Array<String?>
    override fun getLayoutResourceId(): Int = R.layout.activity_expression_appeal

    override fun init() {
    }

    override fun initView() {
        // The non-null cast throws if the extra is missing or of another type.
        frozenBean = intent.getSerializableExtra("intent_extra") as UpcomingBean

        // Three status cases: AUDIT_FAIL shows the status row plus the failure reason taken from
        // remarks, AUDIT_SUCCESS swaps in the success icon and message, and any other value, null
        // included, only sets the pending text without changing the row's visibility.
        if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus) {    // 审核细节
            findViewById<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_failedReason).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_reason).text = frozenBean.remarks
        } else if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
            findViewById<LinearLayout>(R.id.ll_status).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_status).setImageResource(R.mipmap.success)
            findViewById<TextView>(R.id.tv_status).text = "恭喜您，成功完成风控申诉"
        } else {
            findViewById<TextView>(R.id.tv_status).text = "您的风控申诉待处理，请尽快处理"
        }

        // TextUtils.isEmpty is true for both null and "", so the store name row is hidden in
        // either case.
        findViewById<XG_TitleTextureView>(R.id.tvMerchantName).also { nameView ->
            nameView.visibility = if (TextUtils.isEmpty(frozenBean.storeName)) {
                View.GONE
            } else {
                nameView.setContent(frozenBean.storeName)
                View.VISIBLE
            }
        }

        // The agent row is shown only for merchants that are not direct, and then it shows
        // agentName.
        findViewById<XG_TitleTextureView>(R.id.tvAgentName).also { agentView ->
            agentView.visibility = if (frozenBean.isIfDirectMerchant) {
                View.GONE
            } else {
                agentView.setContent(frozenBean.agentName)
                View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.tvReasonContent).text = frozenBean.reason

        // createDate is turned into a Long and read as milliseconds since the epoch before
        // formatting.
        findViewById<TextView>(R.id.tv_date).text = "风控时间：${DateUtils.formatDateTime(Date(frozenBean.createDate.toLong()))}"

        /**
         * 注册组件
         */
        findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            commit()
        }

    }

    override fun initEvent() {

    }

    /**
     * Starts at -1 and is set just before a video or document picker opens; the upload callbacks
     * read it when they run, so it names whichever slot was last tapped at that moment.
     */
    private var uploadIndex = -1

    /**
     *  风控处理
     */
    private fun commit() {

        // A slot counts as complete only when its id is non-empty and not the literal text "null";
        // all() on an empty array is true, so a record with no materials goes straight to the
        // request.
        val ifMaterialComplete = riskContentTags.all {
            !TextUtils.isEmpty(it) && it != "null"
        }

        // Builds a comma-separated list in slot order, e.g. ids a, b, c give "a,b,c"; a null entry
        // would be written by the template as "null", the same text the check above rejects.
        var fileIds = ""
        riskContentTags.forEachIndexed { index, s ->
            fileIds += if (index == riskContentTags.size - 1) s else "${s},"
        }

        if (ifMaterialComplete) {
            val req = XG_M_FrozenCommit_Req()
            req.id = frozenBean.id
            req.submitContent = fileIds
            // On success a NoticeEvent is posted through DebouncedEventBus before the screen
            // closes; failures are passed to onNetError.
            XG_HttpService.m_frozenCommit(req, this, object : NetCallback<XG_M_FrozenCommit_Model>() {
                override fun onSuccess(model: XG_M_FrozenCommit_Model?) {
                    CustomToast.showToast("提交成功")
                    DebouncedEventBus.getInstance().postEvent(NoticeEvent())
                    finish()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }

            })
        } else {
            CustomToast.showToast("请将资料上传完整")
        }
    }

    override fun initData() {
        // Both arrays are sized from the material list here, so commit depends on initData having
        // run; every slot starts as null.
        riskContentIds = arrayOfNulls(frozenBean.materials.size)
        riskContentTags = arrayOfNulls(frozenBean.materials.size)

        // A passed appeal hides the submit button; a failed one reuses its earlier submission so
        // that slots left unchanged need no new upload.
        if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
            findViewById<TextView>(R.id.tv_commit).visibility = View.GONE
        } else {
            if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus) {
                // submitContent is split in the same comma order commit writes, e.g. "f1,,f3" over
                // three materials fills slots 0 and 2 and leaves slot 1 null; entries past the
                // material count are dropped.
                val split = frozenBean.submitContent.split(",")
                run {
                    split.forEachIndexed { index, s ->
                        if (index < riskContentTags.size && !TextUtils.isEmpty(s)) {
                            riskContentTags[index] = s
                        }
                    }
                }
            }
        }

        val layoutInflater = LayoutInflater.from(this)

        // 每行放两个材料
        val rowCount = if (frozenBean.materials.size % 2 == 1) (frozenBean.materials.size / 2) + 1 else frozenBean.materials.size / 2
        // Rows are walked from 0 up to, but not including, rowCount. With 5 materials, rowCount
        // is 3: row 0 holds indices 0 and 1, row 1 holds 2 and 3, row 2 holds 4, and index 5 hits
        // the early return.
        for (i in 0 until rowCount) {
            // Each row is inflated against ll_uploadContent without attaching, then added
            // explicitly, and its ll_container receives up to two items.
            val uploadView = layoutInflater.inflate(R.layout.layout_risk_content, findViewById<LinearLayout>(R.id.ll_uploadContent), false)
            findViewById<LinearLayout>(R.id.ll_uploadContent).addView(uploadView)
            for (j in 0..1) {
                val indexItem = i * 2 + j
                // This return leaves initData entirely rather than just the row; it is reached
                // only in the final row of an odd count, after every slot has been built.
                if (indexItem >= frozenBean.materials.size) {
                    return
                }
                val uploadContent = layoutInflater.inflate(R.layout.item_risk_content, uploadView.findViewById<LinearLayout>(R.id.ll_container), false)
                // The slot's icon is stored by index so later upload results can reach it.
                riskContentIds[indexItem] = uploadContent.findViewById(R.id.iv_riskContent)
                val materialsBean = frozenBean.materials[indexItem]
                // submitContentPath holds earlier file locations in the same comma order; it is
                // re-split for each slot, and a slot past its end gets an empty path.
                val uiList = if (TextUtils.isEmpty(frozenBean.submitContentPath)) {
                    mutableListOf<String>()
                } else {
                    frozenBean.submitContentPath.split(",")
                }
                val path = if (indexItem < uiList.size) uiList[indexItem] else ""
                // A material type matching none of the three leaves the item without icon setup or
                // listeners; it is still added to the row and its tag stays null.
                when {
                    XG_Constant.FrozenContentEnum.VIDEO.name == materialsBean.materialType -> {    // 视频
                        dealVideoRes(uploadContent, materialsBean.materialName, indexItem, path)
                    }
                    XG_Constant.FrozenContentEnum.IMG.name == materialsBean.materialType -> {   // 图片
                        dealImageRes(uploadContent, materialsBean.materialName, indexItem, path)
                    }
                    XG_Constant.FrozenContentEnum.TEXT.name == materialsBean.materialType -> {  // 文档
                        dealDocRes(uploadContent, materialsBean.materialName, indexItem, path)
                    }
                }
                uploadView.findViewById<LinearLayout>(R.id.ll_container).addView(uploadContent)
            }
            if (i == rowCount) {
                break
            }
        }

    }

    /**
     *  处理文档资源
     */
    private fun dealDocRes(uploadContent: View, remindTextPrefix: String, index: Int, filePath: String) {
        // Document slot: for an earlier submission (AUDIT_FAIL or AUDIT_SUCCESS) the icon shows a
        // file image and offers to download filePath after a confirmation dialog, while the label
        // opens a picker for any type whose result returns with request code 9.
        uploadContent.apply {
            findViewById<ImageView>(R.id.iv_riskContent).setImageResource(R.mipmap.add_content)
            if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus) {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    text = "重新上传${remindTextPrefix}"
                }
                findViewById<ImageView>(R.id.iv_riskContent).apply {
                    setImageResource(R.mipmap.content_file)
                }
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.iv_riskContent).apply {
                    setImageResource(R.mipmap.content_file)
                }
            } else {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    text = "上传${remindTextPrefix}"
                }
            }
            // The icon's download listener is attached when the item is laid out. Each label tap
            // opens the document picker.
                findViewById<ImageView>(R.id.iv_riskContent).setOnClickListener {
                    // For a pending appeal this icon tap does nothing.
                    if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus
                            || XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
                        CommonRemindDialogUtil(this@XG_M_RiskControl_Ac).apply {
                            setTitle("风控申诉文档")
                            setContent("确定下载文档？")
                            setConfirmAction(getString(R.string.sure), object : CommonRemindDialogUtil.ClickListener {
                                override fun onClick(dialog: CommonRemindDialogUtil) {
                                    dialog.dismiss()
                                    downloadAuthFile(filePath)
                                }
                            })
                            setCancelButton(getString(R.string.cancel), object : CommonRemindDialogUtil.ClickListener {
                                override fun onClick(obj: CommonRemindDialogUtil) {
                                    obj.dismiss()
                                }
                            })
                            show(window.decorView)
                        }
                    }
                }
            findViewById<TextView>(R.id.tv_riskTexture).setOnClickListener {
                // The slot is stored before the picker starts because its result comes back later
                // in onActivityResult without any slot information.
                uploadIndex = index
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("*/*")
                startActivityForResult(intent, 9)
            }
        }

    }

    /**
     *  处理视频资源
     */
    private fun dealVideoRes(uploadContent: View, remindTextPrefix: String, index: Int, videoUrl: String) {
        uploadContent.apply {
            // Video slot: for an earlier submission the icon plays videoUrl in an external viewer,
            // and the label, hidden once approved, opens the gallery video picker that returns
            // with request code 16.
            findViewById<ImageView>(R.id.iv_riskContent).setImageResource(R.mipmap.video)
            if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus) {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    text = "重新上传${remindTextPrefix}"
                }
                findViewById<ImageView>(R.id.iv_riskContent).apply {
                    setImageResource(R.mipmap.play)
                }
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    visibility = View.GONE
                }
                findViewById<ImageView>(R.id.iv_riskContent).apply {
                    setImageResource(R.mipmap.play)
                }
            } else {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    text = "上传${remindTextPrefix}"
                }
            }

            findViewById<ImageView>(R.id.iv_riskContent).setOnClickListener {
                if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus
                        || XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
                    // The MIME type is looked up from the URL's extension, e.g. a URL ending in
                    // .mp4 gives video/mp4; for an unknown extension the type is null and the
                    // intent carries only the URI.
                    val extensionName = MimeTypeMap.getFileExtensionFromUrl(videoUrl)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionName)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(videoUrl), mimeType)
                    startActivity(intent)
                }
            }
            findViewById<TextView>(R.id.tv_riskTexture).setOnClickListener {
                // Checked again here even though the label is already hidden for AUDIT_SUCCESS.
                if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name != frozenBean.frozenComplaintStatus) {
                    uploadIndex = index
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, 16)
                }
            }
        }
    }

    /**
     *  下载附件
     */
    fun downloadAuthFile(url: String) {
        // Files are saved under an xlzg folder at the root of external storage, inside a subfolder
        // named by the current formatted time; only the xlzg folder itself is created here.
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val filePath = externalStorageDirectory.absolutePath + "/" + "xlzg"
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }

        val savePath = file.absolutePath + "/" + DateUtils.formatDateTime(Date(System.currentTimeMillis())) + "/风控申诉资料.pdf"

        val apkDownloader = ApkDownloader()
        apkDownloader.downloadApk(url, savePath, object : ApkDownloader.DownloadListener2 {

            // ApkDownloader callbacks are posted through ThreadUtils before any view work; each
            // progress report logs the value and shows the loading indicator again.
            override fun onProgress(progress: Int) {
                ThreadUtils.runOnMainThread(Runnable {
                    logger.error("download $progress")
                    showLoading()
                })
            }

            // On completion the loader is hidden, the saved path is shown, and a media-scanner
            // broadcast is sent for the new file.
            override fun onFinish() {
                ThreadUtils.runOnMainThread(Runnable {
                    hideLoading()
                    CustomToast.showToast("下载成功: $savePath")

                    // 通知媒体库扫描新文件
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.setData(Uri.fromFile(File(savePath)))
                    sendBroadcast(intent)
                })
            }

            // Download failures hide the loader and show the error text as given.
            override fun onError(code: String, errror: String) {
                ThreadUtils.runOnMainThread(Runnable {
                    hideLoading()
                    CustomToast.showToast(errror)
                })
            }
        })

    }

    /**
     *  处理图片资源
     */
    private fun dealImageRes(uploadContent: View, remindTextPrefix: String, index: Int, filePath: String) {
        // Image slot: for an earlier submission the previous image is loaded from filePath into
        // the icon, and a tap opens the photo dialog unless the appeal is approved.
        uploadContent.apply {
            findViewById<ImageView>(R.id.iv_riskContent).setImageResource(R.mipmap.image)
            if (XG_Constant.FrozenStatusEnum.AUDIT_FAIL.name == frozenBean.frozenComplaintStatus) {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    text = "重新上传${remindTextPrefix}"
                }
                ImageLoader.getInstance().loadImage(this@XG_M_RiskControl_Ac, findViewById(R.id.iv_riskContent), filePath)
            } else if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    visibility = View.GONE
                }
                ImageLoader.getInstance().loadImage(this@XG_M_RiskControl_Ac, findViewById(R.id.iv_riskContent), filePath)
            } else {
                findViewById<TextView>(R.id.tv_riskTexture).apply {
                    text = "上传${remindTextPrefix}"
                }
            }
            // Inside apply this listener is set on the item view itself, so unlike the other two
            // types a tap anywhere on the item starts an image upload.
            setOnClickListener {
                if (XG_Constant.FrozenStatusEnum.AUDIT_SUCCESS.name == frozenBean.frozenComplaintStatus) {
                    return@setOnClickListener
                }
                setUploadImage(findViewById(R.id.iv_riskContent), index)
            }
        }
    }

    /**
     *  图片上传请求
     */
    private fun sendUploadIdFrontReq(imageView: ImageView, bitmap: Bitmap, index: Int) {
        // The slot index arrives as a parameter, so image uploads do not use uploadIndex; the
        // preview changes only after the server replies, and the returned fileId, possibly null,
        // becomes the slot's tag.
        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.FROZEN_COMPLAINT_IMG,
            this@XG_M_RiskControl_Ac,
            bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model) {
                    imageView.setImageBitmap(bitmap)
                    riskContentTags[index] = model.data?.fileId
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }

            })
    }

    /**
     *  上传图片
     */
    private fun setUploadImage(view: ImageView, index: Int) {
        // Two-button chooser: one listener requests an ALBUM photo, the other a
        // MERCHANT_CHECK_IN_NORMAL_PHOTO; both decode the returned bytes into a bitmap and pass it
        // to sendUploadIdFrontReq with the same slot, and failures show the handler's message.
        YTDialog.showTwoButtonDialog(this,
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                    GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160, object : GJPhotoHandlerInst.PhotoCallback{
                        override fun onSuccess(resultBytes: ByteArray) {
                            val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                            sendUploadIdFrontReq(view, bitmap, index)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
                }
            }, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO, null, object : GJPhotoHandlerInst.PhotoCallback{
                        override fun onSuccess(resultBytes: ByteArray) {
                            val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                            sendUploadIdFrontReq(view, bitmap, index)
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }

                    })
                }

            }
        )
    }

    /**
     * Handles results from the video picker (16) and the document picker (9); the slot that
     * receives each upload is read from uploadIndex when the upload succeeds.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == 16 && resultCode == RESULT_OK && data != null){

            val uri = data.data

            // The video's file path is read from the DATA column of the picked URI; if there is no
            // URI, no row or no column, videoFile stays null and the result is dropped without a
            // message.
            var proj = arrayOf(MediaStore.Images.Media.DATA)
            val actualimagecursor: Cursor? = uri?.let { contentResolver.query(it,proj,null,null,null) }
            val moved = actualimagecursor?.moveToFirst() == true
            val actual_image_column_index = actualimagecursor?.getColumnIndex(proj[0])
            val videoPath = actual_image_column_index?.takeIf { moved && it >= 0 }?.let { actualimagecursor?.getString(it) }
            val videoFile = videoPath?.let { File(it) }
            actualimagecursor?.close()
            if (videoFile == null) {
                return
            }

            // The value returned by FileUtils.getFileSize(videoPath, 3) is compared with 30, and
            // anything larger is rejected before upload.
            val fileSize30 = FileUtils.getFileSize(videoPath, 3)
            if (fileSize30 > 30) {
                CustomToast.showToast("视频大小超出限制，请重新选择")
                return
            }

                // On success the file id is stored first, then a frame is taken from the local
                // file with MediaMetadataRetriever and shown as the slot's preview; a null frame
                // leaves the icon unchanged.
                XG_HttpService.uploadVideo(this, videoFile, object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        riskContentTags[uploadIndex] = model?.data?.fileId

                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(videoFile.absolutePath)
                        val frameAtTime = retriever.frameAtTime
                        retriever.release()
                        frameAtTime?.apply {
                            riskContentIds[uploadIndex]?.setImageBitmap(this)
                        }

                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }

                })
            }

        if (requestCode == 9 && resultCode == RESULT_OK && data != null) {        // 文件选择
            // From Android M on, the document is read only once WRITE_EXTERNAL_STORAGE is granted;
            // otherwise both storage permissions are requested with code 1 and this pick is not
            // processed, so the user has to pick again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(this, arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"), 1)
            } else {
                //这个uri包含了文件的一些信息   可以通过内容提供器，解析出来，也可以出具响应的工具类，解析出路径
                val uri = data.data
                // The URI is turned into a File through UriFileUtil and held to the same size-30
                // rule before uploading under FROZEN_COMPLAINT_TEXT.
                val file = UriFileUtil.getFileFromUri(uri)
                val fileSize50 = FileUtils.getFileSize(file.path, 3)
                if (fileSize50 > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }
                XG_HttpService.uploadDoc(this@XG_M_RiskControl_Ac, XG_Constant.FileUsageTypeEnum.FROZEN_COMPLAINT_TEXT, file, object : NetCallback<XG_UpLoadFile_Model>() {
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        // The returned id replaces the slot's tag and the icon switches to the
                        // document image.
                        riskContentTags[uploadIndex] = model?.data?.fileId
                        riskContentIds[uploadIndex]?.setImageResource(R.mipmap.content_file)
                    }

                    override fun onError(e: EXNetError?) {
                        onNetError(e)
                    }

                })
            }
        }
        // Checked for every request code, so backing out of any picker shows the cancel toast.
        if(resultCode == RESULT_CANCELED){
            CustomToast.showToast("用户取消上传")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first entry of grantResults is checked; on grant nothing else runs here, and on
        // denial a dialog offers to open the app's settings page.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                showAlert("请打开\"设置\",开启文件读取权限",
                        null,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                            UiUtils.openAppSettings(this@XG_M_RiskControl_Ac)
                        },
                        null,
                        DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        })
            }
        } else {
            // Other request codes go to the base implementation.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
