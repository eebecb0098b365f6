package com.zennolor.twosteps.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Screen

/**
 * Cicerone command wrapping a screen shown outside the fragment container (ads, system settings),
 * from PowerfulRouter.showExternal.
 */
class External(val screen: Screen) : Command
