/*
 * Loads a sub-agent's fee policy, lets the user edit each fee rate and a standard profit ratio,
 * and submits the edited values. initData and onHiddenChanged read the agent number, policy id and
 * cycle from the arguments and call querySubRate. querySubRate stores the returned categories in
 * rateList and builds one header view per category in llRate, with one editable row per fee model
 * inside that header's llRateContainer. setPolicy walks that view tree by index alongside
 * rateList, so views and list must stay in the same order. RateFocusListener re-checks a row
 * against its range whenever the field loses focus.
 */
package com.caldemex.xlzg.agent.function.policy

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_FeePolicyOne_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SetFeePolicy_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePolicyOne_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_FeePolicy_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QuerySelfPolicy_Model
import com.caldemex.zhanyetong.view.XX_LineWithEditView

/**
 * description: 政策变更
 */
open class XG_A_PolicyChangeFrag : XG_Base_Frag() {

    /**
     * Starts as the growing-cycle code, but initData and onHiddenChanged replace it with the
     * "intent_extra" argument whenever arguments exist, and that value is null if the key is
     * missing.
     */
    var cycle: String? = XG_Constant.MemberCycleEnum.CYCLE_GROWING.code

    private var agentNo: String? = ""

    private var policyId: String? = ""

    /**
     * Kept index-aligned with the views: category i is the i-th child of llRate, and
     * feeModelList[t] is the t-th row in that child's llRateContainer. setPolicy looks up bounds
     * and model codes by these positions.
     */
    private val rateList = mutableListOf<XG_A_QuerySelfPolicy_Model.ClassifyBean>()

    /**
     * Created lazily, on first use in querySubRate's success callback, so context is read only
     * once the fragment is attached.
     */
    private val lf: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun getLayoutResourceId(): Int = R.layout.hx_frag_policy_change


    override fun init() {

    }

    /**
     * A missing key makes getString return null, so agentNo, policyId or cycle can become null
     * here.
     */
    override fun initData() {

        arguments?.apply {
            agentNo = getString("intent_agent_no")
            policyId = getString("intent_policy_id")

            cycle = getString("intent_extra")

        }

        // The two arguments are not used; the request takes agentNo, policyId and cycle from the
        // fields set just above.
        querySubRate("", "")
    }

    override fun initEvent() {

    }

    override fun initView(rootView: View?) {
        rootView?.run {
            findViewById<TextView>(R.id.confirmBtn)?.setOnClickListener {
                setPolicy()
            }
        }
    }


    /**
     * Runs three passes over the same rows: mark every invalid row, stop at the first invalid row,
     * then collect all values. Nothing is sent until the first two passes find no problem.
     */
    private fun setPolicy() {

        // TextUtils.isEmpty treats both null and "" as empty, so a missing argument also stops
        // here.
        if (TextUtils.isEmpty(agentNo)) {
            CustomToast.showToast("请先选择代理商及产品")
            return
        }

        val standProfitRadio = view!!.findViewById<XX_LineWithEditView>(R.id.etProfitRate).text
        if (standProfitRadio.isEmpty()) {
            CustomToast.showToast("请先设置标准分润比例")
            return
        }

        // First pass marks every invalid row red with its allowed range and does not return early,
        // so all problems are visible at once before the second pass focuses the first one.
        view!!.findViewById<LinearLayout>(R.id.llRate).run {
            for (i in 0 until childCount) {
                val classify = getChildAt(i)
                classify.findViewById<LinearLayout>(R.id.llRateContainer).run {
                    for (t in 0 until childCount) {
                        val rateContainer = getChildAt(t)

                        val etRateResult = rateContainer.findViewById<EditText>(R.id.xx_right)

                        val etRateResultValue = etRateResult.text.toString()
                        val tvError = rateContainer.findViewById<TextView>(R.id.tvError)

                        // Bounds come from rateList at the row's view position, which holds only
                        // while querySubRate has built the views in list order.
                        val minFee = rateList[i].feeModelList[t].minAgentFee

                        val maxFee = rateList[i].feeModelList[t].maxAgentFee
                        val modelCode = rateList[i].feeModelList[t].modelCode
                        // Only the debit-card cap model is shown in yuan; every other model is a
                        // percentage.
                        val unit = if ("DEBIT_CARD_PAY_CAP_AMOUNT" == modelCode) "元" else "%"
                        // Only rows whose whetherRequired is "Y" fail when empty; an empty
                        // optional row passes both checks.
                        if (etRateResultValue.isEmpty() && "Y" == rateList[i].feeModelList[t].whetherRequired) {
                            tvError.visibility = View.VISIBLE
                            tvError.text = "可输入区间：$minFee-$maxFee$unit"
                            etRateResult.setTextColor(this@XG_A_PolicyChangeFrag.resources.getColor(R.color.t7_color))
                        }

                        // Example: with min "0.50" and max "0.60", input "0.70" fails because it
                        // is above max. Input "abc" also fails, because toBigDecimalOrNull gives
                        // null and the elvis yields true. Rows without both bounds are never
                        // range-checked.
                        if (etRateResultValue.isNotEmpty() && !minFee.isNullOrEmpty() && !maxFee.isNullOrEmpty() && (etRateResultValue.toBigDecimalOrNull()?.let { it < minFee.toBigDecimal() || it > maxFee.toBigDecimal() } ?: true)) {
                            tvError.visibility = View.VISIBLE
                            tvError.text = "可输入区间：$minFee-$maxFee$unit"
                            etRateResult.setTextColor(this@XG_A_PolicyChangeFrag.resources.getColor(R.color.t7_color))
                        }


                    }
                }
            }
        }



        // Second pass repeats the same two checks in row order and returns at the first failure.
        // That failing row is focused and scrolled into view.
        view!!.findViewById<LinearLayout>(R.id.llRate).run {
            for (i in 0 until childCount) {
                val classify = getChildAt(i)
                classify.findViewById<LinearLayout>(R.id.llRateContainer).run {
                    for (t in 0 until childCount) {
                        val rateContainer = getChildAt(t)

                        val etRateResult = rateContainer.findViewById<EditText>(R.id.xx_right)

                        val etRateResultValue = etRateResult.text.toString()

                        val minFee = rateList[i].feeModelList[t].minAgentFee

                        val maxFee = rateList[i].feeModelList[t].maxAgentFee
                        if (etRateResultValue.isEmpty() && "Y" == rateList[i].feeModelList[t].whetherRequired) {
                            CustomToast.showToast("部分费率设置不符合要求，请修改费率数值")
                            etRateResult.requestFocus()
                            scrollToView(rateContainer)
                            return
                        }

                        if (etRateResultValue.isNotEmpty() && !minFee.isNullOrEmpty() && !maxFee.isNullOrEmpty() && (etRateResultValue.toBigDecimalOrNull()?.let { it < minFee.toBigDecimal() || it > maxFee.toBigDecimal() } ?: true)) {
                            CustomToast.showToast("部分费率设置不符合要求，请修改费率数值")
                            etRateResult.requestFocus()
                            scrollToView(rateContainer)
                            return

                        }

                    }
                }
            }
        }


        // Built only after both passes found every row valid.
        val req = XG_A_SetFeePolicy_Req()
        req.subAgentNo = agentNo
        req.policyId = policyId
        req.memberCycleType = cycle

        val paramList = mutableListOf<XG_A_SetFeePolicy_Req.ParamBean>()

        // Third pass sends one entry per row in view order, including optional rows left empty,
        // whose feeRadio is then an empty string.
        view!!.findViewById<LinearLayout>(R.id.llRate).run {
            for (i in 0 until childCount) {
                val classify = getChildAt(i)
                classify.findViewById<LinearLayout>(R.id.llRateContainer).run {
                    for (t in 0 until childCount) {

                        val bean = XG_A_SetFeePolicy_Req.ParamBean()
                        bean.modelCode = rateList[i].feeModelList[t].modelCode
                        val rateContainer = getChildAt(t)
                        val edit = rateContainer.findViewById<EditText>(R.id.xx_right)
                        bean.feeRadio = edit.text.toString()
                        paramList.add(bean)
                    }
                }
            }
        }

        req.paramList = paramList
        // Read again from the view rather than reusing standProfitRadio from the emptiness check
        // above; both reads return the same text.
        req.standProfitRadio = view!!.findViewById<XX_LineWithEditView>(R.id.etProfitRate).text
        // On success only a confirmation dialog is shown; the form is not reloaded or cleared.
        XG_HttpService.a_setFeePolicy(req, this, object : NetCallback<XG_A_FeePolicy_Model>() {
            override fun onSuccess(model: XG_A_FeePolicy_Model) {

                val rootView = LayoutInflater.from(context).inflate(R.layout.hx_layout_dialog_custom_message, null)
                (rootView.findViewById<View>(R.id.tvTitle) as TextView).text = "操作成功"
                val builder = MessageDialog.Builder(context)
                // The dialog cannot be dismissed by touching outside it, so the positive button is
                // the way to close it.
                builder.setCanceledOnTouchOutside(false)
                builder.setMessageContentView(rootView)
                builder.setPositiveButton(this@XG_A_PolicyChangeFrag.getString(R.string.confirm), DismissClickListener)
                builder.create().show()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * Does nothing for a null row.
     */
    private fun scrollToView(rateContainer: View?) {
        rateContainer ?: return
        // Example: with the scroll view unscrolled at screen top, a row whose top is at screen
        // y 900, in a scroll view with paddingTop 20, scrolls to 880.
        val location = IntArray(2)
        rateContainer.getLocationOnScreen(location)
        val top = location[1]
        val frameLayout: FrameLayout = view!!.findViewById<NestedScrollView>(R.id.scrollView)
        val scrollLocation = IntArray(2)
        frameLayout.getLocationOnScreen(scrollLocation)
        // The row's screen top minus the scroll view's screen top is the row's visible offset.
        // Adding the current scrollY turns this into a content position, and subtracting
        // paddingTop keeps the row just below the padding.
        val scrollDistance = frameLayout.scrollY + top - scrollLocation[1] - frameLayout.paddingTop
        view!!.findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, scrollDistance)
    }

    /**
     * While the fragment is hidden and shown again, arguments are re-read and the policy is
     * queried again, so the form reflects the current arguments each time it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {

            arguments?.apply {
                agentNo = getString("intent_agent_no")
                policyId = getString("intent_policy_id")
                cycle = getString("intent_extra")

            }

            querySubRate("", "")
        }
    }


    /**
     * Builds the form from the server response. Because the success callback uses view!!, it
     * relies on the view still existing when the response arrives.
     */
    fun querySubRate(agentNo: String?, policyId: String?) {

        val req = XG_A_FeePolicyOne_Req()
        req.subAgentNo = this.agentNo

        req.policyId = this.policyId

        req.memberCycleType = cycle
        XG_HttpService.a_querySubFeePolicyOne(req, this, object : NetCallback<XG_A_FeePolicyOne_Model>() {
            override fun onSuccess(model: XG_A_FeePolicyOne_Model?) {
                model?.data?.apply {
                    // The profit ratio is only overwritten when the response has a non-empty
                    // value; otherwise the previously shown text stays.
                    standProfitRadio?.takeIf { it.isNotEmpty() }?.let {
                        view!!.findViewById<XX_LineWithEditView>(R.id.etProfitRate).setRightText(standProfitRadio)
                    }
                    // rateList and llRate are cleared together so the index alignment that
                    // setPolicy relies on holds for the new data.
                    rateList.clear()
                    view!!.findViewById<LinearLayout>(R.id.llRate).removeAllViews()


                    rateList.addAll(feeModelMap)
                    rateList.forEach { classify ->
                        val itemView = lf.inflate(R.layout.hx_layout_policy_rate_header, view!!.findViewById<LinearLayout>(R.id.llRate), false)
                        itemView.findViewById<TextView>(R.id.tvPolicyHeader).text = classify.classify

                        classify.feeModelList.forEach { policyItem ->

                            val unit = if ("DEBIT_CARD_PAY_CAP_AMOUNT" == policyItem.modelCode) "元" else "%"
                            val childItemView = lf.inflate(R.layout.hx_layout_policy_rate_item_change, itemView.findViewById<LinearLayout>(R.id.llRateContainer), false)//构建出带layout_height的inflate

                            val etUnitName = childItemView.findViewById<TextView>(R.id.tv_unit)
                            etUnitName.text = unit

                            childItemView.findViewById<TextView>(R.id.xx_left).text = policyItem.modelName
                            val etRateResult = childItemView.findViewById<EditText>(R.id.xx_right)
                            val tvError = childItemView.findViewById<TextView>(R.id.tvError)
                            // The server value is shown as-is, even when it is empty or out of
                            // range.
                            etRateResult.setText(policyItem.feeRadio)
                            val minFee = policyItem.minAgentFee
                            val maxFee = policyItem.maxAgentFee
                            // Only rows with both bounds get a hint, error state and focus
                            // listener. Rows lacking a bound are checked only for the
                            // required-empty case in setPolicy.
                            if (!minFee.isNullOrEmpty() && !maxFee.isNullOrEmpty()) {
                                etRateResult.hint = "请输入${minFee}~${maxFee}内的值"
                                // Passing isInit as true makes isShowRateError return false, so
                                // freshly loaded values never start in the error state.
                                val rateShowError = isShowRateError(policyItem.feeRadio, minFee, maxFee, true)
                                if (rateShowError) {
                                    tvError.visibility = View.VISIBLE
                                    tvError.text = "可输入区间：$minFee-$maxFee$unit"
                                    etRateResult.setTextColor(childItemView.resources.getColor(R.color.t7_color))
                                } else {
                                    tvError.visibility = View.GONE
                                    etRateResult.setTextColor(childItemView.resources.getColor(R.color.b4_color))
                                }
                                // The listener captures this row's bounds and unit, so each row
                                // validates against its own range.
                                val listener = RateFocusListener(childItemView, etRateResult, minFee, maxFee, tvError, unit, policyItem, this@XG_A_PolicyChangeFrag)
                                etRateResult.onFocusChangeListener = listener
                            }

                            // Rows are added in feeModelList order, matching the index t used in
                            // setPolicy.
                            itemView.findViewById<LinearLayout>(R.id.llRateContainer).addView(childItemView)
                        }
                        view!!.findViewById<LinearLayout>(R.id.llRate).addView(itemView)
                    }
                }

            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * 费率区间检测：初始化时不提示，为空或超出区间时提示
     */
    fun isShowRateError(etRateResult: String?, minFee: String?, maxFee: String?, isInit: Boolean): Boolean {
        if (isInit) {
            return false
        }
        // Unlike setPolicy, this treats any empty value as an error, whether or not the row is
        // required.
        if (etRateResult == null || etRateResult.isEmpty()) {
            return true
        }
//                                    比较数值是否在要求区间
        if (minFee.isNullOrEmpty() || maxFee.isNullOrEmpty()) return false
        // Example: value "1.2" with bounds "0.5" and "1.0" returns true because 1.2 exceeds 1.0; a
        // non-numeric value also returns true through the elvis fallback.
        if (etRateResult.toBigDecimalOrNull()?.let { it < minFee.toBigDecimal() || it > maxFee.toBigDecimal() } ?: true) {
            return true
        }
        return false
    }

    /**
     * 清空费率容器及标准分润比例
     */
    fun clearRate() {
        // The list and the views are emptied together, keeping them aligned; the profit ratio
        // field is reset as well.
        rateList.clear()
        view!!.findViewById<LinearLayout>(R.id.llRate).removeAllViews()
        view!!.findViewById<XX_LineWithEditView>(R.id.etProfitRate).setRightText(null)
    }


    /**
     * 费率输入框失去焦点时校验区间
     */
    class RateFocusListener(private val view: View, private val rateView: EditText, private val minFee: String, private val maxFee: String,
                            private val tvError: TextView, private val unitText: String,
                            bean: XG_A_QuerySelfPolicy_Model.MineFeeBean,
                            private val frag: XG_A_PolicyChangeFrag) : View.OnFocusChangeListener {
        /**
         * Validation runs only on focus loss, so the error state does not change while the user is
         * typing.
         */
        override fun onFocusChange(v: View, hasFocus: Boolean) {

            if (!hasFocus) {
                val editRateValue = rateView.text.toString()

                // isInit is false here, so an emptied field is flagged even if the row is
                // optional.
                val rateShowError = frag.isShowRateError(editRateValue, minFee, maxFee, false)
                if (rateShowError) {
                    tvError.visibility = View.VISIBLE
                    tvError.text = "可输入区间：$minFee-$maxFee$unitText"
                    rateView.setTextColor(view.resources.getColor(R.color.t7_color))
                } else {
                    tvError.visibility = View.GONE
                    rateView.setTextColor(view.resources.getColor(R.color.b4_color))
                }
            }

        }
    }

    /**
     * A single stateless instance that only dismisses the dialog it is attached to, so it can be
     * shared by every dialog this fragment shows.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object


}
