/*
 * Fragment that signs a merchant or agent up for a bank promotion activity through a three-page
 * ViewPager. When the view is set up, it loads the promotions for the cached location into
 * preferentialList, which the selection popup shows. Confirming an item in the popup stores it in
 * preferentialBean and posts it on DebouncedEventBus. Tab taps and page swipes both go through
 * selectSign, so the highlighted label follows the pager page. Tapping tvSignIn runs register: the
 * visible page's child fragment fills a shared request, which then opens an agreement screen or is
 * checked and sent to the server.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.DialogInterface
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.network.NetCallback
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.fragment.AgentBindMerchantFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentWaitCardFrag
import com.caldemex.xlzg.agent.function.manager.fragment.AgentWaitcardMerchantFrag
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPreferentRegister_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BankPromotionList_Req
import com.caldemex.xlzg.pub.net.response.XG_A_BankPreferentRegister_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BankPromotionList_Model
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.MessageDialog

class AgentBankSignFrag : XG_Base_Frag() {
    /**
     * The activity chosen in the popup, or null until a confirm happens; register reads its
     * bankActivityNo into the request.
     */
    var preferentialBean: XG_A_BankPromotionList_Model.BranchBean? = null
    /**
     * Declared as val, so getBankList refills this same list in place instead of replacing it.
     */
    val preferentialList: MutableList<XG_A_BankPromotionList_Model.BranchBean> = ArrayList()

    /**
     * Built lazily on first access, so context is read at that moment and must not be null then.
     */
    private val bankPreferentialDialog:CommonSelectPopUtil<XG_A_BankPromotionList_Model.BranchBean> by lazy {
        CommonSelectPopUtil(context, "选择活动", preferentialList, object : CommonSelectPopUtil.SelectListener<XG_A_BankPromotionList_Model.BranchBean> {
            override fun onConfirm(selectItem: XG_A_BankPromotionList_Model.BranchBean) {
                preferentialBean = selectItem
                // Posts the confirmed bean so subscribers of the event bus get the new selection.
                DebouncedEventBus.getInstance().postEvent(preferentialBean)
            }

            override fun bind(view: TextView?, item: XG_A_BankPromotionList_Model.BranchBean) {
                view?.text = item.bankActivityName
            }
        })
    }

    /**
     * List order fixes the page index used everywhere: 0 is AgentBindMerchantFrag, 1 is
     * AgentWaitcardMerchantFrag and 2 is AgentWaitCardFrag. register and goSign cast by these
     * indices. Because the list is lazy, newInstance receives preferentialBean as it is on first
     * access; later selections reach the pages through goSign.
     */
    private val fragments: ArrayList<androidx.fragment.app.Fragment> by lazy {
        arrayListOf(
            AgentBindMerchantFrag.newInstance(preferentialBean),
            AgentWaitcardMerchantFrag.newInstance(preferentialBean),
            AgentWaitCardFrag())
    }

    companion object {}

    /**
     * Returns the held instances from fragments rather than creating new ones, so register and
     * goSign act on the same objects the pager shows.
     */
    inner class PageAdapter(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Null arguments send the request with no location. Each bank's branchList is appended to one
     * flat list. The list is cleared first, so a repeated call replaces the entries.
     */
    private fun getBankList(province: String?, city: String?, area: String?) {
        val req = XG_A_BankPromotionList_Req()
        req.province = province
        req.city = city
        req.county = area

        XG_HttpService.a_bankPromotionList(req, this, object :NetCallback<XG_A_BankPromotionList_Model>(){
            override fun onSuccess(model: XG_A_BankPromotionList_Model?) {
                model?.let {
                    it.data?.let {
                        preferentialList.clear()
                        it.bankList?.forEach { bean ->
                            preferentialList.addAll(bean.branchList)
                        }

                    }
                }
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })
    }

    private fun register() {
        val req = XG_A_BankPreferentRegister_Req()
        req.bankActivityNo = preferentialBean?.bankActivityNo
        // The server gets "AGENT" or "MERCHANT" depending on XG_Cache.isA().
        req.baseUserType = if (XG_Cache.isA()) "AGENT" else "MERCHANT"
        // currentItem has exactly one value, so exactly one of these three branches lets a page
        // fill req with its own fields.
        if (mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem == 0) {
            (fragments[0] as AgentBindMerchantFrag).makeRequest(req)
        }
        if (mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem == 1) {
            (fragments[1] as AgentWaitcardMerchantFrag).makeRequest(req)
        }
        if (mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem == 2) {
            (fragments[2] as AgentWaitCardFrag).makeRequest(req)
        }
        // If the page set an activityUrl, the URL is opened in an agreement screen, and validation
        // and the register call are skipped.
        if (!TextUtils.isEmpty(req.activityUrl)) {
            startActivity(XG_Agreement_Ac.getInstance(context, "报名活动", req.activityUrl))
            return
        }
        // requestInit checks the required fields for the current page; if any is empty, a toast is
        // shown and nothing is sent.
        if (!requestInit(req)) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        XG_HttpService.a_bankPreferentialRegister(req,this,object :NetCallback<XG_A_BankPreferentRegister_Model>(){
            override fun onSuccess(model: XG_A_BankPreferentRegister_Model?) {
                // On success, the dialog's confirm button finishes the host activity, which closes
                // this screen.
                val dialog = MessageDialog(context, true, "")
                dialog.setConfirmButton(DialogInterface.OnClickListener { _, _ ->
                    activity?.finish()
                })
                dialog.show2()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }

        })
    }

    /**
     * Required fields depend on the page. Page 0 needs merchantNo and bankActivityNo. Page 1 also
     * needs userName, userMobile, province and address. Page 2 needs the page 1 fields except
     * merchantNo. Example: on page 1, with every field set except userMobile, this returns false.
     */
    private fun requestInit(req: XG_A_BankPreferentRegister_Req): Boolean {
        if (mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem == 0) {
            return !TextUtils.isEmpty(req.merchantNo) && !TextUtils.isEmpty(req.bankActivityNo)
        }
        if (mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem == 1) {
            return !TextUtils.isEmpty(req.merchantNo) && !TextUtils.isEmpty(req.bankActivityNo) && !TextUtils.isEmpty(req.userName)
                    && !TextUtils.isEmpty(req.userMobile)
                    && !TextUtils.isEmpty(req.province) && !TextUtils.isEmpty(req.address)
        }
        if (mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem == 2) {
            return !TextUtils.isEmpty(req.bankActivityNo)
                    && !TextUtils.isEmpty(req.userName)
                    && !TextUtils.isEmpty(req.userMobile)
                    && !TextUtils.isEmpty(req.province)
                    && !TextUtils.isEmpty(req.address)
        }
        // Reached only when currentItem is outside 0..2, and then no field is checked.
        return true
    }

    /**
     * Resets the two other labels to normal weight, light colour and unselected, then marks the
     * chosen label selected, bold and white. Any position other than 0 or 1 falls to else and
     * highlights tvWaitAgent.
     */
    private fun selectSign(position: Int) {
        val view: TextView
        when (position) {
            0 -> {
                mRootView.findViewById<TextView>(R.id.tvWaitMerchant).setTypeface(null, Typeface.NORMAL)
                mRootView.findViewById<TextView>(R.id.tvWaitMerchant).setTextColor(mRootView.resources.getColor(R.color
                        .colorLightText))
                mRootView.findViewById<TextView>(R.id.tvWaitMerchant).isSelected = false
                mRootView.findViewById<TextView>(R.id.tvWaitAgent).setTypeface(null, Typeface.NORMAL)
                mRootView.findViewById<TextView>(R.id.tvWaitAgent).setTextColor(mRootView.resources.getColor(R.color
                        .colorLightText))
                mRootView.findViewById<TextView>(R.id.tvWaitAgent).isSelected = false
                view = mRootView.findViewById(R.id.tvBindMerchant)
            }
            1 -> {
                mRootView.findViewById<TextView>(R.id.tvBindMerchant).setTypeface(null, Typeface.NORMAL)
                mRootView.findViewById<TextView>(R.id.tvBindMerchant).setTextColor(mRootView.resources.getColor(R.color
                        .colorLightText))
                mRootView.findViewById<TextView>(R.id.tvBindMerchant).isSelected = false
                mRootView.findViewById<TextView>(R.id.tvWaitAgent).setTypeface(null, Typeface.NORMAL)
                mRootView.findViewById<TextView>(R.id.tvWaitAgent).setTextColor(mRootView.resources.getColor(R.color
                        .colorLightText))
                mRootView.findViewById<TextView>(R.id.tvWaitAgent).isSelected = false
                view = mRootView.findViewById(R.id.tvWaitMerchant)
            }
            else -> {
                mRootView.findViewById<TextView>(R.id.tvBindMerchant).setTypeface(null, Typeface.NORMAL)
                mRootView.findViewById<TextView>(R.id.tvBindMerchant).setTextColor(mRootView.resources.getColor(R.color
                        .colorLightText))
                mRootView.findViewById<TextView>(R.id.tvBindMerchant).isSelected = false
                mRootView.findViewById<TextView>(R.id.tvWaitMerchant).setTypeface(null, Typeface.NORMAL)
                mRootView.findViewById<TextView>(R.id.tvWaitMerchant).setTextColor(mRootView.resources.getColor(R.color
                        .colorLightText))
                mRootView.findViewById<TextView>(R.id.tvWaitMerchant).isSelected = false
                view = mRootView.findViewById(R.id.tvWaitAgent)
            }
        }
        // view was assigned in every branch of the when, so it is always set here.
        view.isSelected = true
        view.setTypeface(null, Typeface.BOLD)
        view.setTextColor(mRootView.resources.getColor(R.color.white))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A label tap restyles the labels first and then moves the pager. onPageSelected calls
     * selectSign again only if the page actually changes, which leaves the same result.
     */
    override fun initEvent() {
        mRootView.findViewById<TextView>(R.id.tvBindMerchant).setOnClickListener {
            selectSign(0)
            mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem = 0
        }
        mRootView.findViewById<TextView>(R.id.tvWaitMerchant).setOnClickListener {
            selectSign(1)
            mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem = 1
        }
        mRootView.findViewById<TextView>(R.id.tvWaitAgent).setOnClickListener {
            selectSign(2)
            mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).currentItem = 2
        }
        mRootView.findViewById<ViewPager>(R.id.vpMerchantSignIn).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectSign(position)
            }

        })
        mRootView.findViewById<TextView>(R.id.tvSignIn).setOnClickListener {
            register()
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.a_bank_sign_frag
    }

    override fun initData() {
    }


    override fun initView(view: View?) {
        view?.run {
            // childFragmentManager makes the three pages children of this fragment, tied to its
            // lifecycle.
            findViewById<ViewPager>(R.id.vpMerchantSignIn).adapter = PageAdapter(childFragmentManager)
            // With three pages, a limit of 2 keeps all of them attached whichever page is showing.
            findViewById<ViewPager>(R.id.vpMerchantSignIn).offscreenPageLimit = 2
            selectSign(0)
            // Uses the "province", "city" and "county" entries of the cached location. Without a
            // location, the list request is sent with no location.
            val location = XG_Login_Cache.INSTANCE.getLocation()
            if (location != null) {
                getBankList(location["province"], location["city"], location["county"])
            } else {
                getBankList(null, null, null)
            }
        }
    }

    override fun init() {
    }

    /**
     * Forwards the activity to all three pages, whichever one is currently showing.
     */
    fun goSign(activityBean: XG_A_BankPromotionList_Model.BranchBean) {
        (fragments[0] as AgentBindMerchantFrag).goSign(activityBean)
        (fragments[1] as AgentWaitcardMerchantFrag).goSign(activityBean)
        (fragments[2] as AgentWaitCardFrag).goSign(activityBean)
    }
}
