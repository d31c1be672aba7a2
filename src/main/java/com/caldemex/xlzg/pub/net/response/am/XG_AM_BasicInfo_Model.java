/*
 * Adds nothing: its empty Data inherits every field of XG_AM_BaseModel.Data.
 */
package com.caldemex.xlzg.pub.net.response.am;

/**
 * 商户端.基本信息
 */
public class XG_AM_BasicInfo_Model extends XG_AM_BaseModel<XG_AM_BasicInfo_Model.Data>{
    public static  class Data extends XG_AM_BaseModel.Data {

    }
}
