/*
 * Lets the user edit a per-product cash-back amount for one agent and policy, both read from the
 * fragment arguments. loadItemData queries the product list, and ProductListCallback fills
 * productList and builds one input row per product inside llRate. The commit handler checks each
 * row against the product's required flag and maxAmount, writes the accepted text back into
 * productList, and posts the whole list. Row i in llRate and productList[i] are matched by
 * position, so both must be rebuilt together, as the callback does.
 */
package com.caldemex.xlzg.agent.function.policy

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.MessageDialog
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_SelfFeePolicyList_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_UpdateCashBackAmount_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_SelfFeePolicyList_Model
import java.math.BigDecimal

@SuppressLint("InflateParams")
class XG_A_CrashBackV3Frag : XG_Base_Frag() {


    override fun getLayoutResourceId(): Int {

        return R.layout.xg_a_cash_back_pay_frag

    }

    /**
     * Resolved lazily on first use, so it reads the context only when ProductListCallback inflates
     * rows, which is after the fragment is attached.
     */
    private val lf by lazy { LayoutInflater.from(context) }

    override fun initView(parentView: View) {

    }

    private var agentNo: String? = ""
    private var policyId: String? = ""
    /**
     * Filled only by ProductListCallback, in the same order the rows are added to llRate. The
     * commit handler indexes this list by child index, so the two must stay the same length and
     * order.
     */
    var productList: MutableList<XG_A_SelfFeePolicyList_Model.selfFeePolicyBean> = mutableListOf()

    /**
     * Scrolls the scroll view so the given row sits at its top. For example, with scrollY 200, the
     * row on screen at Y 900, the scroll view on screen at Y 300 and no padding, it scrolls to 200
     * + 900 - 300 = 800.
     */
    private fun scrollToView(targetView: View?) {
        if (targetView == null) {
            return
        }
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val targetViewY = location[1]
        val nestedScrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
        nestedScrollView.getLocationOnScreen(location)
        // Converts the row's on-screen Y into a content offset of the scroll view, minus its top
        // padding, and uses that as the absolute scroll offset.
        val scrollViewTop = (nestedScrollView.scrollY + targetViewY - location[1] - nestedScrollView.paddingTop)
        requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, scrollViewTop)
    }

    /**
     * If there are no arguments, agentNo and policyId keep their current values, which start as
     * empty strings, and the load still runs.
     */
    override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            agentNo = bundle.getString("intent_agent_no")
            policyId = bundle.getString("intent_policy_id")
        }
        loadItemData()
    }

    /**
     * Runs three passes over the rows: the first shows the error on every invalid row, the second
     * stops at the first invalid row to toast, focus and scroll to it, and the third copies the
     * input into productList. The request is only sent if the second pass finds nothing.
     */
    override fun initEvent() {
        requireView().findViewById<TextView>(R.id.tv_commit).setOnClickListener {
            // 校验输入
            var llRate: LinearLayout = requireView().findViewById<LinearLayout>(R.id.llRate)
            for (i in 0 until llRate.childCount) {
                val rowView = requireView().findViewById<LinearLayout>(R.id.llRate).getChildAt(i)
                val text = rowView.findViewById<EditText>(R.id.llItemInputText)
                val inputText = text.text.toString()
                val errorView = rowView.findViewById<TextView>(R.id.tvErrorMessage)
                val maxAmount = productList[i].maxAmount

                // An empty field is an error only when the product's whetherRequired is exactly
                // "Y"; empty optional fields pass.
                if (inputText.isEmpty() && "Y" == productList[i].whetherRequired) {  //校验非空
                    errorView.visibility = View.VISIBLE
                    errorView.text = "请输入小于等于" + maxAmount + "的值"
                    text.setTextColor(resources.getColor(R.color.common_108))
                }

                // Text that is not a number gives null from toBigDecimalOrNull, which the elvis
                // turns into 1, so it counts as over the limit. For example, "150" against max
                // "100" compares to 1 and is rejected, while "100.0" compares to 0 and passes.
                if (inputText.isNotEmpty() && (!maxAmount.isNullOrEmpty()
                                && ((inputText.toBigDecimalOrNull()?.compareTo(BigDecimal(maxAmount)) ?: 1) > 0))) {  //校验输入值不大于最大值
                    errorView.visibility = View.VISIBLE
                    errorView.text = "请输入小于等于" + maxAmount + "的值"
                    text.setTextColor(resources.getColor(R.color.common_108))
                }
            }
            // Set when the second pass finds an invalid row, so the handler returns before any
            // data is written or sent.
            var focusView = false
            for (i in 0 until llRate.childCount) {
                val rowView = requireView().findViewById<LinearLayout>(R.id.llRate).getChildAt(i)
                val text = rowView.findViewById<EditText>(R.id.llItemInputText)
                val inputText = text.text.toString()

                val maxAmount = productList[i].maxAmount

                if (inputText.isEmpty() && "Y" == productList[i].whetherRequired) {
                    focusView = true
                    CustomToast.showToast("${productList[i].productName}奖励金额不符合要求，请输入小于等于${productList[i].maxAmount}的值");
                    text.requestFocus()
                    scrollToView(rowView)
                    break
                }
                if (inputText.isNotEmpty() && (!maxAmount.isNullOrEmpty() && ((inputText.toBigDecimalOrNull()?.compareTo(BigDecimal(maxAmount)) ?: 1) > 0))) {
                    focusView = true
                    CustomToast.showToast("${productList[i].productName}奖励金额不符合要求，请输入小于等于${productList[i].maxAmount}的值");
                    text.requestFocus()
                    scrollToView(rowView)
                    break
                }
            }
            if (focusView) {
                return@setOnClickListener
            }

            // Empty optional fields are stored as empty strings; the request then carries the same
            // bean objects held in productList.
            for (i in 0 until llRate.childCount) {
                val rowView = requireView().findViewById<LinearLayout>(R.id.llRate).getChildAt(i)
                val text = rowView.findViewById<EditText>(R.id.llItemInputText)
                productList[i].cashBackAmount = text.text.toString()
            }

            val request = XG_A_UpdateCashBackAmount_Req()
            request.subAgentNo = agentNo
            request.policyId = policyId
            request.list = productList
            // On success it shows a non-cancelable dialog whose only button closes it. On error it
            // toasts the error's info text, which may be null if the error is null.
            XG_HttpService.a_updateCashBackAmount(request, this@XG_A_CrashBackV3Frag, object : NetCallback<XG_Base_Model<Any>>() {
                override fun onSuccess(t: XG_Base_Model<Any>?) {
                    val layout = LayoutInflater.from(context).inflate(R.layout.a_layout_update_commit_status, null)
                    layout.findViewById<TextView>(R.id.tv_msg).text = "操作成功"
                    val dialog1 = MessageDialog.Builder(context)
                        .apply {
                            setCanceledOnTouchOutside(false)
                            setMessageContentView(layout)
                            setPositiveButton(getString(R.string.known), DismissClickListener)
                        }.create()
                    dialog1.show()
                }

                override fun onError(e: EXNetError?) {
                    CustomToast.showToast(e?.info)
                }
            })
        }
    }

    /**
     * A single shared listener whose only job is to close the dialog it is attached to.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Attached only to rows whose product has a maxAmount. It reaches isShowRateError through the
     * callback's fragment reference.
     */
    class RateFocusListener(
            private val rowView: View,
            private val text: EditText,
            private val maxAmount: String,
            private val errorView: TextView,
            bean: XG_A_SelfFeePolicyList_Model.selfFeePolicyBean, private val callback: ProductListCallback

    ) :
            View.OnFocusChangeListener {
        /**
         * Validates only when the field loses focus, with isInit false, so an empty field shows
         * the error here even for products that are not required.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                val inputText = text.text.toString()
                if (callback.frag.isShowRateError(inputText, maxAmount, false)) {
                    errorView.visibility = View.VISIBLE
                    errorView.text = "请输入小于等于" + maxAmount + "的值"
                    text.setTextColor(rowView.resources.getColor(R.color.common_108))
                } else {
                    errorView.visibility = View.GONE
                    text.setTextColor(rowView.resources.getColor(R.color.common_62))
                }
            }
        }
    }

    /**
     * Checked in order: isInit true always gives false, empty input gives true, and a missing max
     * gives false. Otherwise it compares numerically, and non-numeric input gives true. BigDecimal
     * compareTo ignores scale, so "100.00" against "100" gives 0 and no error.
     */
    fun isShowRateError(fillRate: String?, maxAmount: String?, isInit: Boolean): Boolean {
        return if (isInit) {
            false
        } else if (fillRate.isNullOrEmpty()) {
            true
        } else if (maxAmount.isNullOrEmpty()) {
            false
        } else {
            (fillRate.toBigDecimalOrNull()?.compareTo(BigDecimal(maxAmount)) ?: 1) > 0
        }

    }

    /**
     * 处理服务器返回的数据
     */
    class ProductListCallback(val frag: XG_A_CrashBackV3Frag) : NetCallback<XG_A_SelfFeePolicyList_Model>() {
        /**
         * If the response or its data is null, nothing changes, and the previously rendered rows
         * and productList stay as they were.
         */
        override fun onSuccess(t: XG_A_SelfFeePolicyList_Model?) {
            if (t != null) {
                val dataModel = t?.data
                if (dataModel != null) {  //渲染数据
                    frag.productList.clear()
                    // Clearing both the list and the rows first keeps a reload from
                    // onHiddenChanged from duplicating rows and keeps indexes aligned.
                    frag.requireView().findViewById<LinearLayout>(R.id.llRate).removeAllViews()  //先清空
                    frag.productList.addAll(dataModel!!.list)
                    for (bean in frag.productList) {
                        // The row is inflated against llRate without attaching, so it gets
                        // llRate's layout params. It is added only at the end of the loop body,
                        // which keeps the row order the same as productList.
                        val layout = frag.lf.inflate(R.layout.xg_a_cash_back_product_item_layout1, frag.requireView().findViewById<LinearLayout>(R.id.llRate), false)
                        val proName = layout.findViewById<TextView>(R.id.xx_left)
                        val prodNameUnit = layout.findViewById<TextView>(R.id.tv_unit)
                        val inputText = layout.findViewById<EditText>(R.id.llItemInputText)
                        val errorView = layout.findViewById<TextView>(R.id.tvErrorMessage)
                        proName.text = bean.productName
                        prodNameUnit.text="元"
                        inputText.setText(bean.cashBackAmount)
                        val maxAmount = bean.maxAmount
                        // Rows whose product has no maxAmount get no hint, no initial error state
                        // and no focus listener, but they are still added to llRate.
                        if (!maxAmount.isNullOrEmpty()) {
                            val message = "请输入小于等于" + maxAmount + "的值"
                            val hintSpannableString = SpannableString(message)
                            //设置Hint大小
                            val ab = AbsoluteSizeSpan(13, true) //true表示单位是sp
                            hintSpannableString.setSpan(ab, 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            inputText.hint = hintSpannableString
                            // Because isInit is true, this call always returns false, so a freshly
                            // rendered row always starts with the error hidden and the normal text
                            // colour.
                            if (frag.isShowRateError(bean.cashBackAmount, maxAmount, true)) {
                                errorView.visibility = View.VISIBLE
                                errorView.text = "请输入小于等于" + maxAmount + "的值"
                                inputText.setTextColor(layout.resources.getColor(R.color.common_108))
                            } else {
                                errorView.visibility = View.GONE
                                inputText.setTextColor(layout.resources.getColor(R.color.common_62))
                            }
                            inputText?.onFocusChangeListener = RateFocusListener(layout, inputText, maxAmount, errorView, bean, this)
                        }

                        frag.requireView().findViewById<LinearLayout>(R.id.llRate).addView(layout)
                    }
                }
            }
        }

        /**
         * Network failures are passed to the fragment's onNetError, and no rows are changed.
         */
        override fun onError(error: EXNetError) {
            frag.onNetError(error)
        }
    }

    /**
     * Uses whatever agentNo and policyId are current, so callers must set them from the arguments
     * first, as initData and onHiddenChanged both do.
     */
    fun loadItemData() {
        val request = XG_A_SelfFeePolicyList_Req()
        request.agentNo = agentNo
        request.policyId = policyId
        XG_HttpService.a_querySelfFeePolicyList(request, this@XG_A_CrashBackV3Frag, ProductListCallback(this))
    }

    /**
     * Each time the fragment becomes visible again, it rereads the arguments and reloads, which
     * replaces all rows and discards any unsaved input.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val bundle = arguments
            if (bundle != null) {
                agentNo = bundle.getString("intent_agent_no")
                policyId = bundle.getString("intent_policy_id")
            }
            loadItemData()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
