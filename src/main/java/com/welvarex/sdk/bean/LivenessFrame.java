/*
 * Records one frame of a liveness detection pass. It holds the encoded frame and face crop as byte
 * arrays, face model output, and the action being checked. It also holds the measured shake, nod,
 * mouth and eye values next to their thresholds, plus timings, an error and two text logs. The
 * constructor creates both StringBuilders so addLog and recordTime can append from the first call,
 * and getLog and getTimeStatistics return snapshots of them. Getters and setters pass arrays by
 * reference, and bitmaps are decoded on demand, not stored.
 */
package com.welvarex.sdk.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welvarex.sdk.detect.LFDetectError;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.io.Serializable;
import java.util.Locale;

public class LivenessFrame implements Serializable {
    /**
     * Written only through addLog; each entry is one line prefixed with the frame id.
     */
    public StringBuilder detectLog;
    /**
     * Encoded bytes that getBitmap decodes; must be set before getBitmap is called, since that
     * method reads its length without a null check.
     */
    public byte[] image;
    public byte[] protoImage;
    /**
     * May be null, in which case getFaceBitmap returns null instead of decoding.
     */
    public byte[] faceImage;
    public LFDetectError livessError;
    public boolean isActionSuccess;
    public boolean isSelected;
    public LFLivenessMotion motion;
    public float[] faceResult;
    public long poseModelSpendTime;
    public long faceModelSpendTime;
    public double blurScore;
    public float shakeValue;
    public float nodValue;
    public float mouthValue;
    public float closeEyeValue;
    /**
     * Stored next to the matching measured values above; this class never compares them itself.
     */
    public float shakeThreshold;
    public float nodThreshold;
    public float mouthThreshold;
    public float closeEyeThreshold;
    public float leftEyeValue;
    public float rightEyeValue;
    /**
     * Filled by recordTime, one "phase:durationms" line per call.
     */
    public StringBuilder timeHits;
    public int faceProgress;
    public String errorMsg;
    public long currentTimeMillis;
    /**
     * Used by addLog as a two-digit prefix, so set it before logging; an unset id prints as 00.
     */
    public int id;
    public float peaceScore;
    //原始视频帧
    public FrameImage originImage;

    public LivenessFrame() {
        detectLog = new StringBuilder();
        timeHits = new StringBuilder();
    }

    public void addLog(String log) {
        // A fixed locale keeps the digits ASCII whatever the device language; id 7 with log "face
        // found" appends "07:  face found\n", and ids of 100 or more print all their digits.
        detectLog.append(String.format(Locale.CHINA, "%02d", getId())).append(":  ").append(log).append("\n");
    }

    public Bitmap getBitmap() {
        // Decodes on every call, returning a new Bitmap each time, or null if the bytes are not a
        // decodable image.
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    public double getBlurScore() {
        return blurScore;
    }

    public float getCloseEyeThreshold() {
        return closeEyeThreshold;
    }

    public float getCloseEyeValue() {
        return closeEyeValue;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Bitmap getFaceBitmap() {
        if (faceImage == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(faceImage, 0, faceImage.length);
    }

    public byte[] getFaceImage() {
        return faceImage;
    }

    public long getFaceModelSpendTime() {
        return faceModelSpendTime;
    }

    public int getFaceProgress() {
        return faceProgress;
    }

    public float[] getFaceResult() {
        return faceResult;
    }

    public int getId() {
        return id;
    }

    public byte[] getImage() {
        return image;
    }

    public float getLeftEyeValue() {
        return leftEyeValue;
    }

    public LFDetectError getLivessError() {
        return livessError;
    }

    public String getLog() {
        // Returns a snapshot; later addLog calls do not change a string already returned.
        return detectLog.toString();
    }

    public LFLivenessMotion getMotion() {
        return motion;
    }

    public float getMouthThreshold() {
        return mouthThreshold;
    }

    public float getMouthValue() {
        return mouthValue;
    }

    public float getNodThreshold() {
        return nodThreshold;
    }

    public float getNodValue() {
        return nodValue;
    }

    public FrameImage getOriginImage() {
        return originImage;
    }

    public float getPeaceScore() {
        return peaceScore;
    }

    public long getPoseModelSpendTime() {
        return poseModelSpendTime;
    }

    public byte[] getProtoImage() {
        return protoImage;
    }

    public float getRightEyeValue() {
        return rightEyeValue;
    }

    public float getShakeThreshold() {
        return shakeThreshold;
    }

    public float getShakeValue() {
        return shakeValue;
    }

    public String getTimeStatistics() {
        return timeHits.toString();
    }

    public boolean isActionSuccess() {
        return isActionSuccess;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void recordTime(String phase, long start, long end) {
        // Duration is end minus start with no check on order, so recordTime("face", 1200, 1245)
        // appends "face:45ms\n" and swapped arguments give a negative value.
        timeHits.append(phase).append(":").append(end - start).append("ms\n");
    }

    public void setActionSuccess(boolean actionSuccess) {
        isActionSuccess = actionSuccess;
    }

    public void setBlurScore(double blurScore) {
        this.blurScore = blurScore;
    }

    public void setCloseEyeThreshold(float closeEyeThreshold) {
        this.closeEyeThreshold = closeEyeThreshold;
    }

    public void setCloseEyeValue(float closeEyeValue) {
        this.closeEyeValue = closeEyeValue;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setFaceImage(byte[] faceImage) {
        this.faceImage = faceImage;
    }

    public void setFaceModelSpendTime(long faceModelSpendTime) {
        this.faceModelSpendTime = faceModelSpendTime;
    }

    public void setFaceProgress(int faceProgress) {
        this.faceProgress = faceProgress;
    }

    public void setFaceResult(float[] faceResult) {
        this.faceResult = faceResult;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the caller's array itself, so later writes to that array change this frame's image.
     */
    public void setImage(byte[] image) {
        this.image = image;
    }

    public void setLeftEyeValue(float leftEyeValue) {
        this.leftEyeValue = leftEyeValue;
    }

    public void setLivessError(LFDetectError livessError) {
        this.livessError = livessError;
    }

    public void setMotion(LFLivenessMotion motion) {
        this.motion = motion;
    }

    public void setMouthThreshold(float mouthThreshold) {
        this.mouthThreshold = mouthThreshold;
    }

    public void setMouthValue(float mouthValue) {
        this.mouthValue = mouthValue;
    }

    public void setNodThreshold(float nodThreshold) {
        this.nodThreshold = nodThreshold;
    }

    public void setNodValue(float nodValue) {
        this.nodValue = nodValue;
    }

    public void setOriginImage(FrameImage originImage) {
        this.originImage = originImage;
    }

    public void setPeaceScore(float peaceScore) {
        this.peaceScore = peaceScore;
    }

    public void setPoseModelSpendTime(long poseModelSpendTime) {
        this.poseModelSpendTime = poseModelSpendTime;
    }

    public void setProtoImage(byte[] protoImage) {
        this.protoImage = protoImage;
    }

    public void setRightEyeValue(float rightEyeValue) {
        this.rightEyeValue = rightEyeValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShakeThreshold(float shakeThreshold) {
        this.shakeThreshold = shakeThreshold;
    }

    public void setShakeValue(float shakeValue) {
        this.shakeValue = shakeValue;
    }
}
