/*
 * Declares a print-order response whose Data payload has no fields, so it carries no values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 重打印订单
 *
 */
public class XG_M_PrintOrder_Model extends XG_Base_Model<XG_M_PrintOrder_Model.Data> {


    public static class Data {
    }
}
