/*
 * Reply to a reset SMS code request. Data declares no fields.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *发送重置短信验证码响应类
 */
class SendResetSmsCodeResp: XG_Base_Model<SendResetSmsCodeResp.Data>() {
    class Data{}
}
