/*
 * Declares an empty listener type that SensorCollector keeps in a field.
 */
package com.caldemex.sdk.phonepos.sensor;

public interface SensorDataListener {

}
