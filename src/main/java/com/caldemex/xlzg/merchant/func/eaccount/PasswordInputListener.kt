/*
 * Passes each entered password to the given block, logging only a fixed masked placeholder instead
 * of the value.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import com.blankj.utilcode.util.LogUtils
import com.caldemex.xlzg.pub.utils.ValueConsumer

class PasswordInputListener<T>(private val block: (password: String) -> Unit) : ValueConsumer<String> {

    override fun accept(value: String) {

        LogUtils.d("密码：******")
        block(value)
    }
}
