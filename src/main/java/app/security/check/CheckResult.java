/*
 * Pairs each check outcome with its string code: "0" safe, "1" unsafe, negatives for deleted,
 * denied or missing, empty for none.
 */
package app.security.check;

public enum CheckResult {

    /**
     * 无值
     */
    EMPTY(""),
    /**
     * 不安全
     */
    UNSAFE("1"),
    /**
     * 安全
     */
    SAFE("0"),
    /**
     * 检测到已删除
     */
    DETECT_DELETED("-1"),
    /**
     * 没有权限
     */
    NO_PERMISSION("-2"),
    /**
     *不存在
     */
    NOT_EXIST("-3")
    ;

    public final String code;

    CheckResult(String code) {
        this.code = code;
    }
}
