/*
 * Lets the user pick one keyword template, optionally filtered by name, and returns it to the
 * calling screen. Templates load when the page starts and on each search. Each non-empty reply
 * replaces the list and clears the selection. KeywordItemClickListener passes checkbox taps to the
 * inner adapter, which keeps the tapped position. The confirm button uses that position to index
 * keyWordList.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_GetKeywordTemplate_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetKeywordTemplate_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetKeywordTemplate_Model.KeywordTemplate
import kotlinx.android.synthetic.main.xg_m_select_keyword_template_ac.*

/**
 *
 * <pre>
 *     desc   : 选择关键字模板
 * </pre>
 */

class XG_M_SelectKeywordTemplate_Ac : XG_Base_Ac() {
    override fun init() {

    }

    override fun getLayoutResourceId() = R.layout.xg_m_select_keyword_template_ac

    // After each refresh this field and the adapter share one list, so the adapter's selected
    // position indexes this list directly.
    var keyWordList: MutableList<KeywordTemplate> = mutableListOf()
    var adapter: Adapter = Adapter()

    override fun initData() {
        getKeywordList("")
    }

    override fun initEvent() {
        tv_search.setOnClickListener {
            getKeywordList(et_search.text.toString())
        }
        btn.setOnClickListener {
            var itemIndex = adapter.lastClick
            // -1 means no row is chosen: a toast is shown and the page stays open.
            if (itemIndex == -1) {
                CustomToast.showToast("请选择关键字模板")
                return@setOnClickListener
            }
            val intent = Intent()
            val keywordTemplate = keyWordList[itemIndex]
            // The template is returned under "keywordTemplate" with RESULT_OK, and the caller
            // reads it from the result intent.
            intent.putExtra("keywordTemplate", keywordTemplate)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener(KeywordItemClickListener())
    }


    /**
     * 请求接口，获取关键字模板数据
     */
    private fun getKeywordList(param: String) {
        var request = XG_M_GetKeywordTemplate_Req();
        // Blank search text sends no name, so it requests the same unfiltered list as the first
        // load.
        if (param.isNotEmpty()) {
            request.name = param
        }
        XG_HttpService.m_getKeywordTemplateList(request, this, object : NetCallback<XG_M_GetKeywordTemplate_Model>() {
            override fun onSuccess(result: XG_M_GetKeywordTemplate_Model?) {
                result?.data?.list?.let {
                    // A null or empty reply leaves the shown rows and the selection unchanged.
                    if (it.isNotEmpty()) {
                        keyWordList.clear()
                        keyWordList = it
                        // 数据刷新后清除原选中项
                        adapter.lastClick = -1
                        adapter.setNewData(keyWordList)
                    }
                }
            }

            override fun onError(error: EXNetError) {
            }
        })
    }

    // Adapter的初始化和定义
    inner class Adapter : BaseQuickAdapter<KeywordTemplate, BaseViewHolder>(R.layout.xg_item_choose) {
        /**
         * Checked row position, -1 for none. It is reset on each refresh so that, for example,
         * index 4 from an older, longer list cannot point past a new 3-row list.
         */
        var lastClick = -1;
        override fun convert(helper: BaseViewHolder?, item: KeywordTemplate?) {
            helper?.setText(R.id.choose_cb, item?.name)
            helper?.addOnClickListener(R.id.choose_cb)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Runs after convert has set the text. Only the row at position == lastClick is
            // checked, so with -1 every box is unchecked.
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
            // A full rebind unchecks the previous row as the new one is checked.
            notifyDataSetChanged()
        }
    }
}
