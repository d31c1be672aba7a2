/*
 * Screen that loads a terminal's printer settings by serial number, lets the user change the copy
 * count and four show switches, and saves them. initView reads the serial from the intent extra
 * that newIntent sets and shows it, init builds the copy-count picker, initData queries the server
 * and fills the shop name, count and switches, and initEvent wires the picker row and the save
 * button. The fields snNo and count are shared state. Both requests send snNo, the query and the
 * picker write count, and the save reads count.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.Context
import android.content.Intent
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_OnlySnNo_Req
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_SavePrinterConfig_Req
import com.caldemex.xlzg.pub.net.response.XG_Base_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_QueryPrinterConfig_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil

/**
 * 设置打印机配置
 */
class XG_M_SetPrinterConfig_Ac : XG_Base_Ac() {

    companion object {
        /**
         * The serial goes under the key "intent_terminal_sn", which initView reads back.
         */
        fun newIntent(context : Context?, sn : String?) : Intent {
            val intent = Intent(context, XG_M_SetPrinterConfig_Ac::class.java)
            intent.putExtra("intent_terminal_sn", sn)
            return intent
        }
    }

    /**
     * This is lateinit and is assigned in init, so the click handler checks isInitialized before
     * showing it.
     */
    private lateinit var activityDialog: CommonSelectPopUtil<String>

    /**
     * The entry at index i stands for a print count of i + 1, and only the first two characters of
     * an entry are shown on screen.
     */
    private val countList = listOf("一联：每次打印一张签购单", "二联：每次打印两张签购单", "三联：每次打印三张签购单")
    private var snNo: String? = ""
    /**
     * A value of 0 means nothing has been loaded or picked yet. The query or the picker sets 1 to
     * 3, and a save turns 0 into 1.
     */
    private var count = 0

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_ac_m_set_prt_config
    }

    override fun init() {
        activityDialog = CommonSelectPopUtil(this, "打印签购单联数", countList,
            object : CommonSelectPopUtil.SelectListener<String> {
                override fun bind(tv: TextView?, item: String) {
                    tv?.text = item
                }

                override fun onConfirm(selectItem: String) {
                    // Picking the second entry gives index 1, so count becomes 2, and
                    // substring(0,2) shows the first two characters of that label.
                    count = countList.indexOf(selectItem) + 1
                    findViewById<TextView>(R.id.tv_count).text = selectItem.substring(0,2)
                }
            })
    }

    override fun initData() {
        val model = XG_M_OnlySnNo_Req().apply {
            this.snNo = this@XG_M_SetPrinterConfig_Ac.snNo
        }

        XG_HttpService.m_queryPrinterConfig(model, this,
            object : NetCallback<XG_M_QueryPrinterConfig_Model>() {
                override fun onSuccess(model: XG_M_QueryPrinterConfig_Model?) {
                    model?.data?.apply {
                        findViewById<TextView>(R.id.tv_shopName).text = this.merchantShopName
                        count = this.printTimes
                        // printTimes is expected in the range 1 to 3, because count - 1 indexes
                        // countList directly. For example, 3 selects the third entry.
                        findViewById<TextView>(R.id.tv_count).text = countList[count-1].substring(0,2)

                        // Inside this apply, this is the name string of ENABLE. Each switch is
                        // turned on when its flag matches that name ignoring case, and a null flag
                        // leaves the switch off.
                        XG_Constant.ActiveStateEnum.ENABLE.name.apply {
                            findViewById<Switch>(R.id.sw_merchantName).isChecked =
                                this.equals(merchantNameShowFlag, true)
                            findViewById<Switch>(R.id.sw_storeName).isChecked =
                                this.equals(storeNameShowFlag, true)
                            findViewById<Switch>(R.id.sw_terminalName).isChecked =
                                this.equals(terminalNameShowFlag, true)
                            findViewById<Switch>(R.id.sw_qrcodeName).isChecked =
                                this.equals(showQRCodeFlag, true)
                        }
                    }
                }

                // A failed query is reported and saving is turned off, so the layout defaults
                // are never sent as the stored settings.
                override fun onError(e: EXNetError?) {
                    onNetError(e)
                    findViewById<TextView>(R.id.btn).isEnabled = false
                }
            })
    }

    override fun initEvent() {
        findViewById<ConstraintLayout>(R.id.cl_count).setOnClickListener {
            if (this::activityDialog.isInitialized) {
                activityDialog.show(window.decorView)
            }
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            // Only the three name switches are checked here. At least one of them must be on, and
            // the QR-code switch does not count towards that.
            if (!findViewById<Switch>(R.id.sw_merchantName).isChecked
                && !findViewById<Switch>(R.id.sw_storeName).isChecked
                && !findViewById<Switch>(R.id.sw_terminalName).isChecked) {

                // Shows the failure reason with no cancel button, and confirming only closes the
                // dialog through the shared listener.
                CommonRemindDialogUtil(this).apply {
                    setTitle("")
                    setIcon(getDrawable(R.drawable.xg_img_gouxuan))
                    setContentStyled("操作失败", true)
                    setContentSecond("失败原因：商户名称、店铺名称、终端展示名称至少需要打印一个")
                    setCancelButton(null, null)
                    setConfirmAction("确定", CloseRemindDialogListener.instance)
                    show(window.decorView)
                }

            } else {
                val model = XG_M_SavePrinterConfig_Req().apply {
                    this.snNo = this@XG_M_SetPrinterConfig_Ac.snNo
                    // A count still at 0, because nothing was loaded or picked, is sent as one
                    // copy.
                    if (count == 0) {
                        count = 1
                    }
                    this.printTimes = count
                    // Each flag gets the ENABLE name when its switch is checked and the UNENABLE
                    // name otherwise.
                    XG_Constant.ActiveStateEnum.ENABLE.name.apply {
                        val unable = XG_Constant.ActiveStateEnum.UNENABLE.name
                        merchantNameShowFlag =
                            if (findViewById<Switch>(R.id.sw_merchantName).isChecked) this else unable
                        storeNameShowFlag =
                            if (findViewById<Switch>(R.id.sw_storeName).isChecked) this else unable
                        terminalNameShowFlag =
                            if (findViewById<Switch>(R.id.sw_terminalName).isChecked) this else unable
                        showQRCodeFlag =
                            if (findViewById<Switch>(R.id.sw_qrcodeName).isChecked) this else unable
                    }
                }

                // On success the screen shows a toast and closes. On error it stays open, so the
                // user's choices are kept for another try.
                XG_HttpService.m_savePrinterConfig(model, this,
                    object : NetCallback<XG_Base_Model<Any?>>() {
                        override fun onSuccess(model: XG_Base_Model<Any?>?) {
                            CustomToast.showToast("保存成功")
                            finish()
                        }

                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }
                    })
            }
        }
    }

    override fun initView() {
        // This is the serial that both requests send as snNo.
        snNo = intent.getStringExtra("intent_terminal_sn")

        findViewById<TextView>(R.id.tv_printerNo).text = snNo
        findViewById<TextView>(R.id.btn).text = "保存"
    }

}
