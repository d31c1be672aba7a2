/*
 * Array sized to the full FileUsageTypeEnum, indexed by ordinal, that gives each of four file
 * usage types a branch number from 1 to 4; every other constant keeps Java's default 0.
 */
package com.caldemex.xlzg.agent.function.merchant;

import com.caldemex.xlzg.pub.common.XG_Constant;

/**
 * FileUsageTypeEnum 到 switch 分支序号的映射
 */
public final class FileUsageTypeSwitchMap {

    public static final int[] FILE_USAGE_TYPE = new int[XG_Constant.FileUsageTypeEnum.values().length];

    static {
        // Example: FILE_USAGE_TYPE[BUSINESS_LICENSE.ordinal()] yields 1 and DOOR_IMG yields 4,
        // whatever their ordinals are.
        FILE_USAGE_TYPE[XG_Constant.FileUsageTypeEnum.BUSINESS_LICENSE.ordinal()] = 1;
        FILE_USAGE_TYPE[XG_Constant.FileUsageTypeEnum.PLACE_IMG.ordinal()] = 2;
        FILE_USAGE_TYPE[XG_Constant.FileUsageTypeEnum.CHECKOUT_IMG.ordinal()] = 3;
        FILE_USAGE_TYPE[XG_Constant.FileUsageTypeEnum.DOOR_IMG.ordinal()] = 4;
    }

}
