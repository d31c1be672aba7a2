package com.caldemex.zhanyetong.function.authentication.scanidcard;

import com.caldemex.xlzg.pub.base.XG_App;

/**
 * 扫描证件
 * 全局配置类
 */

public class ScanIdcardConfig {
    /**
     * 图片缓存路径
     */
    public static String cachePath = XG_App.getInstance().getExternalFilesDir(null) + "/scanIdcardCache.jpg";
}
