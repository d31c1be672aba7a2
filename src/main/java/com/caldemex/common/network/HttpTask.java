/*
 * Runs one blocking HTTP GET or POST and hands the outcome to an HttpHooks listener. execute
 * builds a fresh client from the listener's SSL factory, lets the listener rewrite the URL, body
 * and headers, and has prepareRequest build the request object. It then reads the whole body as
 * UTF-8. A non-200 status, a failed header check or any exception is reported through handleError
 * with a code from EXNetErrorEnum; otherwise the text goes to parseResponse. The client, request,
 * response and status code live in fields, so concurrent execute calls on one instance would
 * overwrite each other's state.
 */
package com.caldemex.common.network;

import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.network.common.EXNetErrorEnum;
import com.caldemex.common.network.common.HttpClientFactory;
import com.caldemex.common.network.common.NetworkConfig;
import com.caldemex.common.util.EXExceptionReportedInst;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * @Description: 网络连接类
 *
 */
public class HttpTask {
    /**
     * 连接对象
     */
    public HttpClient httpClient;

    /**
     * 请求对象
     */
    public HttpUriRequest request;

    /**
     * 响应对象
     */
    public HttpResponse response;

    /**
     * 请求结果码
     */
    public int statusCode;

    /**
     * 钩子
     */
    public HttpHooks listener;

    /**
     * 代理类型（CMWAP=1 CMNET=0）
     */
    public int proxyMode = 0;

    /**
     * 日志输出类
     */
    public final Logger log = com.caldemex.common.log4j.AppLogger.getLogger();


    /**
     * The listener is called on every step of execute, so it must not be null.
     */
    public HttpTask(HttpHooks listener) {
        this.listener = listener;
    }

    /**
     * 发起请求操作
     */
    public <T> void execute(int method, String tag, String uri, Object body, String requestMethod, Map<String, String> headers, Class<T> classOfT) {
        // 初始化连接
        this.httpClient = HttpClientFactory.createHttpClient(listener.getSslSocketFactory());

        // build URL
        String url = listener.buildUrl(uri);

        // 构建请求
        prepareRequest(url, listener.buildBody(method, url, body), requestMethod, listener.buildHeaders(headers));


        // 返回错误信息类
        EXNetError error = new EXNetError();

        // Declared outside the try so the finally block can close them whether reading finished or
        // failed.
        InputStream repStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        // Only sending and reading are guarded; an exception from building the client, URL, body,
        // headers or request escapes execute to its caller.
        try {
            // 发起请求
            response = httpClient.execute(request);

            // 返回码
            statusCode = response.getStatusLine().getStatusCode();

            // Any status other than 200, including other 2xx codes such as 204, counts as failure;
            // for example, 404 gives the NOT_OK code with info ending in " code:404".
            if (statusCode != HttpStatus.SC_OK){
                log.info("请求[" + tag + "]  响应失败［响应码＝" + statusCode + "］");

                error.setCode(EXNetErrorEnum.NOT_OK.getCode());
                error.setInfo(EXNetErrorEnum.NOT_OK.getDesc() + " code:" + statusCode);
                this.listener.handleError(error);

                // The finally block still shuts the client down after this return.
                return;
            }

            log.info("请求[" + tag + "]  响应成功");

            repStream = response.getEntity().getContent();
            byteArrayOutputStream = new ByteArrayOutputStream(1024);

            // A count of -1 means copy until the end of the stream rather than a fixed number of
            // bytes.
            copyStream(repStream, -1, byteArrayOutputStream);
            byte[] buf = byteArrayOutputStream.toByteArray();

            // Decoded as UTF-8 whatever charset the response declares.
            String result = new String(buf, "UTF-8");
            log.info("请求[" + tag + "]  响应结果［" + result + "］");

            Header[] responseHeaders = response.getAllHeaders();

            boolean isSuccess = this.listener.checkHeaders(responseHeaders);
            // A failed header check reports the error and stops: nothing is parsed.
            if (!isSuccess) {
                log.info("isSuccess＝＝" + isSuccess);

                error.setCode(EXNetErrorEnum.RESPONSE_HEADER_ERROR.getCode());
                error.setInfo(EXNetErrorEnum.RESPONSE_HEADER_ERROR.getDesc());
                this.listener.handleError(error);
                return;
            }

            this.listener.parseResponse(method, response, result);
        } catch (Exception e) {
            // 上传网络超时异常错误
            if(e instanceof ConnectException){
                // Refused connections and both kinds of timeout are also reported with the final
                // URL; every exception then gets the same EXCEPTION error below.
                EXExceptionReportedInst.INSTANCE.reportedNetworkTimeout(e, url);
            } else if(e instanceof ConnectTimeoutException){
                EXExceptionReportedInst.INSTANCE.reportedNetworkTimeout(e, url);
            } else if(e instanceof SocketTimeoutException){
                EXExceptionReportedInst.INSTANCE.reportedNetworkTimeout(e, url);
            }

            log.info("请求[" + tag + "]  响应失败［Exception＝" + e.toString() + "］");

            error.setCode(EXNetErrorEnum.EXCEPTION.getCode());
            error.setInfo(EXNetErrorEnum.EXCEPTION.getDesc());
            this.listener.handleError(error);
        } finally {
            // A close failure is only printed, so it never replaces the outcome already given to
            // the listener.
            try {
                if (repStream != null) {
                    repStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (httpClient != null) {
                // A new client is built on each execute, and shutting down its connection manager
                // releases its connections.
                httpClient.getConnectionManager().shutdown();
            }
        }
    }

    /**
     * 创建HTTP请示
     *
     * @param url 目标URL
     * @param requestMethod 请求的方法
     * @param headers 头部参数
     */
    public final void prepareRequest(String url, Object body, String requestMethod, Map<String, String> headers) {
        // httpClient must already be set, as execute does. proxyMode 1 routes through a fixed
        // proxy host on port 80; any other value, including the default 0, connects directly.
        if (proxyMode == 1) {
            // ip:设置代理IP
            // port:设置端口
            HttpHost proxy = new HttpHost("10.0.0.172", 80);
            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);

            log.info("=============CMWAP==================");
        } else {
            log.info("=============CMNET==================");
        }

        // 初始化请求方式
        if (requestMethod.equals("GET")) {
            request = new HttpGet(url);
        } else {
            // Any method other than exactly "GET", such as "get", "PUT" or "DELETE", becomes a
            // POST; a null requestMethod throws NullPointerException.
            request = new HttpPost(url);
        }

        // 请求头封装
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> e : headers.entrySet()) {

                String key = e.getKey();
                if (key == null) {
                    // Entries with a null name are skipped; a null value is still passed to
                    // addHeader.
                    continue;
                }

                String value = e.getValue();
                request.addHeader(key, value);
            }
        }

        // 仅POST请求设置请求体
        if (request instanceof HttpPost) {
            try {
                // body
                if(body != null){
                    // A String body is sent as is in UTF-8 and a Map is serialized as a JSON
                    // object, e.g. {a=1} becomes {"a":1}; any other type, or null, sends no
                    // entity.
                    if(body instanceof String){
                        ((HttpPost)request).setEntity(new StringEntity(body.toString(), "utf-8"));
                    } else if(body instanceof Map){
                        JSONObject jsonObject = new JSONObject((Map) body);
                        ((HttpPost)request).setEntity(new StringEntity(jsonObject.toString(), "utf-8"));
                    } else {
                        ((HttpPost)request).setEntity(null);
                    }
                } else {
                    ((HttpPost)request).setEntity(null);
                }
            } catch (Exception e) {
                // An encoding failure is only printed, and the request goes out without that body.
                e.printStackTrace();
            }
        }

        // 设置参数
        HttpConnectionParams.setConnectionTimeout(request.getParams(), NetworkConfig.getInstance().getConnectTimeout() * 1000);
        // Timeouts from NetworkConfig are multiplied by 1000, e.g. 15 becomes 15000, and are set
        // on this request's params.
        HttpConnectionParams.setSoTimeout(request.getParams(), NetworkConfig.getInstance().getReadTimeout() * 1000);

    }

    /**
     * 读取流
     *
     * @param is input
     * @param count 读取长度
     * @param os output
     */
    public final void copyStream(InputStream is, long count, ByteArrayOutputStream os) throws IOException {
        try {
            byte[] buffer = new byte[512];
            int len = 0;
            // With a count other than -1, at most count bytes are copied in chunks of up to 512:
            // count 1300 reads 512, 512, then 276, stopping early if the stream ends. A count of 0
            // or a negative count other than -1 copies nothing.
            if (count != -1) {
                while (count > 0) {
                    len = (count < buffer.length) ? (int) count : buffer.length;
                    len = is.read(buffer, 0, len);

                    if (len == -1) {
                        break;
                    }

                    // read may return fewer bytes than asked, so count drops by the number
                    // actually read.
                    count -= len;
                    os.write(buffer, 0, len);
                }
            } else {
                // Reads whole buffers until read returns -1 at the end of the stream.
                while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            // A read error is printed and passed on, so execute reports the request as failed
            // instead of parsing the part copied so far.
            e.printStackTrace();
            throw e;
        }
    }
}
