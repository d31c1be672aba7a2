/*
 * After the inherited motion-liveness check succeeds, this activity takes a captured jpg frame
 * from the liveness directory and sends it to the tax face-match endpoint as a Base64 PNG. When
 * the match succeeds, it compresses the same bitmap and uploads it, then opens the withdraw
 * agreement screen with the channel code and the frame's local path. Any network error opens a
 * dialog that either finishes the activity or restarts detection with rebegin. failCount is shared
 * by the retry button and the update-ID-card link: a second retry shows the link, and tapping the
 * link resets the count and opens the ID card update screen.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.ocrlib.motion.MotionLivenessActivity
import com.caldemex.ocrlib.utils.BitmapFileUtils
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TaxFaceMatch_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.FileBitmapUtils
import java.io.File

class XG_A_WithdrawLiveness_Ac : MotionLivenessActivity() {
    /**
     * The lazy extras are read from the launching intent on first access and are null if that
     * extra was not supplied.
     */
    val channelCode by lazy { intent.getStringExtra("CHANNELCODE") }
    val name by lazy { intent.getStringExtra("intent_agent_name") }
    val idcard by lazy { intent.getStringExtra("id") }
    /**
     * This counts the retries chosen in the failure dialog and goes back to zero only when the
     * update-ID-card link is tapped.
     */
    private var failCount = 0


    private fun liveness() {
        val dir = File(BitmapFileUtils.getInteractiveLivenessDir(this))
        // If the directory is missing or cannot be listed, the method returns without sending any
        // request or showing any message.
        if (!dir.exists() || dir.list() == null) {
            return
        }
        val files = dir.list()
        val pirFiles = arrayListOf<String>()
        // Collect the captured liveness frames saved as jpg
        files.forEach {
            // The suffix is taken after the first dot, so "face_1.jpg" yields "jpg" and is kept,
            // while "a.b.jpg" yields "b.jpg" and is skipped; names that begin with a dot are
            // skipped too.
            val prefixIndex = it.indexOf('.')
            if (prefixIndex > 0) {
                val prefix = it.substring(prefixIndex + 1)
                if (prefix == "jpg") {
                    // The directory string and the file name are joined as they are, with no
                    // separator added between them.
                    pirFiles.add(BitmapFileUtils.getInteractiveLivenessDir(this) + it)
                }
            }
        }

        val options = BitmapFactory.Options()
        // With no bitmap to reuse, the decoder allocates a new one.
        options.inBitmap = null
        // Only the first collected jpg is used, in the order File.list returned the names.
        val bitmap = BitmapFactory.decodeFile(pirFiles[0], options)
        // NO_WRAP keeps the Base64 text free of line breaks.
        val facePhoto = Base64.encodeToString(FileBitmapUtils.toPng(bitmap), Base64.NO_WRAP)
        faceMatch(facePhoto, bitmap, pirFiles[0])
    }

    private fun faceMatch(facePhoto: String, bitmap: Bitmap, path: String) {
        val req = XG_A_TaxFaceMatch_Req()
        req.facePhoto = facePhoto
        XG_HttpService.a_taxfaceMatch(req, null, object : NetCallback<XG_Base_Model<*>>(){
            override fun onSuccess(data: XG_Base_Model<*>?) {
                // The response body is not inspected, so a successful call counts as a match; the
                // frame is then compressed with a size argument of 160 and decoded again before
                // upload.
                val bitmapBytes = FileBitmapUtils.compressToSize(bitmap, 160)
                val bmT = FileBitmapUtils.decodeCompressed(bitmapBytes)
                sendUploadImage(bmT, path)
            }

            override fun onError(error: EXNetError) {
                showFailDialog(error.info)
            }

        })
    }


    private fun sendUploadImage(bitmap: Bitmap, path: String) {
        XG_HttpService.uploadBitmap(XG_Constant.FileUsageTypeEnum.OTHER, null, bitmap, object : NetCallback<XG_UpLoadFile_Model>() {
            override fun onSuccess(data: XG_UpLoadFile_Model?) {
                // The upload response is not used, and the agreement screen receives the original
                // frame path instead of the compressed image.
                val intent = XG_A_WithdrawAgreement_Ac.createAgreementIntent(this@XG_A_WithdrawLiveness_Ac, channelCode, path)
                startActivity(intent)
            }

            override fun onError(error: EXNetError) {
                showFailDialog(error.info)
            }
        })
    }

    /**
     * This is the detection callback from MotionLivenessActivity that starts the match and upload
     * chain.
     */
    override fun onDetectSuccess(actionList: String?) {
        liveness()
    }

    private fun showFailDialog(msg: String) {
        val mDialog = CommonRemindDialogUtil(this)
        mDialog.setTitle("")
        mDialog.setContent(msg)
        mDialog.setCancelButton("返回", object : CommonRemindDialogUtil.ClickListener{
            override fun onClick(dialog: CommonRemindDialogUtil?) {
                dialog?.dismiss()
                finish()
            }
        })
        mDialog.setConfirmAction("再试一次", object : CommonRemindDialogUtil.ClickListener{
            override fun onClick(dialog: CommonRemindDialogUtil?) {
                dialog?.dismiss()
                failCount += 1
                // The first retry sets the count to 1 and the second sets it to 2, which shows the
                // link; later retries leave it visible.
                if (failCount >= 2) {
                    tvUpdateIDCard.visibility = View.VISIBLE
                }
                rebegin()
            }
        })
        mDialog.show(window.decorView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips wiring the listener if the layout has no such view.
        tvUpdateIDCard?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                failCount = 0
                tvUpdateIDCard.visibility = View.GONE
                val intent = Intent(this@XG_A_WithdrawLiveness_Ac, XG_A_WithdrawUpdateIdCard_Ac::class.java)
                intent.putExtra("intent_agent_name", name)
                intent.putExtra("id", idcard)
                startActivity(intent)
            }

        })
    }

}
