/*
 * Declares a Data payload with no fields, so a result of this type offers nothing beyond its base
 * class.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_TerminalBatchTransferBack_Model
        extends XG_Base_Model<XG_A_TerminalBatchTransferBack_Model.Data> {
    public static class Data {
    }
}
