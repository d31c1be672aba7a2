/*
 * Shows a chooser of merchant types split into three containers, one row per type, plus a failure
 * message area filled by XG_HttpService.dealFailMsg. Tapping a row starts XG_AM_SettlementInfo_Ac
 * with that type's code, and the settlement screen decides which options to offer from that code.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_AM_Constant.MerchantTypeEnum
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.widget.ExpandableTextView

@Route(path = "/m/jinjian/addinfoprompt")
class XG_AM_MerchantInfo_Ac : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int = R.layout.am_activity_addinfo_prompt

    /**
     * Inflates one row with the container as parent so its layout params apply, but without
     * attaching it; the row is added to the container only after its texts and click handler are
     * set.
     */
    private fun addItemView(group: ViewGroup, berebye: MerchantTypeEnum) {
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.am_item_addinfo_l, group, false)

        inflate.findViewById<TextView>(R.id.tvMainDesc).run {
            text = berebye.desc
        }

        inflate.findViewById<TextView>(R.id.tvSubDesc).run {
            text = berebye.explain
        }
        inflate.setOnClickListener {
            // The merchant type travels as its code in the intent extra that the settlement screen
            // reads back.
            this.startActivity(XG_AM_SettlementInfo_Ac.createIntent(this, berebye))
        }

        group.addView(inflate)
    }

    override fun init() {
    }

    override fun initView() {
        val llHasLicense = findViewById<LinearLayout>(R.id.llHasLicense)//营业执照+法人身份证照
        addItemView(llHasLicense, MerchantTypeEnum.QIYE)
        addItemView(llHasLicense, MerchantTypeEnum.GETI)

        val llHasLogin = findViewById<LinearLayout>(R.id.llHasLogin)//登记证书+法人身份证照
        addItemView(llHasLogin, MerchantTypeEnum.INSTITUTION)
        addItemView(llHasLogin, MerchantTypeEnum.OTHER)

        val llOnlyIdCard = findViewById<LinearLayout>(R.id.llOnlyIdCard)//仅法人身份证照
        addItemView(llOnlyIdCard, MerchantTypeEnum.XIAOWEI)

        val tvFailReason = findViewById<ExpandableTextView>(R.id.tv_failreason)
        XG_HttpService.dealFailMsg(tvFailReason, this@XG_AM_MerchantInfo_Ac)
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

}
