/*
 * Renders withdrawal type tabs from TypeBean items. The checked item uses the white colour on the
 * bg_90b1fe_top3 background, and the others use day_night_color on bg_white_topeee3, with both
 * colours resolved through ColorUtils. Taps on tv_content are reported as child clicks, and
 * isChecked is only read here.
 */
package com.caldemex.xlzg.merchant.func.eaccount.adapter

import com.caldemex.xlzg.R
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.request.agent.TypeBean

class TypeWithdrawAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_type_withdraw_select){
    override fun convert(helper: BaseViewHolder?, item: TypeBean?) {
        val tv = helper?.getView<TextView>(R.id.tv_content)
        tv?.run {
            text = item?.name
            setTextColor(ColorUtils.getColor(if (item?.isChecked == true) R.color.white else R.color.day_night_color))
            setBackgroundResource(if (item?.isChecked == true) R.drawable.bg_90b1fe_top3 else R.drawable.bg_white_topeee3)
        }
        helper?.addOnClickListener(R.id.tv_content)
    }
}
