package com.zennolor.twosteps.utils.dating

import com.zennolor.twosteps.api.responses.DatingProfile

/**
 * The dating cards loaded for the user, in showing order; the first one is on top. One instance
 * lives for the app's life (AppModule); every change of the list is observed through observe().
 */
class DatingCache {
    val datingSearchList = DatingObservableArrayList<DatingProfile>()

    /**
     * Puts a user who was skipped back on top of the deck.
     */
    fun backToSkippedUser(user: DatingProfile) {
        datingSearchList.add(0, user)
    }
}
