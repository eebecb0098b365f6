/*
 * Base view model with empty hooks that subclasses may override to save and restore state in a
 * Bundle.
 */
package com.zennolor.twosteps.utils.viewModels

import android.os.Bundle

abstract class BaseSaveStateViewModel : BaseViewModel() {
    open fun onSaveInstanceState(state: Bundle) {}
    open fun onRestoreInstanceState(state: Bundle) {}
}
