/*
 * View model for the restore screen. restore dispatches EventRestore.Restore and then closes the
 * screen, while cancel only closes it. With a null finisher neither call closes anything.
 */
package com.zennolor.twosteps.ui.authorization

import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class AccountRestoreViewModel(
        isForever: Boolean,
        private val mFinisher: IActivityFinisher?) : BaseViewModel() {

    fun restore() {
       dispatch(EventRestore.Restore)
        mFinisher?.finish()
    }

    fun cancel() {
        mFinisher?.finish()
    }

    sealed class EventRestore : IEvent {
        object Restore : EventRestore()
    }

}
