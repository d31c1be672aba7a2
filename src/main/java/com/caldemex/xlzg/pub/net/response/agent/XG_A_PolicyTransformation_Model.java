/*
 * Declares a policy-transformation response whose nested Data payload type carries no fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 政策转型
 */
public class XG_A_PolicyTransformation_Model extends XG_Base_Model<XG_A_PolicyTransformation_Model.Data> {
	
	public static class Data {
	}
}
