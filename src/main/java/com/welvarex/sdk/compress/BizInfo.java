/*
 * Holds result fields (validity, complexity, the list of motion steps, two output modes and an
 * error message) and serializes them as the biz_info JSON object. toJson turns each MotionProcess
 * into its own JSON string and parses it back into an object. The steps therefore appear as a
 * nested array of objects rather than as strings. Fields can be filled through the constructor,
 * the setters or the nested Builder.
 */
package com.welvarex.sdk.compress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BizInfo {
    /**
     * Primitive, so it defaults to false and is always written, unlike the boxed fields, which are
     * left out of the JSON when null.
     */
    public boolean validity;
    public Integer complexity;//复杂度
    /**
     * The constructor stores the caller's list by reference, so changes the caller makes to it
     * before toJson runs show up in the output.
     */
    public List<MotionProcess> motionProcess;
    public Integer imageOutputMode;
    public Integer videoOutputMode;
    public String errorMessage;

    public BizInfo(boolean validity, Integer complexity, List<MotionProcess> motionProcess, Integer imageOutputMode, Integer videoOutputMode, String errorMessage) {
        this.validity = validity;
        this.complexity = complexity;
        this.motionProcess = motionProcess;
        this.imageOutputMode = imageOutputMode;
        this.videoOutputMode = videoOutputMode;
        this.errorMessage = errorMessage;
    }

    public Integer getComplexity() {
        return complexity;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getImageOutputMode() {
        return imageOutputMode;
    }

    public List<MotionProcess> getMotionProcess() {
        return motionProcess;
    }

    public Integer getVideoOutputMode() {
        return videoOutputMode;
    }

    public boolean isValidity() {
        return validity;
    }

    public void setComplexity(Integer complexity) {
        this.complexity = complexity;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setImageOutputMode(Integer imageOutputMode) {
        this.imageOutputMode = imageOutputMode;
    }

    public void setMotionProcess(List<MotionProcess> motionProcess) {
        this.motionProcess = motionProcess;
    }

    public void setValidity(boolean validity) {
        this.validity = validity;
    }

    public void setVideoOutputMode(Integer videoOutputMode) {
        this.videoOutputMode = videoOutputMode;
    }

    public String toJson(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("validity",this.validity);
            jsonObject.put("complexity",this.complexity);

            // The array is created even when the list is null or empty, so motion_process is
            // always present, as [] in that case.
            JSONArray motionArray = new JSONArray();
            if(this.motionProcess != null && this.motionProcess.size()>0){
                for (MotionProcess process:this.motionProcess
                ) {
                    // Each element must be non-null. If an element's toJson returns an empty
                    // string, the JSONObject constructor throws, the whole method falls into the
                    // catch, and it returns an empty string.
                    motionArray.put(new JSONObject(process.toJson()));
                }
            }
            jsonObject.put("motion_process",motionArray);

            // These keys mix snake_case and camelCase, and a receiver has to match them exactly as
            // written.
            jsonObject.put("image_outputMode",this.imageOutputMode);
            jsonObject.put("video_outputMode",this.videoOutputMode);
            jsonObject.put("error_message",this.errorMessage);
        }catch (JSONException e){
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    /**
     * Chained setters mirror the fields, and build passes them to the constructor along with the
     * same list reference. validity stays false unless setValidity is called.
     */
    public static class Builder{
        public boolean validity;
        public Integer complexity;//复杂度
        public List<MotionProcess> motionProcess;
        public Integer imageOutputMode;
        public Integer videoOutputMode;
        public String errorMessage;

        public Builder(){

        }

        public Builder setComplexity(Integer complexity) {
            this.complexity = complexity;
            return this;
        }

        public Builder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public Builder setImageOutputMode(Integer imageOutputMode) {
            this.imageOutputMode = imageOutputMode;
            return this;
        }

        public Builder setMotionProcess(List<MotionProcess> motionProcess) {
            this.motionProcess = motionProcess;
            return this;
        }

        public Builder setValidity(boolean validity) {
            this.validity = validity;
            return this;
        }

        public Builder setVideoOutputMode(Integer videoOutputMode) {
            this.videoOutputMode = videoOutputMode;
            return this;
        }

        public BizInfo build(){
            BizInfo bizInfo = new BizInfo(this.validity,this.complexity,this.motionProcess,this.imageOutputMode,this.videoOutputMode,this.errorMessage);
            return bizInfo;
        }
    }
}
