/*
 * Shows the details of one D0 product-open application, looked up by the id carried in the
 * launching intent. createIntent stores that id, and initView reads it, builds the request and
 * calls a_getD0Detail. onSuccess fills the text fields and shows or hides sections by review
 * status, profit type and apply method. It then copies the materials into mMaterialList, which
 * MaterialAdapter reads by position while binding each row.
 */
package com.caldemex.xlzg.agent.function.productopen.D0

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_GetD0Detail_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_GetD0Detail_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.sobot.chat.utils.DateUtil
import java.math.BigDecimal

class XG_A_D0_detail_Ac :XG_Base_Ac() {

    /**
     * Materials of the last loaded detail. The adapter indexes this list directly in
     * onBindViewHolder, so it must hold the same items, in the same order, as the adapter's data.
     */
    private var mMaterialList:MutableList<XG_A_GetD0Detail_Model.Material>  = ArrayList()
    /**
     * Built when the activity is constructed and attached in initView. As an inner class it reads
     * mMaterialList and uses this activity as the image-loading context.
     */
    private var materialAdapter = MaterialAdapter()
    companion object {
        // Stores id under the "id" key, which is the key initView reads back. A null id is still
        // put, and initView then leaves req.id untouched.
        fun createIntent(context: Context, id:String?): Intent {
            val intent = Intent(context, XG_A_D0_detail_Ac::class.java)
            intent.putExtra("id",id)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_agent_d0_detail_ac
    }

    override fun init() {

    }

    override fun initView() {
        // A grid with one column lays the materials out as a single vertical list.
        findViewById<RecyclerView>(R.id.rv_material).layoutManager =
            GridLayoutManager(this, 1)
        findViewById<RecyclerView>(R.id.rv_material).adapter = materialAdapter
        val req = XG_A_GetD0Detail_Req()
        val id = intent.getStringExtra("id")
        // Only a non-empty id is copied into the request. A missing or empty extra sends the
        // request with the request object's default id.
        if (!id.isNullOrEmpty()) {
            req.id = id
        }
        XG_HttpService.a_getD0Detail(req,this,object : NetCallback<XG_A_GetD0Detail_Model>(){
            override fun onSuccess(model: XG_A_GetD0Detail_Model?) {
                // A null model or null data skips every view update, so the layout keeps its
                // inflated defaults.
                model?.data?.let {
                    findViewById<TextView>(R.id.tv_storeName).text = it.storeName
                    findViewById<TextView>(R.id.tv_shopName).text = it.shopName
                    findViewById<TextView>(R.id.tv_merchantName).text = it.merchantName
                    findViewById<TextView>(R.id.tv_merchantNo).text = it.merchantNo
                    // reviewStatus is compared with the enum constant names. A status matching no
                    // branch leaves the status, review date, remaining and failure rows unchanged.
                    when(it.reviewStatus) {
                        XG_Constant.ProductOpenStatus.WAIT_REVIEW.name -> {
                            findViewById<TextView>(R.id.tv_reviewStatus).setTextColor(getColor(R.color.orange))
                            findViewById<TextView>(R.id.tv_reviewStatus).text = XG_Constant.ProductOpenStatus.WAIT_REVIEW.desc
                            // A pending application has no review date, so the date row shows the
                            // pending text instead.
                            findViewById<TextView>(R.id.tv_reviewDate).text = "待审核"
                            findViewById<LinearLayout>(R.id.ll_remaining).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_failedReason).visibility = View.GONE
                        }
                        XG_Constant.ProductOpenStatus.REVIEW_PASS.name -> {
                            findViewById<TextView>(R.id.tv_reviewStatus).setTextColor(getColor(R.color.appTheme))
                            findViewById<TextView>(R.id.tv_reviewStatus).text = XG_Constant.ProductOpenStatus.REVIEW_PASS.desc
                            findViewById<TextView>(R.id.tv_reviewDate).text = DateUtil.toDate(it.reviewDate, DateUtil.DATE_FORMAT)
                            findViewById<LinearLayout>(R.id.ll_remaining).visibility = View.VISIBLE
                            // The remaining amounts go through removeLastZero, so "800.00" shows
                            // "800". The limits further down use toString with no trimming.
                            findViewById<TextView>(R.id.tv_scanCodeDailyRemainingAmount).text = removeLastZero(it.scanCodeDailyRemainingAmount)
                            findViewById<TextView>(R.id.tv_cardPaymentDailyRemainingAmount).text = removeLastZero(it.cardPaymentDailyRemainingAmount)
                            findViewById<LinearLayout>(R.id.ll_failedReason).visibility = View.GONE
                        }
                        // Reload and reject share one branch. Both show REVIEW_RELOAD's
                        // description in red, with reviewRemarks as the failure reason.
                        XG_Constant.ProductOpenStatus.REVIEW_RELOAD.name,XG_Constant.ProductOpenStatus.REVIEW_REJECT.name -> {
                            findViewById<TextView>(R.id.tv_reviewStatus).setTextColor(getColor(R.color.red))
                            findViewById<TextView>(R.id.tv_reviewStatus).text = XG_Constant.ProductOpenStatus.REVIEW_RELOAD.desc
                            findViewById<TextView>(R.id.tv_reviewDate).text = DateUtil.toDate(it.reviewDate, DateUtil.DATE_FORMAT)
                            findViewById<LinearLayout>(R.id.ll_remaining).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_failedReason).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_failReason).text = it.reviewRemarks
                        }

                    }
                    findViewById<TextView>(R.id.tv_createDate).text = DateUtil.toDate(it.createDate, DateUtil.DATE_FORMAT)
                    // The boolean is shown as yes or no text.
                    findViewById<TextView>(R.id.tv_d0AdditionFee).text = if(it.isD0AdditionFee){
                        "是"
                    }else{
                        "否"
                    }
                    // Under COST_DIFFERENCE only the new-policy block with the additional rate is
                    // shown. Any other profit type, null included, shows the old-policy block. Its
                    // rate rows appear only when isD0AdditionFee is true.
                    if(XG_Constant.AgentD0ProfitType.COST_DIFFERENCE.name==it.agentD0ProfitType) {
                        findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_d0New).visibility = View.VISIBLE
                        // The rate is joined with "%" as text, so "0.1" shows "0.1%".
                        findViewById<TextView>(R.id.tv_additionalD0FeeRateNew).text = it.additionalD0FeeRate +"%"
                    }else{
                        findViewById<LinearLayout>(R.id.ll_oldPolicy).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_d0New).visibility = View.GONE
                        if(it.isD0AdditionFee){
                            findViewById<LinearLayout>(R.id.ll_d0Old).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_policyName).text = it.policyName
                            findViewById<TextView>(R.id.tv_currentD0FeeRate).text = it.currentD0FeeRate+"%"
                            findViewById<TextView>(R.id.tv_additionalD0FeeRate).text = it.additionalD0FeeRate+"%"
                        }else{
                            findViewById<LinearLayout>(R.id.ll_d0Old).visibility = View.GONE
                        }
                    }
                    // The same list object is cleared and refilled, so mMaterialList and the list
                    // handed to setNewData stay one list. A null or empty materialList gives no
                    // rows.
                    mMaterialList.clear()
                    if (!it.materialList.isNullOrEmpty()) mMaterialList.addAll(it.materialList!!)
                    materialAdapter.setNewData(mMaterialList)
                    // A linear search over the enum values maps d0ApplyMethod to its description.
                    // With no match, or a null method, the text stays as it was.
                    for (value in XG_Constant.D0ApplyMethod.values()) {
                        if (value.name == it.d0ApplyMethod) {
                            findViewById<TextView>(R.id.tv_d0ApplyMethod).text = value.desc
                        }
                    }
                    findViewById<TextView>(R.id.tv_scanCodeSingleLimit).text = it.scanCodeSingleLimit.toString()
                    findViewById<TextView>(R.id.tv_scanCodeDailyLimit).text = it.scanCodeDailyLimit.toString()
                    findViewById<TextView>(R.id.tv_cardPaymentSingleLimit).text = it.cardPaymentSingleLimit.toString()
                    findViewById<TextView>(R.id.tv_cardPaymentDailyLimit).text = it.cardPaymentDailyLimit.toString()
                    // Experience applications hide the data section. Any other method, null
                    // included, shows it.
                    if(XG_Constant.D0ApplyMethod.EXPERIENCE_APPLY.name == it.d0ApplyMethod) {
                        findViewById<LinearLayout>(R.id.ll_data).visibility = View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.ll_data).visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(e: EXNetError?) {
            }
        })
    }
    /**
     * Returns the value unchanged when it has no decimal point, so "500" shows "500". Otherwise
     * trailing zeros are dropped: "1200.500" gives "1200.5" and "100.00" gives "100".
     * toPlainString keeps the second case from printing as "1E+2". Text with a dot that is not a
     * number makes BigDecimal throw NumberFormatException.
     */
    fun removeLastZero(numberStr: String): String {
        if (! numberStr.contains(".")) {
            return numberStr
        }
        return BigDecimal(numberStr).stripTrailingZeros().toPlainString()
    }

    override fun initData() {
    }

    override fun initEvent() {

    }

    /**
     * Rows inflate xg_vs_materials_item2. All binding is done in the onBindViewHolder override
     * rather than in convert.
     */
    inner class MaterialAdapter : BaseQuickAdapter<XG_A_GetD0Detail_Model.Material,BaseViewHolder>(R.layout.xg_vs_materials_item2) {
        /**
         * Left empty because onBindViewHolder sets every field after calling super.
         */
        override fun convert(holder: BaseViewHolder, item: XG_A_GetD0Detail_Model.Material) {

        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") i: Int) {
            // The base binding runs first, so the values set below are the ones that remain on the
            // row.
            super.onBindViewHolder(holder, i)
            // The item is read from mMaterialList by adapter position, so i must be a valid index
            // there. Position 0 gives a label starting "1、".
            val material = mMaterialList[i]
            val materialDetails = material.materialDetails
            if (materialDetails.isNullOrEmpty()) {
                holder.setText(R.id.tv_xg_material_item_name, (i + 1).toString() + "、" + material.materialName)
            } else {
                // When details exist they are appended in full-width brackets, for example
                // "2、name（details）".
                holder.setText(
                    R.id.tv_xg_material_item_name,
                    (i + 1).toString() + "、" + material.materialName + "（" + material.materialDetails + "）"
                )
            }
            val ivLogo = holder.getView<ImageView>(R.id.iv_xg_material_item_logo)
            val materialType = material.materialType
            when {
                materialType == XG_Constant.VisaMaterialTypeEnum.IMG.name -> { //图片
                    // IMG, VIDEO and DOCUMENT rows hide ll_right and the write area, show a logo
                    // and hide the state row. IMG and VIDEO load fileUrl into the logo, or fall
                    // back to their own default icon when it is empty.
                    holder.setGone(R.id.ll_right, true)
                    holder.setVisible(R.id.ll_write, false)
                    if (material.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_xg_material_item_logo, R.mipmap.ag_xg_icon_default_img_1)
                    } else {
                        ImageLoader.getInstance()
                            .loadImage(this@XG_A_D0_detail_Ac, ivLogo, material.fileUrl)
                    }
                    holder.setGone(R.id.ll_xg_material_item_state, false)
                }
                materialType == XG_Constant.VisaMaterialTypeEnum.VIDEO.name -> { // 视频
                    holder.setGone(R.id.ll_right, true)
                    holder.setVisible(R.id.ll_write, false)
                    if (material.fileUrl.isNullOrEmpty()) {
                        holder.setImageResource(R.id.iv_xg_material_item_logo, R.mipmap.ag_xg_icon_default_img_2)
                    } else {
                        ImageLoader.getInstance()
                            .loadImage(this@XG_A_D0_detail_Ac, ivLogo, material.fileUrl)
                    }
                    holder.setGone(R.id.ll_xg_material_item_state, false)
                }
                // Document rows never load fileUrl. Whether it is empty only picks between the two
                // document icons.
                materialType == XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name -> { //文档
                    holder.setGone(R.id.ll_right, true)
                    holder.setVisible(R.id.ll_write, false)
                    if (material.fileUrl.isNullOrEmpty()) {//未上传
                        holder.setImageResource(R.id.iv_xg_material_item_logo, R.mipmap.ag_xg_icon_default_doc_1)
                    } else { //已上传
                        holder.setImageResource(R.id.iv_xg_material_item_logo, R.mipmap.ag_xg_icon_default_doc_2)
                    }
                    holder.setGone(R.id.ll_xg_material_item_state, false)
                }
                materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name -> { //文本
                    // TEXT rows show ll_right and the write area, with fileKey as the text. The
                    // logo and the state row are not set in this branch, so a recycled holder
                    // keeps whatever an earlier bind left on them.
                    holder.setGone(R.id.ll_right, false)
                    holder.setVisible(R.id.ll_write, true)
                    holder.setText(R.id.tv_write, material.fileKey)
                }
                else -> {
                    // Any other type, null included, gets the generic photo icon and the same
                    // hidden areas as the file types.
                    holder.setGone(R.id.ll_right, true)
                    holder.setVisible(R.id.ll_write, false)
                    holder.setImageResource(R.id.iv_xg_material_item_logo, R.mipmap.ag_xg_icon_default_photo)
                    holder.setGone(R.id.ll_xg_material_item_state, false)
                }
            }
        }
    }
}
