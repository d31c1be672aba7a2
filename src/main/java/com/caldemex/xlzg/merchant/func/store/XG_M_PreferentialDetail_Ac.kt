/*
 * Shows the details of one bank preferential activity. initView reads the serialized list bean
 * passed in the intent and fills the activity name and status label straight away. It then
 * requests the promotion detail by bankActivityNo, and the response fills the date range, the
 * region and a rule image. The image is loaded with Glide, and the Glide listener, not the network
 * callback, hides the loading indicator. createIntent and initView share the extra key
 * "intent_extra", so the two must agree.
 */
package com.caldemex.xlzg.merchant.func.store

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionDetail_Model
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_PreferentialList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.widget.ResizeImageView
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import java.util.Date

/**
 * The init, initData and initEvent hooks are empty, so initView is the only hook that reads input
 * and issues the request.
 */
class XG_M_PreferentialDetail_Ac: XG_Base_Ac() {

    companion object {
        /**
         * The bean goes in as a Serializable extra under "intent_extra", which is the key initView
         * reads back and casts to the same bean type.
         */
        fun createIntent(context: Context?, preferential: XG_M_PreferentialList_Model.preferentialBean): Intent {
            val starter = Intent(context, XG_M_PreferentialDetail_Ac::class.java)
            starter.putExtra("intent_extra", preferential)
            return starter
        }
    }

    /**
     * Stays null until initView runs, and stays null if the extra is absent, in which case no view
     * is filled and no request is sent.
     */
    var preferential: XG_M_PreferentialList_Model.preferentialBean? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_preferential_detail_ac
    }

    override fun init() {}
    override fun initData() {}
    override fun initEvent() {}

    override fun initView() {
        // The cast is to a nullable type, so a missing extra gives null instead of throwing; an
        // extra of a different type still throws ClassCastException.
        this.preferential = intent.getSerializableExtra("intent_extra")
                as XG_M_PreferentialList_Model.preferentialBean?
        preferential?.let { preferential ->

            findViewById<TextView>(R.id.tvBankName).run { text = preferential.bankActivityName }

            // activityType is matched against the enum constant names as strings. A value matching
            // none of the three, including null, leaves tvStatus as the layout defines it.
            when (preferential.activityType) {
                XG_Constant.MerchantPreferentialEnum.PROGRESS.name -> {
                    findViewById<XG_TitleTextureView>(R.id.tvStatus).setContent(
                        XG_Constant.MerchantPreferentialEnum.PROGRESS.desc)
                    findViewById<XG_TitleTextureView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.c5))
                }
                XG_Constant.MerchantPreferentialEnum.REGISTERED.name -> {
                    findViewById<XG_TitleTextureView>(R.id.tvStatus).setContent(
                        XG_Constant.MerchantPreferentialEnum.REGISTERED.desc)
                    findViewById<XG_TitleTextureView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.whiteDD2))
                }
                XG_Constant.MerchantPreferentialEnum.EXPIRED.name -> {
                    findViewById<XG_TitleTextureView>(R.id.tvStatus).setContent(
                        XG_Constant.MerchantPreferentialEnum.EXPIRED.desc)
                    findViewById<XG_TitleTextureView>(R.id.tvStatus).setTextColor(resources.getColor(R.color.whiteAD))
                }
            }

            // The detail request carries only bankActivityNo, taken from the list bean; the other
            // fields shown here come from the bean or the response.
            val request = XG_A_PromotionDetail_Req().apply {
                bankActivityNo = preferential.bankActivityNo
            }
            XG_HttpService.a_promotionDetail(request, this, object : NetCallback<XG_A_PromotionDetail_Model>() {
                override fun onSuccess(model: XG_A_PromotionDetail_Model?) {
                    // If the model or its data is null, nothing below runs: the date, area and
                    // image stay unset, and the Glide listener that calls hideLoading is never
                    // attached.
                    model?.data?.apply {

                        // Both times are treated as epoch milliseconds through Date(Long), so a
                        // value of 0 becomes the epoch. The two formatted dates are joined with "
                        // 至 " into one range string.
                        val date = DateUtils.formatDashDate(Date(this.activityStartTime)) +
                                " 至 " + DateUtils.formatDashDate(Date(this.activityEndTime))
                        findViewById<TextView>(R.id.tvActivityDate).setText(date)
                        findViewById<TextView>(R.id.tvActivityArea).setText(applyRegionDesc)

                        val requestBuilder: RequestBuilder<Drawable> 
                                = Glide.with(this@XG_M_PreferentialDetail_Ac).load(rewardRuleImgPath)
                        // A size multiplier of 1f asks Glide for a thumbnail at the same size as
                        // the full image.
                        requestBuilder.thumbnail(1f)
                        requestBuilder.listener(object : RequestListener<Drawable> {
                                    override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                    ): Boolean {
                                        // The loading indicator is hidden once the image load
                                        // ends, not when the detail response arrives.
                                        hideLoading()
                                        // Returning false lets Glide carry on and set the drawable
                                        // on the target itself.
                                        return false
                                    }
                                    override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                    ): Boolean {
                                        // hideLoading is called on failure too, so a broken image
                                        // URL still clears the indicator.
                                        hideLoading()
                                        return false
                                    }
                                })
                        // The view is cast to ResizeImageView, so the layout's iv_unionPolicy must
                        // be that type or this line throws. into() is what starts the load.
                        requestBuilder.into(findViewById<View>(R.id.iv_unionPolicy) as ResizeImageView)
                    }
                }
                override fun onError(e: EXNetError?) {
                    // A network failure goes to the base class handler, and the image load never
                    // starts.
                    onNetError(e)
                }
            })
        }
    }
}
