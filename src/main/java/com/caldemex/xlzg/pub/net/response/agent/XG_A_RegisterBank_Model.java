/*
 * Declares the bank registration response, whose Data payload type has no fields, so it adds
 * nothing beyond what the base model holds.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 描述：注册银行返回的数据
 */
@SuppressWarnings("serial")
public class XG_A_RegisterBank_Model extends XG_Base_Model<XG_A_RegisterBank_Model.Data> {
    public static class Data {
	}
}
