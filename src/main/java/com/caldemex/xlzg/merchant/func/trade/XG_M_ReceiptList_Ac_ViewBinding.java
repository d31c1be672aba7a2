/*
 * Binds the receipt list activity's search field: the constructor looks up et_search in source and
 * stores it on the target, failing if the view is absent or not an EXEditText, and unbind clears
 * it again.
 */
package com.caldemex.xlzg.merchant.func.trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldemex.common.view.EXEditText;
import com.caldemex.xlzg.R;

public class XG_M_ReceiptList_Ac_ViewBinding implements Unbinder {
    public XG_M_ReceiptList_Ac target;

    @UiThread
    public XG_M_ReceiptList_Ac_ViewBinding(XG_M_ReceiptList_Ac target, View source) {
        this.target = target;

        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EXEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XG_M_ReceiptList_Ac target = this.target;
        // A second unbind finds target already null and throws, so the field is cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_search = null;
    }
}
