/*
 * Lifecycle callback hooks with empty defaults, so an implementer overrides only the events it
 * handles.
 */
package com.zennolor.twosteps.lifecycle

import android.content.Intent
import android.os.Bundle

interface ILifeCycle {

    fun onDestroy() {}

    fun onPause() {}

    fun onResume() {}

    fun onSavedInstanceState(outState: Bundle) {}

    fun onRestoreInstanceState(savedInstanceState: Bundle?) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

}
