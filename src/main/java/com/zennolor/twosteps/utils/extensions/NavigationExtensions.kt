/*
 * Runs a callback with the first navigator the app component emits, passing the stream through
 * applySchedulers and shortSubscription and then handing the subscription and this composite to
 * addDisposable.
 */
package com.zennolor.twosteps.utils.extensions

import com.calredor.topface.billing.rx.shortSubscription
import com.zennolor.twosteps.App
import com.zennolor.twosteps.navigation.INavigator

import io.reactivex.disposables.CompositeDisposable

fun CompositeDisposable.useNavigator(callable: (INavigator) -> Unit) {
    addDisposable(
        App
            .appComponent
            .navigatorObservable()
            .first()
            .applySchedulers()
            .shortSubscription({ callable.invoke(it) }),
        this
    )
}

/**
 * The JvmName is needed because this function and the extension above would both compile to
 * useNavigator(CompositeDisposable, Function1).
 */
@JvmName("useNavigatorWith") fun useNavigator(compositeDisposable: CompositeDisposable, callable: (INavigator) -> Unit) =
    compositeDisposable.useNavigator(callable)
