/*
 * Declares the response type for preparing a file upload. XG_P_PreUpload_Model binds XG_Base_Model
 * to its nested Data, which carries six String fields describing where and how to send a file.
 * Each field is public and also has a plain getter and setter, so callers can read or assign it
 * either way. No accessor checks or changes a value.
 */
package com.caldemex.xlzg.pub.net.response;

/*准备上传文件*/
public class XG_P_PreUpload_Model extends XG_Base_Model<XG_P_PreUpload_Model.Data> {

    public static class Data{
        public String contentType;                                      //文件内容类型
        public String fileName;                                         //文件名称
        /**
         * headers is a single String rather than a map, so any caller that needs individual header
         * pairs has to split it itself.
         */
        public String headers;                                          //文件的请求header
        public String putUrl;                                           //阿里云oss文件上传地址
        public String version;                                          //版本号
        public String xOssMetaToken;                                    //存储文件的请求头X-oss-meta-token信息

        public String getContentType() {
            return contentType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getHeaders() {
            return headers;
        }

        public String getPutUrl() {
            return putUrl;
        }

        public String getVersion() {
            return version;
        }

        /**
         * The getter and setter spell the name XOssMetaToken, keeping the capital X, while the
         * field itself begins with a lowercase x.
         */
        public String getXOssMetaToken() {
            return xOssMetaToken;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setHeaders(String headers) {
            this.headers = headers;
        }

        public void setPutUrl(String putUrl) {
            this.putUrl = putUrl;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setXOssMetaToken(String xOssMetaToken) {
            this.xOssMetaToken = xOssMetaToken;
        }
    }
}
