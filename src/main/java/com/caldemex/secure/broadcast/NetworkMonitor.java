/*
 * Singleton that listens for connectivity broadcasts. When the tracked activity is on Wi-Fi and
 * the security check returns 0, it marks AppState's emulator flag and shows the unsafe-network
 * dialog. SecureManager.init registers the receiver and onActivityResume supplies the activity;
 * until both have run, broadcasts do nothing visible. The receiver compares each broadcast's
 * networkType extra with the stored one, which decides whether the listener fires.
 */
package com.caldemex.secure.broadcast;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.caldemex.secure.api.NetworkListener;
import com.caldemex.secure.api.SecurityCallback;
import com.caldemex.secure.common.AppState;
import com.caldemex.secure.util.DialogHelper;
import com.caldemex.secure.util.SecurityUtils;

public class NetworkMonitor {
    public static NetworkMonitor instance = new NetworkMonitor();
    // 为true表示本次广播的网络类型与上次相同
    public boolean connected;

    public SecurityCallback callback = null;
    public Activity activity;

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void register(Application application) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers on the Application held by AppState rather than the argument, so
        // setApplication must already have run.
        AppState.getInstance().getApplication().registerReceiver(receiver, intentFilter);
    }

    /**
     * Starts at -1, so the first broadcast yields connected false unless its extra is also -1.
     */
    public Integer networkType = -1;

    public void onNetworkChanged() {
        // No activity means no window to show a dialog on, so the broadcast is dropped.
        if (activity==null)return;
        if(!SecurityUtils.isWifiConnected(activity))return;
        Integer wifiSecurity = SecurityUtils.getWifiSecurity(activity, true);
        // Only 0 counts as unsafe; null or any other value leaves everything unchanged.
        if (wifiSecurity != null && wifiSecurity.equals(0)) {


            // The listener fires only when the type differs from the previous broadcast. The flag
            // and dialog follow on every qualifying broadcast.
            if (listener != null && !connected) {
                listener.onNetworkLost();
            }
            AppState.getInstance().setEmulator(true);

            DialogHelper.showUnsafeNetworkDialog(activity, callback);
        }
    }

    public NetworkListener listener;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final Bundle bundle = intent.getExtras();
            Integer lastType = (Integer) bundle.get("networkType");
            // The comparison must read the old value before the next line overwrites it, or
            // connected would always be true.
            connected = networkType.equals(lastType);
            networkType = (Integer) bundle.get("networkType");
            onNetworkChanged();
        }
    };

}
