/*
 * Wraps a no-argument callback so it runs once every requested permission has been granted.
 */
package com.caldemex.xlzg.merchant.func.branch

import com.caldemex.xlzg.pub.utils.PermissionRequester

class FunctionActionWrapper(val action: () -> Unit) : PermissionRequester.PermissionsCall {
    override fun onAllGranted() {
        action()
    }
}
