/*
 * Single-ad payload that inherits every AdBean field and getLinkUrl.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_P_Ad_Model extends XG_Base_Model<XG_P_Ad_Model.Data> {

    public static class  Data extends XG_P_AdList_Model.AdBean{

    }
}
