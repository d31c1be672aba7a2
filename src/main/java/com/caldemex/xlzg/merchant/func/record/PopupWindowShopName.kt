/*
 * Shows a full-screen popup that lists stores in a single-column grid and reports the store the
 * user taps. Tapping a row passes that store to `block` and closes the popup; releasing a touch
 * below the main layout's bottom edge also closes it. `storeList` and the constructor's `list` are
 * the same object, so `updateSelectedStore` changes the entries the click handler later reads.
 * `setShopName` fills a separate header label and adds a trailing triangle icon.
 */
package com.caldemex.xlzg.merchant.func.record

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BranchStoreList_Model.StoreBeanWithSelect

/**
 * 选择网点
 */
class PopupWindowShopName(
    mContext: Context,
    list: MutableList<StoreBeanWithSelect>,
    i: Int,
    block: (StoreBeanWithSelect) -> Unit
) :
    PopupWindow() {
    private var context = mContext
    private var rootView: View = LayoutInflater.from(context).inflate(R.layout.pop_m_order_shopname, null)
    private var storeList = list
    private var shopNameView: TextView
    private var adapter: Adapter

    init {
        isOutsideTouchable = true
        contentView = rootView
        // -1 is MATCH_PARENT, so the popup fills its parent in both directions.
        height = -1
        width = -1
        isFocusable = true

        val llMain = rootView.findViewById<View>(R.id.ll_pw_home_shop_name_main)
        // Consumes every touch on the root. It closes only on release below `llMain`: with a
        // bottom of 600, release at y=800 dismisses, while release at y=300 keeps the popup open.
        rootView.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val height: Int = llMain.bottom
                val y: Int = event!!.y.toInt()
                if (event.action == MotionEvent.ACTION_UP && y > height) {
                    dismiss()
                }
                return true
            }

        })

        // `i` is used directly as a visibility value, so callers must pass View.VISIBLE, INVISIBLE
        // or GONE.
        rootView.findViewById<TextView>(R.id.tv_history).visibility = i

        shopNameView = rootView.findViewById(R.id.tv_shopName)
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(mContext, 1)
        adapter = Adapter()
        recyclerView.adapter = adapter
        adapter.setNewData(list)
        // Fired by the row view registered in `convert`. `position` indexes the constructor list,
        // which is the list shown.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            block(list[position])
            dismiss()
        }
    }

    /**
     * A null or empty `merchantNo` falls back to the logged-in merchant's number. Every store is
     * then recomputed, so a store stays selected only if its branch number matches.
     */
    fun updateSelectedStore(merchantNo: String?) {

        var selectedMerchantNo = merchantNo
        if (selectedMerchantNo.isNullOrEmpty()) {
            selectedMerchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        }

        storeList.forEach {
            it.isSelect = it.branchMerchantNo.equals(selectedMerchantNo)
        }
        adapter.setNewData(storeList)

    }

    inner class Adapter :
        BaseQuickAdapter<StoreBeanWithSelect, BaseViewHolder>(R.layout.item_choose_grid_shop) {
        override fun convert(holder: BaseViewHolder, item: StoreBeanWithSelect) {
            holder.setText(R.id.tv_shopName, item.branchMerchantShopName)
            // The check icon follows `isSelect`, so it refreshes only after `setNewData`.
            holder.setVisible(R.id.iv_dialog_check, item.isSelect)
            holder.addOnClickListener(R.id.ll_pw_home_shop_name_main)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setShopName(branchMerchantName: String) {
        shopNameView.text = "$branchMerchantName "
        val drawable = context.resources.getDrawable(R.drawable.ic_black_triangle)
        // ImageSpan draws at the drawable's bounds, so without this line the icon would have zero
        // size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The name gets two trailing spaces, and the ImageSpan replaces the last one. For "Main",
        // the text becomes "Main  " (length 6), and the icon covers index 5 to 6, one space after
        // the name.
        val string = shopNameView.text.toString() + " "

        //创建一个 SpannableString对象
        val sb = SpannableString(string)

        //用ImageSpan对象替换你指定的字符串
        sb.setSpan(
            ImageSpan(
                drawable,
                ImageSpan.ALIGN_BASELINE
            ), sb.length - 1, sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        shopNameView.text = sb
    }

}
