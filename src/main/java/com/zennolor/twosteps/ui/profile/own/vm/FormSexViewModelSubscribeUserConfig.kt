/*
 * Maps a user id to a stream of that user's stored OwnProfile, built by the on-subscribe class for
 * that id.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import com.zennolor.twosteps.api.responses.OwnProfile
import io.reactivex.Observable
import io.reactivex.ObservableSource

object FormSexViewModelSubscribeUserConfig : Function1<Long, ObservableSource<out OwnProfile>> {
    override fun invoke(p1: Long): ObservableSource<out OwnProfile> {
        return Observable.create(FormSexViewModelSubscribeUserConfigOnSubscribe(p1))
    }
}
