/*
 * Lets the user pick one terminal from a paged server list limited to the logged-in merchant's
 * number, and returns the chosen terminal to the screen that started it. The caller builds the
 * start intent with newIntent, passing the currently bound serial number. initData reads that
 * number and loads the first page. The search button, and a scan result written into the search
 * box, both run resetData and then loadMoreData again. loadMoreData sends the paging values kept
 * by the base class plus the search text, and passes the rows and the has-next flag to
 * onLoadSuccess. curSnNo is shared by the adapter, which marks the matching row, and by the click
 * handler, which refuses to return that same terminal.
 */
package com.caldemex.xlzg.merchant.func.record

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_PageMemberClerkTerminal_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.net.response.XG_M_PageMemberClerkTerminal_Model

import java.io.Serializable

class XG_M_SelectTerminal_Ac : XG_BaseSwipe_Ac<XG_M_PageMemberClerkTerminal_Model.Terminal>() {

    /**
     * Serial number passed in by the caller. Null or empty means nothing is preselected.
     */
    private var curSnNo: String? = null
    override fun getLayoutResourceId(): Int = R.layout.xg_m_ac_select_terminal

    /**
     * createAdapter hands out the same lazy instance that initEvent attaches the click listener
     * to, so the base list and the listener work on one adapter.
     */
    override fun createAdapter() = terminalAdapter
    private val terminalAdapter by lazy { Adapter() }

    override fun initData() {
        super.initData()
        // Read before the first load so the first page's rows can already show the selected mark.
        curSnNo = intent.getStringExtra(SNNO)
        loadMoreData()
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // The query text is read inside loadMoreData, so whatever is in the search box when
            // the button is tapped is what gets sent.
            resetData()
            loadMoreData()
        }
        this.findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
            val permission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            // Without camera permission this tap only asks for it and returns; the scanner is not
            // opened until a later tap once permission is granted.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA),
                    REQUESTCODE_BIND_POS_PERMISSION_CAMERA
                )
                return@setOnClickListener
            }
            // Request code 1005 is the one matched in onActivityResult.
            startActivityForResult(
                XG_M_ScanPosCode_Ac::class.java, 1005
            )
        }
        //设置子控件点击
        terminalAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (curSnNo.isNullOrEmpty() || !curSnNo.equals(terminalAdapter.data[position]?.snNo, true)) {
                // Only clicks on the child view registered in convert (R.id.litb) reach this code.
                // Picking the terminal that is already selected does nothing and the screen stays
                // open, because the comparison ignores case: with curSnNo "ab12", a row with
                // "AB12" is ignored.
                val intent = Intent()
                // The chosen row goes back under "intent_extra".
                intent.putExtra("intent_extra", terminalAdapter.data[position] as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        findViewById<EXEditText>(R.id.et_searchContent).editText.hint = "输入终端号/终端名称"
        findViewById<ImageView>(R.id.iv_scan).visibility = View.VISIBLE
    }

    override fun loadMoreData() {
        val req = XG_M_PageMemberClerkTerminal_Req()
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        // The merchant number comes from the cached login model, whose data is cast to
        // XG_Login_Model.Data.
        req.merchantNo = (XG_Login_Cache.INSTANCE.loginModel.data as XG_Login_Model.Data).memberBaseInfo.merchantNo
        val content = findViewById<EXEditText>(R.id.et_searchContent).text.toString()
        // An empty search box sends no queryKey, so the merchant's full list comes back.
        if (content.isNotEmpty()) req.queryKey = content
        XG_HttpService.m_pageMemberClerkTerminal(
            req, this,
            object : NetCallback<XG_M_PageMemberClerkTerminal_Model>() {
                override fun onSuccess(t: XG_M_PageMemberClerkTerminal_Model?) {
                    val datas: List<XG_M_PageMemberClerkTerminal_Model.Terminal>? = t?.data?.list
                    // More pages are expected only when the server sends the string "1". A null
                    // response gives a null list and no next page.
                    val hasNext = "1" == t?.data?.hasNext
                    onLoadSuccess(datas, hasNext)
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                    // The error is shown first, then the base class is told the load failed.
                    onLoadFail()
                }
            })
    }

    /**
     * 选择的终端号列表
     */
    inner class Adapter() :
        BaseQuickAdapter<XG_M_PageMemberClerkTerminal_Model.Terminal, BaseViewHolder>(R.layout.xg_m_item_select_terminal) {
        override fun convert(
            helper: BaseViewHolder?,
            item: XG_M_PageMemberClerkTerminal_Model.Terminal?
        ) {
            // With no terminal name, only the serial is shown and the alias view is set to gone.
            // Otherwise the alias is made visible again, which recycled rows need.
            if (item?.terminalName.isNullOrEmpty()) {
                helper?.setText(R.id.tv_posSn, "${item?.snNo}")
                helper?.setGone(R.id.tv_posAlias, false)
            } else {
                helper?.setText(R.id.tv_posSn, "${item?.snNo}")
                helper?.setVisible(R.id.tv_posAlias, true)
                helper?.setText(R.id.tv_posAlias, "${item?.terminalName}")
            }
            val ivSelect = helper?.getView<ImageView>(R.id.iv_select)
            // The view's first drawable is saved once, as a tag, so a recycled row that is no
            // longer the selected one gets its own image back.
            if (ivSelect != null && ivSelect.getTag(R.id.iv_select) == null)
                ivSelect.setTag(R.id.iv_select, arrayOf(ivSelect.drawable))
            // This match is exact and case-sensitive, while the click check ignores case. With
            // curSnNo "ab12", a row with "AB12" is not marked, but tapping it still does nothing.
            if (!curSnNo.isNullOrEmpty() && curSnNo == item?.snNo)
                helper?.setImageDrawable(
                    R.id.iv_select,
                    resources.getDrawable(R.drawable.radio2_chosed_20px)
                )
            else
                ivSelect?.let { it.setImageDrawable((it.getTag(R.id.iv_select) as Array<*>)[0] as Drawable?) }
            // Registers the child view whose clicks go to the listener set in initEvent.
            helper?.addOnClickListener(R.id.litb)

        }
    }

    companion object {
        /**
         * Extra key under which newIntent stores the serial number and initData reads it.
         */
        const val SNNO = "snNo"
        fun newIntent(ctx: Context, snNo: String?): Intent {
            val intent = Intent(ctx, XG_M_SelectTerminal_Ac::class.java)
            intent.putExtra(SNNO, snNo)
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan that carries a "result" extra is used. A cancelled scan leaves
        // the search box and list as they are.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && data != null
            && data.hasExtra("result")
        ) {
            val resultInfo = data.getStringExtra("result");
            if (!resultInfo.isNullOrEmpty() && !resultInfo.equals("", true)) {
                // The scanned code becomes the search text, and the list reloads filtered by it.
                findViewById<EXEditText>(R.id.et_searchContent).setText(resultInfo)
                resetData()
                loadMoreData()
            }
        }
    }

    /**
     * Request code sent with the camera permission request in initEvent.
     */
    val REQUESTCODE_BIND_POS_PERMISSION_CAMERA = 11212

}
