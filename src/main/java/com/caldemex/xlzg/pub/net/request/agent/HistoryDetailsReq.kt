/*
 * Carries one nullable id for a history details lookup.
 */
package com.caldemex.xlzg.pub.net.request.agent

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

class HistoryDetailsReq(val id:String?) :XG_Base_Req()
