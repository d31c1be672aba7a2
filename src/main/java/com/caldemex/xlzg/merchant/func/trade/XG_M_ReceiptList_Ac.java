/*
 * Hosts a receipt-list fragment under a search field: initView places the fragment in fl_contain,
 * tagged with this activity's simple class name, and wires the field's keyboard action so a search
 * passes the typed text to that fragment as its query key. The other lifecycle hooks are left
 * empty.
 */
package com.caldemex.xlzg.merchant.func.trade;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.merchant.func.trade.fragment.XG_M_ReceiptList_Frag;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

public class XG_M_ReceiptList_Ac extends XG_Base_Ac {

    @BindView(R.id.et_search)
    public EXEditText et_search;


    @Override
    public int getLayoutResourceId() {
        return 2131494089;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

        XG_M_ReceiptList_Frag receiptFrag = new XG_M_ReceiptList_Frag();
        showFragment(R.id.fl_contain, receiptFrag, XG_M_ReceiptList_Ac.class.getSimpleName());
        // Sets the keyboard's action key to search, so the listener below receives
        // IME_ACTION_SEARCH.
        et_search.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL covers an Enter key that reports no action; returning true consumes the
                // event, while any other action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    receiptFrag.setQueryKey(et_search.getText());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

}
