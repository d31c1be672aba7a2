/*
 * Renders selectable type chips from TypeBean items. A checked item gets white text on the
 * bg_bule2_4 background, and the others get c_333333 text on a bordered background. Taps on
 * tv_content are reported as child clicks. isChecked is only read here, so the listener has to
 * update the items and rebind them.
 */
package com.caldemex.xlzg.merchant.func.eaccount.adapter

import com.caldemex.xlzg.R
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.request.agent.TypeBean

/**
 * 类型选择
 */
class TypeAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_type_select){
    override fun convert(helper: BaseViewHolder?, item: TypeBean?) {
        val tv = helper?.getView<TextView>(R.id.tv_content)
        tv?.run {
            text = item?.name
            setTextColor(if (item?.isChecked == true) Color.WHITE else ColorUtils.getColor(R.color.c_333333))
            setBackgroundResource(if (item?.isChecked == true) R.drawable.bg_bule2_4 else R.drawable.solid_bule1_border_blue1)
        }
        helper?.addOnClickListener(R.id.tv_content)
    }
}
