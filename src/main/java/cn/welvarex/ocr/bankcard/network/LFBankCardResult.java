/*
 * Plain holder for one parsed bank-card response: request id, status, image id and the card
 * itself, which stays null when the response had no "result" object.
 */
package cn.welvarex.ocr.bankcard.network;

public class LFBankCardResult {

    public LFBankCard result;
    public String requestId;
    public String status;
    public String imageId;

    public LFBankCard getBankCard() {
        return result;
    }



    public String getImageId() {
        return imageId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStatus() {
        return status;
    }

    public void setBankCard(LFBankCard bankCard) {
        this.result = bankCard;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
