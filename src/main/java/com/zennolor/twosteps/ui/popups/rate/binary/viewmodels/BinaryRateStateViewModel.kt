/*
 * Shared base for the two dialog layouts: show and hide set visibility and input enablement
 * together, and each layout starts hidden with input off.
 */
package com.zennolor.twosteps.ui.popups.rate.binary.viewmodels

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.utils.viewModels.BaseViewModel

open class BinaryRateStateViewModel : BaseViewModel() {

    val isInputEnabled = ObservableBoolean(false)
    /**
     * INVISIBLE, unlike GONE, keeps the hidden layout's space.
     */
    val visibility = ObservableInt(View.INVISIBLE)

    fun show() {
        isInputEnabled.set(true)
        visibility.set(View.VISIBLE)
    }

    fun hide() {
        isInputEnabled.set(false)
        visibility.set(View.INVISIBLE)
    }
}
