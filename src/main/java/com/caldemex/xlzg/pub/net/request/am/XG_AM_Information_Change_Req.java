/*
 * Request to change a shop's photos and name. For each of the checkout, door and place photos it
 * holds both the image as a Base64 string and the id the image got after upload. Every field is a
 * plain String with a getter and setter, and none has a default, so unset fields stay null.
 */
package com.caldemex.xlzg.pub.net.request.am;

/**
 *    Des:   店铺照片修改 请求类
 */

public class XG_AM_Information_Change_Req extends XG_AM_Base_Req {

    /**
     * The Base64 and ImageId fields come in pairs, one pair per photo; this class doesn't link or
     * check them, so a caller can set either one or both.
     */
    public String checkOutBase64;//收银台照片
    public String checkOutImageId;//收银台图片上传后编号
    public String doorBase64;//门头照图片
    public String doorImageId;//门头照图片上传后编号
    public String placeBase64;//场所照片
    public String placeImageId;//场所照片上传后编号
    public String shopName;//商户名称

    public String getCheckOutBase64() {
        return checkOutBase64;
    }

    public String getCheckOutImageId() {
        return checkOutImageId;
    }

    public String getDoorBase64() {
        return doorBase64;
    }

    public String getDoorImageId() {
        return doorImageId;
    }

    public String getPlaceBase64() {
        return placeBase64;
    }

    public String getPlaceImageId() {
        return placeImageId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setCheckOutBase64(String checkOutBase64) {
        this.checkOutBase64 = checkOutBase64;
    }

    public void setCheckOutImageId(String checkOutImageId) {
        this.checkOutImageId = checkOutImageId;
    }

    public void setDoorBase64(String doorBase64) {
        this.doorBase64 = doorBase64;
    }

    public void setDoorImageId(String doorImageId) {
        this.doorImageId = doorImageId;
    }

    public void setPlaceBase64(String placeBase64) {
        this.placeBase64 = placeBase64;
    }

    public void setPlaceImageId(String placeImageId) {
        this.placeImageId = placeImageId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
