/*
 * Result of an attachment check: a String flag plus the branch and parent merchant numbers it
 * concerns.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_CheckWhetherAttached_Model : XG_Base_Model<XG_A_CheckWhetherAttached_Model.Data>() {
	
	class Data {
		var attachedFlag: String? = null
		var branchMerchantNo: String? = null
		var parentMerchantNo: String? = null
	}
}
