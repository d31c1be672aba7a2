/*
 * OkHttp interceptor that answers requests with canned JSON instead of the network. A Retrofit
 * method annotated with RoutePath is handled first. Otherwise the provider is asked, by full URL,
 * for a converter whose output becomes the body. Requests with neither pass on to the chain.
 */
package com.caldemex.sdk.phonepos.mock

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Invocation

class MockInterceptor private constructor(private val mockProvider: (String) -> RequestConverter<String>?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Retrofit sets the Invocation tag on its own calls, so other requests skip straight to
        // the URL lookup.
        val path = request.tag(Invocation::class.java)?.method()?.getAnnotation(RoutePath::class.java)?.value
        if (path != null) return buildMockResponse(path, request)

        val url = request.url().toString()
        val provider = mockProvider(url)
        val mocked = provider?.convert(request)
        if (mocked != null) return buildMockResponse(mocked, request)

        return chain.proceed(request)
    }

    fun buildMockResponse(json: String, request: Request): Response {
        // The response always reports HTTP/2 status 200, with the given text as an
        // application/json body.
        return Response.Builder()
            .body(ResponseBody.create(MediaType.parse("application/json"), json))
            .request(request)
            .protocol(Protocol.HTTP_2)
            .message("Mock data")
            .code(200)
            .build()
    }

    companion object {
        fun create(mockProvider: (String) -> RequestConverter<String>?): MockInterceptor {
            return MockInterceptor(mockProvider)
        }
    }
}
