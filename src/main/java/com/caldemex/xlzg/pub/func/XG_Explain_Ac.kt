package com.caldemex.xlzg.pub.func

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.caldemex.common.view.EXNavigationView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

/**
 * Explanation page: a title and a text, both given as extras ("intent_title", "intent_extra"); a
 * page opened without them explains the service fee detail list.
 */
class XG_Explain_Ac : XG_Base_Ac() {

    companion object {
        fun newIntent(context: Context, title: String?, text: String?): Intent {
            val intent = Intent(context, XG_Explain_Ac::class.java)
            intent.putExtra("intent_title", title)
            intent.putExtra("intent_extra", text)
            return intent
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.xg_explain_ac
    }

    override fun init() {
    }

    override fun initView() {
        val title = intent.getStringExtra("intent_title")
        val text = intent.getStringExtra("intent_extra")
        findViewById<EXNavigationView>(R.id.ex_navigation_title)?.setTitle(if (title.isNullOrEmpty()) "说明" else title)
        if (!text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_explain).text = text
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
    }
}
