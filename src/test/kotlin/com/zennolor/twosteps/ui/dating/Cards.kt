package com.zennolor.twosteps.ui.dating

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The card deck of the dating or sympathies page shown, if any. */
fun BottomNavigationActivity.deck(): SwipeFlingAdapterView? = findViewById(R.id.sympathiesCard)

/** Lets [ms] of the main looper's clock pass (the card animations run on it). */
fun passTime(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A finger on the top card of [deck]: down, moved by [dx], up; dx 0 is a tap. */
fun drag(deck: SwipeFlingAdapterView, dx: Float) {
    val card: View = deck.selectedView
    touch(card, card.width / 2f, card.height / 2f, card.width / 2f + dx, card.height / 2f)
}

fun swipeRight(deck: SwipeFlingAdapterView) = drag(deck, deck.width.toFloat())
fun swipeLeft(deck: SwipeFlingAdapterView) = drag(deck, -deck.width.toFloat())
fun tap(deck: SwipeFlingAdapterView) = drag(deck, 0f)


/** A finger down on [view] at (x0, y0), moved in steps to (x1, y1) and lifted. */
fun touch(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
    for (i in 1..5) view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0))
    passTime()
}
