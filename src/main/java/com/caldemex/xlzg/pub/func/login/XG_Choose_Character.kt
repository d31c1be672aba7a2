/*
 * Shows two role cards and opens the second selection screen, passing true when the agent card is
 * tapped and false when the merchant card is tapped.
 */
package com.caldemex.xlzg.pub.func.login

import com.google.android.material.card.MaterialCardView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class XG_Choose_Character : XG_Base_Ac() {

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_login_choose_character_activity
    }
    override fun init() {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initEvent() {
        // The two listeners differ only in the flag, which the next screen uses to pick which role
        // list to show.
        this.findViewById<MaterialCardView>(R.id.cv_agent).setOnClickListener {
            startActivity(XG_Choose_CharacterTwo.createIntent(this, true))
        }
        this.findViewById<MaterialCardView>(R.id.cv_merchant).setOnClickListener {
            startActivity(XG_Choose_CharacterTwo.createIntent(this, false))
        }
    }
}
