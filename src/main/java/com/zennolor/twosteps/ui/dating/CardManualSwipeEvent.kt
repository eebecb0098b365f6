/*
 * Wraps an Int swipe direction, limited by CardSwipeDirection, as an IEvent.
 */
package com.zennolor.twosteps.ui.dating

import com.zennolor.twosteps.utils.constants.CardSwipeDirection
import com.zennolor.twosteps.utils.extensions.IEvent

data class CardManualSwipeEvent(@CardSwipeDirection val direction: Int): IEvent
