/*
 * Holds the reply to a transfer query: a count and a list of terminal serial numbers, both stored
 * exactly as sent.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * {
 * "respCode": "0000",
 * "data": {
 * "count": 1,
 * "snNos": [
 * "234595323332"
 * ]
 * },
 * "respMessage": "交易成功！"
 * }
 */
public class XG_A_transferQuery_Model extends XG_Base_Model<XG_A_transferQuery_Model.Data> {
    public static class Data {
        /**
         * count : 1
         * snNos : ["234595323332"]
         */

        public int count;
        public List<String> snNos;

        public int getCount() {
            return count;
        }

        public List<String> getSnNos() {
            return snNos;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setSnNos(List<String> snNos) {
            this.snNos = snNos;
        }
    }
}
