package com.zennolor.twosteps.navigation

import androidx.fragment.app.FragmentActivity

/**
 * fragmentActivity and innerNavigator are nullable, so every user must handle a context that lacks
 * either.
 */
interface INavigationContext {
    val fragmentActivity: FragmentActivity?
    val fragmentContainerResId: Int
    val innerNavigator: IInnerNavigator?
}
