/*
 * Declares the response for setting marketing activity standards. Its Data payload type is empty,
 * so it adds no fields to the base model.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 描述：设置营销活动标准
 */
@SuppressWarnings("serial")
public class XG_A_SetMarketingStandards_Model extends XG_Base_Model<XG_A_SetMarketingStandards_Model.Data> {
    public static class Data {
	}
}
