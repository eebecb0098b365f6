/*
 * Cicerone Command that wraps a FragmentScreen, parallel to the Activity command.
 */
package com.zennolor.twosteps.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

class Dialog(val screen: FragmentScreen) : Command
