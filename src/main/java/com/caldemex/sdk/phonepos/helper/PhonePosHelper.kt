/*
 * Static helpers for an Android phone-POS SDK, grouped around five jobs. Shell-backed probes
 * (getprop, mount, /proc/cpuinfo, /proc/meminfo) feed getDeviceId. OkHttp request and response
 * hooks rewrite bodies and pass them through a PayloadCipher, using the FieldBinding fields of the
 * Retrofit argument. Bitmap helpers and uploadMultipart send photos as hand-built multipart forms.
 * filterTouchData and scaleTouchCoordinates turn a behaviour text file into scaled coordinate
 * triples. Shared mutable state sits in the @JvmField fields: log switches, keys and upload URLs,
 * and the startTime/endTime window that filterTouchData can overwrite from its Bundle.
 */
package com.caldemex.sdk.phonepos.helper

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import com.google.gson.GsonBuilder
import com.caldemex.sdk.phonepos.business.data.request.PhonePosCommonRequest
import com.caldemex.sdk.phonepos.init.InitThread
import com.caldemex.sdk.phonepos.fstab.FsEntry
import com.caldemex.sdk.phonepos.fstab.LongHolder
import com.caldemex.sdk.phonepos.shell.ShellCommand
import com.caldemex.sdk.phonepos.network.encrypt.DecryptNeedRetryException
import com.caldemex.sdk.phonepos.keys.FieldBinding
import com.caldemex.sdk.phonepos.transport.PayloadCipher
import com.unionpay.scorelib.ScoreLib
import com.unionpay.scorelib.beans.ConfigParam
import com.unionpay.softservice.SFApi
import com.unionpay.ymir.YmirManager
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Invocation
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.KeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.DSAPublicKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Scanner
import java.util.regex.Pattern
import java.util.zip.CRC32
import javax.crypto.Cipher
import kotlin.math.pow

object PhonePosHelper {
    /**
     * Gates logVerbose; when false that method returns without splitting anything.
     */
    @JvmField
    var verboseLogEnabled = true

    @JvmField
    var sdkName = ""

    @JvmField
    var sdkVersionName = ""

    /**
     * Runs "getprop key" through ShellCommand with a 10000 timeout argument and trims the output;
     * an empty result returns defaultValue instead.
     */
    @JvmStatic
    fun getSystemProperty(key: String, defaultValue: String): String {
        val s =
            ShellCommand().let { it.execute("getprop $key", 10000); it.getOutput().trim() }
        return s.ifEmpty { defaultValue }
    }

    @JvmStatic
    fun hexToBytes(hexString: String): ByteArray {
        require(hexString!=null && !hexString.isEmpty()) {
            "this hexString must not be empty"
        }
        val hex = hexString.uppercase()
        // Integer division drops a trailing odd character: "ABC" yields one byte from "AB".
        val bytes = ByteArray(hex.length / 2)
        var i = 0
        var j = 0
        while (j < bytes.size) {
            // shl and or are infix calls evaluated left to right, so this is (high shl 4) or low;
            // for "1F", (1 shl 4) or 15 = 31.
            bytes[j] = (Character.digit(hex[i], 16) shl 4 or Character.digit(hex[i+1], 16)).toByte()
            i += 2
            ++j
        }
        return bytes
    }

    @JvmStatic
    fun getLocationCoordinates(context: Context): String {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var finalLocation: Location? = null
        val providers = locationManager.allProviders
        for (provider in providers) {
            val l = locationManager.getLastKnownLocation(provider) ?: continue
            // A smaller accuracy value is a tighter radius, so a 5 m fix replaces a 20 m one; the
            // first non-null fix is always taken.
            if (finalLocation == null || (l.accuracy < finalLocation.accuracy)) {
                finalLocation = l
            }
        }
        var l = finalLocation
        if (l == null) {
            logPosChunked("*****************1*********************")
            l = Location("")
            l.apply {
                longitude = 121.662102
                latitude = 31.235559
            }
        }
        return String.format("%.6f", l.longitude) + "/" + String.format(
            "%.6f",
            l.latitude
        )
    }

    // The chunk loggers split a message into parts of at most 2000 characters; nothing is written out.
    @JvmStatic
    fun logPosChunked(str: String) {
        val length = str.length
        val maxLine = 2000
        var count = 0
        var maxPos = maxLine
        var pos = 0
        // count caps the loop at 100 full slices. A 4500-character string yields slices 0–2000,
        // 2000–4000 and 4000–4500, with tag suffixes 0, 1 and 2.
        while (count < 100) {
            if (length > maxPos) {
                val tag = "soft_pos$count"
                val sub = str.substring(pos, maxPos)
                pos = maxPos
                maxPos += maxLine
                count++
            } else {
                val tag = "soft_pos$count"
                val sub = str.substring(pos, length)
                break
            }
        }
    }

    @JvmField
    var merchantKey = ""

    @JvmField
    var deviceKey = ""

    @JvmField
    var appKey = ""

    @JvmField
    var terminalKey = ""

    @JvmField
    var channelKey = ""

    @JvmField
    var mobileAppKey = ""

    /**
     * Gates logTrdChunked.
     */
    @JvmField
    var trdLogEnabled = true

    /**
     * Lower and upper bounds, inclusive, for touch-log timestamps in filterTouchData, which
     * replaces both when its Bundle carries "start" and "end".
     */
    @JvmField
    var startTime = 1409586261//过滤轨迹开始时间

    @JvmField
    var endTime = 1409634887 //过滤轨迹结束时间

    /**
     * Gates logUploadChunked, which encryptRequestParams uses for every step of its work.
     */
    @JvmField
    var uploadLogEnabled = true

    // Upload addresses of the risk tasks; set by the host like the other keys above.
    @JvmField
    var imgUploadUrl = ""

    @JvmField
    var imuUploadUrl = ""

    @JvmField
    var lbsUploadUrl = ""

    @JvmField
    var cardDataUploadUrl = ""

    /** One step of the generated protobuf hashCode: `b * (a * hash + field)`. */
    @JvmStatic
    fun computeLinear(hash: Int, a: Int, field: Int, b: Int): Int = b * (a * hash + field)

    /** The token GetTokenTask stored ("score_lib_" preferences, key "t"), or "" when none. */
    @JvmStatic
    fun getStoredToken(): String {
        // Any exception from the lookup collapses to "", and a null stored value also becomes "".
        return try {
            ScoreLib.getInstance().context.getSharedPreferences("score_lib_", Context.MODE_PRIVATE).getString("t", "") ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Same 2000-character splitting as logPosChunked, but only while uploadLogEnabled is true.
     */
    @JvmStatic
    fun logUploadChunked(str: String) {
        if (uploadLogEnabled) {
            val length = str.length
            val maxLine = 2000
            var count = 0
            var maxPos = maxLine
            var pos = 0
            while (count < 100) {
                if (length > maxPos) {
                    val tag = "abc102$count"
                    val sub = str.substring(pos, maxPos)
                    pos = maxPos
                    maxPos += maxLine
                    count++
                } else {
                    val tag = "abc102$count"
                    val sub = str.substring(pos, length)
                    break
                }
            }
        }
    }

    @JvmStatic
    fun getEncryptedFieldNames(r: Request): List<String>{
        val e = r.tag(Invocation::class.java)?:return emptyList()
        val po = e.arguments()?:return emptyList()
        val arg = po.firstOrNull() ?: return emptyList()
        if (arg !is PhonePosCommonRequest) return emptyList()
        // declaredFields covers only the runtime class's own fields, so annotated fields inherited
        // from a superclass are not listed.
        val list = arg.javaClass.declaredFields.toList().filter {
            it.getAnnotation(FieldBinding::class.java) != null
        }
        return list.map { it.name }
    }

    @JvmStatic
    fun encryptRequest(r: Request, encryption: PayloadCipher): Request {

        val body = r.body()
        if (body != null && r.method() == "POST") {
            val old = readRequestBody(body)
            val pl = getEncryptedFieldNames(r)
            val send = encryption.encrypt(old, pl)
            return r.newBuilder().method(r.method(), RequestBody.create(body.contentType(), send)).build()
        }
        return r
    }

    @JvmStatic
    fun readRequestBody(requestBody: RequestBody?): String {
        return if (requestBody == null) {
            ""
        } else {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readString(
                requestBody.contentType()?.charset(StandardCharsets.UTF_8)
                    ?: StandardCharsets.UTF_8
            )
        }
    }

    @JvmStatic
    fun rewriteQueryOrderRequest(r: Request): Request {

        val body = r.body()
        if (body != null && r.method() == "POST") {
            val old = readRequestBody(body)
            // A body that is not a JSON object makes this constructor throw JSONException to the
            // caller.
            val old_json = JSONObject(old)
            val userId = old_json.remove("userId")
            // JSONObject.remove returns null when the key is absent, and then no merchantNo is
            // added.
            if (userId != null) {
                old_json.put("merchantNo", userId)
            }
            val new = old_json.toString()
            // replace works on the whole URL string, so every occurrence of the old path segment
            // is swapped.
            return r.newBuilder().url(
                r.url().toString().replace(
                    "phonePos/queryOrder",
                    "phonePos/queryTrxOrderStatus",
                )
            ).method(r.method(), RequestBody.create(body.contentType(), new)).build()
        }
        return r
    }

    @JvmStatic
    fun logVerbose(msg: String) {
        if (verboseLogEnabled) {
            val length = msg.length
            val maxLine = 2000
            var count = 0
            var maxPos = maxLine
            var pos = 0
            while (count < 100) {
                if (length > maxPos) {
                    val tag = "abc101$count"
                    val sub = msg.substring(pos, maxPos)
                    pos = maxPos
                    maxPos += maxLine
                    count++
                } else {
                    val tag = "abc101$count"
                    val sub = msg.substring(pos, length)
                    break
                }
            }
        }
    }

    @JvmStatic
    fun byteToInt(a: Int, b: Int, c: Int, d: Int ): Int{
        return (a *b + c) * d
    }

    @JvmStatic
    fun trans(b: String): Int {
        logPosChunked("trans:$b")
        var a = 0
        for (index in b.indices) {
            val ch = b[index].uppercaseChar().code
            var v = ch
            // Characters from 'A' upward map to 10 and up; anything below has '0' subtracted.
            if (ch >= 65) {
                v = ch - 65 + 10
            } else {
                v-=48
            }
            // Double.toInt saturates, so an 8-digit value above Int.MAX_VALUE such as "FFFFFFFF"
            // comes out as 2147483647.
            a = (a + (16.0.pow(b.length - 1 - index) * v)).toInt()
        }
        return a
    }

    @JvmStatic
    fun compressBitmap(image: Bitmap, maxSize: Int):Bitmap? {
        try {
            val baos = ByteArrayOutputStream()
            var options = 80
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            // Quality steps down by 10 above 60, by 5 above 30 and then by 1. The sequence is 80,
            // 70, 60, 55, …, 30, 29, …, 0, and the loop stops at 0 even if the image is still too
            // large.
            while (baos.size() / 1024 > maxSize &&  options >0){
                // reset clears the previous attempt so size() measures only the newest encoding.
                baos.reset()
                when{
                    options > 60 -> options -= 10
                    options > 30 -> options -= 5
                    else -> options--
                }
                image.compress(Bitmap.CompressFormat.JPEG, options, baos)
            }
            logVerbose("压缩后的大小${baos.size() / 1024}kb")
            val b_b = baos.toByteArray()
            return BitmapFactory.decodeByteArray(b_b, 0, b_b.size)
        }catch (e: Exception){
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun scaleBitmap(photo: Bitmap?, width: Int, height: Int): Bitmap? {
        if (photo == null) {
            return null
        }

        val h = photo.height
        val w = photo.width

        val m = Matrix()
        m.postScale(width / w.toFloat(), height / h.toFloat())

        val bpTp = Bitmap.createBitmap(photo, 0, 0, w, h, m, false)

        // createBitmap can hand back the same instance when no scaling is needed, so recycling it
        // then would destroy the result.
        if (bpTp !== photo && !photo.isRecycled) {
            photo.recycle()
        }
        return bpTp
    }

    @JvmStatic
    fun checkCameraAvailable(context: Context): Int? {
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            try {
                for (i in 0 until Camera.getNumberOfCameras()) {
                    logMessages(
                        "a.b.d.j.d",
                        "Trying to open camera with new open($i)"
                    )
                    try {
                        // Releasing straight away frees the camera for other users; a camera
                        // already held elsewhere makes open throw RuntimeException.
                        val camera = Camera.open(i)
                        camera.release()
                    } catch (re: RuntimeException) {
                        Arrays.toString(arrayOf("Camera #" + i + "failed to open: " + re.localizedMessage))
                        return 0
                    }

                }
                return 1
            } catch (e: Exception) {
                Arrays.toString(arrayOf("Camera is not available (in use or does not exist): " + e.localizedMessage))
            }

            return 0
        }
        // no camera on this device
        return -1
    }

    @JvmStatic
    fun getJsonValue(json: JSONObject, key: String, defaultValue: Any?): Any? {
        try {
            if (json.has(key)) {
                return json.get(key)
            }
        } catch (e: JSONException) {
            // falls back to the default value
        }
        return defaultValue
    }

    @JvmStatic
    fun getScoreLibPreference(): String? {
        var value: String? = ""
        try {
            value = ScoreLib.getInstance().getContext().getSharedPreferences("score_lib_", Context.MODE_PRIVATE).getString("t", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    @JvmStatic
    fun concat(first: String?, second: String?): String {
        return first + second
    }

    @JvmStatic
    fun startBuilder(str: String): StringBuilder {
        return MessageBuilder.create(str)
    }

    @JvmStatic
    fun getMountInfo(): Set<FsEntry> {
        val p = ShellCommand()
        p.execute("mount",10000)
        var str = p.getOutput()
        val p_t = "(\\S+) on (\\S+) type (\\S+) [(](\\S+)[)]"
        val r = Pattern.compile(p_t)
        val m = r.matcher(str)

        val ret: MutableSet<FsEntry> = HashSet()
        while (m.find()){
            ret.add(
                FsEntry(
                    m.group(1),
                    m.group(2),
                    m.group(3),
                    m.group(4)
                )
            )
        }
        return ret
    }

    @JvmStatic
    fun buildSortedQuery(source: Map<String, String>): String {
        //源数据先按键进行排列
        val param_list: List<Map.Entry<String, String>> = ArrayList(source.entries)
        Collections.sort(param_list, EntryKeyComparator())
        //拼接所有键值对
        var param_String = ""
        var param: Map.Entry<String, String>
        val iterator: Iterator<*> = param_list.iterator()
        while (iterator.hasNext()) {
            param = iterator.next() as Map.Entry<String, String>
            param_String += param.key + "=" + param.value + "&"
        }
        //去掉最后一个字符"&"
        return param_String.substring(0, param_String.length - 1)
    }

    @JvmStatic
    fun getDeviceId(): String {
        val cpuInfo = getCpuModel()
        val phoneModel = getDeviceModel()
        // If /proc/meminfo parsing fails, this uses whatever value LongHolder starts with.
        val memorySize = getMemoryInfo().value.toString()
        val deviceFeature = cn.hutool.crypto.digest.DigestUtil.md5Hex(cpuInfo + phoneModel + memorySize)
        val ANDROID_ID =
            Settings.System.getString(YmirManager.getApplication().contentResolver, Settings.Secure.ANDROID_ID)
        val appName = YmirManager.getApplication().packageName
        val sdkId = StringBuffer()
        sdkId.append(ANDROID_ID)
        sdkId.append(appName)
        sdkId.append(deviceFeature)
        val toMD5 = sdkId.toString()

        Arrays.toString(arrayOf(concat(" appName:", appName)))
        Arrays.toString(arrayOf(concat(" AndroidId:", ANDROID_ID)))
        Arrays.toString(arrayOf(concat(" deviceFeature:", deviceFeature)))
        val sdkIds = cn.hutool.crypto.digest.DigestUtil.md5Hex(toMD5)
        Arrays.toString(arrayOf(concat(" sdkId:", sdkIds)))
        return sdkIds
    }

    @JvmStatic
    fun getPublicKeyHash(publicCert: ByteArray): String {
        var strCrc32: String
        var strLookup3: String
        val certAvl: ByteArray
        var result: String
        try {
            val instance = CertificateFactory.getInstance("X.509")
            certAvl = instance.generateCertificate(publicCert
                .inputStream()).publicKey.run {
                getPublicKeyModulusBytes(this)
            }
            val crc32 = CRC32()
            crc32.update(certAvl)
            // CRC32 values fit in 32 bits and %08x of an Int prints its two's-complement form, so
            // both strings are already eight digits and the substrings keep them whole.
            strCrc32 = String.format("%08x", crc32.value)
            logMessages("a.b.d.j.a", "crc32 $strCrc32")
            strCrc32 = strCrc32.substring(strCrc32.length - 8)
            val u = lookup3Hash(certAvl)
            strLookup3 = String.format("%08x", u)
            logMessages("a.b.d.j.a", "lookup3 $strLookup3")
            strLookup3 = strLookup3.substring(strLookup3.length - 8)
            result = String.format("%8.8s%8.8s", strCrc32, strLookup3)
        } catch (e: Exception) {
            e.printStackTrace()
            result = "########"
        }
        logMessages("a.b.d.j.a", concat("public key avl hash is ", result))
        return result
    }

    @JvmStatic
    fun lookup3Hash(bytes: ByteArray): Int {
        val len = bytes.size
        val b = Lookup3Mixer()
        var a = (-0x21524111 + len + 12)
        var b2 = (0x00000000 + a)
        var c = a
        var pos = 0
        var len2 = len
        // The loop runs only while more than 12 bytes remain, so a last full block of exactly 12
        // goes through the tail branches; that is why they start at 12. For 16 bytes: one loop
        // pass, then four tail bytes added to a.
        while (len2 > 12) {
            // toShort().toInt() sign-extends, so a byte 0xFF contributes -1 rather than 255 to
            // each word.
            a += (bytes[pos].toShort().toInt()
                    + ((bytes[pos + 1].toShort().toInt() shl 8)
                    + (bytes[pos + 2].toShort().toInt() shl 16)
                    + (bytes[pos + 3].toShort().toInt() shl 24)))
            b2 += (bytes[pos + 4].toShort().toInt()
                    + ((bytes[pos + 5].toShort().toInt() shl 8)
                    + (bytes[pos + 6].toShort().toInt() shl 16)
                    + (bytes[pos + 7].toShort().toInt() shl 24)))
            c += (bytes[pos + 8].toShort().toInt()
                    + ((bytes[pos + 9].toShort().toInt() shl 8)
                    + (bytes[pos + 10].toShort().toInt() shl 16)
                    + (bytes[pos + 11].toShort().toInt() shl 24)))

            a -= c
            a = a xor b.rotate(c, 4).toInt()
            c += b2
            b2 -= a
            b2 = b2 xor b.rotate(a, 6).toInt()
            a += c
            c -= b2
            c = c xor b.rotate(b2, 8).toInt()
            b2 += a
            a -= c
            a = a xor b.rotate(c, 16).toInt()
            c += b2
            b2 -= a
            b2 = b2 xor b.rotate(a, 19).toInt()
            a += c
            c -= b2
            c = c xor b.rotate(b2, 4).toInt()
            b2 += a
            len2 -= 12
            pos += 12
        }

        // remaining bytes are added from the highest position down to the first one
        if (len2 == 0) return c
        if (len2 >= 12) c += (bytes[pos + 11].toShort().toInt() shl 24)
        if (len2 >= 11) c += (bytes[pos + 10].toShort().toInt() shl 16)
        if (len2 >= 10) c += (bytes[pos + 9].toShort().toInt() shl 8)
        if (len2 >= 9) c += bytes[pos + 8].toShort().toInt()
        if (len2 >= 8) b2 += (bytes[pos + 7].toShort().toInt() shl 24)
        if (len2 >= 7) b2 += (bytes[pos + 6].toShort().toInt() shl 16)
        if (len2 >= 6) b2 += (bytes[pos + 5].toShort().toInt() shl 8)
        if (len2 >= 5) b2 += bytes[pos + 4].toShort().toInt()
        if (len2 >= 4) a += (bytes[pos + 3].toShort().toInt() shl 24)
        if (len2 >= 3) a += (bytes[pos + 2].toShort().toInt() shl 16)
        if (len2 >= 2) a += (bytes[pos + 1].toShort().toInt() shl 8)
        if (len2 >= 1) a += bytes[pos].toShort().toInt()

        c = c xor b2
        c -= b.rotate(b2, 14).toInt()
        a = a xor c
        a -= b.rotate(c, 11).toInt()
        b2 = b2 xor a
        b2 -= b.rotate(a, 25).toInt()
        c = c xor b2
        c -= b.rotate(b2, 16).toInt()
        a = a xor c
        a -= b.rotate(c, 4).toInt()
        b2 = b2 xor a
        b2 -= b.rotate(a, 14).toInt()
        c = c xor b2
        c -= b.rotate(b2, 24).toInt()
        return c
    }

    @JvmStatic
    @Throws(KeyException::class)
    fun getPublicKeyModulusBytes(publicKey: PublicKey): ByteArray {
        val algorithm = publicKey.algorithm
        logMessages("a.b.d.j.a", concat("public key algorithm is ", algorithm))
        val bi: BigInteger
        when (algorithm) {
            "RSA" ->
                bi = (publicKey as RSAPublicKey).modulus
            "EC" ->
                bi = (publicKey as ECPublicKey).w.affineX
            "DSA" ->
                bi = (publicKey as DSAPublicKey).y
            else -> throw KeyException("not support $algorithm algorithm")
        }
        return bi.toString(16).uppercase().toByteArray()
    }

    @JvmStatic
    fun uploadMultipart(url: String, requestParams: Map<String, String>, fileFieldName: String, file: List<Bitmap>): String {

        val BOUNDRY = "---------------------------"
        val lineEnd = "\r\n"
        var result: String
        logVerbose(url + "----data:" + JSONObject(requestParams).toString())
        val timeStart = System.currentTimeMillis()

        logUploadChunked("上传开始")
        logInChunks("url:${url}")
        logVerbose("=====上传开始=====")
        logVerbose("url->$url")
        var conn: HttpURLConnection? = null

        try {
            val u = URL(url)
            conn = u.openConnection() as HttpURLConnection
            conn.connectTimeout = 30000
            conn.readTimeout = 30000
            conn.doOutput = true
            conn.doInput = true
            conn.useCaches = false
            conn.requestMethod = "POST"

            conn.setRequestProperty("version","2.0.0")
            conn.setRequestProperty("encoding","UTF-8")
            conn.setRequestProperty("Connection", "Keep-Alive")
            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 6.1; zh-CN; rv:1.9.2.6)")
            conn.setRequestProperty("Content-Type",
                "multipart/form-data; boundary=$BOUNDRY")
            val dos = DataOutputStream(conn.outputStream)
            val sb = StringBuffer()
            val iterator = requestParams.entries.iterator()

            while (iterator.hasNext()) {
                val entry = iterator.next()
                val keyValue = entry.value
                var orgValue = keyValue
                // Only the logged copy is cut to 200 characters; the full value is written to the
                // body.
                if(keyValue.length > 200){
                    orgValue = keyValue.substring(0, 200)
                }
                logVerbose("表单请求参数->" + entry.key + "-->" +
                        orgValue)
                // Every part opens with CRLF, then "--" and the boundary, so the body begins with
                // a blank line before the first boundary.
                sb.append(lineEnd)//分界符
                sb.append("--").append(BOUNDRY).append(lineEnd)
                sb.append("Content-Disposition: form-data; " +
                        "name=\"${entry.key}\"$lineEnd$lineEnd")
                sb.append(entry.value)

            }
            val jsonDos = sb.toString().toByteArray()

            dos.write(jsonDos)
            logVerbose("表单图片文件上传数量->${file.size}")
            for (i in file.indices) {
                val bp = file[i]
                val baos = ByteArrayOutputStream()

                // Each bitmap is re-encoded as a quality-100 JPEG in memory before being written
                // after its part headers.
                bp.compress(Bitmap.CompressFormat.JPEG, 100, baos)

                val imgBytes = baos.toByteArray()
                val sbF = StringBuffer()
                // An Int plus a Long gives a Long, so image 2 sent at millisecond 1000 is named
                // "1002.jpg".
                val name = i + System.currentTimeMillis()
                sbF.append(lineEnd)//分界符
                sbF.append("--").append(BOUNDRY).append(lineEnd)
                sbF.append("Content-Disposition: form-data; " +
                        "name=\"$fileFieldName\"; filename=\"$name.jpg\"$lineEnd")
                sbF.append("Content-Type:" + "application/octet-stream" + lineEnd + lineEnd)

                val ds = sbF.toString().toByteArray()
                dos.write(ds)
                dos.write(imgBytes)
                baos.close()
            }

            // The closing delimiter "--boundary--" must follow the last part, or the server cannot
            // tell where the body ends.
            val end_data = "$lineEnd--$BOUNDRY--$lineEnd".toByteArray()
            dos.write(end_data)
            dos.flush()
            dos.close()


            val input = BufferedReader(
                InputStreamReader(conn.inputStream))
            val response = StringBuffer()
            var oneLine: String?
            while (input.readLine().also { oneLine = it } != null) {
                response.append(oneLine).append("\n")
            }
            result = response.toString()
            input.close()
            logVerbose(url + ":请求响应结果->" + result)
            logInChunks(url + ":请求响应结果->" + result)
        } catch (e: Exception) {

            result = "网络异常：${e.toString()}"
            e.printStackTrace()
            logInChunks("上传出现异常->${e.toString()}")
        } finally {
            conn?.disconnect()
            logVerbose("----------上传处理结束------------")
            logInChunks("上传结束，耗时：${System.currentTimeMillis() - timeStart}")
        }
        return result
    }

    @JvmStatic
    fun toHexString(buf: ByteArray?): String {
        if (buf == null) {
            return ""
        }
        val builder = StringBuilder()
        for (b in buf) {
            if (((b.toInt() shr 4) and 0x0f) == 0) {
                builder.append('0')
            }
            builder
                .append(Integer.toHexString(b.toInt() and 0x000000FF))
        }
        return builder.toString()
    }

    @JvmStatic
    fun bytesToHex(bytes: ByteArray?, length: Int): String {
        if (bytes == null || bytes.size < 1) {
            throw IllegalArgumentException(
                "this byteArray must not be null or empty"
            )
        }
        val hex = StringBuilder()
        var i = 0
        while (i < length) {
            val hexString = Integer.toHexString(bytes[i].toInt() and 0xFF)

            if (hexString.length < 2) {
                hex.append(0)
            }
            hex.append(hexString)
            ++i
        }
        return hex.toString().uppercase()
    }

    @JvmStatic
    @Throws(DecryptNeedRetryException::class)
    fun decryptResponse(response: Response, encryption: PayloadCipher): Response {
        val body: ResponseBody? = response.body()
        if (body != null && body.contentLength() != 0L) {
            val source = body.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer: Buffer = source.buffer
            val contentType = body.contentType()
            val charset: Charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            // readString drains the buffer, so the original body can no longer be read; the
            // rebuilt response carries the replacement.
            val value = buffer.readString(charset)
            val strResp: String
            strResp = encryption.decrypt(value)
            return response.newBuilder()
                .body(ResponseBody.create(body.contentType(), strResp)).build()
        }
        return response
    }

    @JvmStatic
    fun filterTouchData(mContext: Context, touch_data: Bundle): String {


        logPosChunked("get param data:${touch_data}")
        val result = StringBuffer()

        var newCrateFile: File? = null
        try {
            val dir = File(
                Environment.getExternalStorageDirectory().toString() + File.separator + "TOUCH" + File.separator
            )
            val dirPath = dir.path
            val mkDir = File(dirPath)
            if (!mkDir.exists()) {
                mkDir.mkdir()
                logPosChunked("mkdir:::")
            }
            val file = File(dirPath + File.separator + "behav.txt")
            if (!file.exists()) {
                file.createNewFile()
                logPosChunked("createNewFile:::" + file.path)
            }
            newCrateFile = file
            logPosChunked("newCrateFile Path:" + file.path)
        } catch (e: IOException) {
            logPosChunked("创建文件异常,请检查权限.")
            e.printStackTrace()
        }

        val arr: Array<String>
        val crateFile_Path = newCrateFile?.path
        var path: String = "/storage/emulated/0/TOUCH/behav.txt"
        logPosChunked("path:" + path)

        var fileExists = false
        try{
            val newFile = File(path)
            fileExists = newFile.exists()

        }catch (e: Exception){

        }

        logPosChunked("is file path:$fileExists")

        // Both keys must be present; a lone "start" or "end" leaves the window unchanged.
        if (touch_data.containsKey("start") && touch_data.containsKey("end")){
            startTime = touch_data.getInt("start")
            endTime = touch_data.getInt("end")
        }

        logPosChunked("start time:${startTime}")
        logPosChunked("end time:${endTime}")

        val compile = Pattern.compile("[^0-9]")
        val dm = DisplayMetrics()
        val dm_1: DisplayMetrics
        dm_1 = mContext.resources.displayMetrics

        val height = dm_1.heightPixels
        val width = dm_1.widthPixels
        logPosChunked("height:$height")
        logPosChunked("width:$width")

        var scanner: Scanner? = null
        try {
            // The scanner opens the literal path, not the file created above. Any exception while
            // reading leaves result empty, because nothing is appended until the loop ends.
            val sc = Scanner(File(path))
            scanner = sc
            val list = ArrayList<String>()

            while (sc.hasNextLine()) {
                val str = sc.nextLine()
                logPosChunked("----------------:$str")

                if (str.contains("0035 ")) {
                    val b = str.split("0035 ".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()

                    logPosChunked("0035:" + Arrays.toString(b))
                    logPosChunked("b[0]:" + b[0])

                    //获取时间戳
                    val time = compile.matcher(b[0]).replaceAll("").trim { it <= ' ' }.substring(0, 8)
                    logPosChunked("time:$time")

                    //转化为long型时间戳
                    val LongTime = time.toLong(16)
                    logPosChunked("LongTime:$LongTime")

                    logPosChunked("b[1]:" + b[1])
                    //转化为10进制
                    val res = trans(b[1])
                    logPosChunked("res:$res")

                    //取实际X轴坐标值
                    var width = res.toDouble() * (width.toDouble() / (width * 0.674).toInt())


                    //过滤时间差
                    if (LongTime in startTime..endTime) {
                        logPosChunked("width:$width")
                        // X values are added alone while Y values are added with their timestamp,
                        // so alternating 0035/0036 lines produce x, y, t triples.
                        list.add("" + width)
                    }

                }
                if (str.contains("0036 ")) {
                    val c = str.split("0036 ".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                    logPosChunked("0036:" + c.contentToString())
                    logPosChunked("0036:" + c.contentToString())

                    logPosChunked("b[0]:" + c[0])


                    //获取时间戳
                    val time = compile.matcher(c[0]).replaceAll("").trim { it <= ' ' }.substring(0, 8)
                    logPosChunked("time:$time")

                    //转化为long型时间戳
                    val LongTime = time.toLong(16)
                    logPosChunked("LongTime:$LongTime")

                    logPosChunked("c[1]:" + c[1])
                    val res = trans(c[1])
                    logPosChunked("res:$res")

                    // Same rule for Y: height 1920 gives (1920 × 0.767).toInt() = 1472, so a raw
                    // 500 becomes about 652.2.
                    val height = res.toDouble() * (height.toDouble() / (height * 0.767).toInt())

                    //过滤时间差
                    if (LongTime in startTime..endTime) {
                        list.add("" + height)
                        list.add("" + LongTime)
                        logPosChunked("height:$height")
                    }

                }
            }
            sc.close()
            arr = list.toTypedArray()
            logPosChunked("arr:" + Arrays.toString(arr))
            result.append("[")
            result.append( Arrays.toString(arr))
            result.append("]")
            logPosChunked("数据过滤完成:$result")

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            scanner?.close()
        }
        return result.toString()
    }

    @JvmStatic
    fun encryptRequestParams(req_param: MutableMap<String, Any>): HashMap<String, String>{
        /**
         * 对请求参数进行加密处理
         */
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val orig_data = gson.toJson(req_param)
        logUploadChunked("加密数据包原数据:$orig_data")
        var enc_data = ""
        // The Kotlin literal is the regex \\n, which matches a backslash followed by n, so a
        // serialised value "a\nb" loses that escape and reads "ab".
        val new_data = orig_data.replace("\\\\n".toRegex(), "")
        logUploadChunked("去转义符原数据:$new_data")
        logUploadChunked("开始加密数据包")
        try {
            val temp = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAI//XzzOhAC4hwteT9pvrWGhLIum2abR/y+lpOK3ArEx\r\n" +
                    "hy5UKW8VWG2FLY66gWVwwxXpK7XoNv8Sy/ZIKjIOeS8CAwEAAQ=="
            val publicKeyString = Base64.decode(temp.toByteArray(), Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(publicKeyString)
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            val cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val plainBytes = new_data.toByteArray()
            val inputLen = plainBytes.size
            val out = ByteArrayOutputStream()
            var offSet = 0
            var cache: ByteArray?
            var i = 0
            // 对数据分段加密
            while (inputLen - offSet > 0) {
                // Plaintext goes in blocks of at most 53 bytes, each encrypted by its own doFinal
                // and concatenated; 120 bytes give blocks of 53, 53 and 14.
                cache = if (inputLen - offSet > 53) {
                    cipher.doFinal(plainBytes, offSet, 53)
                } else {
                    cipher.doFinal(plainBytes, offSet, inputLen - offSet)
                }
                out.write(cache, 0, cache.size)
                i++
                offSet = i * 53
            }
            val encryptedData = out.toByteArray()
            out.close()
            // Base64.DEFAULT inserts line breaks into long output, and those breaks stay inside
            // the SDKReqInfo value.
            enc_data = Base64.encodeToString(encryptedData, Base64.DEFAULT)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val result = HashMap<String, String>()
        result["SDKReqInfo"] = enc_data
        val allEncryptInfo = gson.toJson(result)
        logUploadChunked("最终上送密文bodyJson:$allEncryptInfo")
        val allEnryptData = HashMap<String, String>()
        allEnryptData["data"] = allEncryptInfo
        logUploadChunked("结束加密数据包")
        return allEnryptData
    }

    @JvmStatic
    fun getFileMd5(filePath: String?): String? {
        val fileInputStream: FileInputStream
        try {
            fileInputStream = FileInputStream(filePath)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        val buffer = ByteArray(1024)
        var len: Int
        var digest: MessageDigest? = null
        return try {
            digest = MessageDigest.getInstance("MD5")
            while (fileInputStream.read(buffer, 0, 1024).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            fileInputStream.close()
            val bigInt = BigInteger(1, digest.digest())
            String.format("%032x", bigInt)
        }catch (e: Exception){
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun initScoreLib(mContext: Application, callBack: SFApi.InitCallBack) {
        val config = ConfigParam()
        val featureMap = YmirManager.getInstance().DeviceFeature()
        val androidId = DeviceUtils.getAndroidId(mContext)
        val pckName = DeviceUtils.getProcessName(mContext)
        val deviceFeature = featureMap.getString("deviceFeature","")
        val stringBuffer = StringBuffer()
        stringBuffer.append(androidId)
        stringBuffer.append(pckName)
        stringBuffer.append(deviceFeature)
        logPosChunked("sdkId data:${stringBuffer.toString()}")
        val sdkId = cn.hutool.crypto.digest.DigestUtil.md5Hex(stringBuffer.toString())
        config.sdkId = sdkId
        val version = "0.3.5"
        config.sdkVer = version
        config.deviceId = androidId
        config.model = "DEBUG"
        val sdkIdMessage = "sdkId :$sdkId"
        ScoreLib.getInstance().init(mContext, config, "https://mobilepos.95516.com")
        InitThread(callBack).start()
    }

    @JvmStatic
    fun checkLocationPermission(context: Context): Int {
        val locationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled("gps")
        val networkEnabled = locationManager.isProviderEnabled("network")
        if (!gpsEnabled && !networkEnabled) {
            logPosChunked("GPS权限未打开")
            return 1005
        }
        if (context.checkPermission("android.permission.ACCESS_FINE_LOCATION", android.os.Process.myPid(),
                android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            logPosChunked("定位权限未申请")
            return 1004
        }
        logPosChunked("定位权限已打开")
        return 0
    }

    @JvmStatic
    fun getDeviceModel(): String {
        return getSystemProperty("ro.product.model", "")
    }

    @JvmStatic
    fun getCpuModel(): String {
        val p = getSystemProperty("ro.board.platform", "")
        return if (p.isEmpty()) {
            val sh = ShellCommand()
            sh.execute("cat /proc/cpuinfo", 10000)
            val out = sh.getOutput()
            if (!out.isEmpty()) {
                val pm = "Hardware(\\s+): ([\\S ]+)"
                val r =
                    Pattern.compile(pm)
                val m = r.matcher(out)
                if (m.find()) {
                    m.group(2)
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            p
        }
    }

    @JvmStatic
    fun getMemoryInfo(): LongHolder {
        val memInfo = LongHolder()
        try {
            val sh = ShellCommand()
            sh.execute("cat /proc/meminfo", 10000)
            val out = sh.getOutput()
            val m = java.util.HashMap<String, Long>()
            val lines = out.split("\n".toRegex()).dropLastWhile { it.isEmpty() }
            for (l in lines) {
                val p = l.split(":".toRegex()).dropLastWhile { it.isEmpty() }

                // The first line that doesn't split into exactly two parts ends parsing early,
                // returning the holder untouched.
                if (p.size != 2){

                    return memInfo
                }
                val k = p[0]
                val vs = p[1].split(" ".toRegex())
                val v = mutableListOf<String>()
                for (it in vs){
                    if (it.isNotEmpty()){
                        v.add(it)
                    }
                }
                // A non-numeric token throws NumberFormatException, which the NullPointerException
                // handler does not catch.
                m[k] = v[0].toLong()
            }
            // A missing MemTotal, MemFree or MemAvailable entry makes !! throw
            // NullPointerException, which is caught below.
            memInfo.value = m["MemTotal"]!!
            m["MemFree"]!!
            m["MemAvailable"]!!
        }catch (e: NullPointerException) {
            Arrays.toString(arrayOf("mem usage parse err:" + Log.getStackTraceString(e)))
        }
        return memInfo

    }

    @JvmStatic
    @SuppressLint("PackageManagerGetSignatures")
    fun getPackageSignatureHash(mContext: Context, packageName: String?): String {
        val manager: PackageManager = mContext.packageManager
        val info = manager.getPackageInfo(packageName!!, PackageManager.GET_SIGNATURES)
            ?: return ""
        val sign = info.signatures
        val rawCert = sign[0].toByteArray()
        try {
            ByteArrayInputStream(rawCert).use { input ->
                val factory = CertificateFactory.getInstance("X509")
                val cert: X509Certificate = factory.generateCertificate(input) as X509Certificate
                val md = MessageDigest.getInstance("SHA256")
                val publicKey: ByteArray = md.digest(cert.getEncoded())
                val hex = StringBuilder(2 * publicKey.size)
                for (i in publicKey.indices) {
                    // toHexString of a sign-extended byte can be long: -128 gives "ffffff80",
                    // trimmed to "80", while 5 gives "5", padded to "05".
                    var hexString = Integer.toHexString(publicKey[i].toInt())
                    val length = hexString.length
                    if (length == 1) {
                        hexString = concat("0", hexString)
                    }
                    if (length > 2) {
                        hexString = hexString.substring(length - 2, length)
                    }
                    hex.append(hexString.uppercase())
                    if (i < publicKey.size - 1) {
                        hex.append(":")
                    }
                }
                // The colon separators added in the loop are removed here, so the result has no
                // separators.
                return hex.toString().replace(":", "")
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: CertificateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun scaleTouchCoordinates(context: Context,orgMessage: String): String{
        if (orgMessage.isEmpty()) {
            return ""
        }

        val newMc = ArrayList<String>()
        DisplayMetrics()
        val dm = context.getResources().getDisplayMetrics()
        val h = dm.heightPixels
        val w = dm.widthPixels
        logPosChunked("width:${w}\nheight:${h}")
        val h_h = h.toDouble() / 2000.0
        val w_w = w.toDouble() / 1000.0

        logPosChunked("1000width:${h_h}\n2000height:${w_w}")

        var mco = 0
        logPosChunked("原数据str:$orgMessage")

        // Dropping two characters at each end removes the double brackets; the pieces keep their
        // leading spaces, which toFloat tolerates.
        val pointInfo = orgMessage.substring(2, orgMessage.length - 2).split(",".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()
        for (index in pointInfo.indices) {
            // mco counts every piece, so positions 0, 3, 6 … are X, 1, 4, 7 … are Y, and the rest
            // are copied as text.
            when (mco++ % 3) {
                0 -> {
                    logPosChunked("第${index}条数据:" +  (pointInfo[index].toFloat() / w_w).toString())
                    newMc.add(((pointInfo[index].toFloat() / w_w).toString()))
                }
                1 ->{
                    logPosChunked("第${index}条数据:" + (pointInfo[index].toFloat() / h_h).toString())
                    newMc.add(((pointInfo[index].toFloat() / h_h).toString()))
                }
                else ->{
                    logPosChunked("第${index}条数据:" + pointInfo[index].toString())
                    newMc.add(pointInfo[index])
                }
            }

        }


        val tmCo = newMc.toTypedArray().contentToString()
        logPosChunked("比例缩放完成:$tmCo")
        return tmCo
    }

    @JvmStatic
    fun logTrdChunked(str: String) {
        if (trdLogEnabled){
            val length = str.length
            val maxLine = 2000
            var count = 0
            var maxPos = maxLine
            var pos = 0
            while (count < 100) {
                if (length > maxPos) {
                    val tag = "trd008$count"
                    val sub = str.substring(pos, maxPos)
                    pos = maxPos
                    maxPos += maxLine
                    count++
                } else {
                    val tag = "trd008$count"
                    val sub = str.substring(pos, length)
                    break
                }
            }
        }

    }

    @JvmStatic
    fun logSoftTdrChunked(str: String) {
        val length = str.length
        val maxLine = 2000
        var count = 0
        var maxPos = maxLine
        var pos = 0
        while (count < 100) {
            if (length > maxPos) {
                val tag = "Soft_TDR$count"
                val sub = str.substring(pos, maxPos)
                pos = maxPos
                maxPos += maxLine
                count++
            } else {
                val tag = "Soft_TDR$count"
                val sub = str.substring(pos, length)
                break
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun logMessages(tag: String, vararg msgs: String) {
        Arrays.toString(msgs)
    }

    @JvmStatic
    fun logInChunks(msg: String) {
        val length = msg.length
        val maxLine = 2000
        var count = 0
        var maxPos = maxLine
        var pos = 0
        while (count < 100) {
            if (length > maxPos) {
                val tag = "Soft_OLS$count"
                val sub = msg.substring(pos, maxPos)
                pos = maxPos
                maxPos += maxLine
                count++
            } else {
                val tag = "Soft_OLS$count"
                val sub = msg.substring(pos, length)
                break
            }
        }
    }
}
