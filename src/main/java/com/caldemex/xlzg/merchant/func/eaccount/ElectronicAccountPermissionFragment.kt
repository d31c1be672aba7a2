/*
 * Shows a paged list of authorization records filtered by one status string and lets the user tick
 * rows, then approve, reject or revoke them in bulk. newInstance puts the status in the arguments,
 * init reads it back, and getData sends it with each page request. The footer is built in initView
 * according to that status. Ticking rows changes the isCheck flags on the adapter data, which
 * every count and request reads. A footer button opens showDialog, confirming calls
 * updateAuthStatus, and a successful update resets the footer and reloads the list.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListReq
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListResp
import com.caldemex.xlzg.pub.net.request.agent.UpdateAuthStatusReq
import com.caldemex.xlzg.pub.net.request.agent.UpdateAuthStatusResp
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.setGone

/**
 * 账户权限状态页面
 */
class ElectronicAccountPermissionFragment : YTBaseRecycleFragment<ManageAuthListResp.ManageAuthListData, ElectronicAccountPermissionAdapter>() {
    var ivSelectAll: ImageView? = null
    var tvSelectNum: TextView? = null
    /**
     * The default is replaced in init by the argument value, so a fragment created without
     * arguments ends up with a null status.
     */
    var status: String? = "WAIT_REVIEW"

    companion object {
        const val KEY_VALUE = "keyValue"

        fun newInstance(status: String): ElectronicAccountPermissionFragment {
            val fragment = ElectronicAccountPermissionFragment()
            val bundle = Bundle()
            bundle.putString(KEY_VALUE, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init() {
        super.init()
        status = arguments?.getString(KEY_VALUE)
    }

    override fun initEvent() {
        super.initEvent()
        // Each child click flips that row's isCheck flag, redraws only that row, then recalculates
        // the selected count and the select-all icon from the flags.
        rcvAdapter.setOnItemChildClickListener { adapter, view, position ->
            val respData = rcvAdapter.data[position]
            respData.isCheck = !respData.isCheck
            rcvAdapter.notifyItemChanged(position)
            changeFooterView()
        }
    }

    override fun initView(view: View?) {
        super.initView(view)
        addFooterView()
    }

    override fun createRcvAdapter(): ElectronicAccountPermissionAdapter {
        return ElectronicAccountPermissionAdapter()
    }


    /**
     * 添加底部布局
     */
    private fun addFooterView() {
        // REVIEW_RELOAD gets no footer, so ivSelectAll and tvSelectNum stay null and every later
        // safe call on them does nothing.
        if("REVIEW_RELOAD" != status){
            val footerView = layoutInflater.inflate(R.layout.xg_elec_account_permission_check, null)
            tvSelectNum = footerView.findViewById(R.id.tvSelectNum)
            val rlSelectAll = footerView.findViewById<RelativeLayout>(R.id.rlSelectAll)
            ivSelectAll = footerView.findViewById(R.id.ivSelectAll)
            val tvReviewApproved = footerView.findViewById<TextView>(R.id.tvReviewApproved)
            val tvReviewRejection = footerView.findViewById<TextView>(R.id.tvReviewRejection)
            val tvRevokePermission = footerView.findViewById<TextView>(R.id.tvRevokePermission)
            // WAIT_REVIEW shows approve and reject, and REVIEW_PASS shows only revoke. Any other
            // status, for example REVIEW_REJECT, shows none of the three buttons but keeps
            // select-all.
            tvReviewApproved.setGone("WAIT_REVIEW" != status)
            tvReviewRejection.setGone("WAIT_REVIEW" != status)
            tvRevokePermission.setGone("REVIEW_PASS" != status)
            rlBottom?.setGone(false)
            rlBottom?.addView(footerView)
            tvReviewApproved.setOnClickListener {
                // The first argument picks the dialog texts and the second is the status sent to
                // the server for the selected rows.
                showDialog(0, "REVIEW_PASS")
            }
            tvReviewRejection.setOnClickListener {
                showDialog(1, "REVIEW_REJECT")
            }
            tvRevokePermission.setOnClickListener {
                showDialog(2, "REVIEW_RELOAD")
            }
            rlSelectAll?.setOnClickListener {
                // Flips the icon's selected state and copies it onto every row, so one tap selects
                // all and the next clears all. An empty list is ignored.
                if (rcvAdapter.data.isNotEmpty()) {
                    ivSelectAll?.let { selectAll ->
                        selectAll.isSelected = !selectAll.isSelected
                        ivSelectAll?.setImageResource(if (ivSelectAll?.isSelected == true) R.mipmap.xg_common_check else R.mipmap.xg_common_uncheck)
                        rcvAdapter.data.forEach {
                            it.isCheck = selectAll.isSelected
                        }
                        rcvAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * 底部布局改变回调
     */
    @SuppressLint("SetTextI18n")
    private fun changeFooterView() {
        // Worked example: with 3 of 5 rows checked, the label reads 已选3个 and the icon stays
        // unchecked. With 5 of 5 checked, the icon switches to checked.
        val selectData = rcvAdapter.data.filter { it.isCheck }
        tvSelectNum?.setGone(selectData.isEmpty())
        tvSelectNum?.text = "已选${selectData.size}个"
        val allSelected = selectData.size == rcvAdapter.data.size
        ivSelectAll?.isSelected = allSelected
        ivSelectAll?.setImageResource(if (allSelected) R.mipmap.xg_common_check else R.mipmap.xg_common_uncheck)
    }

    /**
     * 展示弹窗
     * @param type 类型
     */
    private fun showDialog(type: Int, auditStatus: String) {
        val selectData = rcvAdapter.data.filter { it.isCheck }
        if(selectData.isEmpty()){
            ToastUtils.showShort("请至少选择一个")
        }else{
            // Type 1 (reject) sets no content text, so its dialog shows only the title.
            var ctStr = ""
            when (type) {
                0 -> ctStr = getString(R.string.xg_elec_review_approved_pass)

                2 -> ctStr = getString(R.string.xg_elec_review_approved_withdraw)
            }

            var title = ""
            when (type) {
                0 -> title = getString(R.string.xg_elec_review_approved_confirm_passed)

                1 -> title = getString(R.string.eaReviewRejectionTitle)
                2 -> title = getString(R.string.xg_elec_review_revoke_permission)
            }
            val dialogUtil = CommonRemindDialogUtil(mActivity)
            dialogUtil.setTitle(title)
            dialogUtil.setContentStyled(ctStr, false)
            dialogUtil.setCancelButton("取消") {
                it.dismiss()
            }
            dialogUtil.setConfirmAction("确定") {
                it.dismiss()
                // 发送请求
                updateAuthStatus(auditStatus)
            }
            dialogUtil.show(view)
        }
    }
    /**
     * 改变权限请求
     */
    private fun updateAuthStatus(auditStatus: String) {
        // 得到选中的ids
        val selectData = rcvAdapter.data.filter { it.isCheck }
        // Rows whose id is null are dropped. If every selected row lacks an id, the same prompt as
        // for an empty selection is shown.
        val ids = selectData.map { it.id }.filterNotNull()
        if(ids.isEmpty()){
            ToastUtils.showShort("请至少选择一个")
        }else{
            // The ids go as one comma-separated string, for example ids 12 and 15 become "12,15".
            val req =UpdateAuthStatusReq(auditStatus, ids.joinToString (","))
            XG_HttpService.updateAuthStatus(req, this, object : NetCallback<UpdateAuthStatusResp>() {
                override fun onSuccess(resp: UpdateAuthStatusResp?) {
                    ToastUtils.showShort("处理成功")
                    // Clears the footer to the zero-selected state before doRefresh reloads the
                    // data, which arrives without any ticks.
                    ivSelectAll?.isSelected = false
                    ivSelectAll?.setImageResource(R.mipmap.xg_common_uncheck)
                    tvSelectNum?.setGone(true)
                    tvSelectNum?.text = "已选0个"
                    doRefresh()
                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
        }
    }

    /**
     * Each page request carries the fragment's status as the filter together with the page index
     * and size supplied by the base class.
     */
    override fun getData(pageIndex: Int, pageSize: Int) {
        val req = ManageAuthListReq(status)
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        XG_HttpService.manageAuthList(req, this, object : NetCallback<ManageAuthListResp>() {
            override fun onSuccess(resp: ManageAuthListResp?) {
                val datas = resp?.data?.list
                updateData(true, datas)
            }

            override fun onError(e: EXNetError?) {
                onNetError(e)
            }
        })
    }
}
