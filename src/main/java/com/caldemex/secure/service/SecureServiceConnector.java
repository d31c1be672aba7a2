package com.caldemex.secure.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Promote start and stop for secure service. </br>
 */
public class SecureServiceConnector {
    public static SecureServiceConnector instance = new SecureServiceConnector();
    public ServiceConnection connection;
    public boolean bound = false;
    public Context context;
    public Messenger messenger;

    /**
     * Create connection for secure service. </br>
     */
    public SecureServiceConnector() {
        createConnection();
    }

    /**
     * Config binding service. </br>
     * @param connector is the trigger. </br>
     * @param bound is on/off. </br>
     * @return is changed value. </br>
     */
    public static boolean setBound(SecureServiceConnector connector, boolean bound) {
        return connector.bound = bound;
    }

    /**
     * Get instance of {@link SecureServiceConnector}. </br>
     * @return is an instance. </br>
     */
    public static SecureServiceConnector getInstance() {
        return instance;
    }

    /**
     * Create connection for secure service. </br>
     */
    public final void createConnection() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                setBound(SecureServiceConnector.this, true);
                setMessenger(SecureServiceConnector.this, new Messenger(service));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                setBound(SecureServiceConnector.this, false);
                setMessenger(SecureServiceConnector.this, null);
            }
        };
    }

    /**
     * Check or not connected to secure service. </br>
     * @return Is connected or not. </br>
     */
    public boolean isConnected() {
        if (!bound) {
            return false;
        }
        return context != null;
    }

    /**
     * Send a status query to secure service. </br>
     * @return Is sent or not. </br>
     */
    public boolean queryService() {
        if (isConnected()) {
            Message msg = Message.obtain();
            msg.what = 8;
            try {
                messenger.send(msg);
                return true;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Config secure service {@link Messenger}. </br>
     * @param connector is the trigger. </br>
     * @param messenger is the value of secure service. </br>
     * @return is changed value. </br>
     */
    public static Messenger setMessenger(SecureServiceConnector connector, Messenger messenger) {
        return connector.messenger = messenger;
    }

    /**
     * Bind context and secure service. </br>
     * @param context is runner. </br>
     */
    public void bindToService(Context context) {
        if (!bound && context != null) {
            this.context = context;
            Intent i = new Intent(context, SCSecureService.class);
            this.context.bindService(i, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Send request for starting secure service. </br>
     */
    public void sendStartRequest() {
        if (isConnected()) {
            Message msg = Message.obtain();
            msg.what = 9;
            try {
                messenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
