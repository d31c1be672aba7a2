/*
 * Event class with no fields and an onClerkSelected method that takes a clerk item.
 */
package com.caldemex.xlzg.pub.envbus.event;

import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AllClerks_Model;

public class ClerkSelectedEvent {

    public ClerkSelectedEvent() {

    }

    public void onClerkSelected(XG_M_AllClerks_Model.ClerkBean item) {
    }
}
