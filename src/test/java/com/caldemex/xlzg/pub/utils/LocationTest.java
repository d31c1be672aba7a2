package com.caldemex.xlzg.pub.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.func.settings.PubTest;
import com.caldemex.xlzg.pub.func.settings.Ui;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/** With location allowed, the agent's home finds the phone's position and keeps its address for later forms. */
public class LocationTest extends PubTest {

    @Test
    public void theAgentHomeKeepsTheCurrentAddress() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.19);
        here.setLongitude(121.43);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("上海市");
        address.setLocality("上海市");
        address.setSubLocality("徐汇区");
        address.setAddressLine(0, "上海市徐汇区示例路1号");
        // the phone's geocoder knows this address for the position
        shadowOf(com.caldemex.zhanyetong.util.YTLocationUtils.getInstance().geocoder).setFromLocation(Collections.singletonList(address));

        XG_Login_Cache.INSTANCE.setLocation(null);
        android.app.Activity main = Ui.login("13800000001", "abc12345");
        // the home asks for location; the user allows it
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        main.onRequestPermissionsResult(1999, asked, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> XG_Login_Cache.INSTANCE.getLocation() != null && XG_Login_Cache.INSTANCE.getLocation().containsKey("detailAddress"));
        Map<String, String> where = XG_Login_Cache.INSTANCE.getLocation();
        assertEquals("上海市徐汇区示例路1号", where.get("detailAddress"));
        assertEquals("上海市上海市徐汇区", where.get("area"));
        assertEquals("徐汇区", where.get("county"));
    }
}
