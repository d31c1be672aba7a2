/*
 * Same shape as the terminal-fee result: an empty Data is bound to XG_Base_Model, which leaves no
 * payload fields for callers to read.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 散户服务
 * 类描述 ->
 * 设置流量费
 */

public class XG_A_SetTrafficFee_Model extends XG_Base_Model<XG_A_SetTrafficFee_Model.Data> {

    public static class Data{

    }
}
