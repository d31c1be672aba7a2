/*
 * Binds a printer, picked from a separate selection screen, to the terminal whose SN arrives in
 * the fragment arguments, using the YILIANYUN printer type. The user picks a copy count from a
 * popup and a printer from the selection screen. Those results are stored in count and k8SnNo, and
 * bind() later reads them. The action button first asks for confirmation. Only then does bind()
 * validate the form and send the request, and on success it posts a StopEvent and finishes the
 * host activity.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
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
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SelectK8Printer_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.MessageDialog

class XG_M_PrinterYilianyun_Frag : XG_Base_Frag() {

    /**
     * Null when the fragment has no arguments or the key is absent; the value is then passed
     * through to the dialog text and the request as is.
     */
    private val snNo: String? by lazy {
        arguments?.getString("intent_terminal_sn")
    }

    private lateinit var activityDialog: CommonSelectPopUtil<String>
    /**
     * List position encodes the copy count: index 0 means one copy and index 2 means three, so the
     * order must match the labels.
     */
    private val countList = listOf("一联：每次打印一张签购单", "二联：每次打印两张签购单", "三联：每次打印三张签购单")
    override fun getLayoutResourceId(): Int {
        return R.layout.xlzg_frag_merchant_printer_yilianyun
    }

    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.tv_shopName).text=arguments?.getString("intent_store_name")
        activityDialog = CommonSelectPopUtil(activity, "打印签购单联数", countList, object : CommonSelectPopUtil.SelectListener<String> {
            override fun onConfirm(selectItem: String) {
                // Worked example: picking the third label gives indexOf 2, plus 1, so count
                // becomes 3. The labels are distinct, so indexOf finds the tapped one. The summary
                // shows only the first two characters of the label.
                count = countList.indexOf(selectItem)+1
                requireView().findViewById<TextView>(R.id.tv_count).text = selectItem.substring(0, 2);
            }

            override fun bind(view: TextView?, item: String) {
                view?.text=item
            }
        })
    }

    override fun initData() {

    }

    override fun initEvent() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_count).setOnClickListener {
            // activityDialog is lateinit and assigned in initView, so this check avoids an access
            // error if the click listener fires before that assignment.
            if (this::activityDialog.isInitialized) {
                activityDialog.show(activity?.window?.decorView)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_printer).setOnClickListener {
            // The row and the text field both start the same selection screen with request code 1,
            // which is the code onActivityResult accepts.
            startActivityForResult(XG_M_SelectK8Printer_Ac.newIntent(mActivity,snNo),1)
        }
        requireView().findViewById<EditText>(R.id.et_printer).setOnClickListener {
            startActivityForResult(XG_M_SelectK8Printer_Ac.newIntent(mActivity,snNo),1)
        }
        requireView().findViewById<TextView>(R.id.btn).let {
            it.text="增加"
            it.setOnClickListener {
                var util = CommonRemindDialogUtil(activity)
                util.setTitle("绑定打印设备")
                // The printer text is read when the button is clicked, so the message shows
                // whatever the field holds at that moment.
                var content = "确定要将SN为${requireView().findViewById<EditText>(R.id.et_printer).text}打印设备与终端号$snNo" +
                        "的关联吗?\n\n关联后${requireView().findViewById<EditText>(R.id.et_printer).text}打印设备将打印${snNo}终端的交易小票。"
                util.setContent(content)
                util.setCancelButton(getString(R.string.xg_cancel), object : CommonRemindDialogUtil.ClickListener {
                    override fun onClick(dialog: CommonRemindDialogUtil) {
                        util.dismiss()
                    }

                })
                util.setConfirmAction(getString(R.string.xg_confirm),object : CommonRemindDialogUtil.ClickListener {
                    override fun onClick(dialog: CommonRemindDialogUtil) {
                        util.dismiss()
                        // bind() still runs its own checks, so confirming here does not guarantee
                        // that a request is sent.
                        bind()
                    }
                })
                util.show(activity?.window?.decorView)
            }
        }
    }

    private fun bind() {
        // The check uses the field text, not k8SnNo. An empty field stops here with a toast and no
        // request.
        if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.et_printer).text.toString())) {
            CustomToast.showToast("请选择扫码支付打印机")
            return;
        } else if (!requireView().findViewById<Switch>(R.id.sw_merchantName).isChecked&&
                !requireView().findViewById<Switch>(R.id.sw_storeName).isChecked&&
                !requireView().findViewById<Switch>(R.id.sw_terminalName).isChecked) {
            // at least one of the name lines has to be printed
            val util = CommonRemindDialogUtil(activity)
            util.setTitle("")
            util.setIcon(activity?.getDrawable(R.mipmap.xg_error))
            util.setContentStyled("操作失败", true)
            util.setContentSecond("失败原因：商户名称、店铺名称、终端展示名称至少需要打印一个")
            util.setCancelButton(null, null)
            util.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    dialog.dismiss()
                }
            })
            util.show(this.activity?.window?.decorView)
            return
        } else {
            // k8SnNo may still be null here, in which case the safe calls leave displayName,
            // printerKey and printerNo null.
            var req = XG_M_BindPrinter_Req()
            req.snNo = snNo
            req.displayName = k8SnNo?.displayName
            req.printerKey = k8SnNo?.printerKey
            req.printerNo = k8SnNo?.printerNo
            // count stays 0 until the popup is confirmed, so a user who never opens it gets one
            // copy.
            if (count==0) {
                count = 1
            }
            req.printTimes = count
            // Each switch becomes the name of an ActiveStateEnum constant, ENABLE when checked and
            // UNENABLE otherwise; the same mapping repeats for the next three flags.
            req.merchantNameShowFlag=if (requireView().findViewById<Switch>(R.id.sw_merchantName).isChecked) {
                XG_Constant.ActiveStateEnum.ENABLE.name
            }else{
                XG_Constant.ActiveStateEnum.UNENABLE.name
            }
            req.storeNameShowFlag= if (requireView().findViewById<Switch>(R.id.sw_storeName).isChecked) {
                XG_Constant.ActiveStateEnum.ENABLE.name
            }else{
                XG_Constant.ActiveStateEnum.UNENABLE.name
            }
            req.terminalNameShowFlag=if (requireView().findViewById<Switch>(R.id.sw_terminalName).isChecked) {
                XG_Constant.ActiveStateEnum.ENABLE.name
            }else{
                XG_Constant.ActiveStateEnum.UNENABLE.name
            }
            req.showQRCodeFlag=if (requireView().findViewById<Switch>(R.id.sw_qrcodeName).isChecked) {
                XG_Constant.ActiveStateEnum.ENABLE.name
            }else{
                XG_Constant.ActiveStateEnum.UNENABLE.name
            }
            req.printerType=XG_Constant.PrinterType.YILIANYUN.name
            XG_HttpService.m_bindPrinter(req,this, object : NetCallback<XG_M_BindPrinter_Model>() {
                override fun onSuccess(data: XG_M_BindPrinter_Model?) {
                    var dialog= MessageDialog(activity,true,"")
                    // Confirming the success dialog posts StopEvent, then dismisses the dialog,
                    // then finishes the host activity.
                    dialog.setConfirmButton(DialogInterface.OnClickListener { dialogInterface, _ ->
                        DebouncedEventBus.getInstance().postEvent(StopEvent());
                        dialogInterface.dismiss();
                        activity?.finish()
                    })
                    dialog.show2()
                }

                override fun onError(data: EXNetError?) {
                    // Errors are handed to the base class's onNetError; the form keeps its values
                    // for another attempt.
                    onNetError(data)
                }

            })
        }
    }

    /**
     * Set only from a valid selection result. It is read by bind() to fill the printer fields of
     * the request.
     */
    private var k8SnNo: XG_M_SelectK8Printer_Model.K8SnNo? = null
    /**
     * 0 means no choice has been made yet; valid choices are 1 to 3.
     */
    private var count: Int = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold, so a cancelled selection, a missing result, or any other
        // request code leaves the current choice unchanged.
        if (data!=null&&requestCode==1&&resultCode==Activity.RESULT_OK){
            val serializableExtra = data.getSerializableExtra("k8")
            // A missing extra or an object of another type fails this check, keeping the previous
            // k8SnNo and field text.
            if (serializableExtra is XG_M_SelectK8Printer_Model.K8SnNo){
                k8SnNo=serializableExtra
                requireView().findViewById<EditText>(R.id.et_printer).setText(k8SnNo?.printerNo)
            }
        }
    }
    /**
     * Only delegates to the superclass; the views looked up through requireView() are not kept in
     * fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
