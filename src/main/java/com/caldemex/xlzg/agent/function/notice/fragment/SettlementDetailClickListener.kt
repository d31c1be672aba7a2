/*
 * Turns a click on a settlement notice into a settlement-detail screen: it calls checkNotify for
 * an unread notice, copies the announcement's linkRecord into a fresh SettlementRecordBean, and
 * passes that bean to XG_M_SettlementDetail.
 */
package com.caldemex.xlzg.agent.function.notice.fragment

import android.view.View
import android.widget.TextView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.store.XG_M_SettlementDetail
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.response.AnnouncementBean
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_SettlementRecord_Model

class SettlementDetailClickListener(private val  itemView: View, private val holder: MessageCenterFragment.SettlementItemViewHolder, private val  announcement: AnnouncementBean, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (!announcement.isReaded)
            holder.fragment.checkNotify(position)

        val model = XG_M_SettlementRecord_Model.SettlementRecordBean()
        // The record type is fixed to the SETTLEMENT constant's name rather than taken from
        // linkRecord.
        model.settlementRecordType = XG_Constant.SettlementRecordEnum.SETTLEMENT.name
        // Each field is read with a safe call, so a null linkRecord leaves these fields null
        // instead of throwing.
        model.status = announcement.linkRecord?.status
        model.settlementAmount = announcement.linkRecord?.settlementAmount
        model.settlementStartTime = announcement.linkRecord?.settlementStartTime
        model.settlementEndTime = announcement.linkRecord?.settlementEndTime
        // The creation date comes from the row's displayed tv_msgSettlementDate text, so it
        // carries whatever format that view shows.
        model.createDate = itemView.findViewById<TextView>(R.id.tv_msgSettlementDate).text.toString()
        model.bankName = announcement.linkRecord?.bankName
        model.retMsg = announcement.linkRecord?.retMsg
        model.orderNo = announcement.linkRecord?.orderNo
        model.identityDetails = announcement.linkRecord?.identityDetails
        holder.fragment.startActivity(XG_M_SettlementDetail.createIntent(holder.fragment.mActivity, model))

    }
}
