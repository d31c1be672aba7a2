/*
 * Holds the upload reply. Its Data carries only the fileId String, which is null until set and is
 * exposed through a plain getter and setter.
 */
package com.caldemex.xlzg.pub.net.response;

/*上传文件*/
public class XG_UpLoadFile_Model extends XG_Base_Model<XG_UpLoadFile_Model.Data> {

    public static class Data{
        public String fileId;                                   //上传成功,返回文件id

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }

}
