package com.calredor.scruffy

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calredor.scruffy.data.ApiError
import com.calredor.scruffy.data.ErrorEmit
import com.calredor.scruffy.data.ErrorTypesMap
import com.calredor.scruffy.data.LogConfiguration
import com.calredor.scruffy.data.PrimitiveResponse
import com.calredor.scruffy.data.PrimitiveResponseJsonDeserializer
import com.calredor.scruffy.utils.deflate
import com.calredor.scruffy.utils.objectFromJson
import com.calredor.scruffy.utils.objectFromString
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONException
import org.json.JSONObject

/**
 * Class for manage scruffy connection and requests
 *
 * @param links provider of the basic servers.
 * @param mErrorsMap map of error classes by error code for parsing them.
 */
class ScruffyManager(
        links: IScruffyLinksProvider,
        userAgentProvider: IUserAgentProvider,
        private val mErrorsMap: ErrorTypesMap
) : IMessageInterceptor, IRequestSender {
    private val gson: Gson
    internal var mConnectionManager: IDataChanel
    /**
     * Returns the "body" field when the message is a JSON object that has one, otherwise the whole
     * message. Returns null when the message is not a JSON object, and processResponse then drops
     * it.
     */
    internal var getPureResponse: (String) -> String? = {
        try {
            JSONObject(it).optString("body", it)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }
    private var mCanUseRequestQueue = true
    /**
     * Set only when something subscribes to errorAggregatorObservable. Until then, response errors
     * are not emitted.
     */
    private var errorAggregatorSubscriber: ObservableEmitter<in ErrorEmit>? = null

    init {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(PrimitiveResponse::class.java, PrimitiveResponseJsonDeserializer())
        gson = builder.create()

        // The interceptor is this manager, so every incoming message reaches processResponse.
        mConnectionManager = ConnectionManager(links, userAgentProvider)
                .apply {
                    interceptor = this@ScruffyManager
                }
    }

    override fun onMessageInterceptor(message: String) {
        processResponse(message)
    }

    /**
     * Property initializers and init run in declaration order, so mConnectionManager is already
     * assigned when mStateReporter is built below.
     */
    val mEventManager: EventManager = EventManager(mErrorsMap)
    private val mRequestManager: RequestManager = RequestManager(this)
    private var mStateReporter: ScruffyStateReporter = ScruffyStateReporter(mConnectionManager)

    val errorAggregatorObservable by lazy {
        // Shared, so every subscriber receives the errors of the one stored emitter.
        Observable.create<ErrorEmit> { errorAggregatorSubscriber = it }.share()
    }

    /**
     * Send scruffy request message via connection manager
     */
    override fun send(request: ScruffyRequest<*>, sendState: ISendState) {
        val requestText = request.toString()
        LogManager.logger.json(requestText)
        val newState = object : ISendState {
            override fun state(isSuccess: Boolean) {
                // Failed sends are queued only between startConnection and stopConnection.
                if (!isSuccess && mCanUseRequestQueue)
                    mRequestManager.addPendingRequest(request)
                sendState.state(isSuccess)
            }
        }
        val errorClass: Class<out ApiError>? = request.errorClass
        // Registers the error class before sending, so an error in the reply can be parsed into
        // that class.
        errorClass?.run { mEventManager.registerError(request.method, errorClass) }
        // A type that is neither POST_TYPE nor WEB_SOCKET_TYPE matches no branch, so nothing is
        // sent and sendState is not called.
        when (request.type) {
            ScruffyRequest.POST_TYPE -> mConnectionManager.sendPostRequest(requestText, newState)
            ScruffyRequest.WEB_SOCKET_TYPE -> {
                //Compress request with deflater
                val compressed = requestText.deflate()

                if (compressed != null) {
                    mConnectionManager.sendRequest(compressed, newState)
                } else {//If something go wrong with deflater we send usual request
                    mConnectionManager.sendRequest(requestText, newState)
                }
            }
        }
    }

    /**
     * You can call this method with a listener for service event without binding
     */
    override fun <T> sendRequest(request: ScruffyRequest<T>): Observable<T> {
        // Completes after the first event for this method. Subscribed before sending and replayed,
        // so a reply that arrives before the caller subscribes is still delivered.
        val observable = getAsyncEventObservable(request.method, request.responseClass).take(1)
                .replay(1).autoConnect(0)
        send(request, object : ISendState {
            override fun state(isSuccess: Boolean) {

            }
        })
        return observable
    }

    @Synchronized
    internal fun processResponse(message: String) = GlobalScope.async(Dispatchers.Default) {
        getPureResponse(message)?.let { pureMessage ->
            pureMessage.objectFromString(PrimitiveResponse::class.java, gson = gson)?.let { it ->
                val primitiveResponse = if (it.method == "event.send") {
                    it.result?.let {
                        it.objectFromJson(PrimitiveResponse::class.java, gson)
                    }
                } else {
                    it
                }
                primitiveResponse?.let { response ->
                    mEventManager.onEvent(response)
                    response.error?.let { error ->
                        errorAggregatorSubscriber?.let { emitter ->
                            val emit = ErrorEmit(response.method,
                                    error.objectFromJson(ApiError::class.java) as ApiError)

                            val method = response.method
                            // The error is first parsed as a plain ApiError only to read its code.
                            // A class mapped to that code wins; otherwise the class registered for
                            // the method is used.
                            val apiError = mErrorsMap.map[emit.apiError.code]?.let {
                                error.objectFromJson(it) as ApiError?
                            } ?: error.objectFromJson(
                                    mEventManager.getErrorClassForMethod(response.method)) as ApiError
                            emitter.onNext(ErrorEmit(method, apiError))
                        }
                    }
                }
            }
        }
    }

    fun hasPendingRequests(): Boolean {
        return mRequestManager.hasPendingRequests()
    }

    fun <T> getAsyncEventObservable(method: String, clazz: Class<T>): Observable<T> {
        return mEventManager.observeEventInBackground(method, clazz)
    }

    /**
     * This observable receive basic state
     */
    fun obtainScruffyStateObservable(): Observable<ConnectionState> {
        return mStateReporter.stateObservable.share()
    }

    /**
     * Method to reset queue of requests that you stored while scruffy conn is closed.
     * Auto-clear is called when ScruffyManager.stopConnection()
     */
    fun clearRequestManager() {
        mRequestManager.clear()
    }

    /**
     * Call start for manager connection with scruffy
     */
    fun startConnection() {
        mCanUseRequestQueue = true
        mConnectionManager.start()
    }

    /**
     * Call close for manager connection with scruffy.
     * Pending requests will be cleared
     */
    fun stopConnection() {
        mCanUseRequestQueue = false
        this.clearRequestManager()
        mConnectionManager.stop()
    }

    fun setLoggerConfiguration(configuration : LogConfiguration) {
        LogManager.setConfiguration(configuration)
    }

    companion object {
        const val SCRUFFY_INTERNAL_ERROR = -666
    }
}
