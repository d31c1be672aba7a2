/*
 * Typed XG_Base_Model whose payload class Data declares no fields.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_P_OpenPhonePos_Model extends XG_Base_Model<XG_P_OpenPhonePos_Model.Data> {


    public static class Data {
    }
}
