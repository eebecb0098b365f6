/*
 * On click, takes the billing manager from the app component's observable and asks it to consume
 * all purchases. Each click adds a subscription to a set that onRecycle disposes.
 */
package com.zennolor.twosteps.ui.settings.editor.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.CompositeDisposable

class EditorPurchaseViewModel : BaseViewModel() {

    /**
     * The observable is fetched on the first click, not at construction.
     */
    private val mBillingManager by lazy {
        App.appComponent.billingManagerObservable()
    }
    private val mSubscriptions = CompositeDisposable()

    fun onConsumeClick() {
        mBillingManager
            .shortSubscription { manager -> manager.consumeAllPurchases() }
            .addDisposable(mSubscriptions)
    }

    override fun onRecycle() {
        super.onRecycle()
        mSubscriptions.safeDispose()
    }
}
