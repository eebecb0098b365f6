/*
 * Queue entry: subclasses supply a dialog screen, activity screen or action, all null by default,
 * and isEnabled decides eligibility.
 */
package com.zennolor.twosteps.popupQueue

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

abstract class BasePopupInQueue {
    open val dialogScreen: FragmentScreen? = null
    open val activityScreen: ActivityScreen? = null
    open val action: (() -> Unit)? = null
    abstract fun isEnabled(): Boolean
}
