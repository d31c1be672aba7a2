/*
 * Chinese error texts where the array position is the error code.
 */
package com.lormeno.priory.errors;

public class ErrorMessagesZh {

    /**
     * Keep the same order and length as ErrorMessagesEn, since both tables are indexed by one
     * shared code.
     */
    public static String[] messages = {
            "广告请求成功",
            "网络异常",
            "服务端异常",
            "无效的广告请求",
            "无效的广告内容",
            "无效的广告位ID",
            "权限错误",
            "未知错误",
            "当日广告请求次数达到上限",
            "广告页面加载超时",
            "广告页面加载异常",
            "视频缓存异常",
            "页面销毁异常",
            "参数传入异常"
    };

    static {
        String[] messageDesc = {
                "错误码",
                "发生未知错误"
        };
    }
}
