/*
 * Reacts to a change on the settlement permission radio group by opening the matching confirmation
 * popup held by the fragment. Selecting normal opens popResume and selecting pause opens popPause;
 * each popup is reconfigured with fixed texts and the merchant number before it is shown. Confirm
 * passes the typed remark to commitPermission, and cancel puts the radio back on the previous
 * button. Code that sets the radio itself detaches this listener first and reattaches
 * frag.listener afterwards, so only user changes open a popup.
 */
package com.caldemex.xlzg.agent.function.manager.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.PausePermissionPopup
import com.caldemex.xlzg.agent.function.manager.ResumePermissionPopup
import com.caldemex.xlzg.pub.common.XG_Constant

/**
 *  切换权限的监听
 */

class PermissionCheckListener(private val view: View, private val frag: AgentMerchantSettingInfoFrag) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {


        when (checkedId) {
            //正常打款
            R.id.rb_normal -> {

                // popResume is shared, so every setting and the listener are applied again on each
                // selection, replacing the previous callback.
                val pop = frag.popResume.apply {
                    scrollToTop()
                    setTitle("恢复结算权限")
                    setResumeDescription(frag.merchantNo)
                    setReason("原因")
                    setReasonHint("请输入原因")
                    setCancelText("我再想想")
                    hideSubTitle()
                    hideRange()
                    setListener(object : ResumePermissionPopup.Listener {
                        override fun onConfirm(isS1: Boolean, remark: String) {
                            // Resuming sends UNENABLE, while pausing below sends ENABLE.
                            frag.commitPermission(remark, XG_Constant.ActiveStateEnum.UNENABLE.name)
                        }

                        override fun onCancel() {
                            // 先移除监听，避免恢复选中状态时再次弹窗
                            view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(null)
                            // Cancelling a resume re-checks pause, the selection that was in place
                            // before the change.
                            view.findViewById<RadioButton>(R.id.rb_pause).isChecked = true
                            view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(frag.listener)

                        }
                    })
                }

                pop.show(frag.mActivity.window.decorView)

            }
            //暂停打款
            R.id.rb_pause -> {
                val pop = frag.popPause.apply {
                    scrollToTop()
                    setTitle("暂停结算权限")
                    setStopDescription(frag.merchantNo)
                    setReason("原因")
                    setReasonHint("请输入原因")
                    setCancelText("我再想想")
                    hideSubTitle()
                    hideRange()
                    setListener(object : PausePermissionPopup.Listener {
                        override fun onConfirm(isS1: Boolean, remark: String) {
                            // Pausing sends ENABLE.
                            frag.commitPermission(remark, XG_Constant.ActiveStateEnum.ENABLE.name)
                        }

                        override fun onCancel() {
                            // 先移除监听，避免恢复选中状态时再次弹窗
                            view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(null)
                            // Cancelling a pause re-checks normal, the selection that was in place
                            // before the change.
                            view.findViewById<RadioButton>(R.id.rb_normal).isChecked = true
                            view.findViewById<RadioGroup>(R.id.rg_permission).setOnCheckedChangeListener(frag.listener)
                        }
                    })
                }
                pop.show(frag.mActivity.window.decorView)
            }
        }

    }

}
