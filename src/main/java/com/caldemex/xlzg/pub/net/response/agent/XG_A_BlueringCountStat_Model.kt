/*
 * Agent statistics response, where the counts arrive as nullable Strings rather than numbers,
 * alongside the date the data was updated.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

class XG_A_BlueringCountStat_Model : XG_Base_Model<XG_A_BlueringCountStat_Model.Data>() {
	
	class Data {
		var agentNo: String? = null
		var blueRingDataUpdateDate:String? = null
		var totalActiveNum: String? = null
		var totalBindNum: String? = null
		var totalCouponNum:String? = null
		var totalFirstMarketNum:String? = null
	}
}
