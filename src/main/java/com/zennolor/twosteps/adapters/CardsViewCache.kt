/*
 * Keeps one data binding per key and inflates it only on the first get for that key, using the
 * layout that getLayout picks for the key. remove and clear release the throttle on the view model
 * of the two dating-card binding types before dropping entries.
 */
package com.zennolor.twosteps.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zennolor.twosteps.databinding.CardDatingUserBinding
import com.zennolor.twosteps.databinding.CardDatingUserV2Binding

class CardsViewCache<T : ViewDataBinding>(
    private val mInflater: LayoutInflater,
    private val getLayout: (Any) -> Int
) {

    private val mCache = hashMapOf<Any, T>()

    fun get(key: Any, parent: ViewGroup?, init: (T) -> Unit): T {
        var vh = mCache[key]
        if (vh == null) {
            // With attachToParent set to false, parent only supplies layout params, so the caller
            // must add the root view itself.
            vh = DataBindingUtil.inflate(mInflater, getLayout(key), parent, false)!!
            mCache[key] = vh
            // init runs only on first creation; a later get with the same key returns the cached
            // binding and skips init, even when the parent differs.
            init(vh)
        }
        return vh
    }

    fun remove(key: Any?) {
        // A null key or one that is not cached does nothing.
        mCache.remove(key)?.releaseViewModelThrottle()
    }

    fun clear() {
        mCache.values.forEach { it.releaseViewModelThrottle() }
        mCache.clear()
    }

    private fun ViewDataBinding.releaseViewModelThrottle() {
        when (this) {
            is CardDatingUserV2Binding -> this.viewModel?.releaseThrottle()
            is CardDatingUserBinding -> this.viewModel?.releaseThrottle()
        }
    }

}
