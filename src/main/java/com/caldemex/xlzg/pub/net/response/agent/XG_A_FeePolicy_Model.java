/*
 * Data has no members, so this type only supplies the XG_Base_Model wrapper around an empty
 * payload.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_FeePolicy_Model extends XG_Base_Model<XG_A_FeePolicy_Model.Data> {

    public static class Data {
    }
}
