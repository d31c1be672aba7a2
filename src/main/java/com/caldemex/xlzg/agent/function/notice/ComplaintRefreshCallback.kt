/*
 * Callback for complaint refresh requests whose success and error handlers are both empty, so
 * neither response nor failure is acted on.
 */
package com.caldemex.xlzg.agent.function.notice

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.pub.net.response.XG_Base_Model

// The refresh result is ignored
class ComplaintRefreshCallback : NetCallback<XG_Base_Model<*>>() {
    override fun onSuccess(t: XG_Base_Model<*>?) {
    }

    override fun onError(ex: EXNetError?) {
    }
}
