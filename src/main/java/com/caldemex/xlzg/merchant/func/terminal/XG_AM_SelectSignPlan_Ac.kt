/*
 * Lists the sign plans offered for one merchant and terminal serial, lets the user pick one, and
 * submits the choice. On load, initData fetches the plans, numbers them into signPlanList, and
 * hands that same list to the adapter. It also preselects the plan whose name equals the server's
 * current plan. The adapter's lastClick holds the single selection: row clicks set it, and the
 * commit button uses it as an index into signPlanList, so both must describe the same list. After
 * a successful modify or bind request, chosen by the boolean extra, the screen opens the scan-sign
 * screen and closes itself.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AlinfcSolutions_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BranchTerminalBind_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AlinfcSolutions_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchTerminalBind_Model
import kotlinx.android.synthetic.main.xg__activity_am_select_sign_plan.*

class XG_AM_SelectSignPlan_Ac : XG_Base_Ac() {

    // The three extra keys written by createIntent must match the keys read by the lazy properties
    // below.
    companion object SignPlanIntents {
        const val ISA = "isA"

        /**
         * isA is stored under the boolean extra that this screen reads as isChange, so true sends
         * the modify request on commit instead of the bind request.
         */
        fun createIntent(ctx: Context, merchantNo: String, snNo: String, isA: Boolean): Intent {
            return Intent(ctx, XG_AM_SelectSignPlan_Ac::class.java)
                .putExtra("intent_merchant_no", merchantNo)
                .putExtra("intent_terminal_sn", snNo)
                .putExtra("intent_common_boolean", isA)
        }
    }

    // getStringExtra returns null when the extra is absent, so these properties are nullable, and
    // the success callbacks assert them with !! when opening the next screen.
    private val merchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }
    private val snNo by lazy {
        intent.getStringExtra("intent_terminal_sn")
    }

    private val isChange by lazy {
        intent.getBooleanExtra("intent_common_boolean", false)
    }

    // The adapter receives this list through setNewData, so indexes from adapter.lastClick can be
    // used on it directly.
    var signPlanList = mutableListOf<XG_M_AlinfcSolutions_Model.Solution>()
    override fun getLayoutResourceId(): Int {
        return R.layout.xg__activity_am_select_sign_plan
    }

    override fun init() {

    }

    // The response supplies the shop name, the plan list and the name of the plan currently in
    // use.
    override fun initData() {
        XG_HttpService.m_alinfcSolutions(
            XG_M_AlinfcSolutions_Req().also {
                it.merchantNo = merchantNo
                it.snNo = snNo
            },
            this,
            object : NetCallback<XG_M_AlinfcSolutions_Model>() {
                override fun onSuccess(model: XG_M_AlinfcSolutions_Model?) {
                    tv_shopName.text = model?.data?.shopName
                    model?.data?.solutions?.let {
                        // An empty or missing list leaves signPlanList and the adapter unchanged.
                        if (it.size > 0) {
                            signPlanList.clear()
                            // Each plan gets a 1-based display number, so three plans show as "1",
                            // "2" and "3".
                            it.forEachIndexed { index, solution ->
                                solution.no = (index + 1).toString()
                                signPlanList.add(solution)
                            }
                            adapter.setNewData(signPlanList)
                        }
                    }
                    // Preselection compares plan names, and each match overwrites lastClick, so if
                    // several plans share the name, the last matching index stays selected.
                    val defPlan = model?.data?.currentSolution
                    if (!defPlan.isNullOrEmpty()) {
                        signPlanList.forEachIndexed { index, solution ->
                            if (defPlan == solution.name)
                                adapter.lastClick(index)
                        }
                    }
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }

            }
        )
    }

    override fun initEvent() {
        cv_commit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                adapter.lastClick.let {
                    // -1 is the initial value and means no row is chosen yet, so the screen shows
                    // a toast and sends nothing.
                    if (it == -1) {
                        CustomToast.showToast("请选择方案")
                        return
                    }
                    signPlanList[it].let { plan ->
                        val req = XG_M_BranchTerminalBind_Req()
                            .also { request ->
                                request.snNo = snNo
                                request.merchantNo = merchantNo
                                // The chosen plan is sent by its name, the same field that
                                // preselection matches against.
                                request.solutionType = plan.name
                            }
                        // An existing terminal changes its plan, a new one is bound with it
                        if (isChange) {
                            // Both branches send the same request object and open the same next
                            // screen on success; only the endpoint and the response type differ.
                            XG_HttpService.m_alinfcModifySolution(
                                req,
                                this@XG_AM_SelectSignPlan_Ac,
                                object : NetCallback<XG_Base_Model<*>>() {
                                    override fun onSuccess(model: XG_Base_Model<*>?) {
                                        startActivity(
                                            XG_AM_ScanSign_Ac.createIntent(
                                                mActivity,
                                                merchantNo!!,
                                                snNo!!
                                            )
                                        )
                                        // Finishing after starting the next screen means the back
                                        // button does not return to this plan list.
                                        finish()
                                    }

                                    override fun onError(e: EXNetError) {
                                        onNetError(e)
                                    }

                                }
                            )
                        } else {
                            XG_HttpService.m_branchTerminalBind(
                                req,
                                this@XG_AM_SelectSignPlan_Ac,
                                object : NetCallback<XG_M_BranchTerminalBind_Model>() {
                                    override fun onSuccess(model: XG_M_BranchTerminalBind_Model?) {
                                        startActivity(
                                            XG_AM_ScanSign_Ac.createIntent(
                                                mActivity,
                                                merchantNo!!,
                                                snNo!!
                                            )
                                        )
                                        finish()
                                    }

                                    override fun onError(e: EXNetError) {
                                        onNetError(e)
                                    }

                                }
                            )
                        }
                    }
                }
            }
        })
    }

    override fun initView() {
        tv_terminalNo.text = snNo
        tv_merchantNo.text = merchantNo
        // In change mode the commit button gets a different label; otherwise it keeps the text
        // from the layout.
        if (isChange)
            tv_commit.text = "立即调整"
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        recyclerView.adapter = adapter
        // Selection follows clicks on the card child view that the adapter registers, not
        // whole-item clicks.
        adapter.setOnItemChildClickListener(ItemChildClickListener())
    }

    val adapter = Adapter()

    inner class Adapter :
        BaseQuickAdapter<XG_M_AlinfcSolutions_Model.Solution, BaseViewHolder>(R.layout.xg__item_sign_plan) {

        // Index of the selected row, or -1 for none. The private setter makes outside code go
        // through lastClick(Int), so the list is always redrawn.
        var lastClick = -1
            private set

        // Redraws every row, so the previous selection loses its highlight and the new row gains
        // it.
        fun lastClick(lastClick: Int) {
            this.lastClick = lastClick
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: XG_M_AlinfcSolutions_Model.Solution) {
            helper.setText(R.id.tv_No, item.no)
            helper.setText(R.id.tv_title, item.title)
            helper.setText(R.id.tv_sub, item.desc)

            helper.addOnClickListener(R.id.cv_main)
        }

        // Selection styling is applied after the base binding. Each rebind sets the check icon and
        // card stroke from lastClick, so recycled views never keep an old highlight.
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            if (position == lastClick) {
                holder.setImageDrawable(R.id.iv_select, getDrawable(R.drawable.xg_core_ic_select))
                (holder.getView(R.id.cv_main) as MaterialCardView).strokeColor =
                    getColor(R.color.colorPrimary)
            } else {
                holder.setImageDrawable(
                    R.id.iv_select,
                    getDrawable(R.drawable.xg_np_ic_no_select)
                )
                (holder.getView(R.id.cv_main) as MaterialCardView).strokeColor =
                    getColor(R.color.dialog_grey_500)
            }

            holder.addOnClickListener(R.id.cv_main)
        }
    }

    // As a nested class, it reaches the adapter only through the callback argument cast to
    // Adapter, and the clicked position becomes the new selection.
    class ItemChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View?,
            position: Int
        ) {
            (adapter as Adapter).lastClick(position)
        }
    }
}
