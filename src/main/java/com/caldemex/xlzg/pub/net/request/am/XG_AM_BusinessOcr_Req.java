package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 营业执照OCR识别请求信息
 */

public class XG_AM_BusinessOcr_Req extends XG_AM_Base_Req {

    /**
     * 业务流程类型
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name();
    /**
     * 营业执照id	String	Y
     * 营业执照上传到服务器后得到的fileId
     */
    public String businessImageId;

    /**
     * OCR识别取值类型（多选）	String	Y
     * BUSINESS_NAME ：商户名称
     * LEGAL_PERSON ：公司法人
     * CREDIT_CODE ：统一社会信用代码
     * BUSINESS_LICENSE：营业执照编号
     * BUSINESS_EXPIRE：营业期限
     */
    public String ocrValueType;
    /**
     * 分公司商户编号
     */
    public String branchMerchantNo;

    /**
     * 业务流程类型
     * @return flowType
     */
    @Override
    public String getFlowType() {
        // This starts as BUSINESS_UPDATE from XG_AM_Constant, the same value that
        // XG_AM_BusinessUpdate_Req fixes. The setter can overwrite it.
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
     * 营业执照id	String	Y
     * 营业执照上传到服务器后得到的fileId
     * @return businessImageId
     */
    public String getBusinessImageId() {
        return businessImageId;
    }

    /**
     * 营业执照id	String	Y
     * 营业执照上传到服务器后得到的fileId
     * @param businessImageId
     */
    public void setBusinessImageId(String businessImageId) {
        // This must be the fileId returned after uploading the licence image, not a local path or
        // the image itself.
        this.businessImageId = businessImageId;
    }

    /**
     * OCR识别取值类型（多选）	String	Y
     * BUSINESS_NAME ：商户名称
     * LEGAL_PERSON ：公司法人
     * CREDIT_CODE ：统一社会信用代码
     * BUSINESS_LICENSE：营业执照编号
     * BUSINESS_EXPIRE：营业期限
     * @return ocrValueType
     */
    public String getOcrValueType() {
        return ocrValueType;
    }

    /**
     * OCR识别取值类型（多选）	String	Y
     * BUSINESS_NAME ：商户名称
     * LEGAL_PERSON ：公司法人
     * CREDIT_CODE ：统一社会信用代码
     * BUSINESS_LICENSE：营业执照编号
     * BUSINESS_EXPIRE：营业期限
     * @param ocrValueType
     */
    public void setOcrValueType(String ocrValueType) {
        // Several of BUSINESS_NAME, LEGAL_PERSON, CREDIT_CODE, BUSINESS_LICENSE and
        // BUSINESS_EXPIRE may be requested, yet the field is a single string. This class neither
        // joins nor splits the values.
        this.ocrValueType = ocrValueType;
    }

    /**
     * 分公司商户编号
     * @return branchMerchantNo
     */
    public String getBranchMerchantNo() {
        return branchMerchantNo;
    }

    /**
     * 分公司商户编号
     * @param branchMerchantNo
     */
    public void setBranchMerchantNo(String branchMerchantNo) {
        this.branchMerchantNo = branchMerchantNo;
    }
}
