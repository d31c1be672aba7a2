/*
 * Binds XG_Base_Model to a Data class that declares no fields at all.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_D0FeeListByPolicy_Model extends XG_Base_Model<XG_A_D0FeeListByPolicy_Model.Data> {
    public static class Data {
    }

}
