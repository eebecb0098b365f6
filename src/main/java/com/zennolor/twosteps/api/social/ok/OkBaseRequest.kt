/*
 * Wraps one Odnoklassniki SDK call as an RxJava Observable. Subclasses supply the method name,
 * parameters, mode and response class, and observe() passes them to the SDK and parses the
 * returned JSON into that class.
 */
package com.zennolor.twosteps.api.social.ok

import com.calredor.scruffy.utils.objectFromString
import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.applySchedulers
import org.json.JSONObject
import ru.ok.android.sdk.Odnoklassniki
import ru.ok.android.sdk.OkListener
import ru.ok.android.sdk.OkRequestMode
import rx.Emitter
import rx.Observable

abstract class OkBaseRequest<T>(private val mOkInstance: Odnoklassniki
                                = Odnoklassniki.of(App.context)) {

    open val requestParams: Map<String, String> = emptyMap()

    open val requestMode: Set<OkRequestMode> = OkRequestMode.DEFAULT

    /**
     * Each subscription runs the create block again and issues a new SDK request; the listener
     * then emits one parsed value and completes, or fails with an OkError.
     */
    fun observe(): Observable<T> {
        return Observable.create<T>({ emitter ->
            val result = mOkInstance.request(requestMethod, requestParams, requestMode, object : OkListener {
                override fun onSuccess(json: JSONObject) {
                    // The JSON is turned back into a string and parsed into responseClass; a null
                    // parse result ends the stream with an OkError carrying the default message.
                    json.toString().objectFromString(responseClass)
                            ?.run { emitter.onNext(this); emitter.onCompleted() }
                            ?: emitter.onError(OkError())
                }
                override fun onError(error: String?) {
                    emitter.onError(OkError(error))
                }
            })
            Logger.error("OkBaseRequest result $result")
        }, Emitter.BackpressureMode.LATEST)
                .applySchedulers()
    }

    abstract val requestMethod: String
    abstract val responseClass: Class<T>
}
