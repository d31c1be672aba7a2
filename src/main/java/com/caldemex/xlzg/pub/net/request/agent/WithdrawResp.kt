/*
 * Withdrawal response whose Data payload declares no fields and carries no values.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class WithdrawResp : XG_Base_Model<WithdrawResp.Data>() {
    class Data
}
