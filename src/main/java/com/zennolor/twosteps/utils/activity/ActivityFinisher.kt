/*
 * Builds finishers that close an Activity or send a result through the navigator, and they hold
 * the Activity only weakly. Each finisher is stored under its Activity, so the weak reference
 * handed back stays valid for as long as that Activity is alive.
 */
package com.zennolor.twosteps.utils.activity

import android.app.Activity
import com.zennolor.twosteps.utils.extensions.toWeakReference
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The key is weak and each finisher keeps only a weak reference to its Activity, so an entry can
 * be dropped once its Activity is collected.
 */
private val finishers = WeakHashMap<Activity, MutableList<IActivityFinisher>>()

fun Activity.createFinisher(): WeakReference<IActivityFinisher> = WeakReference(this).let { ref -> object : IActivityFinisher {

    private val activity = ref

    override fun setResult(result: Any, requestCode: Int) {
        CompositeDisposable().useNavigator { navigator ->
            navigator.setResult(requestCode, result)
        }
    }

    override fun finish() {
        activity.get()?.finish()
    }
}.also { synchronized(finishers) { finishers.getOrPut(this) { mutableListOf() }.add(it) } }.toWeakReference() }

@JvmName("createFinisherOf") fun createFinisher(activity: Activity): WeakReference<IActivityFinisher> = activity.createFinisher()
