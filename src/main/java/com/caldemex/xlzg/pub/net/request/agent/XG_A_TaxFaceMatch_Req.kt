/*
 * Request class built on XG_Base_Req that holds a single photo string, null until set.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_TaxFaceMatch_Req: XG_Base_Req() {
    var facePhoto:String? = null//照片文件
}
