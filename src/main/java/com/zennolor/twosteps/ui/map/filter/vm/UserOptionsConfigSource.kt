/*
 * On each subscription, posts a UserOptionsConfigPoster to the database handler instead of opening
 * the database subscription directly.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.dbHandler

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class UserOptionsConfigSource(private val id: Long) :
    ObservableOnSubscribe<UserOptions> {
    override fun subscribe(emitter: ObservableEmitter<UserOptions>) {
        dbHandler.post(UserOptionsConfigPoster(emitter, id))
    }
}
