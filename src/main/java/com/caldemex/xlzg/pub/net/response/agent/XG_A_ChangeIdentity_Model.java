/*
 * Response model whose Data payload has no fields, so callers read only what XG_Base_Model itself
 * provides.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 代理商身份转变
 */

public class XG_A_ChangeIdentity_Model extends XG_Base_Model<XG_A_ChangeIdentity_Model.Data> {
    public static class Data {
    }
}
