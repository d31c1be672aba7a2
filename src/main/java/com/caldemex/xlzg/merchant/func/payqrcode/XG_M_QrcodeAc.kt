/*
 * Shows a merchant's payment QR code for one of their terminals and lets them switch terminals or
 * save the code as an image. initView fills the store name from the login cache and requests the
 * terminal QR list. Each successful response replaces terminalList, feeds the same items to
 * terminalDialog, then picks the cached selectSn or else the first entry, and renders it through
 * updateUI. terminalList and selectPosition must stay in step with the dialog's items, because the
 * popup is preselected by index. Downloading asks for storage permissions and then snapshots the
 * clQrcode layout into the gallery.
 */
package com.caldemex.xlzg.merchant.func.payqrcode

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.AndroidUtils
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MakePayQrCode_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MakePayQrCode_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.PermissionRequester
import com.caldemex.xlzg.pub.utils.QrCodeUtil

@Route(path = "/m/payqrcode/withoutamount")
class XG_M_QrcodeAc : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_p_merchant_ac_contact_qrcode
    }

    /**
     * Holds the same items given to terminalDialog, replaced in full on each successful response,
     * so dialog choices can be mapped back to an index here.
     */
    var terminalList: MutableList<XG_M_MakePayQrCode_Model.QrcodeBean> = mutableListOf()

    /**
     * Index into terminalList of the terminal currently shown; stays 0 when the list is empty or
     * no match is found.
     */
    var selectPosition: Int = 0


    /**
     * Built on first use and started with an empty list; real items arrive later through setItems
     * in onSuccess.
     */
    private val terminalDialog: CommonSelectPopUtil<XG_M_MakePayQrCode_Model.QrcodeBean> by lazy {
        CommonSelectPopUtil<XG_M_MakePayQrCode_Model.QrcodeBean>(
            this,
            "选择终端",
            mutableListOf<XG_M_MakePayQrCode_Model.QrcodeBean>(),
            object :
                CommonSelectPopUtil.SelectListener<XG_M_MakePayQrCode_Model.QrcodeBean> {

                // Updates the number label and QR image, then stores snNo in the login cache so
                // that the next response preselects this terminal.
                override fun onConfirm(
                    selectItem: XG_M_MakePayQrCode_Model.QrcodeBean
                ) {
                    val tvSnNO = findViewById<TextView>(R.id.tvSnNO)
                    tvSnNO.text = "NO:${selectItem.snNo}"
                    updateUI(selectItem.qrcodeUrl)
                    XG_Login_Cache.INSTANCE.selectSn = selectItem.snNo
                    // the last matching entry wins
                    terminalList.forEachIndexed { index, qrcodeBean ->
                        if (selectItem.snNo == qrcodeBean.snNo) {
                            selectPosition = index
                        }
                    }
                }

                // Each row reads "snNo-terminalTypeDes", so snNo "123" with terminalTypeDes "T"
                // shows "123-T"; a null TextView is skipped.
                override fun bind(tv: TextView?, item: XG_M_MakePayQrCode_Model.QrcodeBean) {
                    tv?.let {
                        it.text = "${item.snNo}-${item.terminalTypeDes}"
                    }
                }
            })
    }

    override fun init() {

    }

    override fun initView() {
        val model = XG_Login_Cache.INSTANCE.loginMerchantInfo
        model?.storeName?.let {
            val tvStoreName = findViewById<TextView>(R.id.tvStoreName)
            tvStoreName.text = it
        }
        // The store name set above from the cache is later overwritten by shopName from this
        // response.
        sendPayQrCodeRequest()
        val tvChangeSn = findViewById<TextView>(R.id.tvChangeSn)
        tvChangeSn.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Setting the index before showing makes the popup open on the terminal that is
                // currently displayed.
                terminalDialog.select(selectPosition)
                terminalDialog.show(window.decorView)
            }

        })

        var tvDownload = findViewById<TextView>(R.id.tvDownload)
        tvDownload.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // saveQrcode runs from this request only when every listed permission is granted.
                var pers = mutableListOf<String>()
                pers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                pers.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                PermissionRequester.getInstance().requestPermissions(
                    this@XG_M_QrcodeAc, pers,
                    "下载二维码图片需要使用您的存储权限,请问是否同意获取存储权限",
                    object : PermissionRequester.PermissionsCall {
                        override fun onAllGranted() {
                            saveQrcode()
                        }

                    }
                )

            }
        })
    }

    /**
     * The base class's permission-success hook also triggers a save, so a save can follow from
     * either permission path.
     */
    override fun onPermissionSuccess() {
        super.onPermissionSuccess()
        saveQrcode()
    }

    override fun initData() {

    }

    /**
     * Returns the first index whose snNo equals tsn, or -1 when none does; a null tsn matches an
     * entry whose snNo is null.
     */
    private fun containSelectSn(tsn: String?, list: List<XG_M_MakePayQrCode_Model.QrcodeBean>): Int {
        list.forEachIndexed { index, qrcodeBean ->
            if (tsn == qrcodeBean.snNo) {
                return index
            }
        }
        return -1
    }

    private fun saveQrcode() {
        // The bitmap is sized to the container's measured size, and the container then draws
        // itself into it, so the saved image matches the on-screen card.
        val width = findViewById<ConstraintLayout>(R.id.clQrcode).measuredWidth
        val height = findViewById<ConstraintLayout>(R.id.clQrcode).measuredHeight

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        findViewById<ConstraintLayout>(R.id.clQrcode).draw(canvas)
        // A false result and a thrown exception both end in a failure toast; only the exception
        // adds its message.
        try {
            if (AndroidUtils.saveBitmapToGallery(bitmap, this, "merchant_qrcode")) {
                showAlert("保存到相册成功，请到手机相册查看{/DCIM/camera/}")
            } else {
                CustomToast.showToast("保存失败")
            }

        } catch (e: Exception) {
            CustomToast.showToast("保存失败：${e.message}")
        }
    }


    private fun sendPayQrCodeRequest() {
        var req = XG_M_MakePayQrCode_Req()
        XG_HttpService.m_makepayqrcode(
            req,
            this,
            object : NetCallback<XG_M_MakePayQrCode_Model>() {

                override fun onSuccess(model: XG_M_MakePayQrCode_Model?) {
                    // A null model or null data is ignored, which leaves the list, the dialog and
                    // the shown code unchanged.
                    model?.let { model ->
                        model.data?.let {
                            terminalList.clear()
                            terminalList.addAll(it.terminalQrList)
                            terminalDialog.setItems(it.terminalQrList)
                            // Example: with a cached selectSn of "B" and entries [A, B],
                            // containSelectSn returns 1, so B is shown and selectPosition is 1.
                            // With "C" cached, or nothing cached, A is shown and selectPosition is
                            // 0.
                            if (!it.terminalQrList.isNullOrEmpty()) {
                                //选择的为空话
                                val tSnNo = XG_Login_Cache.INSTANCE.selectSn
                                if ((tSnNo == null) || tSnNo.isEmpty()) {
                                    //默认显示第一个
                                    val def = it.terminalQrList?.get(0)
                                    def?.let {
                                        var tvSnNO = findViewById<TextView>(R.id.tvSnNO)
                                        tvSnNO.text = "NO:${it.snNo}"
                                        updateUI(it.qrcodeUrl)
                                    }
                                    selectPosition=0
                                } else {
                                    //查找
                                    val i = containSelectSn(tSnNo, it.terminalQrList)
                                    if (i >= 0) {
                                        //找到合适的,展示引用的
                                        val item = it.terminalQrList?.get(i)
                                        item?.let {
                                            var tvSnNO = findViewById<TextView>(R.id.tvSnNO)
                                            tvSnNO.text = "NO:${it.snNo}"
                                            updateUI(it.qrcodeUrl)
                                        }
                                        selectPosition=i
                                    } else {
                                        //显示首个
                                        val def = it.terminalQrList?.get(0)
                                        def?.let {
                                            var tvSnNO = findViewById<TextView>(R.id.tvSnNO)
                                            tvSnNO.text = "NO:${it.snNo}"
                                            updateUI(it.qrcodeUrl)
                                        }
                                        selectPosition=0
                                    }
                                }


                            }
                            // The server's shopName takes precedence over the cached store name.
                            val tvStoryName = findViewById<TextView>(R.id.tvStoreName)
                            tvStoryName.text = it.shopName
                            //二维码为空
                            if (it.terminalQrList.isNullOrEmpty()) {
                                showNoQrCodeDialog()
                            }
                        }
                    }

                }

                // Network failures are handed to the base activity's shared handler.
                override fun onError(error: EXNetError) {
                    onNetError(error)
                }

            }
        )
    }

    /**
     * Shows a notice with no cancel button; confirming it finishes the activity, since there is no
     * code to show.
     */
    private fun showNoQrCodeDialog() {
        var util = CommonRemindDialogUtil(this@XG_M_QrcodeAc)
        util.setTitle(null)
        util.setContent("当前账号无可用的收款码")
        util.setContentSecond("请先绑定以下任意一款终端:立牌、贴纸、4G语音台卡")
        util.setCancelButton(null, null)
        util.setConfirmAction("知道了", object : CommonRemindDialogUtil.ClickListener {
            override fun onClick(util: CommonRemindDialogUtil) {
                finish()
            }

        })
        util.show(window.decorView)
    }

    /**
     * Encodes the URL into a QR bitmap with 200 as the size argument, then hands it to the Glide
     * manager along with the logo resource for display in ivQrcode.
     */
    private fun updateUI(qrcodeurl: String) {

        val bitmap = QrCodeUtil.createQrBitmap(qrcodeurl, 200)
        val ivQrcode = findViewById<ImageView>(R.id.ivQrcode)
        XG_Glide_Mng.INSTANCE.loadImageWithBitmap(this, ivQrcode, bitmap, R.mipmap.xg_icon_logo)

    }

    override fun initEvent() {

    }

}
