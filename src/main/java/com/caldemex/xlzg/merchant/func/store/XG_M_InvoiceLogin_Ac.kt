/*
 * Collects an electronic tax bureau account, a password and a login identity type, sends them as a
 * login request, and branches on the returned step code. initData fills the identity list and
 * builds the picker. The picker's confirm callback writes the chosen code into selectType, which
 * the button handler in initEvent later copies into the request after checking both fields. A step
 * code of "0" leads through a success dialog to XG_M_InvoiceRecognize_Ac, and "1" or "3" passes
 * tempKey and nextStepName on to XG_M_InvoiceSms_Ac. Any other code, or a network error, shows a
 * failure dialog.
 */
package com.caldemex.xlzg.merchant.func.store

import android.widget.TextView
import com.caldemex.common.network.NetCallback
import com.caldemex.common.network.common.EXNetError
import com.caldemex.common.view.CustomToast
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.mng.XG_AcMng
import com.caldemex.xlzg.pub.net.XG_HttpService
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_EleLogin_Req
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EleLogin_Model
import com.caldemex.xlzg.pub.utils.CommonRemindDialogUtil
import com.caldemex.xlzg.pub.utils.CommonSelectPopUtil
import kotlinx.android.synthetic.main.xg_m_ac_inoice_login.*

/**
 * 类描述：商户中心-电子发票-登录
 */
class XG_M_InvoiceLogin_Ac : XG_Base_Ac() {
    override fun getLayoutResourceId() = R.layout.xg_m_ac_inoice_login

    override fun init() {
    }

    override fun initView() {
        btn.text = "立即登录"
    }

    // 在这里存储选择的 code
    var selectType = "09" // 存放code的全局变量

    // 数据源：包含 code 和 name
    data class Type(val code: String, val name: String)

    // 我们的列表数据
    val typeList = mutableListOf<Type>()

    // Each call appends again, so running initData more than once would leave duplicate entries in
    // typeList.
    override fun initData() {
        typeList.add(Type("01", "法定代表人"))
        typeList.add(Type("02", "财务负责人"))
        typeList.add(Type("03", "办税员"))
        typeList.add(Type("05", "管理员"))
        typeList.add(Type("07", "领票员"))
        typeList.add(Type("08", "社保经办人"))
        typeList.add(Type("09", "开票员"))
        typeList.add(Type("10", "销售人员"))
        /**
         * typeDialog is assigned only here, which is why the click handler in initEvent checks
         * isInitialized before showing it.
         */
        typeDialog = CommonSelectPopUtil(
            this,
            "登录身份类型",
            typeList,
            object : CommonSelectPopUtil.SelectListener<Type> {
                override fun bind(view: TextView?, item: Type?) {
                    view?.text = item?.name
                }

                override fun onConfirm(item: Type?) {
                    // The label joins code and name with a hyphen, e.g. choosing Type("03", "办税员")
                    // shows "03-办税员"; a null item would show "null-null".
                    tv_type.text = "${item?.code}-${item?.name}"
                    // A null item or code leaves the previous selectType in place, so the label
                    // and the sent code can then differ.
                    item?.code?.let { selectType = it }
                }
            }
        )
    }

    private lateinit var typeDialog: CommonSelectPopUtil<Type>
    override fun initEvent() {
        // 将弹窗绑定到点击事件上
        ll_type.setOnClickListener {
            // Without this check, a tap arriving before initData has run would throw on the
            // uninitialized lateinit field.
            if (this::typeDialog.isInitialized) {
                typeDialog.show(window.decorView)
            }
        }
        btn.setOnClickListener {
            // Both values are read when the button is tapped, and the same strings are forwarded
            // to the SMS screen in the "1"/"3" branch.
            val et_eleTaxUserName = et_eleTaxUserName.text.toString()
            val et_eleTaxPwd = et_eleTaxPwd.text.toString()
            // Only emptiness is checked; whitespace-only input passes and is sent unchanged.
            if (et_eleTaxUserName.isEmpty()) {
                CustomToast.showToast("请填写电子税局账号")
                return@setOnClickListener
            }
            if (et_eleTaxPwd.isEmpty()) {
                CustomToast.showToast("请填写电子税局密码")
                return@setOnClickListener
            }
            val req = XG_M_EleLogin_Req()
            // This screen always sends stepName "login"; the follow-up step name comes back in the
            // response as nextStepName.
            req.stepName = "login"
            req.zrrlx = selectType
            req.eleTaxUserName = et_eleTaxUserName
            req.eleTaxPwd = et_eleTaxPwd
            XG_HttpService.m_eleLogin(req, this, object : NetCallback<XG_M_EleLogin_Model?>() {
                override fun onSuccess(model: XG_M_EleLogin_Model?) {
                    // A null model or null data ends the callback without any dialog, so the user
                    // gets no feedback in that case.
                    val data = model?.data ?: return
                    when (data.stepCode) {
                        "0" -> { // 成功弹窗
                            CommonRemindDialogUtil(this@XG_M_InvoiceLogin_Ac).apply {
                                setTitle(null)
                                setIcon(getDrawable(R.mipmap.round_symbol_check_24px))
                                setContent("登录成功")
                                setCancelButton(null, null)
                                setConfirmAction("确定") {
                                    it.dismiss()
                                    // Navigation happens only when the user confirms the dialog,
                                    // not when the dialog appears.
                                    this@XG_M_InvoiceLogin_Ac.startActivity(XG_M_InvoiceRecognize_Ac::class.java)
                                    XG_AcMng.INSTANCE.finishInvoiceAc()
                                }
                                show(window.decorView)
                            }
                        }

                        "1", "3" -> { // 跳转短信验证
                            // tempKey and nextStepName must both be non-empty before the SMS
                            // screen opens; if either is missing, the same failure dialog appears
                            // and onSuccess returns.
                            val tempKey = data.tempKey
                            if (tempKey.isNullOrEmpty()) {
                                // 防御编程：防止空指针崩溃，无论如何都弹出失败提示
                                CommonRemindDialogUtil(this@XG_M_InvoiceLogin_Ac).apply {
                                    setTitle(null)
                                    setIcon(getDrawable(R.mipmap.fail_icon))
                                    setContentStyled("登录失败", true)
                                    setContentSecond("失败原因：无法获取需要的值")
                                    setCancelButton(null, null)
                                    setConfirmAction("确定") { it.dismiss() }
                                    show(window.decorView)
                                }

                                return // 退出当前方法
                            }
                            val nextStepName = data.nextStepName
                            if (nextStepName.isNullOrEmpty()) {
                                // 防御编程：防止空指针崩溃，无论如何都弹出失败提示
                                CommonRemindDialogUtil(this@XG_M_InvoiceLogin_Ac).apply {
                                    setTitle(null)
                                    setIcon(getDrawable(R.mipmap.fail_icon))
                                    setContentStyled("登录失败", true)
                                    setContentSecond("失败原因：无法获取需要的值")
                                    setCancelButton(null, null)
                                    setConfirmAction("确定") { it.dismiss() }
                                    show(window.decorView)
                                }

                                return // 退出当前方法
                            }
                            // 确定安全后：执行正常跳转
                            val intent = XG_M_InvoiceSms_Ac.createIntent(
                                this@XG_M_InvoiceLogin_Ac,
                                tempKey,
                                nextStepName,
                                et_eleTaxUserName,
                                et_eleTaxPwd, selectType
                            )
                            // Nothing finishes this screen here, so it stays beneath the SMS
                            // screen.
                            startActivity(intent)
                        }

                        else -> {
                            // 登录失败
                            CommonRemindDialogUtil(this@XG_M_InvoiceLogin_Ac).apply {
                                setTitle(null)
                                setIcon(getDrawable(R.mipmap.fail_icon))
                                setContentStyled("登录失败", true)
                                // Reached for any stepCode other than "0", "1" or "3", including
                                // null.
                                setContentSecond("失败原因：未知的登录状态")
                                setCancelButton(null, null)
                                setConfirmAction("确定") {
                                    it.dismiss()
                                }
                                show(window.decorView)
                            }
                        }
                    }
                }

                override fun onError(e: EXNetError?) {
                    // 登录失败
                    CommonRemindDialogUtil(this@XG_M_InvoiceLogin_Ac).apply {
                        setTitle(null)
                        setIcon(getDrawable(R.mipmap.fail_icon))
                        setContentStyled("登录失败", true)
                        // e?.info is interpolated directly, so a null error or null info shows the
                        // text "null" in the reason.
                        setContentSecond("失败原因：${e?.info}")
                        setCancelButton(null, null)
                        setConfirmAction("确定") {
                            it.dismiss()
                        }
                        show(window.decorView)
                    }
                }
            })
        }
    }
}
