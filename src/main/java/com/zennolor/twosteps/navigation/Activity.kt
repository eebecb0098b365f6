/*
 * Cicerone Command that wraps an ActivityScreen so it can travel as a command.
 */
package com.zennolor.twosteps.navigation

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.ActivityScreen

class Activity(val screen: ActivityScreen) : Command
