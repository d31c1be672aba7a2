/*
 * Defines the SDK's error codes, each pairing a six-character code string with a Chinese
 * description, and maps a raw code string back to its constant. Lookup compares against the code
 * string, not the constant name, and unknown strings resolve to CA1002 instead of failing.
 */
package com.caldemex.sdk.phonepos.api

enum class PhonePosErrorCode(val code: String, val desc: String) {
    SUCCEED("000000", "操作成功"),
    CA0001("CA0001", "用户操作被打断"),
    CA0002("CA0002", "网络不可用"),
    CA0003("CA0003", "网络通信异常"),
    CA0004("CA0004", "网络连接超时"),
    CA0005("CA0005", "图片上传失败"),
    CA0006("CA0006", "设备异常"),
    CA0007("CA0007", "取消交易"),
    CA0008("CA0008", "交易状态不可知"),
    CA0009("CA0009", "权限为未开启"),
    CA0010("CA0010", "分屏操作"),
    CA0011("CA0011", "当前手机面临风险，不易交易"),
    CA0012("CA0012", "设备无法激活"),
    CA0013("CA0013", "设备初始化失败"),
    CA0014("CA0014", "JSON数据解析错误"),
    CA0015("CA0015", "NFC未打开"),
    CA0016("CA0016", "请打开“设置->设备连接->NFC中的读写/点对点”开关"),
    CA0019("CA0019", "不支持该业务"),
    CA00C1("CA00C1", "APP与控件断开，请重新绑定服务"),
    CA0100("CA0100", "TA下载失败"),
    CA0101("CA0101", "消费限额"),
    CA0102("CA0102", "二维码不识别"),
    CA0103("CA0103", "TA通讯失败"),
    CA0104("CA0104", "显示二维码失败"),
    CA0105("CA0105", "调用PIN键盘失败"),
    CA0106("CA0106", "显示金额失败"),
    CA0222("CA0222", "TA解密失败"),
    CA0111("CA0111", "手机POS服务已被占用，请退出原有APP"),
    CA0333("CA0333", "控件未初始化"),
    CA1002("CA1002", "未知错误"),
    CA1006("CA1006", "参数缺失"),
    /**
     * From here on, the constant names differ from their codes, so fromCode("PP0001") returns
     * ARG_ERROR while fromCode("ARG_ERROR") falls through to CA1002.
     */
    ARG_ERROR("PP0001", "参数错误"),
    READ_CARD_FAIL("PP0002", "读卡失败"),
    NETWORK_ERROR("PP0003", "请求错误"),
    ORDER_TIMEOUT("PP0004", "订单超时"),
    PAY_FAIL("PP0005", "支付失败"),
    USER_CANCEL("PP0006", "交易取消"),
    CAN_NOT_LOCALE("PP0007", "无法获取定位，请打开定位开关"),
    CAN_NOT_PWD("PP0008", "无法获取密码"),
    ORDER_PROCESSING("PP0009", "处理中"),
    LIBRARY_NOT_LOAD("PP0010", "库加载失败");


    companion object {
        /**
         * 按错误码查找，找不到时返回 CA1002
         */
        fun fromCode(code: String): PhonePosErrorCode {
            // Linear scan in declaration order with exact, case-sensitive string equality;
            // values() returns a fresh array on each call.
            for (error in values()) {
                if (code == error.code) {
                    return error
                }
            }
            // Empty, unknown or differently cased codes all land here, so a caller cannot tell a
            // genuine CA1002 from an unrecognised code.
            return CA1002
        }
    }

}
