/*
 * Holds a response whose payload, the nested Data given as the type argument to XG_Base_Model,
 * carries only a list of model-type strings.
 */
package com.caldemex.xlzg.pub.net.response.agent;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

import java.util.List;

/**
 * 底层代理商 终端产品信息 获取所有终端型号集合
 */

public class XG_A_TerminalMode_Model extends XG_Base_Model<XG_A_TerminalMode_Model.Data> {

    public static class Data {

        /**
         * Null until setModelTypeList is called, and getModelTypeList returns this same list
         * reference rather than a copy.
         */
        public List<String> modelTypeList;

        public List<String> getModelTypeList() {
            return modelTypeList;
        }

        public void setModelTypeList(List<String> modelTypeList) {
            this.modelTypeList = modelTypeList;
        }
    }
}
