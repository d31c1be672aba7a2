/*
 * Screen for attaching a printer to a terminal. It shows one printer-settings fragment at a time,
 * picked by printer type, and passes that fragment the terminal number and store name from the
 * launch intent. init registers this activity's fragment manager with the shared
 * XG_M_PrinterFragmentFactory, which is what showFragment uses. The screen opens on the FEIE type.
 * Tapping the type row opens XG_SelectPrinterType_Ac for a result, and a returned type replaces
 * the label and, when it has a code, the fragment.
 */
package com.caldemex.xlzg.merchant.func.terminal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.common.XG_Constant

class XG_M_BindPrinter_Ac : XG_Base_Ac()
{
    companion object
    {
        fun createIntent(context: Context, terminalSn: String?, storeName: String?): Intent
        {
            val intent = Intent(context, XG_M_BindPrinter_Ac::class.java)
            intent.putExtra("intent_terminal_sn", terminalSn)
            intent.putExtra("intent_store_name", storeName)
            return intent
        }
    }

    /**
     * Both values are read lazily from the extras set by createIntent, and either may be null.
     */
    private val snNo by lazy { intent.getStringExtra("intent_terminal_sn") }
    private val storeName by lazy { intent.getStringExtra("intent_store_name") }

    override fun getLayoutResourceId(): Int = R.layout.xg_m_bind_printer_ac

    override fun init()
    {
        // 全局的调用打印机设置
        XG_M_PrinterFragmentFactory.instance.setFragmentManager(supportFragmentManager)
    }

    override fun initEvent()
    {
        findViewById<ConstraintLayout>(R.id.cl_type).setOnClickListener {
            startActivityForResult(XG_SelectPrinterType_Ac::class.java, 1)
        }
    }

    override fun initView()
    {
        val view = findViewById<TextView>(R.id.tv_type)
        view.text = XG_Constant.PrinterType.FEIE.desc
        updateUI(XG_Constant.PrinterType.FEIE.name)
    }

    override fun initData()
    {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one used in initEvent; a cancelled pick or missing data
        // leaves the current type shown.
        if (data != null && requestCode == 1 && resultCode == Activity.RESULT_OK)
        {
            val reulst = data.getSerializableExtra("intent_extra") as XG_SelectPrinterType_Ac.Type

            findViewById<TextView>(R.id.tv_type).text = reulst.name

            // Only a non-null code swaps the fragment; the label is updated regardless.
            reulst.code?.let { updateUI(it) }
        }
    }

    /**
     * 更新UI
     */
    private fun updateUI(name: String)
    {
        val bundle = Bundle()
        bundle.putString("intent_terminal_sn", snNo)
        bundle.putString("intent_store_name", storeName)
        XG_M_PrinterFragmentFactory.instance.showFragment(name, bundle)
    }
}
