/*
 * Reply to a bank card unbind. Its Data class has no fields.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 *解绑银行卡响应类
 */
class UnbindBankcardResp : XG_Base_Model<UnbindBankcardResp.Data>(){
    class Data{}
}
