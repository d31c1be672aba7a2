/*
 * Two-level permission listing: list holds Item groups, each with a title and its own list of
 * Permission type and description pairs.
 */
package com.caldemex.xlzg.pub.net.response.merchant

import java.util.ArrayList

/**
 * 收款设备权限
 */
class XG_M_ClerkPermissionsNew_Model {
    /**
     * Both this list and Item.list start empty rather than null.
     */
    var list: List<Item> = ArrayList()

    class Item {
        /**
         * 标题
         */
        var title: String? = null

        var list: List<Permission> = ArrayList()
    }

    class Permission {
        var permissionType: String? = null
        var permissionDescribe: String? = null
    }
}
