/*
 * Backs a user profile screen by showing one user's card through mCardHolder. A non-zero userId is
 * shown once, directly, with the caller's finisher. A userId of 0 shows nothing at first; it
 * listens to dating cache events and shows the head of the dating search list on each Dump or
 * skip. Cards shown from the cache get mFinisherWrapper, which turns card results into like, skip
 * or ban actions for mUser. The activity is closed through mFinisher when the list is cleared,
 * empty or used up.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.DatingProfile
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.dating.CardManualSwipeEvent
import com.zennolor.twosteps.ui.dating.DatingEvent
import com.zennolor.twosteps.ui.profile.user.IUserCardHolder
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.extensions.DatingCacheEvent
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.observe
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelEvent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class UserProfileActivityVm(
        private var mUser: IBaseUser?,
        private val showButtons: Boolean,
        private val mFinisher: IActivityFinisher?,
        val mCardHolder: IUserCardHolder
) : BaseViewModel() {
    /**
     * Resolved from the app component on first use, so the plain-user path never touches the
     * dating cache.
     */
    private val mDatingCache by lazy {
        App.appComponent.datingCacheObservable()
    }

    private var mDatingCacheDisposable: Disposable? = null
    /**
     * Collects every popNextUser subscription, so repeated pops are all disposed together in
     * onRecycle.
     */
    private var mPopNextUserDisposable = CompositeDisposable()

    /**
     * Сюда попадают запросы к API
     */
    private val mRequestsDisposable = CompositeDisposable()
    private val mApi by lazy {
        App.appComponent.apiObservable()
    }

    private val mFinisherWrapper by lazy {
        object : IActivityFinisher {
            override fun setResult(result: Any, requestCode: Int) {
                // A swipe chosen on the panel goes to the card as its own like (2) or skip, which
                // shows the match popup and comes back here as a UserProfile.
                if (result is CardManualSwipeEvent) {
                    // Direction 2 becomes a like and any other direction a skip, both with place
                    // 1.
                    mUser?.apply { dispatch(if (result.direction == 2) ProfilePanelEvent.Do.Like(userId, 1L) else ProfilePanelEvent.Do.Skip(userId, 1L)) }
                    return
                }
                if (result is UserProfile) {
                    // LIKE — лайк, SKIP — пропуск, BAN — бан
                    when (result.action) {
                        UserProfile.LIKE -> mUser?.apply { dispatch(DatingEvent.Like(this, place = 1L, isMutual = result.isMutual)) }
                        UserProfile.SKIP -> mUser?.apply { dispatch(DatingEvent.Skip(this, place = 1L)) }
                        UserProfile.BAN -> mUser?.apply { ban(userId) }
                    }
                    return
                }
                // Results of any other type go to the navigator, with requestCode passed first.
                useNavigator { it.setResult(requestCode, result) }
            }

            /**
             * Finishing from the card does nothing here, so the screen stays open and the cache
             * events decide when it closes.
             */
            override fun finish() {
            }
        }
    }

    init {
        // A null mUser fails this check and falls to the else branch, where nothing is shown.
        if (mUser?.userId == 0L) {
            // Слушаем кеш дейтинга.
            val result = mDatingCache
                    .flatMap { it.observe() }
                    .applySchedulers()
                    .shortSubscription { event: DatingCacheEvent ->
                        when (event) {
                            is DatingCacheEvent.ListCleaned -> {
                                mFinisher?.finish()
                            }

                            is DatingCacheEvent.UserSkipped -> {
                                // Options are read only for a positive current user id; otherwise
                                // they stay null and the next user is shown.
                                val options = getCurrentUserId()?.let { id ->
                                    getDb().takeIf { id > 0L }?.boxFor(UserOptions::class.java)?.get(id)
                                }
                                if (options?.returnToSearchAfterLikeInProfile == true) {
                                    mFinisher?.finish()
                                } else {
                                    popNextUser()
                                }
                            }

                            is DatingCacheEvent.PreloadSuccess -> {
                            }

                            is DatingCacheEvent.Dump -> {
                                // A Dump with an empty list closes the screen; a non-empty one
                                // shows its first user.
                                if (event.list.isEmpty()) {
                                    mFinisher?.finish()
                                } else {
                                    popNextUser()
                                }
                            }

                            else -> {
                            }
                        }
                    }

            mDatingCacheDisposable = result
        } else {
            mUser?.apply {
                mFinisher?.also {
                    // A card is shown only when both mUser and mFinisher are present.
                    mCardHolder.showUserCard(userId, useCache = false, showButtons = showButtons, finisher = it)
                }
            }
        }
    }

    /**
     * Reads the current search list and shows its first entry as the new mUser. The elvis applies
     * to the whole let, which yields mUser. An empty list therefore finishes the screen, and so
     * does a first profile whose profile field is null.
     */
    private fun popNextUser() {
        addDisposable(mDatingCache
                .map { it.datingSearchList }
                .shortSubscription {
                    (it.firstOrNull() as DatingProfile?)?.let { profile ->
                        mUser = profile.profile
                        showUserCardFromCache()
                    } ?: mFinisher?.finish()
                }, mPopNextUserDisposable)
    }

    /**
     * Uses the cache (true) and the wrapper finisher, so swipes on this card come back through
     * mFinisherWrapper.
     */
    private fun showUserCardFromCache() = mUser?.apply { mCardHolder.showUserCard(userId, true, showButtons, mFinisherWrapper, false) }

    /**
     * Changes whenever popNextUser moves on to the next cached user.
     */
    val user: IBaseUser? get() = mUser

    /**
     * The blacklist request is held in mRequestsDisposable. On success the skip is sent for the
     * current mUser, not for uid.
     */
    internal fun ban(uid: Long) {
        mRequestsDisposable.add(mApi.flatMap {
            it.callBlackListAddRequest(arrayListOf(uid))
        }.shortSubscription {
            // Once blacklisted, the user is skipped and taken off the dating cache.
            mUser?.apply { dispatch(DatingEvent.Skip(this, place = 1L)) }
        })
    }

    override fun onRecycle() {
        super.onRecycle()
        // Stops the cache listener and any pending pops; mRequestsDisposable is not in this list.
        listOf(mDatingCacheDisposable, mPopNextUserDisposable).safeDispose()
    }

}
