/*
 * Picker screen that lists every XG_Constant.PrinterType in a single-column list. Tapping the
 * clickable child of a row returns that row's Type to the caller as the Serializable extra
 * "intent_extra" with RESULT_OK, then finishes. typeList is filled in initData and is also the
 * list passed to the adapter, so a click position indexes it directly.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant

import java.io.Serializable

class XG_SelectPrinterType_Ac : XG_Base_Ac() {
    /**
     * Type is Serializable so that it can be put into the result Intent as an extra.
     */
    class Type : Serializable {
        var code: String?
        var name: String?

        constructor(code: String?, name: String?) {
            this.code = code
            this.name = name
        }
    }

    var typeList: MutableList<Type> = ArrayList()
    var adapter = Adapter()
    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_select_printer_type
    }

    override fun init() {}
    override fun initData() {
        // code takes the enum constant's name and name takes its desc, and the rows follow the
        // order of values().
        for (type in XG_Constant.PrinterType.values()) {
            typeList.add(Type(type.name, type.desc))
        }
        adapter.setNewData(typeList)
    }

    override fun initEvent() {
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            // position indexes typeList, which is the same list given to the adapter through
            // setNewData.
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val intent = Intent()
                intent.putExtra("intent_extra", typeList[position])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    inner class Adapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.xg_drawer_left_item_true_left) {
        override fun convert(helper: BaseViewHolder, item: Type) {
            helper.setText(R.id.tv_name, item.name.toString())
            // The same view id is both styled here and registered for child clicks below, so only
            // taps on that view reach onItemChildClick.
            helper.setBackgroundRes(2131297865, R.drawable.xg_original_shape_stroke_theme)
            helper.setImageDrawable(R.id.iv_icon, resources.getDrawable(R.drawable.xg_original_ic_dakuan))
            // The count view from the shared row layout is hidden on this screen.
            helper.setGone(R.id.tv_num,false)
            helper.addOnClickListener(2131297865)
        }
    }
}
