/*
 * Request for the to-do list, filtered by one message-type string whose accepted values are listed
 * on the field. It extends XG_Base_Req directly and adds only that field and its accessors.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 待办列表查询
 * 
 */
public class XG_AM_UpcomingList_Req extends XG_Base_Req {

	/**
	 * FLOW_MESSAGE：进行流程相关 INFO_PERFAT：进行信息完善相关(老版本)
	 * FILE_UPDATE:进行文件更新 UPCOMING_EVENT：待办业务消息提示 AGREEMENT_UPDATE：协议更新相关
	 * REPAIR_DATA_TELL：补件关联所有提醒 REPAIR_BUSINESS：补件关联
	 */
	public String smsTypeEnum;

	public String getSmsTypeEnum() {
		return smsTypeEnum;
	}

	public void setSmsTypeEnum(String smsTypeEnum) {
		this.smsTypeEnum = smsTypeEnum;
	}
}
