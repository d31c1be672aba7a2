package com.caldemex.xlzg.pub.common;

import com.caldemex.xlzg.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Constants of merchant onboarding (AM: add merchant) and of merchant and branch data. Most
 * enums are compared by name() with the strings the server sends; MerchantTypeEnum and
 * SettleAccountTypeEnum are compared by code, and their desc is the label shown.
 */
public class XG_AM_Constant {

    /**
     * Registration channel (accessType) of a merchant. The branch type screen picks by position
     * (企业, 个体, 小微, 事业单位, 社会组织), so the declaration keeps that order.
     */
    public enum MerchantTypeEnum {
        QIYE("QIYE", "企业"),
        GETI("GETI", "个体工商户"),
        XIAOWEI("XIAOWEI", "小微商户"),
        INSTITUTION("INSTITUTION", "事业单位"),
        OTHER("OTHER", "其他组织");

        public String code;
        public String desc;

        MerchantTypeEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /** Which papers the type needs; the second line of its row in the type picker. */
        public String getExplain() {
            switch (this) {
                case XIAOWEI: return "无营业执照，仅需法人身份证";
                case GETI: return "持有个体工商户营业执照";
                case QIYE: return "持有企业营业执照";
                case INSTITUTION: return "持有事业单位法人证书";
                default: return "持有其他组织登记证书";
            }
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Settlement account type of a merchant. */
    public enum SettleAccountTypeEnum {
        DUIGONG("B2B", "对公账户"),
        DUISIFAREN("B2C", "对私法人账户"),
        DUISIFEIFAREN("B2C_NOT_LEGAL", "对私非法人账户");

        public String code;
        public String desc;

        SettleAccountTypeEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /** The second line of the type's row in the settlement type picker. */
        public String getSubDesc() {
            switch (this) {
                case DUIGONG: return "结算到企业对公银行账户";
                case DUISIFAREN: return "结算到法人本人的银行卡";
                default: return "结算到非法人的个人银行卡";
            }
        }

        /** The icon of the type's row in the settlement type picker. */
        public int getResId() {
            return this == DUIGONG ? R.drawable.xg_pic_bankcard : R.drawable.bank_card;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Audit state of a merchant application. */
    public enum AuditStatusEnum {
        INITAUDITWAIT("待初审"),
        INITAUDITFAIL("初审失败"),
        PASSEDFIRSTTRIAL("初审通过"),
        AUDITWAIT("待审核"),
        AUDITSUBMITTING("审核中"),
        AUDITSUCCESS("审核通过"),
        AUDITFAIL("审核失败"),
        AUDITCLOSE("已关闭");

        public String desc;

        AuditStatusEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Audit state filter of the merchant lists; ALL is "no filter". */
    public enum AuditStatusNewEnum {
        ALL("全部"),
        AUDITWAIT("待审核"),
        AUDITSUBMITTING("审核中"),
        AUDITSUCCESS("审核通过"),
        AUDITFAIL("审核失败");

        public String desc;

        AuditStatusNewEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Authentication state filter; ALL is "no filter". */
    public enum AuthStatusEnum {
        ALL("全部"),
        INIT("未认证"),
        DOING("认证中"),
        SUCCESS("认证成功"),
        FAIL("认证失败");

        public String desc;

        AuthStatusEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Settled subject of a store: the head office or a branch company. */
    public enum SubjectEnum {
        HEADQUARTERS("总部"),
        BRANCHBODY("分公司");

        public String desc;

        SubjectEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Business type of a merchant account: head office or branch. */
    public enum MerchantBusinessTypeEnum {
        HEAD("总店"),
        BRANCH("分店");

        public String desc;

        MerchantBusinessTypeEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Kind of branch store, with its list icon (drawable ids as R$drawable numbers them). */
    public enum BranchTypeEnum {
        DIRECT("直营店", R.drawable.xg_ic_branch_store_direct),
        JOIN("加盟店", R.drawable.xg_ic_branch_store_join),
        ALONE("独立店", R.drawable.xg_ic_branch_store_alone);

        public String desc;
        public int res;

        BranchTypeEnum(String desc, int res) {
            this.desc = desc;
            this.res = res;
        }

        public String getDesc() {
            return desc;
        }

        public int getRes() {
            return res;
        }
    }

    /** Kind of store; desc is the name the store screens pass on ("主店"/"分店"). */
    public enum ShopTypeEnum {
        MAINSTORE("主店"),
        BRANCHSTORE("分店");

        public String desc;

        ShopTypeEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** How branches settle: together with the head office or each on its own. */
    public enum SettlementMethodEnum {
        UNIFIED("统一结算"),
        SEPARATE("独立结算");

        public String desc;

        SettlementMethodEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Which onboarding step an ID card photo belongs to. */
    public enum IdCardIdentificationEnum {
        BASIC_INFO("基本信息"),
        LEGAL_PERSON("法人信息"),
        SETTLE_INFO("结算信息"),
        BENEFICIARY_PERSON("受益人信息"),
        REPLENISH_INFO("补充信息");

        public String desc;

        IdCardIdentificationEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /** Kind of merchant change flow sent with the onboarding and update requests. */
    public enum FlowTypeEnum {
        REGISTER("注册"),
        AUDIT("审核"),
        BANKCARD_OCR("银行卡识别"),
        BUSINESS_UPDATE("营业信息修改"),
        SMALLBUSINESS_UPDATE("小微信息修改"),
        IDCARD_UPDATE("身份证更新"),
        SETTLEMTACCOUNT("结算账户修改"),
        SETTLE_IDENTIFY("结算人认证"),
        PHONE_UPLOAD("手机号修改"),
        REPLENISH_UPLOAD("补充资料"),
        TERMINAL_SNSIGN("终端签约");

        public String desc;

        FlowTypeEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * Onboarding progress of a merchant (the last entry of its realNameStatus list). Each
     * "belongs...Node" list names the states in which that step is the one to fill next; the AM
     * interceptor sends the user to that step's page. States in no list (submitted, audited) pass.
     */
    public enum RealNameEnum {
        REGISTER("已注册"),
        REGISTER_PASS("激活通过"),
        IDCARD_VERIFY_PASS("结算账户确认"),
        BUSINESS_VERIFY_PASS("营业执照识别通过"),
        BUSINESS_VERIFY_SMALLBUSINESS_PASS("小微经营信息确认"),
        BASIC_INFO_PASS("基本信息已填写"),
        LEGAL_PERSON_PASS("法人信息已填写"),
        SETTLE_INFO_PASS("结算信息已填写"),
        AUDITING("审核中"),
        AUDIT_FAIL("审核失败"),
        AUDIT_PASS("审核通过");

        public String desc;

        RealNameEnum(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /** Activation code still to enter (onboarding prompt page). */
        public static List<String> belongsActiveCodeNode() {
            return Collections.singletonList(REGISTER.name());
        }

        /** Settlement account type still to choose (onboarding prompt page). */
        public static List<String> belongsSettlementAccountNode() {
            return Collections.singletonList(REGISTER_PASS.name());
        }

        /** Basic information next (step one of the channel given by accessType). */
        public static List<String> belongsBasicInfoNode(String accessType) {
            if (MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
                return Arrays.asList(IDCARD_VERIFY_PASS.name(), BUSINESS_VERIFY_SMALLBUSINESS_PASS.name());
            }
            return Arrays.asList(IDCARD_VERIFY_PASS.name(), BUSINESS_VERIFY_PASS.name());
        }

        /** Legal person next (non-Xiaowei step two). */
        public static List<String> belongsLegalPersonNode() {
            return Collections.singletonList(BASIC_INFO_PASS.name());
        }

        /** Settlement information next (Xiaowei step two, other channels step three). */
        public static List<String> belongsSettlementInfoNode(String accessType) {
            if (MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
                return Collections.singletonList(BASIC_INFO_PASS.name());
            }
            return Collections.singletonList(LEGAL_PERSON_PASS.name());
        }

        /** Other information next, the last step before submitting. */
        public static List<String> belongsExtrasNode() {
            return Collections.singletonList(SETTLE_INFO_PASS.name());
        }
    }
}
