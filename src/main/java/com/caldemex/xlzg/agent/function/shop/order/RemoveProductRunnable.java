/*
 * Carries one amount change from ProductAmountListener to the UI thread, where run reads the
 * listener's activity and row view. A nonzero amount leaves the row in place.
 */
package com.caldemex.xlzg.agent.function.shop.order;

public class RemoveProductRunnable implements Runnable {


    public final ProductAmountListener listener;
    public final int amount;

    public RemoveProductRunnable(ProductAmountListener listener, int amount) {
        this.listener = listener;
        this.amount = amount;
    }

    @Override
    public void run() {
        // Drop the item row once its amount reaches zero
        if (amount == 0) {
            listener.activity.ll_container.removeView(listener.itemView);
        }
    }

}
