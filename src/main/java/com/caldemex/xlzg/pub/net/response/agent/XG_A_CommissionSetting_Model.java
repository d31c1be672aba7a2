/*
 * Empty Data payload: callers read only what XG_Base_Model itself carries.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 机具提交
 */

public class XG_A_CommissionSetting_Model extends XG_Base_Model<XG_A_CommissionSetting_Model.Data> {

    public static class Data{}
}
