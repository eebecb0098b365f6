/*
 * Cicerone router extended with result listeners keyed by an integer code, and with extra commands
 * for dialogs, activities, external screens and activity switching. A caller registers a listener
 * for a code, and a later sendResult or exitWithResult with that code hands the value to every
 * listener registered for it.
 */
package com.zennolor.twosteps.navigation

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.removeWhen

class PowerfulRouter : Router() {

    private val mResultListeners = HashMap<Int, ArrayList<ResultListener>>()

    fun setResultListener(code: Int, listener: ResultListener) {
        var listeners = mResultListeners[code]
        if (listeners == null) {
            listeners = ArrayList()
            mResultListeners[code] = listeners
        }
        // Duplicates are not checked, so adding the same listener twice makes it receive each
        // result twice.
        listeners.add(listener)
    }

    fun removeResultListener(code: Int, listener: ResultListener) {
        mResultListeners[code]?.removeWhen { it == listener }
    }

    /**
     * Lists stay in the map after their listeners are removed, so this returns true for any code
     * ever registered, even with an empty list, and false only for a code never registered.
     */
    fun sendResult(code: Int, result: Any?): Boolean {
        mResultListeners[code]?.let { listeners ->
            listeners.forEach { listener ->
                listener.onResult(result)
            }
            return true
        }
        return false
    }

    fun exitWithResult(code: Int, result: Any?) {
        // The back command is issued before the result is delivered, so listeners run after exit
        // has been requested.
        exit()
        sendResult(code, result)
    }

    fun showDialog(screen: FragmentScreen) {
        // Errors from applying a dialog or activity command are logged, not thrown; showExternal
        // and useActivity do not catch them.
        try {
            executeCommands(*arrayOf(Dialog(screen)))
        } catch (e: RuntimeException) {
            errorOnApplyScreen(arrayOf(screen), e)
        }
    }

    fun showActivity(screen: ActivityScreen) {
        try {
            executeCommands(com.zennolor.twosteps.navigation.Activity(screen))
        } catch (e: RuntimeException) {
            errorOnApplyScreen(arrayOf(screen), e)
        }
    }

    fun showExternal(screen: Screen) {
        executeCommands(External(screen))
    }

    fun useActivity(@Screens.UseActivityType type: Int) {
        executeCommands(UseActivity(type))
    }

    fun newChain(listOfScreens: List<Screen>) {
        // The stack returns to the root, the first screen replaces it, and the rest are pushed.
        // For example, [A, B, C] gives BackTo(null), Replace(A), Forward(B), Forward(C). An empty
        // list only returns to the root.
        val commands = arrayListOf<Command>(BackTo(null))
        listOfScreens.firstOrNull()?.let { commands.add(Replace(it)) }
        listOfScreens.drop(1).forEach {
            commands.add(Forward(it))
        }
        executeCommands(*commands.toTypedArray())
    }

    private fun errorOnApplyScreen(screens: Array<out Screen>, error: RuntimeException) {
        val screensDebugInfo = screens.joinToString(";")

        Logger.error("Cicerone navigator:: errorOnApplyScreen error:$error screens:$screensDebugInfo")
    }
}
