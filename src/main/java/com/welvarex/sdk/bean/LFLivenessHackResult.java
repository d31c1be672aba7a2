/*
 * Plain data holder for one liveness check result, with request id, status text, score and image
 * id, exposed through getters and setters and printed by toString for logging.
 */
package com.welvarex.sdk.bean;

public class LFLivenessHackResult {

    public String requestId;
    public String status;
    public double score;
    public String imageId;

    public String getImageId() {
        return imageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public double getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and unset fields print as null; requestId "r1" and
        // score 0.9 with nothing else set give LFLivenessHackResult{requestId='r1', status='null',
        // score=0.9, imageId='null'}.
        return "LFLivenessHackResult{" +
                "requestId='" + requestId + '\'' +
                ", status='" + status + '\'' +
                ", score=" + score +
                ", imageId='" + imageId + '\'' +
                '}';
    }
}
