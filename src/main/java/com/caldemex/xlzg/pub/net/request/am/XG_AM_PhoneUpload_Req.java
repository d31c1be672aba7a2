/*
 * One-click upload request that sends the ids of the checkout, door and place images under the
 * fixed PHONE_UPLOAD flow type; unlike XG_AM_Information_Change_Req, it carries no Base64 image
 * data and no shop name.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

/**
 * 一键上传 请求类
 */

public class XG_AM_PhoneUpload_Req extends XG_Base_Req{

    public String checkOutImageId;
    public String doorImageId;
    /**
     * Final with no setter, so every instance reports PHONE_UPLOAD's name.
     */
    public final String flowType = XG_AM_Constant.FlowTypeEnum.PHONE_UPLOAD.name();
    public String placeImageId;

    public String getCheckOutImageId() {
        return checkOutImageId;
    }

    public String getDoorImageId() {
        return doorImageId;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getPlaceImageId() {
        return placeImageId;
    }

    public void setCheckOutImageId(String checkOutImageId) {
        this.checkOutImageId = checkOutImageId;
    }

    public void setDoorImageId(String doorImageId) {
        this.doorImageId = doorImageId;
    }

    public void setPlaceImageId(String placeImageId) {
        this.placeImageId = placeImageId;
    }
}
