/*
 * Holds the replaceable factories that build the online flow's presenters. The entrance presenter
 * comes from a lambda stored here, while the pay presenter factory forwards to
 * BusinessPresenterFactory's shared property.
 */
package com.caldemex.sdk.phonepos.online.business

import com.caldemex.sdk.phonepos.business.BusinessPresenterFactory
import com.caldemex.sdk.phonepos.online.business.contract.OnlinePayPresenter
import com.caldemex.sdk.phonepos.online.business.contract.OnlinePhonePosPayEntranceContract
import com.caldemex.sdk.phonepos.online.business.ui.entrance.OnlinePhonePosPayPresenterImpl

object OnlineBusinessPresenterFactory {

    /**
     * The default wraps the given view in OnlinePhonePosPayPresenterImpl, and reassigning it only
     * affects presenters created afterwards.
     */
    var entrancePresenterFactory: (OnlinePhonePosPayEntranceContract.View) -> OnlinePayPresenter = { OnlinePhonePosPayPresenterImpl(it) }

    var payPresenterFactory by BusinessPresenterFactory::payPresenterFactory

}
