/*
 * Hosts a pager of bank policy pages, with one XG_A_UnionPolicyFragment for each bank in the
 * promotion list fetched for a region. initView requests the list with the cached login location's
 * province, city and county, or with nulls when no location is cached; setUnionPolicy repeats the
 * request for a newly chosen area. Each successful response replaces bankList and fragments, binds
 * a new adapter and the tab layout to the pager, and sets the activity title from the first bank's
 * first branch. Selecting a page updates that title for the selected bank.
 */
package com.caldemex.xlzg.agent.function.union

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPromotionList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import com.caldemex.zhanyetong.eventbus.event.AreaInfo

class XG_A_UnionPolicy_Frag : XG_Base_Frag(), ViewPager.OnPageChangeListener {

	/** 银行推广列表 */
	val bankList = mutableListOf<XG_A_BankPromotionList_Model.BankBean>()

	/**
	 * Kept parallel to bankList, so index i holds the page for bankList[i]; the adapter reads both
	 * lists.
	 */
	val fragments = mutableListOf<Fragment>()

	/**
	 * Resolved on first use, so the fragment must be attached to an XG_A_UnionMainAc by then.
	 */
	private val unionActivity: XG_A_UnionMainAc by lazy {
		activity as XG_A_UnionMainAc
	}

	override fun init() {
	}

	override fun initView(view: View?) {
		// The list is requested only when a view exists, because the response handler writes into
		// that view.
		if (view != null) {
			XG_Login_Cache.INSTANCE.location?.run {
				getBankList(this["province"], this["city"], this["county"])
			} ?: getBankList(null, null, null)
		}
	}

	override fun initEvent() {
	}

	override fun initData() {

	}

	override fun onPageScrollStateChanged(state: Int) {

	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

	}

	override fun onPageSelected(position: Int) {
		// The title for the selected page is the activity name of that bank's first branch.
		unionActivity.setBankTitle(bankList[position].branchList[0].bankActivityName)
	}

	override fun getLayoutResourceId(): Int {
		return R.layout.fag_recycler_demo
	}

	/**
	 * 当地区更新时，重新请求银行列表
	 */
	fun setUnionPolicy(location: AreaInfo) {
		getBankList(location.province, location.city, location.county)
	}

	/**
	 * ViewPage适配器
	 */
	inner class BankListAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

		override fun getCount(): Int {
			return fragments.size
		}

		override fun getItem(position: Int): Fragment {
			return fragments[position]
		}

		override fun getPageTitle(position: Int): CharSequence? {
			// Gives an empty title for a position that has no entry in bankList.
			return if (bankList.size > position) bankList[position].bankName else ""
		}

		override fun getItemPosition(obj: Any): Int {
			// POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
			// so replaced fragments are not kept at their old positions.
			return POSITION_NONE
		}

	}

	/**
	 * 请求银行列表信息
	 */
	private fun getBankList(province: String?, city: String?, county: String?) {
		val req = XG_A_BankPromotionList_Req()
		req.province = province
		req.city = city
		req.county = county
		XG_HttpService.a_bankPromotionList(req, this, object :
				NetCallback<XG_A_BankPromotionList_Model>() {
			override fun onSuccess(model: XG_A_BankPromotionList_Model?) {
				// Cleared before filling, so a null model, data or list counts as an empty result.
				bankList.clear()
				model?.data?.bankList?.let {
					bankList.addAll(it)
				}
				// On an empty result the old pages are removed from the pager, so it matches the
				// now empty bankList.
				if (bankList.isEmpty()) {
					fragments.clear()
					view?.findViewById<ViewPager>(R.id.vpUnion)?.adapter?.notifyDataSetChanged()
					CustomToast.showToast("暂无可支持银行")
					return
				}
				// 平铺银行政策页
				val fragmentManager = BankListAdapter(childFragmentManager)
				// Each successful response creates a new adapter and attaches it to the pager.
				view!!.findViewById<ViewPager>(R.id.vpUnion).adapter = fragmentManager
				view!!.findViewById<ViewPager>(R.id.vpUnion).addOnPageChangeListener(this@XG_A_UnionPolicy_Frag)
				// Keeps up to four pages on each side of the current one alive.
				view!!.findViewById<ViewPager>(R.id.vpUnion).offscreenPageLimit = 4
				view!!.findViewById<XTabLayout>(R.id.tab_layout).setupWithViewPager(
					view!!.findViewById<ViewPager>(R.id.vpUnion))
				// Rebuilt from scratch so the pages line up index for index with the new bankList.
				fragments.clear()
				bankList.forEachIndexed { index, bankBean ->
					fragments.add(XG_A_UnionPolicyFragment.newInstance(bankBean))
					view!!.findViewById<XTabLayout>(R.id.tab_layout).addTab(
						view!!.findViewById<XTabLayout>(R.id.tab_layout).newTab())
				}
				// Called after fragments is filled, so the adapter reports the new count.
				fragmentManager.notifyDataSetChanged()
				// The starting title uses the first bank, the same way onPageSelected does for the
				// selected one.
				unionActivity.setBankTitle(bankList[0].branchList[0].bankActivityName)
			}

			override fun onError(error: EXNetError?) {
				onNetError(error)
			}
		})
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
