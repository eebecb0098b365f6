// A local stand-in for the app's backend (the real server can't be had): a small working server on
// 127.0.0.1 that speaks the app's protocol (websocket frames of raw DEFLATE JSON in, JSON text frames out;
// HTTP POST of app.getOptions, photo upload, statistics) and keeps its state in memory (Backend.kt).
// Start it from code with LocalBackend().start(), or from the command line (see README).
package backend

import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.ServerSocket
import java.net.Socket
import java.util.zip.Inflater
import javax.net.ServerSocketFactory

class LocalBackend(val state: Backend = Backend()) : Closeable {
    private val server = MockWebServer()
    private val sockets = mutableMapOf<WebSocket, Long?>()
    /** Every TCP connection accepted, so that they can be dropped. */
    private val accepted = mutableListOf<Socket>()

    val port: Int get() = server.port
    val wsLink: String get() = "ws://127.0.0.1:$port/atiko/"
    val httpsLink: String get() = "http://127.0.0.1:$port/atiko/"
    val uploadPhotosLink: String get() = "http://127.0.0.1:$port"
    val statisticsUrl: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): LocalBackend {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.serverSocketFactory = object : ServerSocketFactory() {
            override fun createServerSocket(): ServerSocket = object : ServerSocket() {
                override fun accept(): Socket = super.accept().also { s ->
                    synchronized(accepted) { accepted.removeAll { it.isClosed }; accepted.add(s) }
                }
            }
            override fun createServerSocket(port: Int) = createServerSocket().apply { bind(InetSocketAddress(port)) }
            override fun createServerSocket(port: Int, backlog: Int) = createServerSocket().apply { bind(InetSocketAddress(port), backlog) }
            override fun createServerSocket(port: Int, backlog: Int, address: InetAddress?) =
                    createServerSocket().apply { bind(InetSocketAddress(address, port), backlog) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        state.baseUrl = "http://127.0.0.1:${server.port}/"
        state.pusher = { userId, method, result -> push(userId, method, result) }
        return this
    }

    /** Drops every open connection (websockets too) without a close frame, as a lost network does; the app reconnects. */
    fun dropConnections() {
        synchronized(sockets) { sockets.clear() }
        synchronized(accepted) { accepted.forEach { runCatching { it.close() } }; accepted.clear() }
    }

    /** Sends a server event ({"method","result"}) to every socket of [userId] (null: every socket); e.g. push(id, "photo.deleted", mapOf(...)). */
    fun push(userId: Long?, method: String, result: Any) {
        val text = state.envelope(null, method, result).toString()
        synchronized(sockets) { sockets.filter { userId == null || it.value == userId }.keys.forEach { it.send(text) } }
    }

    override fun close() {
        dropConnections()
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        if (request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) {
            return MockResponse().withWebSocketUpgrade(SocketListener())
        }
        val path = request.requestUrl?.encodedPath ?: ""
        return try {
            when {
                request.method == "GET" && path.startsWith("/photos/") -> {
                    val bytes = path.split("/").getOrNull(2)?.toIntOrNull()?.let { state.photoBytes(it) }
                    if (bytes == null) MockResponse().setResponseCode(404)
                    else MockResponse().setHeader("Content-Type", "image/jpeg").setBody(okio.Buffer().write(bytes))
                }
                request.method == "GET" -> page(path)
                path.contains("/photo-upload/profile") -> {
                    val ssid = request.requestUrl?.queryParameter("ssid") ?: ""
                    json(state.upload(ssid, request.body.readByteArray()).toString())
                }
                path == "/ok/fb.do" -> json(state.okApi(request.body.readUtf8().split("&").filter { "=" in it }
                        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }).toString())
                path.endsWith("/stats/") -> {
                    state.statistics(JsonParser.parseString(request.body.readUtf8()))
                    MockResponse().setResponseCode(200)
                }
                else -> json(state.handle(JsonParser.parseString(request.body.readUtf8()).asJsonObject).first.toString())
            }
        } catch (e: RuntimeException) {
            MockResponse().setResponseCode(400).setBody(e.toString())
        }
    }

    /** The pages the app's links open here: a Robokassa payment answers as an unpaid payment service. */
    private fun page(path: String): MockResponse {
        val text = when {
            path.startsWith("/robokassa/pay/") -> "Payment service: this payment was not made (nothing is charged or granted)."
            path.startsWith("/robokassa/") -> "Payment service: no payment was made."
            path == "/agreement" || path == "/privacy" || path == "/terms" || path == "/help" -> "Local backend: ${path.drop(1)} page."
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><p>$text</p></body></html>")
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body)

    private inner class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(sockets) { sockets[webSocket] = null }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            val text = try { inflate(bytes.toByteArray()) } catch (e: java.util.zip.DataFormatException) { return }
            onMessage(webSocket, text)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val request = try { JsonParser.parseString(text).asJsonObject } catch (e: RuntimeException) { return }
            val (reply, userId) = state.handle(request)
            if (userId != null) synchronized(sockets) { sockets[webSocket] = userId }
            webSocket.send(reply.toString())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(sockets) { sockets.remove(webSocket) }
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(sockets) { sockets.remove(webSocket) }
        }
    }

    companion object {
        fun inflate(data: ByteArray): String {
            val inflater = Inflater(true)
            inflater.setInput(data)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, n)
            }
            inflater.end()
            return out.toString("UTF-8")
        }

        /** Command line: runs the stand-in on the port given as argument or as -Dbackend.port (default 8080) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = LocalBackend().start((args.firstOrNull() ?: System.getProperty("backend.port"))?.toInt() ?: 8080)
            println("local backend: websocket ${backend.wsLink}  app.getOptions ${backend.httpsLink}  " +
                    "photo upload ${backend.uploadPhotosLink}/v8/photo-upload/profile  statistics ${backend.statisticsUrl}stats/")
            Thread.currentThread().join()
        }
    }
}
