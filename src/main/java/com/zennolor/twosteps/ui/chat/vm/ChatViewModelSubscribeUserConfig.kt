/*
 * Maps a profile id to a cold Observable of that OwnProfile; nothing reaches the database until it
 * is subscribed.
 */
package com.zennolor.twosteps.ui.chat.vm

import com.zennolor.twosteps.api.responses.OwnProfile

import io.reactivex.Observable
import io.reactivex.ObservableSource

object ChatViewModelSubscribeUserConfig : (Long) -> ObservableSource<out OwnProfile> {
    override fun invoke(it: Long): ObservableSource<out OwnProfile> {
        return Observable.create(ChatViewModelSubscribeUserConfigSource(it))
    }
}
