/*
 * Binds XG_Base_Model to an empty Data class, so this response type carries no payload fields of
 * its own.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * @类描述：伙伴设置商户被激活的服务拒绝接口实体类
 */
public class XG_A_MerchantSelfServiceReject_Model extends XG_Base_Model<XG_A_MerchantSelfServiceReject_Model.Data> {

    public static class Data {

    }

}
