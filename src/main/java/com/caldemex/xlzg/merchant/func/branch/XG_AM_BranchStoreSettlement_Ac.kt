/*
 * Shows a branch store's settlement step, where the user picks separate or unified settlement and,
 * for separate settlement, an account type, then submits the choice and opens the next screen. All
 * inputs come from the merchant info cached when the activity is created, plus one boolean extra
 * read in init. initSettlementType reads isOpenBranch and branchSubject, so init and the start of
 * initView must run before it. initView and the click listeners in initEvent both call
 * initSettlementType, and all of them write to settlementType and settlementAccount. commit reads
 * those two fields and the cache, builds the request, and routes on the returned flow type.
 */
package com.caldemex.xlzg.merchant.func.branch

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.MerchantInfoCache
import com.caldemex.xlzg.pub.common.XG_AM_Constant.BranchTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettleAccountTypeEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SettlementMethodEnum
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SubjectEnum
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.am.XG_AM_BrandStoreSettlement_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model
import com.caldemex.xlzg.pub.widget.ExpandableTextView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.welvarex.sdk.R.color

/**
 * 门店结算页面
 */
class XG_AM_BranchStoreSettlement_Ac : XG_AM_BasicBranchStoreInfo_Ac() {
    /**
     * 是否开通分部
     */
    var isOpenBranch = false
    /**
     * 分部门店类型
     */
    var branchStoreType = ""
    /**
     * 主体类型
     */
    var branchSubject = ""
    /**
     * 审核成功返回的管理信息
     */
    val branchStoreInfo = MerchantInfoCache.getInstance().merchantInfo
    /**
     * 入网成功商户号
     */
    private var branchMerchantNo: String? = null
    /**
     * 结算方式
     */
    var settlementType = SettlementMethodEnum.SEPARATE.name
    /**
     * 结算账户
     */
    var settlementAccount = ""

    /**
     * newIntent and init share the extra key "intent_common_boolean", so renaming one without the
     * other makes init always read the false default.
     */
    companion object {
        /**
         * 创建打开本页面的Intent
         */
        fun newIntent(ctx: Context, isOpenBranch: Boolean): Intent {
            val intent = Intent(ctx, XG_AM_BranchStoreSettlement_Ac::class.java)
            intent.putExtra("intent_common_boolean", isOpenBranch)
            return intent
        }
    }

    /**
     * Returns a raw layout resource id rather than an R.layout reference, so renaming the layout
     * file does not update it.
     */
    override fun getLayoutResourceId(): Int {
        return 2131494008
    }

    override fun init() {
        // If the extra is missing this defaults to false, and the open-branch block at the top of
        // initSettlementType is skipped.
        isOpenBranch = intent.getBooleanExtra("intent_common_boolean", false)
    }

    override fun initData() {}

    /**
     * Each !! throws a NullPointerException when the cache has no merchantInfo or no
     * branchMerchantInfo, so this screen needs both to be loaded before it opens.
     */
    override fun initView() {
        branchSubject = branchStoreInfo?.branchMerchantInfo!!.settledSubjects
        branchStoreType = branchStoreInfo?.branchMerchantInfo!!.branchType

        // Looks up the display text for the head account type code; if no enum entry matches,
        // setContent is never called and the field keeps its layout default.
        for (sate in SettleAccountTypeEnum.values()) {
            if (sate.code == branchStoreInfo?.branchMerchantInfo!!.headSettlementAccountType) {
                findViewById<XG_TitleTextureView>(R.id.tv_settlementType).setContent(sate.desc)
            }
        }
        findViewById<XG_TitleTextureView>(R.id.tv_settlementAccount).setContent(branchStoreInfo?.branchMerchantInfo!!.headSettlementAccountNo)
        findViewById<XG_TitleTextureView>(R.id.tv_accountName).setContent(branchStoreInfo?.branchMerchantInfo!!.headSettlementAccountName)
        // Called only after branchSubject and branchStoreType are set, because the subject branch
        // in initSettlementType reads branchSubject.
        initSettlementType()
        findViewById<TextView>(R.id.btn_left).text = "上一步"
        findViewById<TextView>(R.id.btn_right).text = "下一步"
        // The previous button opens the category screen and finishes this one, so returning from
        // the category screen does not bring this instance back.
        findViewById<TextView>(R.id.btn_left).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(XG_AM_BranchStoreCategory_Ac::class.java)
                finish()
            }
        })
        // The next button only submits; navigation happens later in commit's success callback.
        findViewById<TextView>(R.id.btn_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                commit()
            }
        })
        //如果有失败原因，这里显示
        XG_HttpService.dealFailMsg(findViewById<ExpandableTextView>(R.id.tv_fail_Reason), this)
    }

    /**
     * 根据不同情况，显示不同部分
     */
    private fun initSettlementType() {
        //如果是开通分部，
        if (isOpenBranch) {
            //如果总店结算账户是对私非法人或门店类型为单独，隐藏结算方式
            if (SettleAccountTypeEnum.DUISIFEIFAREN.code == branchStoreInfo?.branchMerchantInfo!!.headSettlementAccountType
                    || BranchTypeEnum.ALONE.name == branchStoreInfo?.branchMerchantInfo!!.branchType) {
                // When the head account is private non-legal-person or the branch type is ALONE,
                // unified settlement is not offered and the state is forced to SEPARATE.
                findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.GONE
                findViewById<TextView>(R.id.tv_branchSettlement).isSelected = true
                settlementType = SettlementMethodEnum.SEPARATE.name
            } else {
                findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.VISIBLE
            }
        }
        // On the first pass settlementType is still SEPARATE from its initializer. Only a later
        // call from the unified listener with isOpenBranch false reaches the UNIFIED branch.
        when (settlementType) {
        //分开结算，选择账户类型
            SettlementMethodEnum.SEPARATE.name -> {
                //如果是小微，隐藏账户类型，账户类型为对私法人默认值
                if (MerchantTypeEnum.XIAOWEI.code == branchStoreInfo.accessType) {
                    // A XIAOWEI store never sees the account picker, and its account type is fixed
                    // to DUISIFAREN.
                    findViewById<LinearLayout>(R.id.ll_settlementAccount).visibility = View.GONE
                    settlementAccount = SettleAccountTypeEnum.DUISIFAREN.code
                } else {
                    // Every run of this branch resets the picker to b2b / DUIGONG and highlights
                    // the branch-settlement button, so an earlier account choice is lost whenever
                    // initSettlementType runs again.
                    findViewById<LinearLayout>(R.id.ll_settlementAccount).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_branchSettlement).isSelected = true
                    findViewById<TextView>(R.id.tv_unifySettlement).isSelected = false
                    // The unselected button gets this color resource and the selected one gets
                    // white; the listeners in initEvent use the same pairing.
                    findViewById<TextView>(R.id.tv_unifySettlement).setTextColor(resources.getColor(2131100105))
                    findViewById<TextView>(R.id.tv_branchSettlement).setTextColor(resources.getColor(color.white))
                    findViewById<LinearLayout>(R.id.ll_settlementMethodDesc).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.VISIBLE
                    settlementType = SettlementMethodEnum.SEPARATE.name
                    findViewById<TextView>(R.id.tv_b2b).isSelected = true
                    findViewById<TextView>(R.id.tv_b2c).isSelected = false
                    findViewById<TextView>(R.id.tv_b2n).isSelected = false
                    findViewById<TextView>(R.id.tv_b2c).setTextColor(resources.getColor(2131100105))
                    findViewById<TextView>(R.id.tv_b2b).setTextColor(resources.getColor(color.white))
                    findViewById<TextView>(R.id.tv_b2n).setTextColor(resources.getColor(2131100105))
                    settlementAccount = SettleAccountTypeEnum.DUIGONG.code
                }
            }
        //合并结算，不需要选择账户类型
            SettlementMethodEnum.UNIFIED.name -> {
                // Unified settlement leaves settlementAccount empty, and commit then sends the
                // parent's headSettlementAccountType in its place.
                findViewById<LinearLayout>(R.id.ll_settlementAccount).visibility = View.GONE
                settlementAccount = ""
            }
        }

        //如果是总部，账户信息同总部
        if (SubjectEnum.HEADQUARTERS.name == branchSubject) {
            //如果主体信息的账户类型为对私非法人，结算方式隐藏,默认为分开结算
            if (SettleAccountTypeEnum.DUISIFEIFAREN.code == branchStoreInfo?.branchMerchantInfo!!.headSettlementAccountType) {
                // This check runs after the when, so it can turn a UNIFIED choice back into
                // SEPARATE. The account fields set by the when stay as they were.
                findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.GONE
                findViewById<TextView>(R.id.tv_branchSettlement).isSelected = true
                settlementType = SettlementMethodEnum.SEPARATE.name
            } else {
                findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.VISIBLE
            }
            // Headquarters subjects hide the data description section; the BRANCHBODY path below
            // shows it.
            findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.GONE
        } else if (SubjectEnum.BRANCHBODY.name == branchSubject) {
            //如果门店和总店的接入类型都是小微，默认分开结算，账户类型为对私法人
            if (MerchantTypeEnum.XIAOWEI.code == branchStoreInfo.accessType && MerchantTypeEnum.XIAOWEI.code == branchStoreInfo?.branchMerchantInfo!!.headAccessType) {
                // Both the store and the head are XIAOWEI, so the account picker and the method
                // picker are both hidden, with SEPARATE settlement and a DUISIFAREN account.
                findViewById<LinearLayout>(R.id.ll_settlementAccount).visibility = View.GONE
                settlementAccount = SettleAccountTypeEnum.DUISIFAREN.code
                findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.GONE
                findViewById<TextView>(R.id.tv_branchSettlement).isSelected = true
                settlementType = SettlementMethodEnum.SEPARATE.name
            } else {
                //如果总店接入类型是小微或个体，不需要选择结算方式，默认为分开结算
                if (MerchantTypeEnum.XIAOWEI.code == branchStoreInfo?.branchMerchantInfo!!.headAccessType || MerchantTypeEnum.GETI.code == branchStoreInfo?.branchMerchantInfo!!.headAccessType) {
                    // Worked case: a BRANCHBODY store with a GETI head ends here with the method
                    // picker hidden and SEPARATE settlement. The account picker stays as the when
                    // set it, visible with DUIGONG for a non-XIAOWEI store.
                    findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_branchSettlement).isSelected = true
                    settlementType = SettlementMethodEnum.SEPARATE.name
                } else {
                    // Repeats the open-branch rule, so a BRANCHBODY store whose head has no
                    // small-business access type gets the same restriction even when isOpenBranch
                    // is false.
                    if (SettleAccountTypeEnum.DUISIFEIFAREN.code == branchStoreInfo?.branchMerchantInfo!!.headSettlementAccountType || BranchTypeEnum.ALONE.name == branchStoreInfo?.branchMerchantInfo!!.branchType) {
                        findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_branchSettlement).isSelected = true
                        settlementType = SettlementMethodEnum.SEPARATE.name
                    } else {
                        findViewById<LinearLayout>(R.id.ll_settlementMethod).visibility = View.VISIBLE
                    }
                }
            }
            findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.VISIBLE
        }
    }

    /**
     * Wires the two settlement-method buttons, the three account-type buttons and the
     * separate-phone toggle. Each one updates the shared fields that commit reads.
     */
    override fun initEvent() {
        //结算方式
        findViewById<TextView>(R.id.tv_unifySettlement).setOnClickListener(object : View.OnClickListener {
            // With isOpenBranch true this only switches the views. Otherwise initSettlementType
            // runs again and may overrule the tap; for example, a HEADQUARTERS subject whose head
            // account is DUISIFEIFAREN goes back to SEPARATE.
            override fun onClick(v: View) {
                v.isSelected = true
                findViewById<TextView>(R.id.tv_branchSettlement).isSelected = false
                findViewById<TextView>(R.id.tv_unifySettlement).setTextColor(resources.getColor(color.white))
                findViewById<TextView>(R.id.tv_branchSettlement).setTextColor(resources.getColor(2131100105))
                findViewById<LinearLayout>(R.id.ll_settlementMethodDesc).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.GONE
                settlementType = SettlementMethodEnum.UNIFIED.name
                if (isOpenBranch) {
                    findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_settlementMethodDesc).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_settlementAccount).visibility = View.GONE
                } else {
                    initSettlementType()
                }
            }
        })
        findViewById<TextView>(R.id.tv_branchSettlement).setOnClickListener(object : View.OnClickListener {
            // With isOpenBranch false, the rerun of initSettlementType resets a non-XIAOWEI
            // store's account type to DUIGONG, even if another type was picked before.
            override fun onClick(v: View) {
                v.isSelected = true
                findViewById<TextView>(R.id.tv_unifySettlement).isSelected = false
                findViewById<TextView>(R.id.tv_unifySettlement).setTextColor(resources.getColor(2131100105))
                findViewById<TextView>(R.id.tv_branchSettlement).setTextColor(resources.getColor(color.white))
                findViewById<LinearLayout>(R.id.ll_settlementMethodDesc).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.VISIBLE
                settlementType = SettlementMethodEnum.SEPARATE.name
                if (isOpenBranch) {
                    findViewById<LinearLayout>(R.id.ll_dataDesc).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_settlementMethodDesc).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_settlementAccount).visibility = View.VISIBLE
                } else {
                    initSettlementType()
                }
            }
        })
        //结算账户
        findViewById<TextView>(R.id.tv_b2b).setOnClickListener(object : View.OnClickListener {
            // The three account buttons act as one exclusive group: b2b maps to DUIGONG, b2c to
            // DUISIFAREN and b2n to DUISIFEIFAREN.
            override fun onClick(v: View) {
                v.isSelected = true
                findViewById<TextView>(R.id.tv_b2c).isSelected = false
                findViewById<TextView>(R.id.tv_b2n).isSelected = false
                findViewById<TextView>(R.id.tv_b2c).setTextColor(resources.getColor(2131100105))
                findViewById<TextView>(R.id.tv_b2b).setTextColor(resources.getColor(color.white))
                findViewById<TextView>(R.id.tv_b2n).setTextColor(resources.getColor(2131100105))
                settlementAccount = SettleAccountTypeEnum.DUIGONG.code
            }
        })
        // Same group as above; this button selects DUISIFAREN and clears the other two.
        findViewById<TextView>(R.id.tv_b2c).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isSelected = true
                findViewById<TextView>(R.id.tv_b2b).isSelected = false
                findViewById<TextView>(R.id.tv_b2n).isSelected = false
                findViewById<TextView>(R.id.tv_b2b).setTextColor(resources.getColor(2131100105))
                findViewById<TextView>(R.id.tv_b2c).setTextColor(resources.getColor(color.white))
                findViewById<TextView>(R.id.tv_b2n).setTextColor(resources.getColor(2131100105))
                settlementAccount = SettleAccountTypeEnum.DUISIFAREN.code
            }
        })
        // Same group; this button selects DUISIFEIFAREN and clears the other two.
        findViewById<TextView>(R.id.tv_b2n).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.isSelected = true
                findViewById<TextView>(R.id.tv_b2c).isSelected = false
                findViewById<TextView>(R.id.tv_b2b).isSelected = false
                findViewById<TextView>(R.id.tv_b2c).setTextColor(resources.getColor(2131100105))
                findViewById<TextView>(R.id.tv_b2n).setTextColor(resources.getColor(color.white))
                findViewById<TextView>(R.id.tv_b2b).setTextColor(resources.getColor(2131100105))
                settlementAccount = SettleAccountTypeEnum.DUISIFEIFAREN.code
            }
        })
        // Toggles a flag held only in the view's selected state; commit reads it and sends YES or
        // NO as alonePhone.
        findViewById<ImageView>(R.id.iv_alonePhone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findViewById<ImageView>(R.id.iv_alonePhone).isSelected = !findViewById<ImageView>(R.id.iv_alonePhone).isSelected
            }
        })
    }

    /**
     * 门店结算提交
     */
    private fun commit() {
        if (TextUtils.isEmpty(settlementType)) {
            CustomToast.showToast("请将信息填写完整")
            return
        }
        // The request is built from the current field values and the cached merchant info at the
        // moment of the tap. Nothing on the screen is re-read except the separate-phone toggle.
        var req = XG_AM_BrandStoreSettlement_Req()
        req.alonePhone = if (findViewById<ImageView>(R.id.iv_alonePhone).isSelected()) XG_Constant.BooleanTypeEnum.YES.name else XG_Constant.BooleanTypeEnum.NO.name
        // The store's merchant number comes from the cached merchantInfo.merchantNo.
        req.branchMerchantNo = branchStoreInfo.merchantNo
        // An empty settlementAccount, or a UNIFIED settlement, is sent as the parent's
        // headSettlementAccountType, so a unified store reports the same account type as the
        // parent.
        req.branchSettlementAccount = if (TextUtils.isEmpty(settlementAccount) || SettlementMethodEnum.UNIFIED.name == settlementType) branchStoreInfo.branchMerchantInfo.headSettlementAccountType else settlementAccount
        // The parent's access type, merchant number and account type are copied unchanged from the
        // cached branchMerchantInfo.
        req.parentAccessType = branchStoreInfo.branchMerchantInfo.headAccessType
        req.parentMerchantNo = branchStoreInfo.branchMerchantInfo.parentMerchantNo
        req.parentSettlementAccount = branchStoreInfo.branchMerchantInfo.headSettlementAccountType
        // Sends the enum name string, SEPARATE or UNIFIED, not a display text.
        req.settlementMethod = settlementType
        XG_HttpService.am_branchStoreSettlement(req, this, object : NetCallback<XG_M_MerchantInfoV2_Model>() {
            // Routing follows the returned branchFlowType. BRANCH_ALONEPHONE opens the
            // separate-phone screen, and BRANCH_BASIC_INFORMATION picks a basic-info screen. For
            // any other value, or a null response, nothing is opened, and this activity is not
            // finished in either case.
            override fun onSuccess(response: XG_M_MerchantInfoV2_Model?) {
                val settledSubjects = response?.data?.branchMerchantInfo?.settledSubjects
                if (response?.data?.branchMerchantInfo?.branchFlowType == XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name) {
                    startActivity(Intent(this@XG_AM_BranchStoreSettlement_Ac, XG_AM_AlonePhone_Ac::class.java))
                } else if (response?.data?.branchMerchantInfo?.branchFlowType == XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name) {
                    // The XIAOWEI check uses the response's accessType, not the cached one, so a
                    // server-side change takes effect here.
                    if (MerchantTypeEnum.XIAOWEI.code == response?.data?.accessType) {
                        startActivity(Intent(this@XG_AM_BranchStoreSettlement_Ac, XG_AM_BranchXiaoweiBasic_Ac::class.java))//小微基本信息
                    } else {
                        // The subject is also taken from the response: HEADQUARTERS goes to the
                        // headquarters store screen, and any other value, including null, goes to
                        // the non-headquarters screen.
                        if (SubjectEnum.HEADQUARTERS.name == settledSubjects ) {
                            startActivity(Intent(this@XG_AM_BranchStoreSettlement_Ac, XG_AM_BranchStoreBaseInfo_Ac::class.java))//总部门店基本信息
                        }  else  {
                            startActivity(Intent(this@XG_AM_BranchStoreSettlement_Ac, XG_AM_BranchStoreBasicInfo_Ac::class.java))//非总部分店基本信息
                        }
                    }
                }

            }

            // Network errors go to the base activity's onNetError; the form state stays as it is,
            // so the user can submit again.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }

        })
    }
}
