/*
 * Shows a searchable, paged list of branch names for one bank and returns the tapped name to
 * whoever opened it. The bank name arrives as an intent extra, and the search box's IME search
 * action stores the query and asks the base class to refresh. refreshData clears the accumulated
 * list, resets paging and calls loadItemData, which requests one page at a time and appends
 * results. A tap delivers the name either through setResult or through DebouncedEventBus, chosen
 * by EXTRA_USE_SET_RESULT, and then finishes.
 */
package com.caldemex.xlzg.merchant.func.addinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXEditText
import com.caldemex.common.view.adapter.EXSectionAdapter
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus
import com.caldemex.xlzg.pub.envbus.event.MessageEvent
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BrandBankName_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BrandBankName_Model
import com.caldemex.zhanyetong.base.YTPagingListInterface
import kotlinx.android.extensions.LayoutContainer

class XG_M_GetBrandBank_Ac : XG_BasePageList_Ac() {
    /**
     * Null when the box is empty, so the request then carries no queryKey.
     */
    private var searchText: String? = null //搜索框文字
    /**
     * Holds every page loaded since the last refresh; rows index straight into it.
     */
    private val itemList: ArrayList<String> = ArrayList()

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_page_list_search_ac
    }

    override fun initEvent() {
        super.initEvent()
        findViewById<EXEditText>(R.id.yt_exet).editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        findViewById<EXEditText>(R.id.yt_exet).editText.setSingleLine(true)
        findViewById<EXEditText>(R.id.yt_exet).editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //是搜索的话
                    //点击搜索后的操作
                    searchText = if (TextUtils.isEmpty(findViewById<EXEditText>(R.id.yt_exet).text)) null else findViewById<EXEditText>(R.id.yt_exet).text.toString()
                    iWillRefreshData()
                    // Returning true consumes the search action; other editor actions fall through
                    // to default handling.
                    return true
                }
                return false
            }
        })
    }

    override fun initView() {
        super.initView()
        findViewById<EXEditText>(R.id.yt_exet).editText.setHint("请输入支行名称")
        mTitleTv.setText("支行名称")
    }

    override fun loadItemData() {
        val reqModel = XG_M_BrandBankName_Req()
        reqModel.pageSize = mMainAdapter.pageSize
        reqModel.pageIndex = mMainAdapter.pageIndex
        reqModel.queryKey = searchText
        // Set by createIntent; it is null if the activity is started without that extra.
        reqModel.bankName = intent.getStringExtra("intent_bankcard_msg")

        XG_HttpService.m_brandBank(reqModel, this,
                object : NetCallback<XG_M_BrandBankName_Model>() {
                    override fun onSuccess(model: XG_M_BrandBankName_Model?) {
                        // Each success advances pageIndex by one, so the next call asks for the
                        // following page. The !! chain below throws if the response lacks data or
                        // bankNameList.
                        mMainAdapter.pageIndex++
                        itemList.addAll(model!!.data!!.bankNameList!!)
                        // Tests the whole accumulated list, so an empty later page does not show
                        // the empty state once earlier pages have rows.
                        if (itemList.isEmpty()) {
                            loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA)
                        }
                        mMainAdapter.notifyDataSetChanged()
                    }

                    override fun onError(error: EXNetError) {
                        onNetError(error)
                    }
                })
    }

    /**
     * All names sit in one section, so section numbers are ignored below.
     */
    override fun getPagingSectionCount(): Int {
        return 1
    }

    override fun refreshData() {
        // The list is cleared and the adapter notified before paging is reset, so old rows are not
        // shown while the first page of the new query loads.
        itemList.clear()
        mMainAdapter.notifyDataSetChanged()
        mMainAdapter.initPage()
        loadItemData()
    }

    override fun getPagingItemCountInSection(section: Int): Int {
        return itemList.size
    }

    override fun onCreatePagingViewHolderInSection(group: ViewGroup?, section: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(group!!.context).inflate(R.layout.item_merchants, group, false))
    }

    override fun onBindPagingViewHolder(holder: RecyclerView.ViewHolder?, indexPath: EXSectionAdapter.IndexPath?) {
        (holder as ItemViewHolder).updateData(itemList[indexPath!!.row])
    }

    /**
     * Binds one branch name and wires the tap that sends it back.
     */
    inner class ItemViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun updateData(bankName: String?) {
            // A null name leaves the row unbound and without a new click listener.
            if (bankName == null) {
                return
            }
            this.itemView.findViewById<TextView>(R.id.yt_name).setText(bankName)
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    //使用 activity 接收返回值的方式
                    if (intent.getBooleanExtra(EXTRA_USE_SET_RESULT, false)) {
                        val data = Intent()
                        data.putExtra(RESULT_BANK_NAME, bankName)
                        setResult(Activity.RESULT_OK, data)
                    }
                    else {
                        //使用 eventbus 方式
                        DebouncedEventBus.getInstance().postEvent(MessageEvent(bankName))
                    }
                    //发完消息就结束该页面
                    finish()
                }
            })
        }
    }

    companion object {
        /**
         * The caller must set this extra to true to get the name through setResult under
         * RESULT_BANK_NAME; when it is absent the event bus is used.
         */
        const val EXTRA_USE_SET_RESULT = "EXTRA_USE_SET_RESULT"
        const val RESULT_BANK_NAME = "RESULT_BANK_NAME"

        /**
         * Only the bank name is put in, so a screen opened this way returns its choice through the
         * event bus unless the caller adds EXTRA_USE_SET_RESULT.
         */
        fun createIntent(context: Context, bankName: String): Intent {
            val intentGetBrandBankAc = Intent(context, XG_M_GetBrandBank_Ac::class.java)
            intentGetBrandBankAc.putExtra("intent_bankcard_msg", bankName)
            return intentGetBrandBankAc
        }
    }


}
