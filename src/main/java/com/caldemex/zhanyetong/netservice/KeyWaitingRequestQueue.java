/*
 * Delays network requests until a key has been fetched, merging concurrent waits into one key
 * request. queueRequest stores each call as a PendingRequest. Only the caller that finds
 * fetchingKey false starts NetService.requestKey, and that callback later either sends every
 * stored request through RequestDispatcher.requestPlain or passes the key error to each stored
 * listener. The lock guards only fetchingKey and the pending list. requestWithKey bypasses the
 * queue and fetches a key for each call.
 */
package com.caldemex.zhanyetong.netservice;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.zhanyetong.netservice.request.system.YTGetKeyRequest;
import com.caldemex.zhanyetong.netservice.response.system.YTGetKeyModel;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class KeyWaitingRequestQueue {

    public static KeyWaitingRequestQueue instance = new KeyWaitingRequestQueue();
    public ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    public boolean fetchingKey = false;
    public ReentrantLock lock = new ReentrantLock();

    public static KeyWaitingRequestQueue getInstance() {
        return instance;
    }


    /**
     * 先将请求加入等待队列，获取key后依次执行
     */
    public <T> void queueRequest(YTUrlConstantEnum urlEnum, Creatable tag, Object request,
                                  Map<String, String> params, final Class<T> model, NetCallback listener) {
        PendingRequest pendingRequest = new PendingRequest();
        pendingRequest.urlEnum = urlEnum;
        pendingRequest.tag = tag;
        pendingRequest.request = request;
        pendingRequest.params = params;
        pendingRequest.modelClass = model;
        pendingRequest.listener = listener;

        // Adding to the list and testing the flag under one lock means a request added while a
        // fetch is running is picked up by that fetch's callback, e.g. three calls during one
        // fetch cause one key request and three dispatches in call order.
        lock.lock(); // 加上锁 fetchingKey将被顺序执行
        pendingRequests.add(pendingRequest);
        if (fetchingKey) {
            lock.unlock();// 解锁
            return; // 已经在获取key，直接返回，等待获取完成后统一执行队列里的请求
        }
        fetchingKey = true;
        lock.unlock();// 解锁

        NetService.getInstance().requestKey(new YTGetKeyRequest(), null, new NetCallback<YTGetKeyModel>() {
            @Override
            public void onSuccess(YTGetKeyModel resultObject) {
                // Flag is cleared and the list taken and emptied, then every queued request is
                // sent in arrival order.
                lock.lock();
                fetchingKey = false;
                ArrayList<PendingRequest> pending = new ArrayList<>(pendingRequests);
                pendingRequests.clear();
                lock.unlock();

                // Dispatch runs after unlocking, so other threads can queue while requests go out;
                // a request queued at this point starts a new key fetch because the flag is
                // already false.
                for (PendingRequest pendingRequest : pending) {
                    RequestDispatcher.getInstance().requestPlain(
                            pendingRequest.urlEnum,
                            pendingRequest.tag,
                            pendingRequest.request,
                            pendingRequest.params,
                            pendingRequest.modelClass,
                            pendingRequest.listener);
                }
            }

            @Override
            public void onError(EXNetError error) {
                lock.lock();
                fetchingKey = false;
                // Uses the same snapshot-and-clear as the success path, so each waiting caller
                // gets the key error once and the next queueRequest starts a fresh fetch.
                ArrayList<PendingRequest> pending = new ArrayList<>(pendingRequests);
                pendingRequests.clear();
                lock.unlock();

                for (PendingRequest pendingRequest : pending) {
                    pendingRequest.listener.onError(error);
                }
            }
        });
    }

    /**
     * Captures one queueRequest call's arguments unchanged; modelClass is a raw Class, so the type
     * parameter of the original call is not kept.
     */
    public class PendingRequest {
        public YTUrlConstantEnum urlEnum;
        public Creatable tag;
        public Object request;
        public Map<String, String> params;
        public Class modelClass;
        public NetCallback listener;
    }


    /**
     * 请求完key后 执行的方法
     */

    public <T> void requestWithKey(final YTUrlConstantEnum urlEnum, final Creatable tag,
                                   final Object request, final Map<String, String> params, final Class<T> model, final NetCallback listener) {
        NetService.getInstance().requestKey(new YTGetKeyRequest(), null, new NetCallback<YTGetKeyModel>() {
            @Override
            public void onSuccess(YTGetKeyModel resultObject) {
                RequestDispatcher.getInstance().requestPlain(urlEnum, tag, request, params, model, listener);
            }

            @Override
            public void onError(EXNetError error) {
                listener.onError(error);
            }
        });
    }

}
