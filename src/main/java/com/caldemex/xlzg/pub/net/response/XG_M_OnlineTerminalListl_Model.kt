/*
 * Response payload whose only field, signTerminalList, reuses Item02 from the merchant terminal
 * list model.
 */
package com.caldemex.xlzg.pub.net.response

import com.caldemex.xlzg.pub.net.response.merchant.XG_M_TerminalList_Model

class XG_M_OnlineTerminalListl_Model :
        XG_Base_Model<XG_M_OnlineTerminalListl_Model.Data>() {

    class Data {
        var signTerminalList: List<XG_M_TerminalList_Model.Item02>? = null
    }
}
