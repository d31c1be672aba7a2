/*
 * Names one address by receiverId for an address lookup. It has the same single field as the
 * delete-address request.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_QueryAddress_Req extends XG_Base_Req {
    /**
     *
     * receiverId   收货地址ID
     */

    public String receiverId;


    public String getReceiverId() {
        return receiverId;
    }


    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }


}
