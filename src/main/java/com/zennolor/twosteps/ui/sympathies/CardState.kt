/*
 * Event carrying the like whose card has become the top visible card.
 */
package com.zennolor.twosteps.ui.sympathies

import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.utils.extensions.IEvent

sealed class CardState : IEvent {

    data class TopCardVisible(val card: Like): CardState()
}
