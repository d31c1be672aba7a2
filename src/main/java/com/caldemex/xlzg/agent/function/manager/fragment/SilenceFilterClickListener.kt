/*
 * Cycles the silence sort on each tap through ascending, descending and off, tracked by the
 * fragment's silenceCount. It then reloads the list from the start.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.ImageView
import com.caldemex.xlzg.R

/**
 * 沉默筛选按钮点击：循环切换升序/降序/无
 */
class SilenceFilterClickListener(
    val rootView: View,
    val fragment: AgentMerchantManagerNewFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.silenceCount = fragment.silenceCount + 1
        // The remainder picks the state. Counts 1, 4, 7 give ascending, 2, 5, 8 give descending,
        // and 3, 6 turn silence sorting off. The off case leaves curIsBySilenceASC as it was.
        when (fragment.silenceCount % 3) {
            1 -> {
                rootView.findViewById<ImageView>(R.id.ivSilence)!!
                    .setImageResource(R.drawable.silence_sort_asc)
                fragment.curIsBySilenceDate = true
                fragment.curIsBySilenceASC = true
            }
            2 -> {
                rootView.findViewById<ImageView>(R.id.ivSilence)!!
                    .setImageResource(R.drawable.silence_sort_desc)
                fragment.curIsBySilenceDate = true
                fragment.curIsBySilenceASC = false
            }
            0 -> {
                rootView.findViewById<ImageView>(R.id.ivSilence)!!
                    .setImageResource(R.drawable.silence_sort)
                fragment.curIsBySilenceDate = false
            }
        }
        fragment.resetData()
        // The flags are already set here, so setReq builds the request that loadItemData sends
        // from the new sort state.
        val req = fragment.setReq()
        fragment.loadItemData(req)
    }
}
