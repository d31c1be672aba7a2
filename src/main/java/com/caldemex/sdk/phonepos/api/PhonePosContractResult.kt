/*
 * Outcome holder that can only be built through its factories. A failure carries the caller's code
 * and message with null data. A success uses SUCCEED and its desc.
 */
package com.caldemex.sdk.phonepos.api

class PhonePosContractResult<T> private constructor(
    val code: PhonePosErrorCode,
    val msg: String,
    val data: T?
) {
    companion object {
        fun <T> failure(code: PhonePosErrorCode, msg: String): PhonePosContractResult<T> {
            return PhonePosContractResult(code, msg, null)
        }

        fun <T> success(data: T): PhonePosContractResult<T> {
            return PhonePosContractResult(PhonePosErrorCode.SUCCEED, PhonePosErrorCode.SUCCEED.desc, data)
        }
    }
}
