package com.zennolor.twosteps.auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.registration.RegistrationWizardPagerAdapter

/** The edit fields of [v], in view order. */
fun edits(v: View): List<EditText> = when (v) {
    is EditText -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { edits(v.getChildAt(it)) }
    else -> emptyList()
}

/** Types [texts] into the edit fields of [root] in order, then taps [button] once it is enabled. */
fun AppHost.fill(root: () -> View, button: Int, vararg texts: String) {
    texts.forEachIndexed { i, text -> edits(root())[i].setText(text) }
    idleUntil { root().findViewById<View>(button).isEnabled }
    root().findViewById<View>(button).performClick()
}

/** The registration wizard's page in front (the pager's current item). */
fun AppHost.wizardPage(): View {
    val pager = front!!.findViewById<ViewPager>(R.id.pager)
    return (pager.adapter as RegistrationWizardPagerAdapter).getFragment(pager.currentItem)!!.requireView()
}

/** Fills the wizard's page in front and taps Continue, then waits for the pager to show page [next] (null: the last page). */
fun AppHost.wizardStep(next: Int?, vararg texts: String) {
    fill({ wizardPage() }, R.id.buttonContinue, *texts)
    if (next != null) idleUntil { front!!.findViewById<ViewPager>(R.id.pager).currentItem == next }
}
