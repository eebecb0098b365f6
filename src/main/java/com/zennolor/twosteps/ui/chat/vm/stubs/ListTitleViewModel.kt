/*
 * Drives a list header whose background, title and counter badge depend on the Title type. For
 * each user id from subscribeUserId, the init chain posts an ObjectBox subscription to the db
 * handler thread. Each change to the Counters box reloads that user's record, picks the mutual or
 * dialogs count and stores it in mCounter. Two streams built from mCounter then set badge
 * visibility, and badge text with its side padding. All three Rx subscriptions share one
 * CompositeDisposable, which onRecycle disposes.
 */
package com.zennolor.twosteps.ui.chat.vm.stubs

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.zennolor.twosteps.R
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getDrawable
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.objectbox.reactive.DataSubscription
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ListTitleViewModel(
        @Title.Type type: Int
) : BaseViewModel() {

    /**
     * Any type other than MUTUAL or DIALOGS gets a null background, and an empty title below.
     */
    val background = when (type) {
        Title.MUTUAL -> getDrawable(R.drawable.mutual_title_background)
        Title.DIALOGS -> getDrawable(R.drawable.dialog_title_background)
        else -> null
    }

    val title = when (type) {
        Title.MUTUAL -> R.string.new_matches.getString()
        Title.DIALOGS -> R.string.dialogs_title.getString()
        else -> ""
    }

    /**
     * Written only by the third stream in init, which also sets the padding.
     */
    val counterText = ObservableField<String>()

    /**
     * Starts with the long padding and is replaced whenever the counter text changes.
     */
    val counterSidePadding = ObservableFloat(R.dimen.list_title_long_counter_side_padding.getDimen())

    val isCounterVisible = ObservableBoolean(false)

    /**
     * Starts at 0 and is fed only by the database chain; it is the single source for both derived
     * streams.
     */
    private val mCounter = ObservableField<Int>(0)

    private val mCountersSubscription = CompositeDisposable()

    init {
        subscribeUserId()
                .flatMap { userId ->
                    // Emits the current user's counters each time the Counters box changes
                    Observable.create<Counters> { emitter ->
                        getDbHandler().post {
                            // Kept in a variable so that the cancellable registered below can stop
                            // the ObjectBox observer.
                            var subscription: DataSubscription? = null

                            subscription = getDb().subscribe(Counters::class.java)
                                    .transform {
                                        // Looks up the Counters record whose id is the user id; a
                                        // missing record gives null, which the observer drops.
                                        getDb().boxFor(Counters::class.java).get(userId)
                                    }
                                    .observer {
                                        if (it != null && !emitter.isDisposed) {
                                            emitter.onNext(it)
                                        }
                                    }

                            // Disposing the Rx chain cancels the ObjectBox subscription, so no
                            // counts arrive after onRecycle.
                            emitter.setCancellable {
                                subscription?.cancel()
                            }
                        }
                    }
                }
                .map {
                    // An unknown type always maps to 0, which keeps the badge hidden.
                    when (type) {
                        Title.MUTUAL -> it.mutual
                        Title.DIALOGS -> it.dialogs
                        else -> 0
                    }
                }
                .shortSubscription({
                    mCounter.set(it)
                }).addDisposable(mCountersSubscription)

        mCounter
                .likeRx()
                .map {
                    // Only a positive count shows the badge, so 0 hides it.
                    it > 0
                }
                .shortSubscription({
                    isCounterVisible.set(it)
                })
                .addDisposable(mCountersSubscription)

        mCounter
                .likeRx()
                .map {
                    // Caps the display: 1000 becomes "999+", while 42 stays "42".
                    if (it > 999) {
                        "999+"
                    } else {
                        it.toString()
                    }
                }
                .shortSubscription({
                    counterSidePadding.set(
                            when (it.length) {
                                1 -> R.dimen.list_title_short_counter_side_padding.getDimen()
                                else -> R.dimen.list_title_long_counter_side_padding.getDimen()
                            }
                    )
                    counterText.set(it)
                })
                .addDisposable(mCountersSubscription)
    }

    override fun onRecycle() {
        super.onRecycle()

        // Disposes all three streams, which also cancels the ObjectBox subscription through its
        // cancellable.
        mCountersSubscription.safeDispose()
    }
}
