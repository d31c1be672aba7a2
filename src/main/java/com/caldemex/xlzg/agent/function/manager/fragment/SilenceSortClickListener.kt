/*
 * Each click moves the merchant list's silence-date sort through three states and then reloads the
 * list. The fragment's silenceCount holds the state. Its remainder mod 3 selects unsorted,
 * ascending or descending, which sets the fragment's sort flags and the ivSilence icon. The
 * fragment then resets its data, builds a new request and loads it.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.ImageView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.net.request.agent.XG_A_MerchantManagerListNew_Req

class SilenceSortClickListener(
    private val rootView: View,
    private val fragment: AgentMerchantManagerNewFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Starting from 0, the first click gives ascending, the second descending and the third
        // unsorted, and the cycle then repeats.
        fragment.silenceCount++
        when (fragment.silenceCount % 3) {
            0 -> {
                //不按静默时间排序
                rootView.findViewById<ImageView>(R.id.ivSilence)
                    .setImageResource(2131231604)
                // curIsBySilenceASC keeps its previous value in this state.
                fragment.curIsBySilenceDate = false
            }

            1 -> {
                //按静默时间升序
                rootView.findViewById<ImageView>(R.id.ivSilence)
                    .setImageResource(2131231605)
                fragment.curIsBySilenceDate = true
                fragment.curIsBySilenceASC = true
            }

            2 -> {
                //按静默时间降序
                rootView.findViewById<ImageView>(R.id.ivSilence)
                    .setImageResource(2131231606)
                fragment.curIsBySilenceDate = true
                fragment.curIsBySilenceASC = false
            }
        }
        // setReq runs only after the flags are set, so anything it reads from them is already
        // current.
        fragment.resetData()
        val req: XG_A_MerchantManagerListNew_Req = fragment.setReq()
        fragment.loadItemData(req)
    }
}
