/*
 * Maps ASLR modes to code strings and readable labels; UNKNOWN uses "3000", outside the 0 to 2
 * range of the others.
 */
package app.security.check;

/**
 * ASLR 开启方式
 */
public enum RandomizationMode  {

    DISABLED("0", "disabled"),
    CR("1", "conservative randomization"),
    FR("2", "full randomization"),
    UNKNOWN("3000", "unknown");

    public final String code;
    public final String label;

    RandomizationMode(String code, String label) {
        this.code = code;
        this.label = label;
    }
}
