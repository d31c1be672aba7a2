/*
 * Screen that asks the server to open the phone POS feature for one merchant, then closes once the
 * user acknowledges success. merchantNo is the shared state. For a non-agent login it is filled
 * once from the cached merchant info. For an agent it is set by the subscribed EventBus method
 * after the agent picks a merchant in AgentSelectActivity. The button sends whatever merchantNo
 * holds at the moment it is tapped.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.content.DialogInterface
import android.widget.TextView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXChooserView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.select.AgentSelectActivity
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.envbus.event.ValueEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_P_OpenPhonePos_Req
import com.caldemex.xlzg.pub.net.response.XG_P_OpenPhonePos_Model
import com.caldemex.xlzg.pub.net.response.agent.XG_A_MyMerchantList_Model
import com.caldemex.xlzg.pub.utils.MessageDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_OpenPhonePos_Ac : XG_Base_Ac()
{
    /**
     * Starts empty and is set either from the login cache or from a selection event;
     * requestPermission reads it.
     */
    private var merchantNo = ""

    override fun getLayoutResourceId(): Int = R.layout.xg_m_open_phone_pos_ac

    override fun init()
    {
    }

    override fun initEvent()
    {
    }

    override fun initView()
    {
        // The login's baseUserType decides the flow; only the AGENT value makes the merchant row
        // clickable.
        val baseUserType = XG_Login_Cache.INSTANCE.loginModel.data.baseUserType
        if (XG_Constant.BaseUserTypeEnum.AGENT.name == baseUserType)
        {
            findViewById<EXChooserView>(R.id.cvMerchantName).setOnClickListener {
                // Opens the shared selector in merchant mode; the choice comes back through the
                // subscribed EventBus method, not through an activity result.
                startActivity(AgentSelectActivity.createIntent
                (this,
                        AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT,
                        "1"))
            }
        }
        else
        {
            // A non-agent's merchant is fixed. The chooser is restyled with updateStyle(false) and
            // both rows are filled from the cached merchant info.
            findViewById<EXChooserView>(R.id.cvMerchantName).updateStyle(false)
            findViewById<EXChooserView>(R.id.cvMerchantName).setRightText(XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantName)
            findViewById<EXChooserView>(R.id.cvStoreName).setRightText(XG_Login_Cache.INSTANCE.loginMerchantInfo.storeName)

            merchantNo = XG_Login_Cache.INSTANCE.loginMerchantInfo.merchantNo
        }

        // 立即开通
        findViewById<TextView>(R.id.btn).text = "立即开通"
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // requestPermission sends the open request for the current merchantNo.
            requestPermission()
        }
    }

    override fun initData()
    {
    }

    /**
     * 开通权限
     */
    private fun requestPermission()
    {
        val req = XG_P_OpenPhonePos_Req()
        req.merchantNo = merchantNo
        XG_HttpService.p_openPhonePos(req, this, object : NetCallback<XG_P_OpenPhonePos_Model>()
        {
            override fun onSuccess(model: XG_P_OpenPhonePos_Model?)
            {
                // On success, a dialog is shown whose confirm button dismisses it and finishes the
                // screen.
                val d = MessageDialog(this@XG_M_OpenPhonePos_Ac, true, "")
                d.setConfirmButton(object : DialogInterface.OnClickListener
                {
                    override fun onClick(dialog: DialogInterface, which: Int)
                    {
                        dialog.dismiss()
                        finish()
                    }
                })
                d.show2()
            }

            override fun onError(e: EXNetError?)
            {
                // Errors are passed to the base class's onNetError.
                onNetError(e)
            }
        })
    }

    /**
     * MAIN_ORDERED delivers on the main thread, queued behind current work, which the view updates
     * below require. The handler fills both chooser rows and merchantNo from the event's merchant
     * bean, so the next open request targets that merchant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public fun EventBus(event : ValueEvent<XG_A_MyMerchantList_Model.MyMerchantBean>)
    {
        val item = event.value

        findViewById<EXChooserView>(R.id.cvMerchantName).setRightText(item.merchantName)
        findViewById<EXChooserView>(R.id.cvStoreName).setRightText(item.storeName)
        merchantNo = item.merchantNo
    }
}
