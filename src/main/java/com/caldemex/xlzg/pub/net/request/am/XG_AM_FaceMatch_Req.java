package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 结算人人脸比对请求
 */

public class XG_AM_FaceMatch_Req extends XG_AM_Base_Req {

    /**
     * 业务流程类型
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.SETTLE_IDENTIFY.name();
    /**
     * 账户证件有效	String	Y
     * 最终结算账户证件编号
     */
    public String accountFrontId;
    /**
     * 结算人面部图片	String	Y
     * FileUploadType=SCENE_PHOTO,通过上传文件接口上传。
     */
    public String settleFaceId;

    /**
     * 业务流程类型
     * @return flowType
     */
    @Override
    public String getFlowType() {
        // This starts as SETTLE_IDENTIFY. The setter accepts any string.
        return flowType;
    }

    /**
     * 业务流程类型
     * @param flowType
     */
    @Override
    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * 账户证件有效	String	Y
     * 最终结算账户证件编号
     * @return accountFrontId
     */
    public String getAccountFrontId() {
        return accountFrontId;
    }

    /**
     * 账户证件有效	String	Y
     * 最终结算账户证件编号
     * @param accountFrontId
     */
    public void setAccountFrontId(String accountFrontId) {
        // The name reads like an image id, but the field comment describes the final settlement
        // account's certificate number.
        this.accountFrontId = accountFrontId;
    }

    /**
     * 结算人面部图片	String	Y
     * FileUploadType=SCENE_PHOTO,通过上传文件接口上传。
     * @return settleFaceId
     */
    public String getSettleFaceId() {
        return settleFaceId;
    }

    /**
     * 结算人面部图片	String	Y
     * FileUploadType=SCENE_PHOTO,通过上传文件接口上传。
     * @param settleFaceId
     */
    public void setSettleFaceId(String settleFaceId) {
        // This must be the id returned by uploading the face photo with
        // FileUploadType=SCENE_PHOTO.
        this.settleFaceId = settleFaceId;
    }
}
