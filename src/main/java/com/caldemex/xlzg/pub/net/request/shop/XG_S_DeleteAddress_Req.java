/*
 * Names the one address to delete through a receiverId string, which stays null until it is set.
 */
package com.caldemex.xlzg.pub.net.request.shop;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

public class XG_S_DeleteAddress_Req extends XG_Base_Req {

    public String receiverId;


    public String getReceiverId() {
        return receiverId;
    }


    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }


}
