/*
 * Carries the operation password used to verify an account's permission to operate.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 계정권한확인 REQUEST
 */
class XG_M_VerifyOperatePermission_Req : XG_Base_Req() {

     var operatePassword: String? = null
}
