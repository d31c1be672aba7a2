/*
 * Binds a printer of type XINYE to the terminal whose SN comes in the fragment arguments. The user
 * picks the number of receipt copies in a popup and fills the printer SN by scanning, which
 * returns through onActivityResult. Tapping the button opens a confirmation dialog, and confirming
 * calls bind(). bind() checks the input, sends the request, and on success finishes the host
 * activity. The nested listener classes keep a reference to the fragment, and bind() reads the
 * shared fields count and snNo.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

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

class XG_M_PrinterXinye_Frag : XG_Base_Frag() {
    /**
     * Read once, on first access, from the argument "intent_terminal_sn". It is null when there
     * are no arguments or the key is missing.
     */
    private val snNo: String? by lazy {
        arguments?.getString("intent_terminal_sn")
    }

    /**
     * The order matters: an item's index plus one is the copy count sent to the server.
     */
    private val countList = listOf(
        "一联：每次打印一张签购单",
        "二联：每次打印两张签购单",
        "三联：每次打印三张签购单"
    )

    private var activityDialog: CommonSelectPopUtil<String>? = null
    /**
     * Stays 0 until the user confirms a choice in the popup; bind() treats 0 as one copy.
     */
    private var count = 0

    override fun getLayoutResourceId(): Int = R.layout.xg_frag_printer_xinye_input

    override fun initData() {

    }

    override fun initView(view: View) {
        // The popup is built once per view and reused by the cl_count click handler.
        activityDialog = CommonSelectPopUtil(activity, "打印签购单联数", countList, object :
            CommonSelectPopUtil.SelectListener<String> {
            override fun onConfirm(selectItem: String) {
                // The chosen index maps to a count, e.g. picking the second item gives 1 + 1 = 2.
                count = countList.indexOf(selectItem) + 1
                // Shows only the first two characters of the chosen label, e.g. "二联".
                requireView().findViewById<TextView>(R.id.tv_count).text =
                    selectItem.substring(0, 2)
            }

            override fun bind(view: TextView?, item: String) {
                view?.text = item
            }
        })
    }

    override fun initEvent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_count).setOnClickListener {
            activityDialog?.show(activity?.window?.decorView)
        }
        // Request code 1005 must match the check in onActivityResult, or the scanned SN is
        // ignored.
        requireView().findViewById<XX_LineWithEditView>(R.id.etPrinterSn).setOnClickListener {
            startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
        }
        requireView().findViewById<TextView>(R.id.btn).text = "增加"
        requireView().findViewById<TextView>(R.id.btn).setOnClickListener(BindPrinterClickListener(this))
    }

    /**
     * A stateless object, so one instance serves every failure dialog; it dismisses the dialog it
     * is given.
     */
    private object DismissClickListener : CommonRemindDialogUtil.ClickListener {
        override fun onClick(v: CommonRemindDialogUtil) {
            v.dismiss()
        }
    }

    /**
     * This class is nested, not inner, so it holds the fragment explicitly; the confirm listener
     * reaches bind() through this reference.
     */
    class BindPrinterClickListener(private val fragment: XG_M_PrinterXinye_Frag) : View.OnClickListener {
        override fun onClick(v: View?) {
            val printBindDialog = CommonRemindDialogUtil(fragment.activity)
            printBindDialog.setTitle("绑定打印设备")
            // The SN is read from the view at click time, so the dialog shows whatever was scanned
            // or typed last.
            printBindDialog.setContent(
                "确定要将SN为${fragment.requireView().findViewById<XX_LineWithEditView>(R.id.etPrinterSn).text}打印设备与" +
                        "终端号${fragment.snNo}的关联吗?" +
                        "\n\n关联后${fragment.requireView().findViewById<XX_LineWithEditView>(R.id.etPrinterSn).text}打印设备将打印" +
                        "${fragment.snNo}终端的交易小票。"
            )
            printBindDialog.setCancelButton(
                fragment.getString(R.string.xg_m_printer_center_cancel),
                CancelConfirmListener(printBindDialog)
            )
            printBindDialog.setConfirmAction(
                fragment.getString(R.string.xg_m_printer_center_confirm),
                BindConfirmListener(printBindDialog, this@BindPrinterClickListener)
            )
            printBindDialog.show(fragment.activity?.window?.decorView)
        }

        class CancelConfirmListener(private val dialog: CommonRemindDialogUtil) :
            CommonRemindDialogUtil.ClickListener {
            override fun onClick(v: CommonRemindDialogUtil?) {
                dialog.dismiss()
            }
        }

        class BindConfirmListener(
            private val dialog: CommonRemindDialogUtil,
            private val parent: BindPrinterClickListener
        ) : CommonRemindDialogUtil.ClickListener {
            override fun onClick(v: CommonRemindDialogUtil?) {
                dialog.dismiss()
                // The dialog is dismissed before the request starts, so the result dialog does not
                // open on top of it.
                parent.fragment.bind()
            }
        }
    }

    /**
     * The request is sent only when a printer SN is present and at least one of the three name
     * switches is on.
     */
    private fun bind() {
        var etPrinterSn = requireView().findViewById<XX_LineWithEditView>(R.id.etPrinterSn)
        // Checks the printer SN first, so an empty SN only shows a toast and skips the switch
        // check.
        if (TextUtils.isEmpty(etPrinterSn.text.toString())) {
            CustomToast.showToast("请选择扫码支付打印机")
            return
        }
        // 商户名称、店铺名称、终端展示名称中至少有一个需要打印
        val merchantSwitch = requireView().findViewById<Switch>(R.id.sw_merchantName)
        val storeSwitch = requireView().findViewById<Switch>(R.id.sw_storeName)
        val terminalSwitch = requireView().findViewById<Switch>(R.id.sw_terminalName)

        // The QR-code switch is not part of this check; it only sets showQRCodeFlag.
        if (merchantSwitch.isChecked || storeSwitch.isChecked || terminalSwitch.isChecked) {
            val req = XG_M_BindPrinter_Req()
            req.snNo = snNo
            req.displayName = requireView().findViewById<XX_LineWithEditView>(R.id.etPrinterName).text.toString()
            req.printerNo = etPrinterSn.text.toString()
            // Covers the case where the popup was never confirmed, so printTimes is never 0.
            if (count == 0) {
                count = 1
            }
            req.printTimes = count

            // Each flag is the name of the enum constant (ENABLE or UNENABLE), not a boolean.
            val merchantFlag = if (merchantSwitch.isChecked) XG_Constant.ActiveStateEnum.ENABLE.name else XG_Constant.ActiveStateEnum.UNENABLE.name
            val storeFlag = if (storeSwitch.isChecked) XG_Constant.ActiveStateEnum.ENABLE.name else XG_Constant.ActiveStateEnum.UNENABLE.name
            val terminalFlag = if (terminalSwitch.isChecked) XG_Constant.ActiveStateEnum.ENABLE.name else XG_Constant.ActiveStateEnum.UNENABLE.name
            req.merchantNameShowFlag = merchantFlag
            req.storeNameShowFlag = storeFlag
            req.terminalNameShowFlag = terminalFlag

            val qrCodeSwitch = requireView().findViewById<Switch>(R.id.sw_qrcodeName)
            val qrCodeFlag = if (qrCodeSwitch.isChecked) XG_Constant.ActiveStateEnum.ENABLE.name else XG_Constant.ActiveStateEnum.UNENABLE.name
            req.showQRCodeFlag = qrCodeFlag
            req.printerType = XG_Constant.PrinterType.XINYE.name
            XG_HttpService.m_bindPrinter(req, this, object : NetCallback<XG_M_BindPrinter_Model>() {
                override fun onSuccess(data: XG_M_BindPrinter_Model?) {
                    val dialog = MessageDialog(activity, true, "")
                    dialog.setConfirmButton(object : DialogInterface.OnClickListener {
                        override fun onClick(v: DialogInterface?, which: Int) {
                            // Posts StopEvent before finishing the activity, so that subscribers
                            // hear of the bind first.
                            DebouncedEventBus.getInstance().postEvent(StopEvent())
                            v?.dismiss()
                            activity?.finish()
                        }
                    })
                    dialog.show2()
                }

                override fun onError(err: EXNetError?) {
                    // Error handling is passed to the base class; the form stays open so the user
                    // can try again.
                    onNetError(err)
                }
            })
        } else {
            // Shown only when all three name switches are off; the request is not sent.
            val failDialog = CommonRemindDialogUtil(activity)
            failDialog.setTitle("")
            failDialog.setIcon(activity?.getDrawable(R.drawable.xg_operation_fail))
            failDialog.setContentStyled("操作失败", true)
            failDialog.setContentSecond("失败原因：商户名称、店铺名称、终端展示名称" + "至少需要打印一个")
            failDialog.setCancelButton(null, null)
            failDialog.setConfirmAction("确定", DismissClickListener)
            failDialog.show(activity?.window?.decorView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Only a successful scan with request code 1005 fills the field; a cancelled scan
            // leaves the old SN.
            if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
                val result = it.getStringExtra("result")
                // Writes to the inner xx_right field; bind() and the dialog then read it back
                // through etPrinterSn.text.
                requireView().findViewById<XX_LineWithEditView>(R.id.etPrinterSn).xx_right.setText(result)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
