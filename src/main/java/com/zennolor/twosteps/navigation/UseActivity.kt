/*
 * Navigation command that carries an activity type for useActivity.
 */
package com.zennolor.twosteps.navigation

import com.github.terrakok.cicerone.Command

class UseActivity(@Screens.UseActivityType val type: Int) : Command
