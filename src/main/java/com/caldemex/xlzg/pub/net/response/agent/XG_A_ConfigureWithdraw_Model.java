/*
 * Data has no fields, so the response holds only what XG_Base_Model itself provides.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 配置提现方式
 */

public class XG_A_ConfigureWithdraw_Model extends XG_Base_Model<XG_A_ConfigureWithdraw_Model.Data> {

    public static class Data{}
}
