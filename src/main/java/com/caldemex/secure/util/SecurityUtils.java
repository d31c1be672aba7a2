/*
 * Runs device checks used to judge whether the app is in a risky environment: su binaries whose
 * permission line marks them executable, a debuggable build or attached debugger, two shell-style
 * probes, and the security type of the connected Wi-Fi network. Each probe starts a process,
 * writes a command and an exit line to its stdin, reads all of its output, then destroys the
 * process and closes both streams in finally. isDebuggable chains the build flag, the debugger
 * check and isEnvironmentUnsafe. hasRootBinary chains getSuBinaryFiles and hasSetuidBit. Wi-Fi
 * configurations are kept in a shared static list that getWifiSecurity refills only when it is
 * empty or a refresh is forced.
 */
package com.caldemex.secure.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Debug;
import android.text.TextUtils;

import com.caldemex.secure.common.AppState;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Common util for security. </br>
 */
public class SecurityUtils {
	
	  /**
	   * Shared by all calls. Because it is refilled only when empty or forced, networks saved
	   * after the first fill are missed until a forced query.
	   */
	  public static List<WifiConfiguration> configuredNetworks = new ArrayList<WifiConfiguration>();

    /**
     * Exit process of application. </br>
     */
    public static void killProcess() {

        // Kills the current process by its own pid; System.exit(0) runs only if the process is
        // still alive after that call.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Get wifi's security value.
     * @param ctx is context. </br>
     * @return is security value. </br>
     */
    public static int getWifiSecurityType(Context ctx) {
        // Returns -1 when the active network is not Wi-Fi. Otherwise it reuses the cached list
        // without forcing a refresh, so it returns whatever getWifiSecurity returns: -2, or 0 to
        // 3.
        return !SecurityUtils.isWifiConnected(ctx) ? -1 : getWifiSecurity(ctx,false);
    }

    /**
     * Check for an unsafe environment using [cat /proc/net/tcp]. </br>
     * @return is found or not. </br>
     */
    public static boolean checkProcNetTcp(){
        Process process = null;
        DataOutputStream os = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            process = Runtime.getRuntime().exec("");
            // Only IOException is caught below, so other exceptions thrown while starting the
            // process reach the caller; isEnvironmentUnsafe catches those.
            if (process == null) {
                return false;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            os = new DataOutputStream(process.getOutputStream());
            // Writing exit and then closing stdin lets the process finish, so the read loop below
            // reaches end of stream instead of waiting for more input.
            os.write(( "cat /proc/net/tcp").getBytes());
            os.writeBytes("\n");
            os.flush();

            os.writeBytes("exit\n");
            os.flush();
            os.close();

            String line;
            // Collects the whole output, adding a newline after each line.
            while((line = bufferedReader.readLine()) != null){
                sb.append(line + "\n");
            }
            // Returns true only for non-empty output that contains the marker; every other outcome
            // falls through to false.
            if(!TextUtils.isEmpty(sb.toString()) && (sb.toString().contains(""))){
                return true;
            }

        } catch (IOException e) {
            Logger.logObjects(e);
        } finally {
            // The process is destroyed before the streams are closed. os.close() may run a second
            // time here, and any IOException it throws is only logged.
            if (process != null) {
                process.destroy();
            }

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
            if(os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
        }
        return false;
    }

    /**
     * Check for a running android_server using [ps | grep android_server]. </br>
     * @return is found or not. </br>
     */
    public static boolean checkAndroidServerRunning() {
        Process process = null;
        DataOutputStream os = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            process = Runtime.getRuntime().exec("");
            if (process == null) {
                return false;
            }
            bufferedReader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            os = new DataOutputStream(process.getOutputStream());
            // Same write, exit and read sequence as checkProcNetTcp, here sending the process-list
            // command.
            os.write(("ps | grep android_server").getBytes());
            os.writeBytes("\n");
            os.flush();

            os.writeBytes("exit\n");
            os.flush();
            os.close();

            String line;
            while((line = bufferedReader.readLine()) != null){
                sb.append(line + "\n");
            }
            // Found only when the collected output contains the literal 1777 anywhere in any line.
            if(!TextUtils.isEmpty(sb.toString()) && (sb.toString().contains("1777"))){
                return true;
            }

        } catch (IOException e) {
            Logger.logObjects(e);
        } finally {
            if (process != null) {
                process.destroy();
            }

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
            if(os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
        }
        return false;
    }

    /**
     * Determine whether if it is in debug environment. </br>
     * @return is in debugger or not.
     */
    public static boolean isDebuggable(){
        AppState state = AppState.getInstance();
        ApplicationInfo app = state.getApplication().getApplicationInfo();
        int val = app.flags;
        // Tests the FLAG_DEBUGGABLE bit of the application flags. For example, flags with that bit
        // set return true regardless of the other bits.
        if ((val & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        }
        if(Debug.isDebuggerConnected()){
            return true;
        }
        // Runs last, so the process probes start only when both cheaper checks are false.
        if (isEnvironmentUnsafe()) {
            return true;
        }
        return false;
    }

    /**
     * Determine whether if it is in root environment. </br>
     * @return is in root environment or not.
     */
    public static boolean hasRootBinary() {
        if(hasSuFiles()){
            return true;
        }
        return false;
    }

    /**
     * Find the executable file of root. </br>
     * @return ArrayList&lt;File&gt;. </br>
     */
    public static ArrayList<File> getSuBinaryFiles() {
        ArrayList<File> suFiles = new ArrayList<File>();
        // A fixed list of candidate paths, checked in this order.
        String [] places = { "/sbin/su"
                , "/system/bin/su"
                , "/system/xbin/su"
                , "/data/local/xbin/su"
                , "/data/local/bin/su"
                , "/system/sd/xbin/su"
                , "/system/bin/failsafe/su"
                , "/data/local/su" };

        for (String where : places) {
            File file = new File(where);
            // Only paths that exist are kept, so the list is empty when none of the candidates is
            // present.
            if (file.exists()) {
                suFiles.add(file);
            }
        }
        return suFiles;
    }

    /**
     * Determine whether if it is in root environment. </br>
     * @return is in root environment or not.
     */
    public static boolean hasSuFiles() {
        ArrayList<File> arr = getSuBinaryFiles();
        // The first file that passes hasSetuidBit returns true, and the remaining files are not
        // checked.
        if (arr != null && arr.size() > 0) {
            for (File f : arr) {
                if (hasSetuidBit(f.getPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Determine whether if file is the root type. </br>
     * @return is root executable or not. </br>
     */
    public static boolean hasSetuidBit(String command) {
        Process process = null;
        BufferedReader bufferedReader = null;
        try {
            // Runs the command with the file path appended, then reads only the first output line.
            process = Runtime.getRuntime().exec("" + command);
            if (process == null) {
                return false;
            }
            String line = null;
            bufferedReader = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));
            if((line = bufferedReader.readLine()) != null){
                int val = (line == null ? 0 : line.length());
                // The fourth character decides the result. For -rwsr-xr-x index 3 is 's', giving
                // true; for -rw-r--r-- it is '-', giving false. Lines shorter than four characters
                // give false.
                if(val >= 4){
                    // fourth character of the permission string
                    int pos = 3;
                    char ch = line.charAt(pos);
                    return ch == 's' || ch == 'x';
                }
                return false;
            }
        } catch (Exception e) {
            // Any exception, including a failure to start the process, is logged without details
            // and treated as false.
            Logger.logObjects(new Object[]{});
        } finally {
            if (process != null) {
                process.destroy();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.logObjects(e);
                }
            }
        }
        return false;
    }

    /**
     * Check wifi is connected?
     * @param ctx is context. </br>
     * @return is connected. </br>
     */
    public static boolean isWifiConnected(Context ctx) {
        try {
            // Type 1 is ConnectivityManager.TYPE_WIFI. A missing active network or any exception
            // gives false.
            ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
            return activeNetInfo != null && activeNetInfo.getType() == 1;
        } catch (Exception e) {
            Logger.logObjects(e);
        }
        return false;
    }

    /**
     * Encapsulate securities detection. </br>
     * @return is unsafe or not. </br>
     */
    public static boolean isEnvironmentUnsafe() {
        try {
            // Each probe has its own try, so an exception in the first one is logged and the
            // second probe still runs.
            if(checkProcNetTcp()){
                return true;
            }
        } catch (Exception e) {
            Logger.logObjects(new Object[]{});
        }

        try {
            if(checkAndroidServerRunning()){
                return true;
            }
        } catch (Exception e) {
            Logger.logObjects(new Object[]{});
        }

        return false;
    }

    /**
     * Get wifi's security for this device. </br>
     * @param ctx  is context. </br>
     * @param force is force query or not. </br>
     * @return is security type. </br>
     */
    public static int getWifiSecurity(Context ctx, boolean force) {
        if (ctx == null) {
            // A null context gives -1, the same value getWifiSecurityType uses for "not on Wi-Fi".
            return -1;
        }
        WifiManager wifiManager = (WifiManager) ctx
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        WifiConfiguration configuration = null;
        // The list is cleared before it is refilled, so a forced query replaces stale entries
        // instead of appending duplicates.
        if (configuredNetworks.isEmpty() || force) {
            configuredNetworks.clear();
            configuredNetworks.addAll(wifiManager.getConfiguredNetworks());
        }
        for (WifiConfiguration item : configuredNetworks) {
            String ssid = item.SSID;
            // Quotes are stripped from both SSIDs before they are compared. For example, a saved
            // "\"Home\"" and a connected "\"Home\"" both become Home.
            ssid = ssid.replace("\"", "");
            String wssid = wifiInfo.getSSID().replace("\"", "");
            if (wssid.equals(ssid)) {
                int networkId = wifiInfo.getNetworkId();
                // The network id must also match, so of two saved networks with the same SSID only
                // the one currently connected is chosen.
                if (networkId == item.networkId) {
                    configuration = item;
                    break;
                }
            }
        }
        if (configuration != null) {
            return getSecurityType(configuration);
        }

        // -2 means Wi-Fi is known but no saved configuration matches both the connected SSID and
        // the network id.
        return -2;
    }

    /**
     * Get security type of a wifi configuration. </br>
     * @param configuration is the wifi configuration. </br>
     * @return 0 none, 1 WEP, 2 PSK, 3 EAP. </br>
     */
    public static int getSecurityType(WifiConfiguration configuration) {
        // The checks run in order: PSK wins over EAP. For example, a configuration that allows
        // both WPA_PSK and WPA_EAP returns 2.
        if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return 2;
        } else if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)
                || configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
            return 3;
        }
        // With no WPA key management, a non-null first WEP key slot gives 1 and an empty slot
        // gives 0.
        return configuration.wepKeys[0] != null ? 1	: 0;
    }

}
