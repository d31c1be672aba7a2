/*
 * Response type whose nested Data declares no fields, so it carries no payload values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_SetTrafficStatus_Model extends XG_Base_Model<XG_M_SetTrafficStatus_Model.Data> {
    public static class Data {
    }
}
