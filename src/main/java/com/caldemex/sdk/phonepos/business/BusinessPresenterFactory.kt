/*
 * Supplies the builders for the pay and entrance presenters, each a function that turns a contract
 * view into its presenter.
 */
package com.caldemex.sdk.phonepos.business

import com.caldemex.sdk.phonepos.business.contract.EntranceContract
import com.caldemex.sdk.phonepos.business.contract.PayContract
import com.caldemex.sdk.phonepos.business.contract.PhonePosPayContract
import com.caldemex.sdk.phonepos.business.contract.PhonePosPayEntranceContract
import com.caldemex.sdk.phonepos.business.ui.entrance.PhonePosPayEntrancePresenter
import com.caldemex.sdk.phonepos.business.ui.pay.PhonePosPayPresenter

object BusinessPresenterFactory {
    /**
     * Declared var, so the pay builder can be replaced at runtime; the entrance builder below is
     * fixed.
     */
    var payPresenterFactory: (PhonePosPayContract.View) -> PayContract = {
        PhonePosPayPresenter(it)
    }
    val entrancePresenterFactory: (PhonePosPayEntranceContract.View) -> EntranceContract = {
        PhonePosPayEntrancePresenter(it)
    }
}
