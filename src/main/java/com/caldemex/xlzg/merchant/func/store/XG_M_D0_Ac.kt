/*
 * Runs a screen that opens or resubmits D0 settlement for a merchant. It loads policies and any
 * earlier application, lets the user choose experience or formal mode, set the rate and limits and
 * attach proof materials, then sends a confirm request. initView picks the start path. When
 * XG_Cache.isA() is true and the intent marks a resubmission, it calls showReCommitData and
 * queryPolicy; otherwise it takes the merchant from the login cache and calls queryStatus. Network
 * callbacks, the policy picker and the upload callbacks all write merchantNo, policyId,
 * isNewPolicy and mMaterialList, and commit reads them together with the current view state.
 * Picking another merchant returns through onActivityResult with request code 1, which resets the
 * form and reloads it through the same loaders.
 */
package com.caldemex.xlzg.merchant.func.store

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnClickListener
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.productopen.D0.XG_SelectMerchantD0_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_D0PolicyByMerchant_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetD0Detail_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ApplyD0_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_ConfirmD0_Req
import com.caldemex.xlzg.pub.net.response.XG_UpLoadFile_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0Enable_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_D0PolicyByMerchant_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ApplyD0_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ConfirmD0_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.MessageDialog
import com.caldemex.xlzg.pub.utils.PermissionRequest2
import com.caldemex.xlzg.pub.utils.UriFileUtil
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.util.FileUtils
import com.caldemex.zhanyetong.util.GJPhotoHandlerInst
import com.caldemex.zhanyetong.view.XX_LineWithEditView
import com.caldemex.zhanyetong.view.YTDialog

import java.io.File

/**
 * Declares camera and storage permissions through PermissionRequest2. The document-pick result
 * path still checks WRITE_EXTERNAL_STORAGE at runtime before it reads the file.
 */
@PermissionRequest2(permissions = ["android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.READ_EXTERNAL_STORAGE"])
/**
 * Supplies its layout through getLayoutResourceId and does its setup in initView and initEvent;
 * init and initData are left empty.
 */
class XG_M_D0_Ac : XG_Base_Ac() {

    companion object {
        /**
         * Builds the launching Intent. The four extra keys must match the ones read by the lazy
         * properties below and by initView; renaming one side silently yields defaults. from is
         * later passed on to XG_SelectMerchantD0_Ac when a merchant is picked.
         */
        fun createIntent(
            context: Context,
            id: String?,
            merchantNo: String?,
            isReCommit: Boolean,
            from: String
        ): Intent {
            return Intent(context, XG_M_D0_Ac::class.java).apply {
                putExtra("intent_common_flag", isReCommit)
                putExtra("intent_merchant_no", merchantNo)
                putExtra("id", id)
                putExtra("intent_activity_msg", from)
            }
        }
    }

    /**
     * Read once, on first access. It is false when the extra is absent, which for XG_Cache.isA()
     * users means initView loads nothing until a merchant is chosen.
     */
    private val isReCommit: Boolean by lazy {
        intent.getBooleanExtra("intent_common_flag", false)
    }

    /**
     * Record id of the earlier application. Only initView passes it to showReCommitData; a null id
     * is sent as is in the detail request.
     */
    private val id: String? by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Origin tag forwarded to the merchant-selection screen. It is read only when the merchant
     * chooser is clicked.
     */
    private val from: String by lazy {
        intent.getStringExtra("intent_activity_msg")
    }

    /**
     * Set only in showReCommitData's success callback. checkRemind tests isInitialized first, so
     * on a resubmission the save button does nothing until the detail response has arrived.
     */
    lateinit var reCommitModel: XG_A_GetD0Detail_Model

    /**
     * 政策弹窗
     */
    var policyDialog: CommonSelectPopUtil<XG_A_D0PolicyByMerchant_Model.PolicyBean>? = null

    /**
     * 商户编号
     */
    var merchantNo: String? = null

    /**
     * 政策编号
     */
    var policyId: String? = null

    /**
     * 是否是新的D0政策
     */
    var isNewPolicy: Boolean = false

    /**
     * Wires listeners that only toggle views or open pickers; none of them sends a request.
     * Checked-change listeners here also fire when showReCommitData or queryStatus set isChecked
     * in code and the state changes, so their visibility and label changes run during data loading
     * too.
     */
    override fun initEvent() {
        // Both policy choosers open the same policyDialog. It stays null until queryPolicy
        // succeeds, so clicks before that do nothing.
        findViewById<EXChooserView>(R.id.cvPolicyName).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                policyDialog?.apply {
                    show(window.decorView)
                }
            }
        })
        findViewById<EXChooserView>(R.id.cvPolicyNameNew).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                policyDialog?.apply {
                    show(window.decorView)
                }
            }
        })
        // Only XG_Cache.isA() users may change the merchant. The pick comes back in
        // onActivityResult under request code 1, the branch that resets and reloads the form.
        findViewById<EXChooserView>(R.id.cv_merchantName).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                if (XG_Cache.isA()) {
                    startActivityForResult(
                        XG_SelectMerchantD0_Ac.createIntent(mActivity, from),
                        1
                    )
                }
            }
        })
        // Shows llRateSet only while rbSelect is checked. On the old-policy path, commit sends
        // this checked state as d0AdditionFee.
        findViewById<RadioButton>(R.id.rbSelect).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                findViewById<LinearLayout>(R.id.llRateSet).visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        })
        // Experience mode hides the formal limits and the materials list. commit treats the choice
        // as experience only while ll_experience is also visible, so a hidden option row forces a
        // formal submission even if rb_experience stays checked.
        findViewById<RadioGroup>(R.id.rg_method).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_experience -> {
                        findViewById<LinearLayout>(R.id.ll_formal).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_data).visibility = View.GONE
                        // Changing mode relabels the save button, which also replaces the
                        // resubmission label set by showReCommitData. checkRemind and commit never
                        // read this label.
                        findViewById<TextView>(R.id.tv_save).text = "申请"
                    }
                    R.id.rb_formal -> {
                        findViewById<LinearLayout>(R.id.ll_formal).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_save).text = "提交"

                    }
                }
            }
        })
        /**
         * 申请额度
         */
        findViewById<CheckBox>(R.id.cb_apply).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Checked means the default limits apply: the custom-limit inputs in ll_apply are
            // hidden and the label offers applying for a limit. Unchecked shows the inputs, and
            // commit then requires all four of them.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    /**
                     * 选中
                     */
                    findViewById<LinearLayout>(R.id.ll_apply).visibility = View.GONE
                    findViewById<CheckBox>(R.id.cb_apply).text = "申请额度"

                } else {
                    /**
                     * 取消
                     */
                    findViewById<LinearLayout>(R.id.ll_apply).visibility = View.VISIBLE
                    findViewById<CheckBox>(R.id.cb_apply).text = "取消申请"
                }
            }
        })
    }


    /**
     * The single adapter for rv_material. It is attached in initView, and every loader hands it
     * mMaterialList through setNewData; onBindViewHolder indexes mMaterialList directly by
     * position.
     */
    private val materialAdapter = MaterialAdapter()

    /**
     * The save button is wired to checkRemind here. The FOREVER and TEMPORARILY branches of
     * showReCommitData remove that listener, and resetUI puts it back. The adapter is attached
     * after the loaders start, and their callbacks fill it through setNewData.
     */
    override fun initView() {
        findViewById<TextView>(R.id.tv_save).text = "提交"
        findViewById<TextView>(R.id.tv_save).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                checkRemind()
            }
        })
        // XG_Cache.isA() users start empty unless resubmitting, and choose a merchant through the
        // chooser. All other users are bound to the logged-in merchant: its chooser is restyled
        // with updateStyle(false) and its status is queried at once.
        if (XG_Cache.isA()) {
            if (isReCommit) {
                // queryPolicy uses the merchantNo taken from the intent at call time.
                // showReCommitData later overwrites it with the merchantNo in the detail response.
                merchantNo = intent.getStringExtra("intent_merchant_no")
                showReCommitData(id)
                queryPolicy()
            }
        } else {
            findViewById<EXChooserView>(R.id.cv_merchantName).updateStyle(false)
            merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
            findViewById<EXChooserView>(R.id.cv_merchantName).setRightText(XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantName)
            findViewById<XG_TitleTextureView>(R.id.tv_storeName).setContent(XG_Login_Cache.INSTANCE.loginMerchantInfo.storeName)
            queryStatus()
        }
        // A one-column grid, so each material takes a full row.
        findViewById<RecyclerView>(R.id.rv_material).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.rv_material).adapter = materialAdapter
    }

    /**
     * 查询政策
     */
    private fun queryPolicy() {
        // Loads policies for merchantNo as a MERCHANT user and rebuilds policyDialog from them. If
        // any entry has agentD0ProfitType COST_DIFFERENCE, the new rate section is shown and the
        // first such policy is preselected. Otherwise the old section is shown and isNewPolicy is
        // cleared, while policyId and the old-section texts keep what they held.
        val request = XG_A_D0PolicyByMerchant_Req()
        request.apply {
            this.merchantNo = this@XG_M_D0_Ac.merchantNo
            baseUserType = "MERCHANT"
            // Only the first 100 entries are requested, so any policy beyond them never reaches
            // the picker or the preselection.
            pageSize = 100
        }
        XG_HttpService.a_D0PolicyByAgent(request, this, object : NetCallback<XG_A_D0PolicyByMerchant_Model?>() {
            override fun onSuccess(model: XG_A_D0PolicyByMerchant_Model?) {
                model?.apply {
                    this.data?.apply {
                        val isNew = isContainNewPolicy(this.resultList)
                        if (isNew) {
                            findViewById<LinearLayout>(R.id.llAddRateSettingOld).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.llAddRateSettingNew).visibility = View.VISIBLE
                            if (this.resultList.isNotEmpty()) {
                                // isNew already guarantees a match, so firstOrNull finds the first
                                // COST_DIFFERENCE entry. For example, with [RATE_DIFFERENCE A,
                                // COST_DIFFERENCE B], B is preselected even though it comes
                                // second.
                                this.resultList.firstOrNull {
                                    XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == it.agentD0ProfitType
                                }?.let {
                                    /**
                                     * 政策名称
                                     */
                                    findViewById<EXChooserView>(R.id.cvPolicyNameNew).setRightText(it.policyName)
                                    /**
                                     * 调节范围
                                     */
                                    findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setEditTextHint(
                                        "请输入${it.agentD0FeeRateMin}-${it.agentD0FeeRateMax}"
                                    )
                                    // A null or empty merchantD0FeeRate leaves whatever text the
                                    // field already holds, such as the rate restored by
                                    // showReCommitData.
                                    if (!it.merchantD0FeeRate.isNullOrEmpty()) {
                                        findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText(
                                            it.merchantD0FeeRate
                                        )
                                    }
                                    // policyId and isNewPolicy set here decide what commit sends
                                    // until the user picks another policy.
                                    policyId = it.policyId
                                    isNewPolicy = true
                                }
                            }
                        } else {
                            // No COST_DIFFERENCE policy exists, so no policy is preselected.
                            // policyId stays as before until the user picks one: null after a
                            // fresh merchant pick, the record's id on a resubmission.
                            findViewById<LinearLayout>(R.id.llAddRateSettingOld).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.llAddRateSettingNew).visibility = View.GONE
                            isNewPolicy = false
                        }
                        // A new dialog replaces the old one on every successful query, so the
                        // chooser lists the policies of the latest merchantNo.
                        policyDialog = CommonSelectPopUtil(
                            this@XG_M_D0_Ac,
                            "选择政策",
                            this.resultList,
                            object : CommonSelectPopUtil.SelectListener<XG_A_D0PolicyByMerchant_Model.PolicyBean> {
                                // A pick switches the visible rate section by agentD0ProfitType
                                // and records policyId. COST_DIFFERENCE sets the name and hint but
                                // not merchantD0FeeRate. RATE_DIFFERENCE fills the current rate
                                // and the old additional-rate field. Any other type changes
                                // neither section nor isNewPolicy, yet still overwrites policyId.
                                override fun onConfirm(v: XG_A_D0PolicyByMerchant_Model.PolicyBean?) {
                                    v?.let {
                                        if (it.agentD0ProfitType == XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name) {
                                            /** 成本差价 */
                                            isNewPolicy = true
                                            findViewById<LinearLayout>(R.id.llAddRateSettingOld).visibility = View.GONE
                                            findViewById<LinearLayout>(R.id.llAddRateSettingNew).visibility =
                                                View.VISIBLE
                                            /**
                                             * 政策名称
                                             */
                                            findViewById<EXChooserView>(R.id.cvPolicyNameNew).setRightText(it.policyName)
                                            /**
                                             * 调节范围
                                             */
                                            findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setEditTextHint(
                                                "请输入${it.agentD0FeeRateMin}-${it.agentD0FeeRateMax}"
                                            )
                                        } else if (it.agentD0ProfitType == XG_Constant.AgentD0ProfitType.RATE_DIFFERENCE.name) {
                                            /** 费率差价 */
                                            isNewPolicy = false
                                            findViewById<LinearLayout>(R.id.llAddRateSettingOld).visibility =
                                                View.VISIBLE
                                            findViewById<LinearLayout>(R.id.llAddRateSettingNew).visibility = View.GONE
                                            findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(it.policyName)
                                            // For example, d0FeeRate 0.6 shows 0.6%, and null or
                                            // empty shows 0%.
                                            if (it.d0FeeRate.isNullOrEmpty()) {
                                                findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent("0%")
                                            } else {
                                                findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent(it.d0FeeRate + "%")
                                            }
                                            findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(
                                                it.merchantD0FeeRate
                                            )
                                            // Only the exact string 0 triggers this notice. The
                                            // selection and policyId still stand, and commit does
                                            // not block on it.
                                            if (it.d0FeeRate == "0") {
                                                CustomToast.showToast("当前政策暂不支持配置D0加收费率")
                                            }
                                        }
                                        policyId = it.policyId
                                    }
                                }

                                // Each picker row shows only the policy name.
                                override fun bind(tv: TextView?, bean: XG_A_D0PolicyByMerchant_Model.PolicyBean?) {
                                    tv?.text = bean?.policyName
                                }
                            })
                    }
                }
            }

            // A failed policy query shows the network error. The rate sections and policyDialog
            // keep whatever state they had before.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Returns true when at least one entry has agentD0ProfitType COST_DIFFERENCE, and false for an
     * empty list. return@forEach only moves to the next element, so the loop always visits the
     * whole list. The result is the same because isNew is never reset to false.
     */
    private fun isContainNewPolicy(list: MutableList<XG_A_D0PolicyByMerchant_Model.PolicyBean>): Boolean {
        return when {
            list.isEmpty() -> {
                false
            }
            else -> {
                var isNew = false
                list.forEach {
                    if (XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name == it.agentD0ProfitType) {
                        isNew = true
                        return@forEach
                    }
                }
                isNew
            }
        }
    }

    /**
     * 查询状态
     */
    private fun queryStatus() {
        // Queries the merchant's D0 apply state through m_applyD0 and resets the form from it. The
        // material list is replaced, the experience option shows only when isExperienceApply is
        // false, and the formal section is shown. All four default limits go to both the read-only
        // labels and the editable inputs.
        var request = XG_M_ApplyD0_Req()
        request.merchantNo = merchantNo
        XG_HttpService.m_applyD0(request, this, object : NetCallback<XG_M_ApplyD0_Model>() {
            override fun onSuccess(model: XG_M_ApplyD0_Model) {
                model.data?.apply {
                    // The list is cleared before refilling, so a query for a newly picked merchant
                    // does not append to the old rows. A null or empty materialList leaves the
                    // adapter empty but does not hide ll_data.
                    mMaterialList.clear()
                    if (!this.materialList.isNullOrEmpty()) {
                        findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
                        mMaterialList.addAll(this.materialList)
                    }
                    materialAdapter.setNewData(mMaterialList)
                    /**
                     * 判断是否可以使用体验申请
                     */
                    if (this.isExperienceApply) {
                        /**
                         * 不显示体验申请
                         */
                        findViewById<LinearLayout>(R.id.ll_experience).visibility = View.GONE
                    } else {
                        /**
                         * 显示体验申请
                         */
                        findViewById<LinearLayout>(R.id.ll_experience).visibility = View.VISIBLE
                    }
                    findViewById<LinearLayout>(R.id.ll_formal).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_scanCodeSingleDefaultLimit).setText(this.scanCodeSingleDefaultLimit.toString())
                    findViewById<TextView>(R.id.tv_scanCodeDailyDefaultLimit).setText(this.scanCodeDailyDefaultLimit.toString())
                    findViewById<TextView>(R.id.tv_cardPaymentSingleDefaultLimit).setText(this.cardPaymentSingleDefaultLimit.toString())
                    findViewById<TextView>(R.id.tv_cardPaymentDailyDefaultLimit).setText(this.cardPaymentDailyDefaultLimit.toString())
                    // Setting isChecked runs the cb_apply listener only when the state changes.
                    // The next two lines set the same label and visibility, so the result holds
                    // either way.
                    findViewById<CheckBox>(R.id.cb_apply).isChecked = true
                    findViewById<CheckBox>(R.id.cb_apply).text = "申请额度"
                    findViewById<LinearLayout>(R.id.ll_apply).visibility = View.GONE
                    // The editable inputs are prefilled with the defaults. If the user unchecks
                    // cb_apply and submits without edits, the defaults go out as AGENT_APPLY_LIMIT
                    // values.
                    findViewById<EditText>(R.id.et_scanCodeSingleLimit).setText(this.scanCodeSingleDefaultLimit.toString())
                    findViewById<EditText>(R.id.et_scanCodeDailyLimit).setText(this.scanCodeDailyDefaultLimit.toString())
                    findViewById<EditText>(R.id.et_cardPaymentSingleLimit).setText(this.cardPaymentSingleDefaultLimit.toString())
                    findViewById<EditText>(R.id.et_cardPaymentDailyLimit).setText(this.cardPaymentDailyDefaultLimit.toString())
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Empties the shared material list and the adapter together. It runs before reloading for a
     * newly picked merchant, so stale rows and their fileKeys cannot reach commit.
     */
    private fun resetData() {
        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)
    }

    /**
     * Undoes what showReCommitData may have changed on the button and tips. It restores the label,
     * the brand background and the checkRemind listener removed for FOREVER or TEMPORARILY
     * records, and resets the old-policy choice to not adding a fee.
     */
    private fun resetUI() {
        findViewById<TextView>(R.id.tv_submitTips).visibility = View.GONE
        findViewById<TextView>(R.id.tv_save).text = "提交"
        findViewById<TextView>(R.id.tv_save).setBackgroundResource(R.drawable.bg_brand_button)
        findViewById<TextView>(R.id.tv_save).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                checkRemind()
            }
        })
        findViewById<RadioButton>(R.id.rbUnSelect).isChecked = true
        findViewById<LinearLayout>(R.id.llRateSet).visibility = View.GONE
    }

    /**
     * 重新申请
     */
    @SuppressLint("SetTextI18n")
    private fun showReCommitData(recordId: String?) {
        // Loads an earlier application by recordId and fills the whole form from it. Title and
        // label are set before the request; REVIEW_PASS later retitles. The response is kept in
        // reCommitModel for checkRemind, and merchantNo and policyId are overwritten from the
        // record. agentD0ProfitType picks the rate section, submitType decides whether saving
        // stays possible, and d0ApplyMethod with d0LimitSource restore mode and limits.
        findViewById<EXNavigationView>(R.id.ex_title).setTitle("重新申请")
        findViewById<TextView>(R.id.tv_save).text = "重新提交"
        var request = XG_A_GetD0Detail_Req()
        request.id = recordId
        XG_HttpService.a_getD0Detail(request, this, object : NetCallback<XG_A_GetD0Detail_Model?>() {
            override fun onSuccess(model: XG_A_GetD0Detail_Model?) {
                // Stored even when data is null. checkRemind then finds no submitType and shows no
                // dialog.
                model?.let {
                    reCommitModel = it
                }
                model?.apply {
                    this.data?.apply {
                        // The review remark is shown for every loaded record; the REVIEW_PASS
                        // branch below hides it again.
                        findViewById<TextView>(R.id.tv_failReason).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_failReason).text = this.reviewRemarks
                        this@XG_M_D0_Ac.merchantNo = this.merchantNo
                        this@XG_M_D0_Ac.policyId = this.policyId
                        findViewById<EXChooserView>(R.id.cv_merchantName).setRightText(this.merchantName)
                        findViewById<XG_TitleTextureView>(R.id.tv_storeName).setContent(this.shopName)
                        findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(this.policyName)
                        // A profit type other than these two leaves both rate sections and
                        // isNewPolicy as they were.
                        when (this.agentD0ProfitType) {
                            XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name -> {
                                /** 成本差价 */
                                findViewById<LinearLayout>(R.id.llAddRateSettingOld).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.llAddRateSettingNew).visibility = View.VISIBLE
                                // The stored additional rate is put in the field, so resubmitting
                                // unchanged sends it back. No fee toggle is restored here, because
                                // commit always sends d0AdditionFee true on this path.
                                findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).setRightText(this.additionalD0FeeRate)
                                findViewById<EXChooserView>(R.id.cvPolicyNameNew).setRightText(this.policyName)
                                this@XG_M_D0_Ac.isNewPolicy = true
                            }
                            XG_Constant.AgentD0ProfitType.RATE_DIFFERENCE.name -> {
                                /** 费率差价 */
                                findViewById<LinearLayout>(R.id.llAddRateSettingOld).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.llAddRateSettingNew).visibility = View.GONE
                                // Checking rbSelect shows llRateSet through its listener from
                                // initEvent. Either way, the old-policy commit reads rbSelect as
                                // d0AdditionFee.
                                if (this.isD0AdditionFee) {
                                    findViewById<RadioButton>(R.id.rbSelect).isChecked = true
                                } else {
                                    findViewById<RadioButton>(R.id.rbUnSelect).isChecked = true
                                }
                                // For example, currentD0FeeRate 0.3 shows 0.3%, and null or empty
                                // shows 0%.
                                if (this.currentD0FeeRate.isNullOrEmpty()) {
                                    findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent("0%")
                                } else {
                                    findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent(this.currentD0FeeRate + "%")
                                }
                                findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(this.additionalD0FeeRate)
                                isNewPolicy = false
                            }
                        }

                        // Any other submitType, including null, leaves the tip and the button as
                        // they were.
                        when (this.submitType) {
                            XG_Constant.SubmitType.FOREVER.name -> {
                                /**
                                 * 永久不能提交
                                 */
                                findViewById<TextView>(R.id.tv_submitTips).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_submitTips).text = "该商户存在风险，无法重新申请"
                                findViewById<TextView>(R.id.tv_save).setBackgroundResource(R.drawable.bg_gray_button)
                                // Removing the click listener is what blocks resubmission; the
                                // gray background is only visual. resetUI restores the label,
                                // background and this listener.
                                findViewById<TextView>(R.id.tv_save).setOnClickListener(null)
                            }
                            // applyLimitEndTime is placed in the tip exactly as received, followed
                            // by text saying resubmission is possible after that time.
                            XG_Constant.SubmitType.TEMPORARILY.name -> {
                                /**
                                 * 暂时不能提交
                                 */
                                findViewById<TextView>(R.id.tv_submitTips).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_submitTips).text =
                                    "${this.applyLimitEndTime} 后可重新提交"
                                findViewById<TextView>(R.id.tv_save).setBackgroundResource(R.drawable.bg_gray_button)
                                findViewById<TextView>(R.id.tv_save).setOnClickListener(null)

                            }
                            // NORMAL only hides the tip. It does not restore the button background
                            // or listener; resetUI does that when a merchant is picked.
                            XG_Constant.SubmitType.NORMAL.name -> {
                                /**
                                 * 正常提交
                                 */
                                findViewById<TextView>(R.id.tv_submitTips).visibility = View.GONE
                            }
                        }
                        // The same clear-then-fill step as in queryStatus. The rows come from the
                        // stored record, so fileKeys the server already returned count as uploaded
                        // in commit's check.
                        mMaterialList.clear()
                        if (this.materialList != null && this.materialList.isNotEmpty()) {
                            findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
                            mMaterialList.addAll(this.materialList)
                        }
                        materialAdapter.setNewData(mMaterialList)
                        // REVIEW_PASS forces the formal layout and removes the fail reason and
                        // experience option. The d0ApplyMethod branch below, with its limit labels
                        // and inputs, is skipped for it.
                        if (XG_Constant.ProductOpenStatus.REVIEW_PASS.name == this.reviewStatus) {
                            /**
                             * 审核通过,不显示体验申请
                             */
                            findViewById<LinearLayout>(R.id.ll_experience).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_formal).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_failReason).visibility = View.GONE
                            findViewById<EXNavigationView>(R.id.ex_title).setTitle("开通D0结算")
                        } else {
                            /**
                             * 判断是否可以使用体验申请
                             */
                            if (this.isExperienceApply) {
                                /**
                                 * 不显示体验申请
                                 */
                                findViewById<LinearLayout>(R.id.ll_experience).visibility = View.GONE
                            } else {
                                /**
                                 * 显示体验申请
                                 */
                                findViewById<LinearLayout>(R.id.ll_experience).visibility = View.VISIBLE
                            }

                            // Restores the earlier mode. For EXPERIENCE_APPLY, ll_formal and
                            // ll_data are also hidden directly, beside what the rg_method listener
                            // does. Any other method leaves the radio buttons untouched.
                            when (this.d0ApplyMethod) {
                                /**
                                 * 体验申请
                                 */
                                XG_Constant.D0ApplyMethod.EXPERIENCE_APPLY.name -> {
                                    findViewById<RadioButton>(R.id.rb_experience).isChecked = true
                                    findViewById<LinearLayout>(R.id.ll_formal).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.ll_data).visibility = View.GONE
                                }
                                /**
                                 * 正式申请
                                 */
                                XG_Constant.D0ApplyMethod.FORMAL_OPEN.name -> {
                                    findViewById<RadioButton>(R.id.rb_formal).isChecked = true
                                    findViewById<LinearLayout>(R.id.ll_formal).visibility = View.VISIBLE
                                    findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE

                                    findViewById<TextView>(R.id.tv_scanCodeSingleDefaultLimit).text =
                                        this.scanCodeSingleDefaultLimit.toString()
                                    findViewById<TextView>(R.id.tv_scanCodeDailyDefaultLimit).text =
                                        this.scanCodeDailyDefaultLimit.toString()
                                    findViewById<TextView>(R.id.tv_cardPaymentSingleDefaultLimit).text =
                                        this.cardPaymentSingleDefaultLimit.toString()
                                    findViewById<TextView>(R.id.tv_cardPaymentDailyDefaultLimit).text =
                                        this.cardPaymentDailyDefaultLimit.toString()
                                    // AGENT_D0_DEFAULT_LIMIT keeps the defaults. The editable
                                    // inputs are not refilled here, so they keep their earlier
                                    // contents.
                                    if (XG_Constant.D0LimitSource.AGENT_D0_DEFAULT_LIMIT.name == this.d0LimitSource) {
                                        findViewById<CheckBox>(R.id.cb_apply).isChecked = true
                                        findViewById<CheckBox>(R.id.cb_apply).text = "申请额度"
                                        findViewById<LinearLayout>(R.id.ll_apply).visibility = View.GONE
                                    }
                                    // AGENT_APPLY_LIMIT puts the previously requested limits in
                                    // the inputs, so they are sent again unchanged unless edited.
                                    // Any other d0LimitSource leaves cb_apply as it was.
                                    if (XG_Constant.D0LimitSource.AGENT_APPLY_LIMIT.name == this.d0LimitSource) {
                                        findViewById<CheckBox>(R.id.cb_apply).isChecked = false
                                        findViewById<CheckBox>(R.id.cb_apply).text = "取消申请"
                                        findViewById<LinearLayout>(R.id.ll_apply).visibility = View.VISIBLE
                                        findViewById<EditText>(R.id.et_scanCodeSingleLimit).setText(this.scanCodeSingleLimit.toString())
                                        findViewById<EditText>(R.id.et_scanCodeDailyLimit).setText(this.scanCodeDailyLimit.toString())
                                        findViewById<EditText>(R.id.et_cardPaymentSingleLimit).setText(this.cardPaymentSingleLimit.toString())
                                        findViewById<EditText>(R.id.et_cardPaymentDailyLimit).setText(this.cardPaymentDailyLimit.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Asks for confirmation before commit. On a resubmission only NORMAL records open the dialog;
     * FOREVER, TEMPORARILY, a null submitType or a not-yet-loaded record do nothing. New
     * applications always get the dialog. In every case commit runs only from the confirm button,
     * after the dialog is dismissed.
     */
    private fun checkRemind() {
        if (isReCommit) {
            if (!this::reCommitModel.isInitialized) return
            when (reCommitModel.data?.submitType) {
                XG_Constant.SubmitType.FOREVER.name -> {
                }
                XG_Constant.SubmitType.TEMPORARILY.name -> {
                }
                XG_Constant.SubmitType.NORMAL.name -> {
                    val remindUtil = CommonRemindDialogUtil(this)
                    remindUtil.setTitle("D0结算说明")
                    // The merchant name comes from the chooser's current text, which
                    // showReCommitData, the merchant pick or initView last wrote.
                    remindUtil.setContent("确定要为${findViewById<EXChooserView>(R.id.cv_merchantName).getText()}商户重新申请D0权限吗 ？")
                    // The cancel listeners only dismiss the dialog and keep no state, so one
                    // object serves every dialog.
                    remindUtil.setCancelButton("取消", ReCommitCancelListener)
                    remindUtil.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            dialog.dismiss()
                            commit()
                        }
                    })
                    remindUtil.show(window.decorView)
                }
            }
        } else {
            val remindUtil = CommonRemindDialogUtil(this)
            remindUtil.setTitle("D0结算说明")
            remindUtil.setContent("确定要为${findViewById<EXChooserView>(R.id.cv_merchantName).getText()}商户开通D0权限吗 ？")
            remindUtil.setCancelButton("取消", OpenCancelListener)
            remindUtil.setConfirmAction("确定", object : CommonRemindDialogUtil.ClickListener {
                override fun onClick(dialog: CommonRemindDialogUtil) {
                    dialog.dismiss()
                    commit()
                }
            })
            remindUtil.show(window.decorView)
        }
    }

    /**
     * 开通
     */
    private fun commit() {
        // Builds XG_M_ConfirmD0_Req from the shared fields and the current views, validating as it
        // goes. Each return inside apply leaves commit entirely, so no request is sent after a
        // toast. Order: rate fields by isNewPolicy, then mode and limits, then, for formal mode,
        // text materials from bound rows and a fileKey check on every material.
        var request = XG_M_ConfirmD0_Req()
        request.apply {
            merchantNo = this@XG_M_D0_Ac.merchantNo
            policyId = this@XG_M_D0_Ac.policyId
            // New policy: the new rate field is required and the fee flag is always true. Old
            // policy: the old field is sent as typed, even empty, and the flag follows rbSelect.
            if (isNewPolicy) {
                if (findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).getText().isNullOrEmpty()) {
                    CustomToast.showToast("请输入D0费率")
                    return
                }
                additionalD0FeeRate = findViewById<XX_LineWithEditView>(R.id.etD0AddRateNew).getText()
                d0AdditionFee = true
            } else {
                additionalD0FeeRate = findViewById<XX_LineWithEditView>(R.id.etD0AddRate).getText()
                d0AdditionFee = findViewById<RadioButton>(R.id.rbSelect).isChecked
            }
            // Experience applies only while the option row is visible and selected; otherwise the
            // mode is formal. A REVIEW_PASS record hides ll_experience, so a leftover
            // rb_experience check still submits FORMAL_OPEN.
            if (findViewById<LinearLayout>(R.id.ll_experience).visibility == View.VISIBLE &&
                findViewById<RadioButton>(R.id.rb_experience).isChecked
            ) {
                //体验申请
                d0ApplyMethod = XG_Constant.D0ApplyMethod.EXPERIENCE_APPLY.name
                d0LimitSource = XG_Constant.D0LimitSource.EXPERIENCE_DEFAULT_LIMIT.name
            } else {
                d0ApplyMethod = XG_Constant.D0ApplyMethod.FORMAL_OPEN.name

                // A checked cb_apply means default limits, so no limit strings are set on the
                // request.
                if (findViewById<CheckBox>(R.id.cb_apply).isChecked) {
                    d0LimitSource = XG_Constant.D0LimitSource.AGENT_D0_DEFAULT_LIMIT.name
                } else {
                    d0LimitSource = XG_Constant.D0LimitSource.AGENT_APPLY_LIMIT.name
                    val scanCodeSingleLimitString =
                        findViewById<EditText>(R.id.et_scanCodeSingleLimit).text.toString()
                    val scanCodeDailyLimitString =
                        findViewById<EditText>(R.id.et_scanCodeDailyLimit).text.toString()
                    val cardPaymentSingleLimitString =
                        findViewById<EditText>(R.id.et_cardPaymentSingleLimit).text.toString()
                    val cardPaymentDailyLimitString =
                        findViewById<EditText>(R.id.et_cardPaymentDailyLimit).text.toString()
                    // All four inputs must be non-empty, and they are sent as typed strings. For
                    // example, single 5000 and daily 20000 go out as the strings 5000 and 20000.
                    if (scanCodeSingleLimitString.isEmpty() || scanCodeDailyLimitString.isEmpty() || cardPaymentSingleLimitString.isEmpty() ||
                        cardPaymentDailyLimitString.isEmpty()
                    ) {
                        CustomToast.showToast("请先输入申请额度")
                        return
                    } else {

                        scanCodeSingleLimit = scanCodeSingleLimitString
                        scanCodeDailyLimit = scanCodeDailyLimitString
                        cardPaymentSingleLimit = cardPaymentSingleLimitString
                        cardPaymentDailyLimit = cardPaymentDailyLimitString
                    }
                }
            }
            //组合参数
            if (d0ApplyMethod != XG_Constant.D0ApplyMethod.EXPERIENCE_APPLY.name) {
                // Text materials are copied from the EditTexts of attached rows only. A TEXT row
                // that is not currently laid out keeps the fileKey its text watcher last wrote in
                // mMaterialList.
                var count = findViewById<RecyclerView>(R.id.rv_material).childCount
                // getChildAdapterPosition maps each attached row back to its index in
                // mMaterialList. That index matches only because onBindViewHolder also reads
                // mMaterialList by position.
                for (i in 0 until count) {
                    var view = findViewById<RecyclerView>(R.id.rv_material).getChildAt(i)
                    var pos = findViewById<RecyclerView>(R.id.rv_material).getChildAdapterPosition(view)
                    if (mMaterialList[pos].materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                        //文字，取edittext上的内容
                        val et = view.findViewById<EditText>(R.id.et_text)
                        val text1 = et.text.toString()
                        // Writes the same value the row's TextWatcher stores, so an empty text box
                        // leaves an empty fileKey and fails the check below.
                        mMaterialList[pos].fileKey = text1
                    }
                }
                //检查
                mMaterialList.forEach {
                    if (it.fileKey.isNullOrEmpty()) {
                        CustomToast.showToast("请先上传证明材料")
                        return
                    }
                }
                //取出资料
                jsonProofMaterial = Gson().toJson(mMaterialList)
            }
        }
        // On success, the message dialog's confirm button finishes the activity. Errors go to
        // onNetError and leave the form intact for another attempt.
        XG_HttpService.m_confirmD0(request, this, object : NetCallback<XG_M_ConfirmD0_Model>() {
            override fun onSuccess(model: XG_M_ConfirmD0_Model) {
                MessageDialog(this@XG_M_D0_Ac, true, "").apply {
                    setConfirmButton { dialog, _ ->
                        dialog?.dismiss()
                        finish()
                    }
                }.show2()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    /**
     * The shared list behind rv_material, and its index is the key for every upload. A row click
     * stores its position in uploadIndex, and the upload callbacks write fileKey into the element
     * at that index. Loaders only clear and refill it.
     */
    private var mMaterialList = mutableListOf<XG_A_GetD0Detail_Model.Material>()

    /**
     * convert is left empty. All binding happens in onBindViewHolder after the base call, which
     * reads mMaterialList by position instead of the adapter's item.
     */
    inner class MaterialAdapter : BaseQuickAdapter<XG_A_GetD0Detail_Model.Material, BaseViewHolder>(R.layout.list_item_material) {
        override fun convert(helper: BaseViewHolder, item: XG_A_GetD0Detail_Model.Material) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
            super.onBindViewHolder(holder, position)
            // position indexes mMaterialList, so the adapter's data and this list must hold the
            // same rows in the same order.
            var info = mMaterialList[position]
            if (info.materialDetails.isNullOrEmpty()) {
                // Rows are numbered from 1. Position 0 with name A and details B reads 1、A（B）;
                // empty details drop the brackets.
                holder.setText(R.id.tv_materialName, "${position + 1}、${info.materialName}")
            } else {
                holder.setText(R.id.tv_materialName, "${position + 1}、${info.materialName}（${info.materialDetails}）")
            }
            var iv = holder.getView<ImageView>(R.id.iv)
            /**
             * 1. 图片/通用材料
             * 2. 视频材料
             * 3. 文档材料
             * 4. 文字说明
             */
            when {
                // IMG, VIDEO and DOCUMENT rows show the upload frame and hide the text box. Each
                // click stores position in uploadIndex before starting its picker.
                info.materialType == XG_Constant.VisaMaterialTypeEnum.IMG.name -> {
                    holder.setGone(R.id.fl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    if (info.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv, R.drawable.ic_camera)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_M_D0_Ac, iv, info.fileUrl)
                    }
                    holder.setText(R.id.tv_upload, "上传${XG_Constant.VisaMaterialTypeEnum.IMG.desc}")
                    // The image path also passes position to setUploadImage, so its result lands
                    // on that row even if uploadIndex changes meanwhile.
                    holder.getView<View>(R.id.fl_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadImage(position)
                    }
                }

                // Video and document results are written to uploadIndex as read when the upload
                // response arrives, not to the position captured here.
                info.materialType == XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> {
                    holder.setGone(R.id.fl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    if (info.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv, R.drawable.ic_add_video)
                    } else {
                        ImageLoader.getInstance().loadImage(this@XG_M_D0_Ac, iv, info.fileUrl)
                    }
                    holder.setText(R.id.tv_upload, "上传${XG_Constant.VisaMaterialTypeEnum.VIDEO.desc}")
                    holder.getView<View>(R.id.fl_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadVideo()
                    }
                }

                info.materialType == XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> {
                    holder.setGone(R.id.fl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    if (info.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv, R.drawable.ic_add_file)
                    } else {
                        // A stored document shows a success icon instead of a preview.
                        holder.setImageResource(R.id.iv, R.drawable.ic_upload_success)
                    }
                    holder.setText(R.id.tv_upload, "上传${XG_Constant.VisaMaterialTypeEnum.DOCUMENT.desc}")
                    holder.getView<View>(R.id.fl_upload).setOnClickListener {
                        uploadIndex = position
                        setUploadText()
                    }
                }
                // TEXT materials have no upload button. Their text is kept in fileKey as it is
                // typed and refilled into et_text on each bind.
                info.materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name -> {
                    holder.setGone(R.id.fl_upload, false)
                    holder.setVisible(R.id.et_content, true)
                    // A recycled row can still carry a watcher from an earlier item. That watcher
                    // is kept in the view tag and removed before setText; otherwise setting this
                    // item's text would be written into the previous item's fileKey.
                    val et = holder.getView<EditText>(R.id.et_text)
                    (et.tag as? TextWatcher)?.let { et.removeTextChangedListener(it) }
                    holder.setText(R.id.et_text, info.fileKey)
                    // The watcher captures this row's Material object, so typing updates that
                    // object's fileKey directly.
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            info.fileKey = s?.toString()
                        }
                    }
                    et.addTextChangedListener(watcher)
                    // Kept in the tag so the next bind of this view can remove it.
                    et.tag = watcher
                }

                else -> {
                    // Unknown types show an error icon. The click goes on tv_upload, not on
                    // fl_upload, through a shared listener that only shows a toast.
                    holder.setGone(R.id.fl_upload, true)
                    holder.setVisible(R.id.et_content, false)
                    holder.setImageResource(R.id.iv, R.drawable.ic_img_error)
                    holder.setText(R.id.tv_upload, "上传")
                    holder.getView<TextView>(R.id.tv_upload).setOnClickListener(UnsupportedTypeClickListener)
                }
            }
        }

    }

    /**
     * 未知类型图片点击
     */
    object UnsupportedTypeClickListener : OnClickListener {
        /**
         * A stateless object shared by every unknown-type row; it never starts a picker and never
         * touches uploadIndex.
         */
        override fun onClick(v: View?) {
            CustomToast.showToast("未知类型，暂不支持上传")
        }

    }

    /**
     * 上传了第几个材料 eg:0
     */
    var uploadIndex = -1

    /**
     * 设置上传图片
     */
    private fun setUploadImage(position: Int) {
        // Offers two photo sources through YTDialog. The first listener requests an ALBUM photo
        // with argument 160, the second a MERCHANT_CHECK_IN_NORMAL_PHOTO with null. Both decode
        // the bytes and pass the bitmap and row position to sendUploadIdFrontReq; empty bytes only
        // show a toast.
        YTDialog.showTwoButtonDialog(
            this@XG_M_D0_Ac,
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.ALBUM, 160,
                    object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                            } else {
                                val bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                                sendUploadIdFrontReq(bitmap, position)
                            }
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
            },
            View.OnClickListener {
                GJPhotoHandlerInst.requestPhoto(GJPhotoHandlerInst.PhotoRequestType.MERCHANT_CHECK_IN_NORMAL_PHOTO,
                    null, object : GJPhotoHandlerInst.PhotoCallback {
                        override fun onSuccess(resultBytes: ByteArray) {
                            if (resultBytes.isEmpty()) {
                                CustomToast.showToast("图片格式错误")
                            } else {
                                val bitmap =
                                    BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.size)
                                sendUploadIdFrontReq(bitmap, position)
                            }
                        }

                        override fun onFailure(info: String) {
                            CustomToast.showToast(info)
                        }
                    })
            }
        )
    }

    /**
     * Uploads the bitmap as D0_OPEN_PICTURE and on success stores the returned fileId as that
     * row's fileKey. The preview is set directly on the row's ImageView only while the row is
     * bound. A null data gives a null fileKey, which commit then rejects.
     */
    private fun sendUploadIdFrontReq(bitmap: Bitmap, position: Int) {

        XG_HttpService.uploadBitmap(
            XG_Constant.FileUsageTypeEnum.D0_OPEN_PICTURE,
            this,
            bitmap,
            object : NetCallback<XG_UpLoadFile_Model>() {
                override fun onSuccess(model: XG_UpLoadFile_Model) {
                    mMaterialList[position].fileKey = model.data?.fileId
                    findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(position)?.itemView?.run {
                        findViewById<ImageView>(R.id.iv)?.setImageBitmap(bitmap)
                    }
                }

                override fun onError(error: EXNetError) {
                    onNetError(error)
                }
            })
    }

    /**
     * 上传文件
     */
    private fun setUploadText() {
        // Opens a picker for openable files of any MIME type. The result arrives in
        // onActivityResult as request code 9 and is uploaded for uploadIndex.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*" //设置类型，我这里是任意类型，任意后缀的可以这样写。
        startActivityForResult(intent, 9)
    }

    /**
     * 上传视频
     */
    private fun setUploadVideo() {
        // Picks a video from external MediaStore; onActivityResult handles it as request code 16.
        startActivityForResult(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ), 16
        )
    }

    /**
     * Dispatches on request code once the result is OK and has data: 16 uploads a picked video, 9
     * a picked document, and 1 applies a merchant chosen on XG_SelectMerchantD0_Ac. Cancelled or
     * data-less results do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 16) {
                //上传视频
                val uri = data.data
                // The video is resolved to a file path through the MediaStore DATA column. If the
                // URI, cursor, its row or column is missing, img_path stays null.
                val proj = arrayOf(MediaStore.Video.Media.DATA)
                var actualimagecursor: Cursor? = null
                if (uri != null) {
                    actualimagecursor = contentResolver.query(uri, proj, null, null, null)
                }
                // moved is false when the cursor is null or has no rows.
                val moved = actualimagecursor?.moveToFirst() == true
                var img_path: String? = null
                var actual_image_column_index: Int? = null
                if (actualimagecursor != null) {
                    actual_image_column_index = actualimagecursor.getColumnIndex(proj[0])
                }
                if (moved && actual_image_column_index != null && actual_image_column_index >= 0 && actualimagecursor != null) {
                    img_path = actualimagecursor.getString(actual_image_column_index)
                }
                actualimagecursor?.close()
                if (img_path == null) {
                    CustomToast.showToast("无法获取视频文件，请重新选择")
                    return
                }
                val videoFile = File(img_path)
                //检查文件大小
                if (FileUtils.getFileSize(img_path, 3) > 30) {
                    CustomToast.showToast("视频大小超出限制，请重新选择")
                    return
                }
                // The upload uses a File built from the resolved path. The target row is whichever
                // index uploadIndex holds when the response arrives.
                XG_HttpService.uploadVideo(this, videoFile, object : NetCallback<XG_UpLoadFile_Model?>() {
                        override fun onSuccess(model: XG_UpLoadFile_Model?) {
                            mMaterialList[uploadIndex].fileKey = model?.data?.fileId
                            // A frame from the local file becomes the row thumbnail. release runs
                            // in finally, so the retriever is freed even if setDataSource throws;
                            // the exception still propagates.
                            val media = MediaMetadataRetriever()
                            val frameAtTime = try {
                                media.setDataSource(videoFile.absolutePath)
                                media.frameAtTime
                            } finally {
                                media.release()
                            }
                            // Without a frame no thumbnail is set, but the fileKey written above
                            // stays.
                            if (frameAtTime != null) {
                                findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(uploadIndex)?.itemView?.apply {
                                    findViewById<ImageView>(R.id.iv)?.setImageBitmap(frameAtTime)
                                }
                            }
                        }

                        override fun onError(error: EXNetError) {
                            onNetError(error)
                        }
                    })
            } else if (requestCode == 9) {

                // On M and later, a missing storage permission triggers a request and drops this
                // result. The user must pick the file again after granting; nothing here retries
                // it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 1
                        )
                        return
                    }
                }
                // A URI that cannot be turned into a File ends handling without a message.
                var file = UriFileUtil.getFileFromUri(data.data) ?: return
                //检查文件大小
                if (FileUtils.getFileSize(file.path, 3) > 30) {
                    CustomToast.showToast("文件大小超出限制，请重新选择")
                    return
                }
                "uploadIndex: ${file.path}"
                val path = file.absolutePath
                // Example: /x/report.final.pdf gives filename report.final.pdf and extension pdf,
                // the text after the last dot. README gives null and report. gives an empty
                // string; both are rejected below.
                val filename = path.substring(path.lastIndexOf("/") + 1)
                val extension: String?
                if (filename.contains(".")) {
                    extension = filename.substring(filename.lastIndexOf(".") + 1)
                } else {
                    extension = null
                }
                if (extension.isNullOrEmpty()) {
                    CustomToast.showToast("无法获取文件的后缀名，请检查文件是否正确")
                    return
                } else {
                    // Documents are uploaded with the same D0_OPEN_PICTURE usage as images.
                    // Success shows the generic success icon on the row if it is bound.
                    XG_HttpService.uploadFile(
                        this@XG_M_D0_Ac,
                        file,
                        extension,
                        XG_Constant.FileUsageTypeEnum.D0_OPEN_PICTURE,
                        object : NetCallback<XG_UpLoadFile_Model?>() {
                            override fun onSuccess(model: XG_UpLoadFile_Model?) {
                                mMaterialList[uploadIndex].fileKey = model?.data?.fileId
                                findViewById<RecyclerView>(R.id.rv_material).findViewHolderForAdapterPosition(uploadIndex)?.itemView?.apply {
                                    findViewById<ImageView>(R.id.iv)?.setImageResource(R.drawable.ic_upload_success)
                                }
                            }

                            override fun onError(error: EXNetError) {
                                onNetError(error)
                            }
                        })
                }
            }

            // Merchant pick. resetUI runs first, so a button disabled by an earlier FOREVER or
            // TEMPORARILY record works again before the new data loads.
            if (requestCode == 1) {
                resetUI()
                var model = data.getSerializableExtra("intent_merchant") as XG_A_D0Enable_Model.D0MerchantBean
                val status = model.reviewStatus
                // REVIEW_RELOAD, REVIEW_REJECT and REVIEW_PASS merchants reload their record
                // through merchantD0ApplicationId. isReCommit keeps its intent value, so
                // checkRemind still takes the new-application path unless the screen was opened
                // for a resubmission.
                if (status == XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name ||
                    status == XG_Constant.ProductOpenStatus.REVIEW_REJECT.name ||
                    status == XG_Constant.ProductOpenStatus.REVIEW_PASS.name
                ) {
                    resetData()
                    merchantNo = model.merchantNo
                    showReCommitData(model.merchantD0ApplicationId)
                    queryPolicy()
                } else {
                    // Other states start a fresh application. policyId, the fail reason, the
                    // current rate and the additional rate are cleared before queryStatus and
                    // queryPolicy refill the form.
                    resetData()
                    merchantNo = model.merchantNo
                    policyId = null
                    findViewById<TextView>(R.id.tv_failReason).visibility = View.GONE
                    findViewById<EXChooserView>(R.id.cv_merchantName).setRightText(model.merchantName)
                    findViewById<XG_TitleTextureView>(R.id.tv_storeName).setContent(model.shopName)
                    findViewById<EXChooserView>(R.id.cvPolicyName).setRightText(null)
                    findViewById<XG_TitleTextureView>(R.id.tvD0CurrentRate).setContent("0%")
                    findViewById<XX_LineWithEditView>(R.id.etD0AddRate).setRightText(null)
                    queryStatus()
                    queryPolicy()
                }
            }
        }
    }

    /**
     * Dismisses a still-showing policy popup before the base teardown runs.
     */
    override fun onDestroy() {
        if (policyDialog != null && policyDialog!!.isShowing) {
            policyDialog?.dismiss3()
        }
        super.onDestroy()
    }

    /**
     * Only dismisses the resubmission dialog; commit is never called from cancel.
     */
    object ReCommitCancelListener : CommonRemindDialogUtil.ClickListener {
        override fun onClick(dialog: CommonRemindDialogUtil) {
            dialog.dismiss()
        }
    }

    /**
     * Cancel for the new-application dialog; it behaves the same as ReCommitCancelListener.
     */
    object OpenCancelListener : CommonRemindDialogUtil.ClickListener {
        override fun onClick(dialog: CommonRemindDialogUtil) {
            dialog.dismiss()
        }
    }


    override fun getLayoutResourceId(): Int = R.layout.xg_m_ac_d0

    override fun init() {
    }

    override fun initData() {
    }
}
