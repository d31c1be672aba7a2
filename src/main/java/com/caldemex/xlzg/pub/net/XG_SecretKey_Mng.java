/*
 * Obtains a fresh app secret key through XG_HttpService and then resends the requests that needed
 * it, or reports the key fetch error to each of them if the fetch fails. keyRequest merges
 * concurrent callers: requests are queued in requestList, isInitGetKey marks that a fetch is in
 * flight, and lock guards both, so only the first caller starts a fetch and the rest wait for its
 * result. keyErrorRequest does no queueing and starts one fetch per call. Each resend goes through
 * a new HttpRequestTask with the caller's original arguments.
 */
package com.caldemex.xlzg.pub.net;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.pub.net.httpclient.HttpRequestTask;
import com.caldemex.xlzg.pub.net.request.XG_GetAppSecretKey_Req;
import com.caldemex.xlzg.pub.net.response.XG_GetAppSecretKey_Model;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 负责管理接口秘钥 应对秘钥过期问题
 */
public enum XG_SecretKey_Mng {

    INSTANCE;

    /**
     * True from the moment a keyRequest caller starts a key fetch until that fetch reports success
     * or error; read and written only while holding lock.
     */
    public boolean isInitGetKey;
    /**
     * Requests waiting for the in-flight key fetch; emptied as a whole when the fetch ends.
     */
    public ArrayList<PendingRequest> requestList;
    public ReentrantLock lock;

    XG_SecretKey_Mng(){
        requestList = new ArrayList<>();
        this.isInitGetKey = false;
        this.lock = new ReentrantLock();
    }

    public <T> void keyErrorRequest(XG_Url_Enum url, Creatable page,Object reqBody, Map<String, String> headers, Class<T> clazz,NetCallback callback){

        // The fetched key model is not read here; success alone triggers one resend of the
        // original request, and a failure goes straight to the caller's callback.
        XG_HttpService.INSTANCE.getAppSecretKey(new XG_GetAppSecretKey_Req(), null, new NetCallback<XG_GetAppSecretKey_Model>() {
            @Override
            public void onSuccess(XG_GetAppSecretKey_Model model) {
                HttpRequestTask.create().sendRequest(url, page, reqBody, headers, clazz, callback);
            }
            @Override
            public void onError(EXNetError e) {
                callback.onError(e);
            }
        });
    }

    /**
     * 请求先排队，只发起一次秘钥获取，获取结束后再统一发送或回调失败
     */
    public <T> void keyRequest(XG_Url_Enum url, Creatable page,Object reqBody, Map<String, String> headers, Class<T> clazz, NetCallback callback){
        PendingRequest request = new PendingRequest();
        request.url = url;
        request.page = page;
        request.param = reqBody;
        request.headers = headers;
        request.responseType = clazz;
        request.callback = callback;
        lock.lock();
        requestList.add(request);

        // A fetch already in flight will pick this request up from the list, so the caller returns
        // after queuing. Example: three calls arrive together; the first sets the flag and
        // fetches, the other two only add themselves, and all three are sent when that one fetch
        // succeeds.
        if(isInitGetKey){
            lock.unlock();
            return;
        }
        isInitGetKey = true;
        lock.unlock();
        XG_HttpService.INSTANCE.getAppSecretKey(new XG_GetAppSecretKey_Req(), null, new NetCallback<XG_GetAppSecretKey_Model>() {
            @Override
            public void onSuccess(XG_GetAppSecretKey_Model result) {
                lock.lock();
                isInitGetKey = false;
                // The list is copied and cleared and the flag is reset before the lock is
                // released, and the resends run outside the lock. A request queued during dispatch
                // therefore starts a new fetch instead of being lost or resent twice.
                ArrayList<PendingRequest> pending = new ArrayList<>(requestList);
                requestList.clear();
                lock.unlock();
                for (PendingRequest r : pending) {
                    HttpRequestTask.create().sendRequest(r.url, r.page, r.param, r.headers, r.responseType, r.callback);
                }
            }
            @Override
            public void onError(EXNetError error) {
                lock.lock();
                isInitGetKey = false;
                ArrayList<PendingRequest> pending = new ArrayList<>(requestList);
                requestList.clear();
                lock.unlock();
                for (PendingRequest r : pending) {
                    r.callback.onError(error);
                }
            }
        });
    }

    /**
     * Holds the arguments of one queued call so it can be replayed unchanged through
     * HttpRequestTask.sendRequest.
     */
    public class PendingRequest {
        public XG_Url_Enum url;
        public Creatable page;
        public Object param;
        public Map<String, String> headers;
        public Class responseType;
        public NetCallback callback;
    }
}
