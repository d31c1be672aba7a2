/*
 * Response carrying a nullable list of contracts, each with a type, status and path, all nullable
 * strings.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_ContractList_Model : XG_Base_Model<XG_A_ContractList_Model.Data>() {
	
	class Data {
		var list: List<Contract>? = null
	}
	
	class Contract {
		var contractType: String? = null
		var status: String? = null
		var contractPath: String? = null
	}
}
