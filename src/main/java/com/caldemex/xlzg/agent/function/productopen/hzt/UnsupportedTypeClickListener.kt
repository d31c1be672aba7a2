/*
 * Shared click handler that only toasts that an unknown material type cannot be uploaded.
 */
package com.caldemex.xlzg.agent.function.productopen.hzt

import android.view.View

import com.caldemex.common.view.CustomToast

object UnsupportedTypeClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        CustomToast.showToast("未知类型，暂不支持上传")
    }
}
