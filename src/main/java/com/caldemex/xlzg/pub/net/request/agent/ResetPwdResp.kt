/*
 * Reply to a password reset. Its Data class declares no fields.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *重置密码响应类
 */
class ResetPwdResp : XG_Base_Model<ResetPwdResp.Data>(){
    class Data{}
}
