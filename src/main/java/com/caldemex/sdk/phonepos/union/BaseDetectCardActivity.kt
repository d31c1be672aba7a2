package com.caldemex.sdk.phonepos.union

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.caldemex.sdk.phonepos.api.PhonePosErrorCode
import com.caldemex.sdk.phonepos.helper.PhonePosLog
import com.caldemex.sdk.phonepos.init.DetectCardCallback
import com.unionpay.softservice.SFApi
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Base of the screens that read a bank card over NFC. startDetectInternal arms a read; the card
 * arrives as an NFC tag intent (foreground dispatch, see the subclasses' onResume) and is read
 * through IsoDep with the PBOC/EMV contactless steps: SELECT PPSE, SELECT the first AID, GET
 * PROCESSING OPTIONS, then READ RECORD over the AFL until track 2 equivalent data (57) is found.
 */
open class BaseDetectCardActivity : FragmentActivity() {

    protected var nfcAdapter: NfcAdapter? = null

    private var pending: PendingDetect? = null
    private val worker = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    private class PendingDetect(
        val acqInsCode: String, val merId: String, val termId: String,
        val txnTime: String, val txnAmt: String, val orderId: String,
        val callback: DetectCardCallback<DetectedCardInfo>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        pending = null
        worker.shutdownNow()
    }

    /**
     * Inits the soft card SDK with the three identifiers, then arms the card read.
     */
    fun startDetectWithInit(
        acqInsCode: String, merId: String, termId: String,
        txnTime: String, txnAmt: String, orderId: String,
        callback: DetectCardCallback<DetectedCardInfo>
    ) {
        val bundle = Bundle().apply {
            putString("acqInsCode", acqInsCode)
            putString("merId", merId)
            putString("termId", termId)
        }
        val ret = SFApi.getInstance().init(application, bundle, object : SFApi.InitCallBack {
            override fun onSuccess(bundle: Bundle) {}

            override fun onFailure(code: String, msg: String) {
                mainHandler.post { callback.onFailure(PhonePosErrorCode.fromCode(code), msg) }
            }
        })
        if (ret == 0) {
            startDetectInternal(acqInsCode, merId, termId, txnTime, txnAmt, orderId, callback)
        }
    }

    /**
     * Arms one card read. Without an NFC adapter, or with NFC off, the callback gets CA0015 at
     * once.
     */
    fun startDetectInternal(
        acqInsCode: String, merId: String, termId: String,
        txnTime: String, txnAmt: String, orderId: String,
        callback: DetectCardCallback<DetectedCardInfo>
    ) {
        val adapter = nfcAdapter
        if (adapter == null || !adapter.isEnabled) {
            callback.onFailure(PhonePosErrorCode.CA0015, PhonePosErrorCode.CA0015.desc)
            return
        }
        PhonePosLog.i("startDetect $acqInsCode $merId $termId $txnTime $txnAmt $orderId")
        pending = PendingDetect(acqInsCode, merId, termId, txnTime, txnAmt, orderId, callback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val tag: Tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) ?: return
        val detect = pending ?: return
        pending = null
        worker.execute {
            val result = try {
                readCard(tag)
            } catch (e: IOException) {
                PhonePosLog.e(e, "read card fail")
                null
            }
            mainHandler.post {
                if (result != null) {
                    detect.callback.onSuccess(result)
                } else {
                    detect.callback.onFailure(PhonePosErrorCode.READ_CARD_FAIL, PhonePosErrorCode.READ_CARD_FAIL.desc)
                }
            }
        }
    }

    private fun readCard(tag: Tag): DetectedCardInfo? {
        val isoDep = IsoDep.get(tag) ?: return null
        isoDep.use { dep ->
            dep.connect()
            dep.timeout = 5000
            val ppse = transceive(dep, hex("00A404000E325041592E5359532E444446303100")) ?: return null
            val aid = Tlv.find(ppse, 0x4F) ?: return null
            val select = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, aid.size.toByte()) + aid + byteArrayOf(0x00)
            val fci = transceive(dep, select) ?: return null
            val pdol = Tlv.find(fci, 0x9F38)
            val pdolData = if (pdol == null) ByteArray(0) else ByteArray(Tlv.dolLength(pdol))
            val gpoData = byteArrayOf(0x83.toByte(), pdolData.size.toByte()) + pdolData
            val gpo = transceive(dep, byteArrayOf(0x80.toByte(), 0xA8.toByte(), 0x00, 0x00, gpoData.size.toByte()) + gpoData + byteArrayOf(0x00))
                ?: return null
            val records = ArrayList<ByteArray>()
            records.add(gpo)
            var track2 = Tlv.find(gpo, 0x57)
            val afl = Tlv.find(gpo, 0x94) ?: if (gpo.isNotEmpty() && gpo[0] == 0x80.toByte() && gpo.size > 4) gpo.copyOfRange(4, gpo.size) else null
            if (track2 == null && afl != null) {
                var i = 0
                while (i + 4 <= afl.size && track2 == null) {
                    val sfi = (afl[i].toInt() and 0xFF) shr 3
                    val first = afl[i + 1].toInt() and 0xFF
                    val last = afl[i + 2].toInt() and 0xFF
                    for (rec in first..last) {
                        val p2 = ((sfi shl 3) or 4).toByte()
                        val record = transceive(dep, byteArrayOf(0x00, 0xB2.toByte(), rec.toByte(), p2, 0x00)) ?: continue
                        records.add(record)
                        track2 = Tlv.find(record, 0x57)
                        if (track2 != null) break
                    }
                    i += 4
                }
            }
            val t2 = track2 ?: return null
            val seq = records.firstNotNullOfOrNull { Tlv.find(it, 0x5F34) }
            val track2Text = toHex(t2).replace('D', '=').trimEnd('F')
            val cardData = records.joinToString("") { toHex(it) }
            return DetectedCardInfo(cardData, if (seq == null) "" else toHex(seq), track2Text)
        }
    }

    private fun transceive(dep: IsoDep, apdu: ByteArray): ByteArray? {
        val resp = dep.transceive(apdu)
        if (resp.size < 2) return null
        val sw1 = resp[resp.size - 2].toInt() and 0xFF
        val sw2 = resp[resp.size - 1].toInt() and 0xFF
        if (sw1 != 0x90 || sw2 != 0x00) return null
        return resp.copyOfRange(0, resp.size - 2)
    }

    /**
     * Minimal BER-TLV reader for the EMV responses above.
     */
    private object Tlv {
        fun find(data: ByteArray, wanted: Int): ByteArray? {
            var i = 0
            while (i < data.size) {
                var tag = data[i].toInt() and 0xFF
                val constructed = tag and 0x20 != 0
                i++
                if (tag and 0x1F == 0x1F) {
                    while (i < data.size) {
                        val b = data[i].toInt() and 0xFF
                        tag = (tag shl 8) or b
                        i++
                        if (b and 0x80 == 0) break
                    }
                }
                if (i >= data.size) return null
                var len = data[i].toInt() and 0xFF
                i++
                if (len and 0x80 != 0) {
                    val n = len and 0x7F
                    len = 0
                    repeat(n) {
                        if (i < data.size) len = (len shl 8) or (data[i].toInt() and 0xFF)
                        i++
                    }
                }
                if (i + len > data.size) return null
                val value = data.copyOfRange(i, i + len)
                if (tag == wanted) return value
                if (constructed) {
                    find(value, wanted)?.let { return it }
                }
                i += len
            }
            return null
        }

        /** Sum of the lengths listed in a DOL (tag, length pairs). */
        fun dolLength(dol: ByteArray): Int {
            var i = 0
            var total = 0
            while (i < dol.size) {
                val first = dol[i].toInt() and 0xFF
                i++
                if (first and 0x1F == 0x1F) {
                    while (i < dol.size && (dol[i].toInt() and 0x80) != 0) i++
                    i++
                }
                if (i < dol.size) total += dol[i].toInt() and 0xFF
                i++
            }
            return total
        }
    }

    private fun hex(s: String): ByteArray = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    private fun toHex(b: ByteArray): String = b.joinToString("") { String.format("%02X", it) }
}
