/*
 * Base for bottom sheet view models: it holds a close callback, optional arguments and an
 * observable list, while subclasses supply the adapter.
 */
package com.zennolor.twosteps.ui.fragments.bottomsheet

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import com.github.nitrico.lastadapter.LastAdapter

abstract class BaseBottomSheetFragmentViewModel(
        val closeAction: () -> Unit,
        private val args: Bundle? = null
) {
    protected val mData = ObservableArrayList<Any>()

    abstract val adapter: LastAdapter
}
