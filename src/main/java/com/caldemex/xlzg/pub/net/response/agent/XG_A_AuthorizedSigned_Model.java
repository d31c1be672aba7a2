/*
 * Binds XG_Base_Model to an empty Data type, so this response has no payload fields of its own.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 描述：授权签名
 */

public class XG_A_AuthorizedSigned_Model extends XG_Base_Model<XG_A_AuthorizedSigned_Model.Data> {
    public static class Data {

    }
}
