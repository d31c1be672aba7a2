/*
 * Bank-card OCR request for a sub-merchant; it sets no flowType, so the inherited one starts null.
 */
package com.caldemex.xlzg.pub.net.request.am;

public class XG_AM_BranchBankCardOcr_Req extends XG_AM_Base_Req {
    /**
     * 子商户号
     */
    public String branchMerchantNo;
}
