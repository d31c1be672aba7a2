/*
 * Sends one HTTP request per executeRequest call with Apache HttpClient and passes the outcome to
 * hook methods. buildUrl, buildBody and buildHeaders shape the request, checkHeaders and
 * parseResponse handle a 200 reply, and handleError receives status, header and exception failures
 * raised during the exchange. prepareRequest turns the URL, body and headers into a GET or POST
 * and stores it in the shared httpRequest field, which executeRequest then sends, so the two must
 * run in that order on the same instance. copyStream reads the whole body into memory, and it is
 * decoded as UTF-8 before any hook sees it.
 */
package com.caldemex.xlzg.pub.net.httpclient;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.common.network.HttpHooks;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.network.common.EXNetErrorEnum;
import com.caldemex.common.network.common.HttpClientFactory;
import com.caldemex.common.network.common.NetConfig;
import com.caldemex.common.util.EXExceptionReportedInst;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * HTTP请求的处理器。<br>
 * 内部封装了{@link HttpClient}的使用。
 */
public abstract class AbstractHttpRequester implements HttpHooks {
    public final Logger logger = AppLogger.getLogger();

    /**
     * Shared between the methods: prepareRequest fills httpRequest, and executeRequest sets
     * httpClient, httpResponse and statusCode. Every call overwrites these fields, so one instance
     * should not run two requests at once.
     */
    public HttpClient httpClient;
    public HttpUriRequest httpRequest;
    public HttpResponse httpResponse;
    public int statusCode;


    public AbstractHttpRequester() {
        getClass().getSimpleName();
    }

    /**
     * 执行请求动作
     *
     * @param requestName   请求名称
     * @param paramMap      请求参数
     * @param requestMethod 请求方式
     * @param responseMap   请求头部信息
     */
    public <T> void executeRequest(int requestBehaveType, String requestName, String uri, Object paramMap, String requestMethod,
                                   Map<String, String> responseMap, Class<T> clz) {
        // Builds a fresh client for each call. The finally block below shuts it down, so it cannot
        // be reused after this method returns.
        httpClient = HttpClientFactory.createHttpClient(getSslSocketFactory());
        String url = buildUrl(uri);
        // responseMap goes to buildHeaders as the outgoing headers. prepareRequest runs outside
        // the try, so an error while building the request reaches the caller instead of
        // handleError.
        prepareRequest(url, buildBody(requestBehaveType, url, paramMap), requestMethod, buildHeaders(responseMap));
        EXNetError netError = new EXNetError();
        InputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            httpResponse = httpClient.execute(httpRequest);
            statusCode = httpResponse.getStatusLine().getStatusCode();
            // Only exactly 200 counts as success. A 204, for example, is reported as NOT_OK with
            // info ending " code:204", and the body is never read.
            if (statusCode != 200) {
                logger.info("请求[" + requestName + "]  响应失败［响应码＝" + statusCode + "］");
                netError.setCode(EXNetErrorEnum.NOT_OK.getCode());
                netError.setInfo(EXNetErrorEnum.NOT_OK.getDesc() + " code:" + statusCode);
                handleError(netError);
                return;
            }
            logger.info("请求[" + requestName + "]  响应成功");
            input = httpResponse.getEntity().getContent();
            output = new ByteArrayOutputStream(1024);
            // -1 copies until end of stream. The 1024 above only sets the starting capacity, and
            // the buffer grows for longer bodies.
            copyStream(input, -1L, output);
            byte[] bytes = output.toByteArray();
            // Decodes as UTF-8 whatever charset the response declares.
            String bodyResult = new String(bytes, "UTF-8");
            logger.info("请求[" + requestName + "]  响应结果［" + bodyResult + "］");
            // Headers are checked only after the whole body has been read and logged. A failed
            // check skips parseResponse.
            boolean isSuccess = checkHeaders(httpResponse.getAllHeaders());
            if (!isSuccess) {
                logger.info("isSuccess＝＝" + isSuccess);
                netError.setCode(EXNetErrorEnum.RESPONSE_HEADER_ERROR.getCode());
                netError.setInfo(EXNetErrorEnum.RESPONSE_HEADER_ERROR.getDesc());
                handleError(netError);
                return;
            }
            // Exceptions thrown by parseResponse fall into the catch below and are reported with
            // the EXCEPTION code, the same as transport errors.
            parseResponse(requestBehaveType, httpResponse, bodyResult);
        } catch (Exception e) {
            // 连接失败或超时时上报网络超时
            if (e instanceof ConnectException
                    || e instanceof ConnectTimeoutException
                    || e instanceof SocketTimeoutException) {
                // Only connection refusals and connect or read timeouts are reported together with
                // the URL. Every exception, these included, then goes to handleError with the
                // generic EXCEPTION code.
                EXExceptionReportedInst.INSTANCE.reportedNetworkTimeout(e, url);
            }
            logger.info("请求[" + requestName + "]  响应失败［Exception＝" + e.toString() + "］");
            netError.setCode(EXNetErrorEnum.EXCEPTION.getCode());
            netError.setInfo(EXNetErrorEnum.EXCEPTION.getDesc());
            handleError(netError);
        } finally {
            // Runs on every path, including the early returns above. A failure while closing is
            // only logged.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                logger.info(" Exception : {} ", e.getMessage());
            }
            if (httpClient != null) {
                // Releases the connections held by this call's client. The client is not used
                // again.
                httpClient.getConnectionManager().shutdown();
            }
        }
    }

    /**
     * 构建请求，并设置请求头、请求体及超时
     *
     * @param url    请求路径（String）
     * @param body   请求体（String或Map）
     * @param method 请求方式（String）
     * @param headerMap 请求头部信息
     */
    public final void prepareRequest(String url, Object body,
                                     String method, Map<String, String> headerMap) {

        // The comparison is exact and case-sensitive. "GET" gives HttpGet, and anything else,
        // including "get", "PUT" or "DELETE", gives HttpPost. A null method throws here.
        if (method.equals("GET")) {
            httpRequest = new HttpGet(url);
        } else {
            httpRequest = new HttpPost(url);
        }
        if (headerMap != null && headerMap.size() > 0) {
            String key;
            String value;
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                key = entry.getKey();
                // Entries with a null key are skipped. A null value is still passed to addHeader.
                if (null == key) {
                    continue;
                }
                value = entry.getValue();
                httpRequest.addHeader(key, value);
            }
        }

        // GET请求不设置请求体
        if (httpRequest instanceof HttpPost) {
            try {
                if (body != null) {
                    // A String is sent unchanged. A Map is converted to a JSON object, so a map of
                    // a to "1" is sent as {"a":"1"}. Any other type, or null, leaves the POST with
                    // no entity.
                    if (body instanceof String) {
                        ((HttpPost) httpRequest).setEntity(new StringEntity(body.toString(), "utf-8"));
                    }
                    else if (body instanceof Map) {
                        JSONObject json = new JSONObject((Map<String, String>) body);
                        ((HttpPost) httpRequest).setEntity(new StringEntity(json.toString(), "utf-8"));
                    }
                    else {
                        ((HttpPost) httpRequest).setEntity(null);
                    }
                }
                else {
                    ((HttpPost) httpRequest).setEntity(null);
                }
            } catch (Exception e) {
                // If building the entity fails, the error is only logged and the request goes out
                // without a body.
                logger.info(" Exception : {} ", e.getMessage());
            }
        }

        // 连接超时与读取超时，配置值以秒为单位
        HttpConnectionParams.setConnectionTimeout(httpRequest.getParams(), NetConfig.getInstance().getConnectTimeout() * 1000);
        // For example, a read timeout of 20 becomes 20000 ms. Both timeouts are stored on this
        // request's own params.
        HttpConnectionParams.setSoTimeout(httpRequest.getParams(), NetConfig.getInstance().getReadTimeout() * 1000);

    }

    /**
     * 从输入流向输出流拷贝字节
     *
     * @param input  输入流
     * @param length 拷贝的长度，-1表示读到流结束
     * @param output 输出流
     */
    public final void copyStream(InputStream input, long length, ByteArrayOutputStream output) throws IOException {
        // I/O errors are logged and passed on, so a body cut off by a timeout or a reset fails the
        // request instead of being decoded.
        try {
            int len;
            // Each read is bounded to 512 bytes, so the working buffer stays fixed while the
            // output grows.
            byte[] bytes = new byte[512];
            if (length == -1) {
                while ((len = input.read(bytes, 0, bytes.length)) != -1) {
                    output.write(bytes, 0, len);
                }
            } else {
                while (length > 0) {
                    // Never asks for more than remains. For a length of 1300, the reads request
                    // 512, then 512, then 276 bytes.
                    int amount = (int) Math.min(bytes.length, length);
                    if ((len = input.read(bytes, 0, amount)) == -1) {
                        // A stream shorter than length ends the copy quietly with fewer bytes
                        // written. A length of 0, or any negative other than -1, copies nothing.
                        return;
                    }
                    output.write(bytes, 0, len);
                    // Subtracts the bytes actually read, because read can return fewer than were
                    // requested.
                    length -= len;
                }
            }
        } catch (IOException e) {
            logger.info(" Exception : {} ", e.getMessage());
            throw e;
        }
    }
}
