/*
 * Declares the page navigation contract, in which each method opens a page or flow and returns a
 * Boolean that callers pass on as whether the request was consumed.
 */
package com.zennolor.twosteps.ui.bottomNavigation

import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent

interface IPageNavigator {
    fun showMap(): Boolean
    fun showDialogs(): Boolean
    fun showSympathies(): Boolean
    fun showProfile(): Boolean
    fun showDating(): Boolean
    fun showPeopleNearby(): Boolean
    /**
     * The string picks where the nearby flow leads, such as "map".
     */
    fun showPeopleNearbyWithNewChain(tabBarLeadsTo: String): Boolean
    fun showChatWithNewChain(user: IBaseUser): Boolean
    fun showSympatyWithNewChain(): Boolean
    fun showOwnProfileWithPhotoNewChain(): Boolean
    fun showDialogsWithNewChain(): Boolean
    fun showModerationResultWithNewChain(settings: PhotoModeratedEvent): Boolean
    fun showModerationResult(settings: PhotoModeratedEvent): Boolean
}
