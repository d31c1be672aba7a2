/*
 * Wraps one motion type number and renders it as a single-key JSON object, which BizInfo nests
 * inside its motion_process array.
 */
package com.welvarex.sdk.compress;

import org.json.JSONException;
import org.json.JSONObject;

public class MotionProcess {
    public int motionType;

    public MotionProcess(int motionType) {
        this.motionType = motionType;
    }

    public String toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("motion_type",this.motionType);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * motionType defaults to 0, so building without calling setMotionType yields a step of type 0.
     */
    public static class Builder{
        public int motionType;

        public Builder(){

        }

        public MotionProcess build(){
            return new MotionProcess(this.motionType);
        }

        public Builder setMotionType(int motionType) {
            this.motionType = motionType;
            return this;
        }

    }
}
