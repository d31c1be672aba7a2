package com.caldemex.sdk.phonepos.network.safe

import java.io.IOException

/**
 * OkHttp调用异常
 * @property message String?
 * @property cause Throwable?
 */
open class OkHttpRequestException(message: String? = null, cause: Throwable? = null) :
    IOException(message, cause)
