/*
 * View helpers: sliding a profile card off to the left or in from the right, showing or hiding the
 * soft keyboard, and changing only the margins or paddings that are passed. Both slides run a 300
 * ms ObjectAnimator on the view's x property, and its end listener calls the caller's callback.
 * Margins are set by matching the exact layout-params class.
 */
package com.zennolor.twosteps.utils.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zennolor.twosteps.App

fun View.animateProfileOut(onDone: () -> Unit) {
    // The card moves from its current x to minus the screen width, so it ends fully off the left
    // edge.
    animateProfileCard(x, -App.context.getScreenSize().x.toFloat(), onDone)
}

fun View.animateProfileIn(onDone: () -> Unit) {
    // The card starts one screen width to the right and stops at x = 0.
    animateProfileCard(App.context.getScreenSize().x.toFloat(), 0f, onDone)
}

private fun View.animateProfileCard(start: Float, end: Float, onDone: () -> Unit) {
    val animation: ObjectAnimator = ObjectAnimator.ofFloat(this, "x", start, end)

    animation.addListener(object : Animator.AnimatorListener {
        // Only the end event is handled; a cancelled animator also calls onAnimationEnd, so onDone
        // runs in both cases.
        override fun onAnimationEnd(animation: Animator) = onDone()

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    })

    animation.duration = 300
    animation.start()
}

fun View.hideKeyboard() {
    clearFocus()
    // If no input manager is found, the view still loses focus but nothing else happens.
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    // The view takes focus before showSoftInput so the keyboard is aimed at it.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}

fun View.setMargins(left: Int? = null,
                    top: Int? = null,
                    right: Int? = null,
                    bottom: Int? = null): Unit? {

    // Classes are compared exactly, so a subclass or any other params type matches no branch, and
    // the margins stay unchanged while Unit is still returned.
    when (layoutParams.javaClass) {
        RelativeLayout.LayoutParams::class.java -> {
            val params = layoutParams as? RelativeLayout.LayoutParams ?: return null

            // A null argument keeps the current margin, so setMargins(top = 8) changes only the
            // top.
            params.setMargins(left ?: params.leftMargin, top
                    ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
            // Assigning layoutParams again makes the view lay out again, so the new margins take
            // effect.
            layoutParams = params

        }
        LinearLayout.LayoutParams::class.java -> {
            val params = layoutParams as? LinearLayout.LayoutParams ?: return null

            params.setMargins(left ?: params.leftMargin, top
                    ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
            layoutParams = params
        }
        FrameLayout.LayoutParams::class.java -> {
            val params = layoutParams as? FrameLayout.LayoutParams ?: return null

            params.setMargins(left ?: params.leftMargin, top
                    ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
            layoutParams = params
        }
        ConstraintLayout.LayoutParams::class.java -> {
            val params = layoutParams as? ConstraintLayout.LayoutParams ?: return null

            params.leftMargin = left ?: params.leftMargin
            params.topMargin = top ?: params.topMargin
            params.rightMargin = right ?: params.rightMargin
            params.bottomMargin = bottom ?: params.bottomMargin

            // Это обязательно
            layoutParams = params
        }
    }
    return Unit
}

fun View.setPadding(left: Int? = null,
                    top: Int? = null,
                    right: Int? = null,
                    bottom: Int? = null) {

    // Null keeps the current value, the same as for margins, so setPadding(left = 0) clears only
    // the left padding.
    setPadding(left ?: paddingLeft, top ?: paddingTop, right ?: paddingRight, bottom ?: paddingBottom)
}

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)
