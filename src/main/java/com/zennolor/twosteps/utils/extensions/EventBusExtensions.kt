/*
 * Keeps one lazily built EventBus for the app, so that IEvent objects can be posted normally or as
 * sticky events, and so that view models, fragments, activities and long-life instances can
 * register and unregister themselves as subscribers. Subscriber-exception and no-subscriber
 * logging are on only when isDebugBuild is true.
 */
package com.zennolor.twosteps.utils.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import org.greenrobot.eventbus.EventBus

private val mEventBus: EventBus by lazy { EventBus.builder().logSubscriberExceptions(isDebugBuild).logNoSubscriberMessages(isDebugBuild).build() }

fun IEvent.dispatch() = mEventBus.post(this)
@JvmName("dispatchOf") fun dispatch(event: IEvent) = event.dispatch()
fun IEvent.dispatchSticky() = mEventBus.postSticky(this)

fun BaseViewModel.connectBus() = connectBus(this)
fun BaseViewModel.disconnectBus() = disconnectBus(this)

fun Fragment.connectBus() = connectBus(this)
fun Fragment.disconnectBus() = disconnectBus(this)

fun Activity.connectBus() = connectBus(this)
fun Activity.disconnectBus() = disconnectBus(this)

fun ILongLifeInstance.connectBus() = connectBus(this)
fun ILongLifeInstance.disconnectBus() = disconnectBus(this)

/**
 * Registers only when not already registered, so calling connect twice for the same object is
 * harmless.
 */
fun connectBus(clazz: Any) {
    if (!mEventBus.isRegistered(clazz))
        mEventBus.register(clazz)
}

/**
 * An object that was never registered is skipped, so disconnect can be called without a matching
 * connect.
 */
fun disconnectBus(clazz: Any) {
    if (mEventBus.isRegistered(clazz))
        mEventBus.unregister(clazz)
}
