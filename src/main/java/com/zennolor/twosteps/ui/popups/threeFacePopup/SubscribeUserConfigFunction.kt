package com.zennolor.twosteps.ui.popups.threeFacePopup

import com.zennolor.twosteps.config.UserOptions

import io.reactivex.Observable

// Maps a user id to a stream of that user's stored options
object SubscribeUserConfigFunction: (Long) -> Observable<UserOptions> {

    /**
     * Each subscription opens its own database subscription for this id.
     */
    override fun invoke(id: Long): Observable<UserOptions> {

        return Observable.create(SubscribeUserConfigOnSubscribe(id))
    }

}
