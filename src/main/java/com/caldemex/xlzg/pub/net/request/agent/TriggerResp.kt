/*
 * Trigger reply whose Data payload type is an empty class.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *业务唤醒响应类
 */
class TriggerResp : XG_Base_Model<TriggerResp.Data>(){
    class Data{}
}
