/*
 * Request body for the audit flow, holding the contact name and phone plus the door,
 * checkout-counter and place image ids, with the merchant number filled by the base constructor.
 */
package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

public class XG_AM_Audit_Req extends XG_AM_Base_Req {

    public String linkPhone;
    public String linkman;
    public String checkOutImageId;
    public String doorImageId;
    public String placeImageId;

    /**
     * Final and set to the AUDIT name; it hides the base class's flowType field.
     */
    public final String flowType = XG_AM_Constant.FlowTypeEnum.AUDIT.name();

    public String getCheckOutImageId() {
        return checkOutImageId;
    }

    public String getDoorImageId() {
        return doorImageId;
    }

    /**
     * Always returns AUDIT because the field is final; the inherited setFlowType writes the base
     * class field, which this getter does not read.
     */
    @Override
    public String getFlowType() {
        return flowType;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getLinkman() {
        return linkman;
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

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setPlaceImageId(String placeImageId) {
        this.placeImageId = placeImageId;
    }
}
