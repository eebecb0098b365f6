/*
 * Abstract base for purchase view models: each subclass supplies a LastAdapter, registers Rx
 * subscriptions through bind, and all of them are disposed together when onRecycle runs.
 */
package com.zennolor.twosteps.ui.purchase

import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention

abstract class PurchaseBaseViewModule: BaseViewModel() {

    companion object {
        const val ROBOKASSA = "robokassa"
        const val GPLAY = "google-play"

        /**
         * Marks strings meant to hold ROBOKASSA or GPLAY; it is kept at runtime but checks no
         * values itself.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @kotlin.annotation.Target(allowedTargets = [AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE])
        annotation class BillingPlatform
    }

    abstract val adapter: LastAdapter

    private val mDisposable = CompositeDisposable()

    override fun onRecycle() {
        mDisposable.safeDispose()
    }

    /**
     * Returns the result of add; once the composite is disposed, add disposes the new item and
     * returns false.
     */
    fun bind(disposable: Disposable) = mDisposable.add(disposable)

}
