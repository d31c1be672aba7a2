/*
 * Turns the JSON text of a bank-card response into an LFBankCardResult.
 * getBankCardResultFromJsonStr checks and parses the string, then hands the object to
 * getBankCardResult. That method reads fields with optString, so absent keys become empty strings
 * rather than errors.
 */
package cn.welvarex.ocr.bankcard.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LFBankcardParser {
    public LFBankcardParser() {
    }

    public static LFBankCardResult getBankCardResult(JSONObject bankCardResult) {
        LFBankCardResult lfBankCardResult = new LFBankCardResult();
        try {
            String requestID = bankCardResult.optString("request_id");
            lfBankCardResult.setRequestId(requestID);
            lfBankCardResult.setStatus(bankCardResult.optString("status"));
            lfBankCardResult.setImageId(bankCardResult.optString("image_id"));
            // Without a "result" object the card stays null, which the presenter reports as code
            // "16".
            JSONObject data = bankCardResult.optJSONObject("result");
            if (data != null) {
                LFBankCard bankCard = new LFBankCard();
                bankCard.setBankName(data.optString("bank_name"));
                bankCard.setCardName(data.optString("card_name"));
                bankCard.setCardType(data.optString("card_type"));
                bankCard.setCardNumber(data.optString("card_number"));
                // The card also carries the response's top-level request id.
                bankCard.setRequestID(requestID);
                bankCard.setBankIdentificationNumber(data.optString("bank_identification_number"));
                lfBankCardResult.setBankCard(bankCard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lfBankCardResult;
    }

    /**
     * Returns null for a null or empty string. If the text is not valid JSON the object stays
     * null. The following call then throws inside its try block, so an LFBankCardResult with no
     * fields set comes back.
     */
    public static LFBankCardResult getBankCardResultFromJsonStr(String jsonStr) {
        LFBankCardResult bankCard = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(jsonStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bankCard = getBankCardResult(jsonObject);
        }
        return bankCard;
    }
}
