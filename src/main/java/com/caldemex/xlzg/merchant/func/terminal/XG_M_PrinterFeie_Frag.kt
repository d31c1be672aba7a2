/*
 * Form fragment that binds a cloud printer, given by its serial and secret, to the terminal whose
 * serial arrives in the fragment arguments. initView builds the copies picker, and initEvent then
 * wires the copies row to it. The add button opens a confirmation dialog. Confirming runs bind,
 * which checks the form, builds the request and sends it. Scanning a code fills the serial and
 * secret fields through onActivityResult. After a successful bind, a StopEvent is posted and the
 * host activity finishes.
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

import kotlinx.android.synthetic.main.xg_merchant_order_printer_activity_feie_frag.*

class XG_M_PrinterFeie_Frag: XG_Base_Frag(){

    // Read once from the "intent_terminal_sn" argument. It is null when there are no arguments or
    // the key is missing, and bind rejects that as an incomplete form.
    val snNo: String? by lazy {
        arguments?.getString("intent_terminal_sn")
    }

    private lateinit var activityDialog: CommonSelectPopUtil<String>
    // Copies per print, set to 1 to 3 by the picker. Zero means nothing has been picked yet, and
    // bind turns it into 1 before sending.
    private var count = 0
    // Entry order matters, because onConfirm turns an entry's index into the copy count, so the
    // first entry means one copy.
    private val countList = arrayListOf("一联：每次打印一张签购单", "二联：每次打印两张签购单", "三联：每次打印三张签购单")

    override fun initEvent() {
        cl_count.setOnClickListener {
            // The picker is created in initView; until it exists, a tap on the row does nothing.
            if (::activityDialog.isInitialized) {
                activityDialog.show(activity?.window?.decorView)
            }
        }
        btn.text = "增加"
        btn.setOnClickListener {
            val r = CommonRemindDialogUtil(activity)
            r.setTitle("绑定打印设备")
            // This dialog only confirms the action; the checks live in bind, so an incomplete form
            // still reaches this point.
            r.setContent("确定要将SN为${etPrinterSn.text}打印设备与终端号${snNo}的关联吗?\n\n关联后${etPrinterSn.text}打印设备将打印${snNo}终端的交易小票。")
            r.setCancelButton(getString(com.caldemex.xlzg.R.string.payoutdialog_content_btn), {
                r.dismiss()
            })
            r.setConfirmAction(getString(com.caldemex.xlzg.R.string.payoutdialog_title_btn), {
                r.dismiss()
                // The dialog is dismissed first, so it is gone before bind may show a toast or a
                // failure dialog.
                bind()
            })
            r.show(activity?.window?.decorView)
        }
        // Both scan entry points use request code 1005, the code that onActivityResult matches.
        etPrinterSn.iv_tabIcon.setOnClickListener {
            //扫描条形码
            startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
        }
        ivAddPrinter.setOnClickListener {
            //扫描条形码
            startActivityForResult(XG_M_ScanPosCode_Ac::class.java, 1005)
        }
    }

    //绑定云打印
    fun bind() {
        // Terminal serial, printer secret and printer serial must all be non-empty; the display
        // name may be empty.
        if (TextUtils.isEmpty(snNo) || TextUtils.isEmpty(etPrinterSecret.text.toString()) || TextUtils.isEmpty(etPrinterSn.text.toString())) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        // At least one of the three name switches must be on; the QR code switch does not count
        // for this rule.
        if (!sw_merchantName.isChecked && !sw_storeName.isChecked && !sw_terminalName.isChecked) {
            val r = CommonRemindDialogUtil(activity)
            r.setTitle("")
            r.setIcon(activity?.getDrawable(R.drawable.common_ico_warning))
            r.setContentStyled("操作失败", true)
            r.setContentSecond("失败原因：商户名称、店铺名称、终端展示名称至少需要打印一个")
            r.setCancelButton(null, null)
            r.setConfirmAction("确定", { it.dismiss() })
            r.show(activity?.window?.decorView)
            return
        }
        val p = XG_M_BindPrinter_Req()
        p.run {
            this.snNo = this@XG_M_PrinterFeie_Frag.snNo
            this.displayName = etPrinterName.text.toString()
            this.printerKey = etPrinterSecret.text.toString()
            this.printerNo = this@XG_M_PrinterFeie_Frag.etPrinterSn.text.toString()
            // Writing 1 back to the field means later calls also send 1 until the user picks a
            // value.
            if (count == 0) {
                count = 1
            }
            this.printTimes = count
            // Each switch becomes the name string of an ActiveStateEnum constant; for example, a
            // checked switch sends ENABLE's name.
            val stateEnable = XG_Constant.ActiveStateEnum.ENABLE.name
            val stateUnenable = XG_Constant.ActiveStateEnum.UNENABLE.name
            this.merchantNameShowFlag = if(sw_merchantName.isChecked) stateEnable else stateUnenable
            this.storeNameShowFlag = if(sw_storeName.isChecked) stateEnable else stateUnenable
            this.terminalNameShowFlag = if(sw_terminalName.isChecked) stateEnable else stateUnenable
            this.showQRCodeFlag = if(sw_qrcodeName.isChecked) stateEnable else stateUnenable
            this.printerType = XG_Constant.PrinterType.FEIE.name
        }
        // On success, the confirm button of the message dialog posts StopEvent, then finishes the
        // activity. Errors are passed to the base class's onNetError.
        XG_HttpService.m_bindPrinter(p, this, object : NetCallback<XG_M_BindPrinter_Model>() {
            override fun onSuccess(t: XG_M_BindPrinter_Model?) {
                val md = MessageDialog(activity, true, "")
                md.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                    DebouncedEventBus.getInstance().postEvent(StopEvent())
                    dialog.dismiss()
                    activity?.finish()
                })
                md.show2()
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }

    override fun initData() {
    }

    override fun initView(v: View) {
        activityDialog =
            CommonSelectPopUtil(activity, "打印签购单联数", countList, object : CommonSelectPopUtil.SelectListener<String> {
                override fun onConfirm(item: String) {
                    // Example: picking the second entry gives index 1, so count becomes 2.
                    count = countList.indexOf(item) + 1
                    // Only the first two characters of the entry are shown, the copies label
                    // before the colon.
                    tv_count.text = item.substring(0, 2)

                }

                override fun bind(v: TextView?, item: String) {
                    v?.text = item
                }

            })
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_merchant_order_printer_activity_feie_frag
    }

    //处理扫码结果：打印设备SN，或“SN:密钥”
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled scans are ignored.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            // A null, missing or empty result leaves both fields as they were.
            if (data != null && data.hasExtra("result") && data.getStringExtra("result") != null
                && !"".equals(data.getStringExtra("result"), true)) {
                var result: String? = data.getStringExtra("result")
                if (result != null) {
                    // The result is split on every colon; the first part goes to the serial and
                    // the second to the secret. For example, "A:B:C" fills A and B and drops C.
                    // Without a colon, the whole string becomes the serial.
                    if (result.contains(":")) {
                        var result_list = result.split(":")
                        if (result_list.size >= 2) {
                            etPrinterSn.xx_right.setText(result_list[0])
                            etPrinterSecret.xx_right.setText(result_list[1])
                        } else {
                            etPrinterSn.xx_right.setText(result_list[0])
                        }
                    } else {
                        etPrinterSn.xx_right.setText(result)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
