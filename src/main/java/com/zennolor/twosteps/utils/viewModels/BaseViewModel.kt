/*
 * Base for view models: it owns one CompositeDisposable for navigator calls and one for API calls,
 * and gets throttling by delegating to a ThrottleActionComponent. onRecycle disposes both
 * containers and releases the throttle. onBind and resume then create new containers for any that
 * were disposed, so a recycled model can be bound again and still run navigator and API work.
 */
package com.zennolor.twosteps.utils.viewModels

import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.useApi
import com.zennolor.twosteps.utils.extensions.useNavigator
import com.zennolor.twosteps.utils.rx.IThrottleActionComponent
import com.zennolor.twosteps.utils.rx.ThrottleActionComponent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : IThrottleActionComponent by ThrottleActionComponent() {

    init {
        updateSubscriptions()
    }

    protected var mNavigatorDisposable: CompositeDisposable? = CompositeDisposable()
    protected var mApiDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Disposes both containers and releases the throttle; later useApi or useNavigator calls need
     * onBind or resume first to get live containers.
     */
    open fun onRecycle() {
        listOf(mApiDisposable, mNavigatorDisposable).safeDispose()
        releaseThrottle()
    }

    open fun pause() {
    }

    open fun resume() {
        updateSubscriptions()
        updateSubscription()
    }

    open fun onBind() {
        updateSubscriptions()
        updateSubscription()
    }

    private fun updateSubscriptions() {

        // A disposed CompositeDisposable disposes anything added to it later, so it is replaced
        // rather than reused.
        if (mApiDisposable == null || mApiDisposable?.isDisposed == true)
            mApiDisposable = CompositeDisposable()

        if (mNavigatorDisposable == null || mNavigatorDisposable?.isDisposed == true)
            mNavigatorDisposable = CompositeDisposable()
    }

    fun useNavigator(callable: (navigator: INavigator) -> Unit) {
        // Because of the safe call, the callable is skipped when the container is null.
        mNavigatorDisposable?.useNavigator(callable)
    }


    protected fun <T> useApi(callable: (api: IApi) -> Observable<T>) {
        mApiDisposable?.useApi(callable)
    }
}
