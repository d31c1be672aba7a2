/*
 * Shows the bank cards bound to a virtual account and lets the user bind a new card, unbind or
 * delete a card, or pick one and hand it back to the caller. The companion launch packs the
 * account number, open type, mode value, request code and a preselected card id into the intent,
 * and init copies them into fields. The list is requested again on every onResume, so returning
 * from the bind screen or finishing an unbind shows fresh data. A value of 1 changes the title,
 * the adapter flag and the list filter, while any nonzero value makes launch start the screen for
 * a result.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.util.JsonUtils
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.merchant.func.eaccount.adapter.ElectronicAccountBindManagerAdapter
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.agent.DeleteBankcardReq
import com.caldemex.xlzg.pub.net.request.agent.DeleteBankcardResp
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListReq
import com.caldemex.xlzg.pub.net.request.agent.GetBankCardListResp
import com.caldemex.xlzg.pub.net.request.agent.UnbindBankcardReq
import com.caldemex.xlzg.pub.net.request.agent.UnbindBankcardResp
import com.caldemex.xlzg.pub.utils.WeakHolder

class ElectronicAccountBindManagerActivity : XG_Base_Ac() {

    private var virtualAccountNo: String? = null
    private var openType: String? = null
    /**
     * Mode flag read from KEY_VALUE, defaulting to 0. Only the value 1 turns on the alternate
     * title, the adapter flag and the "SUCCESS" filter.
     */
    private var value: Int = 0
    /**
     * Request code the caller passed to launch; it is only copied in from the intent here.
     */
    private var code: Int = 0
    /**
     * Id of a card to show as already checked. getData marks every list item whose bankCardId
     * equals it.
     */
    private var cardId: String? = null
    private var mAdapter: ElectronicAccountBindManagerAdapter? = null
    /**
     * Request code given to the bind screen from rlBindNewCard. onActivityResult matches against
     * it before it shows the hint popup.
     */
    private var requestBindCard = 1002

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_electronic_account_bind_manager
    }

    override fun initData() {

    }

    override fun init() {
        // Missing int extras read as 0, so a screen opened without KEY_VALUE runs in normal mode.
        virtualAccountNo = intent.getStringExtra(KEY_NO)
        openType = intent.getStringExtra(KEY_TYPE)
        value = intent.getIntExtra(KEY_VALUE, 0)
        code = intent.getIntExtra(KEY_CODE, 0)
        cardId = intent.getStringExtra(KEY_CARD_ID)
    }

    override fun initView() {

        findViewById<EXNavigationView>(R.id.navView).setTitle(getString(if (value == 0) R.string.index else R.string.electronic_account_opening_bind))

        initRv()
    }

    private fun initRv() {
        mAdapter = ElectronicAccountBindManagerAdapter(value == 1)
        findViewById<RecyclerView>(R.id.rvBindCard).run {
            adapter = mAdapter
        }
        mAdapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                val data = mAdapter?.getItem(position)
                when (view.id) {
                    // Unlike rlBindNewCard, this passes the clicked item's id and uses the shorter
                    // start overload.
                    R.id.llBindNewCardContainer ->{
                        ElectronicAccountBindCardActivity.start(
                            this@ElectronicAccountBindManagerActivity,
                            virtualAccountNo,
                            openType,
                            data?.id
                        )
                    }
                    // Both unbind views open the same confirmation. unbind runs only from the
                    // positive button, and only while the activity is not finishing.
                    R.id.btnOption, R.id.tv_unbind_bank -> {
                        showAlert(
                            "确定解绑当前银行卡",
                            "确定",
                            DialogInterface.OnClickListener { dialog, which ->
                                if (dialog != null && !isFinishing) {
                                    dialog.dismiss()
                                    unbind(data?.id)
                                }
                            },
                            "取消",
                            DialogInterface.OnClickListener { dialog, which ->
                                if (dialog != null && !isFinishing) {
                                    dialog.dismiss()
                                }
                            }
                        )
                    }
                    // The position is passed on so a successful delete can drop that row locally
                    // instead of reloading the list.
                    R.id.tvDelete -> {
                        showAlert(
                            "确定删除当前银行卡",
                            "确定",
                            DialogInterface.OnClickListener { dialog, which ->
                                if (dialog != null && !isFinishing) {
                                    dialog.dismiss()
                                    delete(data?.id, position)
                                }
                            },
                            "取消",
                            DialogInterface.OnClickListener { dialog, which ->
                                if (dialog != null && !isFinishing) {
                                    dialog.dismiss()
                                }
                            }
                        )
                    }
                    // Puts the clicked card as JSON under KEY_INTENT in this screen's own launch
                    // intent, so the launch extras travel back too. It then returns RESULT_OK and
                    // closes.
                    R.id.btnCheck, R.id.rl_check_card -> {
                        intent?.putExtra(KEY_INTENT, JsonUtils.toJson(data))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun initEvent() {
        // The header row always binds a fresh card (null id) and waits for a result under
        // requestBindCard.
        findViewById<RelativeLayout>(R.id.rlBindNewCard).setOnClickListener {
            ElectronicAccountBindCardActivity.start(
                this,
                virtualAccountNo,
                openType,
                null,
                requestBindCard,
                value == 1
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the bind screen started with requestBindCard shows
        // HintPop. Other request codes and cancelled results are ignored.
        if (requestCode == requestBindCard && resultCode == Activity.RESULT_OK) {
            HintPop(WeakHolder(this)).apply {
                showPopupWindow()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first show after init and on every later return to this screen.
        getData()
    }

    private fun getData() {
        XG_HttpService.getBankCardList(
            GetBankCardListReq(
                virtualAccountNo,
                if (value == 1) "SUCCESS" else null
            ),
            this,
            object : NetCallback<GetBankCardListResp>() {
                override fun onSuccess(resp: GetBankCardListResp?) {
                    resp?.run {
                        data?.run {
                            list?.run {
                                // For example, with cardId "A" and items "B","A", only the second
                                // gets isCheck true. A null cardId also matches any item whose
                                // bankCardId is null.
                                forEach {
                                    if (it.bankCardId == cardId) {
                                        it.isCheck = true
                                    }
                                }
                            }
                            // This step is skipped when resp or data is null, so the adapter keeps
                            // its old rows. A null list is still passed on when data exists.
                            mAdapter?.setNewData(list)
                        }
                    }
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    private fun unbind(id: String?) {
        XG_HttpService.unbindBankcard(
            UnbindBankcardReq(
                virtualAccountNo,
                id
            ),
            this,
            object : NetCallback<UnbindBankcardResp>() {
                override fun onSuccess(resp: UnbindBankcardResp?) {
                    ToastUtils.showShort("解绑成功")

                    // An unbind reloads the whole list from the server rather than editing rows
                    // locally.
                    getData()
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    private fun delete(id: String?, position: Int) {
        XG_HttpService.deleteBankcard(
            DeleteBankcardReq(
                virtualAccountNo,
                id
            ),
            this,
            object : NetCallback<DeleteBankcardResp>() {
                override fun onSuccess(resp: DeleteBankcardResp?) {
                    ToastUtils.showShort("删除成功")

                    // Removes the row at the position captured when the item was clicked, without
                    // asking the server again.
                    mAdapter?.remove(position)
                }

                override fun onError(e: EXNetError) {
                    onNetError(e)
                }
            })
    }

    companion object {
        const val KEY_NO = "KEY_NO"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_VALUE = "KEY_VALUE"
        const val KEY_CODE = "KEY_CODE"
        const val KEY_CARD_ID = "KEY_CARD_ID"
        const val KEY_INTENT = "KEY_INTENT"

        /**
         * The default value 0 opens the screen for browsing. Any other value opens it for a result
         * under the given code.
         */
        fun launch(
            activity: Activity,
            virtualAccountNo: String?,
            openType: String?,
            value: Int = 0,
            code: Int = 0,
            cardId: String? = null
        ) {
            Intent(activity, ElectronicAccountBindManagerActivity::class.java).apply {
                putExtra(KEY_NO, virtualAccountNo)
                putExtra(KEY_TYPE, openType)
                putExtra(KEY_VALUE, value)
                putExtra(KEY_CODE, code)
                putExtra(KEY_CARD_ID, cardId)
                // In selection mode the picked card is returned, using code as the request code
                if (value == 0) {
                    // Normal mode: nothing is expected back from this screen.
                    activity.startActivity(this)
                } else {
                    activity.startActivityForResult(this, code)
                }
            }
        }
    }
}
