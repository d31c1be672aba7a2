package com.caldemex.xlzg.pub.net.request.am;

import com.caldemex.xlzg.pub.common.XG_AM_Constant;

/**
 * 获取行业分类
 */
public class XG_AM_GetMerchantCategory_Req extends XG_AM_Base_Req {


    /**
     * 业务流程类型
     */
    public String flowType = XG_AM_Constant.FlowTypeEnum.BUSINESS_UPDATE.name();
    /**
     * 分类码	String（50）	关键字查询
     */
    public String queryKey;

    /**
     * 业务流程类型
     * @return flowType
     */
    @Override
    public String getFlowType() {
        // This starts as BUSINESS_UPDATE, so a category lookup reports the business licence update
        // flow unless the setter changes it.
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
     * 分类码	String（50）	关键字查询
     * @return queryKey
     */
    public String getQueryKey() {
        return queryKey;
    }

    /**
     * 分类码	String（50）	关键字查询
     * @param queryKey
     */
    public void setQueryKey(String queryKey) {
        // This is a keyword query on the category code, up to 50 characters. The length is not
        // checked here.
        this.queryKey = queryKey;
    }
}
