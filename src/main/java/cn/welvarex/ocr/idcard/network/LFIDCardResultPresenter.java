/*
 * Sends one identity card image to the recognition service and turns the response into a card or
 * an error for the caller. getIDCard builds an ordered parameter map that includes an encrypted
 * extra string, and posts it through LFHttpUtils. The HTTP callback then parses the body with
 * LFIDCardParser and checks validity and side before reporting through IIDCardResultCallback. Each
 * handler invokes exactly one of callback or fail when a callback is given; with a null callback
 * the request is still sent but its result is dropped.
 */
package cn.welvarex.ocr.idcard.network;

import android.content.Context;

import cn.welvarex.ocr.LFCardOcr;
import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.utils.http.LFBaseResult;
import cn.welvarex.utils.http.LFHttpCallback;
import cn.welvarex.utils.http.LFHttpParamUtils;
import cn.welvarex.utils.http.LFHttpUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 功能：身份证识别结果回调类
 *
 */
public class LFIDCardResultPresenter {

    public Context context;
    public static final String ID_CARD_URL = "https://ocr-service.example/v3/sdk/ocr/idcard";

    public LFIDCardResultPresenter(Context context) {
        this.context = context;
    }


    /**
     * Builds the request body in a LinkedHashMap, so iterating it yields keys in the order they
     * are put here. The raw image bytes go under file, and the timestamp is the current time in
     * milliseconds as a decimal string. Side is translated to text: BACK gives "back", FRONT gives
     * "front", and any other value, such as SMART (3), gives "auto".
     */
    private Map<String, Object> getIDCardParams(byte data[], int side, String detection_type, int is_auto, boolean is_vertical) {
        long times = new Date().getTime();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sequence_id", LFHttpParamUtils.getSequenceID());
        params.put("api_id", LFCardOcr.appId);
        //面对证据正反面  front  back
        if (LFIDCard.BACK == side) {
            params.put("side", "back");
        } else if (side == LFIDCard.FRONT) {
            params.put("side", "front");
        } else {
            params.put("side", "auto");
        }
        //是否返回头像
        params.put("return_type", true);
        // If encryption fails, extra is an empty string rather than an exception.
        params.put("extra", getExtraParam(detection_type, is_auto, is_vertical));
        params.put("timestamp", String.valueOf(times));
        params.put("token", LFCardOcr.token);
        params.put("file", data);
        return params;
    }


    /**
     * extra  参数，加密后返回
     */
    private String getExtraParam(String detection_type, int is_auto, boolean is_vertical) {
        // Packs the three detection options into a map, serialises it with
        // LFHttpParamUtils.getExtraData and passes the text to AffineJNI.encrypt; is_vertical
        // becomes 1 or 0, so true gives 1. Any exception is printed and the method returns an
        // empty string.
        try {
            Map<String, Object> params = new HashMap<>();
            //身份证类型
            params.put("detection_type", detection_type);
            //是否开启智能扫描
            params.put("is_auto", is_auto);
            //是否纵向显示
            params.put("is_vertical", is_vertical ? 1 : 0);
            String extraData = LFHttpParamUtils.getExtraData(params);
            return AffineJNI.encrypt(extraData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取身份证识别数据
     *
     * @param image                           身份证图片数据
     * @param side                            0:表示正面 1：表示反面
     * @param detection_type                  身份证类型
     * @param is_auto                         是否开启自动检测
     * @param is_vertical                     false 横屏、 true 竖屏
     * @param idCardResultCallback 身份证识别接口回调类
     */
    public void getIDCard(byte image[], int side, String detection_type, int is_auto, boolean is_vertical, final IIDCardResultCallback idCardResultCallback) {

        // The map is built before post is called, so it captures LFCardOcr.token and
        // LFCardOcr.appId as they are at this moment.
        Map<String, Object> param = getIDCardParams(image, side, detection_type, is_auto, is_vertical);
        LFHttpUtils.post(context, ID_CARD_URL, param, new LFHttpCallback() {
            @Override
            public void onFail(LFBaseResult lfBaseResult, String errorCode, String subErrCode, String msg) {
                // Error code "1018" with a result body is treated as a partial success. Its data
                // is parsed and delivered through callback without the validity and side checks
                // that the success path applies. It falls back to fail only when parsing yields
                // null.
                if (idCardResultCallback == null) {
                    return;
                }
                if ("1018".equals(errorCode) && lfBaseResult != null) {
                    LFIDCardData lfCardData = LFIDCardParser.parseIDCardData(lfBaseResult.getData());
                    if (lfCardData != null) {
                        idCardResultCallback.callback(lfCardData.getInfo(), lfCardData.getFaceImage());
                    } else {
                        idCardResultCallback.fail(errorCode, msg);
                    }
                } else {
                    idCardResultCallback.fail(errorCode, msg);
                }
            }

            @Override
            public void onSuccess(LFBaseResult lfBaseResult) {
                // Checks run in a fixed order and stop at the first failure. An unparseable body
                // or missing validity gives "16", all validity flags false gives "17", then come
                // the side checks, and a missing info object gives "16" again.
                LFIDCardData lfIDCardData = LFIDCardParser.parseIDCardData(lfBaseResult.getData());
                if (lfIDCardData == null) {
                    if (idCardResultCallback != null) {
                        idCardResultCallback.fail("16", "解析数据失败");
                    }
                    return;
                }
                if (lfIDCardData.getValidity() == null) {
                    if (idCardResultCallback != null) {
                        idCardResultCallback.fail("16", "解析数据失败");
                    }
                    return;
                }
                if (!lfIDCardData.getValidity().isValid()) {
                    if (idCardResultCallback != null) {
                        idCardResultCallback.fail("17", "身份证识别有误");
                    }
                    return;
                }
                // Side is enforced only for FRONT and BACK requests; any other side, such as
                // SMART, accepts whatever side the service reports. For example, a FRONT request
                // answered with side "back" fails with "18".
                if (side == LFIDCard.FRONT && !"front".equals(lfIDCardData.getSide())) {
                    if (idCardResultCallback != null) {
                        idCardResultCallback.fail("18", "请提供身份证人像面");
                    }
                    return;
                }
                if (side == LFIDCard.BACK && !"back".equals(lfIDCardData.getSide())) {
                    if (idCardResultCallback != null) {
                        idCardResultCallback.fail("19", "请提供身份证国徽面");
                    }
                    return;
                }
                LFIDCard card = lfIDCardData.getInfo();
                if (card == null) {
                    if (idCardResultCallback != null) {
                        idCardResultCallback.fail("16", "解析数据失败");
                    }
                    return;
                }
                if (idCardResultCallback != null) {
                    idCardResultCallback.callback(card, lfIDCardData.getFaceImage());
                }
            }
        });
    }


    /**
     * Receives either the recognised card with the face image string, or an error code and
     * message. The presenter calls it from inside the HTTP callback.
     */
    public interface IIDCardResultCallback {
        public void callback(LFIDCard idCard, String portraitBase64);

        public void fail(String errorCode, String errorMsg);
    }

}
