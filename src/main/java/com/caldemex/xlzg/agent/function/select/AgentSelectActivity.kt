/*
 * Opens a selection screen whose content depends on how it was launched: the companion builders
 * put a selection kind and an optional extra string into an Intent, initView reads both back,
 * switchFrag maps the kind to one fragment (passing the extra through raw, as a flag, or parsed
 * from JSON), and showFrag hands that fragment to the base class's showFragment. The key strings
 * used by the builders and by initView must stay identical, or the kind cannot be read back. The
 * other lifecycle overrides are empty, so all setup happens in initView.
 */
package com.caldemex.xlzg.agent.function.select

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.caldemex.common.util.JsonUtils
import com.caldemex.xlzg.agent.function.select.fragment.AgentAllMerchantFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentAllTerminalSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentBaseSelectFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentBelongsSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentD0EnableFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentHztMerchantSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentMerchantOtherEventSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentMerchantSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentPolicySelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentProductSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentPromotionMerchantSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectAMFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectBankMerchantFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectBrandFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectConvertibleFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectD0DirectMerchantFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectD0SubMerchantFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectDirectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectDirectMerchantFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectMerchantBankFrag
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectTerminalDescFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentSelectTerminalModeFragment
import com.caldemex.xlzg.agent.function.select.fragment.AgentTerminalSelectFragment
import com.caldemex.xlzg.agent.function.select.fragment.PublicSelectNotifyFragment
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TerminalConvertible_Model
import com.caldemex.xlzg.pub.net.response.shop.XG_S_BrandList_Model

/** 选择页面Activity */

class AgentSelectActivity : XG_Base_Ac() {

    //这个是用来传值给下个页面的字符串
    var extra: String? = ""

    override fun init() {
    }

    override fun initView() {
        // The cast is to a non-null type, so an Intent without this key makes getSerializableExtra
        // return null and the cast throws; launching through createIntent or newIntent always puts
        // the key.
        val type = intent.getSerializableExtra("intent_select_enum") as AgentBaseSelectFrag.SelectEnum
        // createIntent writes this key even when extra is null, so hasExtra is then true and extra
        // becomes null rather than the empty string; the empty string only appears for Intents
        // built without the key.
        extra = if (intent.hasExtra("intent_extra")) intent.getStringExtra("intent_extra") else ""
        showFrag(type, extra)
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    /**
     * Builds the fragment first and then shows it through the base class, so every selection kind
     * goes through the same showFragment call.
     */
    private fun showFrag(type: AgentBaseSelectFrag.SelectEnum, extra: String?) {
        showFragment(switchFrag(type, extra))
    }

    /**
     * switch判断加载frag
     */
    private fun switchFrag(type: AgentBaseSelectFrag.SelectEnum, extra: String?): Fragment {
        // The when is used as a value with no else branch, so it must cover every SelectEnum
        // subtype; adding a subtype without a matching branch here stops compilation.
        return when (type) {

            is AgentBaseSelectFrag.SelectEnum.SELECT_BELONGS_AGENT -> AgentBelongsSelectFragment()

            is AgentBaseSelectFrag.SelectEnum.SELECT_AGENT -> AgentSelectFragment()

            // true普通产品  false成熟产品
            is AgentBaseSelectFrag.SelectEnum.SELECT_PRODUCT -> AgentProductSelectFragment.getInstance(extra, true)

            is AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT -> AgentMerchantSelectFragment.getInstance("1" == extra)

            is AgentBaseSelectFrag.SelectEnum.SELECT_HZTMERCHANT -> AgentHztMerchantSelectFragment.getInstance()

            is AgentBaseSelectFrag.SelectEnum.SELECT_TERMINAL -> AgentAllTerminalSelectFragment.getInstance(extra)

            is AgentBaseSelectFrag.SelectEnum.SELECT_TRANSFER -> AgentTerminalSelectFragment.getInstance(extra)

            is AgentBaseSelectFrag.SelectEnum.SELECT_POLICY -> {
                // A null or empty extra means there is no existing policy to edit, so the fragment
                // gets null; any other extra is parsed as JSON into a PolicyBean. For example, an
                // Intent built with newIntent(context, SELECT_POLICY) carries a null extra, so the
                // fragment gets null.
                val isAdd: Boolean = extra.isNullOrEmpty()
                if (isAdd)
                    AgentPolicySelectFragment.getInstance(null)
                else AgentPolicySelectFragment.getInstance(JsonUtils.parseJson(extra, XG_A_TerminalConvertible_Model.PolicyBean::class.java))
            }

            is AgentBaseSelectFrag.SelectEnum.SELECT_CONVERTIBLE -> AgentSelectConvertibleFragment.getInstance(JsonUtils.parseJson(extra, XG_A_TerminalConvertible_Model.PolicyBean::class.java))

            is AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_AGENT -> AgentSelectDirectFragment.getInstance(extra)

            is AgentBaseSelectFrag.SelectEnum.SELECT_DIRECT_MERCHANT -> AgentSelectDirectMerchantFragment.getInstance(extra)

            // true普通产品  false成熟产品
            is AgentBaseSelectFrag.SelectEnum.SELECT_MATURE_PRODUCT -> AgentProductSelectFragment.getInstance(extra, false)

            is AgentBaseSelectFrag.SelectEnum.SELECT_BRAND -> AgentSelectBrandFragment.getInstance(extra)

            is AgentBaseSelectFrag.SelectEnum.SELECT_TERMINAL_MODE ->
                AgentSelectTerminalModeFragment.getInstance(JsonUtils.parseJson(extra, XG_S_BrandList_Model.BrandBean::class.java))

            is AgentBaseSelectFrag.SelectEnum.SELECT_TERMINAL_DESC ->
                AgentSelectTerminalDescFragment.getInstance(JsonUtils.parseJson(extra, XG_S_BrandList_Model.BrandBaseBean::class.java))

            is AgentBaseSelectFrag.SelectEnum.SELECT_MERCHANT_MANAGER ->
                AgentSelectAMFragment.getInstance()
            is AgentBaseSelectFrag.SelectEnum.SELECT_NOTIFY ->
                PublicSelectNotifyFragment.getInstance()
            is AgentBaseSelectFrag.SelectEnum.SELECT_PROMOTION_MERCHANT ->
                AgentPromotionMerchantSelectFragment.getInstance(extra)
            is AgentBaseSelectFrag.SelectEnum.SELECT_BANK_ACTIVITY_MERCHANT ->
                AgentSelectBankMerchantFrag.newInstance(extra)
            is AgentBaseSelectFrag.SelectEnum.SELECT_D0_DIRECT_MERCHANT ->
                AgentSelectD0DirectMerchantFrag()
            is AgentBaseSelectFrag.SelectEnum.SELECT_D0_SUB_AGENT ->
                AgentSelectD0SubMerchantFrag()
            is AgentBaseSelectFrag.SelectEnum.SELECT_BANK_MERCHANT_ACTIVITY -> {
                // Unlike the policy and brand branches, this kind receives the extra unparsed, as
                // the same string the caller passed in.
                AgentSelectMerchantBankFrag.newInstance(extra)
            }
            is AgentBaseSelectFrag.SelectEnum.SELECT_AGENT_ALL_MERCHANT -> {
                // This fragment is built with no arguments, so any extra sent with this kind is
                // ignored.
                AgentAllMerchantFrag()
            }
            is AgentBaseSelectFrag.SelectEnum.SELECT_D0_MERCHANT -> {
                // Built without arguments as well, so the extra plays no part for this kind
                // either.
                AgentD0EnableFrag()
            }
            is AgentBaseSelectFrag.SelectEnum.SELECT_OTHER_EVENT ->{
                // The flag is fixed at false here, so the extra has no effect on this branch.
                AgentMerchantOtherEventSelectFragment.getInstance(false)
            }
        }
    }

    /**
     * Returns the layout id field held by the base class, so this screen uses that shared
     * fragment-container layout rather than a layout of its own.
     */
    override fun getLayoutResourceId(): Int {
        return mFragmentLayoutResourceId
    }

    /**
     * Intent builders for this screen; each one ends in the three-argument createIntent, so both
     * keys are written the same way whichever builder is called.
     */
    companion object {

        /**
         * Shorthand for kinds that need no extra; it passes null, which initView then reads back
         * as a null extra.
         */
        fun createIntent(context: Context?, selectEnum: AgentBaseSelectFrag.SelectEnum): Intent {
            return createIntent(context, selectEnum, null)
        }

        /**
         * The key strings here must match the ones initView reads. The extra is stored even when
         * null, which is why hasExtra is true for every Intent built here.
         */
        fun createIntent(context: Context?, selectEnum: AgentBaseSelectFrag.SelectEnum, extra: String?): Intent {
            val intent = Intent(context, AgentSelectActivity::class.java)
            intent.putExtra("intent_select_enum", selectEnum)
            intent.putExtra("intent_extra", extra)
            return intent
        }

        /**
         * Same result as the two-argument createIntent; both names lead to the same Intent.
         */
        fun newIntent(context: Context?, selectEnum: AgentBaseSelectFrag.SelectEnum): Intent = createIntent(context, selectEnum, null)

        /**
         * Delegates unchanged to the three-argument createIntent, so the same keys and null
         * handling apply.
         */
        fun newIntent(context: Context?, selectEnum: AgentBaseSelectFrag.SelectEnum, extra: String?): Intent = createIntent(context, selectEnum, extra)
    }
}
