/*
 * Response type for a terminal transfer whose data is the empty object in the sample, so Data
 * declares no fields.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * {
 * "respCode": "0000",
 * "data": {},
 * "respMessage": "交易成功！"
 * }
 */
public class XG_A_terminalTransfer_Model extends XG_Base_Model<XG_A_terminalTransfer_Model.Data> {
    public static class Data {

    }
}
