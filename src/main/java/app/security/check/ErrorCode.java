/*
 * Lists the response codes, each with a code string that always repeats the constant's name and a
 * Chinese message.
 */
package app.security.check;

import java.util.Arrays;
import java.util.List;

public enum ErrorCode {

    TD0001("TD0001", "成功"),
    TD0002("TD0002", "数据解析出错"),
    TD0003("TD0003", "数据不合法"),
    TD0004("TD0004", "未知错误"),
    TD0005("TD0005", "认证失败"),
    TD0006("TD0006", "key长度不合法"),
    TD0008("TD0008", "报文重复"),
    TD0009("TD0009", "找不到密钥"),
    TD0010("TD0010", "验签失败"),
    TD0011("TD0011", "无新版本"),
    TD0012("TD0012", "远端响应错误"),
    TD0013("TD0013", "数据加密错误"),
    TD0014("TD0014", "只支持单个文件上传"),
    TD0015("TD0015", "数据库操作失败"),
    TD0016("TD0016", "AI服务地址未配置"),
    TD9999("TD9999", "错误保留位"),
    ;

    public final String code;
    public final String message;

    ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Builds a fresh list of the success and duplicate-message codes each call; Arrays.asList
     * makes it fixed-size, so adding or removing throws.
     */
    public static List<String> getNonFatalCodes() {
        return Arrays.asList(
                TD0001.code,
                TD0008.code
        );
    }
}
