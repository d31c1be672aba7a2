/*
 * Response model for the status refresh. Its Data class declares no fields.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class BankcardRefreshStatusResp(
): XG_Base_Model<BankcardRefreshStatusResp.Data>(){
    class Data{
    }
}
