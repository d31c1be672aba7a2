/*
 * Runs the screen that requests Alipay opening for a merchant at entered credit and debit rates.
 * Both choosers open the merchant selection screen. A ValueEvent carrying the chosen merchant
 * fills the choosers, stores the merchant in merchantBean and loads its current rates into the two
 * rate fields. The submit button checks the selections and rates, then asks for confirmation in a
 * dialog; only on confirm does open() send the request. open() reads merchantBean, so a merchant
 * event must arrive before a submission can go through.
 */
package com.caldemex.xlzg.agent.function.merchant

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_BusinessRate_Req
import com.caldemex.xlzg.pub.net.request.agent.XG_A_OpenZfbBig_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_BusinessRate_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_ZfbBigOpen_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.MessageDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 为商户申请开通支付宝龙舟
 */
class XG_A_OpenZfbBig_Ac : XG_Base_Ac() {
    companion object {
        fun createIntent(context: Context?) = Intent(context,XG_A_OpenZfbBig_Ac::class.java)
    }

    override fun init() {
    }

    override fun initEvent() {
        // Both choosers start the same SELECT_MERCHANT selection, because the event handler fills
        // the merchant and store text from one merchant record.
        findViewById<EXChooserView>(R.id.cvMerchantName).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(AgentSelectActivity.createIntent(this@XG_A_OpenZfbBig_Ac, AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT))
            }

        })

        findViewById<EXChooserView>(R.id.cvStoreName).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                startActivity(AgentSelectActivity.createIntent(this@XG_A_OpenZfbBig_Ac, AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT))
            }

        })

        findViewById<TextView>(R.id.btn).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Selections are checked before rates, so with both missing the user sees only the
                // selection toast; each failed check returns without opening the dialog.
                if (TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cvMerchantName).text)
                        || TextUtils.isEmpty(findViewById<EXChooserView>(R.id.cvStoreName).text)){
                    CustomToast.showToast("请先把信息选择完整")
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.tvCreditRatio).text.toString()) ||
                        TextUtils.isEmpty(findViewById<EditText>(R.id.tvDebitRatio).text.toString())){
                    CustomToast.showToast("请填写完整费率")
                    return
                }
                // merchantBean is lateinit and is only assigned in the event handler, so reaching
                // this point before any merchant event throws when the content string is built.
                val util= CommonRemindDialogUtil(this@XG_A_OpenZfbBig_Ac)
                util.setTitle(null)
                util.setContent("确定要为"+merchantBean.merchantNo +" +"+merchantBean.shopName+" 申请开通支付宝龙舟吗？")
                util.setCancelButton(resources.getString(R.string.app_cancel), DismissListener)
                util.setConfirmAction(resources.getString(R.string.app_confirm),object :CommonRemindDialogUtil.ClickListener{
                    override fun onClick(util: CommonRemindDialogUtil?) {
                        // The confirmation dialog is dismissed before the request starts, so the
                        // result dialog from open() is shown without it.
                        util!!.dismiss()
                        open()
                    }

                })
                util.show(window.decorView)
            }

        })
    }

    override fun initData() {
    }

    override fun initView() {
    }



    override fun getLayoutResourceId(): Int {
        return R.layout.f_a_open_zfb_big
    }

    /**
     * A single stateless listener shared by every confirmation dialog; cancelling only dismisses
     * it and sends nothing.
     */
    private object DismissListener:CommonRemindDialogUtil.ClickListener{
        override fun onClick(util: CommonRemindDialogUtil?) {
            util!!.dismiss()
        }
    }

    /**
     * Holds the most recently selected merchant; it is read by the confirmation text and by open()
     * for merchantNo.
     */
    private lateinit var merchantBean:XG_A_MyMerchantList_Model.MyMerchantBean
    /**
     * Runs on the main thread, in posting order. Each new event replaces merchantBean and
     * refetches rates, which overwrites any rates the user typed earlier.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ValueEvent<XG_A_MyMerchantList_Model.MyMerchantBean>){
        merchantBean=event.value
        findViewById<EXChooserView>(R.id.cvMerchantName).setRightText(merchantBean.merchantNo + "-" + merchantBean.storeName)
        findViewById<EXChooserView>(R.id.cvStoreName).setRightText(merchantBean.shopName)

        // Prefills both rate fields from the server. If model or data is null, null is passed to
        // setText. On error the fields keep their current text.
        XG_HttpService.zfbBusinessRate(XG_A_BusinessRate_Req(merchantBean.merchantNo),this,object : NetCallback<XG_A_BusinessRate_Model>(){
            override fun onSuccess(model: XG_A_BusinessRate_Model?) {
                findViewById<EditText>(R.id.tvDebitRatio).setText(model?.data?.debitRatio)
                findViewById<EditText>(R.id.tvCreditRatio).setText(model?.data?.creditRatio)
            }

            override fun onError(e: EXNetError?) {
            }

        })
    }


    /**
     * Rates are read from the fields at send time, so user edits to the prefilled values are what
     * get submitted.
     */
    private fun open(){
        val req = XG_A_OpenZfbBig_Req()
        req.merchantNo=merchantBean.merchantNo
        req.creditRatio=findViewById<EditText>(R.id.tvCreditRatio).text.toString()
        req.debitRatio = findViewById<EditText>(R.id.tvDebitRatio).text.toString()
        XG_HttpService.openZfbBig(req,this,object : NetCallback<XG_A_ZfbBigOpen_Model>(){
            override fun onSuccess(model: XG_A_ZfbBigOpen_Model?) {
                // Uses the server's msg when present, otherwise a fixed success text; the dialog's
                // buttons do nothing.
                MessageDialog.showConfirmDialog(this@XG_A_OpenZfbBig_Ac,true,model?.data?.msg?:"恭喜，操作成功",EmptyDialogCallback())
            }

            override fun onError(e: EXNetError?) {
                // On failure, confirm only closes the flow, while cancel calls open() again,
                // resending the same merchant with whatever rates are in the fields at that
                // moment.
                MessageDialog.showConfirmDialog(this@XG_A_OpenZfbBig_Ac,false,e?.info,object : MessageDialog.DialogCallback{
                    override fun onConfirm() {

                    }

                    override fun onCancel() {
                        open()
                    }

                })
            }

        })
    }

    /**
     * No-op callback for dialogs that need no follow-up action.
     */
    class EmptyDialogCallback:MessageDialog.DialogCallback{
        override fun onConfirm() {

        }

        override fun onCancel() {

        }

    }
}
