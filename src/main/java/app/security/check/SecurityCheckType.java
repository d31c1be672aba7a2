package app.security.check;

/**
 * Each check carries a string key that differs from the constant name, such as KERNEL with
 * "os.version".
 */
public enum SecurityCheckType {

    /**
     * kernel version
     */
    KERNEL("os.version"),
    /**
     * root check
     */
    ROOT("root"),
    /**
     * 破解版检测
     */
    CRACK("crack"),
    /**
     * injection
     */
    INJECTION("injection"),
    /**
     * 劫持
     */
    HIJACK("hijack"),
    /**
     * code integrity
     */
    CODE_INTEGRITY("codeIntegrity"),
    /**
     * 模拟器检测
     */
    EMULATOR("emulator"),
    /**
     * verified boot state
     */
    VERIFIED_BOOT("verifiedBoot"),
    /**
     * selinux state
     */
    SE_LINUX("SELinux"),
    /**
     * dm_verity
     */
    DM_VERITY("dmVerity"),
    /**
     * 调试状态检测
     */
    DEBUG("debug"),
    /**
     * hook
     */
    HOOK("hook"),
    /**
     * 证书劫持
     */
    CERT_INTEGRITY("certIntegrity"),
    /**
     * 应用信息检测
     */
    APP_INFO("appInfo"),
    /**
     * 中间人攻击
     */
    MITM("MITM"),
    /**
     * 病毒
     */
    VIRUS("virus"),
    /**
     * 病毒信息
     */
    VIRUS_INFO("virusInfo"),
    /**
     * 病毒描述
     */
    VIRUS_DESCRIPTION("virusDescription"),
    /**
     * 是否支持NFC
     */
    NFC("nfc"),
    /**
     * 允许安装未知来源应用的权限状态
     */
    UNKNOWN_SOURCE_INSTALL_PERM("unknownSourceInstallPerm"),
    /**
     * 设备解锁方式
     */
    DEVICE_UNLOCK_METHOD("deviceUnlockMethod"),
    /**
     * 有NFC权限的app
     */
    NFC_PERM_APPS("nfcPermApps"),
    /**
     * 是否存在代理
     */
    HAS_PROXY("hasProxy"),
    /**
     * 设备信息
     */
    DEVICE_INFO("deviceInfo"),
    /**
     * kernel aslr status: disabled, cr, fr, unknown
     */
    ASLR("aslr"),
    /**
     * 磁盘分区状态
     */
    MOUNT_INFO("mountInfo"),
    /**
     * This lone semicolon ends the constant list, so the trailing comma after MOUNT_INFO is legal
     * and new constants go above it.
     */
    ;

    /**
     * Keys mix case and style ("SELinux", "MITM", "dmVerity"), so any lookup by key must match
     * them exactly.
     */
    public final String key;

    SecurityCheckType(String key) {
        this.key = key;
    }
}
