/*
 * Sends a card image to the bank-card OCR endpoint and turns the reply into an LFBankCard for the
 * caller. getBankCardData builds an ordered form and posts it with LFHttpUtils. The form holds the
 * caller's extra entries, a sequence id, app id, token, a millisecond timestamp, an encrypted
 * extra blob and the image bytes. The HTTP callback parses the response data through
 * LFBankcardParser and reports either the card or a failure to the IBankCardResultCallback. A null
 * callback is allowed and simply receives nothing.
 */
package cn.welvarex.ocr.bankcard.network;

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

public class LFBANKCardResultPresenter {
    public final static String BANKCARD_URL = "https://cloudapi.cardocr.example/v2/sdk/ocr/bankcard";
    public final static String TAG = "LFCardDetector";
    public Context context;

    public LFBANKCardResultPresenter(Context context) {
        this.context = context;
    }

    /**
     * Packs detection type, auto flag and orientation into one map, serializes it with
     * LFHttpParamUtils and encrypts the result with AffineJNI. Any exception is printed and an
     * empty string is returned instead, so the request still goes out.
     */
    private String getExtraParam(String cardType, int isAuto, boolean isVertical) {
        try {
            Map<String, Object> extra = new HashMap<>();
            extra.put("detection_type", cardType);
            extra.put("is_auto", isAuto);
            // The boolean is sent as a number, e.g. true becomes 1 and false becomes 0.
            extra.put("is_vertical", isVertical ? 1 : 0);
            return AffineJNI.encrypt(LFHttpParamUtils.getExtraData(extra));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Entries from inputGearMap go in first and the fixed keys are put afterwards, so a caller
     * entry with the same key (such as "token") is overwritten. LinkedHashMap keeps this insertion
     * order for the form, and a null or empty map adds nothing.
     */
    private Map<String, Object> getIDCardParams(byte[] imageData, String cardType, int isAuto, boolean isVertical, Map<String, Object> inputGearMap) {
        long timestamp = new Date().getTime();
        Map<String, Object> params = new LinkedHashMap<>();
        if (inputGearMap != null && !inputGearMap.isEmpty()) {
            for (Map.Entry<String, Object> inputGear : inputGearMap.entrySet()) {
                params.put(inputGear.getKey(), inputGear.getValue());
            }
        }
        params.put("sequence_id", LFHttpParamUtils.getSequenceID());
        params.put("api_id", LFCardOcr.appId);
        params.put("extra", getExtraParam(cardType, isAuto, isVertical));
        // Epoch milliseconds taken when the params are built, sent as a string.
        params.put("timestamp", String.valueOf(timestamp));
        params.put("token", LFCardOcr.token);
        params.put("file", imageData);
        return params;
    }


    /**
     * Each request made through getBankCardData reaches either callback or fail on this interface.
     */
    public interface IBankCardResultCallback {

        void callback(LFBankCard bankCard);

        void fail(String errorCode, String errorMsg);
    }

    /**
     * Returns right away; the outcome arrives later through bankCardResultCallback.
     */
    public void getBankCardData(int isAuto, boolean isVertical, String cardType, byte[] imageData, Map<String, Object> inputGearMap, IBankCardResultCallback bankCardResultCallback) {
        LFHttpUtils.post(context, BANKCARD_URL, getIDCardParams(imageData, cardType, isAuto, isVertical, inputGearMap), new LFHttpCallback() {
            @Override
            public void onFail(LFBaseResult lfBaseResult, String errorCode, String errorMessage, String networkMessage) {
                String message = "error:" + errorCode + ";" + errorMessage;
                if (bankCardResultCallback != null) {
                    // The caller gets the error code together with the network message, not
                    // errorMessage.
                    bankCardResultCallback.fail(errorCode, networkMessage);
                }
            }

            @Override
            public void onSuccess(LFBaseResult lfBaseResult) {
                // A null result here means the response data string was null or empty.
                LFBankCardResult bankCardResult = LFBankcardParser.getBankCardResultFromJsonStr(lfBaseResult.getData());
                if (bankCardResult != null) {
                    if (bankCardResultCallback != null) {
                        if (bankCardResult.getBankCard() != null) {
                            bankCardResultCallback.callback(bankCardResult.getBankCard());
                        } else {
                            // Code "16" covers both a response without a card object and a null
                            // parse result below.
                            bankCardResultCallback.fail("16", "解析数据失败");
                        }
                    }
                } else {
                    if (bankCardResultCallback != null) {
                        bankCardResultCallback.fail("16", "解析数据失败");
                    }
                }
            }
        });
    }

}
