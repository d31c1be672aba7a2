/*
 * Keeps the latest accelerometer and gyroscope readings in six fields and, after startCollect,
 * samples them on a handler timer into a flat string list. The constructor registers this listener
 * for both sensors, onSensorChanged overwrites the fields, and the repeating runnable copies them
 * each interval. A sample therefore repeats the last values received, or 0.0 if none has arrived
 * yet.
 */
package com.caldemex.sdk.phonepos.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import com.caldemex.sdk.phonepos.helper.PhonePosHelper;

import java.util.ArrayList;
import java.util.List;

public class SensorCollector implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor gyroscope;
    public Sensor accelerometer;
    public SensorDataListener listener;

    public float gyroX = 0.0f;
    public float accelX = 0.0f;

    public float gyroY = 0.0f;
    public float accelY = 0.0f;

    public float gyroZ = 0.0f;
    public float accelZ = 0.0f;

    /**
     * Stops startCollect from starting a second timer loop, and is checked on every tick; once it
     * is false, the runnable stops rescheduling itself.
     */
    public boolean isCollectIng = false;
    /**
     * Milliseconds between samples: 180 * 3 = 540, so five ticks take 2.7 seconds and add 30
     * strings.
     */
    public int sampleInterval = 180 * 3;

    /**
     * Each tick appends six strings: accelerometer x, y, z, then gyroscope x, y, z.
     */
    public List<String> datalList = new ArrayList<>();
    public Handler handler = new Handler();

    public SensorCollector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

        sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void startCollect() {

        PhonePosHelper.logInChunks("---------------isCollectIng----------------------:：" + isCollectIng);


        if (isCollectIng) {
            PhonePosHelper.logInChunks("---------------&&&&&&&&&&----------------------");
            return;
        }

        PhonePosHelper.logInChunks("---------------startCollect----------------------");
        datalList.clear();
        this.isCollectIng = true;
        // The first sample is taken one full interval after this call, not immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isCollectIng) {
                    // 加速计 x y z
                    datalList.add(String.valueOf(accelX));
                    datalList.add(String.valueOf(accelY));
                    datalList.add(String.valueOf(accelZ));
                    // 陀螺仪 x y z
                    datalList.add(String.valueOf(gyroX));
                    datalList.add(String.valueOf(gyroY));
                    datalList.add(String.valueOf(gyroZ));

                    // Reposting itself keeps the loop alive; the list grows by six entries per
                    // tick until the flag is cleared.
                    handler.postDelayed(this, sampleInterval);
                }
            }
        }, sampleInterval);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 检查传感器数据是否可靠
        if (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE) {
            // Readings marked unreliable are dropped, so the fields keep their previous values;
            // indices 0 to 2 of values are the x, y and z axes.
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // 获取加速度计数据
                    float[] acc = event.values;
                    accelX = acc[0];
                    accelY = acc[1];
                    accelZ = acc[2];
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    // 获取陀螺仪数据
                    float[] gyro = event.values;
                    gyroX = gyro[0];
                    gyroY = gyro[1];
                    gyroZ = gyro[2];
                    break;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
