/*
 * Drives reconnection. An RxJava interval ticks every RECONNECT_TIME seconds, starting at once,
 * and each tick passes the current link to onConnect. The isConnectorInAction flag together with
 * the subscription makes repeated start or stop calls no-ops. getNewLink moves through the
 * provider's links in order and wraps to the first.
 */
package com.calredor.scruffy

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

internal class Connector(private val mLinks: IScruffyLinksProvider,
                         private val onConnect: (String) -> Unit) {
    private var mConnectorSubscription: Disposable? = null
    /**
     * Needs at least one link; ConnectionManager creates a Connector only when links are present.
     */
    private var mCurrentLink: String = mLinks.provideLinks()[0]
    private var isConnectorInAction = false

    fun startConnector() {
        if (!isConnectorInAction &&
                (null == mConnectorSubscription || mConnectorSubscription!!.isDisposed)) {
            // Zero initial delay makes the first attempt immediately.
            mConnectorSubscription =
                    Observable.interval(0, RECONNECT_TIME, TimeUnit.SECONDS)
                            .subscribe(ScruffyConsumer(createSubscriber()))
            isConnectorInAction = true
        }
    }

    fun stopConnector() {
        if (isConnectorInAction && mConnectorSubscription != null) {
            if (!mConnectorSubscription!!.isDisposed) {
                mConnectorSubscription!!.dispose()
            }
            isConnectorInAction = false
            mConnectorSubscription = null
        }
    }

    /**
     * With links [a, b, c]: a gives b, c wraps to a, and a link no longer in the list restarts at
     * a.
     */
    private fun getNewLink(link: String): String {
        val links = mLinks.provideLinks()
        return if (links.contains(link) &&
                (links.size - 1 > links.indexOf(link))) {
            links[links.indexOf(link) + 1]
        } else links[0]
    }

    private fun createSubscriber(): Observer<Any> {
        val scruffyOnNextAction: (Long) -> Unit = { time ->
            if (time != 0L && (time - 1) % MAX_ATTEMPTS_COUNT == 0L) {
                mCurrentLink = getNewLink(mCurrentLink)
            } else if (time == 0L) {
                mCurrentLink = mLinks.provideLinks()[0]
            }
            onConnect(mCurrentLink)
        }
        return object: Observer<Any> {
            override fun onComplete() {
                stopConnector()
            }

            override fun onNext(t: Any) {
                // The interval emits Long values, typed here as Any, so they are cast through
                // Number.
                scruffyOnNextAction((t as Number).toLong())
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onSubscribe(d: Disposable) {}

        }
    }

    private companion object {
        const val RECONNECT_TIME = 1L

        const val MAX_ATTEMPTS_COUNT = 2

        const val CURRENT_LINK = "current_link"
    }
}
