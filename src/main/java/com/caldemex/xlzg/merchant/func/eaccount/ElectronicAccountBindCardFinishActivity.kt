/*
 * Shows the bind-success screen with the phone number handed over by start(), and closes itself
 * when the finish view is tapped.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.Intent

import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

import kotlinx.android.synthetic.main.ac_electronic_account_bind_card_finish.*

class ElectronicAccountBindCardFinishActivity : XG_Base_Ac() {
    companion object {
        const val KEY_PHONE = "KEY_PHONE"

        fun start(ac: Activity, phone: String?) {
            val intent = Intent(ac, ElectronicAccountBindCardFinishActivity::class.java)
            intent.putExtra(KEY_PHONE, phone)
            ac.startActivity(intent)
        }
    }

    override fun init() {
    }

    override fun initEvent() {
        cv_finish.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.ac_electronic_account_bind_card_finish
    }

    override fun initView() {
        // A missing extra leaves the phone text empty.
        tv_phone.text = intent.getStringExtra(KEY_PHONE)
    }
}
