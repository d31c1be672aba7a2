/*
 * Shows a rank explanation: a list of grade rules with trade-count and trade-amount ranges, a tip
 * line, and a coloured remark built from the last rule. initView builds an adapter over the shared
 * itemList and attaches it to the RecyclerView. initData then starts two independent requests. One
 * fills the tip from the high grade. The other appends the rules to itemList, formats the remark
 * and refreshes the adapter, and neither request waits for the other.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.response.XG_A_HighRank_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_RankExplain_Model

class XG_A_RankExplainFragment : XG_Base_Frag() {
    /**
     * Passed to the adapter by reference, so rows reach the screen only by appending here and then
     * notifying the adapter.
     */
    val itemList = mutableListOf<XG_A_RankExplain_Model.RankBean>()
    /**
     * Assigned in initView; the rule callback in loadItem calls notifyDataSetChanged on it, so
     * that callback must not run before initView.
     */
    lateinit var adapter: CommonAdapter<XG_A_RankExplain_Model.RankBean>
    @SuppressLint("StringFormatMatches")
    private fun loadItem() {
        XG_HttpService.a_queryHighRank(XG_Base_Req(), this, object : NetCallback<XG_A_HighRank_Model>() {
            override fun onSuccess(model: XG_A_HighRank_Model?) {
                view!!.findViewById<TextView>(R.id.tv_topTip).text = String.format(getString(2131756148, model?.data?.highGrade))
            }

            override fun onError(mError: EXNetError) {
                onNetError(mError)
            }

        })
        XG_HttpService.a_rankExplain(XG_Base_Req(), this, object : NetCallback<XG_A_RankExplain_Model>() {
            override fun onSuccess(model: XG_A_RankExplain_Model?) {
                model?.data?.rules?.let { itemList.addAll(it) }
                // The last rule supplies the remark's three values in order: a last rule with
                // tradeCountMin 100, tradeAmountMin 5000 and grade V5 puts those into
                // tip_rank_remark. With no rules lastModel is null and String.format writes each
                // argument as null.
                val lastModel = model?.data?.rules?.lastOrNull()
                var rankRemark = ""
                rankRemark = String.format(getString(R.string.tip_rank_remark), lastModel?.tradeCountMin, lastModel?.tradeAmountMin, lastModel?.grade)

                val ssBuilder = SpannableString(rankRemark)
                val colorS = ForegroundColorSpan(resources.getColor(R.color.purple_v1))
                // The span end is found in the unformatted template, not in rankRemark, so the
                // coloured prefix lines up only while every placeholder comes after the full-width
                // colon.
                ssBuilder.setSpan(colorS, 0, getString(R.string.tip_rank_remark).indexOf("："), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                view!!.findViewById<TextView>(R.id.tv_rankRemark)?.text = ssBuilder
                adapter.notifyDataSetChanged()
            }

            override fun onError(mError: EXNetError) {
                onNetError(mError)
            }
        })
    }

    override fun init() {
    }

    override fun initEvent() {
    }

    @SuppressLint("StringFormatMatches")
    override fun initView(v: View) {
        adapter = object : CommonAdapter<XG_A_RankExplain_Model.RankBean>(context, itemList, R.layout.item_rank) {
            override fun convert(holder: ViewHolder?, bean: XG_A_RankExplain_Model.RankBean?) {
                holder?.getView<TextView>(R.id.tv_ranking)?.text = bean?.grade

                // Each cell shows a range as min-max, such as 10-50; a missing bound prints as
                // null.
                holder?.getView<TextView>(R.id.tv_tn)?.text = "${bean?.tradeCountMin}-${bean?.tradeCountMax}"
                holder?.getView<TextView>(R.id.tv_tz)?.text = "${bean?.tradeAmountMin}-${bean?.tradeAmountMax}"
            }
        }
        v.findViewById<RecyclerView>(R.id.rv_rank)?.layoutManager = LinearLayoutManager(context)
        v.findViewById<RecyclerView>(R.id.rv_rank)?.adapter = adapter
    }

    override fun initData() {
        loadItem()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResourceId(): Int = R.layout.agent_fragment_rank_explain
}
