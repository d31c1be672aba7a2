/*
 * Shows one merchant's or sub-agent's details and a dated list of trade amount and count. The two
 * newInstance factories store a request under intent_extra and a flag under intent_common_boolean
 * that selects the mode. initView wires the call button, builds the adapter over itemList, then
 * reads the flag to set the title and call either loadData or loadTeamData. Both loaders fill the
 * same header views and append to the same list. The team path also hides two fields and shows the
 * merchant count.
 */
package com.caldemex.xlzg.agent.function.data.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.Dialer
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_DirectMerchantTrade_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_TeamTradeChart_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_DirectMerchantTrade_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TeamTradeChart_Model
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView

class XG_A_TradeStatisticsListFragment : XG_Base_Frag() {
    /**
     * The factories differ only in request type and flag, and the flag must match the request
     * because each loader casts intent_extra to its own request type.
     */
    companion object {

        /**
         * 直营商户
         */
        fun newInstance(req: XG_A_DirectMerchantTrade_Req?): XG_A_TradeStatisticsListFragment {
            val fragment = XG_A_TradeStatisticsListFragment()
            val args = Bundle()
            args.putSerializable("intent_extra", req)
            args.putBoolean("intent_common_boolean", true)
            fragment.arguments = args
            return fragment
        }

        /**
         * 团队商户
         */
        fun newInstance(req: XG_A_TeamTradeChart_Req?): XG_A_TradeStatisticsListFragment {
            val fragment = XG_A_TradeStatisticsListFragment()
            val args = Bundle()
            args.putSerializable("intent_extra", req)
            args.putBoolean("intent_common_boolean", false)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Shared with the adapter by reference; rows appear only by appending here and notifying the
     * adapter.
     */
    val itemList = mutableListOf<XG_A_DirectMerchantTrade_Model.TradeBean>()
    lateinit var adapter: CommonAdapter<XG_A_DirectMerchantTrade_Model.TradeBean>
    private fun loadData() {
        // This cast only holds for arguments from the direct-merchant newInstance; missing arguments or
        // a team request throw here.
        val params = arguments?.getSerializable("intent_extra") as XG_A_DirectMerchantTrade_Req


        XG_HttpService.a_queryDirectMerchantTrade(params, this, object : NetCallback<XG_A_DirectMerchantTrade_Model>() {
            override fun onSuccess(model: XG_A_DirectMerchantTrade_Model?) {
                view!!.findViewById<TextView>(R.id.tv_merchantName).text = model?.data?.merchantName
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerDate).setContent(model?.data?.netTime)
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).setContent(model?.data?.address)
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkman).setContent(model?.data?.linkman)
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).setContent(model?.data?.linkPhone)

                // With a null body or list the header views still receive null values, but the
                // list keeps its rows and the adapter is not notified.
                model?.data?.tradeVoList?.let { it ->
                    itemList.addAll(it.toList())
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(mError: EXNetError) {
                onNetError(mError)
            }
        })
    }

    private fun loadTeamData() {
        // Read the same way as in loadData, but cast to the team request written by the second
        // newInstance.
        val params = arguments?.getSerializable("intent_extra") as XG_A_TeamTradeChart_Req
        XG_HttpService.a_queryTeamTradeChart(params, this, object : NetCallback<XG_A_TeamTradeChart_Model>() {
            override fun onSuccess(model: XG_A_TeamTradeChart_Model?) {

                // The team response sets no address or linkman, so those rows are hidden, while
                // the merchant-count row is made visible and filled instead.
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerLocation).visibility=View.GONE
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkman).visibility=View.GONE

                view!!.findViewById<TextView>(R.id.tv_merchantName).text = model?.data?.subAgentName
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_registerDate).setContent(model?.data?.netTime)
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).visibility=View.VISIBLE
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_merchantCount).setContent(model?.data?.totalMerchantCount)
                view!!.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).setContent(model?.data?.linkPhone)
                model?.data?.tradeVoList?.let { it ->
                    itemList.addAll(it.toList())
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(mError: EXNetError) {
                onNetError(mError)
            }
        })
    }

    private fun initList() {
    }

    override fun init() {
    }

    override fun initEvent() {
    }

    override fun initView(v: View) {
        v.findViewById<TextView>(R.id.tv_phone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                // The number is read from the link-phone view at tap time, not when the listener
                // is set, so it follows whatever a loader has written by then.
                Dialer.dial(context, v.findViewById<XG_TitleTextureView>(R.id.tv_linkPhone).text)
            }
        })
        // The fragment instance and this list outlive onDestroyView, and the loader below appends
        // again, so clearing here keeps a rebuilt view from showing rows twice.
        itemList.clear()
        adapter = object : CommonAdapter<XG_A_DirectMerchantTrade_Model.TradeBean>(context, itemList, R.layout.item_trade_statistics_detail) {
            override fun convert(holder: ViewHolder?, bean: XG_A_DirectMerchantTrade_Model.TradeBean?) {
                holder?.getView<TextView>(R.id.tv_date)?.text = bean?.dateTime
                holder?.getView<TextView>(R.id.tv_tradeAmount)?.text = bean?.tradeAmount
                holder?.getView<TextView>(R.id.tv_tradeCount)?.text = bean?.tradeCount
            }
        }
        v.findViewById<RecyclerView>(R.id.rv_tradeList).layoutManager = LinearLayoutManager(context)
        v.findViewById<RecyclerView>(R.id.rv_tradeList).adapter = adapter

        // The adapter is assigned above, before either loader starts, and each success callback
        // calls notifyDataSetChanged on it. The flag defaults to true when the key is absent. If
        // arguments itself is null the expression is null and the else branch runs.
        when (arguments?.getBoolean("intent_common_boolean", true)) {
            true -> {
                v.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("直营商户交易统计")
                loadData()
            }
            else -> {
                v.findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("团队商户交易统计")
                loadTeamData()
            }
        }
    }

    override fun initData() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResourceId(): Int = R.layout.agent_fragment_trade_statistics_detail
}
