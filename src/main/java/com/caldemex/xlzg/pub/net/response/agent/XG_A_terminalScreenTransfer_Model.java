/*
 * Marks a terminal screen-transfer reply whose data object is empty, so only the base envelope
 * carries information.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_A_terminalScreenTransfer_Model extends XG_Base_Model<XG_A_terminalScreenTransfer_Model.Data> {
    public static class Data {

    }
}
/**
 * {
 * "respCode": "0000",
 * "data": {},
 * "respMessage": "交易成功！"
 * }
 */
