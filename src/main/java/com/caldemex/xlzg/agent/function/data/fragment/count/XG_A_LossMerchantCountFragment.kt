/*
 * Shows one team's figures: a header with its name, creation date, merchant count and contact
 * phone, and a list of two rows that compare this week with last week and this month with last
 * month. loadItemData sends the merchant number as subAgentNo, fills the header from the response,
 * keeps the data in merchantData and tells the adapter to rebind. The rows read merchantData when
 * they bind, so until a response arrives they keep the layout's text. refreshData repeats the
 * request. Tapping a row's next view opens the detail screen with that row's agent number and
 * period.
 */
package com.caldemex.xlzg.agent.function.data.fragment.count

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.UiUtils
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.data.XG_A_TeamLikeLossDetailActivity
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_LossTeamDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_LossTeamDetail_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import java.math.BigDecimal
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ex_layout_navigation_head.view.*

class XG_A_LossMerchantCountFragment : XG_AgentBaseTopMenuFragment() {

    // Set only by a successful response. The row holders read it when they bind.
    var merchantData: XG_A_LossTeamDetail_Model.Data? = null

    var merchantNo: String? = null
    var queryData: String? = null
    override fun initView(view: View?) {
        // Both fields are filled from the arguments before super.initView is called. newInstance
        // stores only the merchant number key.
        merchantNo = arguments?.getString("intent_merchant_no")
        queryData = arguments?.getString("intent_extra")
        super.initView(view)
        xg_navigation_title.setTitle("疑似流失团队")
        xg_navigation_title.ex_head_right_ll.visibility = View.GONE
    }

    override fun setHeadView() {
        // attachToRoot is true, so the inflated views become children of ll_headView. That lets
        // later findViewById calls on ll_headView reach them, including those in onSuccess.
        LayoutInflater.from(context).inflate(2131493406, ll_headView, true)

        ll_headView.findViewById<TextView>(R.id.tv_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The phone text is read at click time, so after onSuccess has run it dials the
                // loaded linkPhone.
                Dialer.dial(context, ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).text)
            }
        })

        val tv_dsc = TextView(context)
        tv_dsc.text = "疑似失团队数据："
        tv_dsc.setTextColor(resources.getColor(2131100092))
        tv_dsc.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtils.dpToPx(15f))
        tv_dsc.setPadding(UiUtils.dpToPx(15f).toInt(),
                0, UiUtils.dpToPx(15f).toInt(), UiUtils.dpToPx(15f).toInt())
        // The label is added after the inflated layout, so it sits below the header fields.
        ll_headView.addView(tv_dsc)
    }

    override fun setBottomView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // One section with two rows matches the 0 and 1 branches of updateData. A larger row count
    // would give rows that updateData leaves unfilled.
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return 2
    }

    override fun loadItemData() {
        val request = XG_A_LossTeamDetail_Req()
        request.subAgentNo = merchantNo
        XG_HttpService.a_lossTeamDetail(request, this, object : NetCallback<XG_A_LossTeamDetail_Model>() {
            override fun onSuccess(response: XG_A_LossTeamDetail_Model?) {
                // Hides the location and contact fields and shows the merchant count. The
                // remaining fields take values from response.data, and a null response leaves null
                // values in them.
                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).visibility = View.GONE
                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_linkman).visibility = View.GONE
                ll_headView.findViewById<TextView>(R.id.tv_merchantName).text = response?.data?.agentName
                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_registerDate).setContent(response?.data?.createDate)

                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).visibility = View.VISIBLE
                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).setContent(response?.data?.sumMerchantCount)

                ll_headView.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).setContent(response?.data?.linkPhone)

                merchantData = response?.data
                // Rebinding the rows is what makes the newly stored merchantData appear in the
                // list.
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // The cast holds because onCreatePagingViewHolderInSection only ever creates
        // ItemViewHolder.
        holder as ItemViewHolder
        holder.updateData(indexPath.row)
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val itemView = LayoutInflater.from(context).inflate(2131493285, group, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Captured when the holder is built, before any binding, so these pairs are the label
         * texts that come from the item layout. A holder can be reused for either row, and the
         * week branch writes these back after the month branch has changed them.
         */
        private val defaultLabels = listOf(R.id.tvTable3, R.id.tvTable4, R.id.tvTable5, R.id.tvTable6)
                .map { it to containerView.findViewById<TextView>(it).text }
        fun updateData(position: Int) {
            // If no response has arrived yet, the holder keeps whatever text it already shows.
            if (merchantData == null) return
            when (position) {
                0 -> {
                    //本周与上周
                    itemView.findViewById<TextView>(R.id.tvTitle).text = "本周与上周"
                    defaultLabels.forEach { (id, text) -> itemView.findViewById<TextView>(id).text = text }
                    itemView.findViewById<TextView>(R.id.tvValue1).text = merchantData?.weekData?.toWeekMerchantCount
                    itemView.findViewById<TextView>(R.id.tvValue2).text = merchantData?.weekData?.toWeekTeamAgentCount
                    itemView.findViewById<TextView>(R.id.tvValue3).text = merchantData?.weekData?.lastWeekMerchantCount
                    itemView.findViewById<TextView>(R.id.tvValue4).text = merchantData?.weekData?.lastWeekTeamAgentCount
                    // Each ratio is compared with zero, so falling, rising and unchanged values
                    // get three different colors.
                    setDifferentText(itemView.findViewById(R.id.tvValue5), merchantData?.weekData?.merchantWeekRatio, BigDecimal(0))
                    setDifferentText(itemView.findViewById(R.id.tvValue6), merchantData?.weekData?.teamAgentWeekRatio, BigDecimal(0))
                    // The listener is set again on every bind, so a reused holder opens the period
                    // of the row it now shows.
                    itemView.findViewById<TextView>(R.id.tvNext).setOnClickListener {
                        startActivity(XG_A_TeamLikeLossDetailActivity.createIntent(context, merchantData?.weekData?.agentNo, XG_Constant.DateEnum.WEEK.name))
                    }
                }
                1 -> {
                    //本月与上月
                    itemView.findViewById<TextView>(R.id.tvTitle).text = "本月与上月"
                    itemView.findViewById<TextView>(R.id.tvValue1).text = merchantData?.monthData?.toMonthMerchantCount
                    itemView.findViewById<TextView>(R.id.tvValue2).text = merchantData?.monthData?.toMonthTeamAgentCount
                    // The month row rewrites these labels. The week row restores the text the
                    // item layout provides.
                    itemView.findViewById<TextView>(R.id.tvTable3).text = "上月新增商户"
                    itemView.findViewById<TextView>(R.id.tvValue3).text = merchantData?.monthData?.lastMonthMerchantCount
                    itemView.findViewById<TextView>(R.id.tvTable4).text = "上月新增团队"
                    itemView.findViewById<TextView>(R.id.tvValue4).text = merchantData?.monthData?.lastMonthTeamAgentCount
                    itemView.findViewById<TextView>(R.id.tvTable5).text = getString(2131755230)
                    setDifferentText(itemView.findViewById(R.id.tvValue5), merchantData?.monthData?.merchantMonthRatio, BigDecimal(0))
                    itemView.findViewById<TextView>(R.id.tvTable6).text = getString(2131755230)
                    setDifferentText(itemView.findViewById(R.id.tvValue6), merchantData?.monthData?.teamAgentMonthRatio, BigDecimal(0))
                    itemView.findViewById<TextView>(R.id.tvNext).setOnClickListener {
                        startActivity(XG_A_TeamLikeLossDetailActivity.createIntent(context, merchantData?.monthData?.agentNo, XG_Constant.DateEnum.MONTH.name))
                    }
                }
            }
        }
    }

    private fun setDifferentText(tv: TextView, valueText: String?, currentValue: BigDecimal) {
        // An empty or null string counts as zero. A string that is not numeric makes the
        // BigDecimal constructor throw NumberFormatException.
        val value = if (TextUtils.isEmpty(valueText)) BigDecimal(0) else BigDecimal(valueText)
        // BigDecimal.compareTo returns -1, 0 or 1. For example, "-3.5" compared with 0 gives -1,
        // so the view takes the first color and shows "-3.5%". The scale is kept, so "2.50" is
        // shown as "2.50%".
        when (value.compareTo(currentValue)) {
            -1 -> tv.setTextColor(resources.getColor(2131100080))
            1 -> tv.setTextColor(resources.getColor(2131100119))
            else -> tv.setTextColor(resources.getColor(2131100092))
        }
        tv.text = "${value}%"
    }

    companion object {
        /**
         * Stores the given string under the key that initView reads into merchantNo.
         */
        fun newInstance(extraInfo: String?): XG_A_LossMerchantCountFragment {
            val bundle = Bundle()
            val newFragment = XG_A_LossMerchantCountFragment()
            bundle.putString("intent_merchant_no", extraInfo)
            newFragment.arguments = bundle
            return newFragment
        }
    }


    // Sends the same request again. A new success overwrites the header fields and merchantData,
    // then rebinds the rows.
    override fun refreshData() {
        loadItemData()
    }
}
