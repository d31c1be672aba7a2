/*
 * Plain record of one risk-check call. RecordBuilder's constructor fills in the channel, the check
 * type code and the send time. complete() then adds SUCCESS status, the request id, the cloud
 * internal code and the finish time. The static setters write one field of the given record and
 * return the value they wrote. Neither the builder nor the setters write reason.
 */
package com.caldemex.sdk.welvarex.idcard;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WelvaRexOcrRecord {

    public String checkChannel;   //风控通道
    public String checkType;      //风控检测类型
    public String sendDate;       //请求时间
    public String requestId;      //请求id
    public String finishDate;     //返回时间
    public String checkStatus;    //风控检测状态
    public String reason;         //未通过原因
    public String cloudInternalCode;  //云内部错误编码


    public static class RecordBuilder {
        /**
         * Each builder owns its formatter, because SimpleDateFormat is not thread-safe. It uses
         * the default time zone, with 24-hour time to the second.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        public WelvaRexOcrRecord record;

        /**
         * The send time is stamped here, so build the builder just before sending the request.
         */
        public RecordBuilder(CheckType type) {
            record = new WelvaRexOcrRecord();
            setCheckChannel(record, "WELVAREX");
            setCheckType(record, type.code);
            setSendDate(record, dateFormat.format(new Date()));
        }

        /**
         * Always records SUCCESS and returns the same record instance. A second call overwrites
         * the status, code, id and finish time.
         */
        public WelvaRexOcrRecord complete(String requestId, String cloudInternalCode) {
            setCheckStatus(record, "SUCCESS");
            setCloudInternalCode(record, cloudInternalCode);
            setRequestId(record, requestId);
            setFinishDate(record, dateFormat.format(new Date()));
            return record;
        }
    }

    /**
     * Assigns the field and returns the assigned value.
     */
    public static String setCheckChannel(WelvaRexOcrRecord record, String value) {
        return record.checkChannel = value;
    }

    public static String setCheckType(WelvaRexOcrRecord record, String value) {
        return record.checkType = value;
    }

    public static String setSendDate(WelvaRexOcrRecord record, String value) {
        return record.sendDate = value;
    }

    public static String setCheckStatus(WelvaRexOcrRecord record, String value) {
        return record.checkStatus = value;
    }

    public static String setCloudInternalCode(WelvaRexOcrRecord record, String value) {
        return record.cloudInternalCode = value;
    }

    public static String setRequestId(WelvaRexOcrRecord record, String value) {
        return record.requestId = value;
    }

    public static String setFinishDate(WelvaRexOcrRecord record, String value) {
        return record.finishDate = value;
    }


    /**
     * Only code is copied into a record. desc is a readable label that the record does not use.
     */
    public enum CheckType {
        LIVEFACE("LIVEFACE", "活体检测"), IDCARD("IDCARD", "身份证"), BANKCARD("BANKCARD", "银行卡OCR");

        public String code;
        public String desc;

        CheckType(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }
    }

    @Override
    public String toString() {
        // Each field is quoted, and unset fields print as null.
        return "WelvaRexOcrRecord{" +
                "checkChannel='" + checkChannel + '\'' +
                ", checkType='" + checkType + '\'' +
                ", sendDate='" + sendDate + '\'' +
                ", requestId='" + requestId + '\'' +
                ", finishDate='" + finishDate + '\'' +
                ", checkStatus='" + checkStatus + '\'' +
                ", reason='" + reason + '\'' +
                ", cloudInternalCode='" + cloudInternalCode + '\'' +
                '}';
    }
}
