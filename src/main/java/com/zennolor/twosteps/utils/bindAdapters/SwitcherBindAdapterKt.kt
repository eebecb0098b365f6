/*
 * Binding adapters that set a Switcher's status and its selection-change listener.
 */
@file:JvmName("SwitcherBindAdapterKt")
package com.zennolor.twosteps.utils.bindAdapters

import androidx.databinding.BindingAdapter
import com.zennolor.twosteps.utils.views.Switcher

@BindingAdapter("status")
fun setIsSwitchOn(switcher: Switcher, newStatus: Switcher.Status) {
    switcher.status = newStatus
}

@BindingAdapter("switchListener", "isNeedAddListener", requireAll = false)
fun setSwitcherListener(switcher: Switcher, switchListener: Switcher.OnSelectedChangeListener, isNeedAddListener: Boolean) {
    // With requireAll false, an unbound isNeedAddListener arrives as false, so the listener is
    // cleared unless the flag is bound to true.
    switcher.onSelectedChangeListener = if (isNeedAddListener) switchListener else null
}
