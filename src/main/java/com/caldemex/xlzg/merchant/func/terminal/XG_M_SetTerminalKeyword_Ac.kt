/*
 * Lets a merchant edit four keyword fields (two white, two black) for each of four categories of
 * one terminal, then save them to the server. On a first visit the values come from a template
 * picked in XG_M_SelectKeywordTemplate_Ac and held in keywordModel. When the intent says keywords
 * were already set, they are fetched by serial number into oldKeywordModel instead. One set of
 * four EditTexts is reused for every category, and lastType records which category they hold, so
 * each switch or save first writes the fields back into the active model. Saving sends that model
 * with the serial number, then either closes the screen or opens printer configuration.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlySnNo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SaveKeywordTemplate_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_KeyWordTemplate_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetKeywordTemplate_Model
import com.caldemex.xlzg.pub.utils.CommonUtils

class XG_M_SetTerminalKeyword_Ac : XG_Base_Ac() {

    companion object {
        /**
         * hasSet 为 "Y" 时表示已设置过关键字
         */
        fun createIntent(context: Context?, hasSet: String, snNo: String): Intent {
            // Any hasSet value other than "Y" opens the first-time template flow; snNo is shown on
            // screen and is later sent with both requests.
            return Intent(context, XG_M_SetTerminalKeyword_Ac::class.java).apply {
                putExtra("has_set_keyword", hasSet)
                putExtra("intent_terminal_sn", snNo)
            }
        }
    }

    /**
     * Decides which of the two models every handler reads and writes, and which layout panels are
     * shown.
     */
    var hasSet = false
    /**
     * Null until a template comes back through onActivityResult; used only when hasSet is false.
     */
    var keywordModel: XG_M_GetKeywordTemplate_Model.KeywordTemplate? = null
    /**
     * Null until the query succeeds, and stays null if the response carries no data; used only
     * when hasSet is true.
     */
    var oldKeywordModel: XG_KeyWordTemplate_Model.Data? = null
    val TYPE_PAY = "pay"
    val TYPE_REFUND = "refund"
    val TYPE_PRINT = "print"
    val TYPE_NONPAY = "nonpay"
    /**
     * Must always name the category currently shown in the four EditTexts; it starts as pay
     * because both loading paths fill the fields with pay values first.
     */
    var lastType = TYPE_PAY
    override fun init() {
        // The other hooks branch on hasSet, so this must run before them; a missing extra also
        // gives false.
        hasSet = "Y" == intent.getStringExtra("has_set_keyword")
    }

    override fun initData() {
        if (hasSet) {
            //已设置过关键字，获取数据
            var req = XG_M_OnlySnNo_Req().apply {
                snNo = intent.getStringExtra("intent_terminal_sn")
            }
            XG_HttpService.m_queryKeywordTemplate(req, this, object : NetCallback<XG_KeyWordTemplate_Model?>() {
                public override fun onSuccess(data: XG_KeyWordTemplate_Model?) {
                    // The pay button is checked before oldKeywordModel is assigned. If the
                    // listener fires, updateOldKeyWordModel finds no model on first load and
                    // writes nothing, and lastType is reset to pay to match the values filled in
                    // just below.
                    findViewById<RadioGroup>(R.id.rg_type).check(R.id.rb_pay)
                    // If the response has no data, the fields stay empty and the save button later
                    // returns without sending anything.
                    oldKeywordModel = data?.data
                    oldKeywordModel?.let {
                        findViewById<EditText>(R.id.et_whiteOne).setText(it.payWhiteOne)
                        findViewById<EditText>(R.id.et_whiteTwo).setText(it.payWhiteTwo)
                        findViewById<EditText>(R.id.et_blackOne).setText(it.payBlackOne)
                        findViewById<EditText>(R.id.et_blackTwo).setText(it.payBlackTwo)
                    }

                }

                public override fun onError(err: EXNetError) {
                    onNetError(err)
                }
            })
        }
    }

    override fun initView() {
        if (hasSet) {
            findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle("关键字")
            // The template picker is hidden in this path because the existing keywords are edited
            // directly.
            findViewById<ViewGroup>(R.id.cl_template).visibility = View.GONE
            findViewById<ViewGroup>(R.id.cl_data).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_set).text = "保存"
        }
        // This TextView is later the source of snNo for the save request and for the printer
        // screen.
        findViewById<TextView>(R.id.tv_terminalNo).text = intent.getStringExtra("intent_terminal_sn")

    }

    override fun initEvent() {
        // Both the template field and its container open the same picker.
        findViewById<EditText>(R.id.tv_template).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                jump2Template()
            }
        })
        findViewById<ConstraintLayout>(R.id.cl_template).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                jump2Template()
            }
        })
        findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Every branch keeps one order: store the visible text under the old lastType,
                // load the new category's four values, then update lastType. Example: the user
                // edits pay and taps refund; the text goes into payWhiteOne and the other pay
                // fields, the fields then show the refund values, and lastType becomes refund.
                // Setting lastType first would store the pay text in the refund fields.
                when (checkedId) {
                    R.id.rb_pay -> {
                        if (hasSet) {
                            updateOldKeyWordModel()
                            oldKeywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(payWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(payWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(payBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(payBlackTwo)
                            }


                        } else {
                            // In the template path, if no template has been chosen yet, both the
                            // update and the load do nothing and the fields keep their text.
                            updateKeyWordModel()
                            keywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(payWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(payWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(payBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(payBlackTwo)
                            }
                        }
                        // Assigned last so the next switch or save stores the fields under this
                        // category.
                        lastType = TYPE_PAY

                    }
                    R.id.rb_refund -> {
                        if (hasSet) {
                            updateOldKeyWordModel()
                            oldKeywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(refundWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(refundWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(refundBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(refundBlackTwo)
                            }


                        } else {
                            updateKeyWordModel()
                            keywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(refundWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(refundWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(refundBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(refundBlackTwo)
                            }
                        }
                        lastType = TYPE_REFUND

                    }
                    R.id.rb_print -> {
                        if (hasSet) {
                            updateOldKeyWordModel()
                            oldKeywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(printWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(printWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(printBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(printBlackTwo)
                            }


                        } else {
                            updateKeyWordModel()
                            keywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(printWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(printWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(printBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(printBlackTwo)
                            }
                        }
                        lastType = TYPE_PRINT
                    }
                    // The rb_noPay button maps to the nonPay fields and to TYPE_NONPAY.
                    R.id.rb_noPay -> {
                        if (hasSet) {
                            updateOldKeyWordModel()
                            oldKeywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(nonPayWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(nonPayWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(nonPayBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(nonPayBlackTwo)
                            }


                        } else {
                            updateKeyWordModel()
                            keywordModel?.apply {
                                findViewById<EditText>(R.id.et_whiteOne).setText(nonPayWhiteOne)
                                findViewById<EditText>(R.id.et_whiteTwo).setText(nonPayWhiteTwo)
                                findViewById<EditText>(R.id.et_blackOne).setText(nonPayBlackOne)
                                findViewById<EditText>(R.id.et_blackTwo).setText(nonPayBlackTwo)
                            }
                        }
                        lastType = TYPE_NONPAY
                    }

                }

            }
        })
        findViewById<MaterialCardView>(R.id.btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val req = XG_M_SaveKeywordTemplate_Req()
                // 保存关键字的时候更新最新数据
                if (hasSet) {
                    // In the existing-keyword path, a save tapped before the query has filled the
                    // model returns with no request and no message.
                    if (oldKeywordModel == null) return
                    // Only the visible category needs storing here; the others were stored when
                    // the user switched away from them.
                    updateOldKeyWordModel()
                    // The model and the request are handed to CommonUtils.copyFields before snNo
                    // is set.
                    CommonUtils.copyFields(oldKeywordModel, req)
                } else {
                    updateKeyWordModel()
                    CommonUtils.copyFields(keywordModel, req)
                }

                // Set after the copy, so the serial number shown on screen is the one sent.
                req.snNo = findViewById<TextView>(R.id.tv_terminalNo).text.toString()
                XG_HttpService.m_saveKeywordTemplate(req, this@XG_M_SetTerminalKeyword_Ac, object : NetCallback<XG_Base_Model<*>>() {
                    public override fun onSuccess(data: XG_Base_Model<*>) {
                        // The existing-keyword path ends here. The first-time path goes on to
                        // printer setup without finishing, so this screen stays on the back stack.
                        if (hasSet) {
                            //设置完毕
                            CustomToast.showToast("保存成功")
                            finish()
                        } else {
                            startActivity(XG_M_SetPrinterConfig_Ac.newIntent(this@XG_M_SetTerminalKeyword_Ac, findViewById<TextView>(R.id.tv_terminalNo).text.toString()))
                        }
                    }

                    public override fun onError(err: EXNetError) {
                        onNetError(err)
                    }
                })

            }
        })

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_merchant_set_terminal_keyword
    }

    /**
     * Writes the four EditTexts into the keywordModel fields for lastType. It does nothing when no
     * template is loaded or when lastType matches none of the four constants.
     */
    private fun updateKeyWordModel() {
        keywordModel?.let {
            when (lastType) {
                TYPE_PAY -> {
                    it.payWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.payWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.payBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.payBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
                TYPE_REFUND -> {
                    it.refundWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.refundWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.refundBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.refundBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
                TYPE_PRINT -> {
                    it.printWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.printWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.printBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.printBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
                TYPE_NONPAY -> {
                    it.nonPayWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.nonPayWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.nonPayBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.nonPayBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
            }
        }
    }

    /**
     * Same mapping as updateKeyWordModel, but it writes into the fetched oldKeywordModel instead
     * of the chosen template.
     */
    private fun updateOldKeyWordModel() {
        oldKeywordModel?.let {
            when (lastType) {
                TYPE_PAY -> {
                    it.payWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.payWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.payBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.payBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
                TYPE_REFUND -> {
                    it.refundWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.refundWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.refundBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.refundBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
                TYPE_PRINT -> {
                    it.printWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.printWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.printBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.printBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
                TYPE_NONPAY -> {
                    it.nonPayWhiteOne = findViewById<EditText>(R.id.et_whiteOne).text.toString()
                    it.nonPayWhiteTwo = findViewById<EditText>(R.id.et_whiteTwo).text.toString()
                    it.nonPayBlackOne = findViewById<EditText>(R.id.et_blackOne).text.toString()
                    it.nonPayBlackTwo = findViewById<EditText>(R.id.et_blackTwo).text.toString()
                }
            }
        }
    }

    private fun jump2Template() {
        // Uses request code 1, but onActivityResult checks only the result code, so any result
        // that reports OK is treated as a template choice.
        startActivityForResult(XG_M_SelectKeywordTemplate_Ac::class.java, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as leaving the picker with back, keeps the current template and
        // the field text unchanged.
        if (resultCode == RESULT_OK) {
            // Pay is checked before keywordModel is replaced. If the listener fires, the visible
            // text goes into the previous template rather than the new one, and lastType becomes
            // pay to match the values loaded below.
            findViewById<RadioGroup>(R.id.rg_type).check(R.id.rb_pay)
            // A new choice replaces the earlier template as a whole, so unsaved edits made to the
            // earlier one are not carried over.
            keywordModel = data?.getSerializableExtra("keywordTemplate") as XG_M_GetKeywordTemplate_Model.KeywordTemplate
            findViewById<EditText>(R.id.tv_template).setText(keywordModel!!.name)
            // In the first-time flow the data panel is made visible here, once a template has been
            // chosen.
            findViewById<ViewGroup>(R.id.cl_data).visibility = View.VISIBLE
            keywordModel?.let {
                findViewById<EditText>(R.id.et_whiteOne).setText(it.payWhiteOne)
                findViewById<EditText>(R.id.et_whiteTwo).setText(it.payWhiteTwo)
                findViewById<EditText>(R.id.et_blackOne).setText(it.payBlackOne)
                findViewById<EditText>(R.id.et_blackTwo).setText(it.payBlackTwo)
            }

        }

    }
}
