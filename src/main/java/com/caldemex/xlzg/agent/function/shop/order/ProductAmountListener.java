/*
 * Reacts to a quantity change on one order-confirmation row. It stores the new amount on the row's
 * product and has the activity recompute its totals. It then posts a task to the UI thread that
 * removes the row when the amount is zero.
 */
package com.caldemex.xlzg.agent.function.shop.order;

import android.view.View;

import com.caldemex.xlzg.agent.bean.XG_LocationProductBean;
import com.caldemex.xlzg.pub.widget.AmountSettingView;

public class ProductAmountListener implements AmountSettingView.AmountChangeListener {

    public final XG_LocationProductBean.ProductBean product;
    public final View itemView;
    public final XG_A_OrderConfirmActivity activity;

    public ProductAmountListener(XG_A_OrderConfirmActivity activity, XG_LocationProductBean.ProductBean product, View itemView) {
        this.activity = activity;
        this.product = product;
        this.itemView = itemView;
    }

    @Override
    public void onAmountChanged(int amount) {
        product.setPrePaymentAmount(amount);
        activity.formatOrder();
        activity.runOnUiThread(new RemoveProductRunnable(this, amount));
    }

}
