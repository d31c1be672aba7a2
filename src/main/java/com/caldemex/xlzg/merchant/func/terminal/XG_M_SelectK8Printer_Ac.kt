/*
 * Lets the user pick one scan-to-pay printer for a terminal and returns the choice to the calling
 * screen. The page asks the server for printers when it starts and on each search. Each non-empty
 * reply replaces the shown list and clears the selection. Checkbox taps reach the inner adapter
 * through K8PrinterItemClickListener, which stores the tapped position. The confirm button reads
 * that position and returns the entry at the same index of k8SnNoList.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_QueryK8PrintList_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SelectK8Printer_Model
import kotlinx.android.synthetic.main.xg_m_select_k8printer_ac.*

/**
 *
 * <pre>
 *     desc   : 选择扫码支付打印机
 * </pre>
 */

class XG_M_SelectK8Printer_Ac : XG_Base_Ac() {
    companion object {
        /**
         * 创建打开本页面的Intent，携带终端SN
         */
        fun newIntent(context: Context, snNo: String?): Intent {
            val intent = Intent(context, XG_M_SelectK8Printer_Ac::class.java)
            intent.putExtra("intent_terminal_sn", snNo)
            return intent
        }
    }

    // Read on first use from the extra written by newIntent, and sent in every request; it is null
    // when the page is opened without that extra.
    private val snNo by lazy { intent.getStringExtra("intent_terminal_sn") }

    // After each refresh this field and the adapter hold the same list, so the adapter's selected
    // position indexes this list directly.
    var k8SnNoList: MutableList<XG_M_SelectK8Printer_Model.K8SnNo> = mutableListOf()
    var adapter: Adapter = Adapter()

    override fun init() {

    }

    override fun getLayoutResourceId() = R.layout.xg_m_select_k8printer_ac

    override fun initData() {
        getPrinterList("")
    }

    override fun initEvent() {
        tv_search.setOnClickListener {
            getPrinterList(et_search.text.toString())
        }
        btn.setOnClickListener {
            var itemIndex = adapter.lastClick
            // -1 means no row is chosen, either because none was tapped yet or because a refresh
            // cleared the choice.
            if (itemIndex == -1) {
                CustomToast.showToast("请选择关键字模板")
                return@setOnClickListener
            }
            val intent = Intent()
            val k8SnNo = k8SnNoList[itemIndex]
            intent.putExtra("k8", k8SnNo)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        tv_tips.text = Html.fromHtml("<font color='#FF6102'>注：</font>如未找到想要绑定的扫码支付打印机，请确认打印支付打印机归属的门店")
        recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(K8PrinterItemClickListener())
    }


    /**
     * 请求打印机列表
     */
    private fun getPrinterList(param: String) {
        var request = XG_M_QueryK8PrintList_Req();
        request.snNo = snNo
        // An empty search box leaves queryParam unset, so searching with nothing typed sends the
        // same request as the first load.
        if (param.isNotEmpty()) {
            request.queryParam = param
        }
        XG_HttpService.m_queryK8PrintList(request, this, object : NetCallback<XG_M_SelectK8Printer_Model>() {
            override fun onSuccess(result: XG_M_SelectK8Printer_Model?) {
                result?.data?.k8SnNoList?.let {
                    // A null or empty reply keeps the old rows and selection, so a search with no
                    // hits still shows the previous list.
                    if (it.isNotEmpty()) {
                        k8SnNoList.clear()
                        k8SnNoList = it
                        // 数据刷新后清除原选中项
                        adapter.lastClick = -1
                        adapter.setNewData(k8SnNoList)
                    }
                }
            }

            // A failed request is reported and leaves the current list and selection as they were.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    // Adapter的初始化和定义
    inner class Adapter : BaseQuickAdapter<XG_M_SelectK8Printer_Model.K8SnNo, BaseViewHolder>(
        R.layout.xg_item_choose) {
        /**
         * Position of the checked row, -1 for none. The reset on refresh matters: if a 5-row list
         * shrinks to 3 rows, an old index 4 would point past the new list.
         */
        var lastClick = -1;
        override fun convert(helper: BaseViewHolder?, item: XG_M_SelectK8Printer_Model.K8SnNo?) {
            helper?.setText(R.id.choose_cb, item?.printerNo)
            helper?.addOnClickListener(R.id.choose_cb)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // super binds the text through convert first. Then only the row whose position equals
            // lastClick is checked, so a value of -1 checks none.
            var isSelected: Boolean = when (position) {
                lastClick -> {
                    true
                }
                else -> {
                    false
                }
            }
            holder.setChecked(R.id.choose_cb, isSelected)
            holder.addOnClickListener(R.id.choose_cb)
        }

        fun lastClick(position: Int) {
            lastClick = position
            // Rebinds every row, so the previously checked box is cleared as the new one is
            // checked.
            notifyDataSetChanged()
        }
    }

}
