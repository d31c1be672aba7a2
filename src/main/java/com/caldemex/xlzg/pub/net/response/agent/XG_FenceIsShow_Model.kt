/*
 * Carries one flag that decides whether a menu is shown; it stays false unless it is set true.
 */
package com.caldemex.xlzg.pub.net.response.agent

import com.caldemex.xlzg.pub.net.response.XG_Base_Model

/**
 * 会员概览 - 代理商围栏菜单是否显示
 */
class XG_FenceIsShow_Model : XG_Base_Model<XG_FenceIsShow_Model.Data>() {

    class Data {

        /**
         * 是否显示围栏菜单
         */
        var showMenu: Boolean = false
    }
}
