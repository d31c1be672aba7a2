/*
 * Response model for setting a merchant's settlement cycle; Data has no fields and serves only as
 * the type argument to XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/***********************************************************
 ** 方法作用:	设置商户的结算周期    <br>
 ***********************************************************/
public class XG_A_UpdateSettlement_Model extends XG_Base_Model<XG_A_UpdateSettlement_Model.Data> {

    public static class Data {
    }
}
