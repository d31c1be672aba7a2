/*
 * Shows permission groups, each with a group checkbox over a nested two-column grid of its
 * permissions, and keeps one list of selected permission types shared by all groups. Every bind
 * builds a fresh PermissionDetailAdapter for its group and replays the shared list onto that
 * group's beans. Tapping a permission toggles it and its type in the shared list, while tapping
 * the group box sets every permission in the group to the box's state. The group box ends up
 * checked only when every permission in the group is selected.
 */
package com.caldemex.xlzg.merchant.func.assistantmng.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_ClerkPermissions_Model

class PermissionNewAdapter: BaseQuickAdapter<XG_M_ClerkPermissions_Model.PermissionGroupBean, BaseViewHolder> {
    var mList:List<XG_M_ClerkPermissions_Model.PermissionGroupBean>
    lateinit var mContext:Context
    /**
     * Holds permissionType strings with no duplicates, since both click paths check contains
     * before adding; it outlives each bind, so selections survive row recycling.
     */
    var selectPermissionTypeList = mutableListOf<String>()

    constructor(ctx: Context, list: List<XG_M_ClerkPermissions_Model.PermissionGroupBean>) : super(R.layout.xg_m_item_permission_new_list) {
        this.mContext = ctx
        this.mList = list


    }

    override fun convert(holder: BaseViewHolder, item: XG_M_ClerkPermissions_Model.PermissionGroupBean) {
        holder.setText(R.id.category,item.title )
    }

    override fun onBindViewHolder(keyHolder: BaseViewHolder, i: Int) {
        super.onBindViewHolder(keyHolder, i)
        val cb = keyHolder.getView<View>(R.id.category) as CheckBox
        val recyclerView = keyHolder.getView<View>(R.id.recyclerView) as RecyclerView
        // A new layout manager and child adapter are made on every bind because a recycled holder
        // may have shown another group.
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        recyclerView.layoutManager = gridLayoutManager
        val list = mList[i].permissionList
        val adapter = PermissionDetailAdapter(list)
        recyclerView.setAdapter(adapter)
        adapter.setNewData(list)

        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { helper, view, position ->
            helper as PermissionDetailAdapter
            val type = list[position].permissionType
            if (helper.isItemChecked(position)) {
                helper.setItemChecked(position, false)
                if (selectPermissionTypeList.contains(type)){
                    selectPermissionTypeList.remove(type)
                }
                // Unchecking any one permission means the group is no longer fully selected.
                cb.isChecked = false
            } else {
                helper.setItemChecked(position, true)
                //如果添加的类别权限列表没找到，则添加
                if (!selectPermissionTypeList.contains(type)){
                    selectPermissionTypeList.add(type)
                }
                if (helper.isAllChecked()) {
                    cb.isChecked = true
                }
            }
            helper.notifyItemChanged(position)
        })
        cb.isChecked = false
        // Replays the shared selection onto this group. With types A and C selected and a group of
        // A, B, C, rows 0 and 2 get checked, and the box stays off while B is unselected.
        for (item in selectPermissionTypeList){
            var index = 0
            for (bean in list){
                if (bean.permissionType == item){
                    adapter.setItemChecked(index, true)
                }
                index++
            }
            if (adapter.isAllChecked()){
                cb.isChecked = true
            }
        }

        // A CheckBox has already flipped its state when the click listener runs, so cb.isChecked
        // here is the new state that is applied to every row.
        cb.setOnClickListener {
            if (list.isNotEmpty()) {
                for (j in list.indices) {
                    adapter.setItemChecked(j, cb.isChecked)
                    val item = list[j]
                    if (cb.isChecked) {
                        if (!selectPermissionTypeList.contains(item.permissionType)) {
                            selectPermissionTypeList.add(item.permissionType)
                        }
                    } else {
                        if (!selectPermissionTypeList.contains(item.permissionType)) {
                        }else{
                            selectPermissionTypeList.remove(item.permissionType)
                        }

                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

    }

}
