/*
 * Shared singleton that pairs each request type with its endpoint constant and response model
 * class, then forwards everything to RequestDispatcher.request with null params, leaving the
 * result to the caller's listener.
 */
package com.caldemex.zhanyetong.netservice;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.zhanyetong.netservice.request.authentication.YTRealNameInfoRequest;
import com.caldemex.zhanyetong.netservice.request.system.YTGetKeyRequest;
import com.caldemex.zhanyetong.netservice.response.authentication.YTRealNameInfoModel;
import com.caldemex.zhanyetong.netservice.response.system.YTGetKeyModel;

public class NetService {

    public static final NetService instance = new NetService();

    public static NetService getInstance() {
        return instance;
    }

    public void requestRealNameInfo(YTRealNameInfoRequest request, Creatable tag,
                                    NetCallback<YTRealNameInfoModel> listener) {
        RequestDispatcher.getInstance().request(YTUrlConstantEnum.realNameInfo,
                tag, request, null, YTRealNameInfoModel.class, listener);
    }

    /**
     * 获取密钥
     */
    public void requestKey(YTGetKeyRequest request, Creatable tag,
                           NetCallback<YTGetKeyModel> listener) {
        // KeyWaitingRequestQueue calls this with a null tag; the YTGetKeyModel result goes to the
        // listener, and that listener decides whether queued requests are sent.
        RequestDispatcher.getInstance().request(YTUrlConstantEnum.getKey,
                tag, request, null, YTGetKeyModel.class, listener);
    }


}
