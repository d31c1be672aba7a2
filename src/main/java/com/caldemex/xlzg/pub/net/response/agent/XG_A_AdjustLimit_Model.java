/*
 * Binds a response whose Data type declares no fields, so it carries nothing of its own.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * @description 机具限额调整-提交限额调整申请
 */
public class XG_A_AdjustLimit_Model extends XG_Base_Model<XG_A_AdjustLimit_Model.Data> {

	public static class Data {
	}
}
