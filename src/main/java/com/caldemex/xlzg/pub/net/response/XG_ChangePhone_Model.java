/*
 * Binds an empty Data class to XG_Base_Model, so only the base type's own fields carry
 * information.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_ChangePhone_Model extends XG_Base_Model<XG_ChangePhone_Model.Data> {
    public static class Data {
    }
}
