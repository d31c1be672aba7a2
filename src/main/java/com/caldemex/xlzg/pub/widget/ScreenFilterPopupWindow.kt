/*
 * Shows a full-screen popup with a title and a horizontal row of radio options. A single
 * selectedIndex drives which radio is checked each time the adapter rebinds. Cancel resets the
 * selection to initSelectIndex but leaves the popup open. Confirm hands the current index to
 * onConfirm and then closes. A touch below the main container closes the popup without calling
 * onConfirm. The view is built in init, and showAt must be called to display it.
 */
package com.caldemex.xlzg.pub.widget

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R

class ScreenFilterPopupWindow(
    private val context: Context,
    private val title: String,
    private val options: List<String>,
    val initSelectIndex: Int,
    private val alignTop: Boolean,
    val onConfirm: (selectedIndex: Int) -> Unit
) {
    private var selectedIndex = 0
    private var popupWindow: PopupWindow? = null
    private lateinit var rootView: View
    private lateinit var adapter: OptionAdapter

    init {
        initView()
        // Unlike select(), this assignment does no range check, so an out-of-range initSelectIndex
        // leaves every radio unchecked and is passed to onConfirm unchanged.
        selectedIndex = initSelectIndex
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    fun initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_screen_filter_popwindow, null)

        val llMainContain: LinearLayout  = rootView.findViewById(R.id.ll_mainContain)
        val tvTitle: TextView  = rootView.findViewById(R.id.tv_title)
        val rvOptions: RecyclerView  = rootView.findViewById(R.id.rv_options)
        val tvCancel: TextView  = rootView.findViewById(R.id.tv_cancel)
        val tvConfirm: TextView  = rootView.findViewById(R.id.tv_confirm)

        tvTitle.text = title
        adapter = OptionAdapter()
        rvOptions.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvOptions.adapter = adapter
        if (alignTop) {
            llMainContain.gravity = Gravity.TOP
        }

        // Adds a 10dp gap between options.
        rvOptions.addItemDecoration(SpaceItemDecoration(dpToPx(10f)))
        val list = options.toMutableList()
        adapter.setNewData(list)

        rootView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // event.y is relative to rootView, so only touches below the visible panel dismiss
                // it. Returning false lets the touch continue.
                if (event.y.toInt() > llMainContain.bottom) {
                    dismiss()
                }
            }
            false
        }

        tvCancel.setOnClickListener {
            // This only restores the initial choice, and the popup stays open.
            select(initSelectIndex)
        }
        tvConfirm.setOnClickListener {
            onConfirm(selectedIndex)
            dismiss()
        }

        // MATCH_PARENT in both directions makes rootView cover the screen, so taps outside the
        // panel land on rootView's touch listener.
        popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply { isFocusable = true }
        popupWindow?.isOutsideTouchable = false
    }

    fun showAt(anchor: View) {
        popupWindow?.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0)
    }

    fun select(index: Int) {
        // Ignores out-of-range indices, such as the -1 that adapterPosition reports for a row no
        // longer bound.
        if (index < 0 || index >= options.size) return
        selectedIndex = index
        adapter.notifyDataSetChanged()
    }

    inner class OptionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_screen_filter_rv_item) {

        override fun convert(helper: BaseViewHolder, item: String) {
            val rb: RadioButton = helper.getView(R.id.rb_option)
            rb.text = item
            rb.isChecked = helper.adapterPosition == selectedIndex
            rb.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so the
                // index stays current after rebinding.
                select(helper.adapterPosition)
            }
        }
    }

    class SpaceItemDecoration(private val space: Int): RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item except the first gets a left gap. For example, three items get offsets of
            // 0, space and space.
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = space
            }
        }
    }

    fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 +
        // 0.5, which truncates to 28.
        return (dp * scale + 0.5f).toInt()
    }
}
