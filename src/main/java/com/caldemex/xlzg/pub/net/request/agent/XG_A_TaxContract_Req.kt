/*
 * Request class built on XG_Base_Req. It carries a channel code, two photo strings and an ID-card
 * address. The address is given as province, city and county IDs plus matching names, with a
 * detailed address line. Every field starts null until set.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class XG_A_TaxContract_Req : XG_Base_Req() {
    var channelCode: String? = null                    //渠道代码
    var facePhoto: String? = null                    //人脸照片
    var signPic: String? = null                    //签名照片
    var province: String? = null                    //身份证开户省ID
    var city: String? = null                    //身份证开户市ID
    var country: String? = null                    //身份证开户县ID
    var address: String? = null                    //身份证详细地址
    var provinceName: String? = null                    //身份证开户省名称
    var cityName: String? = null                    //身份证开户市名称
    var countryName: String? = null                    //身份证开户县名称
}
