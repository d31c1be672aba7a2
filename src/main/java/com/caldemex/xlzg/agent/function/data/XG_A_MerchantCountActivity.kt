/*
 * Shows merchant counts under three tabs (all, direct and team), each a fragment placed in the
 * same merchantCountFragment container. A tab click restyles all three labels so only the chosen
 * one has the solid background and white text. It then swaps the container to that tab's fragment
 * and posts a TokenEvent named after the fragment's class through DebouncedEventBus. The three
 * fragments are built once as fields and reused on every switch. The all-merchants fragment is
 * shown at start without posting an event. When the cached login agent has the hide-profit flag,
 * the tab row is hidden and only that first fragment is ever shown.
 */
package com.caldemex.xlzg.agent.function.data

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_AllMerchantCountFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_DirectMerchantCountFragment
import com.caldemex.xlzg.agent.function.data.fragment.count.XG_A_TeamMerchantCountFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.TokenEvent
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BaseInfo_Model

class XG_A_MerchantCountActivity : XG_Base_Ac() {
    override fun getLayoutResourceId() = R.layout.xg_a_activity_merchant_count

    /**
     * Back closes the screen with finish() and does not call the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun init() {

    }

    /**
     * Built once with the activity. Each switch passes the same instance, with its class simple
     * name as the tag, so tab state persists between switches as far as showFragment reuses tagged
     * fragments.
     */
    val merchantCountStaticsFrag = XG_A_AllMerchantCountFragment()
    val merchantCountFrag = XG_A_DirectMerchantCountFragment()
    val merchantTeamCountFrag = XG_A_TeamMerchantCountFragment()
    override fun initView() {
        // The cached login info must be non-null here, because it is assigned to a non-null Kotlin
        // type and a null value would throw at this line.
        val loginAgentInfo: XG_A_BaseInfo_Model.Data = XG_Login_Cache.INSTANCE.loginAgentInfo
        // Hiding the tabs leaves only the fragment shown at the end of this method, since no other
        // path calls showFragment.
        if (loginAgentInfo.isHideProfitFlag) {
            findViewById<LinearLayout>(R.id.ll_tabContainer).visibility = View.GONE
        }
        // Each of the three handlers sets the same six background and text-color properties.
        // Adding or renaming a tab means updating every handler so exactly one label stays
        // highlighted.
        findViewById<TextView>(R.id.tv_all).setOnClickListener {
            findViewById<TextView>(R.id.tv_all).background = resources.getDrawable(R.drawable.xg_xyg_left_solid_corner)
            findViewById<TextView>(R.id.tv_direct).background = resources.getDrawable(R.drawable.xg_xyg_homebg_gray_uncorner)
            findViewById<TextView>(R.id.tv_team).background = resources.getDrawable(R.drawable.xg_xyg_homebg_gray_uncorner)
            findViewById<TextView>(R.id.tv_all).setTextColor(resources.getColor(R.color.xg_a_white))
            findViewById<TextView>(R.id.tv_direct).setTextColor(resources.getColor(R.color.xg_myTextMajor))
            findViewById<TextView>(R.id.tv_team).setTextColor(resources.getColor(R.color.xg_myTextMajor))
            showFragment(R.id.merchantCountFragment, merchantCountStaticsFrag, merchantCountStaticsFrag.javaClass.simpleName)
            // The event carries the same simple name used as the fragment tag, so listeners can
            // tell which tab was just opened.
            DebouncedEventBus.getInstance().postEvent(TokenEvent(merchantCountStaticsFrag.javaClass.simpleName))
        }
        findViewById<TextView>(R.id.tv_direct).setOnClickListener {
            findViewById<TextView>(R.id.tv_all).background = resources.getDrawable(R.drawable.xg_xyg_homebg_gray_uncorner)
            findViewById<TextView>(R.id.tv_direct).background = resources.getDrawable(R.drawable.xg_xyg_left_solid_corner)
            findViewById<TextView>(R.id.tv_team).background = resources.getDrawable(R.drawable.xg_xyg_homebg_gray_uncorner)
            findViewById<TextView>(R.id.tv_all).setTextColor(resources.getColor(R.color.xg_myTextMajor))
            findViewById<TextView>(R.id.tv_direct).setTextColor(resources.getColor(R.color.xg_a_white))
            findViewById<TextView>(R.id.tv_team).setTextColor(resources.getColor(R.color.xg_myTextMajor))


            showFragment(R.id.merchantCountFragment, merchantCountFrag, merchantCountFrag.javaClass.simpleName)
            DebouncedEventBus.getInstance().postEvent(TokenEvent(merchantCountFrag.javaClass.simpleName))
        }

        findViewById<TextView>(R.id.tv_team).setOnClickListener {
            findViewById<TextView>(R.id.tv_all).background = resources.getDrawable(R.drawable.xg_xyg_homebg_gray_uncorner)
            findViewById<TextView>(R.id.tv_direct).background = resources.getDrawable(R.drawable.xg_xyg_homebg_gray_uncorner)
            findViewById<TextView>(R.id.tv_team).background = resources.getDrawable(R.drawable.xg_xyg_left_solid_corner)
            findViewById<TextView>(R.id.tv_all).setTextColor(resources.getColor(R.color.xg_myTextMajor))
            findViewById<TextView>(R.id.tv_direct).setTextColor(resources.getColor(R.color.xg_myTextMajor))
            findViewById<TextView>(R.id.tv_team).setTextColor(resources.getColor(R.color.xg_a_white))
            showFragment(R.id.merchantCountFragment, merchantTeamCountFrag, merchantTeamCountFrag.javaClass.simpleName)
            DebouncedEventBus.getInstance().postEvent(TokenEvent(merchantTeamCountFrag.javaClass.simpleName))

        }
        // The first display shows the all-merchants fragment without restyling the tabs or posting
        // a TokenEvent; the starting highlight comes from the layout.
        showFragment(R.id.merchantCountFragment, merchantCountStaticsFrag, merchantCountStaticsFrag.javaClass.simpleName)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }
}
