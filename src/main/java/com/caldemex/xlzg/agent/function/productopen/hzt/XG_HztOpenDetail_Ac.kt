/*
 * Shows the detail page of one merchant's HZT opening request, keyed by a merchant number passed
 * in the launching intent. initView attaches two single-column lists and calls queryHztInfo. Its
 * success callback fills the header, the status section, the fee section, the activation list and
 * the material list, in that order. onRestart empties both lists and queries again, because the
 * callback only appends to them. The activation adapter reads isShowStatus and tv_status at bind
 * time, so both must be set before setNewData is called.
 */
package com.caldemex.xlzg.agent.function.productopen.hzt

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req
import com.caldemex.xlzg.pub.net.response.agent.Material
import com.caldemex.xlzg.pub.net.response.agent.XG_A_QueryOpenHZTInfo_Model
import com.caldemex.xlzg.pub.utils.ImageLoader
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.MoneyUtils
import kotlinx.android.synthetic.main.xg_a_hzt_open_detail_ac.*
import java.util.Date

/**
 * HZT 开通详情
 */
class XG_HztOpenDetail_Ac : XG_Base_Ac() {

    companion object {
        /**
         * The extra key written here must match the key read by merchantNo below, or merchantNo
         * resolves to null.
         */
        fun createIntent(ctx: Context?, merchantNo: String?): Intent {
            val intent = Intent(ctx, XG_HztOpenDetail_Ac::class.java)
            intent.putExtra("intent_merchant_no", merchantNo)
            return intent
        }
    }

    /**
     * Read from the intent once, on first access. It is null when the extra is missing, yet the
     * add and adjust listeners dereference it with !!.
     */
    private val merchantNo by lazy {
        intent.getStringExtra("intent_merchant_no")
    }

    /**
     * MaterialAdapter binds rows by indexing this list directly, so it must stay the same list
     * instance that is handed to setNewData.
     */
    var mMaterialList: MutableList<Material> = mutableListOf()
    var materialAdapter: MaterialAdapter = MaterialAdapter()
    /**
     * Merged from the two activation lists in the response, with at most one entry per name.
     */
    var activationList : MutableList<ActivationItem> = mutableListOf()
    val activatationAdapter = ActivationAdapter()

    /**
     * True only when the response has a non-empty newAdd list. Until then, rows show no per-item
     * status.
     */
    var isShowStatus = false

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_a_hzt_open_detail_ac
    }

    override fun init() {

    }

    override fun initData() {
    }

    /**
     * The request carries only the merchant number. The nested lets shadow it, so inside the
     * callback it is the data object and, in the innermost blocks, a single field.
     */
    private fun queryHztInfo() {
        var merchantNoReq = XG_Only_MerchantNo_Req();
        merchantNoReq.merchantNo = merchantNo
        XG_HttpService.a_queryOpenHZTInfo(merchantNoReq, this,object :
            NetCallback<XG_A_QueryOpenHZTInfo_Model>() {
            override fun onSuccess(model: XG_A_QueryOpenHZTInfo_Model?) {
                model?.let {
                    it.data?.let {

                        //商户名称
                        tv_merchantName.text = it.storeName

                        //门店名称
                        tv_shopName.text = it.shopName

                        //状态
                        tv_status.text = it.whetherOpenDesc

                        //最高分账比例
                        tv_maxSplitAccountRate.text = "${MoneyUtils.stripTrailingZeros(it.maxSplitAccountRate)}%"

                        // The branches compare whetherOpen with enum names. A value matching none
                        // of them leaves the colour, date and fail/wait sections as the layout
                        // sets them.
                        if (it.whetherOpen == XG_Constant.ZfbBigMsgEnum.REJECTED.name) {
                            tv_status.setTextColor(resources.getColor(R.color.appRedColor))

                            tv_dateTips.text = "审核时间"
                            it.reviewDate?.let {
                                // reviewDate is parsed with toLong as epoch milliseconds. A
                                // non-numeric string throws NumberFormatException here.
                                tv_date.text = DateUtils.formatDateTime(Date(it.toLong()))
                            }
                            cl_fail.visibility = View.VISIBLE
                            cl_wait.visibility = View.GONE

                            tv_fail.text = it.reviewMsg
                            // The reopen button is shown only when repeatApply is exactly "YES".
                            if ("YES" == it.repeatApply) {
                                btn_reOpen.visibility = View.VISIBLE
                            }
                        }

                        else if (it.whetherOpen == XG_Constant.ZfbBigMsgEnum.SUCCESS.name) {
                            tv_status.setTextColor(resources.getColor(R.color.appGreenColor))
                            tv_dateTips.text = "开通成功时间"
                            it.reviewDate?.let {
                                tv_date.text = DateUtils.formatDateTime(Date(it.toLong()))
                            }
                            cl_fail.visibility = View.GONE
                            cl_wait.visibility = View.GONE
                            // The add-mode and adjust-scale entries depend on allowAddOrAdjust
                            // being "YES". The adjusted-rate block further down can still hide
                            // tv_adjustScale.
                            if ("YES" == it.allowAddOrAdjust) {
                                tv_addMode.visibility = View.VISIBLE
                                tv_adjustScale.visibility = View.VISIBLE
                            }
                            else {
                                tv_addMode.visibility = View.GONE
                                tv_adjustScale.visibility = View.GONE
                            }
                            btn_reOpen.visibility = View.GONE
                        }
                        else if (it.whetherOpen == XG_Constant.ZfbBigMsgEnum.DOING.name) {
                            tv_status.setTextColor(resources.getColor(R.color.gray))
                            // In this branch the date comes from applyDate rather than reviewDate.
                            tv_dateTips.text = "申请时间"
                            it.applyDate?.let {
                                tv_date.text = DateUtils.formatDateTime(Date(it.toLong()))
                            }
                            cl_fail.visibility = View.GONE
                            cl_wait.visibility = View.VISIBLE
                            btn_reOpen.visibility = View.GONE
                        }



                        //收费类型
                        it.calcType?.let { calcType ->
                            if (calcType == XG_Constant.CalcType.RATIO.name) {
                                // The ratio mode shows three figures: feeRadio as a percent, plus
                                // the fixed and minimum fees in yuan.
                                tv_calcType.text =  XG_Constant.CalcType.RATIO.getDesc()
                                cl_ratio.visibility = View.VISIBLE
                                //实收费率
                                tv_fee.text = "${MoneyUtils.stripTrailingZeros(it.feeRadio)}%"
                                //单笔固定费
                                tv_single.text = "${MoneyUtils.stripTrailingZeros(it.additionalFixedFee)}元"
                                //最低收费
                                tv_singleMin.text = "${MoneyUtils.stripTrailingZeros(it.minFee)}元"
                            }
                            else if (calcType == XG_Constant.CalcType.SINGLE.name) {
                                // The single mode reuses feeRadio but shows it in yuan, as the
                                // cap.
                                tv_calcType.text = XG_Constant.CalcType.SINGLE.getDesc()
                                cl_single.visibility = View.VISIBLE

                                //最大封顶
                                tv_singleMaxShowFee.text = "${MoneyUtils.stripTrailingZeros(it.feeRadio)}元"

                            }
                        }

                        //新增状态集合
                        isShowStatus = it.newAddApplyActivationModelList.isNullOrEmpty().not()
                        // The newAdd items are added first and tagged "doing", so they take
                        // precedence over same-named entries from the applied list.
                        it.newAddApplyActivationModelList?.forEach {
                            activationList.add(ActivationItem(it,"doing"))
                        }

                        //开通激活项
                        it.applyActivationModelList?.forEach {
                            // This skips names that are already present. For example, newAdd [A]
                            // and applied [A, B] give A "doing" and B "success".
                            if (activationList.any {a -> a.name == it }.not()) {
                                activationList.add(ActivationItem(it,"success"))
                            }
                        }
                        // This must run after tv_status and isShowStatus are set, since convert
                        // reads both.
                        activatationAdapter.setNewData(activationList)


                        //调整最高分账比例
                        it.adjustedMaxSplitAccountRate?.let {
                            // This runs after the SUCCESS branch, so a present adjusted rate
                            // overrides the visibility that branch gave tv_adjustScale.
                            tv_adjustScale.visibility = View.GONE
                            tv_adjustedMaxSplitAccountRate.visibility = View.VISIBLE
                            // The rate is inserted through the hzt_adjustedMaxSplitAccountRate
                            // format string.
                            tv_adjustedMaxSplitAccountRate.text = String.format(getString(R.string.hzt_adjustedMaxSplitAccountRate),MoneyUtils.stripTrailingZeros(it))
                        }

                        //材料列表
                        it.materialList?.let {
                            // The materials are appended, which is why resetData must clear the
                            // list before a repeat query.
                            ll_material.visibility = View.VISIBLE
                            mMaterialList.addAll(it)
                            materialAdapter.setNewData(mMaterialList)
                        }



                    }
                }

            }

            // Errors are handed to the base activity's onNetError without touching the views.
            override fun onError(error: EXNetError) {
                onNetError(error)
            }
        })
    }

    /**
     * Runs when returning from the reopen, add or adjust screens, so the page reflects any change
     * made there.
     */
    override fun onRestart() {
        super.onRestart()

        resetData()
        queryHztInfo()
    }

    /**
     * Clears both backing lists and pushes the now-empty lists to their adapters, so no stale rows
     * remain while the new query is pending.
     */
    private fun resetData() {
        mMaterialList.clear()
        materialAdapter.setNewData(mMaterialList)

        activationList.clear()
        activatationAdapter.setNewData(activationList)
    }

    override fun initEvent() {

        btn_reOpen.setOnClickListener {
            // Opens the opening screen with true as its third argument and the current merchant
            // number.
            startActivity( XG_A_HztOpen_Ac.createIntent(this,merchantNo,true))
        }

        tv_addMode.setOnClickListener {
            startActivity(XG_A_HztOpenAddMode_Ac.newIntent(this,merchantNo!!))
        }

        tv_adjustScale.setOnClickListener {
            startActivity(XG_A_HztOpenAdjustScale_Ac.createIntent(this,merchantNo!!))
        }
    }

    /**
     * The adapters are attached before the query, so its setNewData calls land on bound lists.
     */
    override fun initView() {
        //激活项
        rv_activation.layoutManager = GridLayoutManager(this,1)
        rv_activation.adapter = activatationAdapter


        //材料文件
        rv_material.layoutManager = GridLayoutManager(this,1)
        rv_material.adapter = materialAdapter

        queryHztInfo()
    }

    /**
     * Each row's text comes from the HZTActivationEnum entry whose name equals the item name. A
     * name with no match leaves the row's views as they were.
     */
    inner class ActivationAdapter : BaseQuickAdapter<ActivationItem, BaseViewHolder>(R.layout.xg_a_item_hzt_activation)
    {
        override fun convert(helper: BaseViewHolder, item: ActivationItem) {

            XG_Constant.HZTActivationEnum.values().forEach {
                if (it.name == item.name) {
                    helper.getView<TextView>(R.id.tv_hztActivationName).let {view ->
                        var activationText = it.getDesc()
                        // For a description such as "X（Y）", findIndex points at the full-width
                        // bracket. Everything from there to the end is coloured appGrayColor.
                        var findIndex =  activationText.indexOf("（")
                        if (findIndex >= 0) {
                            var spannable = SpannableStringBuilder(activationText)
                            var color = ContextCompat.getColor(this@XG_HztOpenDetail_Ac,R.color.appGrayColor)
                            var colorSpan = ForegroundColorSpan(color)
                            spannable.setSpan(
                                colorSpan,
                                findIndex,
                                activationText.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                                )
                            view.text = spannable
                        }
                        else {
                            view.text = activationText
                        }

                        if (isShowStatus) {
                            // Compares the displayed status text, which comes from
                            // whetherOpenDesc, with the literal success text. Rows get a status
                            // label only when it matches and isShowStatus is true.
                            if ("开通成功" == tv_status.text.toString()) {
                                // A "success" item gets the green success label, and a "doing"
                                // item gets the gray in-progress label.
                                if ("success" == item.status) {
                                    helper.setText(R.id.tv_activationStatus,"开通成功")
                                    helper.setTextColor(R.id.tv_activationStatus, resources.getColor(R.color.appGreenColor))
                                }
                                if ("doing" == item.status) {
                                    helper.setText(R.id.tv_activationStatus,"开通中")
                                    helper.setTextColor(R.id.tv_activationStatus, resources.getColor(R.color.gray))
                                }
                            }
                        }



                    }
                }
            }

        }
    }

    /**
     * status holds either "doing" or "success", as assigned in queryHztInfo.
     */
    inner class ActivationItem(val name: String, val status: String)

    /**
     * convert is empty. All binding happens in onBindViewHolder, which reads mMaterialList by
     * position instead of the item argument.
     */
    inner class MaterialAdapter : BaseQuickAdapter<Material, BaseViewHolder>(R.layout.xg_a_item_hzt_material) {
        override fun convert(helper: BaseViewHolder, item: Material) {
        }

        override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") i: Int) {
            // The super call still runs convert. The rest of the method then overwrites the row.
            super.onBindViewHolder(holder, i)
            val item = mMaterialList[i]
            // Calls setGone on the divider with false for every row.
            holder.setGone(R.id.divider, false)
            if (item.materialDetails.isNullOrEmpty()) {
                // Rows are numbered from one, giving "1、name", or "1、name（details）" when details
                // are present.
                holder.setText(R.id.tv_materialName, "${i + 1}、${item.materialName}")
            }
            else {
                holder.setText(
                    R.id.tv_materialName,
                    "${i + 1}、${item.materialName}（${item.materialDetails}）"
                )
            }
            val ivMaterialType = holder.getView<ImageView>(R.id.iv_materialType)
            // Image and video rows load fileUrl into the icon, or show a type placeholder when it
            // is empty. Both call setGone on tv_upload with true and setVisible on tv_check with
            // false.
            if (item.materialType == XG_Constant.VisaMaterialTypeEnum.IMG.name) {
                holder.setGone(R.id.tv_upload, true)
                holder.setVisible(R.id.tv_check, false)
                if (item.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_materialType, R.mipmap.ic_material_image)
                } else {
                    ImageLoader.getInstance()
                        .loadImage(this@XG_HztOpenDetail_Ac, ivMaterialType, item.fileUrl)
                }
            } else if (item.materialType == XG_Constant.VisaMaterialTypeEnum.VIDEO.name) {
                holder.setGone(R.id.tv_upload, true)
                holder.setVisible(R.id.tv_check, false)
                if (item.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_materialType, R.mipmap.ic_material_video)
                } else {
                    ImageLoader.getInstance()
                        .loadImage(this@XG_HztOpenDetail_Ac, ivMaterialType, item.fileUrl)
                }
            } else if (item.materialType == XG_Constant.VisaMaterialTypeEnum.DOCUMENT.name) {
                // Document rows never load the file. The icon only switches between a generic file
                // icon and a PDF icon, depending on whether fileUrl is empty.
                holder.setGone(R.id.tv_upload, true)
                holder.setVisible(R.id.tv_check, false)
                if (item.fileUrl.isNullOrEmpty()) {
                    holder.setImageResource(R.id.iv_materialType, R.mipmap.ic_material_file)
                } else {
                    holder.setImageResource(R.id.iv_materialType, R.mipmap.ic_material_pdf)
                }
            } else if (item.materialType == XG_Constant.VisaMaterialTypeEnum.TEXT.name) {
                // Text rows flip both flags relative to the file types and show fileKey in
                // et_materialText. They leave the icon untouched.
                holder.setGone(R.id.tv_upload, false)
                holder.setVisible(R.id.tv_check, true)
                holder.setText(R.id.et_materialText, item.fileKey)
            } else {
                // Any other materialType gets the same flags as file rows and an unknown-type
                // icon.
                holder.setGone(R.id.tv_upload, true)
                holder.setVisible(R.id.tv_check, false)
                holder.setImageResource(R.id.iv_materialType, R.mipmap.ic_material_unknow)
            }
        }

    }
}
