/*
 * Combines base and business info into one JSON object with base_info, biz_info and extend_info
 * keys. LivenessPkgBuilder.addText encodes this string as a JSON payload.
 */
package com.welvarex.sdk.compress;

import org.json.JSONException;
import org.json.JSONObject;

public class LivenessTextPkg {
    public BaseInfo baseInfo;
    public BizInfo bizInfo;
    public ExtendInfo extendInfo;

    public LivenessTextPkg(BaseInfo baseInfo, BizInfo bizInfo, ExtendInfo extendInfo) {
        this.baseInfo = baseInfo;
        this.bizInfo = bizInfo;
        this.extendInfo = extendInfo;
    }

    /**
     * baseInfo and bizInfo must be non-null, or their toJson call throws NullPointerException, and
     * extend_info is always written as an empty object. Each part is parsed back from its string,
     * so an empty string from either part fails here and the method returns an empty string.
     */
    public String toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("base_info",new JSONObject(this.baseInfo.toJson()));
            jsonObject.put("biz_info",new JSONObject(this.bizInfo.toJson()));
            jsonObject.put("extend_info",new JSONObject());
        }catch (JSONException e){
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    public static class Builder{
        public BaseInfo baseInfo;
        public BizInfo bizInfo;
        public ExtendInfo extendInfo;

        public Builder(){

        }

        public Builder setBaseInfo(BaseInfo baseInfo) {
            this.baseInfo = baseInfo;
            return this;
        }

        public Builder setBizInfo(BizInfo bizInfo) {
            this.bizInfo = bizInfo;
            return this;
        }

        public Builder setExtendInfo(ExtendInfo extendInfo) {
            this.extendInfo = extendInfo;
            return this;
        }

        public LivenessTextPkg build(){
            return new LivenessTextPkg(baseInfo,bizInfo,extendInfo);
        }
    }
}
