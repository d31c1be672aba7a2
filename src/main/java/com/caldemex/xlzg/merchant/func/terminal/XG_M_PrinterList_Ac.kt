/*
 * Shows the printers bound to one terminal, identified by a serial number from the launch intent,
 * as a single-section paged list, and lets the user add a binding or remove one. loadItemData
 * fetches the terminal header and its printers and appends them to itemList, which the adapter
 * callbacks read by row. refreshData clears itemList and resets the adapter page before reloading,
 * because loading only ever appends. Unbinding goes through a confirmation dialog, then a network
 * request, then a success dialog whose confirm button refreshes the list. A StopEvent delivered on
 * the event bus also refreshes it.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.envbus.event.StopEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PrinterList_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UnbindPrinter_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PrinterList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UnbindPrinter_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_PrinterList_Ac : XG_BasePageList_Ac() {

    /**
     * Both extras are read lazily, using the keys that createIntent writes, and are null if
     * absent. The serial is the key for the list request and is also forwarded to the bind screen.
     */
    private val snNo by lazy { intent.getStringExtra("intent_terminal_sn") }
    private val storeName by lazy {  intent.getStringExtra("intent_store_name") }

    /**
     * Only loadItemData adds to this list and only refreshData empties it, so a load without a
     * prior clear would show each printer twice.
     */
    private val itemList = mutableListOf<XG_M_PrinterList_Model.PrinterBean>()


    override fun getLayoutResourceId(): Int = R.layout.xg__m__printer_list__ac

    override fun initView() {
        super.initView()
        val tv = findViewById<TextView>(R.id.btn)
        tv.text = "增加"
        // Opens the bind screen for the same terminal serial and store name; this screen refreshes
        // only through refreshData, such as via StopEvent.
        findViewById<TextView>(R.id.btn).setOnClickListener {
            startActivity(XG_M_BindPrinter_Ac.createIntent(this,snNo,storeName))
        }
    }

    override fun getPagingSectionCount(): Int = 1

    /**
     * With one section, the row count is just the list size, which keeps every row index passed to
     * onBindPagingViewHolder within itemList.
     */
    override fun getPagingItemCountInSection(section: Int): Int = itemList.size

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = ItemViewHolder(LayoutInflater.from(this).inflate(R.layout.xg_item__printer_list, parent, false))

    /**
     * A null indexPath binds nothing; the holder cast relies on onCreatePagingViewHolderInSection
     * always creating ItemViewHolder.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        indexPath?.let {
            val item = itemList[it.row]
            (holder as ItemViewHolder).update(item)
        }

    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun update(data: XG_M_PrinterList_Model.PrinterBean) {
            itemView.findViewById<TextView>(R.id.tvPrinterName).text = data.displayName
            itemView.findViewById<TextView>(R.id.tvSnNo).text = data.printerNo
            itemView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                // The dialog text uses the printer record's own snNo as the terminal number, and
                // confirming passes this same item to requestUnBind.
                showRemindDialog(data.snNo, data,{
                    printer->requestUnBind(printer)
                })
            }
        }

    }

    /**
     * The order matters: clearing after the request starts could drop rows from a response that
     * arrives first.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    /**
     * On success with a non-null body and data, the header views are filled and the printers
     * appended; a null model or data leaves the screen unchanged, and errors go to onNetError.
     */
    override fun loadItemData() {
        val req = XG_M_PrinterList_Req()
        req.snNo = snNo
        XG_HttpService.m_printerList(req, this, object : NetCallback<XG_M_PrinterList_Model>() {
            override fun onSuccess(t: XG_M_PrinterList_Model?) {
                t?.let { t->
                    t.data?.let {
                        ImageLoader.getInstance().loadImage(this@XG_M_PrinterList_Ac,findViewById<ImageView>(R.id.xg_left),it.terminalInfo.iconUrl)
                        findViewById<TextView>(R.id.xg_center_01).text = it.terminalInfo.terminalShowName
                        findViewById<TextView>(R.id.xg_center_02).text = it.terminalInfo.snNo
                        itemList.addAll(it.bindPrinters)
                        // The empty check runs after appending, so a response with zero
                        // bindPrinters on a cleared list, for example, shows the EMPTY_DATA state
                        // while the adapter is still notified.
                        if (itemList.isEmpty()) loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        mMainAdapter.notifyDataSetChanged()
                    }
                }
            }
            override fun onError(netError: EXNetError) {
                onNetError(netError)
            }
        })
    }

    /**
     * Builds the unbind request from four fields of the chosen printer. A success with null data
     * does nothing, and a non-null one only shows a dialog, so the list stays stale until its
     * confirm button runs refreshData.
     */
    fun requestUnBind(data: XG_M_PrinterList_Model.PrinterBean) {
        val unbindReq = XG_M_UnbindPrinter_Req()
        unbindReq.displayName = data.displayName
        unbindReq.printerNo = data.printerNo
        unbindReq.printerKey = data.printerKey
        unbindReq.snNo=data.snNo
        XG_HttpService.m_unbindPrinter(unbindReq,this,object : NetCallback<XG_M_UnbindPrinter_Model>() {
            override fun onSuccess(t: XG_M_UnbindPrinter_Model?) {
                t?.let {model->
                    if (model.data!=null) {
                        var mRemindDialog = MessageDialog(this@XG_M_PrinterList_Ac,true,"")
                        mRemindDialog.setConfirmButton(DialogInterface.OnClickListener { dialog, which ->
                            refreshData()
                            dialog?.dismiss()
                        })
                        mRemindDialog.show2()
                    }
                }
            }
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * MAIN_ORDERED queues the event for the main thread, so the poster is not blocked and
     * refreshData still runs where views may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: StopEvent) {
        refreshData()
    }

    /**
     * Cancel only dismisses. Confirm dismisses first, then calls onConfirm with the same item the
     * dialog describes. The dialog is anchored to the window's decor view.
     */
    private fun showRemindDialog(terminalSn: String?,data:XG_M_PrinterList_Model.PrinterBean,onConfirm:(data:XG_M_PrinterList_Model.PrinterBean)->Unit) {
        val distributingDialog =
            CommonRemindDialogUtil(this)
        distributingDialog.setTitle("解绑打印设备")
        distributingDialog.setContent("确定要取消SN为${data.printerNo}打印设备与终端号${terminalSn}的关联关系吗?\n\n取消关联后${data.printerNo}打印设备将不再打印${terminalSn}终端的交易小票。")
        distributingDialog.setCancelButton(getString(R.string.cancel), object :
            CommonRemindDialogUtil.ClickListener {
            override fun onClick(commonRemindDialog: CommonRemindDialogUtil?) {
                distributingDialog.dismiss()
            }
        })
        distributingDialog.setConfirmAction(getString(R.string.confirm), object :
            CommonRemindDialogUtil.ClickListener {
            override fun onClick(commonRemindDialog: CommonRemindDialogUtil?) {
                distributingDialog.dismiss()
                onConfirm(data)
            }
        })
        distributingDialog.show(window.decorView)
    }

    companion object {
        /**
         * The extra keys must stay identical to the ones read by the snNo and storeName lazies.
         */
        fun createIntent(context: Context?,sn: String?,storeName: String?): Intent {
            return Intent(context, XG_M_PrinterList_Ac::class.java).apply {
                putExtra("intent_terminal_sn",sn)
                putExtra("intent_store_name",storeName)
            }
        }
    }
}
