/*
 * Gives access to a FragmentManager through a delegate type.
 */
package com.zennolor.twosteps.ui.activities

import androidx.fragment.app.FragmentManager

interface IActivityDelegate {
    fun getSupportFragmentManager(): FragmentManager
}
