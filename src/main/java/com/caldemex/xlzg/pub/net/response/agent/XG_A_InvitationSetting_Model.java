/*
 * A response model whose Data type declares no fields, so it carries no payload values.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_InvitationSetting_Model extends XG_Base_Model<XG_A_InvitationSetting_Model.Data> {


    public static class Data {
    }
}
