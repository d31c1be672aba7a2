/*
 * Request naming a source product and policy, a target product and policy, and a list of strings,
 * all over XG_Base_Req. The four ids are plain strings, and the list is held by reference. Each
 * setter stores its value unchanged, with no check that the source and target differ.
 */
package com.caldemex.xlzg.pub.net.request.agent;

import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import java.util.List;

/**
 *  政策转化
 */

public class XG_A_PolicyTransformation_Req extends XG_Base_Req {

    /**
     * targetProductId : HL_26
     * targetPolicyId : HL_26_2_02122018_0541e
     * policyId : HL_07_1_08657a
     * productId : HL_07
     * viewList : ["NEW","NEW"]
     */

    public String targetProductId;
    public String targetPolicyId;
    public String policyId;
    public String productId;
    /**
     * This is null until set. The sample comment shows it may hold repeated entries such as two
     * "NEW" values.
     */
    public List<String> viewList;

    public String getTargetProductId() {
        return targetProductId;
    }

    public String getTargetPolicyId() {
        return targetPolicyId;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * This returns the stored list itself, so changes made through the result show in this
     * request.
     */
    public List<String> getViewList() {
        return viewList;
    }

    public void setTargetProductId(String targetProductId) {
        this.targetProductId = targetProductId;
    }

    public void setTargetPolicyId(String targetPolicyId) {
        this.targetPolicyId = targetPolicyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The list passed in is kept, not copied, so later edits by the caller change this request's
     * list too.
     */
    public void setViewList(List<String> viewList) {
        this.viewList = viewList;
    }
}
