package com.caldemex.zhanyetong.constant;

/**
 * Constants of the older screens: merchant flow types sent with the merchant requests, and the
 * code/description tables of the filter grids.
 */
public final class YTCostant {

    private YTCostant() {
    }

    /** Step of the merchant entry flow a request belongs to; sent as its name. */
    public enum MerchantFlowType {
        REGISTER, AUDIT, BUSINESS_OCR, BUSINESS_UPDATE, IDCARD_OCR, IDCARD_UPDATE, BANKCARD_OCR,
        SETTLE_IDENTIFY, PHONE_UPLOAD, REPLENISH_UPLOAD, selectMerchant, updateMerchant
    }

    /** Items of the first default filter section: terminal status. */
    public enum B_010 {
        _01("01", "全部"), _02("02", "已激活"), _03("03", "未激活");

        private final String code;
        private final String desc;

        B_010(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Items of the second default filter section: binding status. */
    public enum B_011 {
        _01("01", "全部"), _02("02", "已绑定"), _03("03", "未绑定");

        private final String code;
        private final String desc;

        B_011(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Sections of the default filter tree. */
    public enum B_012 {
        _01("B_010", "终端状态"), _02("B_011", "绑定状态");

        private final String code;
        private final String desc;

        B_012(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Sections of the trade filter; _01 is the trade date section. */
    public enum B_031 {
        _01("B_031_1", "交易日期");

        private final String code;
        private final String desc;

        B_031(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Items of the trade date section: three presets, then the start and end date boxes. */
    public enum B_031_1 {
        _01("01", "今天"), _02("02", "近7天"), _03("03", "近30天"), _04("04", "开始日期"), _05("05", "结束日期");

        private final String code;
        private final String desc;

        B_031_1(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }
}
