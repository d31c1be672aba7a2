/*
 * Shows a profit account screen with a horizontal strip of the last twelve months above a
 * four-page tab pager of profit lists. initView builds the month list and its adapter first, then
 * creates the pages, each started with the newest month. Choosing a month or turning a page posts
 * a QuadStringEvent built from the selected month string through DebouncedEventBus. The same event
 * type, when its key is empty, fills the balance, income and expenditure labels here.
 * currentPosition is the shared state: the strip reads it to highlight one chip and the pager
 * reads it when it re-posts the month.
 */
package com.caldemex.xlzg.agent.function.account

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.agent.function.account.frag.XG_A_AssistanceProfit_Frag
import com.caldemex.xlzg.agent.function.account.frag.XG_A_ProfitAccountList_Frag
import com.caldemex.xlzg.agent.function.account.frag.XG_A_ServiceFeeList_Frag
import com.caldemex.xlzg.pub.adapter.CommonAdapter
import com.caldemex.xlzg.pub.adapter.ViewHolder
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.QuadStringEvent
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.XG_DateFormatUtil
import kotlinx.android.synthetic.main.xg_a_ac_account_profit.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_A_ProfitAccount_Ac:XG_Base_Ac() {


    // 横向日期切换(月份)

    var currentPosition = 0
        set(value) {
            field = value
        }

    /**
     * Year-month strings, oldest first; index 0 is eleven months back and index 11 is the current
     * month.
     */
    val dateList = mutableListOf<String>()

    /**
     * Built in setDate; the click handler refers back to it to redraw every chip.
     */
    var adapter: CommonAdapter<String>? = null


    private fun setDate() {

        val calendar1 = java.util.Calendar.getInstance()
        // Calendar.add pins the day to the target month's length, so starting on a 31st still
        // yields twelve consecutive months, only the day drifts.
        calendar1.add(java.util.Calendar.MONTH, -11)

        for (index in 0..11) {
            val date = calendar1.time
            val yearMonth = XG_DateFormatUtil.formatYM(date)
            dateList.add(yearMonth)
            calendar1.add(java.util.Calendar.MONTH, 1)
        }

        // Selects the newest month, index 11, so setFrag starts every page on the current month.
        currentPosition = dateList.size - 1

        adapter = object : CommonAdapter<String>(this, dateList, R.layout.xg_a_item_date) {
            override fun convert(holder: ViewHolder?, data: String?) {
                if (holder == null) return
                (holder.getView(R.id.tv_date) as TextView).text = data
                // Compares against the holder's live position, so after a click only the chip at
                // the new currentPosition gets the highlighted background and white text.
                if (currentPosition == holder.adapterPosition) {
                    holder.getView<TextView>(R.id.tv_date)?.background = resources.getDrawable(R.drawable.xg_shape_ensure_bg_profit)
                    holder.getView<TextView>(R.id.tv_date)?.setTextColor(resources.getColor(R.color.white))
                } else {
                    holder.getView<TextView>(R.id.tv_date)?.background = resources.getDrawable(R.color.xg_bg_F5)
                    holder.getView<TextView>(R.id.tv_date)?.setTextColor(resources.getColor(R.color.xg_333333))
                }
                holder.getView<TextView>(R.id.tv_date)?.text = data
                // The event is posted before currentPosition changes, so its month string comes
                // from the clicked item and not from the shared index.
                holder.getView<TextView>(R.id.tv_date)?.setOnClickListener {
                    DebouncedEventBus.getInstance().postEvent(QuadStringEvent(data))
                    currentPosition = holder.adapterPosition
                    // A full refresh is needed because the previously highlighted chip must also
                    // be rebound to the plain style.
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        rv_date.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_date.adapter = adapter
        // Once, so the selected month starts in view and the user's scrolling is left alone.
        rv_date.scrollToPosition(currentPosition)
    }

    val fragments = mutableListOf<XG_AgentBaseTopMenuFragment>()
    lateinit var profitAdapter: TabAdapter

    /**
     * Must run after setDate, because every page is created with dateList[currentPosition]; with
     * an empty dateList this would throw IndexOutOfBoundsException.
     */
    private fun setFrag() {
        fragments.add(XG_A_ProfitAccountList_Frag.newInstance(XG_Constant.TradeDateEnum.RETAIL_TRADE.name, dateList[currentPosition]))
        fragments.add(XG_A_ProfitAccountList_Frag.newInstance(XG_Constant.TradeDateEnum.TEAM_TRADE.name, dateList[currentPosition]))
        fragments.add(XG_A_AssistanceProfit_Frag.newInstance(dateList[currentPosition]))
        fragments.add(XG_A_ServiceFeeList_Frag.newInstance(dateList[currentPosition]))
        // The list order here must match the titles order in TabAdapter, since getItem and
        // getPageTitle use the same index.
        profitAdapter = TabAdapter(supportFragmentManager, fragments)

        // With four pages, a limit of three keeps every page alive, so none is recreated when the
        // user jumps between tabs.
        vProfitList.offscreenPageLimit = 3
        vProfitList.adapter = profitAdapter
        tab_layout.addTab(tab_layout.newTab())
        tab_layout.addTab(tab_layout.newTab())
        tab_layout.addTab(tab_layout.newTab())
        tab_layout.addTab(tab_layout.newTab())
        // Once linked, the tabs take their labels from TabAdapter.getPageTitle.
        tab_layout.setupWithViewPager(vProfitList)

        vProfitList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Re-posts the current month on every page change, whichever page is shown, so
                // listeners receive the month again after a tab switch.
                DebouncedEventBus.getInstance().postEvent(QuadStringEvent(dateList[currentPosition]))
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * MAIN_ORDERED delivers on the main thread in posting order, which the label updates below
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: QuadStringEvent) {
        // An event with a non-empty key is ignored here; only key-less events carry the three
        // summary amounts, read from name, tag and label.
        if (TextUtils.isEmpty(event.key)) {
            tv_balance.text = event.name
            tv_income.text = event.tag
            tv_expenditure.text = event.label
        }
    }


    override fun getLayoutResourceId() = R.layout.xg_a_ac_account_profit
    override fun init() {}

    override fun initEvent() {
        //问号:收入
        ivQuestionIncome.setOnClickListener {
            showQuesionDialog("收入", "指分润账户在所选时间段内的入账金额")
        }

        //问号:支出
        ivQuestionPay.setOnClickListener {
            showQuesionDialog("支出", "指分润账户在所选时间段内的支出金额")
        }

    }

    override fun initData() { }

    override fun initView() {
        setDate()
        setFrag()
    }

    fun showQuesionDialog(title: String, content: String) {
        val util = CommonRemindDialogUtil(this)
        util.setTitle(title)
        util.setContent(content)
        util.setCancelButton(null, null)
        // The confirm action receives the dialog and dismisses it, so the dialog has only the one
        // acknowledging button that was set.
        util.setConfirmAction("知道了") { it.dismiss() }
        util.show(window.decorView)
    }


    // 静态跳转
    companion object {
        fun newIntent(context: Context?): Intent = Intent(context, XG_A_ProfitAccount_Ac::class.java)
    }

    /**
     * The page count comes from titles, so fragments must hold at least four entries or getItem
     * throws for the missing index.
     */
    inner class TabAdapter constructor(fm: FragmentManager, private val fragments: List<XG_AgentBaseTopMenuFragment>) : FragmentPagerAdapter(fm) {
        private val titles = listOf(
            "直营分润",
            "团队分润",
            "业务员分润",
            "技术服务费"
        )

        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
