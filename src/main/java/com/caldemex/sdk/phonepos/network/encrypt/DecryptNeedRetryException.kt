package com.caldemex.sdk.phonepos.network.encrypt

import java.io.IOException

/**
 * 解密可重试异常
 *
 * @property message String?
 * @property cause Throwable?
 */
open class DecryptNeedRetryException(message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)
