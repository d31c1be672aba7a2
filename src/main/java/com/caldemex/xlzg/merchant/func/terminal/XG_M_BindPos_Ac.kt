/*
 * Screen that lists the POS devices the server reports as bindable to one terminal, lets the user
 * tick several, and sends them all in one bind request. The terminal detail arrives as a
 * serializable extra set by createIntent and read in initView, and its snNo drives both the list
 * query and the bind request. itemList holds the fetched rows for the single-section adapter.
 * bindPosList holds the chosen device numbers and is shared by the row click handlers, the confirm
 * dialog text and bind(). A successful bind posts a LoadEvent and closes the screen once the user
 * confirms.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.LoadEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BindPos_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryCanBindPos_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BindPos_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPosList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalDetail_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface

import kotlinx.android.extensions.LayoutContainer

class XG_M_BindPos_Ac : XG_BasePageList_Ac()
{
    companion object
    {
        // Builds the launch intent; data may be null, in which case the header fields stay unset
        // and both requests carry a null snNo.
        fun createIntent(context: Context, data: XG_M_TerminalDetail_Model.Data?): Intent
        {
            val intent = Intent(context, XG_M_BindPos_Ac::class.java)
            // This key must match the one read back in initView.
            intent.putExtra("intent_terminal_sn", data)
            return intent
        }
    }

    /**
     * 终端Sn数据
     */
    private var sn: XG_M_TerminalDetail_Model.Data? = null

    /**
     * Pos列表
     */
    private val itemList = mutableListOf<XG_M_QueryPosList_Model.PosTerminalBean>()

    /**
     * 需要绑定的pos
     */
    private val bindPosList = mutableListOf<String>()

    override fun getLayoutResourceId(): Int = R.layout.xg_m_bind_pos_ac

    override fun initEvent()
    {
        super.initEvent()

        // 绑定
        findViewById<TextView>(R.id.btn).setOnClickListener {

            // The confirm dialog and the bind request are only offered once at least one device is
            // ticked.
            if (bindPosList.isEmpty())
            {
                CustomToast.showToast("请先选择绑定终端")
                return@setOnClickListener
            }

            // 绑定记录
            var bindNo:StringBuilder = StringBuilder("")
            // Builds the displayed list; for example, selections A and B give "[A B ]", with a
            // space before the bracket. It is used only in the dialog text and is never sent to
            // the server.
            bindNo.append("[")
            for (s in bindPosList)
            {
                bindNo.append(s)
                bindNo.append(" ")
            }
            bindNo.append("]")

            val util = CommonRemindDialogUtil(this)
            util.setTitle("绑定Pos")
            util.setContent("确定要将SN为${bindNo}POS设备与终端号${sn?.snNo}终端进行关联吗？\n关联后${sn?.snNo}设备将可以查询${bindNo}终端的交易。")
            // Cancel only closes the dialog; bindPosList and the row selections stay as they were.
            util.setCancelButton(resources.getString(R.string.xg_commen_cancel), DismissCallback)
            util.setConfirmAction(resources.getString(R.string.xg_commen_confirm), object : CommonRemindDialogUtil.ClickListener
            {
                override fun onClick(util: CommonRemindDialogUtil)
                {
                    // Dismisses first, then starts the request; the outcome is reported in a
                    // separate MessageDialog.
                    util.dismiss()
                    bind()
                }
            })
            util.show(window.decorView)
        }
    }

    override fun initView()
    {
        // Read before super.initView(), so sn is already set if the base setup starts a load that
        // needs sn.snNo.
        sn = intent.getSerializableExtra("intent_terminal_sn") as XG_M_TerminalDetail_Model.Data?
        super.initView()

        // Fills the header only when a terminal was passed; otherwise the fields keep their layout
        // defaults.
        sn?.run {
            findViewById<XG_TitleTextureView>(R.id.tvSnNo).setContent(snNo)
            findViewById<XG_TitleTextureView>(R.id.tvStoreName).setContent(merchantShopName)
        }

        // loadItemData fetches the whole bindable list in one call with no page parameter, and
        // that goes with clearing this base-list flag.
        mBottomRefresh = false

        // 按钮显示设置
        val btn = findViewById<TextView>(R.id.btn)
        // The label is set in code here; the click handler attached in initEvent opens the bind
        // confirmation.
        btn.text = "增加"
    }

    override fun refreshData()
    {
        // Clears first because loadItemData only appends; without this, a refresh would duplicate
        // every row.
        itemList.clear()
        loadItemData()
    }

    override fun loadItemData()
    {
        val req = XG_M_QueryCanBindPos_Req()
        // Scopes the query to this terminal; a missing sn sends a null snNo.
        req.snNo = sn?.snNo

        XG_HttpService.m_queryCanBindPos(req, this, object : NetCallback<XG_M_QueryPosList_Model>()
        {
            override fun onSuccess(model: XG_M_QueryPosList_Model?)
            {
                // Appends the returned devices; a null model, data or list adds nothing.
                model?.data?.bindPosTerminals?.let {
                    itemList.addAll(it)
                }

                // An empty result switches the base list to its empty-data state, and the adapter
                // is notified either way so cleared rows disappear.
                if (itemList.isEmpty())
                {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError?)
            {
                // Failures are passed to the base class's onNetError.
                onNetError(e)
            }
        })
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder
    {
        val view = LayoutInflater.from(this).inflate(R.layout.xg_m_bind_pos_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?)
    {
        // A null indexPath skips binding. The cast relies on every holder coming from
        // onCreatePagingViewHolderInSection.
        indexPath?.run {
            val item = holder as ItemViewHolder
            // With a single section, row indexes itemList directly.
            val data = itemList[indexPath.row]
            item.update(data)
        }
    }

    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int = itemList.size

    /**
     * Row for one device. It reads and writes the activity's bindPosList, so a selection outlives
     * its view holder.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
    {
        fun update(terminal: XG_M_QueryPosList_Model.PosTerminalBean)
        {
            itemView.findViewById<RadioButton>(R.id.btnSelected).text = "终端号：" + terminal.snNo
            // Restores the selected state from bindPosList, because holders are reused for other
            // rows while scrolling.
            itemView.findViewById<RadioButton>(R.id.btnSelected).isSelected = bindPosList.contains(terminal.snNo)

            // Tapping anywhere on the row flips the radio's selected flag and copies it into
            // bindPosList; the contains checks keep the list free of duplicates.
            itemView.setOnClickListener {
                itemView.findViewById<RadioButton>(R.id.btnSelected).isSelected = !itemView.findViewById<RadioButton>(R.id.btnSelected).isSelected
                if (itemView.findViewById<RadioButton>(R.id.btnSelected).isSelected)
                {
                    itemView.findViewById<RadioButton>(R.id.btnSelected).setTextColor(resources.getColor(R.color.colorWhite))
                    if (!bindPosList.contains(terminal.snNo))
                    {
                        bindPosList.add(terminal.snNo)
                    }
                }
                else
                {
                    itemView.findViewById<RadioButton>(R.id.btnSelected).setTextColor(resources.getColor(R.color.colorTextGray06))
                    if (bindPosList.contains(terminal.snNo))
                    {
                        bindPosList.remove(terminal.snNo)
                    }
                }
            }
        }
    }

    /**
     * 绑定Pos
     */
    private fun bind()
    {
        val req = XG_M_BindPos_Req()
        req.snNo = sn?.snNo
        // The request targets the terminal's snNo and lists the ticked device numbers in the order
        // they were ticked.
        req.posSnNo = bindPosList

        XG_HttpService.m_bindPos(req, this, object : NetCallback<XG_M_BindPos_Model>()
        {
            override fun onSuccess(model: XG_M_BindPos_Model?)
            {
                // Posts a LoadEvent through the debounced bus so listening screens can reload,
                // before the user sees the success dialog.
                DebouncedEventBus.getInstance().postEvent(LoadEvent())
                // The success dialog's confirm action both dismisses it and finishes this screen.
                val d = MessageDialog(this@XG_M_BindPos_Ac, true, "")
                d.setConfirmButton(DialogInterface.OnClickListener { dialogInterface, i ->
                    dialogInterface?.dismiss()
                    finish()
                })
                d.show2()
            }

            override fun onError(e: EXNetError?)
            {
                // On failure, the server's info text is shown and the shared listener only closes
                // the dialog, so the selections remain for another try.
                val d = MessageDialog(this@XG_M_BindPos_Ac, false, e?.info)
                d.setConfirmButton(DialogDismissListener)
                d.show2()
            }
        })
    }
}
