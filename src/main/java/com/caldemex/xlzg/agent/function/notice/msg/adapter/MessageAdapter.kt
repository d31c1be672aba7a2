/*
 * Turns a list of MessageItem rows into notification cards in a RecyclerView. Each row type gets
 * its own layout and its own binder. The multi-item base adapter reads each item's type value,
 * inflates the layout registered for it in init, and calls convert. convert switches on the
 * holder's view type and hands the row to the matching private binder. Each binder reads either
 * the item's upcomingBean or its announcementBean, compares status strings against constant enum
 * names, and fills text, colours, icons and visibility. Timestamps arrive as strings of epoch
 * milliseconds. Tappable views are registered per row, so taps reach the adapter's item-child
 * click callback rather than a whole-row click.
 */
package com.caldemex.xlzg.agent.function.notice.msg.adapter

import android.os.Build
import android.text.Html
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.notice.msg.data.MessageItem
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.common.XG_Constant.FrozenStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.InvoiceOpenStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.MerchantAuditStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.NotifyAMEnum
import com.caldemex.xlzg.pub.common.XG_Constant.NotifyEnum
import com.caldemex.xlzg.pub.common.XG_Constant.ProductOpenStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.UpcomingStatusEnum
import com.caldemex.xlzg.pub.common.XG_Constant.WaitMsgEnum
import com.caldemex.xlzg.pub.net.response.am.XG_AM_UpcomingList_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import java.util.Date

/**
 * Multi-type adapter that starts with an empty mutable list, so no rows exist until data is handed
 * to the adapter. Row holders are recycled, so each binder has to set every view it varies, or a
 * card can keep values left by an earlier row.
 */
class MessageAdapter : BaseMultiItemQuickAdapter<MessageItem, BaseViewHolder>(arrayListOf()) {

    /**
     * View-type ids. Each value must equal the type an item reports and must appear once in init
     * and once in convert. All seventeen values, 1 through 17, are distinct. An item reporting any
     * other number has no layout registered here and no binder in convert.
     */
    companion object {
        /**
         * 收益
         */
        const val TYPE_PROFIT = 1

        /**
         * 商户资料更新
         */
        const val TYPE_MERCHANT_UPDATE = 2

        /**
         * 活动报名
         */
        const val TYPE_ACTIVITY_SIGNUP = 3

        /**
         * 支付宝大额包
         */
        const val TYPE_PRODUCT_ALIPAY_BIG = 4
        /**
         * 银联分期
         */
        const val TYPE_PRODUCT_UNION_INSTALLMENT = 5

        /**
         * 国补
         */
        const val TYPE_PRODUCT_STATE_SUBSIDIES = 6

        /**
         * 佣金分销
         */
        const val TYPE_PRODUCT_COMMISSION_DISTRIBUTION = 7

        /**
         * 电子发票
         */
        const val TYPE_PRODUCT_ELE_INVOICE = 8

        /**
         * 电子围栏
         */
        const val TYPE_PRODUCT_ELECTRONIC_FENCE = 9

        /**
         * 汇掌通
         */
        const val TYPE_PRODUCT_HUI_ZHANG_TONG = 10

        /**
         * 代理商提现
         */
        const val TYPE_WITHDRAW = 11

        /**
         * 消费者投诉
         */
        const val TYPE_CONSUMER_COMPLAIN = 12

        /**
         * 代理商升级
         */
        const val TYPE_AGENT_UPGRADE = 13

        /**
         * 风控预警
         */
        const val TYPE_RISK_CONTROL = 14

        /**
         * 结算失败
         */
        const val TYPE_SETTLEMENT_FAIL = 15

        /**
         * 商户进件通知
         */
        const val TYPE_MERCHANT_REGIST = 16

        /**
         * 系统公告
         */
        const val TYPE_SYSTEM_NOTICE = 17
    }

    /**
     * Registers the layout for each view type. The base adapter looks these up when it creates a
     * holder, so they must be in place before the first bind. Every type maps to its own layout,
     * and the view ids each binder touches must exist in that layout.
     */
    init {
        addItemType(TYPE_PROFIT, R.layout.item_message_action)
        addItemType(TYPE_MERCHANT_UPDATE, R.layout.item_msg_merchant_update)
        addItemType(TYPE_ACTIVITY_SIGNUP, R.layout.item_message_action_signup)
        addItemType(TYPE_PRODUCT_ALIPAY_BIG, R.layout.item_msg_product_alipay_big)
        addItemType(TYPE_PRODUCT_UNION_INSTALLMENT, R.layout.item_msg_product_union_installment)
        addItemType(TYPE_PRODUCT_STATE_SUBSIDIES, R.layout.item_msg_product_state_subsidies)
        addItemType(TYPE_PRODUCT_COMMISSION_DISTRIBUTION, R.layout.item_msg_product_commission_distribution)
        addItemType(TYPE_PRODUCT_ELE_INVOICE, R.layout.item_msg_product_ele_invoice)
        addItemType(TYPE_PRODUCT_ELECTRONIC_FENCE, R.layout.item_msg_product_electronic_fence)
        addItemType(TYPE_PRODUCT_HUI_ZHANG_TONG, R.layout.item_msg_product_hui_zhang_tong)
        addItemType(TYPE_WITHDRAW, R.layout.item_msg_withdraw)
        addItemType(TYPE_CONSUMER_COMPLAIN, R.layout.item_msg_consumer_complain)
        addItemType(TYPE_AGENT_UPGRADE, R.layout.item_msg_agent_upgrade)
        addItemType(TYPE_RISK_CONTROL, R.layout.item_msg_risk_control)
        addItemType(TYPE_SETTLEMENT_FAIL, R.layout.item_msg_settlement_fail)
        addItemType(TYPE_MERCHANT_REGIST, R.layout.item_msg_merchant_regist)
        addItemType(TYPE_SYSTEM_NOTICE, R.layout.item_msg_system_notice)
    }

    /**
     * Dispatches on the holder's view type, which the base adapter took from the item's type and
     * the init mapping. The when has no else branch, so a row of an unknown type is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MessageItem) {
        when (holder.itemViewType) {
            TYPE_PROFIT -> {
                convertProfit(holder, item)
            }
            TYPE_MERCHANT_UPDATE -> {
                convertMerchantUpdate(holder, item)
            }
            TYPE_ACTIVITY_SIGNUP -> {
                convertActivitySignup(holder, item)
            }
            TYPE_PRODUCT_ALIPAY_BIG -> {
                convertAlipayBig(holder, item)
            }
            TYPE_PRODUCT_UNION_INSTALLMENT -> {
                convertUnionInstallment(holder, item)
            }
            TYPE_PRODUCT_STATE_SUBSIDIES -> {
                convertStateSubsidies(holder, item)
            }
            TYPE_PRODUCT_COMMISSION_DISTRIBUTION -> {
                convertCommissionDistribution(holder, item)
            }
            TYPE_PRODUCT_ELE_INVOICE -> {
                convertEleInvoice(holder, item)
            }
            TYPE_PRODUCT_ELECTRONIC_FENCE -> {
                convertElectronicFence(holder, item)
            }
            TYPE_PRODUCT_HUI_ZHANG_TONG -> {
                convertHZT(holder, item)
            }
            TYPE_WITHDRAW -> {
                convertWithdraw(holder, item)
            }
            TYPE_CONSUMER_COMPLAIN -> {
                convertConsumerComplain(holder, item)
            }
            TYPE_AGENT_UPGRADE -> {
                convertAgentUpgrade(holder, item)
            }
            TYPE_RISK_CONTROL -> {
                convertRiskControl(holder, item)
            }
            TYPE_SETTLEMENT_FAIL -> {
                convertSettlementFail(holder, item)
            }
            TYPE_MERCHANT_REGIST -> {
                convertMerchantRegist(holder, item)
            }
            TYPE_SYSTEM_NOTICE -> {
                convertSystemNotice(holder, item)
            }
        }
    }


    /**
     * 空布局
     */
    fun setupEmptyView() {
        // Gives the adapter an empty-state layout. The base adapter shows it in place of rows
        // while the data list is empty.
        setEmptyView(R.layout.layout_no_result_image_text)
    }

    /**
     * 收益
     */
    private fun convertProfit(helper: BaseViewHolder, item: MessageItem) {
        // Every profit row uses the same fixed icon, whatever the notify type.
        helper.setImageResource(R.id.iv_icon, R.drawable.xz_icon_jifenduihuan)
        // Finds the NotifyEnum constant whose name equals appNotifyType and shows its desc as the
        // notice type. If nothing matches, or announcementBean is null, tvNoticeType keeps
        // whatever text it already had.
        NotifyEnum.values().forEach {
            if (it.name == item.announcementBean?.appNotifyType) {
                helper.setText(R.id.tvNoticeType, it.desc)
                // return@forEach only ends the current lambda call, so the scan goes on through
                // the remaining constants. Enum names are unique, so at most one constant matches.
                return@forEach
            }
        }
        item.announcementBean?.apply {
            // createDate is parsed with toLong and used as epoch milliseconds for Date. A string
            // that is not a plain decimal number throws NumberFormatException.
            createDate?.apply {
                helper.setText(R.id.tv_time, DateUtils.formatDateTime(Date(this.toLong())))
            }
        }
        helper.setText(R.id.tv_title, item.announcementBean?.title)
        // A null announcementBean counts as unread. Read rows hide the red dot with GONE and show
        // nRead; unread rows do the reverse.
        if (item.announcementBean!=null &&item.announcementBean!!.isReaded) {
            helper.setGone(R.id.redpoint, false)
            helper.setVisible(R.id.nRead, true)
        } else {
            helper.setVisible(R.id.redpoint, true)
            helper.setGone(R.id.nRead, false)
        }
        // Only llContent reports taps for this card type.
        helper.addOnClickListener(R.id.llContent)
    }

    /**
     * 商户提交信息更改
     */
    private fun convertMerchantUpdate(helper: BaseViewHolder, item: MessageItem) {
        //商户更新提醒
        if (!item.upcomingBean?.orderNo?.contains("YWHT")!!) {
            // This branch runs when orderNo does not contain the substring YWHT. The !! before it
            // needs both upcomingBean and orderNo to be non-null; otherwise a NullPointerException
            // is thrown. Here the card state comes from auditStatus, compared with
            // UpcomingStatusEnum names.
            when (item.upcomingBean!!.auditStatus) {
                // Waiting for an update: shows the registration time taken from notifyDate and
                // offers the update-now action. If notifyDate is null, tvUpdateTime is made
                // visible but keeps its previous text.
                UpcomingStatusEnum.WAITINGUPDATE.name -> {
                    helper.setVisible(R.id.ivStatusIcon, true)
                    helper.setImageResource(R.id.ivStatusIcon, R.drawable.xz_icon_zaikaoqian)
                    helper.setVisible(R.id.tvUpdateTime, true)
                    item.upcomingBean.notifyDate?.apply {
                        helper.setText(R.id.tvUpdateTime, "登记时间：${DateUtils.formatDateTime(Date(this.toLong()))}")
                    }
                    helper.setVisible(R.id.llUpdateDetail, true)
                    helper.setText(R.id.tvUpdateDetail, "立即更新资料")
                }
                // Both failure statuses share one card: a failure icon, the handling time from
                // handleDate, and a redo action.
                UpcomingStatusEnum.MANUAL_AUDIT_FAIL.name,UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name -> {
                    helper.setVisible(R.id.ivStatusIcon, true)
                    helper.setImageResource(R.id.ivStatusIcon, R.drawable.xz_icon_shnbtg)
                    helper.setVisible(R.id.tvUpdateTime, true)
                    item.upcomingBean.handleDate?.apply {
                        helper.setText(R.id.tvUpdateTime, "资料更新时间：${DateUtils.formatDateTime(Date(this.toLong()))}")
                    }
                    helper.setVisible(R.id.llUpdateDetail, true)
                    helper.setText(R.id.tvUpdateDetail, "重新处理")
                }
                // On success the status icon is only made invisible, so it keeps its space. The
                // time and the action row are set to GONE and collapse.
                UpcomingStatusEnum.UPDATE_INFORMATION_SUCCESS.name -> {
                    helper.setVisible(R.id.ivStatusIcon, false)
                    helper.setGone(R.id.tvUpdateTime, false)
                    helper.setGone(R.id.llUpdateDetail, false)
                }
                else -> {
                    // Every other auditStatus, including null, falls here: a different icon,
                    // handleDate as the update time, and a view-now action.
                    helper.setVisible(R.id.ivStatusIcon, true)
                    helper.setImageResource(R.id.ivStatusIcon, R.drawable.xz_icon_jingsheng)
                    helper.setVisible(R.id.tvUpdateTime, true)
                    item.upcomingBean.handleDate?.apply {
                        helper.setText(R.id.tvUpdateTime, "资料更新时间：${DateUtils.formatDateTime(Date(this.toLong()))}")
                    }
                    helper.setVisible(R.id.llUpdateDetail, true)
                    helper.setText(R.id.tvUpdateDetail, "立即查看")
                }
            }
        } else {
            // Orders whose number contains YWHT are driven by merchantAuditStatus instead. The
            // icons and labels mirror the branch above, but the failure case offers the update
            // action rather than redo.
            when (item.upcomingBean!!.merchantAuditStatus) {
                MerchantAuditStatusEnum.AUDITSUBMITTING.name -> {
                    helper.setVisible(R.id.ivStatusIcon, true)
                    helper.setImageResource(R.id.ivStatusIcon, R.drawable.xz_icon_zaikaoqian)
                    helper.setVisible(R.id.tvUpdateTime, true)
                    item.upcomingBean.notifyDate?.apply {
                        helper.setText(R.id.tvUpdateTime, "登记时间：${DateUtils.formatDateTime(Date(this.toLong()))}")
                    }
                    helper.setVisible(R.id.llUpdateDetail, true)
                    helper.setText(R.id.tvUpdateDetail, "立即更新资料")
                }
                MerchantAuditStatusEnum.AUDITFAIL.name,UpcomingStatusEnum.UPDATE_INFORMATION_FAIL.name -> {
                    helper.setVisible(R.id.ivStatusIcon, true)
                    helper.setImageResource(R.id.ivStatusIcon, R.drawable.xz_icon_shnbtg)
                    helper.setVisible(R.id.tvUpdateTime, true)
                    item.upcomingBean.handleDate?.apply {
                        helper.setText(R.id.tvUpdateTime, "资料更新时间：${DateUtils.formatDateTime(Date(this.toLong()))}")
                    }
                    helper.setVisible(R.id.llUpdateDetail, true)
                    helper.setText(R.id.tvUpdateDetail, "立即更新资料")
                }
                MerchantAuditStatusEnum.AUDITSUCCESS.name -> {
                    helper.setVisible(R.id.ivStatusIcon, false)
                    helper.setGone(R.id.tvUpdateTime, false)
                    helper.setGone(R.id.llUpdateDetail, false)
                }
                else -> {
                    // Unmatched merchantAuditStatus values, including null, show the in-progress
                    // icon and the view-now action.
                    helper.setVisible(R.id.ivStatusIcon, true)
                    helper.setImageResource(R.id.ivStatusIcon, R.drawable.xz_icon_chulizhong)
                    helper.setVisible(R.id.tvUpdateTime, true)
                    item.upcomingBean.handleDate?.apply {
                        helper.setText(R.id.tvUpdateTime, "资料更新时间：${DateUtils.formatDateTime(Date(this.toLong()))}")
                    }
                    helper.setVisible(R.id.llUpdateDetail, true)
                    helper.setText(R.id.tvUpdateDetail, "立即查看")
                }
            }
        }
        if (item.upcomingBean!!.storeName.isNullOrEmpty()) {
            helper.setText(R.id.tvMerchantTitle, "${item.upcomingBean.storeName} 需要更新 ${item.upcomingBean.desc}\n${item.upcomingBean.reason}")
        } else {
            // Builds a two-line title. For example, agentName A, storeName S, desc D and reason R
            // give "A S 需要更新 D", then a newline, then R. Null fields are printed by the string
            // template as the text null.
            helper.setText(
                R.id.tvMerchantTitle,
                "${item.upcomingBean.agentName} ${item.upcomingBean.storeName} 需要更新 ${item.upcomingBean.desc}\n${item.upcomingBean.reason}"
            )
        }
        // The whole content area reports taps, whichever status branch ran.
        helper.addOnClickListener(R.id.llContentArea)

    }

    /**
     * 活动报名通知
     */
    private fun convertActivitySignup(helper: BaseViewHolder, item: MessageItem) {
        // If upcomingBean is null, neither time nor title is set, and the recycled views keep
        // earlier text. If only applyDate is null, the title is still set.
        item.upcomingBean?.apply {
            applyDate?.apply {
                helper.setText(R.id.tv_time, DateUtils.formatDateTime(Date(this.toLong())))
            }
            // Concatenates the activity name, a fixed label and the status text. For example,
            // activityName X and status Y give "X活动报名 Y".
            helper.setText(R.id.tv_title, "${this.activityName}活动报名 ${this.specialFeeActivityStatusStr}")
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     * [支付宝大额包]
     */
    private fun convertAlipayBig(helper: BaseViewHolder, item: MessageItem) {
        // The time comes from createDate whatever the status. A null bean or a null date leaves
        // tvTime untouched.
        item.upcomingBean?.apply {
            createDate?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        }
        // Shows "merchantNo-storeName". For example, M1 and S1 give "M1-S1". With a null
        // upcomingBean both parts print as null, giving "null-null".
        helper.setText(R.id.mark, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}")
        helper.setText(R.id.tvShopName, "${item.upcomingBean?.shopName}")
        // The open status travels in the desc field and is matched against ProductOpenStatusEnum
        // names.
        val status = item.upcomingBean?.desc
        // Only the pending state shows the right arrow and registers it for taps. A desc matching
        // none of the three names changes neither tvState nor the arrow, so the holder keeps its
        // previous state.
        if (status == ProductOpenStatusEnum.DOING.name) {
            helper.setText(R.id.tvState, "待审核")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            helper.setVisible(R.id.ivRight, true)
            helper.addOnClickListener(R.id.ivRight)
        }
        else if (status == ProductOpenStatusEnum.OPEN.name) {
            helper.setText(R.id.tvState, "审核通过")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            // Approved and rejected cards set the arrow to GONE. Its click registration from an
            // earlier bind of this holder is not removed here.
            helper.setGone(R.id.ivRight, false)
        }
        else if (status == ProductOpenStatusEnum.REJECTED.name) {
            helper.setText(R.id.tvState, "审核不通过")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            helper.setGone(R.id.ivRight, false)
        }
    }

    /**
     * [银联分期]
     */
    private fun convertUnionInstallment(helper: BaseViewHolder, item: MessageItem) {
        // The title is the bean's own title, unlike the subsidy and commission cards, which use
        // fixed enum descriptions.
        helper.setText(R.id.tvTitle,item.upcomingBean?.title)
        helper.setText(R.id.mark, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}")
        helper.setText(R.id.tvShopName,"${item.upcomingBean?.shopName}")
        // The status comes from desc. Because it is compared with a non-null enum name, a match
        // proves upcomingBean is non-null, which is why the branches below read it without a safe
        // call.
        val status = item.upcomingBean?.desc
        if (status == ProductOpenStatusEnum.DOING.name) {
            helper.setGone(R.id.llApplyReason, false)
            helper.setText(R.id.tvState, "开通中")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            // In progress shows the application time, createDate. The open and rejected branches
            // show reviewDate instead.
            item.upcomingBean.createDate?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        } else if (status == ProductOpenStatusEnum.OPEN.name) {
            helper.setGone(R.id.llApplyReason, false)
            helper.setText(R.id.tvState, "开通成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            item.upcomingBean.reviewDate?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        } else if (status == ProductOpenStatusEnum.REJECTED.name) {
            // Only the rejected state shows the reason row and fills it from reason. The other two
            // states set it to GONE.
            helper.setVisible(R.id.llApplyReason, true)
            helper.setText(R.id.tvApplyReason, item.upcomingBean.reason)
            helper.setText(R.id.tvState, "开通失败")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            item.upcomingBean.reviewDate?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        }
        helper.addOnClickListener(R.id.llContentArea)

    }

    /**
     * [国补显示]
     */
    private fun convertStateSubsidies(helper: BaseViewHolder, item: MessageItem) {
        // The title always comes from the STATE_SUBSIDIES enum description, not from item data.
        helper.setText(R.id.tvTitle, WaitMsgEnum.STATE_SUBSIDIES.desc)
        helper.setText(R.id.mark, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}")
        helper.setText(R.id.tvShopName,"${item.upcomingBean?.shopName}")
        val status = item.upcomingBean?.desc
        // The three branches set tvState, its colour, the tvContent label and tvTime together. The
        // tvContent label names the kind of time that tvTime shows.
        if (status == ProductOpenStatusEnum.DOING.name) {
            helper.setGone(R.id.llApplyReason, false)
            // The subtitle appears only while the application is in progress. The open and
            // rejected states set it to GONE.
            helper.setVisible(R.id.tvSubTitle, true)
            helper.setText(R.id.tvState, "开通中")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            // In progress pairs the application-time label with createDate. The later states pair
            // the review-time label with reviewDate.
            helper.setText(R.id.tvContent, "申请时间：")
            item
                .upcomingBean
                .createDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        } else if (status == ProductOpenStatusEnum.OPEN.name) {
            helper.setGone(R.id.llApplyReason, false)
            helper.setGone(R.id.tvSubTitle, false)
            helper.setText(R.id.tvState, "开通成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            helper.setText(R.id.tvContent, "审核时间：")
            item
                .upcomingBean
                .reviewDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        } else if (status == ProductOpenStatusEnum.REJECTED.name) {
            helper.setVisible(R.id.llApplyReason, true)
            helper.setText(R.id.tvApplyReason, item.upcomingBean.reason)
            helper.setGone(R.id.tvSubTitle, false)
            helper.setText(R.id.tvState, "开通失败")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            helper.setText(R.id.tvContent, "审核时间：")
            item
                .upcomingBean
                .reviewDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     * [佣金分销]
     */
    private fun convertCommissionDistribution(helper: BaseViewHolder, item: MessageItem) {
        // Same layout logic as the state-subsidy card, but the fixed title comes from the
        // COMMISSION_DISTRIBUTION enum description.
        helper.setText(R.id.tvTitle, WaitMsgEnum.COMMISSION_DISTRIBUTION.desc)
        helper.setText(R.id.mark, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}")
        helper.setText(R.id.tvShopName,"${item.upcomingBean?.shopName}")
        val status = item.upcomingBean?.desc
        // Status mapping: DOING is blue "开通中" with the subtitle shown, OPEN is green "开通成功",
        // REJECTED is red "开通失败" with the reason row. Any other desc leaves those views as they
        // were.
        if (status == ProductOpenStatusEnum.DOING.name) {
            helper.setGone(R.id.llApplyReason, false)
            helper.setVisible(R.id.tvSubTitle, true)
            helper.setText(R.id.tvState, "开通中")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            helper.setText(R.id.tvContent, "申请时间：")
            item
                .upcomingBean
                .createDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        } else if (status == ProductOpenStatusEnum.OPEN.name) {
            helper.setGone(R.id.llApplyReason, false)
            helper.setGone(R.id.tvSubTitle, false)
            helper.setText(R.id.tvState, "开通成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            helper.setText(R.id.tvContent, "审核时间：")
            item
                .upcomingBean
                .reviewDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        } else if (status == ProductOpenStatusEnum.REJECTED.name) {
            helper.setVisible(R.id.llApplyReason, true)
            helper.setText(R.id.tvApplyReason, item.upcomingBean.reason)
            helper.setGone(R.id.tvSubTitle, false)
            helper.setText(R.id.tvState, "开通失败")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            helper.setText(R.id.tvContent, "审核时间：")
            item
                .upcomingBean
                .reviewDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     *  电子发票开通
     */
    private fun convertEleInvoice(helper: BaseViewHolder, item: MessageItem) {
        helper.setText(R.id.tvTitle,item.upcomingBean?.title)
        helper.setText(R.id.mark, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}")
        helper.setText(R.id.tvShopName,"${item.upcomingBean?.shopName}")
        // Electronic invoices read applyStatus and compare it with InvoiceOpenStatusEnum names,
        // not the desc field the other product cards use.
        val status = item.upcomingBean?.applyStatus
        if (status == InvoiceOpenStatusEnum.APPLY_SUBMITTED_SUCCESS.name) {
            helper.setText(R.id.tvState, "提交成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            helper.setText(R.id.tvContent, "申请时间：")
            item
                .upcomingBean
                .createDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
            // The view button stays hidden while the application is only submitted. It is shown
            // for completed and for every other status.
            helper.setGone(R.id.btnView, false)
        } else if (status == InvoiceOpenStatusEnum.COMPLETED.name) {
            helper.setText(R.id.tvState, "开通成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            helper.setText(R.id.tvContent, "成功时间：")
            item
                .upcomingBean
                .reviewDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
            helper.setVisible(R.id.btnView, true)
        } else {
            // The else branch catches every status that is neither submitted nor completed,
            // including a null applyStatus or a null bean, and shows it as failed.
            helper.setText(R.id.tvState, "开通失败")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            helper.setText(R.id.tvContent, "拒绝时间：")
            // A safe call is needed here: with no equality match, the compiler cannot prove
            // upcomingBean non-null, so a null bean simply skips the time.
            item
                .upcomingBean
                ?.reviewDate
                ?.apply { helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong()))) }
            helper.setVisible(R.id.btnView, true)
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     *  电子围栏开通
     */
    private fun convertElectronicFence(helper: BaseViewHolder, item: MessageItem) {
        // One line joins three fields with hyphens. For example, merchantNo M, storeName S and
        // shopName H give "M-S-H".
        helper.setText(R.id.tvDesc, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}-${item.upcomingBean?.shopName}")
        // The click area is registered before the status branches, so it reports taps even when
        // desc matches none of them.
        helper.addOnClickListener(R.id.llContentArea)
        val status = item.upcomingBean?.desc
        if (status == ProductOpenStatusEnum.DOING.name) {
            helper.setText(R.id.tvState, "开通中")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            // Pending and open states show a fixed remark. Rejection sets the remark to GONE and
            // shows the reason row instead.
            helper.setVisible(R.id.tvRemarks, true)
            helper.setText(R.id.tvRemarks, "您的申请我们已经收到，请耐心等待审核结果")
            helper.setGone(R.id.llApplyReason, false)
            item.upcomingBean.createDate?.apply {
                helper.setText(
                    R.id.tvTime,
                    DateUtils.formatDateTime(Date(this.toLong()))
                )
            }
        }
        else if (status == ProductOpenStatusEnum.OPEN.name) {
            helper.setText(R.id.tvState, "开通成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            helper.setVisible(R.id.tvRemarks, true)
            helper.setText(R.id.tvRemarks, "申请已审核通过")
            helper.setGone(R.id.llApplyReason, false)
            item.upcomingBean.reviewDate?.apply {
                helper.setText(
                    R.id.tvTime,
                    DateUtils.formatDateTime(Date(this.toLong()))
                )
            }
        }
        else if (status == ProductOpenStatusEnum.REJECTED.name) {
            helper.setText(R.id.tvState, "开通失败")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            helper.setGone(R.id.tvRemarks, false)
            helper.setVisible(R.id.llApplyReason, true)
            helper.setText(R.id.tvApplyReason, item.upcomingBean.reason)
            item.upcomingBean.reviewDate?.apply {
                helper.setText(
                    R.id.tvTime,
                    DateUtils.formatDateTime(Date(this.toLong()))
                )
            }
        }
    }

    /**
     *  汇掌通开通
     */
    private fun convertHZT(helper: BaseViewHolder, item: MessageItem) {
        helper.setText(R.id.mark, "${item.upcomingBean?.merchantNo}-${item.upcomingBean?.storeName}")
        helper.setText(R.id.tvShopName,"${item.upcomingBean?.shopName}")
        // Comparing to true treats a null upcomingBean the same as unread.
        if (item.upcomingBean?.isReaded == true) {
            // Context.getDrawable resolves the icon against the adapter's context; the read and
            // unread icons differ only by drawable.
            helper.setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.xz_msg_icon_read))
        } else {
            helper.setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.xz_msg_icon_unread))
        }
        val title=item.upcomingBean?.title
        // The subtitle row collapses when the title is null or empty, so the card shrinks rather
        // than leaving a blank line.
        if (title.isNullOrEmpty()){
            helper.setGone(R.id.tvSubTitle,false)
        }else{
            helper.setVisible(R.id.tvSubTitle,true)
            helper.setText(R.id.tvSubTitle,item.upcomingBean?.title)
        }
        helper.addOnClickListener(R.id.llContentArea)
        val status = item.upcomingBean?.desc
        // DOING pairs the application-time label with createDate. OPEN and REJECTED pair the
        // review-time label with reviewDate, and only REJECTED shows the reason row.
        if (status == ProductOpenStatusEnum.DOING.name) {
            helper.setText(R.id.tvState, "开通中")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_blue))
            helper.setGone(R.id.llApplyReason, false)
            helper.setText(R.id.tvContent, "申请时间：")
            item.upcomingBean.createDate?.apply {
                helper.setText(
                    R.id.tvTime,
                    DateUtils.formatDateTime(Date(this.toLong()))
                )
            }
        }
        else if (status == ProductOpenStatusEnum.OPEN.name) {
            helper.setText(R.id.tvState, "开通成功")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
            helper.setGone(R.id.llApplyReason, false)
            helper.setText(R.id.tvContent, "审核时间：")
            item.upcomingBean.reviewDate?.apply {
                helper.setText(
                    R.id.tvTime,
                    DateUtils.formatDateTime(Date(this.toLong()))
                )
            }
        }
        else if (status == ProductOpenStatusEnum.REJECTED.name) {
            helper.setText(R.id.tvState, "开通失败")
            helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
            helper.setVisible(R.id.llApplyReason, true)
            helper.setText(R.id.tvApplyReason, item.upcomingBean.reason)
            helper.setText(R.id.tvContent, "审核时间：")
            item.upcomingBean.reviewDate?.apply {
                helper.setText(
                    R.id.tvTime,
                    DateUtils.formatDateTime(Date(this.toLong()))
                )
            }
        }
    }


    /**
     * 代理商升级信息审核消息提醒
     */
    private fun convertAgentUpgrade(helper: BaseViewHolder, item: MessageItem) {
        item.upcomingBean?.apply {
            // Read state here comes from upcomingBean.isReaded and only swaps the icon. Text
            // colours do not change.
            if (this.isReaded) {
                helper.setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.xz_msg_icon_read))
            } else {
                helper.setImageDrawable(R.id.ivIcon, mContext.getDrawable(R.drawable.xz_msg_icon_unread))
            }
            // Parses extraParam as JSON into an AgentUpgrade object on every bind. Gson yields
            // null for a null or empty string, and the apply block below then reads fields from
            // that result.
            var params =
                Gson().fromJson(this.extraParam, XG_AM_UpcomingList_Model.AgentUpgrade::class.java)
            params.apply {
                // Three audit states each set their own status line. Only REVIEW_FAILED shows the
                // remark row, filled with remark. Any other agentAuditStatus leaves tvState and
                // tvRemark as they were.
                if (this.agentAuditStatus == XG_Constant.AgentAuditStatus.WAIT_REVIEW.name) {
                    helper.setText(R.id.tvState, "信息变更申请提交成功")
                    helper.setGone(R.id.tvRemark, false)
                } else if (this.agentAuditStatus == XG_Constant.AgentAuditStatus.AUDIT_SUCCESS.name) {
                    helper.setText(R.id.tvState, "信息变更审核通过，快去进行电子签约吧")
                    helper.setGone(R.id.tvRemark, false)
                } else if (this.agentAuditStatus == XG_Constant.AgentAuditStatus.REVIEW_FAILED.name) {
                    helper.setText(R.id.tvState, "信息变更审核不通过")
                    helper.setVisible(R.id.tvRemark, true)
                    helper.setText(R.id.tvRemark, this.remark)
                }
                // The upgrade time is shown as the raw string from extraParam, with no date
                // formatting, whatever the audit state.
                helper.setText(R.id.time, this.upgradeTime)
            }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }


    /**
     * 提现
     */
    private fun convertWithdraw(helper: BaseViewHolder, item: MessageItem) {
        item.upcomingBean?.apply {
            // Withdrawal details live in extraParam JSON, parsed on each bind, not in bean fields.
            val params = Gson().fromJson(this.extraParam, XG_AM_UpcomingList_Model.AgentWithDraw::class.java)
            // Amount and time are written as received, with no currency or date formatting.
            helper.setText(R.id.tvAmount, params.realIncome)
            helper.setText(R.id.time, params.dealTime)
            params.apply {
                // Only the exact string SUCCESS counts as success. Any other orderStatus,
                // including null or a different case such as success, shows the failure style.
                val success: Boolean = "SUCCESS" == this.orderStatus
                if (success) {
                    helper.setText(R.id.tvState, "提现成功")
                    helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_green))
                    helper.setGone(R.id.tvRemark, false)
                } else {
                    helper.setText(R.id.tvState, "提现失败")
                    helper.setTextColor(R.id.tvState, ContextCompat.getColor(mContext, R.color.xz_red))
                    // The failure remark appears only when failMsg has text. Otherwise the row is
                    // set to GONE, so a recycled holder cannot show an earlier failure message.
                    // This card registers no tap target.
                    if (!this.failMsg.isNullOrEmpty()) {
                        helper.setVisible(R.id.tvRemark, true)
                        helper.setText(R.id.tvRemark, params.failMsg)
                    } else {
                        helper.setGone(R.id.tvRemark, false)
                    }
                }
            }
        }
    }

    /**
     * 消费者投诉
     */
    private fun convertConsumerComplain(helper: BaseViewHolder, item: MessageItem) {
        // Title, description and remarks are copied straight from the bean. If createDate is null,
        // tvTime keeps its previous value.
        item.upcomingBean?.apply {
            helper.setText(R.id.tvTitle,this.title)
            helper.setText(R.id.tvDesc, this.desc)
            helper.setText(R.id.tvRemarks,this.remarks)
            this.createDate?.apply {
                helper.setText(R.id.tvTime, DateUtils.formatDateTime(Date(this.toLong())))
            }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     * 风控预警
     */
    private fun convertRiskControl(helper: BaseViewHolder, item: MessageItem) {
        item.upcomingBean?.apply {
            // The card state comes from frozenComplaintStatus. Each branch chooses between the
            // left status image and the right-side icon, then a time label and the detail action.
            when (this.frozenComplaintStatus) {
                FrozenStatusEnum.WAITING_HANDLE.name -> {//待处理
                    helper.setVisible(R.id.ivFrozenStatus, true)
                    helper.setGone(R.id.ivStatusIcon_right, false)
                    helper.setImageResource(R.id.ivFrozenStatus, R.drawable.xz_icon_zaikaoqian)
                    // The registration time is createDate read as epoch milliseconds. The audit
                    // branches use reviewDate instead.
                    this.createDate.toLong().apply {
                        helper.setText(R.id.time, "登记时间：${DateUtils.formatDateTime(Date(this))}")
                    }
                    helper.setVisible(R.id.llDetail, true)
                    helper.setText(R.id.tvDetail, "立即处理")
                }
                // Failed review: failure image, review time, and a redo action.
                FrozenStatusEnum.AUDIT_FAIL.name -> {//审核不通过
                    helper.setVisible(R.id.ivFrozenStatus, true)
                    helper.setGone(R.id.ivStatusIcon_right, false)
                    helper.setImageResource(R.id.ivFrozenStatus, R.drawable.xz_icon_shnbtg)
                    this.reviewDate.toLong().apply {
                        helper.setText(R.id.time, "审核时间：${DateUtils.formatDateTime(Date(this))}")
                    }
                    helper.setVisible(R.id.llDetail, true)
                    helper.setText(R.id.tvDetail, "重新处理")
                }
                // On success the left image is set to GONE and the right-side icon is shown, with
                // the completion time and a view-now action.
                FrozenStatusEnum.AUDIT_SUCCESS.name -> {
                    helper.setGone(R.id.ivFrozenStatus, false)
                    helper.setVisible(R.id.ivStatusIcon_right, true)
                    this.reviewDate.toLong().apply {
                        helper.setText(R.id.time, "处理完成时间：${DateUtils.formatDateTime(Date(this))}")
                    }
                    helper.setVisible(R.id.llDetail, true)
                    helper.setText(R.id.tvDetail, "立即查看")
                }
                else -> {
                    // Any other status, including null, shows the in-progress image and hides the
                    // detail row. Its tvDetail tap target is then not visible.
                    helper.setVisible(R.id.ivFrozenStatus, true)
                    helper.setGone(R.id.ivStatusIcon_right, false)
                    helper.setImageResource(R.id.ivFrozenStatus, R.drawable.xz_icon_chulizhong)
                    this.createDate.toLong().apply {
                        helper.setText(R.id.time, "登记时间：${DateUtils.formatDateTime(Date(this))}")
                    }
                    helper.setGone(R.id.llDetail, false)
                }
            }

            // Without a store name only the reason is shown. For example, reason R gives "原因：R".
            if (this.storeName.isNullOrEmpty()) {
                helper.setText(R.id.tvRiskTitle, "原因：" + item.upcomingBean.reason)
            } else {

                // Direct merchants show the store name and the reason on two lines. Others get a
                // prefix marking the merchant as belonging to a subordinate team. For example,
                // store S and reason R give the prefix plus "S", a newline, then "原因：R".
                if (item.upcomingBean.isIfDirectMerchant) {

                    helper.setText(
                        R.id.tvRiskTitle,
                        item
                            .upcomingBean
                            .storeName + "\n" + "原因：" + item.upcomingBean.reason
                    )
                } else {

                    helper.setText(
                        R.id.tvRiskTitle,
                        "下级团队商户：" + item
                            .upcomingBean
                            .storeName + "\n" + "原因：" + item.upcomingBean.reason
                    )
                }
            }
        }
        // Taps are registered on tvDetail, not on the content area as other card types do.
        helper.addOnClickListener(R.id.tvDetail)
    }

    /**
     * 结算失败
     */
    private fun convertSettlementFail(helper: BaseViewHolder, item: MessageItem) {
        // Settlement failures read announcementBean, not upcomingBean. A null bean leaves every
        // field of the recycled card untouched.
        item.announcementBean?.apply {
            // A read card greys its icon and all five text lines. An unread card uses the main
            // font colours and shows the failure reason in red.
            if (this.isReaded) {
                helper.setImageDrawable(R.id.ivSettlementIcon, mContext.getDrawable(R.drawable.icon_settlement_fail_read))
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.xz_grat_light))
                helper.setTextColor(R.id.mark, ContextCompat.getColor(mContext, R.color.xz_grat_light))
                helper.setTextColor(R.id.tvMerchantCode, ContextCompat.getColor(mContext, R.color.xz_grat_light))
                helper.setTextColor(R.id.tvAmount, ContextCompat.getColor(mContext, R.color.xz_grat_light))
                helper.setTextColor(R.id.tvPeriod, ContextCompat.getColor(mContext, R.color.xz_grat_light))
                helper.setTextColor(R.id.tvApplyReason, ContextCompat.getColor(mContext, R.color.xz_grat_light))
            } else {
                helper.setImageDrawable(R.id.ivSettlementIcon, mContext.getDrawable(R.drawable.icon_settlement_fail_unread))
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.xz_font_light))
                helper.setTextColor(R.id.mark, ContextCompat.getColor(mContext, R.color.xz_font_main))
                helper.setTextColor(R.id.tvMerchantCode, ContextCompat.getColor(mContext, R.color.xz_font_main))
                helper.setTextColor(R.id.tvAmount, ContextCompat.getColor(mContext, R.color.xz_font_main))
                helper.setTextColor(R.id.tvPeriod, ContextCompat.getColor(mContext, R.color.xz_font_main))
                helper.setTextColor(R.id.tvApplyReason, ContextCompat.getColor(mContext, R.color.xz_red))
            }
            this.createDate?.apply {
                helper.setText(R.id.time, DateUtils.formatDateTime(Date(this.toLong())))
            }
            // The linked settlement record fills the labelled lines. For example, settlementAmount
            // 12.5 becomes "结算金额：12.5元", and the period joins the start and end times with a
            // tilde. A null linkRecord leaves the earlier texts.
            this.linkRecord?.apply {
                helper.setText(R.id.mark, "商户名称：${this.merchantName}")
                helper.setText(R.id.tvMerchantCode, "商户编号：${this.merchantNo}")
                helper.setText(R.id.tvAmount, "结算金额：${this.settlementAmount}元")
                helper.setText(R.id.tvPeriod, "结算周期：${this.settlementStartTime}~${this.settlementEndTime}")
                helper.setText(R.id.tvApplyReason, "失败原因：${this.retMsg}")
            }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     * 商户进件通知
     */
    private fun convertMerchantRegist(helper: BaseViewHolder, item: MessageItem) {
        item.announcementBean?.apply {
            // Looks up the title in NotifyAMEnum by matching its name to appNotifyType and stops
            // at the first match. With no match, tvTitle keeps its previous text.
            for (type in NotifyAMEnum.values()) {
                if (type.name == this.appNotifyType) {
                    helper.setText(R.id.tvTitle, type.desc)
                    break
                }
            }
            this.createDate?.apply {
                helper.setText(R.id.time, DateUtils.formatDateTime(Date(this.toLong())))
            }
            helper.setText(R.id.content, this.title)
            // Read rows show nRead and set the red dot to GONE. Unread rows do the reverse, and
            // the explicit setting in both branches keeps recycled rows consistent.
            if (this.isReaded) {
                helper.setVisible(R.id.nRead, true)
                helper.setGone(R.id.ivRedpoint, false)
            } else {
                helper.setGone(R.id.nRead, false)
                helper.setVisible(R.id.ivRedpoint, true)
            }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }

    /**
     * 系统公告
     */
    private fun convertSystemNotice(helper: BaseViewHolder, item: MessageItem) {
        item.announcementBean?.apply {
            // Only the NORMAL business type gets the system-notice icon and label. Any other
            // value, including a null linkRecord, is shown as a new-feature notice.
            if (NotifyEnum.NORMAL.name == this.linkRecord?.announcementBizType) {
                helper.setImageResource(R.id.ivType, R.drawable.icon_notice_system)
                helper.setText(R.id.tvType, "系统公告")
            } else {
                helper.setImageResource(R.id.ivType, R.drawable.icon_announcement_new)
                helper.setText(R.id.tvType, "新增功能")
            }
            this.createDate?.apply {
                helper.setText(R.id.tvNoticeTime, DateUtils.formatDateTime(Date(this.toLong())))
            }
            // content is HTML. A null content leaves the earlier text in place.
            this.content?.let {
                // From API 24 the mode flag selects compact HTML parsing. Older versions use the
                // single-argument form, which is deprecated on API 24 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    helper.setText(R.id.tvNoticeContent, Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT))
                } else {
                    helper.setText(R.id.tvNoticeContent, Html.fromHtml(it))
                }
            }

            // Read state toggles the notice's own red dot and nReadNotice views, with GONE used
            // for whichever is hidden.
            if (this.isReaded) {
                helper.setGone(R.id.redpointNotice, false)
                helper.setVisible(R.id.nReadNotice, true)
            } else {
                helper.setVisible(R.id.redpointNotice, true)
                helper.setGone(R.id.nReadNotice, false)
            }
        }
        helper.addOnClickListener(R.id.llContentArea)
    }
}
