/*
 * Drives a screen where the user picks a store type, a subject (head office or branch) and, when
 * needed, a merchant access type, then submits them as a branch-store-type request. Parent
 * merchant data comes either from the Intent item or, without that extra, from
 * XG_AM_BranchStore_Cache, and its access type decides which options appear. The init methods run
 * in a fixed order because each reads what the previous one sets: storeType, then subjectType,
 * then branchAccessType, with initDesc refreshing the texts last. Click handlers change one field
 * and rerun the later steps, and commit sends the fields, moving on to settlement when the server
 * reports that flow.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.XG_AM_BranchStore_Cache
import com.caldemex.xlzg.pub.common.XG_AM_Constant
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BranchStoreType_Req
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import kotlinx.android.synthetic.main.am_onchildf_category.*

class XG_AM_BranchStoreCategory_Ac : XG_AM_BasicBranchStoreInfo_Ac() {

    // Set only when the Intent carries the merchant extra; when non-null it is preferred over
    // branchStoreInfo as the parent source, both for accessType and in commit.
    private var merchantInfo: XG_AM_MyMerchant_Model.Item? = null
    // Filled from the cache only when the merchant extra is absent; it also seeds
    // branchMerchantNo.
    private var branchStoreInfo: XG_M_MerchantInfoV2_Model.Data? = null

    companion object {

        /**
         * Builds the launch Intent without the boolean extra, so init reads isOpen as false and
         * initView shows the failure reason.
         */
        fun createIntent(context: Context, item: XG_AM_MyMerchant_Model.Item?): Intent {

            val intent = Intent(context, XG_AM_BranchStoreCategory_Ac::class.java)

            intent.putExtra("intent_merchant", item)

            return intent
        }


        /**
         * Same as the two-argument form but also stores isOpen, which init reads back under the
         * same key.
         */
        fun createIntent(context: Context, item: XG_AM_MyMerchant_Model.Item?, isOpen: Boolean): Intent {

            val intent = Intent(context, XG_AM_BranchStoreCategory_Ac::class.java)

            intent.putExtra("intent_merchant", item)

            intent.putExtra("intent_common_boolean", isOpen)

            return intent
        }
    }

    var storeType = ""//门店类型  JOIN下级门店  ALONE独立门店  DIRECT直营门店

    var subjectType = ""//主体类型   HEADQUARTERS总部  BRANCHBODY分公司

    var branchAccessType = ""//商户类型

    // Seeded from the cache in initView and replaced by the number returned after each successful
    // commit, so a repeated commit sends the latest value.
    private var branchMerchantNo: String? = null//分公司商户号

    // Parent access type, compared against MerchantTypeEnum codes to decide which options are
    // shown; a null value matches none of them.
    private var accessType: String? = null//商户接入类型

    // When false, initView has XG_HttpService.dealFailMsg fill tv_failreason.
    var isOpen = false

    private fun commit() {

        // All three fields must be non-empty; branchAccessType stays empty whenever the
        // merchant-type block is visible and no access option has been picked.
        if (TextUtils.isEmpty(storeType) or TextUtils.isEmpty(branchAccessType) or TextUtils.isEmpty(subjectType)) {
            CustomToast.showToast("请将信息填写完整")
            return
        }

        val req = XG_AM_BranchStoreType_Req()

        req.branchAccessType = branchAccessType

        req.setBranchType(storeType)

        req.setSettledSubjects(subjectType)

        req.setBranchMerchantNo(branchMerchantNo)

        // Parent fields come from the Intent item if present, otherwise from the cached branch
        // info; with neither, the setters receive null.
        if (merchantInfo != null) {
            req.setParentMerchantNo(merchantInfo?.getMerchantNo())
            req.setParentAccessType(merchantInfo?.getAccessType())
            req.setParentSettlementAccount(merchantInfo?.getSettleMentAccount())
        } else {//缓存中的分公司信息

            req.setParentMerchantNo(branchStoreInfo?.branchMerchantInfo?.parentMerchantNo)
            req.setParentAccessType(branchStoreInfo?.branchMerchantInfo?.headAccessType)
            req.setParentSettlementAccount(branchStoreInfo?.branchMerchantInfo?.headSettlementAccountType)
        }

        XG_HttpService.am_branchStoreType(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            override fun onSuccess(model: XG_M_MerchantInfoV2_Model?) {

                // Kept so the next commit from this screen carries the branch merchant number the
                // server just returned.
                branchMerchantNo = model?.data?.branchMerchantInfo?.branchMerchantNo

                // Only the BRANCH_SETTLETYPE flow moves on to the settlement screen; any other
                // flow type leaves the user on this screen with no feedback.
                if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name == model?.data?.branchMerchantInfo?.branchFlowType) {//结算类型

                    startActivity(XG_AM_BranchStoreSettlement_Ac.newIntent(this@XG_AM_BranchStoreCategory_Ac, true))
                }
            }

            override fun onError(e: EXNetError?) {

                onNetError(e)
            }
        })

    }

    // Reads the open flag, defaulting to false when the two-argument createIntent was used.
    override fun init() {

        isOpen = intent.getBooleanExtra("intent_common_boolean", false)
    }

    override fun initData() {

    }

    override fun initView() {

        btn.text = "下一步"

        if (intent.hasExtra("intent_merchant")) {
            merchantInfo = intent.getSerializableExtra("intent_merchant") as XG_AM_MyMerchant_Model.Item?

        } else {//从缓存读取分公司信息

            branchStoreInfo = XG_AM_BranchStore_Cache.getInstance().merchantInfo

            branchMerchantNo = branchStoreInfo?.branchMerchantInfo?.branchMerchantNo
        }

        accessType = if (merchantInfo != null) merchantInfo?.getAccessType() else branchStoreInfo?.branchMerchantInfo?.headAccessType


        if (!isOpen) {

            XG_HttpService.dealFailMsg(tv_failreason,this)
        }

        // Order matters: initSubjectType reads the storeType set by initStoreType,
        // initBranchStoreType reads both, and initDesc reads the resulting selections.
        initStoreType()

        initSubjectType()

        initBranchStoreType()

        initDesc()
    }


    // Decides whether the user must choose an access type (ll_merchantType visible) or inherits
    // the parent's. Example: accessType GETI, storeType JOIN and subjectType HEADQUARTERS hide the
    // block and set branchAccessType to the GETI code; tapping the branch subject then shows the
    // block and resets branchAccessType to empty until an option is tapped.
    private fun initBranchStoreType() {

        // XIAOWEI parents always get the choice block and never the other access rows.
        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == accessType) {//小微

            ll_merchantType.visibility = View.VISIBLE

            llOtherAccess.visibility = View.GONE

        } else {

            // These branches only trim which access options are offered; visibility of the block
            // itself is settled below.
            if (XG_AM_Constant.MerchantTypeEnum.QIYE.code == accessType) {//企业

                llOtherAccess.visibility = View.GONE

            } else if (XG_AM_Constant.MerchantTypeEnum.GETI.code == accessType) {//个人

                llOtherAccess.visibility = View.GONE

            }else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.code == accessType) {//事业单位
                tv_society.visibility=View.GONE


            }else if (XG_AM_Constant.MerchantTypeEnum.OTHER.code == accessType) {//其他类型（社会组织团体）
                tv_institution.visibility=View.GONE
            }


            // If none of the store or subject cases match, such as both fields being empty,
            // ll_merchantType keeps whatever visibility it already had.
            if (XG_AM_Constant.BranchTypeEnum.JOIN.name == storeType) {

                if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name == subjectType) {
                    ll_merchantType.visibility = View.GONE
                } else if (XG_AM_Constant.SubjectEnum.BRANCHBODY.name == subjectType) {
                    ll_merchantType.visibility = View.VISIBLE
                }

            } else if (XG_AM_Constant.BranchTypeEnum.ALONE.name == storeType) {

                ll_merchantType.visibility = View.VISIBLE

            } else if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name == subjectType) {//总部

                ll_merchantType.visibility = View.GONE

            } else if (XG_AM_Constant.SubjectEnum.BRANCHBODY.name == subjectType) {//分公司

                ll_merchantType.visibility = View.VISIBLE
            }
        }

        // A hidden block means the branch inherits the parent type: QIYE, GETI and INSTITUTION map
        // to themselves, and anything else, including null, becomes OTHER.
        branchAccessType = if (ll_merchantType.visibility == View.GONE) {

            if (XG_AM_Constant.MerchantTypeEnum.QIYE.code == accessType) {

                XG_AM_Constant.MerchantTypeEnum.QIYE.code

            } else if (XG_AM_Constant.MerchantTypeEnum.GETI.code == accessType) {

                XG_AM_Constant.MerchantTypeEnum.GETI.code

            }else if (XG_AM_Constant.MerchantTypeEnum.INSTITUTION.code == accessType) {

                XG_AM_Constant.MerchantTypeEnum.INSTITUTION.code

            } else {

                XG_AM_Constant.MerchantTypeEnum.OTHER.code

            }

        } else {

            // A visible block clears the first three access options and yields an empty
            // branchAccessType, forcing a fresh pick through selectAccess.
            tv_business.isSelected = false//企业

            tv_personal.isSelected = false//个人

            tv_smallBusiness.isSelected = false

            tv_business.setTextColor(resources.getColor(R.color.gray_999999))

            tv_personal.setTextColor(resources.getColor(R.color.gray_999999))

            tv_smallBusiness.setTextColor(resources.getColor(R.color.gray_999999))

            tv_accessDesc.visibility=View.GONE

            ""
        }

    }

    // Rewrites the description texts purely from the current isSelected states, so it must run
    // after any selection change.
    private fun initDesc() {

        // Checked in this order; with no store selected the independent-merchant text is shown.
        if (tv_directStore.isSelected) {//直营门店

            tv_storeDesc.text = getString(R.string.am_storeType_direct)

        } else if (tv_franchiseStore.isSelected) {//加盟门店

            tv_storeDesc.text = getString(R.string.am_storeType_franchise)
        } else {//独立商户

            tv_storeDesc.text = getString(R.string.am_storeType_alone)
        }

        if (tv_mainStore.isSelected) {//总部

            tv_subjectDesc.text = getString(R.string.am_subject_mainStore)

        } else {//分公司

            tv_subjectDesc.text = getString(R.string.am_subject_branchStore)
        }

        // The first three access options use tv_accessDesc with string resources and the last two
        // use tv_secondAccessDesc with inline text; with no option selected both are hidden.
        if (tv_business.isSelected) {//企业

            tv_accessDesc.visibility=View.VISIBLE
            tv_secondAccessDesc.visibility=View.GONE
            tv_accessDesc.text = getString(R.string.am_enterprise_access)

        } else if (tv_personal.isSelected) {//个人

            tv_accessDesc.visibility=View.VISIBLE
            tv_secondAccessDesc.visibility=View.GONE
            tv_accessDesc.text = getString(R.string.am_personal_access)
        } else if (tv_smallBusiness.isSelected) {//小微

            tv_accessDesc.visibility=View.VISIBLE
            tv_secondAccessDesc.visibility=View.GONE
            tv_accessDesc.text = getString(R.string.am_smallBusiness_access)
        }else if(tv_institution.isSelected){//事业单位

            tv_accessDesc.visibility=View.GONE
            tv_secondAccessDesc.visibility=View.VISIBLE
            tv_secondAccessDesc.text="包括国内各类事业单位，如: 医疗、教育、学校等单位"
        }else if(tv_society.isSelected){//社会组织

            tv_accessDesc.visibility=View.GONE
            tv_secondAccessDesc.visibility=View.VISIBLE
            tv_secondAccessDesc.text="包括社会团体、民办非企业、基金会、基层群众性自治组织、农村集体经济组织等组织"
        }else{

            tv_accessDesc.visibility=View.GONE
            tv_secondAccessDesc.visibility=View.GONE
        }

    }

    // Derives storeType from whichever store view is selected, checking direct, then independent,
    // then franchise.
    private fun initStoreType() {

        // XIAOWEI parents are locked to the independent store: the other store options and the
        // head-office subject are hidden, and independent is preselected.
        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == accessType) {//小微 默认【独立门店】，页面不显示门店类型模块，默认选中 独立门店
            tv_directStore.visibility = View.GONE
            tv_franchiseStore.visibility = View.GONE
            tv_mainStore.visibility = View.GONE
            tv_independentMerchant.isSelected = true
            tv_independentMerchant.setTextColor(resources.getColor(R.color.white))
        }

        // With no store selected the previous value is kept, which on first load is the empty
        // string.
        storeType = when {

            tv_directStore.isSelected -> XG_AM_Constant.BranchTypeEnum.DIRECT.name//直营门店

            tv_independentMerchant.isSelected -> XG_AM_Constant.BranchTypeEnum.ALONE.name//独立门店

            tv_franchiseStore.isSelected -> XG_AM_Constant.BranchTypeEnum.JOIN.name//加盟门店

            else -> storeType
        }

    }

    // Adjusts the subject options to the current storeType and then derives subjectType from the
    // selection, so it must follow any storeType change.
    private fun initSubjectType() {

        //商户接入类型 小微
        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.code == accessType) {//小微

            // XIAOWEI parents get the branch subject preselected, which gives BRANCHBODY below.
            tv_branchStore.isSelected = true//选择分公司
            tv_branchStore.setTextColor(resources.getColor(R.color.white))

        } else if (XG_AM_Constant.BranchTypeEnum.JOIN.name == storeType) {  //加盟门店

            tv_mainStore.visibility = View.VISIBLE

        } else if (XG_AM_Constant.BranchTypeEnum.ALONE.name == storeType) {

            // An independent store cannot be a head office, so a previous head-office selection is
            // dropped; if the branch subject was not selected, subjectType becomes empty and
            // commit will refuse.
            tv_mainStore.visibility = View.GONE
            tv_mainStore.isSelected = false
            tv_mainStore.setTextColor(resources.getColor(R.color.gray_999999))

        } else {//直营门店

            tv_mainStore.visibility = View.VISIBLE
        }


        subjectType = when {

            tv_mainStore.isSelected -> XG_AM_Constant.SubjectEnum.HEADQUARTERS.name

            tv_branchStore.isSelected -> XG_AM_Constant.SubjectEnum.BRANCHBODY.name

            else -> ""
        }
    }


    // position indexes both the view array and MerchantTypeEnum.values(), so the button order 0 to
    // 4 must match the enum declaration order; for example, position 1 selects tv_personal and
    // takes the code of the second enum constant.
    private fun selectAccess(position: Int) {

        for (view in arrayOf(tv_business, tv_personal, tv_smallBusiness,tv_institution,tv_society).withIndex()) {

            view.value.isSelected = view.index == position

            view.value.setTextColor(if (view.index == position) resources.getColor(R.color.white) else resources.getColor(R.color.gray_999999))
        }

        branchAccessType = XG_AM_Constant.MerchantTypeEnum.values()[position].code

        initDesc()
    }

    override fun getLayoutResourceId(): Int {

        return R.layout.am_onchildf_category
    }

    // Store clicks rerun initSubjectType and initDesc but not initBranchStoreType, so
    // ll_merchantType is recomputed only when a subject is tapped.
    override fun initEvent() {

        // Each store handler makes its own view the single selected one of the three, with white
        // text for it and grey for the others.
        tv_directStore.setOnClickListener {

            it.isSelected = true

            tv_franchiseStore.isSelected = false

            tv_independentMerchant.isSelected = false

            tv_directStore.setTextColor(resources.getColor(R.color.white))

            tv_franchiseStore.setTextColor(resources.getColor(R.color.gray_999999))

            tv_independentMerchant.setTextColor(resources.getColor(R.color.gray_999999))

            storeType = XG_AM_Constant.BranchTypeEnum.DIRECT.name//直营门店

            initSubjectType()

            initDesc()
        }

        tv_franchiseStore.setOnClickListener {

            it.isSelected = true

            tv_directStore.isSelected = false

            tv_independentMerchant.isSelected = false

            tv_directStore.setTextColor(resources.getColor(R.color.gray_999999))

            tv_franchiseStore.setTextColor(resources.getColor(R.color.white))

            tv_independentMerchant.setTextColor(resources.getColor(R.color.gray_999999))

            storeType = XG_AM_Constant.BranchTypeEnum.JOIN.name//下级门店

            initSubjectType()

            initDesc()
        }

        tv_independentMerchant.setOnClickListener {

            it.isSelected = true

            tv_franchiseStore.isSelected = false

            tv_directStore.isSelected = false

            tv_directStore.setTextColor(resources.getColor(R.color.gray_999999))

            tv_franchiseStore.setTextColor(resources.getColor(R.color.gray_999999))

            tv_independentMerchant.setTextColor(resources.getColor(R.color.white))

            storeType = XG_AM_Constant.BranchTypeEnum.ALONE.name//独立门店

            initSubjectType()

            initDesc()
        }

        // Subject handlers set subjectType directly and rerun initBranchStoreType, which may reset
        // branchAccessType to empty.
        tv_mainStore.setOnClickListener {

            it.isSelected = true

            tv_branchStore.isSelected = false

            tv_mainStore.setTextColor(resources.getColor(R.color.white))

            tv_branchStore.setTextColor(resources.getColor(R.color.gray_999999))

            subjectType = XG_AM_Constant.SubjectEnum.HEADQUARTERS.name//总部

            initBranchStoreType()

            initDesc()
        }

        tv_branchStore.setOnClickListener {

            it.isSelected = true

            tv_mainStore.isSelected = false

            tv_mainStore.setTextColor(resources.getColor(R.color.gray_999999))

            tv_branchStore.setTextColor(resources.getColor(R.color.white))

            subjectType = XG_AM_Constant.SubjectEnum.BRANCHBODY.name//分公司

            initBranchStoreType()

            initDesc()
        }


        tv_business.setOnClickListener {

            selectAccess(0)
        }

        tv_personal.setOnClickListener {

            selectAccess(1)
        }

        tv_smallBusiness.setOnClickListener {

            selectAccess(2)
        }
        tv_institution.setOnClickListener {

            selectAccess(3)
        }
        tv_society.setOnClickListener {

            selectAccess(4)
        }


        // Validation and submission both happen in commit; the button text itself is set in
        // initView.
        btn.setOnClickListener {

            commit()
        }
    }
}
