/*
 * Static helpers used when building requests. resolveUrl puts the configured service base address
 * in front of relative paths. decode and randomHex work on 96-character strings made of sixteen
 * six-character groups. toAppParams and toRiskParams flatten request sub-objects into maps with
 * fixed keys, and copyFields copies values between objects through their getters and setters. The
 * methods share no state except the logger, and each can be called on its own.
 */
package com.caldemex.xlzg.pub.utils;

import android.text.TextUtils;

import com.caldemex.common.log4j.AppLogger;
import com.caldemex.xlzg.pub.common.HexTables;
import com.caldemex.xlzg.pub.common.XG_UnFixed_Config;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;

import org.slf4j.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class CommonUtils {
    public static final Logger logger = AppLogger.getLogger();

    /**
     * 非http/https开头的相对地址拼接服务基础地址
     */
    public static String resolveUrl(String url) {
        // Null and empty input both return an empty string, not null.
        if (TextUtils.isEmpty(url))
            return "";

        try {
            // Absolute http or https addresses pass through unchanged, and anything else is
            // treated as relative to the service base address. One leading slash is dropped before
            // joining, so "/user/info" and "user/info" both become base + "user/info".
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (url.startsWith("/"))
                    url = XG_UnFixed_Config.INSTANCE.getServicBaseUrl() + url.substring(1);
                else
                    url = XG_UnFixed_Config.INSTANCE.getServicBaseUrl() + url;
            }

            return url;
        } catch (Exception e) {
            // On any exception the message is logged and url is returned, which is still the input
            // unless the join had already completed.
            logger.info(e.getMessage());
            return url;
        }
    }

    /**
     * 每6位十六进制字符对应码表中的一个字符
     */
    public static String decode(String encData) {
        StringBuffer plaintText = new StringBuffer();
        // The input needs at least 96 characters, which is sixteen groups of six. Shorter or empty
        // input returns null, and characters after the 96th are ignored.
        if (TextUtils.isEmpty(encData) || encData.length() < 96)
            return null;

        for (int i = 0; i < 16; i++) {
            String datas = encData.substring(i * 6, i * 6 + 6);
            // Each group splits into three two-character pairs, and HexUtils.parseHex turns each
            // pair into an int. The first int picks the row of HexTables.hexTables, the second
            // picks the column, and the third picks the position of the single character taken
            // from that string. The result therefore has sixteen characters.
            int t = (int) HexUtils.parseHex(datas.substring(0, 2));
            int h = (int) HexUtils.parseHex(datas.substring(2, 4));
            int v = (int) HexUtils.parseHex(datas.substring(4, 6));
            plaintText.append(HexTables.hexTables[t][h].substring(v, v + 1));
        }
        return plaintText.toString();
    }

    /**
     * 对象映射
     *
     * @param appMsg
     * @return
     */
    public static Map<String, String> toAppParams(XG_Base_Req.AppMsg appMsg) {
        if (appMsg == null)
            return null;

        // A null argument gives null, not an empty map. Getter results are stored as they are, so
        // entries may hold null.
        Map<String, String> map = new HashMap<>();
        map.put("GJDJODAGJGAFDO", appMsg.getAppId()); // 应用Id
        map.put("ALKGJOW2434634", appMsg.getAppName()); // 产品名
        map.put("0UQNZRYDYYEWYW", appMsg.getAppVersion()); // 软件版本号
        map.put("READGJZXLG2046", appMsg.getAppSystemType()); // 操作系统类型
        map.put("03426IZXGFLDHD", appMsg.getDeviceId()); // 设备Id
        map.put("43UZ0PZFDNFDHL", appMsg.getDeviceName()); // 设备型号
        map.put("408054OGJGAMSD", appMsg.getDeviceVersion()); // 操作系统版本
        return map;
    }

    /**
     * 对象映射
     *
     * @param riskMsg
     * @return
     */
    public static Map<String, Boolean> toRiskParams(XG_Base_Req.RiskMsg riskMsg) {
        if (riskMsg == null)
            return null;

        // Same rule as toAppParams: null gives null, otherwise the five flags are stored under
        // fixed keys that readers of the map must use.
        Map<String, Boolean> map = new HashMap<>();
        map.put("IOJERQO34NSDL", riskMsg.isRoot()); // 是否Root过
        map.put("3649IANFHDFDA", riskMsg.isWifi()); // 是否WiFi
        map.put("2XZOJOHDFHAAG", riskMsg.isDebug()); // App是否处于debug模式
        map.put("0UQNZHFDAR245", riskMsg.isSimulator()); // 是否模拟器
        map.put("09430JFDHZXHA", riskMsg.isSecondSignApp()); // 是否二次签名的app包
        return map;
    }

    /**
     * 生成随机十六进制串
     *
     * @return
     */
    public static String randomHex() {
        // Builds sixteen groups, each joining three HexUtils.toHex values that are padded by
        // HexUtils.pad and upper-cased, which is the group count decode reads. The raw values come
        // from nextInt with bounds 10, 100 and 16, so they lie in 0..9, 0..99 and 0..15.
        StringBuffer pt = new StringBuffer();
        for (int i = 0; i < 16; i++) {
            Random rand = new SecureRandom();
            String number1 = HexUtils.toHex(rand.nextInt(10));
            String number2 = HexUtils.toHex(rand.nextInt(100));
            String number3 = HexUtils.toHex(rand.nextInt(16));
            number1 = HexUtils.pad(number1, 0, 2).toUpperCase();
            number2 = HexUtils.pad(number2, 0, 2).toUpperCase();
            number3 = HexUtils.pad(number3, 0, 2).toUpperCase();
            pt.append(number1).append(number2).append(number3);
        }
        return pt.toString();
    }

    /**
     * 将源对象属性赋值给一个目标对象属性
     *
     * @param sourceObj 原始对象
     * @param targetObj 装载原始对象的对象
     * @throws NoSuchMethodException
     * @throws SecurityException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws InvocationTargetException
     */
    public static void copyFields(Object sourceObj, Object targetObj) throws NoSuchMethodException,
            SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,
            InvocationTargetException {
        //1.获取原始对象和目标对象的字节码对象
        Class<?> sourceClazz = sourceObj.getClass();
        // getDeclaredFields sees only fields declared directly on each class, so inherited fields
        // are not copied.
        Class<?> targetClazz = targetObj.getClass();

        //2.获取原始对象和目标对象的所有属性
        Field[] sourceFields = sourceClazz.getDeclaredFields();
        // Every source field needs a public no-argument getter named "get" plus the field name
        // with its first letter upper-cased. If there is none, getMethod throws
        // NoSuchMethodException, and fields copied before that point stay set on the target.
        Field[] targetFields = targetClazz.getDeclaredFields();

        /*
         * 3.将原始对象的属性对象取出来，再通过name属性取得属性名和类型，
         *   再通过反射获取该属性的get方法，最后通过get方法即可得到该属性值
         */
        for (Field sourceField : sourceFields) {
            //取出名称
            String fieldName = sourceField.getName();
            //取出属性类型
            Class<?> sourceType = sourceField.getType();
            /*
             *        把该属性首字母变成大写，这里的字符串拼接才能让通过反射得到get方法
             */
            String SourcefirstLetter = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            //反射得到get方法，没有参数
            Method sourceMethod = sourceClazz.getMethod("get" + SourcefirstLetter);
            /*
             * invoke是调用get方法
             * 得到get方法后，调用该对象的get方法就能得到
             * 意思就是：invoke(该对象)
             */
            Object value = sourceMethod.invoke(sourceObj);
            /*
             * 4.循环取得目标对象的属性，这里就是目标对象属性名等于原始对象属性名
             */
            for (Field targetField : targetFields) {
                // Fields are matched by name only, and the setter is looked up with the source
                // field's type. A target setter taking a different type therefore raises
                // NoSuchMethodException. Example: a String field "name" is read with getName() and
                // written with setName(String).
                if (targetField.getName().equals(fieldName)) {
                    //这里就是调用setter方法
                    Method targetMethod = targetClazz.getMethod("set" + SourcefirstLetter, sourceType);
                    //把原始对象属性的值赋给目标对象
                    targetMethod.invoke(targetObj, value);
                }
            }
        }
    }
}
