/*
 * Paged response of Db entries, each pairing merchant and device details with per-period trade
 * figures held in DbStatus rows.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import java.io.Serializable

class XG_A_AlinfcDbList_Model : XG_Base_Model<XG_A_AlinfcDbList_Model.Data>() {
	
	class Data {
		var totalCount: Int = 0
		var totalPage : Int = 0
		var resultList : List<Db>?=null
	}
	
	class Db :Serializable{
		var merchantNo: String? = null
		var snNo: String? = null
		var shopName:String?=null
		var storeName:String?=null
		var solutionIcon : String?=null
		var solutionName : String?=null
		var solution:String?=null
		var bindTime  : String?=null
		var currentPeriod : String?=null
		/**
		 * These are MutableList, unlike the List fields elsewhere, so rows can be added or removed
		 * in place.
		 */
		var list : MutableList<DbStatus>?=null
		var  totalList : MutableList<DbStatus>?=null
		var isClick:Boolean=false
	}
	
	class DbStatus :Serializable{
		var period: String? = null//周期
		var tradeCount: String? = null
		var tradeDays: String? = null//累计交易天数
		/**
		 * A nullable Boolean, unlike isClick, so it can hold null as well as true or false.
		 */
		var isTitle:Boolean?=false
	}
	
}
