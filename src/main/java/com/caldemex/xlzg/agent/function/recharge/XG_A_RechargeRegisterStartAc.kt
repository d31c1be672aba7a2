/*
 * Screen where the user picks a merchant and one recharge activity, then sends a registration
 * request. The merchant arrives as an event-bus ValueEvent, while the chooser view opens the agent
 * selection screen. The activity list is fetched in initData and shown in a one-column grid whose
 * adapter tracks one selected index. Tapping an item's text goes through ItemChildClickListener to
 * the adapter's lastClick. The submit button reads that index back into configList, so configList
 * and the adapter's data must stay the same list.
 */
package com.caldemex.xlzg.agent.function.recharge

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_RechargeRegisterStart_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_OtherEventMerchantList_Model
import com.caldemex.xlzg.pub.utils.MessageDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_RechargeRegisterStartAc : XG_Base_Ac() {

    /**
     * Set only by the merchant event handler; until one arrives it stays null and is sent as null.
     */
    var merchantNo: String? = null

    // 活动标题
    var configList: List<XG_A_RechargeTitle.TitleItem>? = null

    var adapter: Adapter? = null

    // 当前选择的活动id
    var activityNo: String? = null

    /**
     * MAIN_ORDERED delivers on the main thread in posting order, so the chooser view can be
     * updated here; the merchant number is kept and the store name is shown as the chooser's
     * right-hand text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(value: ValueEvent<XG_A_OtherEventMerchantList_Model.MyMerchantBean>) {
        val bean = value.value
        merchantNo = bean.merchantNo
        val chooserView = findViewById<EXChooserView>(R.id.cv_merchantName)
        chooserView.rightText = bean.storeName
    }

    override fun init() {

    }

    override fun initEvent() {
        findViewById<MaterialCardView>(R.id.btn).setOnClickListener {
            val req = XG_A_RechargeRegisterStart_Req()
            req.merchantNo = merchantNo

            // A lastClick of -1 means no row has been tapped yet, so the user is asked to choose
            // an activity and no request is sent.
            if (adapter?.lastClick == -1) {
                CustomToast.showToast("请选择活动")
            } else {
                // The selected position indexes configList, e.g. tapping the third row gives
                // lastClick 2 and sends configList[2].value as the activity number.
                activityNo = configList!![adapter?.lastClick!!].value
                req.activityNo = activityNo
                // Every request from this screen carries this fixed source type.
                req.sourceType = "HIGHER_CONFIGURATION"

                XG_HttpService.a_getRechargeRegister(req, this, object : NetCallback<XG_Base_Model<*>>() {
                    override fun onSuccess(model: XG_Base_Model<*>?) {
                        // On success a confirmation dialog is shown whose callback takes no
                        // action.
                        MessageDialog.showConfirmDialog(this@XG_A_RechargeRegisterStartAc, true, "恭喜，操作成功", RechargeSuccessCallback())
                    }

                    override fun onError(error: EXNetError?) {
                        // On failure the error's info text, or null when error is null, is shown
                        // in a message dialog.
                        val dialog = MessageDialog(this@XG_A_RechargeRegisterStartAc, false, false, error?.info, 0)
                        dialog.show2()
                    }
                })
            }

        }
    }

    override fun initData() {

        // Fetches the activity titles with a base request; on success the items replace the
        // adapter's data, and a failure leaves the grid unchanged.
        XG_HttpService.a_getRechargeActivityInfoList(XG_Base_Req(), this, object : NetCallback<XG_A_RechargeTitle>() {
            override fun onSuccess(title: XG_A_RechargeTitle?) {
                configList = title?.data?.items
                adapter?.setNewData(configList)
                adapter?.notifyDataSetChanged()
            }

            override fun onError(error: EXNetError?) {

            }

        })

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_ac_recharge_register_start
    }

    override fun initView() {
        // 选择商户
        val merchantName = findViewById<EXChooserView>(R.id.cv_merchantName)
        merchantName.setOnClickListener { startActivity(AgentSelectActivity.createIntent(this, AgentBaseSelectFrag.SelectEnum.SELECT_OTHER_EVENT)) }

        // 活动配置
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        adapter = Adapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // configList is null here unless the title list has already arrived, so the grid stays
        // empty until initData's callback fills it.
        adapter!!.setNewData(configList)

        adapter!!.setOnItemChildClickListener(ItemChildClickListener())
    }

    inner class Adapter : BaseQuickAdapter<XG_A_RechargeTitle.TitleItem, BaseViewHolder>(R.layout.rv_recharge_register_start_item) {
        /**
         * Position of the selected row, -1 for none; only one row is checked at a time.
         */
        var lastClick = -1

        /**
         * Stores the tapped position and rebinds every row so the old row is unchecked and the new
         * one checked.
         */
        fun lastClick(lastClick: Int) {
            this.lastClick = lastClick
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, bean: XG_A_RechargeTitle.TitleItem) {
            helper.setText(R.id.tvDefault, bean.title)
            helper.addOnClickListener(R.id.tvDefault)
        }


        override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
            super.onBindViewHolder(holder, i)
            // The checked state is reset on every bind from lastClick, so a recycled view never
            // keeps a check from another row.
            if (i == lastClick) {
                holder.setChecked(R.id.tvDefault, true)
            } else {
                holder.setChecked(R.id.tvDefault, false)
            }
            // The child click listener is registered here as well as in convert.
            holder.addOnClickListener(R.id.tvDefault)
        }
    }

    companion object {
        /**
         * Builds the intent that opens this screen; it carries no extras.
         */
        fun createIntent(ctx: Context): Intent {
            return Intent(ctx, XG_A_RechargeRegisterStartAc::class.java)
        }
    }

}
