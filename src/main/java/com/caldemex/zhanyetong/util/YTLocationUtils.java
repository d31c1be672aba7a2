/*
 * Gets one device location through LocationManager, and separately turns a location into address
 * fields with Geocoder. Providers are tried in turn, the best match for fine, low-power criteria
 * first. locate builds a LocationCallback that moves to the next provider after each failure other
 * than a permission or empty code, and reports to a LocationListener2. requestFromProvider tears
 * down the previous listener, timer and looper, then starts a thread with its own Looper that
 * registers for updates and arms a 2-second timeout. These fields live on the shared singleton, so
 * a new request cancels the previous one.
 */
package com.caldemex.zhanyetong.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.caldemex.common.util.JsonUtils;
import com.caldemex.xlzg.pub.base.XG_App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class YTLocationUtils {


    /**
     * 定位失败枚举
     */
    public enum LocationFailEnum {
        /**
         * locate's callback matches failures by code. Only LOCAION_PERMISSION_IS_CLOSED and an
         * empty code end the attempt without trying another provider.
         */
        PROVIDER_DISABLE("0001","指定定位服务被关闭"),
        LOCAION_PERMISSION_IS_CLOSED("0002","定位相关权限没开启"),
        LOCATION_TIMEOUT("0003","定位超时"),
        UNKNOW("0004","0004");

        public String code;

        public String desc;

        private LocationFailEnum(String code, String desc) {
            this.code = code;
            this.desc = desc;

        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * The setters change the shared enum constant for every caller, including the code locate
         * compares against.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * 定位回调接口
     */
    public interface LocationCallback {

        /**
         * 定位成功回调
         * @param location
         */
        void onLocated(Location location);

        /**
         * 定位失败回调
         * @param code
         * @param desc
         */
        void onFailed(String code,String desc);
    }


    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object.
     */
    public static volatile YTLocationUtils instance = null;

    public LocationManager locationManager;


    /**
     * The one active listener is replaced on each requestFromProvider call and removed on a fix,
     * on timeout or by the next request.
     */
    public volatile LocationListener locationListener;

    public Location lastLocation;

    /**
     * Index into locate's provider list, advanced by the failure callback.
     */
    public volatile int retryCount = 0;

    public Geocoder geocoder;

    public LocationCallback callback = null;

    /**
     * A cancelled Timer cannot be reused, so cancelTimer nulls this field and each request creates
     * a new Timer.
     */
    public Timer timer = new Timer();

    private volatile Looper locateLooper;


    public YTLocationUtils(){
        // Without the application instance, geocoder and locationManager stay null.
        // getEnabledProviders then returns null, and locate reports that no provider is available.
        if(XG_App.getInstance()==null){
            return;
        }

        geocoder = new Geocoder(XG_App.getInstance());
        locationManager = (LocationManager) XG_App.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     *
     * 获取当前启用的LocationProvider（网络，基站等）（这里包含了当前最优的一个）
     */
    public final List<String> getEnabledProviders() {
        if(locationManager==null){
            return null;
        }
        List<String> list;
        List<String> providers = locationManager.getProviders(true); //获取可用的定位方式
        // Returns null when nothing is enabled. Otherwise the best provider comes first, then the
        // other enabled ones in system order, skipping the best one case-insensitively so it is
        // not tried twice. For example, [gps, network, passive] with best network gives [network,
        // gps, passive].
        if (providers != null && providers.size() > 0) {
            for (int i = 0; i < providers.size(); i++) {
                (new Object[1])[0] = "the enable provider [" + i + "] is " + providers.get(i); // 日志占位，不输出
            }

            //查找最优的provider
            String provider = locationManager.getBestProvider(   //获取最优的Provider
                    createCriteria(), true);

            //将最有的定位方式放到首位
            list = new ArrayList<String>();
            if(provider!=null){
                list.add(provider);
            }
            for (int i = 0; i < providers.size(); i++) {
                if(provider!=null&&provider.equalsIgnoreCase(providers.get(i))){
                    continue;
                }
                list.add(providers.get(i));
            }

            return list;
        }

        return null;
    }

    /**
     * 获取LocationManager的创建标准（精度，海拔等）
     */
    public final Criteria createCriteria() {
        Criteria criteria = new Criteria();

        criteria.setAccuracy(Criteria.ACCURACY_FINE); //设置定位精确度

        criteria.setAltitudeRequired(false); //是否需要海拔信息

        criteria.setBearingRequired(false); //是否需要方向信息

        criteria.setCostAllowed(false); //是否允许付费

        criteria.setPowerRequirement(Criteria.POWER_LOW); //设置高低功率模式

        return criteria;
    }


    public final void cancelTimer(){
        if(timer!=null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public static YTLocationUtils getInstance(){
        if(instance==null){
            synchronized (YTLocationUtils.class){
                if(instance==null){
                    instance = new YTLocationUtils();
                }
            }
        }
        return instance;
    }

    /** Same as locate: one location, reported to listener2. */
    public void requestLocation(Context context, LocationListener2 listener2) {
        locate(context, listener2);
    }

    /**
     * 开始定位
     * @param context
     */
    public void locate(Context context,final LocationListener2 listener2) {
        final List<String> providers = getEnabledProviders();
        if (providers != null && providers.size()>0) {
            // 定位参数设定，定位次数等
            retryCount = 0;

            lastLocation = null;

            callback = new LocationCallback() {

                @Override
                public void onLocated(Location location) {
                    (new Object[1])[0] = "定位成功 "; // 日志占位，不输出
                    listener2.onLocationChanged(location);
                }

                @Override
                public void onFailed(String code,String desc) {
                    (new Object[1])[0] = "定位失败 服务商 [" + providers.get(retryCount) + "] , code=" + code
                            + " , desc = " + desc; // 日志占位，不输出
                    // An empty code fails at once. The permission code also fails at once, because
                    // every provider passes the same permission check. Any other code, such as
                    // disabled provider or timeout, moves to the next provider until the list is
                    // exhausted.
                    if(TextUtils.isEmpty(code)){
                        listener2.onLocationFailed("定位失败");
                        return;
                    }else if(LocationFailEnum.LOCAION_PERMISSION_IS_CLOSED.getCode().equalsIgnoreCase(code)){
                        listener2.onLocationFailed("定位失败["+LocationFailEnum.LOCAION_PERMISSION_IS_CLOSED.getDesc()+"]");
                    } else{
                        retryCount++;
                        if (retryCount >= providers.size()) {
                            listener2.onLocationFailed("定位失败["+LocationFailEnum.UNKNOW.getDesc()+"]");
                        } else {
                            // callback here is the enclosing field, which each locate call
                            // reassigns.
                            requestFromProvider(providers.get(retryCount), context, callback);
                        }
                    }

                }
            };
            requestFromProvider(providers.get(retryCount), context, callback);

        } else {
            listener2.onLocationFailed("定位失败[无可提供定位服务商]");
        }
    }

    /**
     * 从一个LocationProvider请求位置信息
     */
    public final void requestFromProvider(String provider,Context context,final LocationCallback callback) {

        (new Object[1])[0] = "provider = " + provider; // 日志占位，不输出
        // Stops the previous attempt's timeout, listener registration and looper thread so none of
        // them reports for an old provider.
        cancelTimer();

        if(locationListener!=null){
            locationManager.removeUpdates(locationListener);
        }
        if(locateLooper!=null){
            locateLooper.quit();
        }

        locationListener = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status,
                                        Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {
                cancelTimer();
                // A disabled provider is reported as a failure, which makes locate's callback try
                // the next provider.
                callback.onFailed(LocationFailEnum.PROVIDER_DISABLE.code,LocationFailEnum.PROVIDER_DISABLE.desc);
                Looper.myLooper().quit();
            }

            @Override
            public void onLocationChanged(Location location) {
                // The first fix wins: updates are removed and the timeout cancelled before
                // reporting.
                if(locationListener!=null){
                    locationManager.removeUpdates(locationListener);
                }
                cancelTimer();
                callback.onLocated(location);
                // This is the worker thread's looper, because requestLocationUpdates without a
                // Looper argument delivers callbacks on the calling thread's looper.
                Looper.myLooper().quit();
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Preparing a Looper lets the listener's callbacks be delivered on this thread.
                // Storing it in locateLooper lets the next request quit it.
                Looper.prepare();
                final Looper looper = Looper.myLooper();
                locateLooper = looper;

                // Both fine and coarse permission are required. On denial the thread returns
                // before Looper.loop and ends at once.
                if (ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    cancelTimer();
                    callback.onFailed(LocationFailEnum.LOCAION_PERMISSION_IS_CLOSED.code,LocationFailEnum.LOCAION_PERMISSION_IS_CLOSED.desc);

                    return;
                }

                // Asks for updates at most every 1000 ms and 0.5 m of movement.
                locationManager.requestLocationUpdates(   //请求Location数据
                        provider, 1000, (float) 0.5,
                        locationListener);


                // Kept as the fallback that the timeout reports when no fresh fix arrives.
                lastLocation = locationManager.getLastKnownLocation(provider);
                (new Object[1])[0] = "lastLocation = "
                        + (lastLocation == null ? null : JsonUtils.toJson(lastLocation)); // 日志占位，不输出

                //这雷可任务更改超时时间（目前设置的2秒）
                timer = new Timer();
                // After 2000 ms the task removes updates and reports lastLocation if there is one.
                // Otherwise it reports LOCATION_TIMEOUT, which moves locate on to the next
                // provider.
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        cancelTimer();
                        if(locationListener!=null){
                            locationManager.removeUpdates(locationListener);
                        }

                        if(lastLocation==null){
                            callback.onFailed(LocationFailEnum.LOCATION_TIMEOUT.code,LocationFailEnum.LOCATION_TIMEOUT.desc);
                        }else {
                            callback.onLocated(lastLocation);
                        }
                        looper.quit();
                    }
                }, 2000);

                // Blocks this thread, dispatching location callbacks, until one of the paths above
                // quits the looper.
                Looper.loop();
            }
        }).start();

    }

    /**
     * 逆地址转换
     * @param location
     */
    public Map<String,String> reverseGeocode(Location location){
        // The map stays empty when location is null, when geocoding throws IOException, or when no
        // address comes back. getFromLocation is a blocking call.
        Map<String,String> addressMap = new HashMap<>();

        if (location != null) {

            //逆地址解析
            final double di = location.getLatitude();
            final double dj = location.getLongitude();
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(di, dj, 1);

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String formatAdd = null;
                // Joins the first two address lines when a second one exists, otherwise uses the
                // first. getMaxAddressLineIndex is -1 when there are no lines, leaving formatAdd
                // null and detailAddress empty.
                if(address.getMaxAddressLineIndex()>=1){
                    formatAdd = (TextUtils.isEmpty(address.getAddressLine(0))?"":address.getAddressLine(0))+(TextUtils.isEmpty(address.getAddressLine(1))?"":address.getAddressLine(1));
                }else if(address.getMaxAddressLineIndex()>=0){
                    formatAdd = address.getAddressLine(0);
                }

                addressMap.put("detailAddress",textOrEmpty(formatAdd));
                // Concatenates admin area, locality and sub-locality with no separator, each
                // missing part contributing an empty string.
                addressMap.put("area", textOrEmpty(address.getAdminArea())+textOrEmpty(address.getLocality())+textOrEmpty(address.getSubLocality()));
                addressMap.put("province",textOrEmpty(address.getAdminArea()));
                addressMap.put("city",textOrEmpty(address.getLocality()));
                addressMap.put("county",textOrEmpty(address.getSubLocality()));
                return addressMap;
            }

        }else{
            (new Object[1])[0] = "无法获取地理信息"; // 日志占位，不输出
        }

        return addressMap;
    }

    public final String textOrEmpty(String txt){
        return TextUtils.isEmpty(txt)?"":txt;
    }

}
