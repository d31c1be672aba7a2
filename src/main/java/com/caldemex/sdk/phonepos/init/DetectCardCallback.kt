package com.caldemex.sdk.phonepos.init

import com.caldemex.sdk.phonepos.api.PhonePosErrorCode

/**
 * Result of SDK init or of a card read. Callers name the failure method onFail, onError or
 * onFailure; each forwards to the next (onFailure -> onError -> onFail), so whichever one a caller
 * overrides receives the failure, whichever one is called.
 */
interface DetectCardCallback<T> {
    fun onSuccess(data: T)

    fun onFail(code: PhonePosErrorCode, message: String) {}

    fun onError(code: PhonePosErrorCode, message: String) = onFail(code, message)

    fun onFailure(code: PhonePosErrorCode, message: String) = onError(code, message)
}
