/*
 * Shows one account trade record on a detail screen. A caller builds the launch Intent with
 * createIntent, which attaches the trade under "intent_extra". initView reads the trade back and
 * fills the amount, date, order number, category and balance views.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AccountHistory_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import java.util.Date

class XG_M_RewardDetail_Ac : XG_Base_Ac() {
    companion object {
        /**
         * initView reads the trade with getSerializableExtra under this same key, so the two keys
         * must stay equal.
         */
        fun createIntent(ctx: Context, tradeBean: XG_M_AccountHistory_Model.TradeBean): Intent {
            val intent = Intent(ctx, XG_M_RewardDetail_Ac::class.java)
            intent.putExtra("intent_extra", tradeBean)
            return intent
        }
    }

    override fun init() {

    }

    override fun initView() {
        // The cast throws if the screen is started without this extra.
        val bean = intent.getSerializableExtra("intent_extra") as XG_M_AccountHistory_Model.TradeBean
        // Any other change type, including null, gets a minus sign. For example, a trxAmount of 20
        // shows "-20".
        if (XG_Constant.AccountChangeType.CREDIT.name == bean.accountChangeTypeEnum) {
            findViewById<TextView>(R.id.tv_amount).text = "+${bean.trxAmount}"
        } else {
            findViewById<TextView>(R.id.tv_amount).text = "-${bean.trxAmount}"
        }
        // tradeDate is taken as epoch milliseconds.
        findViewById<TextView>(R.id.tv_date).text = DateUtils.formatDateTime(Date(bean.tradeDate))
        findViewById<XG_TitleTextureView>(R.id.tv_orderNo).setContent(bean.orderNo)
        findViewById<XG_TitleTextureView>(R.id.tv_tradeCategory).setContent(bean.tradeType)
        findViewById<XG_TitleTextureView>(R.id.tv_balance).setContent("${bean.nowBalance}元")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_store_reward_detail
    }

    override fun initEvent() {

    }

    override fun initData() {

    }


}
