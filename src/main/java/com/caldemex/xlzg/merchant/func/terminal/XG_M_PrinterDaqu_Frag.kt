/*
 * Binds a printer to the terminal named by the fragment's snNo argument. The user types or scans
 * the printer serial and key, picks a copy count from a popup, and chooses which names print with
 * switches. A confirmation dialog then calls bind(), which validates the form and sends the
 * request through XG_HttpService. The popup built in initView writes count, which bind() reads
 * later. Scan results come back through onActivityResult under request code 1005 and fill the
 * serial field, and the key field when present.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.StopEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindPrinter_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindPrinter_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.view.XX_LineWithEditView

import kotlinx.android.synthetic.main.xg_m_printer_daqu_add.view.*

/**
 * @desc 绑定大趋打印机
 */
class XG_M_PrinterDaqu_Frag: XG_Base_Frag() {

    // List order matters: the picked item's index plus one becomes count, so the first entry means
    // one copy and the third means three.
    private val countList = listOf("一联：每次打印一张签购单", "二联：每次打印两张签购单", "三联：每次打印三张签购单")
    // Created in initView; while it is still null, the safe call makes a tap on cl_count do
    // nothing.
    private var activityDialog: CommonSelectPopUtil<String>? = null
    // Zero means nothing has been picked yet; bind() sends 1 in that case.
    private var count = 0
    // Read lazily from the fragment arguments and null if the argument is absent, which makes
    // bind() stop with the incomplete-form toast.
    val snNo by lazy { arguments?.getString("intent_terminal_sn") }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_printer_daqu_add

    override fun initData() {

    }

    // Wires the copy-count popup, the bind confirmation, and two scan entry points that share
    // request code 1005.
    override fun initEvent() {
        // 打印联数
        view!!.cl_count.setOnClickListener {
            activityDialog?.show(activity?.window?.decorView)
        }
        // 绑定
        with(view!!.btn) {
            text = "增加"
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val util = CommonRemindDialogUtil(activity)
                    util.setTitle("绑定打印设备")
                    // The qualified this is needed because inside this listener, view names the
                    // onClick parameter rather than the fragment's root view. The text is built at
                    // click time, so it shows the serial typed so far.
                    util.setContent("确定要将SN为${this@XG_M_PrinterDaqu_Frag.view!!.etPrinterSn.text}打印" +
                            "设备与终端号${snNo}的关联吗?\n\n关联后${this@XG_M_PrinterDaqu_Frag.view!!.etPrinterSn.text}" +
                            "打印设备将打印${snNo}终端的交易小票。")
                    util.setCancelButton(getString(2131755141), object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            util.dismiss()
                        }
                    })
                    util.setConfirmAction(getString(2131755145), object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            // bind() runs only from the confirm button; cancel just closes the
                            // dialog.
                            util.dismiss()
                            bind()
                        }
                    })
                    util.show(activity?.window?.decorView)
                }
            })
        }
        // 扫码
        view!!.etPrinterSn.iv_tabIcon.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
            }
        })
        view!!.ivAddPrinter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Same request code as the field icon, so onActivityResult handles both alike.
                startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
            }
        })
    }

    override fun initView(view: View) {

        // 打印联数
        activityDialog = CommonSelectPopUtil(activity, "打印签购单联数", countList, object: CommonSelectPopUtil.SelectListener<String> {
            override fun onConfirm(selectItem: String) {
                // Picking the second entry gives index 1, so count becomes 2; the label shows the
                // first two characters of the entry.
                count = countList.indexOf(selectItem) + 1
                this@XG_M_PrinterDaqu_Frag.view!!.tv_count.text = selectItem.substring(0, 2)
            }
            override fun bind(view: TextView?, item: String) {
                view?.text = item
            }
        })
    }

    // Stops early, with no request, when snNo, key or serial is empty, or when none of the three
    // name switches is on. The QR switch does not satisfy that rule.
    fun bind() {
        if (TextUtils.isEmpty(snNo)
            || TextUtils.isEmpty(view!!.etPrinterSecret.text.toString())
            || TextUtils.isEmpty(view!!.etPrinterSn.text.toString())) {
            CustomToast.showToast("请将信息填写完整")
            return
        }

        // 打印项校验
        if (!view!!.sw_merchantName.isChecked
            && !view!!.sw_storeName.isChecked
            && !view!!.sw_terminalName.isChecked) {
            val util = CommonRemindDialogUtil(activity)
            util.setTitle("")
            util.setIcon(activity?.getDrawable(R.drawable.icon_fail)) // 失败
            util.setContentStyled("操作失败", true)
            util.setContentSecond("失败原因：商户名称、店铺名称、终端展示名称至少需要打印一个")
            util.setCancelButton(null, null)
            // Uses the shared object below, which only dismisses the dialog.
            util.setConfirmAction("确定", DismissCallback)
            util.show(activity?.window?.decorView)
            return
        }

        val entity = XG_M_BindPrinter_Req()
        entity.snNo = snNo
        entity.displayName = view!!.etPrinterName.text.toString()
        entity.printerKey = view!!.etPrinterSecret.text.toString()
        entity.printerNo = view!!.etPrinterSn.text.toString()
        // With no copy count chosen, one copy is sent.
        if (count == 0) {
            count = 1
        }
        entity.printTimes = count
        val enable = XG_Constant.ActiveStateEnum.ENABLE
        val notEnable = XG_Constant.ActiveStateEnum.UNENABLE
        // Each flag carries the enum constant's name string, not a boolean.
        entity.merchantNameShowFlag = if (view!!.sw_merchantName.isChecked) enable.name else notEnable.name
        entity.storeNameShowFlag = if (view!!.sw_storeName.isChecked) enable.name else notEnable.name
        entity.terminalNameShowFlag = if (view!!.sw_terminalName.isChecked) enable.name else notEnable.name
        entity.showQRCodeFlag = if (view!!.sw_qrcodeName.isChecked) enable.name else notEnable.name
        entity.printerType = XG_Constant.PrinterType.DAQU.name

        // On success, confirming the message dialog posts a StopEvent, closes the dialog and
        // finishes the host activity. Errors go to the base class's onNetError.
        XG_HttpService.m_bindPrinter(entity, this, object: NetCallback<XG_M_BindPrinter_Model>() {
            override fun onSuccess(model: XG_M_BindPrinter_Model?) {
                val d = MessageDialog(activity, true, "")
                d.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    DebouncedEventBus.getInstance().postEvent(StopEvent())
                    dialog.dismiss()
                    activity?.finish()
                })
                d.show2()
            }
            override fun onError(backResult: EXNetError?) {
                onNetError(backResult)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // Missing, null or empty scan text leaves the fields unchanged.
            if (data == null || !data.hasExtra("result") || data.getStringExtra("result") == null || "" == data.getStringExtra("result")) {
                return
            }
            data.getStringExtra("result")?.let { str ->
                if (str.contains(":")) {
                    val strs = str.split(":")
                    if (strs.size < 2) {
                        view!!.etPrinterSn.xx_right.setText(strs[0].toString())
                        return@onActivityResult
                    }
                    // With more than one colon, as in "A:B:C", the serial is A, the key is B, and
                    // the rest is dropped.
                    view!!.etPrinterSn.xx_right.setText(strs[0].toString())
                    view!!.etPrinterSecret.xx_right.setText(strs[1].toString())
                } else {
                    view!!.etPrinterSn.xx_right.setText(str)
                }
            }

        }
    }

    // Stateless listener shared by the failure dialog; it closes whichever dialog invokes it.
    object DismissCallback: CommonRemindDialogUtil.ClickListener {
        override fun onClick(util: CommonRemindDialogUtil) {
            util.dismiss()
        }
    }

}
