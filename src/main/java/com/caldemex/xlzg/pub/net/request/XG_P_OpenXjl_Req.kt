/*
 * Request carrying a merchant number, which must be assigned before it is read.
 */
package com.caldemex.xlzg.pub.net.request

/**@des：    信易付开通现金流服务*/
class XG_P_OpenXjl_Req : XG_Base_Req() {
    lateinit var merchantNo: String
}
