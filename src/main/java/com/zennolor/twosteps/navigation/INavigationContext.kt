package com.zennolor.twosteps.navigation

import androidx.fragment.app.FragmentActivity

/**
 * innerNavigator is nullable, so every user must handle a context that lacks it.
 */
interface INavigationContext {
    val fragmentActivity: FragmentActivity
    val fragmentContainerResId: Int
    val innerNavigator: IInnerNavigator?
}
