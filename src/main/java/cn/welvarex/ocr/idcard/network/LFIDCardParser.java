/*
 * Turns the service's JSON response text into an LFIDCardData. It copies the top-level fields,
 * builds an LFIDCard from the nested info object and builds an LFIDCardValidity from the nested
 * validity object. Missing keys fall back to org.json defaults instead of failing, while malformed
 * JSON yields null.
 */
package cn.welvarex.ocr.idcard.network;

import org.json.JSONObject;

/**
 * 功能：解析身份证网络返回数据
 *
 */
public class LFIDCardParser {

    /**
     * Returns null for null input or when JSON parsing throws, and the exception is only printed.
     * An absent string key becomes an empty string, an absent boolean becomes false and an absent
     * retry_interval becomes 0.
     */
    public static LFIDCardData parseIDCardData(String data) {
        if (data == null) {
            return null;
        }
        try {
            LFIDCardData lfCardData = new LFIDCardData();
            JSONObject jsonObject = new JSONObject(data);
            lfCardData.setImageId(jsonObject.optString("image_id"));
            lfCardData.setSide(jsonObject.optString("side"));
            lfCardData.setType(jsonObject.optString("type"));
            lfCardData.setRetry(jsonObject.optBoolean("retry"));
            lfCardData.setRetryInterval(jsonObject.optInt("retry_interval"));
            JSONObject infoObject = jsonObject.optJSONObject("info");
            if (infoObject != null) {
                LFIDCard idCard = new LFIDCard();

                idCard.setName(infoObject.optString("name"));
                idCard.setSex(infoObject.optString("sex"));
                idCard.setNation(infoObject.optString("nation"));
                idCard.setYear(infoObject.optString("year"));
                idCard.setMonth(infoObject.optString("month"));
                idCard.setDay(infoObject.optString("day"));
                idCard.setAddress(infoObject.optString("address"));
                idCard.setNumber(infoObject.optString("number"));
                idCard.setAuthority(infoObject.optString("authority"));
                idCard.setTimelimit(infoObject.optString("timelimit"));
                // The card's int side comes from the top-level side string: exactly "front" gives
                // FRONT, and any other value, including "back" or an empty string, gives BACK.
                idCard.setSide("front".equals(lfCardData.getSide()) ? LFIDCard.FRONT : LFIDCard.BACK);

                lfCardData.setInfo(idCard);
            }
            JSONObject validityObject = jsonObject.optJSONObject("validity");
            // Each flag defaults to false when absent, so an empty validity object produces an
            // instance whose isValid returns false.
            if (validityObject != null) {
                LFIDCardValidity lfIDCardValidity = new LFIDCardValidity();
                lfIDCardValidity.setName(validityObject.optBoolean("name"));
                lfIDCardValidity.setSex(validityObject.optBoolean("sex"));
                lfIDCardValidity.setBirthday(validityObject.optBoolean("birthday"));
                lfIDCardValidity.setAddress(validityObject.optBoolean("address"));
                lfIDCardValidity.setNumber(validityObject.optBoolean("number"));
                lfIDCardValidity.setAuthority(validityObject.optBoolean("authority"));
                lfIDCardValidity.setTimelimit(validityObject.optBoolean("timelimit"));
                lfIDCardValidity.setNation(validityObject.optBoolean("nation"));
                lfCardData.setValidity(lfIDCardValidity);
            }
            return lfCardData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
