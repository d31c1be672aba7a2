/*
 * Second withdrawal step: the user attaches an invoice as an image or a PDF, uploads it, then
 * commits it against the order number passed in from the previous screen. A shared popup offers
 * both choices. Images come back from ImagePicker under request code 2, and PDFs come back from
 * the system file picker under request code 9; onActivityResult handles both. A successful upload
 * stores the returned file id in uploadPath. commit sends that list with the order number and, on
 * success, opens XG_A_WithdrawTicket3.
 */
package com.caldemex.xlzg.agent.function.withdraw

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_WithdrawCommit_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_WithdrawCommit_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.GlideLoader
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.StepViewConfig
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.widget.XG_HorizaontalStepView
import com.lcw.library.imagepicker.ImagePicker

/**
 * 服务商申请提现->填写发票内容
 */
@PermissionRequest2(permissions =
    ["android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"])
class XG_A_WithdrawTicket2 : XG_Base_Ac() {
    /**
     * Holds three slots whose position tells the server the file type: ["id","",""] for an image
     * and ["","","id"] for a PDF. Every successful upload clears and refills it, so only the
     * latest file counts. It stays empty until an upload succeeds.
     */
    val uploadPath: MutableList<String> = ArrayList()
    /**
     * Starts as "" but becomes null if the intent has no "intent_order" extra.
     */
    var withdrawOrderNo: String? = ""
    override fun init() {
    }

    companion object {
        /**
         * The "intent_order" key must match the key initData reads here and the key
         * XG_A_WithdrawTicket1 passes.
         */
        fun newIntent(context: Context,orderNo:String)= Intent(context,XG_A_WithdrawTicket2::class.java).apply {
            putExtra("intent_order",orderNo)
        }
    }
    override fun initData() {
        withdrawOrderNo=intent.getStringExtra("intent_order")
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.ivUpload).setOnClickListener {
            uploadDialog.show(window.decorView)
        }
        findViewById<TextView>(R.id.tvUpload).setOnClickListener {
            uploadDialog.show(window.decorView)
        }
        findViewById<TextView>(R.id.tvCommit).setOnClickListener {
            commit()
        }
        findViewById<TextView>(R.id.tvPrevious).setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        var stepData= listOf("发起申请", "填写信息", "审核", "成功到账")
        // Index 1 highlights "填写信息", the second of the four labels.
        StepViewConfig.getInstance(this).setStepData(findViewById<XG_HorizaontalStepView>(R.id.stepView),1,stepData)
    }

    override fun getLayoutResourceId() = R.layout.xg_activity_a_withdraw_ticket2

    /**
     * Sends uploadPath exactly as it is, with no check that anything was uploaded.
     */
    private fun commit(){
        val req = XG_A_WithdrawCommit_Req().apply {
            setOrderNo(withdrawOrderNo)
            setOssKeys(uploadPath)
        }
        XG_HttpService.a_withdrawCommit(req,this,object :NetCallback<XG_A_WithdrawCommit_Model>(){
            override fun onSuccess(model: XG_A_WithdrawCommit_Model?) {
                model?.data?.run {
                    // The next screen gets sourceWithdrawOrder from the response, not the local
                    // withdrawOrderNo; nothing happens if the data is null.
                    startActivity(XG_A_WithdrawTicket3.createIntent(this@XG_A_WithdrawTicket2,sourceWithdrawOrder))
                }
            }
            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })

    }

    //上传图片
    private fun sendUploadIdFrontReq(b: Bitmap) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.AGENT_WITHDRAW_INVOICE_IMG,this,b,object :NetCallback<XG_UpLoadFile_Model>(){
            override fun onSuccess(model: XG_UpLoadFile_Model) {
                // For example, a returned id "f1" produces ["f1","",""], the image layout.
                uploadPath.clear()
                uploadPath.add(model.data.fileId)
                uploadPath.add("")
                uploadPath.add("")
                findViewById<ImageView>(R.id.ivUpload).run {
                    // The preview shows the locally decoded bitmap, so it matches the file that
                    // was sent.
                    setImageBitmap(b)
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }

    //相册
    private val picker:ImagePicker by lazy {
        // Built on first use. It picks one image only, with camera and video off. The chosen path
        // comes back in the "selectItems" extra.
        ImagePicker.getInstance().setTitle("上传图片")
            .showCamera(false)
            .showImage(true)
            .showVideo(false)
            .setSingleType(true)
            .setMaxCount(1)
            .setImageLoader(GlideLoader()) //           图片加载器
    }

    private fun uploadImage(){
        // Request code 2 must match the image branch in onActivityResult.
        picker.start(this, 2)
    }



    //选择上传内容
    private val uploadDialog:CommonSelectPopUtil<String> by lazy {
        // Created lazily once and shared by both the ivUpload and tvUpload click handlers.
        CommonSelectPopUtil<String>(this,"选择上传内容",//弹框主题
            listOf("上传图片","上传PDF"),//可选上传方式
            object : CommonSelectPopUtil.SelectListener<String>{
                override fun onConfirm(item: String) {
                    // The choice is decided by comparing the display label, so any item other than
                    // "上传图片" opens the PDF picker.
                    if(item=="上传图片"){

                        uploadImage() //选择图片上传
                    }else{
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.type = "application/pdf" //文件类型
                        startActivityForResult(intent, 9) //跳转文件管理器，请求码 9
                    }
                }

                override fun bind(tv: TextView?, item: String) {
                    tv?.run { text=item }
                }

            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result intent, such as after a cancel that returns nothing, skips both branches.
        data?.apply {
            if (requestCode==2 && resultCode== RESULT_OK) {
                val selectList = getStringArrayListExtra("selectItems")
                selectList?.run {
                    if(isNotEmpty()){
                        // Only the first selected path is used; if decodeFile returns null, no
                        // upload happens.
                        val bitmap = BitmapFactory.decodeFile(selectList[0])
                        //发起请求 上传图片
                        bitmap?.let { sendUploadIdFrontReq(it) }
                    }
                }
            }else if (requestCode==9){
                // On API 23 and above without write-storage permission, both storage permissions
                // are requested with code 1 and the picked document is dropped, so the user must
                // pick it again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this@XG_A_WithdrawTicket2,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@XG_A_WithdrawTicket2, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
                    return
                }
                // UriFileUtil converts the returned content URI into a file for uploadDoc.
                val file = UriFileUtil.getFile(data.data)
                XG_HttpService.uploadDoc(this@XG_A_WithdrawTicket2,XG_Constant.FileUsageTypeEnum.AGENT_WITHDRAW_INVOICE_PDF,file,object :NetCallback<XG_UpLoadFile_Model>(){
                    override fun onSuccess(model: XG_UpLoadFile_Model?) {
                        uploadPath.clear()
                        uploadPath.add("")
                        uploadPath.add("")
                        // If the model or its data is null, the list ends up holding only two
                        // empty strings.
                        model?.data?.let {
                            uploadPath.add(it.fileId)
                        }
                        // A PDF has no bitmap preview, so a fixed PDF icon marks that the upload
                        // succeeded.
                        findViewById<ImageView>(R.id.ivUpload).setImageResource(R.mipmap.xg_iv_upload_pdf)
                    }

                    override fun onError(e: EXNetError) {
                        onNetError(e)
                    }
                })
            }
        }

    }

}
