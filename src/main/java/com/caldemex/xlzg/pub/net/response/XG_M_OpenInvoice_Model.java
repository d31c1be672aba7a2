/*
 * Typed XG_Base_Model whose payload class Data declares no fields.
 */
package com.caldemex.xlzg.pub.net.response;

/**
 * 商户开票
 */

public class XG_M_OpenInvoice_Model extends XG_Base_Model<XG_M_OpenInvoice_Model.Data> {


    public static class Data {
    }
}
