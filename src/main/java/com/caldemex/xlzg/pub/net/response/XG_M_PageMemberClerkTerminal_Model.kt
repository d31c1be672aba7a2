/*
 * Paged terminal response with the same shape as the other paged models: two Int counters, a
 * nullable list and String hasNext.
 */
package com.caldemex.xlzg.pub.net.response

import java.io.Serializable

class XG_M_PageMemberClerkTerminal_Model : XG_Base_Model<XG_M_PageMemberClerkTerminal_Model.Data>() {
	
	class Data {
		var currentPageIndex : Int = 0
		var currentPageNum : Int = 0
		var list : List<Terminal>? = null
		var hasNext : String?=null
	}
	
	/**
	 * Implements Serializable so a row can be written with Java serialization.
	 */
	class Terminal:Serializable{
		var merchantNo:String?=null
		var snNo:String?=null
		var terminalName:String?=null
		var terminalType:String?=null
	}
}
