/*
 * Passes an empty Data class to XG_Base_Model, exposing no payload fields.
 */
package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_AM_InfomationChange_Model extends XG_Base_Model<XG_AM_InfomationChange_Model.Data> {
    public  static class Data {
    }
}
