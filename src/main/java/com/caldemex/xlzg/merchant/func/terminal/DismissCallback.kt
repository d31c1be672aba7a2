/*
 * Stateless shared listener that closes the remind dialog whose button invoked it.
 */
package com.caldemex.xlzg.merchant.func.terminal

import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil

object DismissCallback : CommonRemindDialogUtil.ClickListener
{
    override fun onClick(util: CommonRemindDialogUtil)
    {
        util.dismiss()
    }
}
