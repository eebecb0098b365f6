/*
 * Keeps a data-bound label showing the current user's like count in step with the database. For
 * each id that subscribeUserId emits, switchMap opens a database subscription that reloads that
 * user's Counters whenever the Counters box changes. It drops the previous id's subscription. Each
 * loaded Counters sets text to the plural string for its likes. onRecycle disposes the chain.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.zennolor.twosteps.R
import com.zennolor.twosteps.database.Counters
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.isNewSympathies
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class LikesCounterViewModel : BaseViewModel() {

    val text = ObservableField<String>("")
    /**
     * Visibility is decided once at construction from isNewSympathies and is not updated
     * afterwards.
     */
    val visibility = ObservableInt(if (isNewSympathies()) View.GONE else View.VISIBLE)

    /**
     * Held so onRecycle can dispose the whole chain, which also cancels the database subscription
     * through setCancellable.
     */
    private var mCountersSubscription: Disposable? = null

    override fun onRecycle() {
        safeDispose(mCountersSubscription)
    }

    init {
        // Emits the current user's counters each time the Counters box changes
        mCountersSubscription = subscribeUserId()
                .switchMap { id ->
                    Observable.create<Counters> {
                        // The database subscription is created inside dbHandler.post, so it is set
                        // up only after that posted block runs, not when create is called.
                        dbHandler.post {
                            val subscription = db.subscribe(Counters::class.java)
                                    .transform<Counters> { c -> db.boxFor(Counters::class.java).get(id) }
                                    .observer { data -> data?.let { _ -> if (!it.isDisposed) it.onNext(data) } }
                            // This ties the database subscription to the emitter, so switching to
                            // a new id or disposing the chain stops the old subscription.
                            it.setCancellable { subscription.cancel() }
                        }
                    }

                }
                .shortSubscription {
                    text.set(getPlural(R.plurals.number_of_sympathies, it.likes))
                }
    }
}
