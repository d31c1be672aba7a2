/*
 * Application-progress list screen built on XG_BaseSwipe_Ac, which obtains its row adapter through
 * createAdapter. initEvent keeps the base class's event setup, then attaches a status radio-group
 * listener and a child-click listener to that same adapter.
 */
package com.caldemex.xlzg.agent.function.applyprogress

import android.widget.RadioGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BaseSwipe_Ac

/**
 * 申请进度
 */
class XG_A_ApplyProgress_Ac : XG_BaseSwipe_Ac<Any?>() {

    /**
     * Lazy, so createAdapter and initEvent share one instance and the child-click listener lands
     * on the adapter handed to the base class.
     */
    private val applyProgressAdapter by lazy { Adapter() }

    override fun createAdapter(): BaseQuickAdapter<Any?, *> = applyProgressAdapter

    override fun initEvent() {
        // Runs the base class's event wiring before adding this screen's listeners.
        super.initEvent()
        // Any status change reloads the list from the start
        findViewById<RadioGroup>(R.id.rg_status).setOnCheckedChangeListener { _, _ ->
            resetData()
            loadMoreData()
        }
        applyProgressAdapter.setOnItemChildClickListener(ApplyProgressChildClickListener())
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_a_apply_progress

    override fun loadMoreData() {

    }

    inner class Adapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.xg_item_apply_progress_a) {
        override fun convert(holder: BaseViewHolder?, item: Any?) {

        }

    }
}
