/*
 * Holds one sensor record as five public strings; the five-argument constructor takes sensor_tp,
 * format, start_tm, samp_fq, data in that order.
 */
package com.unionpay.scorelib.beans;

public class SensorBean {
    public String format;
    public String sensor_tp;
    public String samp_fq;
    public String start_tm;
    public String data;

    public SensorBean() {
    }

    public SensorBean(String sensor_tp, String format, String start_tm, String samp_fq, String data) {
        this.sensor_tp = sensor_tp;
        this.format = format;
        this.start_tm = start_tm;
        this.samp_fq = samp_fq;
        this.data = data;
    }
}
