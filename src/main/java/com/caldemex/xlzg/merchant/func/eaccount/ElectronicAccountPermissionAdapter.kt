/*
 * Binds one shop to a row that shows its name with a checkbox icon on the left, and makes the
 * row's layout view a child-click target for selection.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.request.agent.ManageAuthListResp.ManageAuthListData
import com.caldemex.xlzg.pub.utils.setDrawableLeft

class ElectronicAccountPermissionAdapter : BaseQuickAdapter<ManageAuthListData, BaseViewHolder>(R.layout.xg_elec_pmis_item){

    override fun convert(helper: BaseViewHolder?, item: ManageAuthListData?) {
        helper?.addOnClickListener(R.id.layout)

        val tvName = helper?.getView<TextView>(R.id.tvName)
        tvName?.text = item?.shopName
        // Only an isCheck of exactly true picks the selected icon; false and null both show the
        // unselected one.
        tvName?.setDrawableLeft(if (item?.isCheck == true) R.drawable.check_selected else R.drawable.check_unslelected)
    }
}
