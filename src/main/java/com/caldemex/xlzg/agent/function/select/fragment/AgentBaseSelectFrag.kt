/*
 * Base for single-choice list screens: a subclass fills itemList page by page in loadData and sets
 * the row text in bindData, while this class supplies the optional search header, one section
 * sized by itemList, and the row holders. Tapping a row flips its status icon, posts the chosen
 * item as a ValueEvent on DebouncedEventBus and finishes the host activity, so the opener gets the
 * result through the bus. A search tap goes through refreshData, which resets the list and paging
 * before loading again.
 */
package com.caldemex.xlzg.agent.function.select.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.ValueEvent

import java.io.Serializable

import kotlinx.android.extensions.LayoutContainer

//用于选择单个item后通过EventBus回调给相应页面的父类
abstract class AgentBaseSelectFrag<T> : XG_AgentBaseTopMenuFragment() {
    /**
     * Each screen kind is a distinct singleton object. desc is only a constructor parameter and is
     * not stored, so code cannot read it back. Two kinds with the same text, such as
     * SELECT_MERCHANT and SELECT_HZTMERCHANT, still differ by identity. Because the class is
     * Serializable, a kind can be put in a Bundle.
     */
    sealed class SelectEnum(desc: String) : Serializable {
        object SELECT_BELONGS_AGENT : SelectEnum("下级所有代理商")
        object SELECT_AGENT : SelectEnum("选择代理商(费率)")
        object SELECT_PROMOTION_MERCHANT : SelectEnum("银行活动可参加商户")
        object SELECT_PRODUCT : SelectEnum("选择费率产品")
        object SELECT_MATURE_PRODUCT : SelectEnum("选择成熟期费率产品")
        object SELECT_MERCHANT : SelectEnum("选择商户")
        object SELECT_HZTMERCHANT : SelectEnum("选择商户")

        object SELECT_TERMINAL : SelectEnum("选择终端")
        object SELECT_POLICY : SelectEnum("选择转换政策")
        object SELECT_CONVERTIBLE : SelectEnum("选择转换终端")

        object SELECT_DIRECT_AGENT : SelectEnum("代理商直属下级")

        object SELECT_DIRECT_MERCHANT : SelectEnum("代理商活动直属商户")

        object SELECT_D0_DIRECT_MERCHANT : SelectEnum("D0加收直属商户")

        object SELECT_D0_SUB_AGENT : SelectEnum("D0下级代理")
        object SELECT_BRAND : SelectEnum("终端厂商")
        object SELECT_TERMINAL_MODE : SelectEnum("终端成本型号")
        object SELECT_TERMINAL_DESC : SelectEnum("终端规格")

        object SELECT_MERCHANT_MANAGER : SelectEnum("商户进件")
        object SELECT_NOTIFY : SelectEnum("公告搜索")

        object SELECT_TRANSFER : SelectEnum("可划拨终端")

        object SELECT_BANK_ACTIVITY_MERCHANT : SelectEnum("参加银行活动商户")

        object SELECT_BANK_MERCHANT_ACTIVITY : SelectEnum("商户可参加银行活动")

        object SELECT_AGENT_ALL_MERCHANT : SelectEnum("代理下所有商户")

        //开通D0的商户
        object SELECT_D0_MERCHANT : SelectEnum("能够开通D0商户")

        object SELECT_OTHER_EVENT : SelectEnum("微信支付宝活动报名")
    }


    /**
     * The search row is added only when showHeader() is true, and searchParam() reads its text
     * field back from ll_headView.
     */
    override fun setHeadView() {
        //根据之前的字段是否显示搜索框
        if (!showHeader())
            return
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_agent_search, null)
        val editText = inflate.findViewById<EXEditText>(R.id.et_searchContent)
        editText.mEditText.hint = "请输入名称搜索"
        inflate.findViewById<TextView>(R.id.tv_search).setOnClickListener { refreshData() }

        ll_headView.addView(inflate)
    }

    override fun setBottomView() {
    }

    open fun showHeader(): Boolean {
        return true
    }

    open fun searchParam(): String {
        return ll_headView.findViewById<EXEditText>(R.id.et_searchContent).text
    }

    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    abstract fun loadData()

    override fun loadItemData() {
        loadData()
    }

    /**
     * Both sides use this list: subclass callbacks append each page here, and the adapter counts
     * and binds rows from it. Only refreshData empties it.
     */
    val itemList: MutableList<T> = ArrayList()

    abstract fun bindData(v: TextView, data: T)

    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        // itemNo is the row inside the single section, so it indexes itemList directly.
        fun update(itemNo: Int) {
            bindData(itemView.findViewById(R.id.tv_content), itemList[itemNo])

            // The listener captures itemNo at bind time; when tapped it posts the item at that
            // index and then closes the activity.
            itemView.setOnClickListener {
                itemView.findViewById<ImageView>(R.id.iv_status).isSelected = !itemView.findViewById<ImageView>(R.id.iv_status).isSelected

                DebouncedEventBus.getInstance().postEvent(ValueEvent<T>().apply {
                    this.value = itemList[itemNo]
                })

                activity?.finish()
            }
        }
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        // A null indexPath skips binding; otherwise the row index it carries is passed to update.
        indexPath?.let {
            (holder as AgentBaseSelectFrag<T>.ItemViewHolder).update(it.row)
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.other_agent_all_merchant_item, parent, false))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The order matters: clearing the list and resetting the page before loading makes the new
     * first page replace the old rows instead of being appended after them.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

}
