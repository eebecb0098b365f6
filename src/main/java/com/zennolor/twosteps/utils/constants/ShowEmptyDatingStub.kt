/*
 * Three outcomes for the dating screen: API error, empty result, or showing a card.
 */
package com.zennolor.twosteps.utils.constants

enum class ShowEmptyDatingStub {
    API_ERROR,
    EMPTY_RESULT,
    SHOW_DATING_CARD
}
