/*
 * Keeps one WebSocket connection open, chosen from the links provider, and sends HTTPS POST
 * requests through a separate logging OkHttp client. The constructor calls start, which creates a
 * Connector that calls tryConnect on a timer. tryConnect opens a pending socket only while the
 * mCanRequestSocket gate is open. onOpen makes that socket current and stops the Connector.
 * onFailure and onClosing clear it, reopen the gate and restart the Connector. Incoming text and
 * binary messages go to the interceptor.
 */
package com.calredor.scruffy

import com.calredor.scruffy.utils.inflate
import com.calredor.scruffy.utils.isValidLink
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.DataFormatException
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString

internal open class ConnectionManager(private val mLinks: IScruffyLinksProvider,
                                      private val mUserAgentProvider: IUserAgentProvider
) : WebSocketListener(), IDataChanel {

    companion object {
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        private const val CLOSE_CODE = 1000
    }

    /**
     * Used only for HTTPS POST calls; each WebSocket attempt builds its own client in tryConnect.
     */
    private val mClient: OkHttpClient
    private var socket: WebSocket? = null
    @Volatile
    private var pendingSocket: WebSocket? = null
    private var connector: Connector? = null
    override var interceptor: IMessageInterceptor? = null
    override var stateReporter: IScruffyStateReporter? = null
    /**
     * True while a new socket may be requested. It is closed when an attempt starts and reopened
     * by onFailure or onClosing.
     */
    private val mCanRequestSocket = AtomicBoolean(true)

    init {
        mClient = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply {
                    this.level = HttpLoggingInterceptor.Level.BASIC
                })
                .build()
        // Connecting begins during construction; start is final, so a subclass cannot replace the
        // method the constructor calls.
        start()
    }

    final override fun start() {
        if (!isConnected() && mLinks.isNotEmpty)
            // The apply binds only to the new Connector, so an existing connector is reused and is
            // not restarted here.
            connector = connector ?: Connector(mLinks) { link ->
                tryConnect(link)
            }.apply {
                this.startConnector()
            }
    }

    override fun stop() {
        // The connector is stopped first so no further tryConnect calls arrive while the sockets
        // are torn down.
        connector?.stopConnector()
        connector = null
        pendingSocket?.cancel()
        pendingSocket = null
        socket?.apply {
            close(CLOSE_CODE, null)
            cancel()
        }
        socket = null
    }

    /**
     * socket is assigned only in onOpen, so a pending attempt does not count as connected.
     */
    fun isConnected() = socket != null

    override fun sendRequest(request: String, sendState: ISendState) =
            sendState.state(send(socket) {
                it.send(request)
            })

    override fun sendRequest(requestByteData: ByteArray, sendState: ISendState) =
            sendState.state(send(socket) {
                it.send(ByteString.of(*requestByteData))
            })

    /**
     * Returns at once; the outcome reaches sendState later from the OkHttp callback thread.
     */
    override fun sendPostRequest(request: String, sendState: ISendState) {
        sendRequest(
                mClient.newCall(createPostRequest(request)),
                sendState
        )
    }

    private fun createPostRequest(request: String): Request {
        return createRequest {
            it.post(request.toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
            ))
        }
    }

    private fun createRequest(fillRequest: (Request.Builder) -> Request.Builder): Request =
            Request.Builder().apply {
                val type = "application/json"
                addHeader("Content-Type", type)
                addHeader("User-Agent", mUserAgentProvider.createHttpsUserAgent())
                // URL and headers are set before the caller's lambda adds the method and body.
                fillRequest(this.url(mLinks.httpsLink()))
            }.build()

    private fun sendRequest(call: Call, sendState: ISendState) {
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                sendState.state(false)
                LogManager.logger.e("request to ${call.request().url} failed ${e.message}")
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                // Any HTTP response counts as success, including error status codes; only a
                // non-blank body reaches the interceptor.
                sendState.state(true)
                try {
                    response.body?.string()?.let {
                        if (it.isNotBlank()) {
                            LogManager.logger.json(it)
                            interceptor?.onMessageInterceptor(it)
                        }
                    }
                } catch (ex: IOException) {
                    LogManager.logger.e("decoding the response returned an exception ${ex.message}")
                }
            }
        })
    }

    private inline fun send(webSocket: WebSocket?, body: (WebSocket) -> Boolean): Boolean {
        webSocket?.let {
            return body(it)
        } ?: return false
    }

    /**
     * Invoked on each Connector tick; it does nothing while an attempt is in flight or a socket is
     * open.
     */
    private fun tryConnect(link: String) {
        if (mCanRequestSocket.get() && socket == null) {
            LogManager.logger.d("tryConnect to $link")
            if (!link.isValidLink()) {
                LogManager.logger.d("link not valid")
                // The gate stays open, so the next tick can try the next link.
                return
            }
            mCanRequestSocket.set(false)
            OkHttpClient.Builder()
                    .pingInterval(30, TimeUnit.SECONDS)
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .build()
                    .apply {
                        pendingSocket = newWebSocket(
                                Request.Builder()
                                        .addHeader(
                                                "User-Agent",
                                                mUserAgentProvider.createUserAgent()
                                        )
                                        .url(link)
                                        .build(),
                                this@ConnectionManager
                        )
                        // Shutdown lets tasks already submitted finish but accepts no new ones, so
                        // this per-attempt client's threads can end afterwards.
                        dispatcher.executorService.shutdown()
                    }
        } else LogManager.logger.d("socket obtaining in process")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        LogManager.logger.json(text)
        interceptor?.onMessageInterceptor(text)
    }

    @Throws(DataFormatException::class)
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        // Binary frames are inflated first, then logged and forwarded like text; a
        // DataFormatException from inflate is declared.
        bytes.toByteArray().inflate().let {
            LogManager.logger.json(it)
            interceptor?.onMessageInterceptor(it)
        }
    }

    override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
        connector?.stopConnector()
        // Any earlier socket is cancelled before being replaced, so only one stays current.
        socket?.cancel()
        socket = webSocket
        pendingSocket = null
        stateReporter?.onConnect(webSocket.request(), response)
        // The gate stays closed while connected, which keeps tryConnect from opening another
        // socket.
        mCanRequestSocket.set(false)
        LogManager.logger.d("socket obtained onOpen response = $response")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
        // Also called when a connection attempt fails, which restarts the Connector.
        // startConnector does nothing if the Connector is already running.
        socket?.cancel()
        socket = null
        stateReporter?.onClose(webSocket.request(), response)
        connector?.startConnector()
        mCanRequestSocket.set(true)
        LogManager.logger.d("socket failure onFailure throwable = ${t.message} response $response")
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the peer's close with the normal code, then reconnects as in onFailure.
        webSocket.close(CLOSE_CODE, null)
        socket = null
        stateReporter?.onClose(webSocket.request(), null)
        connector?.startConnector()
        mCanRequestSocket.set(true)
        LogManager.logger.d("socket closing onClosing code = $code reason $reason")
    }
}
