/*
 * Response whose Data payload pairs a count string with a list of strings, snNos.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

public class XG_A_TerminalTransferBack_Model extends XG_Base_Model<XG_A_TerminalTransferBack_Model.Data> {

    public static class Data {

        /**
         * Stored as text and never derived from snNos, so nothing here keeps count equal to
         * snNos.size().
         */
        public String count;
        public List<String> snNos;

        public String getCount() {
            return count;
        }

        public List<String> getSnNos() {
            return snNos;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setSnNos(List<String> snNos) {
            this.snNos = snNos;
        }
    }
}
