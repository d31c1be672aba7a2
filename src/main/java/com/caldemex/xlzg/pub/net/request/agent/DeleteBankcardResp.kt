/*
 * Response model for card deletion. Its Data type has no fields.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class DeleteBankcardResp(
) : XG_Base_Model<DeleteBankcardResp.Data>(){
    class Data{
    }
}
