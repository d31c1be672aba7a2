/*
 * Authentication QR code response: Data holds a serial number, the QR code content, an enterprise
 * tax number and an authentication id, each a nullable string.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_M_AuthenticationQrcode_Model : XG_Base_Model<XG_M_AuthenticationQrcode_Model.Data>() {


    class Data {

        var serialNumber: String? = null

        var qrCode: String? = null

        var enterpriseTaxNumber: String? = null

        var authenticationId: String? = null

    }
}
