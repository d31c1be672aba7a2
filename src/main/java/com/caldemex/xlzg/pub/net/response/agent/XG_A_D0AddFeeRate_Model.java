/*
 * Empty Data payload: callers read only what XG_Base_Model itself carries.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 机具列表 - 设置费率
 */

public class XG_A_D0AddFeeRate_Model extends XG_Base_Model<XG_A_D0AddFeeRate_Model.Data> {

    public static class Data{}
}
