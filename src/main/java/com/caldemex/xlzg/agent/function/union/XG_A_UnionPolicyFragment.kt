/*
 * Shows one bank's promotion policy as tabbed pages, one tab for each branch of the BankBean
 * passed through newInstance. initView builds the menu items from branchList before calling
 * super.initView, and from then on the base class's tab index (currentPosition) picks the branch
 * for every step. Selecting a tab with refresh set updates the activity title, shows or hides the
 * sign-up button by owner type and requests that branch's promotion detail. The response is stored
 * in rewardModel and the single list item is redrawn, so the ViewHolder fills in the date range,
 * region, description and rule image. The sign-up button hands the current branch to the host
 * activity.
 */
package com.caldemex.xlzg.agent.function.union

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.XG_AgentBaseTopMenuFragment
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model.BankBean
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.ResizeImageView

import java.util.Date

import kotlinx.android.extensions.LayoutContainer

/**
 * Description: 银行推广活动政策
 */
class XG_A_UnionPolicyFragment : XG_AgentBaseTopMenuFragment() {

	/**
	 * Read back from the fragment arguments in initView; if it is null, no menu items, title
	 * changes or detail requests follow.
	 */
	var bankBean: XG_A_BankPromotionList_Model.BankBean? = null

	/**
	 * Latest promotion detail; it stays null until the first successful request, and while it is
	 * null update() leaves the item's views untouched.
	 */
	var rewardModel: XG_A_PromotionDetail_Model.Data? = null

	companion object {
		/**
		 * Stores bankBean as a Serializable under "intent_extra", the key that initView reads
		 * back.
		 */
		fun newInstance(bankBean: BankBean): XG_A_UnionPolicyFragment {
			val fragment = XG_A_UnionPolicyFragment()
			val bundle = Bundle()
			bundle.putSerializable("intent_extra", bankBean)
			fragment.arguments = bundle
			return fragment
		}
	}

	override fun initView(view: View?) {
		xg_navigation_title.visibility = View.GONE
		bankBean = arguments?.getSerializable("intent_extra") as BankBean?

		val menuItems = ArrayList<MenuItem>()
		bankBean?.branchList?.forEach {
			// One menu item per branch, keyed by bankCode and labelled with bankBranchName; a null
			// or empty branchList gives no items.
			val menuItem = MenuItem(it.bankCode, it.bankBranchName)
			menuItems.add(menuItem)
		}
		// Assigned before super.initView, so the items already exist when the base class's setup
		// runs.
		menuItemList = menuItems

		super.initView(view)
	}

	/**
	 * The list always has one section with one item, so the whole policy is drawn by a single
	 * ViewHolder.
	 */
	override fun getPagingSectionCount(): Int {
		return 1
	}

	override fun getPagingItemCountInSection(section: Int): Int {
		return 1
	}

	override fun loadItemData() {
		// Nothing is requested when the current branch has no bankActivityNo.
		bankBean?.branchList?.get(currentPosition)?.bankActivityNo?.let {
			setData(it)
		}
	}

	override fun setHeadView() {
	}

	override fun refreshData() {
		// If ownerTypes is null, the button's visibility is left as it was.
		bankBean?.branchList?.get(currentPosition)?.ownerTypes?.let { ownerTypes ->
			if (XG_Cache.isA) {
				// When XG_Cache.isA is true, the button shows only if ownerTypes contains "AGENT";
				// otherwise it shows only if ownerTypes contains "MERCHANT".
				ll_bottomView.findViewById<TextView>(R.id.btn).visibility =
						if (ownerTypes.contains("AGENT")) View.VISIBLE else View.GONE
			} else {
				ll_bottomView.findViewById<TextView>(R.id.btn).visibility =
						if (ownerTypes.contains("MERCHANT")) View.VISIBLE else View.GONE
			}
		}
		// The detail request runs whether or not the owner types were present.
		loadItemData()
	}

	override fun setBottomView() {
		val btnView = LayoutInflater.from(context)
				.inflate(R.layout.item_common_single_btn, ll_bottomView, false)
		btnView.findViewById<TextView>(R.id.btn).text = "去报名"
		btnView.findViewById<TextView>(R.id.btn).setOnClickListener {
			// Uses the branch at the tab index at the time of the click, not at the time the
			// button was built.
			bankBean?.branchList?.get(currentPosition)
					?.let { (activity as XG_A_UnionMainAc).goSign(it) }
		}
		ll_bottomView.addView(btnView)
		// Whenever the bottom bar's layout changes, it is set back to VISIBLE.
		ll_bottomView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
			ll_bottomView.visibility = View.VISIBLE
		}
	}

	private fun setData(bankActivityNo: String) {
		val req = XG_A_PromotionDetail_Req()
		req.bankActivityNo = bankActivityNo
		XG_HttpService.a_promotionDetail(req, this, object :
				NetCallback<XG_A_PromotionDetail_Model>() {
			override fun onSuccess(model: XG_A_PromotionDetail_Model?) {
				// A null model or null data keeps the previous detail, so the page goes on showing
				// it.
				model?.data?.let {
					rewardModel = it
					// Redraws the single item so update() runs again with the new detail.
					mMainAdapter.notifyDataSetChanged()
				}
			}

			override fun onError(error: EXNetError?) {
				onNetError(error)
			}
		})
	}

	override fun setTabSelected(position: Int, oldPosition: Int, refresh: Boolean) {
		super.setTabSelected(position, oldPosition, refresh)
		// The title and data follow the tab index only when refresh is true.
		if (refresh) {
			// The title comes from the position that was just selected.
			bankBean?.branchList?.get(position)?.bankActivityName?.let {
				(activity as XG_A_UnionMainAc).setBankTitle(it)
			}
			refreshData()
		}
	}

	inner class ViewHolder(override val containerView: View) :
			RecyclerView.ViewHolder(containerView), LayoutContainer {

		fun update() {
			rewardModel?.let {
				// The loading indicator is hidden by the Glide listener on both failure and
				// success; returning false still lets Glide apply its default handling to the
				// target.
				showLoading()
				// activityStartTime and activityEndTime are used as millisecond timestamps, and
				// each is formatted and joined with "至".
				itemView.findViewById<TextView>(R.id.tvActivityDate).text =
						"${DateUtils.formatDashDate(Date(it.activityStartTime))} 至 ${DateUtils.formatDashDate(
								Date(it.activityEndTime))}"
				itemView.findViewById<TextView>(R.id.tvActivityArea).text = it.applyRegionDesc
				itemView.findViewById<TextView>(R.id.tvActivityDesc).text = it.activityDesc

				Glide.with(itemView.context)
						.load(it.rewardRuleImgPath)
						.thumbnail(1.0f)
						.listener(object : RequestListener<Drawable> {
							override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
								hideLoading()
								return false
							}

							override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
								hideLoading()
								return false
							}
						})
						.into(itemView.findViewById<ResizeImageView>(R.id.iv_unionPolicy))
			}
		}
	}

	override fun onCreatePagingViewHolderInSection(parent: ViewGroup?,
		       section: Int): RecyclerView.ViewHolder {
		val holder = LayoutInflater.from(context)
				.inflate(2131493298, parent, false)
		return ViewHolder(holder)
	}

	/**
	 * The cast holds because onCreatePagingViewHolderInSection creates only this ViewHolder type.
	 */
	override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?,
	                                indexPath: EXSectionAdapter.IndexPath?) {
		(holder as ViewHolder).update()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
