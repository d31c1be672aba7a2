/*
 * Lists one group's permissions as checkable rows whose checked state lives in each bean's
 * isSelected flag in mList. Callers toggle a row through setItemChecked and must then notify the
 * adapter themselves to redraw it.
 */
package com.caldemex.xlzg.merchant.func.assistantmng.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model

class PermissionDetailAdapter(var mList:List<XG_M_ClerkPermissions_Model.PermissionBean>): BaseQuickAdapter<XG_M_ClerkPermissions_Model.PermissionBean, BaseViewHolder>(R.layout.xg_m_item_permission_detail_list) {

    override fun convert(holder: BaseViewHolder, item: XG_M_ClerkPermissions_Model.PermissionBean) {
        holder.setText(R.id.tv, item.permissionDescribe)
        holder.addOnClickListener(R.id.tv)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(holder, i)
        // The checkbox is drawn from mList, not from the adapter's own data, so mList has to match
        // the rows shown.
        holder.setChecked(R.id.tv,isItemChecked(i))
    }

    fun setItemChecked(i:Int, isCheck:Boolean){
        mList[i].isSelected = isCheck
    }

    fun isItemChecked(i:Int):Boolean{
        return mList[i].isSelected
    }

    /**
     * An empty list counts as all checked.
     */
    fun isAllChecked():Boolean{
        mList.forEach {
            if (!it.isSelected){
                return false
            }
        }

        return true
    }
}
