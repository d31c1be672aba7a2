/*
 * Reply to an authorization status change. Data declares no fields.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *变更授权书状态响应类
 */
class UpdateAuthStatusResp : XG_Base_Model<UpdateAuthStatusResp.Data>(){
    class Data{}
}
