/*
 * Face verification response giving an application number and a URL, both nullable.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_FaceVerify_Model : XG_Base_Model<XG_A_FaceVerify_Model.Data>() {
	
	class Data {
		var faceApplyNo: String?=null
		var faceUrl: String?=null
	}
}
