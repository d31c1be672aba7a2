/*
 * Response model for setting a merchant's cash-back amount; its Data is empty, so the reply has no
 * payload fields of its own beyond XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/***********************************************************
 ** 方法作用:	设置商户的现金返还额度    <br>
 ***********************************************************/
public class XG_A_UpdateCrashBackAmount_Model extends XG_Base_Model<XG_A_UpdateCrashBackAmount_Model.Data> {

    public static class Data {
    }
}
