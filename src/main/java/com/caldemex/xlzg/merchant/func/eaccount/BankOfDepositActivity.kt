/*
 * Shows a searchable list of banks or bank branches and hands the choice back to the caller. The
 * boolean flag and bank name arrive as intent extras, are stored by init, and are passed into a
 * BankOfDepositFragment that is added to fl_container. The fragment loads and displays the list
 * and sets the activity result, then finishes the activity. The keyboard's search action copies
 * the typed text into the fragment and reloads it.
 */
package com.caldemex.xlzg.merchant.func.eaccount

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.FragmentUtils
import com.caldemex.common.view.EXEditText
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac

class BankOfDepositActivity : XG_Base_Ac() {
    private var fragment: BankOfDepositFragment? = null
    private var isBranch: Boolean = false
    private var bankName: String? = null


    override fun init() {
        // A missing extra means false, which selects the head bank list instead of branches.
        isBranch = intent.getBooleanExtra(KEY_IS_BRANCH, false)
        bankName = intent.getStringExtra(KEY_BANK_NAME)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_xg_bank_branch
    }

    override fun initView() {
        // Built from the values stored by init, so it needs them to be read first.
        fragment = BankOfDepositFragment.newInstance(isBranch, bankName)
        fragment?.let {
            FragmentUtils.add(supportFragmentManager, it, R.id.fl_container)
        }

        // The search action and single-line mode make the keyboard's action key fire
        // IME_ACTION_SEARCH instead of inserting a new line.
        findViewById<EXEditText>(R.id.yt_exet).editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        findViewById<EXEditText>(R.id.yt_exet).editText.setSingleLine(true)
        // The keyboard's search action reloads the list with the typed text
        findViewById<EXEditText>(R.id.yt_exet).editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    fragment?.searchText = findViewById<EXEditText>(R.id.yt_exet).editText.text.toString()
                    fragment?.doRefresh()
                    return true
                }
                // Returning false leaves any other action to the default handling.
                return false
            }
        })
    }

    override fun initData() {
    }

    override fun initEvent() {
    }


    companion object {
        const val KEY_IS_BRANCH = "KEY_IS_BRANCH"
        const val KEY_BANK_NAME = "KEY_BANK_NAME"

        /**
         * The result comes back through onActivityResult with requestCode. The extra keys have the
         * same string values as the fragment's argument keys.
         */
        fun start(ac: Activity, isBrunch: Boolean, bankName: String?, requestCode: Int) {
            val intent = Intent(ac, BankOfDepositActivity::class.java)
            intent.putExtra(KEY_IS_BRANCH, isBrunch)
            intent.putExtra(KEY_BANK_NAME, bankName)
            ac.startActivityForResult(intent, requestCode)
        }
    }

}
