/*
 * Links Rx disposal of the Continue-button profile stream to cancelling its ObjectBox
 * subscription.
 */
package com.zennolor.twosteps.ui.popups.geo.vm

import io.objectbox.reactive.DataSubscription
import io.reactivex.functions.Cancellable

internal class NameConfigCancellable(private val dataSubscription: DataSubscription) : Cancellable {
    override fun cancel() {
        dataSubscription.cancel()
    }
}
