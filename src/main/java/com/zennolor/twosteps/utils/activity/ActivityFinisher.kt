package com.zennolor.twosteps.utils.activity

import android.app.Activity
import com.zennolor.twosteps.utils.extensions.toWeakReference
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Returns a finisher that finishes this activity; it holds the activity only weakly.
 */
fun Activity.createFinisher(): WeakReference<IActivityFinisher> = object : IActivityFinisher {

    private val activity = WeakReference(this@createFinisher)

    override fun setResult(result: Any, requestCode: Int) {
        CompositeDisposable().useNavigator { navigator ->
            navigator.setResult(requestCode, result)
        }
    }

    override fun finish() {
        // Does nothing once the activity has been collected.
        activity.get()?.finish()
    }
}.toWeakReference()

@JvmName("createFinisherOf") fun createFinisher(activity: Activity): WeakReference<IActivityFinisher> = activity.createFinisher()
