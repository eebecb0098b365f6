/*
 * Delivers incoming responses to Rx subscribers grouped by their method name. A subscriber from
 * observeEventInBackground adds an (error flag, emitter) pair to that event's queue, and disposal
 * removes it again. onEvent looks up the queue by response.method and calls onNext with the
 * response when it has no error. For an error, only emitters whose flag is set get onError, with
 * an ApiError subclass chosen first by error code, then by the class registered for the method,
 * else plain ApiError. Each subscriber's stream parses the response's result JSON into clazz,
 * using an empty JsonObject when result is null.
 */
package com.calredor.scruffy

import com.calredor.scruffy.data.ApiError
import com.calredor.scruffy.data.ErrorTypesMap
import com.calredor.scruffy.data.PrimitiveResponse
import com.calredor.scruffy.utils.objectFromJson
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.Queue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class EventManager(private val mErrorsMap: ErrorTypesMap) {

    /**
     * Keyed by event name; the Boolean in each pair says whether that emitter should receive
     * errors.
     */
    private val mEventsMap: ConcurrentHashMap<String,
            ConcurrentLinkedQueue<Pair<Boolean, ObservableEmitter<in PrimitiveResponse>>>> = ConcurrentHashMap()

    private val mErrorClasses: HashMap<String, Class<out ApiError>> = HashMap()

    fun registerError(methodName: String, clazz: Class<out ApiError>) =
            synchronized(mErrorClasses) { mErrorClasses.put(methodName, clazz) }

    fun <T> observeEvent(eventName: String, clazz: Class<T>) = observeEventInBackground<T>(eventName, clazz, false)

    fun getErrorClassForMethod(methodName: String): Class<out ApiError> =
            synchronized(mErrorClasses) { mErrorClasses[methodName] } ?: ApiError::class.java

    fun <T> observeEventInBackground(eventName: String,
                                     clazz: Class<T>,
                                     isErrorEventNecessary: Boolean = true): Observable<T> {
        return Observable.create<PrimitiveResponse> { emitter ->
            synchronized(mEventsMap) {
                if (mEventsMap.containsKey(eventName)) {
                    mEventsMap[eventName]?.add(Pair(isErrorEventNecessary, emitter))
                } else {
                    val queue: ConcurrentLinkedQueue<Pair<Boolean, ObservableEmitter<in PrimitiveResponse>>> =
                            ConcurrentLinkedQueue()
                    queue.add(Pair(isErrorEventNecessary, emitter))
                    mEventsMap.put(eventName, queue)
                }
            }
            // Removes by Pair equality, so the same flag and emitter match the stored entry.
            emitter.setCancellable { mEventsMap[eventName]?.remove(Pair(isErrorEventNecessary, emitter)) }
        }.doOnDispose {
            //remove dead observers from list
            mEventsMap[eventName]?.forEach {
                // Sweeps every disposed emitter from the queue, not just this subscriber's own.
                if (it.second.isDisposed) {
                    mEventsMap[eventName]?.remove(it)
                }
            }
        }.map {
            (it.result ?: JsonObject()).objectFromJson(clazz)
        }
    }

    fun onEvent(response: PrimitiveResponse) = informSubscribers(response)

    private fun informSubscribers(response: PrimitiveResponse) {
        synchronized(mEventsMap) {
            // With no queue for the method, the response is dropped.
            val messageQueue: Queue<Pair<Boolean, ObservableEmitter<in PrimitiveResponse>>>? = mEventsMap[response.method]
            if (messageQueue != null) {
                messageQueue.forEach { emittersPair ->
                    if (!emittersPair.second.isDisposed) {
                        if (response.error != null) {
                            // Emitters from observeEvent carry false here, so they skip errors and
                            // see no event at all.
                            if (emittersPair.first) {
                                val error: ApiError = response.error.objectFromJson(ApiError::class.java)
                                // The per-code map wins; getErrorClassForMethod is only the
                                // fallback.
                                val errorClass: Class<out ApiError>? = mErrorsMap.map[error.code]
                                val errorObj: ApiError = (errorClass?.let { response.error.objectFromJson(it) }
                                        ?: response.error.objectFromJson(getErrorClassForMethod(response.method)))
                                emittersPair.second.onError(errorObj)
                            }

                        } else {
                            emittersPair.second.onNext(response)
                        }
                    }
                }
            }
        }
    }
}
