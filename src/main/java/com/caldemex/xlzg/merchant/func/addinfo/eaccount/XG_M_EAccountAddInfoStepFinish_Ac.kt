/*
 * Shows the closing screen of the e-account info flow. createIntent packs the origin key and the
 * bound phone into the intent, and initView reads them back to pick a navigation title and fill
 * the phone field. initEvent then wires the finish card to the shared click listener. The extra
 * keys written in createIntent must match the ones read in initView, or both values arrive as
 * null.
 */
package com.caldemex.xlzg.merchant.func.addinfo.eaccount

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.google.android.material.card.MaterialCardView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant.EAccountFrom
import com.caldemex.xlzg.pub.mng.XG_AcMng

/**
 * Last screen of the e-account info flow. It shows the bound phone, and its only action hands
 * closing to XG_AcMng.INSTANCE.
 */
class XG_M_EAccountAddInfoStepFinish_Ac : XG_Base_Ac() {

    /**
     * Holds the origin key. It is compared only against EAccountFrom names, so any other value,
     * including null, leaves the layout's default title in place.
     */
    var from:String?=null

    override fun initView() {

        from = intent.getStringExtra("intent_activity_msg")

        when(from){
            EAccountFrom.SMALLBUSINESS.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.SMALLBUSINESS.title)
            EAccountFrom.COMPANY.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.COMPANY.title)
            EAccountFrom.TOPUBLIC.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.TOPUBLIC.title)
            EAccountFrom.TOPRIVATE.name -> findViewById<EXNavigationView>(R.id.xg_navigation_title).setTitle(EAccountFrom.TOPRIVATE.title)
        }


        // A missing extra gives null, which TextView.setText shows as an empty field.
        val phone = intent.getStringExtra("intent_bind_phone")
        val tvPhone = findViewById<TextView>(R.id.tv_phone)
        tvPhone.setText(phone)

    }

    override fun init() {

    }

    override fun initData() {

    }

    override fun initEvent() {
        // Passing the shared object means the click handler captures no reference to this
        // activity.
        findViewById<MaterialCardView>(R.id.cv_finish).setOnClickListener(FinishClickListener)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_m_eaccount_addinfo_step_finish
    }

    /**
     * A singleton that holds no activity reference. Closing goes through
     * XG_AcMng.INSTANCE.finishEAccountAc(), not this activity's finish().
     */
    object FinishClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            XG_AcMng.INSTANCE.finishEAccountAc()
        }

    }

    companion object {
        /**
         * Either argument may be null; the screen then keeps its default title or shows an empty
         * phone field.
         */
        fun createIntent(ctx: Context, phone:String?,from:String?) : Intent{
            val intent = Intent(ctx, XG_M_EAccountAddInfoStepFinish_Ac::class.java)
            intent.putExtra("intent_activity_msg",from)
            intent.putExtra("intent_bind_phone",phone)

            return intent
        }
    }

}
