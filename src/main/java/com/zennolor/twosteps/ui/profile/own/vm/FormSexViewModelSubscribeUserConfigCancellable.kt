/*
 * Lets disposing the Rx stream cancel the wrapped database subscription, which stops further
 * database updates.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

class FormSexViewModelSubscribeUserConfigCancellable(private val dataSubscription: DataSubscription): Cancellable {
    override fun cancel() {
        dataSubscription.cancel()
    }

}
