/*
 * Static environment checks behind the risk dialogs: root, debugger, background state and Wi-Fi
 * security. Root checks either start a process, write a command to its stdin and scan the
 * collected output, or look for su files at fixed paths and test each one found with a further
 * process. isDebuggable falls through to isRooted, so a root result also counts as debuggable.
 * Wi-Fi security caches the configured networks in a static list and maps the matching entry to
 * the numeric codes listed above that method.
 */
package com.caldemex.secure.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.caldemex.secure.common.SecureEnvironment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SecurityChecks {

    /**
     * Ends the app's own process; System.exit(0) follows as a second way to end it.
     */
    public static void killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static boolean isAppInBackground() {
        try {
            // Uses the context held by the SecureEnvironment singleton, so that context must be
            // set before this is called.
            ActivityManager aCm =
                    (ActivityManager)
                            SecureEnvironment.getInstance().getContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = aCm.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    // True only for an entry whose name equals the package name and whose
                    // importance is exactly IMPORTANCE_BACKGROUND; any other level counts as not
                    // in background. A null list or any exception gives false.
                    if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                            && process.processName.equals(
                                    SecureEnvironment.getInstance().getContext().getPackageName())) {
                        // 应用程序位于后台
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Logger.logObjects(e);
            return false;
        }
    }

    /**
     * Runs the TCP check first and returns at once on true; otherwise the android_server check
     * decides. Both helpers catch only IOException, so other exceptions land here, are logged
     * without the exception object, and leave result at its previous value, false.
     */
    public static boolean isRooted() {
        boolean result = false;
        try {
            result = checkTcpPorts();
            if (result) {
                return true;
            }
        } catch (Exception e) {
            Logger.logObjects();
        }
        try {
            result = checkAndroidServerProcess();
        } catch (Exception e) {
            Logger.logObjects();
        }
        return result;
    }

    /*
     * 读取/proc/net/tcp
     * /proc/net文件夹存放网络子系统数据
     */

    private static boolean checkTcpPorts() {
        boolean rooted = false;
        String procTcp;
        StringBuilder sb;
        DataOutputStream dos = null;
        BufferedReader in = null;
        Process process = null;
        try {
            procTcp = "";
            sb = new StringBuilder();
            // The process runs commands fed to its stdin; a null process is treated as not rooted.
            process = Runtime.getRuntime().exec(procTcp);
            if (process == null) {
                return false;
            }
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            dos = new DataOutputStream(process.getOutputStream());
            // The command is followed by a newline and then "exit", so the process ends and the
            // read loop below reaches end of stream instead of blocking.
            dos.write("cat /proc/net/tcp".getBytes());
            dos.writeBytes("\n");
            dos.flush();
            dos.writeBytes("exit\n");
            dos.flush();
            // Closing stdin also tells the process no more input is coming.
            dos.close();
            String line;
            // Collects all output, one newline per line, for the checks below.
            while ((line = in.readLine()) != null) {
                sb.append(line + "\n");
            }
            // Empty output means nothing could be read, which is reported as not rooted.
            if (TextUtils.isEmpty(sb.toString())) {
                return false;
            }
            if (sb.toString().contains("")) {
                rooted = true;
            }
        } catch (IOException e) {
            Logger.logObjects(e);
        } finally {
            // Cleanup runs on every path, including the early returns: the process is destroyed
            // and both streams are closed, logging any close failure.
            if (process != null) {
                process.destroy();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
        }
        return rooted;
    }

    /*
     * android_server server程序
     *
     */

    private static boolean checkAndroidServerProcess() {
        // Same process-and-stdin pattern as checkTcpPorts, but the command lists processes and
        // filters for android_server.
        boolean rooted = false;
        DataOutputStream dos = null;
        BufferedReader in = null;
        Process process = null;
        try {
            StringBuilder sb = new StringBuilder();
            String procAndroidSvr = "ps | grep android_server";
            process = Runtime.getRuntime().exec("");
            if (process == null) {
                return false;
            }
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            dos = new DataOutputStream(process.getOutputStream());
            dos.write(procAndroidSvr.getBytes());
            dos.writeBytes("\n");
            dos.flush();
            dos.writeBytes("exit\n");
            dos.flush();
            dos.close();
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line + "\n");
            }
            if (TextUtils.isEmpty(sb.toString())) {
                return false;
            }
            // Only output containing the literal "1777" counts as rooted; any other non-empty
            // output gives false.
            if (sb.toString().contains("1777")) {
                rooted = true;
            }
        } catch (IOException e) {
            Logger.logObjects(e);
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
            if (dos != null) {
                try {
                    dos.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
        }
        return rooted;
    }


    /**
     * True when the app is built with FLAG_DEBUGGABLE (android:debuggable) or a debugger is
     * attached now; otherwise isRooted decides. A release build with no debugger on a device where
     * the TCP check matches still returns true.
     */
    public static boolean isDebuggable() {
        if (0 != (SecureEnvironment.getInstance().getContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE)) {
            return true;
        } else if (android.os.Debug.isDebuggerConnected()) {
            return true;
        }

        return SecurityChecks.isRooted();
    }

    /**
     * Root test that relies only on su files and their permissions, separate from the process
     * checks in isRooted.
     */
    public static boolean isRootDetected() {

        return SecurityChecks.hasSuBinary();
    }

    /**
     * Returns the existing su paths in list order; the list may be empty but is never null.
     */
    private static ArrayList<File> findSuFiles() {
        ArrayList<File> result = new ArrayList<File>();

        String[] SU_PLACES = {
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        };
        for (String location : SU_PLACES) {
            File suBinary = new File(location);
            if (suBinary.exists()) {
                result.add(suBinary);
            }
        }

        return result;
    }

    /**
     * Stops at the first su file that passes isExecutable; a device where su files exist but none
     * pass, or with no su files at all, gives false.
     */
    private static boolean hasSuBinary() {
        boolean result = false;

        ArrayList<File> suBinaries = findSuFiles();
        if (suBinaries != null && suBinaries.size() > 0) {
            for (File current : suBinaries) {
                result = isExecutable(current.getPath());
                if (result) {
                    break;
                }
            }
        }

        return result;
    }

    /**
     * True only when the active network is Wi-Fi; a missing ConnectivityManager, a missing
     * network-state permission or any other exception is logged and gives false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean wifiConnected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                wifiConnected = true;
            }
        } catch (Exception e) {
            Logger.logObjects(e);
        }
        return wifiConnected;
    }

    // 以下是wifi的安全类型code
    // -1 : 当前没有连接wifi；-2 无法获取安全类型；0 安全/无密码；1 WEP;2 WPA_PSK;3 WPA_EAP/IEEE8021X

    private static List<WifiConfiguration> knownWifiConfigs =
            new ArrayList<WifiConfiguration>();

    /**
     * Does not itself check that Wi-Fi is connected; it returns -1 only for a null context and -2
     * when no saved configuration matches.
     */
    public static int getWifiSecurityType(Context context, boolean forceUpdate) {
        if (context == null) {
            return -1;
        }
        // 判断当前wifi是否是加密类型，需要用到WifiConfiguration
        // 必须同时满足：SSID一样；NetworkId一样，才是当前wifi的配置属性

        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiCurrentInfo = wifiMgr.getConnectionInfo();

        WifiConfiguration currentConf = null;
        // The cache is reloaded only when empty or when forced, so networks saved later are missed
        // until a forced update.
        if (knownWifiConfigs.isEmpty() || forceUpdate) {
            knownWifiConfigs.clear();
            knownWifiConfigs.addAll(wifiMgr.getConfiguredNetworks());
        }
        // 判断当前wifi的具体配置
        for (WifiConfiguration conf : knownWifiConfigs) {
            // Quotes are stripped on both sides because WifiConfiguration.SSID and
            // WifiInfo.getSSID wrap UTF-8 names in double quotes.
            String ssid = conf.SSID.replace("\"", "");
            if (wifiCurrentInfo.getSSID().replace("\"", "").equals(ssid)) {
                if (wifiCurrentInfo.getNetworkId() == conf.networkId) {
                    currentConf = conf;
                    break;
                }
            }
        }
        if (currentConf != null) {
            return getConfigSecurityType(currentConf);
        }
        return -2;
    }

    /**
     * Returns -1 unless the active network is Wi-Fi, then uses the cached list without forcing a
     * refresh; a network saved after the first fill therefore reads as -2.
     */
    public static int getCurrentWifiSecurityType(Context context) {
        if (!SecurityChecks.isWifiConnected(context)) {
            return -1;
        }
        return getWifiSecurityType(context, false);
    }

    /**
     * Checks run in a fixed order, so a config that allows both WPA_PSK and WPA_EAP returns 2. WEP
     * (1) is chosen only when neither WPA type is allowed and the first WEP key is set; otherwise
     * 0 means open.
     */
    private static int getConfigSecurityType(WifiConfiguration config) {
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 2;
        }
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3;
        }

        if (config.wepKeys[0] != null) {
            return 1;
        }

        return 0;
    }

    // su文件的可执行权限判定
    private static boolean isExecutable(String filePath) {
        Process p = null;

        try {
            String cmd = "" + filePath;
            // The path is appended to a fixed command prefix and run as a separate process.
            p = Runtime.getRuntime().exec(cmd);
            if (p == null) {
                return false;
            }
            // 获取返回结果
            BufferedReader in = null;
            String str = "";
            try {
                in = new BufferedReader(new InputStreamReader(p.getInputStream()));
                str = in.readLine();
                // Only the first output line is read. It must be at least four characters, and its
                // fourth character must be 's' or 'x'; in a mode string such as "-rwsr-xr-x" that
                // is the owner execute position.
                if (str != null && str.length() >= 4) {
                    char flag = str.charAt(3);
                    if (flag == 's' || flag == 'x') {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                Logger.logObjects();
                return false;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        Logger.logObjects(e);
                    }
                }
            }

        } catch (Exception e) {
            Logger.logObjects();
            return false;
        } finally {
            // The process is destroyed on every path, after the reader has been closed.
            if (p != null) {
                p.destroy();
            }
        }
    }
}
