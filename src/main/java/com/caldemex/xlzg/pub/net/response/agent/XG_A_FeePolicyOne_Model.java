/*
 * The Data here declares nothing and takes every field and accessor from
 * XG_A_QuerySelfPolicy_Model.Data.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_FeePolicyOne_Model extends XG_Base_Model<XG_A_FeePolicyOne_Model.Data> {
    public static class Data extends XG_A_QuerySelfPolicy_Model.Data{
    }
}
