/*
 * Cicerone navigator that handles the app's Dialog, External, UseActivity and Activity commands
 * itself and passes every other command to AppNavigator. A Dialog or Activity screen that
 * implements IQueue and asks to be queued is resolved through the shared PopupSequenceManager,
 * which returns the settings to show. Any other such screen is shown directly. Each dialog or
 * activity that is shown is then registered with that manager as a listener. External screens and
 * UseActivity types are left to subclasses. Command errors are logged with the command serialized
 * to JSON.
 */
package com.zennolor.twosteps.utils.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.IQueue
import com.zennolor.twosteps.config.PopupSequenceManager
import com.zennolor.twosteps.navigation.Activity
import com.zennolor.twosteps.navigation.Dialog
import com.zennolor.twosteps.navigation.External
import com.zennolor.twosteps.navigation.Screens
import com.zennolor.twosteps.navigation.UseActivity
import com.zennolor.twosteps.utils.toJson
import com.zennolor.twosteps.utils.debug.Logger

abstract class PowerfulAppNavigator(
    val fragmentActivity: FragmentActivity,
    val fragmentContainerResId: Int
) : AppNavigator(fragmentActivity, fragmentContainerResId) {

    /**
     * The manager is fetched from the app component only on first use, so commands that never
     * touch the queue do not create it.
     */
    private val popupManager: PopupSequenceManager by lazy {
        App.appComponent.lifelongInstance().popupQueue
    }

    override fun applyCommand(command: Command) {
        if (command is Dialog) {
            val screen = command.screen
            if (screen !is IQueue || !screen.isNeedAddToQueue()){
                Logger.debug("PopupSequenceManager: show dialog NOT in queue")
                showDialog(fragmentManager, command.screen)
                return
            }

            // If the queue returns no dialog for this screen, nothing is shown and the command
            // ends here.
            val dialog = popupManager.getScreenSettings(command.screen)?.dialog
            if (dialog != null){
                Logger.debug("PopupSequenceManager: show dialog $dialog in queue")
                showDialog(fragmentManager, dialog)
            }
            return
        } else if (command is External) {
            showExternalScreen(command.screen, fragmentActivity)
            return
        } else if (command is UseActivity) {
            useActivity(command.type, fragmentActivity)
            return
        } else if (command is Activity){
            val screen = command.screen
            if (screen !is IQueue || !screen.isNeedAddToQueue()){
                Logger.debug("PopupSequenceManager: show activity NOT in queue")
                showActivity(fragmentActivity,command.screen)
                return
            }

            // As with dialogs, no activity settings means nothing is started.
            val activityScreen = popupManager.getScreenSettings(activityKey = command.screen)?.activity
            if (activityScreen != null){
                Logger.debug("PopupSequenceManager: show activity $activityScreen in queue")
                showActivity(fragmentActivity,activityScreen)
            }
            return
        }
        super.applyCommand(command)
    }

    private fun showDialog(fragmentManager: FragmentManager, screenKey: FragmentScreen) {
        // The screen must create a DialogFragment, otherwise this cast throws.
        val fragment = screenKey.createFragment(FragmentFactory()) as DialogFragment
        // If a fragment with this tag already exists, the screen is opened through a normal
        // Forward instead of stacking a second dialog.
        if (fragmentManager.findFragmentByTag(screenKey.screenKey) == null){
            fragment.show(fragmentManager,screenKey.screenKey)
            popupManager.addDialogListener(fragment)
        }else{
            applyCommand(Forward(screenKey))
        }
    }

    private fun showActivity(activity: FragmentActivity, screenKey: ActivityScreen) {
        val intent = screenKey.createIntent(activity)
        // The simple class name of the target is used as the listener key, for example
        // com.example.FooActivity becomes FooActivity.
        val currentActivityName = intent.component?.className?.split(".")?.last()
        if (currentActivityName != null){
            popupManager.addActivityListener(currentActivityName)
            activity.startActivity(intent)
        }else{
            // An intent with no explicit component falls back to a normal Forward command.
            applyCommand(Forward(screenKey))
        }
    }

    override fun errorOnApplyCommand(command: Command, error: RuntimeException) = Logger.error(
        "Cicerone navigator:: errorOnApplyCommand error:" + error + " command:" + command.toJson()
    )

    protected abstract fun showExternalScreen(screen: Screen, fragmentActivity: FragmentActivity)
    protected abstract fun useActivity(@Screens.UseActivityType type: Int, fragmentActivity: FragmentActivity)
}
