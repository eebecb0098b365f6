/*
 * Sends the push token to the API once the UI starts. Tokens from the Firebase lookup in onUiStart
 * and from setToken pass through one observable. It drops blank values, waits for 500 ms of quiet
 * and passes the token on for sending. onDestroy disposes that subscription.
 */
package com.zennolor.twosteps.notifications

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.zennolor.twosteps.api.IApi
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.authorizedEmmitsOnly
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FcmTokenListener(
    private val mApi: IApi,
    private val mContext: Context
) : ILongLifeInstance {

    companion object {
        private const val TOKEN_TIMEOUT = 500L

        const val FIREBASE_LOG_TAG = "FCMTokenListener :: "
    }

    /**
     * The emitter is captured only when onUiStart subscribes, so until then mTokenEmitter is null
     * and setToken drops its token.
     */
    private val mTokenObservable = Observable.create<String> { emitter ->
        mTokenEmitter = emitter
    }

    private var mTokenEmitter: Emitter<String>? = null
    private var mTokenSubscription: Disposable? = null


    override fun onStart() {
    }

    override fun onUiStart() {
        Logger.debug("${FIREBASE_LOG_TAG} FcmTokenListener initialized")

        // Because of debounce, tokens emitted less than 500 ms apart collapse into the last one,
        // and only that one is sent.
        val tokenSendingObs = mTokenObservable
            .filter { !it.isNullOrBlank() }
            .debounce(TOKEN_TIMEOUT, TimeUnit.MILLISECONDS)
            .authorizedEmmitsOnly()
            .combineRequestAndResponse { token ->
                Logger.debug("${FIREBASE_LOG_TAG} FcmTokenListener try to send token:$token")

                // The non-null assertion holds because null and blank tokens are filtered out
                // above.
                mApi.sendGooglePlaySetPushToken(token!!)
                    .doOnNext { Logger.debug("${FIREBASE_LOG_TAG} FcmTokenListener token:$token sent successful") }
            }

        mTokenSubscription = tokenSendingObs.execute()

        // The lookup starts after the subscription above, so the emitter exists by the time the
        // token arrives.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                Logger.debug("${FIREBASE_LOG_TAG} FcmTokenListener successful caught token: $token")
                mTokenEmitter?.onNext(token)
            }
        }
    }

    fun setToken(token: String) {
        Logger.debug("${FIREBASE_LOG_TAG} FcmTokenListener successful caught new token: $token")
        mTokenEmitter?.onNext(token)
    }

    override fun onDestroy() {
        mTokenSubscription.safeDispose()
    }
}
