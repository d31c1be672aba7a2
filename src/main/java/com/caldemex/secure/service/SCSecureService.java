package com.caldemex.secure.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

/**
 * Service that keeps a secure state flag, controlled by messages. </br>
 */
public class SCSecureService extends Service {
    public boolean active = false;
    private static final int FLAG_SERVICE_STOP_REQUEST = 7;
    private static final int FLAG_SERVICE_STATUS = 8;
    private static final int FLAG_SERVICE_START_REQUEST = 9;

    /**
     * Handle messages sent to the service. </br>
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_SERVICE_STATUS:
                    if (isActive(SCSecureService.this)) {
                        return;
                    }
                    break;
                case FLAG_SERVICE_START_REQUEST:
                    setActive(SCSecureService.this, true);
                    break;
                case FLAG_SERVICE_STOP_REQUEST:
                    setActive(SCSecureService.this, false);
                    break;
                default:
                    break;
            }
        }
    };
    public Messenger messenger = new Messenger(handler);

    /**
     * Return the binder of the service's {@link Messenger}. </br>
     * @return binder. </br>
     */
    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * Config secure service status. </br>
     * @param service is the trigger. </br>
     * @param active is on/off. </br>
     * @return is changed value. </br>
     */
    public static boolean setActive(SCSecureService service, boolean active) {
        return service.active = active;
    }

    /**
     * Determine whether secure service is active. </br>
     * @param service is trigger. </br>
     * @return is true or false. </br>
     */
    public static boolean isActive(SCSecureService service) {
        return service.active;
    }

}
