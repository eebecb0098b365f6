/*
 * Shows the current user's coin balance as text in a toolbar that also has an up button. Each user
 * id starts a subscription, made on the db handler thread, to changes in the Balance box; each
 * change reads that user's Balance and writes its money into coins. onRecycle disposes the chain,
 * which cancels the database subscription.
 */
package com.zennolor.twosteps.utils.viewModels

import androidx.databinding.ObservableField
import com.zennolor.twosteps.R
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class ToolbarUpAndCoinsViewModel(text: String, onUpClick: () -> Unit) : ToolbarUpButtonViewModel(text, onUpClick = onUpClick){

    val coins = ObservableField<String>("")
    val drawableStart = R.drawable.ic_coin_3

    private var mBalanceSubscription: Disposable

    init {
        // Re-read the current user's balance on the db thread whenever the Balance box changes
        mBalanceSubscription = subscribeUserId().flatMap { userId ->
            Observable.create<Balance> { em ->

                dbHandler.post {
                    val subscription = db.subscribe(Balance::class.java)
                            .transform<Balance> { db.boxFor(Balance::class.java).get(userId) }
                            .observer { data ->
                                if (data != null) {
                                    // A user with no Balance record yields null and emits nothing,
                                    // so coins keeps its previous or empty text.
                                    if (!em.isDisposed) em.onNext(data)
                                }
                            }
                    // Ties disposal of this emitter to cancelling the database observer, so the
                    // listener does not outlive the view model.
                    em.setCancellable { subscription.cancel() }
                }
            }
        }.shortSubscription { balance ->
            coins.set(balance.money.toString())
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        // Dispose after the parent's recycle.
        mBalanceSubscription.safeDispose()
    }
}
