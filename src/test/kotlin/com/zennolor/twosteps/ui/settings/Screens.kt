package com.zennolor.twosteps.ui.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zennolor.twosteps.AppHost

// What the settings and account job tests do as the user would.

/** Lets the app run for [ms] (the screen stays as it is). */
internal fun AppHost.pause(ms: Long) = try { idleUntil(ms) { false } } catch (e: AssertionError) { }

internal fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

/** The views of [screen] and of the dialog fragments it shows. */
internal fun views(screen: Activity): List<View> = views(screen.window.decorView) +
        ((screen as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
                ?.mapNotNull { it.dialog?.window?.decorView }?.flatMap { views(it) } ?: emptyList())

/** Clicks the view showing [text] (or its nearest clickable parent), as the user's tap. */
internal fun clickText(screen: Activity, text: String) {
    val view = views(screen).first { it is TextView && it.text?.toString() == text && it.isShown }
    val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView }
    (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            ?: row?.let { views(it).first { v -> v.isClickable } })!!.performClick()
}
