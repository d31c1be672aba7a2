/*
 * A response model whose Data declares no fields, so a result carries no payload values.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 参与营销活动
 */

public class XG_A_JoinPromotion_Model extends XG_Base_Model<XG_A_JoinPromotion_Model.Data> {


    public static class Data {
    }

}
