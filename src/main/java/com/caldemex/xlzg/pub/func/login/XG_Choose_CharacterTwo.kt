/*
 * Lists the roles from the cached login result, either agent roles or merchant roles depending on
 * a boolean intent extra, and confirms the login for whichever row's button is tapped.
 * createIntent builds the launch intent, and initView reads the flag, fills list from
 * XG_Login_Cache and binds the adapter. A tap sends that row's userName with the cached authToken
 * to userAuthLoginConfirm. On success the quick-login cache is cleared, LoginNavigator receives
 * the new model and this screen finishes. Errors go to onNetError.
 */
package com.caldemex.xlzg.pub.func.login

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.cache.XG_LoginQuick_Cache
import com.caldemex.xlzg.pub.cache.XG_Login_Cache
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.XG_UserAuthLoginConfirm_Req
import com.caldemex.xlzg.pub.net.response.XG_Login_Model
import com.caldemex.xlzg.pub.utils.LoginNavigator

class XG_Choose_CharacterTwo : XG_Base_Ac() {
    companion object {
        // "isJumpFromAgent" selects agent accounts instead of merchant shops
        fun createIntent(ctx: Context, data: Boolean): Intent {
            val intent = Intent(ctx, XG_Choose_CharacterTwo::class.java)
            intent.putExtra("isJumpFromAgent", data)
            return intent
        }
    }

    /**
     * Set from the intent extra in initView. The adapter also reads it to pick the placeholder
     * text for unnamed rows.
     */
    var isA: Boolean = false
    /**
     * Assigned in initView before the adapter receives it, and reading it earlier throws because
     * it is lateinit.
     */
    lateinit var list: ArrayList<XG_Login_Model.UserRole>

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_activity_choose_character_two
    }
    override fun init() {
    }

    override fun initView() {
        // A missing extra yields false, so the merchant list and title are used.
        isA = intent.getBooleanExtra("isJumpFromAgent", false)

        if (isA) {
            findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("请选择登录的账号")
            list = XG_Login_Cache.INSTANCE.loginModel.data.groupAgentUserRoleList
        } else {
            findViewById<EXNavigationView>(R.id.ex_navigation_title).setTitle("请选择登录的店铺")
            list = XG_Login_Cache.INSTANCE.loginModel.data.groupMerchantUserRoleList
        }

        val adapter = Adapter()
        adapter.setNewData(list)

        // Only child views registered with addOnClickListener in convert trigger this callback,
        // and here that is tv_change_role.
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view, position ->
                var req = XG_UserAuthLoginConfirm_Req()
                // position indexes list, which is the list passed to setNewData, so tapping the
                // third row sends list[2].userName.
                req.userName = list.get(position).userName
                req.authToken = XG_Login_Cache.INSTANCE.loginModel.data.authToken
                XG_HttpService.userAuthLoginConfirm(
                    req,
                    this@XG_Choose_CharacterTwo,
                    object : NetCallback<XG_Login_Model>() {
                        override fun onError(e: EXNetError?) {
                            onNetError(e)
                        }

                        override fun onSuccess(model: XG_Login_Model) {
                            // The quick-login cache is cleared before the confirmed model goes to
                            // LoginNavigator, and finish then removes this screen once navigation
                            // has been started.
                            XG_LoginQuick_Cache.INSTANCE.clearQuickLogin()
                            LoginNavigator.onLoginSuccess(this@XG_Choose_CharacterTwo, model)
                            finish()
                        }
                    })
            }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(this@XG_Choose_CharacterTwo, 1)
            findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
    }

    inner class Adapter :
        BaseQuickAdapter<XG_Login_Model.UserRole, BaseViewHolder>(R.layout.xg_adapter_quick_merchant) {
        override fun convert(holder: BaseViewHolder, item: XG_Login_Model.UserRole) {
            // A null or empty displayName falls back to a placeholder title that differs between
            // the agent and merchant lists.
            if (TextUtils.isEmpty(item.displayName))
                if (isA)
                    holder.setText(R.id.tv_title, "代理（暂未填写名称）")
                else holder.setText(R.id.tv_title, "（暂未填写店铺名称）")
            else holder.setText(R.id.tv_title, item.displayName)
            holder.addOnClickListener(R.id.tv_change_role)
        }
    }

}
