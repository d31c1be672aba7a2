/*
 * Presenter contract whose startPay begins a payment, taking the user ID, acqOrgCode, openID,
 * total price and prepay ID as strings.
 */
package com.caldemex.sdk.phonepos.online.business.contract;

import com.caldemex.sdk.phonepos.business.base.BaseContract;

public interface OnlinePayPresenter extends BaseContract {

    void startPay(String userId, String acqOrgCode, String openID, String totalPrice, String prepayId);
}
