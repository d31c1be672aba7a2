/*
 * Shows a paged list of clerk handover records next to a clock that ticks every second, and lets
 * the user start a camera-guarded scan sign screen. refreshData clears itemList and resets the
 * adapter page, and loadItemData appends each fetched page to that same list, which backs both the
 * item count and the bound rows. A ResultEvent from EventBus turns into a full-screen success or
 * failure popup, which the back key closes before it leaves the screen. The clock runnable is
 * posted in initData and removed in onDestroy.
 */
package com.caldemex.xlzg.merchant.func.store

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.envbus.event.ResultEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_HandOverManager_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_HandOverManager_Model
import com.caldemex.xlzg.pub.utils.DateUtils
import com.caldemex.xlzg.pub.utils.PermissionRequester
import com.caldemex.xlzg.pub.widget.XG_TitleTextureView
import com.caldemex.zhanyetong.base.YTPagingListInterface

import java.util.Date

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.xg_activity_m_handover.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XG_M_Handover_Ac : XG_BasePageList_Ac() {

    /**
     * Holds the popup that is showing, if any, so that back presses and the confirm button can
     * dismiss it.
     */
    private var dialog: PopupWindow? = null
    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has no looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    private val itemList = ArrayList<XG_M_HandOverManager_Model.ManagerBean>()

    // Refreshes the clock every second
    private val runnable = object : Runnable {
        override fun run() {
            tv_time.text = DateUtils.formatTimeWithSeconds(Date(System.currentTimeMillis()))
            // Re-posting itself keeps the clock running until onDestroy removes the callback.
            mHandler.postDelayed(this, 1000)
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.xg_activity_m_handover

    /**
     * One section only, so every row index maps straight into itemList.
     */
    override fun getPagingSectionCount(): Int = 1

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun initData() {
        super.initData()
        mHandler.post(runnable)
    }

    override fun initEvent() {
        super.initEvent()
        ex_navigation_title.rightLayout.setOnClickListener {
            startActivity(XG_M_QuickSignOut_Ac::class.java)
        }
        cl_sign.setOnClickListener {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.CAMERA)
            PermissionRequester.getInstance().requestPermissions(
                this@XG_M_Handover_Ac, permissions, "扫一扫功能需要获取相机权限开启摄像头，请问您是否同意申请相机权限",
                object : PermissionRequester.PermissionsCall {
                    override fun onAllGranted() {
                        startActivity(XG_M_ScanPosSign_Ac::class.java)
                    }
                })
        }
    }

    override fun onCreatePagingViewHolderInSection(parent: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(this).inflate(R.layout.xg_item_m_signin, parent, false)
        return ItemViewHolder(view)
    }

    /**
     * Rows index itemList by indexPath.row; the section is ignored because there is only one.
     */
    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath) {
        // Guards against a bind while the list has just been cleared by refreshData.
        if (itemList.isEmpty()) {
            return
        }
        (holder as ItemViewHolder).update(itemList[indexPath.row])
    }

    inner class ItemViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun update(clerkBean: XG_M_HandOverManager_Model.ManagerBean) {
            itemView.findViewById<TextView>(R.id.tv_merchantName).text = clerkBean.clerkName
            itemView.findViewById<TextView>(R.id.tv_count).text = clerkBean.receivedTotalCount
            itemView.findViewById<TextView>(R.id.tv_amount).text = clerkBean.receivedTotalAmount
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_storeName).setContent(clerkBean.shopName)
            // signInStart and signInEnd go to Date(Long), so they are epoch milliseconds, and the
            // text reads as "start-end" in the dotted date-time format.
            itemView.findViewById<XG_TitleTextureView>(R.id.tv_date).setContent(
                DateUtils.formatDotDateTime(
                    Date(clerkBean.signInStart)
                ) + "-" + DateUtils.formatDotDateTime(Date(clerkBean.signInEnd))
            )
            itemView.setOnClickListener {
                // The sign-in number of the tapped row is what the summary screen receives.
                startActivity(XG_M_CollectionSummary_Ac.createIntent(this@XG_M_Handover_Ac, clerkBean.signInNo))
            }
        }
    }

    /**
     * Clearing before initPage and loading ensures page one replaces the old rows instead of being
     * appended to them.
     */
    override fun refreshData() {
        itemList.clear()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun loadItemData() {
        val req = XG_M_HandOverManager_Req()
        req.pageIndex = mMainAdapter.pageIndex
        // Each request asks for three records at the adapter's current page index, so the third
        // page covers records 7 to 9.
        req.pageSize = 3
        XG_HttpService.m_clerkHandoverManager(req, this, object : NetCallback<XG_M_HandOverManager_Model>() {
            override fun onSuccess(model: XG_M_HandOverManager_Model) {
                // Pages accumulate, so the empty state is raised only when the whole list is still
                // empty after the first page, not when a later page returns nothing.
                itemList.addAll(model.data.list)
                if (itemList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                }
                mMainAdapter.notifyDataSetChanged()
            }

            override fun onError(e: EXNetError) {
                onNetError(e)
            }
        })
    }

    override fun onDestroy() {
        // Removing the runnable before super stops it from posting again and writing to tv_time
        // after the activity is gone.
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * A second route to the scan sign screen, alongside onAllGranted in the click handler.
     */
    override fun onPermissionSuccess() {
        super.onPermissionSuccess()
        startActivity(XG_M_ScanPosSign_Ac::class.java)
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread, so the popup is always built on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun EventBus(event: ResultEvent) {
        if (event.isSuccess) {
            createSignResultDialog(true, null)
        } else {
            createSignResultDialog(false, event.message)
        }
    }

    override fun onBackPressed() {
        // With a popup showing, back only closes it; a second press then leaves the screen.
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each call inflates a new popup and overwrites dialog; a popup already showing is
     * dismissed first.
     */
    private fun createSignResultDialog(isSuccess: Boolean, errorMsg: String?) {
        val view = LayoutInflater.from(this).inflate(R.layout.xg_popwin_signqianguan, null)
        if (isSuccess) {
            view.findViewById<ImageView>(R.id.iv_operationResult).setImageResource(R.drawable.pos_qmcg)
            view.findViewById<TextView>(R.id.tv_operationResult).text = "签退成功"
        } else {
            view.findViewById<ImageView>(R.id.iv_operationResult).setImageResource(R.drawable.pos_qmsb)
            view.findViewById<TextView>(R.id.tv_operationResult).text = "签退失败"
            view.findViewById<TextView>(R.id.tv_operationDetail).text = errorMsg
        }
        // The listener reads dialog when it is clicked, which by then points to this popup because
        // it is assigned just below.
        view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dialog?.dismiss() }
        dialog?.dismiss()
        dialog = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Anchored to the window's decor view at full width and height, so the popup covers the
        // whole screen.
        dialog?.showAsDropDown(window.decorView)
    }

}
