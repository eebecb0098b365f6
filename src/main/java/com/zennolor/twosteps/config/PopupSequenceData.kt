/*
 * Holds one sequence entry: a dialog screen, an activity screen or an action, each optional.
 */
package com.zennolor.twosteps.config

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

data class PopupSequenceData(val dialog: FragmentScreen? = null, val activity: ActivityScreen? = null, val action: (() -> Unit)? = null)
