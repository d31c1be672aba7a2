/*
 * Subclasses XG_A_QuerySelfPolicy_Model.Data with no additions, so the payload offers exactly that
 * type's members.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_TerminalFee_Model extends XG_Base_Model<XG_A_TerminalFee_Model.Data> {
    
    public static class Data extends XG_A_QuerySelfPolicy_Model.Data {}
}
