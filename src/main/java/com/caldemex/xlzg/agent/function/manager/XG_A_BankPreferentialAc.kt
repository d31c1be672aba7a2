/*
 * Builds a bank-offers menu by inflating one row per BankPreferentialEnum constant into
 * llContainer and filling each row's icon, title and description from that constant. Tapping a row
 * opens a screen chosen by the constant behind it: BankPreferential opens XG_A_UnionMainAc and
 * MerchantSignIn opens XG_A_BankSignStatus_Ac. Only initView and getLayoutResourceId do any work;
 * the other lifecycle hooks are empty.
 */
package com.caldemex.xlzg.agent.function.manager

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.merchant.XG_A_BankSignStatus_Ac
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc
import com.caldemex.xlzg.pub.base.XG_Base_Ac

/**
 * 银行优惠页
 */
class XG_A_BankPreferentialAc : XG_Base_Ac() {

    override fun initData() {

    }

    override fun initEvent() {
    }

    override fun init() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_bank_preferential_ac
    }

    override fun initView() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        // Clearing the container first keeps rows from being added twice if initView runs again on
        // the same layout.
        findViewById<LinearLayout>(R.id.llContainer).removeAllViews()
        for (bankPreferential in BankPreferentialEnum.values()) {
            // The row is inflated against the container so it gets the container's layout params,
            // but attachToRoot is false because the row is added explicitly once it is filled in.
            val bankView: View = inflater.inflate(R.layout.xg_a_bank_preferential_item, findViewById<LinearLayout>(R.id.llContainer), false)
            val ivBankPreferential = bankView.findViewById(R.id.ivBankPreferential) as ImageView
            ivBankPreferential.setImageResource(bankPreferential.resId)
            val tvBankTitle = bankView.findViewById(R.id.tvBankTitle) as TextView
            tvBankTitle.text = bankPreferential.title
            val tvBankDesc = bankView.findViewById(R.id.tvBankDesc) as TextView
            tvBankDesc.text = bankPreferential.desc

            bankView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The listener compares the captured constant, so any constant without a
                    // branch here makes a row that does nothing when tapped.
                    if (bankPreferential == BankPreferentialEnum.BankPreferential) {
                        startActivity(Intent(this@XG_A_BankPreferentialAc, XG_A_UnionMainAc::class.java))
                    } else if (bankPreferential == BankPreferentialEnum.MerchantSignIn) {
                        startActivity(Intent(this@XG_A_BankPreferentialAc, XG_A_BankSignStatus_Ac::class.java))
                    }
                }

            })

            findViewById<LinearLayout>(R.id.llContainer).addView(bankView)
        }
    }

    /**
     * Declaration order sets row order on screen, and each new constant adds a row on its own but
     * also needs a branch in onClick to navigate.
     */
    enum class BankPreferentialEnum(val title: String, val desc: String, val resId: Int) {
        BankPreferential("银行活动报名", "查询银行联合收单活动", R.mipmap.xg_bank_preferential),
        MerchantSignIn("商户活动报名查询", "商户活动报名情况和预约开卡查询", R.mipmap.xg_bank_merchant_signin);

    }

}
