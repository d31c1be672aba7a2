/*
 * Drives a form for launching a balance payout: the user types or picks a payee account, bank and
 * branch, enters an amount and chooses who bears the fee, then confirms through a popup whose
 * callback submits the request. Bank, branch and saved-account choices come back from separate
 * list activities through onActivityResult. That method writes both the visible labels and the
 * selectBankCode/selectBranchBankCode fields that commit later sends. A global-layout listener on
 * the window's decor view watches for the soft keyboard closing and then requests a fee estimate.
 * The listener is added in initEvent and removed in onDestroyView.
 */
package com.caldemex.xlzg.merchant.func.hztorder.frag

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.hztorder.HztBalanceAddPopupWindow
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalanceBankList_Ac
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalanceBranchBankList_Ac
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalanceUserList_Ac
import com.caldemex.xlzg.merchant.func.hztorder.XG_M_HztBalance_Ac
import com.caldemex.xlzg.pub.base.XG_Base_Frag
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_Base_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceAdd_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HztBalanceCalFee_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceAmount_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBankList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceBranchBankList_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceCalFee_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HztBalanceUserList_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil

/**
 * Only bank codes, the fee type and the popups live in fields; every other value commit sends is
 * read back from the views at submission time.
 */
class XG_M_HztBalanceLaunch_Frag : XG_Base_Frag() {
    /**
     * Confirmation popup built in initView; its callback runs commit, so in this form submission
     * follows the confirm button's checks and a last look at the amount.
     */
    private var popAdd: HztBalanceAddPopupWindow? = null
    /**
     * Request codes for the three pick-lists; onActivityResult uses them to choose which extra to
     * read and which fields to fill.
     */
    private val requestCodeAccount = 1000
    private val requestCodeOpenBank = 1001
    private val requestCodeOpenSubBank = 1002
    /**
     * Code of the chosen bank, kept apart from the bank name label because commit sends both; set
     * by the bank list or by a saved account, cleared by resetForm.
     */
    private var selectBankCode: String? = null
    /**
     * Branch code belonging to selectBankCode; cleared when a different bank is picked, so a
     * branch of the previous bank is not sent with the new one.
     */
    private var selectBranchBankCode: String? = null
    /**
     * Fee bearer stored as the enum constant's name and sent as feeType; stays PAYER until the
     * user confirms a choice, and resetForm leaves it unchanged.
     */
    private var selectFeeType: String = XG_Constant.HztBalanceFeeTypeEnum.PAYER.name
    private var feeTypeDialog: CommonSelectPopUtil<XG_Constant.HztBalanceFeeTypeEnum>? = null
    /**
     * Kept in a field so onDestroyView can unregister the same listener instance from the decor
     * view's observer.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getLayoutResourceId(): Int {
        return 2131492994
    }

    override fun initView(view: View?) {
        getAmount()
        // The picker lists every fee-type enum value and shows each one's desc; confirming stores
        // the name and updates the fee label.
        feeTypeDialog = CommonSelectPopUtil(
            mActivity,
            "选择手续费承担方",
            XG_Constant.HztBalanceFeeTypeEnum.values().asList(),
            object : CommonSelectPopUtil.SelectListener<XG_Constant.HztBalanceFeeTypeEnum> {
                override fun onConfirm(item: XG_Constant.HztBalanceFeeTypeEnum?) {
                    // The name, not desc, is what commit sends; desc is only the label the user
                    // sees.
                    selectFeeType = item?.name.toString()
                    requireView().findViewById<TextView>(R.id.tv_feeType).text = item?.desc
                }

                override fun bind(item_tv: TextView?, item: XG_Constant.HztBalanceFeeTypeEnum?) {
                    item_tv?.text = item?.desc
                }
            }
        )
        popAdd = HztBalanceAddPopupWindow(mActivity) {
            commit()
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        requireView().findViewById<ImageView>(R.id.iv_refreshAmount).setOnClickListener {
            getAmount()
        }
        // Holds the last amount a fee estimate was requested for; the listener below reads and
        // updates it, and it starts as the amount field's text when the events are wired.
        var lastAmount = requireView().findViewById<EditText>(R.id.et_amount).text.toString()
        keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Remembered across layout passes so that only the shown-to-hidden transition triggers
            // a fetch.
            private var wasKeyboardShown = false

            override fun onGlobalLayout() {
                val r = Rect()
                mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
                val screenHeight = mActivity.window.decorView.height
                // The keyboard counts as shown when the visible frame is under 80% of the decor
                // view height; with a 2000 px decor view, a 1500 px frame (below 1600) counts as
                // shown and a 1950 px frame as hidden.
                val isKeyboardShown = r.height() < screenHeight * 0.8

                // The fee is fetched only when the keyboard goes from shown to hidden, and only if
                // the amount is non-empty and either differs from the last one fetched or has no
                // estimate shown. Repeated layout passes therefore send no extra requests.
                if (wasKeyboardShown && !isKeyboardShown) {
                    val currentAmount = requireView().findViewById<EditText>(R.id.et_amount).text.toString()
                    if (currentAmount.isNotEmpty() && (currentAmount != lastAmount ||
                            requireView().findViewById<TextView>(R.id.tvCalFee).text.isEmpty())) {
                        lastAmount = currentAmount
                        getCalFee()
                    }
                }
                // Updated on every pass so the next pass compares against the current state.
                wasKeyboardShown = isKeyboardShown
            }
        }
        // Registered on the window's decor view rather than the fragment's view, so it keeps
        // firing after the fragment view is gone unless onDestroyView removes it.
        mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)

        requireView().findViewById<TextView>(R.id.tv_chooseAccount).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_amount).clearFocus()
            val intent = Intent(activity, XG_M_HztBalanceUserList_Ac::class.java)
            startActivityForResult(intent, requestCodeAccount)
        }
        // Private, sent as B2C, hides the branch row and public, sent as B2B, shows it; the
        // confirm checks below require a branch only for public accounts.
        requireView().findViewById<RadioGroup>(R.id.rg_accountType).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_private -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_openSubBank).visibility = View.GONE
                }
                R.id.rb_public -> {
                    requireView().findViewById<LinearLayout>(R.id.ll_openSubBank).visibility = View.VISIBLE
                }
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_openBank).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_amount).clearFocus()
            val intent = Intent(activity, XG_M_HztBalanceBankList_Ac::class.java)
            startActivityForResult(intent, requestCodeOpenBank)
        }
        // The branch list is opened with the bank name text, so a bank must be chosen first; with
        // none, the user gets a toast and no list opens.
        requireView().findViewById<LinearLayout>(R.id.ll_openSubBank).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_amount).clearFocus()
            val openBank = requireView().findViewById<TextView>(R.id.tv_openBank).text.toString()
            if (openBank.isEmpty()) {
                CustomToast.showToast("请先选择开户行")
                return@setOnClickListener
            }
            val intent = XG_M_HztBalanceBranchBankList_Ac.createIntent(mActivity, openBank)
            startActivityForResult(intent, requestCodeOpenSubBank)
        }
        requireView().findViewById<LinearLayout>(R.id.ll_feeBearer).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_amount).clearFocus()
            feeTypeDialog?.show(mActivity.window.decorView)
        }
        requireView().findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_amount).clearFocus()
            resetForm()
        }
        // Checks account name, account number, bank, branch (public accounts only) and amount in
        // that order, stopping at the first empty one with a toast; only emptiness is checked
        // here.
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_amount).clearFocus()
            val accountName = requireView().findViewById<EditText>(R.id.et_accountName).text.toString()
            if (accountName.isEmpty()) {
                CustomToast.showToast("请输入账户名称")
                return@setOnClickListener
            }
            val accountNo = requireView().findViewById<EditText>(R.id.et_accountNo).text.toString()
            if (accountNo.isEmpty()) {
                CustomToast.showToast("请输入账户号码")
                return@setOnClickListener
            }
            val openBank = requireView().findViewById<TextView>(R.id.tv_openBank).text.toString()
            if (openBank.isEmpty()) {
                CustomToast.showToast("请选择开户行")
                return@setOnClickListener
            }
            if (requireView().findViewById<RadioButton>(R.id.rb_public).isChecked) {
                val openSunBank = requireView().findViewById<TextView>(R.id.tv_openSubBank).text.toString()
                if (openSunBank.isEmpty()) {
                    CustomToast.showToast("请选择开户支行")
                    return@setOnClickListener
                }
            }
            val amount = requireView().findViewById<EditText>(R.id.et_amount).text.toString()
            if (amount.isEmpty()) {
                CustomToast.showToast("请输入金额")
                return@setOnClickListener
            }
            // The popup shows the typed amount so the user can confirm it before commit runs.
            popAdd?.setAmountText(amount)
            popAdd?.showAnchored(mActivity.window.decorView)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results or results without data leave the form unchanged.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                requestCodeOpenBank -> {
                    // 处理选择开户行结果
                    val selectedBank = data.getSerializableExtra("hztBank") as XG_M_HztBalanceBankList_Model.HztBalanceBank?

                    if (selectedBank != null) {
                        // A different bank code clears the branch label and code; picking the same
                        // bank again keeps the branch. For example, after a saved account sets
                        // bank code X, choosing bank X from the list keeps that account's branch.
                        if (selectedBank.bankCode != selectBankCode) {
                            requireView().findViewById<TextView>(R.id.tv_openSubBank).text = ""
                            selectBranchBankCode = null
                        }
                        requireView().findViewById<TextView>(R.id.tv_openBank).text = selectedBank.bankName
                        selectBankCode = selectedBank.bankCode
                    }
                }

                requestCodeOpenSubBank -> {
                    // 处理选择支行结果
                    val selectedSubBranch = data.getSerializableExtra("hztBranchBank") as XG_M_HztBalanceBranchBankList_Model.HztBalanceBranchBank?

                    if (selectedSubBranch != null) {
                        requireView().findViewById<TextView>(R.id.tv_openSubBank).text =
                            selectedSubBranch.branchBankName
                        selectBranchBankCode = selectedSubBranch.branchBankNo
                    }
                }

                // A saved account overwrites name, number, both codes and both bank labels; the
                // phone and nickname rows are shown only when those values are non-empty.
                requestCodeAccount -> {
                    // 处理选择账户结果
                    val selectedUser = data.getSerializableExtra("hztUser") as XG_M_HztBalanceUserList_Model.HztBalanceUser?
                    if (selectedUser != null) {
                        selectBankCode = selectedUser.bankCode
                        selectBranchBankCode = selectedUser.branchBankCode
                        requireView().findViewById<EditText>(R.id.et_accountNo).setText(selectedUser.accountNo)
                        requireView().findViewById<EditText>(R.id.et_accountName).setText(selectedUser.accountName)

                        if (selectedUser.phoneNo.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_phone).visibility = View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_phone).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_phone).text = selectedUser.phoneNo
                        }

                        if (selectedUser.accountNickname.isNullOrEmpty()) {
                            requireView().findViewById<LinearLayout>(R.id.ll_accountNickname).visibility = View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_accountNickname).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_accountNickname).text =
                                selectedUser.accountNickname
                        }

                        // Checking a radio button also fires the group listener, which sets the
                        // same row visibility; a bizType other than B2C or B2B leaves the radio
                        // and branch row as they were.
                        when (selectedUser.bizType) {
                            "B2C" -> {
                                requireView().findViewById<RadioButton>(R.id.rb_private).isChecked = true
                                requireView().findViewById<LinearLayout>(R.id.ll_openSubBank).visibility = View.GONE
                            }

                            "B2B" -> {
                                requireView().findViewById<RadioButton>(R.id.rb_public).isChecked = true
                                requireView().findViewById<LinearLayout>(R.id.ll_openSubBank).visibility = View.VISIBLE
                            }
                        }
                        requireView().findViewById<TextView>(R.id.tv_openBank).text = selectedUser.bankName
                        // The branch name is written even for B2C accounts, where its row is
                        // hidden, and commit still sends it.
                        requireView().findViewById<TextView>(R.id.tv_openSubBank).text = selectedUser.branchBankName
                    }
                }


            }
        }
    }

    /**
     * Returns the form to a private account with empty inputs and hidden optional rows; the fee
     * bearer and the balance label are not touched. Emptying tvCalFee makes the keyboard listener
     * fetch again even if the same amount is typed.
     */
    private fun resetForm() {
        requireView().findViewById<EditText>(R.id.et_accountName).setText("")
        requireView().findViewById<EditText>(R.id.et_accountNo).setText("")
        requireView().findViewById<EditText>(R.id.et_amount).setText("")
        requireView().findViewById<EditText>(R.id.et_payRemark).setText("")
        requireView().findViewById<EditText>(R.id.et_detailRemark).setText("")
        requireView().findViewById<TextView>(R.id.tv_openBank).text = ""
        requireView().findViewById<TextView>(R.id.tv_openSubBank).text = ""
        selectBankCode = null
        selectBranchBankCode = null
        requireView().findViewById<RadioButton>(R.id.rb_private).isChecked = true
        requireView().findViewById<LinearLayout>(R.id.ll_phone).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_phone).text = ""
        requireView().findViewById<LinearLayout>(R.id.ll_accountNickname).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_accountNickname).text = ""
        requireView().findViewById<LinearLayout>(R.id.ll_openSubBank).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvCalFee).text = ""
    }

    /**
     * 提交发起请求
     */
    fun commit() {
        // Every value is read from the views at the moment commit runs, so any edits made after
        // the popup opened are what get sent.
        val req = XG_M_HztBalanceAdd_Req().apply {
            accountName = requireView().findViewById<EditText>(R.id.et_accountName).text.toString()
            accountNo = requireView().findViewById<EditText>(R.id.et_accountNo).text.toString()
            bankName = requireView().findViewById<TextView>(R.id.tv_openBank).text.toString()
            bankCode = selectBankCode
            branchBankCode = selectBranchBankCode
            branchBankName = requireView().findViewById<TextView>(R.id.tv_openSubBank).text.toString()
            // The account type is taken from the private radio button alone: checked gives B2C,
            // anything else B2B.
            bizType = if (requireView().findViewById<RadioButton>(R.id.rb_private).isChecked) {
                "B2C"
            } else {
                "B2B"
            }
            transferAmount = requireView().findViewById<EditText>(R.id.et_amount).text.toString()
            userRemarks = requireView().findViewById<EditText>(R.id.et_payRemark).text.toString()
            merchantRemarks = requireView().findViewById<EditText>(R.id.et_detailRemark).text.toString()
            feeType = selectFeeType
        }
        // On success a dialog offers closing or moving to the review tab; the form keeps its
        // contents in both cases.
        XG_HttpService.m_hztBalancePayAdd(req, null, object : NetCallback<XG_Base_Model<*>>() {
            override fun onSuccess(t: XG_Base_Model<*>?) {
                CommonRemindDialogUtil(mActivity).apply {
                    setTitle(null)
                    setContent("发起成功")
                    setCancelButton("关闭", object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            dialog.dismiss()
                        }
                    })
                    setConfirmAction("进入审核", object : CommonRemindDialogUtil.ClickListener {
                        override fun onClick(dialog: CommonRemindDialogUtil) {
                            dialog.dismiss()
                            (mActivity as? XG_M_HztBalance_Ac)?.switchToTab(1)
                        }

                    })
                }.show(view)

            }

            override fun onError(error: EXNetError?) {
                // Errors go to the base fragment's shared handler.
                onNetError(error)
            }
        })
    }

    /**
     * 获取当前可用余额
     */
    fun getAmount() {
        val req = XG_Base_Req()
        XG_HttpService.m_hztBalancePayAmount(req, this, object : NetCallback<XG_M_HztBalanceAmount_Model>() {
            override fun onSuccess(response: XG_M_HztBalanceAmount_Model?) {
                // The label changes only when both data and availableAmount are non-null;
                // otherwise it keeps its previous text.
                response?.data?.let {
                    it.availableAmount?.let {
                        requireView().findViewById<TextView>(R.id.tv_availableAmount).text = it
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * Requests a fee estimate for the typed amount; it checks for an empty amount itself because
     * it can be called directly, while the keyboard listener only calls it with a non-empty
     * amount.
     */
    fun getCalFee() {
        val amount = requireView().findViewById<EditText>(R.id.et_amount).text.toString()
        if (amount.isEmpty()) {
            CustomToast.showToast("请输入金额")
            return
        }
        val req = XG_M_HztBalanceCalFee_Req().apply {
            transferAmount = amount
        }
        XG_HttpService.m_hztBalancePayCalculateFee(req, this, object : NetCallback<XG_M_HztBalanceCalFee_Model>() {
            override fun onSuccess(response: XG_M_HztBalanceCalFee_Model?) {
                response?.data?.let {
                    it.additionalHuiZhangTongFee?.let {
                        // Shows the returned fee between a fixed prefix and a yuan suffix, so 2.50
                        // displays as "预估手续费：2.50元"; a null fee leaves the previous estimate
                        // shown.
                        requireView().findViewById<TextView>(R.id.tvCalFee).text = "预估手续费：$it" + "元"
                    }
                }
            }

            override fun onError(error: EXNetError?) {
                onNetError(error)
            }
        })
    }

    /**
     * The keyboard listener calls requireView, which throws once the fragment view is gone, so it
     * is removed here from the decor view, which outlives the fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        keyboardLayoutListener?.let {
            mActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }
}
