/*
 * Shows a paged list of Alipay NFC devices, each with a small table of activity per period, and
 * opens a detail screen for eligible rows. Every fresh query goes through resetData and then
 * loadData: the first load, pull-to-refresh, the search button and the filter popup all do this.
 * Scrolling to the end raises pageIndex and loads the next page instead. loadData's callbacks
 * append results to dbBoardList, which Adapter displays. Binding a row also sets its isClick flag,
 * which the child-click listener checks before opening the detail screen; pageIndex, hasNext and
 * isLoading hold the paging state shared by these paths.
 */
package com.caldemex.xlzg.agent.function.terminal

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.xlzg.R
import com.caldemex.xlzg.agent.function.manager.LoadMoreWrapper
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.XG_A_AlinfcDBList_Req
import com.caldemex.xlzg.pub.net.response.agent.XG_A_AlinfcDbList_Model
import com.caldemex.xlzg.pub.widget.EndlessRecyclerOnScrollListener
import kotlinx.android.synthetic.main.xg_ac_a_ali_nfc_data_board.*

class XG_A_AliNfcDataBoard_Ac : XG_Base_Ac() {


    // Built around adapter in initData and installed as the RecyclerView's adapter, so load states
    // and refreshes go through it; it stays null until then, which is why the callbacks check it.
    var loadMoreWrapper: LoadMoreWrapper? = null
    // Zero-based page number sent with each request; it is raised by load-more, lowered again on
    // error and set back to 0 by resetData.
    var pageIndex: Int = 0
    //列表
    var dbBoardList = mutableListOf<XG_A_AlinfcDbList_Model.Db>()
    // Binds dbBoardList; replacing its data alone is not enough, so callers also notify
    // loadMoreWrapper.
    var adapter: Adapter = Adapter()
    val pageSize = 20//pageSize条数据

    // Nullable and compared with == true, so null acts like false and stops further paging.
    var hasNext: Boolean? = false//是否还有下一页数据

    // Blocks a second load-more request while one is in flight; both network callbacks clear it.
    var isLoading = false//是否加载数据

    override fun getLayoutResourceId(): Int = R.layout.xg_ac_a_ali_nfc_data_board

    override fun initView() {
    }

    // Touching dbStatusTitle here creates the shared header row and fills in its column labels
    // before any response uses it.
    override fun init() {
        dbStatusTitle.apply {
            isTitle = true
            period = "周期"
            tradeDays = "设备动销天数"
            tradeCount = "支付宝有效笔数"
        }
    }

    override fun initData() {
        // This request can be sent before loadMoreWrapper exists on the next line; the null checks
        // in the callbacks cover that case.
        loadData(null,null)

        loadMoreWrapper = LoadMoreWrapper(adapter)
        recyclerView.layoutManager = GridLayoutManager(this@XG_A_AliNfcDataBoard_Ac, 1)
        recyclerView.adapter = loadMoreWrapper
    }

    override fun initEvent() {
        xg_navigation_title.rightLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only shows the popup when it is not already open, so repeated taps do not stack
                // it.
                if (!popDataBoard.isShowing){
                    popDataBoard.showAsDropDown(xg_navigation_title)
                }
            }
        })
        //下拉刷新配置
        swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.xg_color_0f90ff))
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })

        //上拉加载
        recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // The loading state is set first and is replaced by LOADING_END right away when
                // there is no next page.
                loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING)

                if (hasNext==true){
                    if (!isLoading){
                        isLoading = true
                        // Example: on page 1 this asks for page 2; if that request fails, onError
                        // puts pageIndex back to 1, so the next scroll retries page 2.
                        pageIndex += 1
                        loadData(null,null)
                    }
                }else{
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_END)
                }
            }
        })

        tv_search.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // A search always starts from page 0, and the current query text is read inside
                // loadData.
                resetData()
                loadData(null,null)
            }
        })

        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only ENJOYFIRST and DEPOSIT rows can open details, and only after binding has
                // set isClick for that row.
                if ((XG_Constant.AliNfcSolution.ENJOYFIRST.name == dbBoardList[position].solution ||
                        XG_Constant.AliNfcSolution.DEPOSIT.name == dbBoardList[position].solution)&&
                        dbBoardList[position].isClick){
                    startActivity(XG_A_AliNfcDataBoardDetail_Ac.createIntent(this@XG_A_AliNfcDataBoard_Ac,dbBoardList[position]))
                }
            }

        })
    }

    //刷新
    fun refresh(){
        resetData()
        loadData(null,null)
        loadMoreWrapper?.notifyDataSetChanged();

        // The spinner is cleared after 1000 ms whether or not the request has returned.
        swipeRefreshLayout.postDelayed({
            if (swipeRefreshLayout!= null){
                if (swipeRefreshLayout.isRefreshing){
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        },1000)
    }

    // A single instance is inserted at the top of every row's status list, so all rows share the
    // same header object.
    private val dbStatusTitle: XG_A_AlinfcDbList_Model.DbStatus by lazy {
        XG_A_AlinfcDbList_Model.DbStatus()
    }


    //获取列表
    fun loadData(snNo:String?,period:String?){
        // The list is cleared before a first-page request, and later pages are appended.
        if (pageIndex == 0) resetData()
        var req = XG_A_AlinfcDBList_Req()
        if (snNo!=null && snNo.isNotEmpty()) req.snNo = snNo
        if (period!=null && period.isNotEmpty()) req.period = period
        // Read at request time, so every page, including load-more pages, uses whatever text is in
        // the field at that moment.
        var queryKey = et_queryKey.text.toString()
        if (queryKey.isNotEmpty()) req.queryKey = queryKey
        req.pageIndex = pageIndex
        req.pageSize = pageSize
        XG_HttpService.a_alinfcDBList(req,this,object : NetCallback<XG_A_AlinfcDbList_Model>(){
            override fun onError(error: EXNetError?) {
                onNetError(error)
                isLoading = false
                // Rolls back the increment from onLoadMore so the same page is asked for again;
                // page 0 stays at 0.
                if (pageIndex > 0) pageIndex -= 1
                if (loadMoreWrapper != null) {
                    loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                }
            }

            override fun onSuccess(data: XG_A_AlinfcDbList_Model?) {
                isLoading = false
                // When the body or resultList is null, only isLoading is reset: hasNext and the
                // load state keep their earlier values.
                if (data!=null && data.data!=null && data.data!!.resultList!=null){

                    for (item in data.data!!.resultList!!){
                        if (item.list!=null){
                            //表格顶部 加上表头
                            item.list!!.add(0,dbStatusTitle)
                        }
                    }

                    // Example: on pageIndex 1 with totalPage 3, 2 < 3 gives true; on pageIndex 2,
                    // 3 < 3 gives false and paging ends.
                    hasNext = pageIndex + 1 < data.data!!.totalPage
                    dbBoardList.addAll(data.data!!.resultList!!)

                    // This can only be empty when page 0 returned nothing, because later pages
                    // append to rows already present.
                    if (dbBoardList.isEmpty()){
                        if (loadMoreWrapper != null) {
                            loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_NODATA)
                        }
                    }else{

                        adapter.setNewData(dbBoardList)
                        loadMoreWrapper?.notifyDataSetChanged();

                        if (loadMoreWrapper != null) {
                            loadMoreWrapper!!.setLoadState(loadMoreWrapper!!.LOADING_COMPLETE)
                        }
                    }
                }
            }

        })
    }

    //重置 数据
    fun resetData(){
        // The same list object is kept and cleared, so the adapter and the click handler go on
        // reading the current instance.
        dbBoardList.clear()
        adapter.setNewData(dbBoardList)
        loadMoreWrapper?.notifyDataSetChanged();
        pageIndex = 0
    }

    inner class Adapter: BaseQuickAdapter<XG_A_AlinfcDbList_Model.Db,BaseViewHolder>(R.layout.xg_item_a_ali_nfc_data_board){

        /**
         * Rows are recycled, so every branch sets each view's visibility and text again rather
         * than relying on earlier bindings.
         */
        override fun convert(holder: BaseViewHolder, item: XG_A_AlinfcDbList_Model.Db) {
            holder.setText(R.id.tv_nameMerchant,item.merchantNo+"-"+item.storeName+"-"+item.shopName)
            holder.setText(R.id.tv_idSn,item.snNo)
            // The status table is shown only for the ENJOYFIRST and DEPOSIT solutions; other rows
            // get the normal flag and hide it.
            when(item.solution){
                XG_Constant.AliNfcSolution.ENJOYFIRST.name ->{
                    holder.setImageDrawable(R.id.iv_flag,getDrawable(R.drawable.xg_iv_ali_nfc_enjoy))
                    holder.setVisible(R.id.rv_status,true)
                }
                XG_Constant.AliNfcSolution.DEPOSIT.name -> {
                    holder.setImageDrawable(R.id.iv_flag,getDrawable(R.drawable.xg_iv_ali_nfc_deposit))
                    holder.setVisible(R.id.rv_status,true)
                }
                else -> {
                    holder.setImageDrawable(R.id.iv_flag,getDrawable(R.drawable.xg_iv_ali_nfc_normal))
                    holder.setVisible(R.id.rv_status,false)
                }
            }
            holder.setText(R.id.tv_addTime,item.bindTime)


            if (item.currentPeriod!=null){
                // An empty period string still shows the detail button and marks the row
                // clickable.
                if(item.currentPeriod!!.isEmpty()){
                    holder.setVisible(R.id.tv_detail,true)
                    holder.setText(R.id.tv_period,"")
                    dbBoardList[dbBoardList.indexOf(item)].isClick = true

                }else{
                    // Example: "0,1,3" becomes "设备铺设，设备激活1月，设备激活3月" once the final comma is
                    // removed; the last value, 3, is at least 2, so details are enabled.
                    val currentPeriodArr = item.currentPeriod!!.split(",")
                    var peroid = ""
                    for (item in currentPeriodArr){
                        if ("0" == item){
                            peroid += "设备铺设，"
                        }else{
                            peroid += "设备激活"+item+"月，"
                        }

                    }
                    //去掉最后一个"，"
                    peroid = peroid.substring(0,peroid.length-1)
                    holder.setText(R.id.tv_period,peroid)

                    //最后一个周期 >= 2 时可查看详情
                    val lastCurrentPeriod = currentPeriodArr[currentPeriodArr.size-1]
                    if(lastCurrentPeriod.toInt() >= 2){
                        holder.setVisible(R.id.tv_detail,true)
                        // After the loop, item is once more the row being bound, so its entry in
                        // dbBoardList receives the flag.
                        dbBoardList[dbBoardList.indexOf(item)].isClick = true
                    }else{
                        holder.setGone(R.id.tv_detail,false)
                        dbBoardList[dbBoardList.indexOf(item)].isClick = false
                    }

                }
            }else{
                // A null period leaves isClick at whatever value the row already had.
                holder.setText(R.id.tv_period,"")
                holder.setGone(R.id.tv_detail,false)
            }

            //子recycler 处理
            if (item.list!=null && item.list!!.size>0){
                val recyclerViewChild = holder.getView<RecyclerView>(R.id.rv_status)
                recyclerViewChild.layoutManager = GridLayoutManager(this@XG_A_AliNfcDataBoard_Ac,1)
                // A new child adapter is made on every bind and filled from the row's list, with
                // the shared header row first.
                val adapterChild = StatusAdapter()
                recyclerViewChild.adapter = adapterChild
                adapterChild.setNewData(item.list!!)
            }else{
                // setGone with false hides the table and frees its space when the row has no
                // status entries.
                holder.setGone(R.id.rv_status,false)
            }

            holder.addOnClickListener(R.id.tv_detail)
        }

    }

    inner class StatusAdapter: BaseQuickAdapter<XG_A_AlinfcDbList_Model.DbStatus,BaseViewHolder>(R.layout.xg_item_a_ali_nfc_data_board_status){

        override fun convert(holder: BaseViewHolder, item: XG_A_AlinfcDbList_Model.DbStatus) {
            // The header row uses the grey background and the labels set in init, while data rows
            // switch back to white because views are recycled.
            if (item.isTitle == true){
                holder.setBackgroundColor(R.id.tv_title1,getColor(R.color.xg_color_f1f2f2))
                holder.setBackgroundColor(R.id.tv_title2,getColor(R.color.xg_color_f1f2f2))
                holder.setBackgroundColor(R.id.tv_title3,getColor(R.color.xg_color_f1f2f2))

                holder.setText(R.id.tv_title1,item.period)
                holder.setText(R.id.tv_title2,item.tradeDays)
                holder.setText(R.id.tv_title3,item.tradeCount)
            }else{
                holder.setBackgroundColor(R.id.tv_title1,getColor(R.color.white))
                holder.setBackgroundColor(R.id.tv_title2,getColor(R.color.white))
                holder.setBackgroundColor(R.id.tv_title3,getColor(R.color.white))
                // Period "0" means the device was laid out; any other value N is shown as the
                // month of activation, and empty counts display as "-".
                if ("0" == item.period){
                    holder.setText(R.id.tv_title1,"设备铺设")
                }else{
                    holder.setText(R.id.tv_title1,"设备激活"+item.period+"月")
                }
                holder.setText(R.id.tv_title2,if(item.tradeDays.isNullOrEmpty())"-" else item.tradeDays)
                holder.setText(R.id.tv_title3,if(item.tradeCount.isNullOrEmpty())"-" else item.tradeCount)
            }

        }

    }

    private val popDataBoard: AgentAliNfcDataBoardPop by lazy {
        // The popup returns a period and a serial number; the list restarts at page 0 with these
        // filters applied.
        AgentAliNfcDataBoardPop(this) { period, snNo ->
            resetData()
            loadData(snNo, period)
        }
    }
}
