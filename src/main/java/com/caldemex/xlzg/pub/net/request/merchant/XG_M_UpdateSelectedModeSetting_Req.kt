/*
 * Saves a user's selected mode and whether to remember that choice, both passed as strings.
 */
package com.caldemex.xlzg.pub.net.request.merchant

import com.caldemex.xlzg.pub.net.request.XG_Base_Req

/**
 * Description: 설정된모드Request실체클래스
 */
class XG_M_UpdateSelectedModeSetting_Req : XG_Base_Req() {

    var rememberChoose:String? = null  //기억하다
    var selectedMode:String? = null  //선택된 모드
    var userNo:String? = null //사용자번호
}
