/*
 * Renders permission type tabs from TypeBean items. The checked item shows v_underline with white
 * bold text, and the rest hide it and use regular blue_3f87f2 text. Clicks are registered on the
 * whole row view R.id.item instead of the text. Selection is only read here, so the click handler
 * must flip isChecked and rebind.
 */
package com.caldemex.xlzg.merchant.func.eaccount.adapter

import com.caldemex.xlzg.R
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.pub.net.request.agent.TypeBean

/**
 * 类型选择
 */
class TypePermissionAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_type_permission){
    override fun convert(helper: BaseViewHolder?, item: TypeBean?) {
        var tv = helper?.getView<TextView>(R.id.tv_content)
        helper?.setGone(R.id.v_underline, item?.isChecked == true)
        tv?.run {
            text = item?.name
            setTextColor(if (item?.isChecked == true) Color.WHITE else ColorUtils.getColor(R.color.blue_3f87f2))
            setTypeface(if (item?.isChecked == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }
        helper?.addOnClickListener(R.id.item)
    }
}
