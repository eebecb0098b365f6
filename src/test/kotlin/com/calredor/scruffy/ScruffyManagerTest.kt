/*
 * Tests ScruffyManager against a local MockWebServer that serves both the websocket endpoint and
 * the HTTP POST endpoint. In setUp, the dispatcher records each plain request and answers it with
 * a fixed JSON body. Websocket frames are inflated from raw DEFLATE, queued in frames, and
 * answered by method name with a deflated reply. The manager gets two socket links, the first to a
 * port where nothing listens, and setUp blocks until the state stream reports CONNECT. Each test
 * therefore starts with an open socket, sends through request(), and reads what the server saw
 * from frames, posts or serverSocket.
 */
package com.calredor.scruffy

import android.app.Application
import com.calredor.scruffy.data.ApiError
import com.calredor.scruffy.data.ErrorEmit
import com.calredor.scruffy.data.ErrorTypesMap
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.observers.TestObserver
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.Deflater
import java.util.zip.Inflater
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScruffyManagerTest {

    /**
     * The type every test request parses its reply into. pong defaults to false, so a reply
     * without a result leaves it false, which successWithoutResultStillAnswersTheRequest relies
     * on.
     */
    class PingReply(val pong: Boolean = false)
    /**
     * The payload of the pushed photo.moderated event, filled from the event's data object.
     */
    class Moderated(val photoId: Int = 0)
    /**
     * Registered under code 28 in the ErrorTypesMap given to the manager, so an error frame with
     * that code is expected to surface as this class.
     */
    class BanError(code: Int, message: String) : ApiError(code, message)

    private val server = MockWebServer()
    /** JSON of every frame the server got, in order; each checked to be a raw-DEFLATE binary frame */
    private val frames = LinkedBlockingQueue<JsonObject>()
    /**
     * Every request without an Upgrade header, that is, each HTTP POST, kept for the POST test to
     * inspect.
     */
    private val posts = LinkedBlockingQueue<RecordedRequest>()
    /**
     * The server end of the current websocket, set in onOpen. It is volatile because the server
     * thread writes it and the test thread reads it, and a reconnect replaces it.
     */
    @Volatile private var serverSocket: WebSocket? = null
    private lateinit var manager: ScruffyManager

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // A missing Upgrade header marks the POST transport; any other request is upgraded to
            // a websocket.
            override fun dispatch(request: RecordedRequest) = if (request.getHeader("Upgrade") == null) {
                posts.add(request)
                // Every POST gets this same reply, whatever method it carried.
                MockResponse().setBody("""{"id":"3","method":"app.getOptions","result":{"pong":true}}""")
            } else MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) {
                    serverSocket = webSocket
                }

                override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                    // Frames are raw DEFLATE without a zlib wrapper, so they are inflated with
                    // nowrap before JSON parsing; only binary frames reach this overload.
                    val json = JsonParser.parseString(inflate(bytes.toByteArray())).asJsonObject
                    frames.add(json)
                    val method = json["method"].asString
                    // replies carry no request id: the client matches them by method name
                    val reply = when (method) {
                        "app.ping" -> """{"id":"1","method":"app.ping","result":{"pong":true}}"""
                        "app.ack" -> """{"id":"4","method":"app.ack"}"""
                        else -> """{"id":"2","method":"$method","error":{"code":28,"message":"banned"}}"""
                    }
                    // The reply goes back compressed the same way the client compresses its own
                    // frames.
                    webSocket.send(deflate(reply).toByteString())
                }
            })
        }
        server.start()
        // Binds an ephemeral port and closes it at once, which leaves a port that refuses
        // connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        val links = arrayOf("ws://127.0.0.1:$closedPort/socket/", server.url("/socket/").toString().replace("http", "ws"))
        manager = ScruffyManager(object : IScruffyLinksProvider {
            override fun provideLinks() = links
            override fun httpsLink() = server.url("/").toString()
        }, object : IUserAgentProvider {
            // The socket and HTTP transports get different agents; the POST test checks that HTTP
            // sends the second one.
            override fun createUserAgent() = "test; Scruffy/4"
            override fun createHttpsUserAgent() = "test"
        }, ErrorTypesMap(mapOf(28 to BanError::class.java)))
        // the first link refuses; the connector moves on to the second one
        manager.obtainScruffyStateObservable().filter { it.state == ScruffyState.CONNECT }
            .timeout(15, TimeUnit.SECONDS).blockingFirst()
    }

    @After
    fun tearDown() {
        // The client is stopped before the server end is closed with 1000, the normal-closure
        // code.
        manager.stopConnection()
        serverSocket?.close(1000, null)
        server.shutdown()
    }

    /**
     * Builds a one-off request named name, with version 8 and place=3 added to its params. It goes
     * over the websocket unless transport says otherwise, and the first test checks these fields
     * in the frame that was sent.
     */
    private fun request(name: String, transport: String = ScruffyRequest.WEB_SOCKET_TYPE) = object : ScruffyRequest<PingReply>(manager, manager.mEventManager) {
        override val method = name
        override val version = 8
        override val isBackgroundRequest: Boolean? = null
        override val salt = "salt"
        override val responseClass = PingReply::class.java
        override val type = transport
        override fun createJson(requestJson: JsonObject) = requestJson.addProperty("place", 3)
    }

    @Test
    fun requestIsAnsweredAndPushedEventReachesItsSubscriber() {
        val reply = request("app.ping").subscribe().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(reply.pong)
        val sent = frames.poll(5, TimeUnit.SECONDS)
        assertEquals("app.ping", sent["method"].asString)
        assertEquals(8, sent["version"].asInt)
        assertEquals(3, sent["params"].asJsonObject["place"].asInt)
        // The client generates the id; the test only pins its length at 72 characters.
        assertEquals(72, sent["id"].asString.length)

        val events = manager.mEventManager.observeEvent("photo.moderated", Moderated::class.java).test()
        // The server pushes an event.send frame with no id. The event manager routes it by
        // result.name to photo.moderated observers and maps data onto Moderated.
        serverSocket!!.send(deflate("""{"method":"event.send","result":{"name":"photo.moderated","data":{"photoId":7}}}""").toByteString())
        events.awaitCount(1, TestObserverWait, 10_000)
        assertEquals(7, events.values()[0].photoId)
    }

    @Test
    fun successWithoutResultStillAnswersTheRequest() {
        // The app.ack reply has neither result nor error, yet the request still emits, with pong
        // left at its default false.
        val reply = request("app.ack").subscribe().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertFalse(reply.pong)
    }

    @Test
    fun postRequestGoesOverHttpAndIsAnsweredTheSameWay() {
        val reply = request("app.getOptions", ScruffyRequest.POST_TYPE).subscribe().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(reply.pong)
        val post = posts.poll(5, TimeUnit.SECONDS)!!
        assertEquals("POST", post.method)
        // The HTTP transport sends createHttpsUserAgent, not the socket agent.
        assertEquals("test", post.getHeader("User-Agent"))
        assertEquals("app.getOptions", JsonParser.parseString(post.body.readUtf8()).asJsonObject["method"].asString)
    }

    @Test
    fun errorReachesTheRequestAndEveryAggregatorSubscriberAsTheMappedClass() {
        // Two aggregator subscribers show that each error is broadcast to every subscriber rather
        // than handed to one.
        val first = manager.errorAggregatorObservable.test()
        val second = manager.errorAggregatorObservable.test()
        val caller = request("user.getProfile").subscribe().test()
        caller.await(10, TimeUnit.SECONDS)
        // The reply's code 28 is mapped through ErrorTypesMap, so the request fails with a
        // BanError, not a plain ApiError.
        caller.assertError { it is BanError && (it as ApiError).code == 28 }
        for (subscriber: TestObserver<ErrorEmit> in listOf(first, second)) {
            subscriber.awaitCount(1, TestObserverWait, 10_000)
            assertEquals("user.getProfile", subscriber.values()[0].method)
            assertTrue(subscriber.values()[0].apiError is BanError)
        }
    }

    @Test
    fun socketClosedNormallyByTheServerIsOpenedAgain() {
        // Keeps the current server end; a reconnect runs onOpen again and stores a different
        // socket.
        val first = serverSocket!!
        first.close(1000, null)
        // Checks up to 300 times with a 50 ms sleep, about 15 s, until onOpen has stored a new
        // socket; once it has, the loop spins on without sleeping.
        for (i in 0 until 300) if (serverSocket === first) Thread.sleep(50)
        val reply = request("app.ping").subscribe().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(reply.pong)
    }

    private companion object {
        /**
         * The wait strategy awaitCount uses between its checks.
         */
        val TestObserverWait = io.reactivex.observers.BaseTestConsumer.TestWaitStrategy.SLEEP_10MS

        fun deflate(text: String): ByteArray {
            // nowrap = true writes raw DEFLATE without a zlib header or checksum, matching the
            // Inflater below and the client's frames.
            val deflater = Deflater(Deflater.BEST_COMPRESSION, true)
            deflater.setInput(text.toByteArray())
            deflater.finish()
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(256)
            // deflate returns how many bytes it put into the 256-byte buffer; looping until
            // finished drains output longer than one buffer.
            while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer))
            deflater.end()
            return out.toByteArray()
        }

        fun inflate(bytes: ByteArray): String {
            val inflater = Inflater(true)
            inflater.setInput(bytes)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(256)
            // Loops the same way until the end of the stream is reached, so bodies larger than 256
            // bytes are read whole.
            while (!inflater.finished()) out.write(buffer, 0, inflater.inflate(buffer))
            inflater.end()
            // Kotlin's String(ByteArray) decodes UTF-8, the same charset toByteArray used in
            // deflate.
            return String(out.toByteArray())
        }
    }
}
