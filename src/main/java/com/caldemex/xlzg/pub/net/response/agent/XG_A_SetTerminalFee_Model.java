/*
 * Binds an empty Data class to XG_Base_Model, so this result carries no payload fields of its own.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 散户服务
 * 类描述 ->
 * 设置终端费率
 */

public class XG_A_SetTerminalFee_Model extends XG_Base_Model<XG_A_SetTerminalFee_Model.Data> {

    public static class Data{}
}
