package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * The card is identified by its id together with the account, not by card number.
 */
class DeleteBankcardReq(
        val virtualAccountNo: String?,    //  是	Y	电子账户
        val cardId: String?    //  是	Y	银行卡ID
) : XG_Base_Req()
