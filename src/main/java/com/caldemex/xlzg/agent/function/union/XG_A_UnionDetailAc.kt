/*
 * Shows the details of one bank activity whose number comes in the intent under "intent_extra",
 * the key that newIntent writes. initView sends the detail request at once. On success it fills
 * the date range, region and description texts and loads the reward rule image with Glide. On
 * error it passes handling to the base class's onNetError.
 */
package com.caldemex.xlzg.agent.function.union

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_PromotionDetail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_PromotionDetail_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import kotlinx.android.synthetic.main.ac_union_detail.*
import java.util.Date

class XG_A_UnionDetailAc : XG_Base_Ac() {
    companion object {
        /**
         * Building launch intents here keeps the extra key the same as the one initView reads;
         * context may be null and goes to Intent as it is.
         */
        fun newIntent(context: Context?, bankActivityNo: String): Intent {
            val intent = Intent(context, XG_A_UnionDetailAc::class.java)
            intent.putExtra("intent_extra", bankActivityNo)
            return intent
        }
    }


    override fun initView() {
        val request = XG_A_PromotionDetail_Req()
        request.setBankActivityNo(intent.getStringExtra("intent_extra"))
        XG_HttpService.a_promotionDetail(request, this,
            object : NetCallback<XG_A_PromotionDetail_Model>() {
                override fun onSuccess(model: XG_A_PromotionDetail_Model?) {
                    // If the model or its data is null, the screen stays unfilled and no image
                    // load starts.
                    model?.data?.let {
                        // Start and end times are wrapped in java.util.Date, so they are read as
                        // milliseconds since the epoch; the label is "start 至 end", with each date
                        // formatted by DateUtils.formatDashDate.
                        tvActivityDate.setText(
                            "${DateUtils.formatDashDate(Date(it.getActivityStartTime()))}" +
                                    " 至 ${DateUtils.formatDashDate(Date(it.getActivityEndTime()))}"
                        )
                        tvActivityArea.setText(it.getApplyRegionDesc())
                        tvActivityDesc.setText(it.getActivityDesc())
                        // thumbnail(1f) asks for a thumbnail at full size; the listener below only
                        // hooks into the success and failure of the load.
                        Glide.with(this@XG_A_UnionDetailAc).load(it.getRewardRuleImgPath())
                            .thumbnail(1f)
                            .listener(object :
                                RequestListener<Drawable?> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling on the target; the loading indicator is not hidden
                                    // on this path.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Loading is hidden only once the image is ready; returning
                                    // false lets Glide put the drawable into iv_unionPolicy
                                    // itself.
                                    hideLoading()
                                    return false
                                }
                            }).into(iv_unionPolicy)
                    }

                }

                override fun onError(e: EXNetError?) {
                    onNetError(e)
                }
            })
    }

    override fun initEvent() {

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_union_detail
    }

    override fun init() {

    }

    override fun initData() {

    }
}
