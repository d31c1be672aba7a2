/*
 * Lists the POS terminals bound to one parent terminal and lets the user bind another, unbind one,
 * or switch a terminal's automatic receipt printing. The parent terminal arrives as an intent
 * extra; loadItemData sends its snNo to the server, fills the header views from terminalInfo,
 * appends bindPosTerminals to itemList and notifies the adapter, whose count and bind callbacks
 * read itemList. Each row's buttons open a confirmation dialog before calling unBind or
 * setPosPrintOpen. A successful change, or a LoadEvent from the event bus, calls refreshData,
 * which clears itemList before reloading so rows are replaced rather than added twice.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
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
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.LoadEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryBoundPos_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SetPosOpenPrintFlag_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_UnBindPos_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPosList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_UnBindPos_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_PosTerminal_Ac : XG_BasePageList_Ac() {
    /**
     * Backs the adapter. loadItemData only appends to it and refreshData is what empties it, so a
     * reload that skips refreshData doubles every row.
     */
    val itemList : MutableList< XG_M_QueryPosList_Model.PosTerminalBean> = ArrayList()
    /**
     * The parent terminal. Every use goes through ?., so a missing extra leaves snNo null in the
     * requests.
     */
    var sn: XG_M_TerminalDetail_Model.Data? =null
    override fun initView() {
        // Read before super.initView(), so sn is already set if the base setup starts a load.
        sn = intent.getSerializableExtra("intent_terminal_sn") as  XG_M_TerminalDetail_Model.Data?
        super.initView()
        findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
        findViewById<TextView>(R.id.btn).text="增加"

        // The add button opens the bind screen for the same parent terminal. The list is rebuilt
        // on return only through a LoadEvent or refreshData.
        findViewById<TextView>(R.id.btn).setOnClickListener {
           startActivity(XG_M_BindPos_Ac.createIntent(this,sn))
        }
    }

    override fun onBindPagingViewHolder(
        holder: RecyclerView.ViewHolder?,
        indexPath: EXSectionAdapter.IndexPath?
    ) {
        // A null indexPath leaves the holder unchanged. Because there is one section, row is a
        // direct index into itemList.
        if (indexPath != null) {
            val position = indexPath.row
            (holder as ItemViewHolder).update(itemList[position])
        }
    }

    override fun onCreatePagingViewHolderInSection(
        group: ViewGroup?,
        section: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val inflate = LayoutInflater.from(this).inflate(R.layout.xg_m_merchant_pos_terminal_item, group, false)
        return  ItemViewHolder(inflate)
    }

    override fun getPagingItemCountInSection(section: Int): Int  = itemList.size

    override fun getLayoutResourceId(): Int  = R.layout.xg_base_page_list

    override fun getPagingSectionCount(): Int  = 1

    override fun loadItemData() {
        val request = XG_M_QueryBoundPos_Req()
        request.snNo = sn?.snNo
        // Network callback for the bound-terminal query. Both the header and the list are filled
        // from the same response.
        XG_HttpService.m_queryBoundPos(request, this, object : NetCallback< XG_M_QueryPosList_Model>() {
            override fun onSuccess(data: XG_M_QueryPosList_Model?) {
                data?.run {
                    data.data?.run {
                        // Writes the parent's snNo into xg_center_02. setPosPrintOpen later reads
                        // it back from that view, so print toggles depend on this header being
                        // loaded.
                        terminalInfo?.run {
                            ImageLoader.getInstance().loadImage( this@XG_M_PosTerminal_Ac,findViewById(R.id.xg_left),iconUrl)
                            findViewById<TextView>(R.id.xg_center_01).text=terminalShowName
                            findViewById<TextView>(R.id.xg_center_02).text=snNo
                        }
                        bindPosTerminals?.run {
                            itemList.addAll(this)
                        }
                        // Checked after the append, so the empty state shows only when the server
                        // sent no rows and itemList was already empty. If data or data.data is
                        // null, none of this block runs and the adapter is not notified.
                        if (itemList.isEmpty()){
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        mMainAdapter.notifyDataSetChanged()
                    }
                }

            }

            // Errors go to the base class handler. itemList keeps whatever it held, which after a
            // refresh is empty.
            override fun onError(error: EXNetError?) {
                onNetError(error)
            }

        })
    }

    /**
     * Stateless singletons that only dismiss the dialog. They hold no reference to the activity
     * and can be shared by every dialog.
     */
    object UnBindSuccessDismiss :  DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, button: Int) {
            dialog?.dismiss()
        }
    }


    object UnBindErrorDismiss :  DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, button: Int) {
            dialog?.dismiss()
        }
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Sends the row's snNo as posSnNo and the parent's snNo as snNo. On success the list
         * reloads and a success dialog with an empty message appears. On failure the server's
         * error info is shown and the list is left as it was.
         */
        fun unBind(it: XG_M_QueryPosList_Model.PosTerminalBean) {
            var request = XG_M_UnBindPos_Req()
            request.posSnNo = it.snNo
            request.snNo = sn?.snNo
            XG_HttpService.m_unBindPos(request,this@XG_M_PosTerminal_Ac,object : NetCallback< XG_M_UnBindPos_Model>() {
                override fun onSuccess(data:  XG_M_UnBindPos_Model?) {
                    this@XG_M_PosTerminal_Ac.refreshData()
                    MessageDialog(this@XG_M_PosTerminal_Ac, true, "").run {
                        setConfirmButton( UnBindSuccessDismiss)
                        show2()
                    }
                }

                override fun onError(error: EXNetError?) {
                    MessageDialog(this@XG_M_PosTerminal_Ac, false, error?.info).run {
                        setConfirmButton( UnBindErrorDismiss)
                        show2()
                    }
                }

            }
            )
        }


        fun setPosPrintOpen(it: XG_M_QueryPosList_Model.PosTerminalBean,isPrintOpen : Boolean) {
            var request = XG_M_SetPosOpenPrintFlag_Req()
            // The parent snNo comes from the header text rather than from sn, so it matches what
            // the last successful load displayed.
            request.snNo = this@XG_M_PosTerminal_Ac.findViewById<TextView>(R.id.xg_center_02).text.toString()
            request.posSnNo = it.snNo
            // The flag sent is the opposite of the current state. For example, isPrintOpen true
            // (the server said ENABLE) sends UNENABLE, and false sends ENABLE.
            request.printFlag = if(isPrintOpen)XG_Constant.ActiveStateEnum.UNENABLE.name else XG_Constant.ActiveStateEnum.ENABLE.name
            XG_HttpService.m_setPosTerminalPrintFlag(request,this@XG_M_PosTerminal_Ac,object : NetCallback<XG_Base_Model<*>>() {
                override fun onSuccess(data: XG_Base_Model<*>?) {
                    this@XG_M_PosTerminal_Ac.refreshData()
                    MessageDialog(this@XG_M_PosTerminal_Ac, true, "").run {
                        setConfirmButton(PrintFlagSuccessDismiss)
                        show2()
                    }
                }

                override fun onError(error: EXNetError?) {
                    MessageDialog(this@XG_M_PosTerminal_Ac, false, error?.info).run {
                        setConfirmButton(PrintFlagErrorDismiss)
                        show2()
                    }
                }

            })
        }
        /**
         * Runs on every bind and replaces the click listeners each time, so the closures always
         * capture the terminal now shown in this row.
         */
        fun update(terminal: XG_M_QueryPosList_Model.PosTerminalBean) {
            ImageLoader.getInstance().loadImageWithPlaceholder(this@XG_M_PosTerminal_Ac,itemView.findViewById(R.id.ivPos),terminal.iconUrl,R.mipmap.merchant_home_title_bg)
            itemView.findViewById<TextView>(R.id.tvPosName).text=terminal.terminalShowName
            itemView.findViewById<TextView>(R.id.tvSnNo).text=terminal.snNo
            itemView.findViewById<TextView>(R.id.tvCancel).setOnClickListener{
                CommonRemindDialogUtil(this@XG_M_PosTerminal_Ac).run {
                    setTitle("解绑Pos")
                    // The message names both the parent snNo and this row's snNo.
                    setContent("确定要取消SN为${this@XG_M_PosTerminal_Ac.sn?.snNo}设备与${terminal.snNo}POS终端的关联关系吗？\n取消关联后${terminal.snNo}POS终端将不能展示${this@XG_M_PosTerminal_Ac.sn?.snNo}终端的交易。")
                    setCancelButton(resources.getString(R.string.cancelButtonText), CancelRemindCallback)
                    setConfirmAction(resources.getString(R.string.sureButtonText),object :
                        CommonRemindDialogUtil.ClickListener{
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            // The confirmation dialog closes before the request starts. The result
                            // then appears in a separate MessageDialog.
                            dialog.dismiss()
                            unBind(terminal)
                        }

                    })
                    show(window.decorView)
                }
            }
            // Compares case-insensitively with the constant name ENABLE. For example, "enable"
            // gives true and the label reads 关闭打印, while null or any other value gives false and
            // the label reads 开启打印.
            var isPrintOpen = XG_Constant.ActiveStateEnum.ENABLE.name.equals(terminal.printOpenFlag,true)
            itemView.findViewById<TextView>(R.id.tvOpenPrint).text=if(isPrintOpen)"关闭打印" else "开启打印"
            itemView.findViewById<TextView>(R.id.tvOpenPrint).setOnClickListener {
                CommonRemindDialogUtil(this@XG_M_PosTerminal_Ac).run {
                    // The dialog title repeats the button's current label, so it matches the
                    // action the user tapped.
                    setTitle(itemView.findViewById<TextView>(R.id.tvOpenPrint).text.toString())
                    setContent("确定要${if (isPrintOpen)"关闭" else "开启"}SN为\n${terminal.snNo}POS终端自动打印小票吗？")
                    setCancelButton(resources.getString(R.string.cancelButtonText), PrintCancelRemindCallback)
                    setConfirmAction(resources.getString(R.string.sureButtonText),object :
                        CommonRemindDialogUtil.ClickListener{
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            dialog.dismiss()
                            // Passes the state captured at bind time. After a successful change,
                            // refreshData rebinds the row, so the next toggle uses the server's
                            // new flag.
                            setPosPrintOpen(terminal,isPrintOpen)
                        }

                    })
                    show(window.decorView)
                }
            }
        }

    }

    /**
     * Shared cancel handlers that only close the confirmation dialog, with no request sent.
     */
    object CancelRemindCallback :  CommonRemindDialogUtil.ClickListener{
        override fun onClick(dialog: CommonRemindDialogUtil) {
            dialog.dismiss()
        }
    }

    object PrintCancelRemindCallback :  CommonRemindDialogUtil.ClickListener{
        override fun onClick(dialog: CommonRemindDialogUtil) {
            dialog.dismiss()
        }
    }

    object PrintFlagSuccessDismiss :  DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, button: Int) {
            dialog?.dismiss()
        }
    }


    object PrintFlagErrorDismiss :  DialogInterface.OnClickListener{
        override fun onClick(dialog: DialogInterface?, button: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Clearing must come before loading because loadItemData appends to itemList.
     */
    override fun refreshData() {
        itemList.clear()
        loadItemData()
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread in posting order, so itemList is only
     * cleared and reloaded from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: LoadEvent) {
        refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * The extra key must stay identical to the one initView reads with getSerializableExtra.
         * Passing null data gives a null sn and null snNo values in the requests.
         */
        fun createIntent(context: Context, data: XG_M_TerminalDetail_Model.Data?): Intent {
            val intent = Intent(context, XG_M_PosTerminal_Ac::class.java)
            intent.putExtra("intent_terminal_sn", data)
            return intent
        }



    }


}
