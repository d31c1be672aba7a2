/*
 * Runs a cashier keypad screen that builds an addition expression from button taps, keeps a
 * running total, and passes that total with an optional remark to a QR code screen or a scan
 * screen. Keypad buttons are inflated in rows of three from btnList, and all of them share one
 * click handler. That handler updates the expression shown in tvCalculate together with numberList
 * (operands) and operatorList (operators between them), while isNumberStart says whether the next
 * digit starts a new operand. After most edits calculate() recomputes the total from copies of the
 * lists, and initCashier() resets the display and all that state at once.
 */
package com.caldemex.xlzg.merchant.func.store

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.caldemex.xlzg.R
import com.caldemex.xlzg.pub.base.XG_Base_Ac
import com.caldemex.xlzg.pub.utils.MoneyUtils
import java.math.BigDecimal

class XG_M_CashierAc : XG_Base_Ac() {

    /**
     * Key labels in keypad order; createLine places them three per row, and initView counts rows
     * with integer division, so the list length must stay a multiple of three or trailing keys
     * never appear.
     */
    private val btnList = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".", "00", "删除", "清零", "+")
    private val numberList = mutableListOf<String>()
    /**
     * operatorList holds one entry fewer than numberList, or the same count while the expression
     * ends with an operator; calculate pairs operator i with operand i+1.
     */
    private val operatorList = mutableListOf<String>()
    private var isNumberStart = true
    private var remark = ""
    private val MAX_INPUT = 35

    // Views of the activity layout, looked up on each access
    private val tvCalculate: TextView get() = findViewById(R.id.tvCalculate)
    private val tvTotalAmount: TextView get() = findViewById(R.id.tvTotalAmount)
    private val tvAddRemark: TextView get() = findViewById(R.id.tvAddRemark)
    private val tvChangeRemark: TextView get() = findViewById(R.id.tvChangeRemark)
    private val tvQrCode: TextView get() = findViewById(R.id.tvQrCode)
    private val tvScanCode: TextView get() = findViewById(R.id.tvScanCode)
    private val llMyBtn: LinearLayout get() = findViewById(R.id.llMyBtn)

    override fun getLayoutResourceId(): Int {
        return 2131494047
    }

    override fun init() {
    }

    override fun initView() {
        // 15 keys / 3 gives 5 rows.
        val line = btnList.size / 3
        for (i in 0 until line) {
            createLine(i)
        }
    }

    override fun initEvent() {
        tvAddRemark.setOnClickListener {
            // Both remark buttons open the same popup, anchored to the window's decor view.
            remarkDialog.showAsDropDown(window.decorView)
        }

        tvChangeRemark.setOnClickListener {
            remarkDialog.showAsDropDown(window.decorView)
        }

        tvQrCode.setOnClickListener {
            // Opens the QR screen only when the total shows a real amount, not the placeholder
            // prompt or a zero form such as "0." or "0.00".
            if ("请输入收款金额" != tvTotalAmount.text
                    && "0" != tvTotalAmount.text
                    && "0." != tvTotalAmount.text
                    && "0.0" != tvTotalAmount.text
                    && "0.00" != tvTotalAmount.text) {
                startActivity(XG_M_ShowQrcode_Ac.createIntent(this, tvTotalAmount.text.toString(), remark))
            }
        }

        tvScanCode.setOnClickListener {
            // Same amount check as the QR button; both screens get the displayed total text and
            // the current remark.
            if ("请输入收款金额" != tvTotalAmount.text
                    && "0" != tvTotalAmount.text
                    && "0." != tvTotalAmount.text
                    && "0.0" != tvTotalAmount.text
                    && "0.00" != tvTotalAmount.text) {
                startActivity(XG_M_ScanCollection_Ac.createIntent(this, tvTotalAmount.text.toString(), remark))
            }
        }
    }

    override fun initData() {
    }

    private fun createLine(line: Int) {
        // The row is inflated unattached so it can be filled before the addView at the end.
        val lineView = LayoutInflater.from(this).inflate(2131493333, llMyBtn, false)
        for (i in 0..2) {
            // Example: row 4 gets indexes 12, 13 and 14, the delete, clear and plus keys.
            val index = line * 3 + i
            if (index < btnList.size) {
                val llBtn = LayoutInflater.from(this).inflate(2131493332, lineView.findViewById<LinearLayout>(R.id.llGroup), false)
                val tvBtn = llBtn.findViewById<TextView>(R.id.tvBtn)
                tvBtn.text = btnList[index]
                cashierInput(llBtn.findViewById(R.id.tvBtn))
                lineView.findViewById<LinearLayout>(R.id.llGroup).addView(llBtn)
            }
        }
        llMyBtn.addView(lineView)
    }

    private fun cashierInput(b: TextView) {
        b.setOnClickListener {
            // Once the expression reaches MAX_INPUT characters only the clear key still works;
            // digits, operators and even delete are dropped.
            if (tvCalculate.text.length >= MAX_INPUT && "清零" != b.text) return@setOnClickListener
            when (b.text.toString()) {
                "清零" -> {
                    initCashier()
                    return@setOnClickListener
                }
                "删除" -> {
                    if (tvCalculate.text.isEmpty()) return@setOnClickListener

                    when {
                        // A trailing operator is removed first and the last operand becomes
                        // extendable again; otherwise the last operand loses one character, or is
                        // dropped when it had only one, so the next digit starts a new operand.
                        isSpecialOperator() -> {
                            operatorList.removeAt(operatorList.lastIndex)
                            isNumberStart = false
                        }
                        numberList.last().length > 1 -> {
                            numberList[numberList.lastIndex] = numberList.last().substring(0, numberList.last().length - 1)
                            isNumberStart = false
                        }
                        else -> {
                            numberList.removeAt(numberList.lastIndex)
                            isNumberStart = true
                        }
                    }

                    // The display loses exactly one character, matching the single character taken
                    // from the lists above.
                    tvCalculate.text = tvCalculate.text.subSequence(0, tvCalculate.text.length - 1).toString()

                    // An emptied expression resets to the placeholder, because calculate needs at
                    // least one operand.
                    if (tvCalculate.text.isEmpty()) {
                        initCashier()
                    } else {
                        calculate()
                    }
                    return@setOnClickListener
                }
                "00" -> {
                    // Double zero only extends an existing operand with no decimal point; it is
                    // ignored at the start and right after an operator.
                    if (!isSpecialOperator() && numberList.isNotEmpty()) {
                        if (!numberList.last().contains('.')) {
                            tvCalculate.text = "${tvCalculate.text}${b.text}"
                            numberList[numberList.lastIndex] = "${numberList.last()}${b.text}"
                            calculate()
                        }
                    }
                    return@setOnClickListener
                }

                "." -> {
                    // A leading dot becomes "0." so the operand parses; this branch does not
                    // recalculate, and calculate strips a trailing dot whenever it runs.
                    if (numberList.isEmpty()) {
                        tvCalculate.text = "0."
                        tvTotalAmount.text = "0"
                        numberList.add("0.")
                    } else if (!isSpecialOperator() && !numberList.last().contains(".")) {
                            tvCalculate.text = "${tvCalculate.text}${b.text}"
                            numberList[numberList.lastIndex] = "${numberList.last()}${b.text}"
                    }
                    isNumberStart = false
                    return@setOnClickListener
                }

                "+" -> {
                    when {
                        // No operator at the start or directly after another; no recalculation,
                        // since a trailing operator adds nothing.
                        isSpecialOperator() -> return@setOnClickListener
                        numberList.isEmpty() -> return@setOnClickListener
                        else -> {
                            isNumberStart = true
                            operatorList.add(b.text.toString())
                            tvCalculate.text = "${tvCalculate.text}${b.text}"
                        }
                    }
                    return@setOnClickListener
                }
            }

            when {
                // A digit right after an operator starts a new operand; this is checked before the
                // decimal limit, which concerns the previous operand.
                isSpecialOperator() -> {
                    tvCalculate.text = "${tvCalculate.text}${b.text}"
                    numberList.add(b.text.toString())
                    isNumberStart = false
                }
                isLimitDecimal() -> {
                    // already two decimal places, ignore further digits
                }
                // A zero typed when the expression is exactly "0.0" is dropped without
                // recalculating, so it cannot become "0.00".
                tvCalculate.text == "0.0" && b.text == "0" -> return@setOnClickListener

                else -> {
                    tvCalculate.text = "${tvCalculate.text}${b.text}"
                    // Here isNumberStart is true only for the first digit of the expression; later
                    // digits extend the last operand, e.g. 1 then 2 gives "12".
                    if (isNumberStart) {
                        numberList.add(b.text.toString())
                    } else {
                        numberList[numberList.lastIndex] = numberList.last() + b.text
                    }
                    isNumberStart = false
                }
            }

            calculate()
        }
    }

    private fun calculate() {
        // Copies are trimmed so that a trailing dot or operator does not change the live lists.
        val totalNumberList = numberList.toMutableList()
        val totalOperatorList = operatorList.toMutableList()
        // Example: an expression ending "12." evaluates its last operand as "12".
        if ('.' == tvCalculate.text.last()) {
            totalNumberList[totalNumberList.lastIndex] = totalNumberList.last().substring(0, totalNumberList.last().length - 1)
        }

        if (isSpecialOperator()) {
            totalOperatorList.removeAt(totalOperatorList.lastIndex)
        }

        // Folds left: numbers ["12", "3.5"] with operators ["+"] give 12 + 3.5 = 15.5.
        var totalAmount = BigDecimal(totalNumberList.first())

        if (totalOperatorList.isNotEmpty()) {
            var index = 0
            do {
                totalAmount = if (totalOperatorList[index] == "+") {
                    totalAmount.add(BigDecimal(totalNumberList[index + 1]))
                } else {
                    totalAmount.subtract(BigDecimal(totalNumberList[index + 1]))
                }
                index += 1
            } while (index != totalOperatorList.size)
        }

        tvTotalAmount.text = MoneyUtils.formatDecimal(totalAmount)

        // Switches from the placeholder styling set by initCashier to amount styling.
        tvTotalAmount.setTextColor(resources.getColor(2131100092))
        tvTotalAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
    }

    private fun isSpecialOperator(): Boolean {
        return when {
            tvCalculate.text.isEmpty() -> false
            // A trailing + or - counts as a pending operator; an empty expression has none.
            tvCalculate.text.last() == '+' || tvCalculate.text.last() == '-' -> true
            else -> false
        }
    }

    private fun isLimitDecimal(): Boolean {
        return when {
            numberList.isEmpty() -> false
            // True when exactly two characters follow the dot: for "3.25" the dot is at 1 and
            // lastIndex - 2 is 1.
            numberList.last().contains('.') -> numberList.last().indexOf('.') == numberList.last().lastIndex - 2
            else -> false
        }
    }

    private fun initCashier() {
        tvTotalAmount.setTextColor(resources.getColor(2131100111))
        tvTotalAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25f)
        tvCalculate.text = ""
        tvTotalAmount.text = "请输入收款金额"
        numberList.clear()
        operatorList.clear()
        isNumberStart = true
    }

    /**
     * Built on first use; its listeners refer to remarkDialog itself, which works because they run
     * only after initialization has finished.
     */
    private val remarkDialog: PopupWindow by lazy {
        val remarkView = LayoutInflater.from(this).inflate(2131493343, null)
        remarkView.findViewById<TextView>(R.id.tvAddCancel).setOnClickListener {
            // Cancel closes the popup without changing remark.
            remarkDialog.dismiss()
        }
        remarkView.findViewById<TextView>(R.id.tvAddConfirm).setOnClickListener {
            val etRemark = remarkView.findViewById<EditText>(R.id.etRemark)
            // The confirmed text becomes the remark passed on by the QR and scan buttons; an empty
            // text restores the add label and hides the change button.
            remark = etRemark.text.toString()
            if (TextUtils.isEmpty(remark)) {
                tvChangeRemark.visibility = View.GONE
                tvAddRemark.setTextColor(resources.getColor(2131100094))
                tvAddRemark.text = "添加备注"
            } else {
                tvAddRemark.text = "备注：${remark}"
                tvAddRemark.setTextColor(resources.getColor(2131100139))
                tvChangeRemark.visibility = View.VISIBLE
            }
            remarkDialog.dismiss()
        }
        // Full screen and focusable, so the EditText can receive keyboard input.
        PopupWindow(remarkView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true)
    }

    override fun onDestroy() {
        // Reading remarkDialog here creates it if it was never opened; a popup that is still
        // showing is dismissed before the activity is destroyed.
        if (remarkDialog.isShowing) {
            remarkDialog.dismiss()
        }
        super.onDestroy()
    }
}
