/*
 * Tests StatisticsManager end to end: hits enter through sendHit, are batched by count or by
 * delay, and are posted as a JSON array to /stats/ on a MockWebServer. manager() builds an
 * instance over the in-memory IDb, merges the predefined app=7 slice into each hit, and waits a
 * second for the hit stream to subscribe. hits() takes the next recorded request, checks it is a
 * POST to /stats/, and returns its body array. Batches whose POST failed are expected to be stored
 * in the db and resent after a later success.
 */
package com.calredor.statistics_v2

import android.app.Application
import com.calredor.statistics_v2.data.ApplicableToSendData
import com.calredor.statistics_v2.data.RequestData
import com.calredor.statistics_v2.data.Slices
import com.google.gson.JsonParser
import io.reactivex.Observable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsManagerTest {

    /** the app's side of the storage, kept in memory */
    private class MemoryDb : IDb {
        /**
         * A CopyOnWriteArrayList, because the manager writes from its own threads while the test
         * polls the list.
         */
        val stored = CopyOnWriteArrayList<RequestData>()
        override fun saveRequestData(time: Long, data: RequestData) { stored.add(data) }
        /**
         * Emits a snapshot copy, so saves and deletes made afterwards do not change a list already
         * emitted.
         */
        override fun getAllRequestData(): Observable<List<RequestData>> = Observable.just(stored.toList())
        override fun getAllApplicableToSendData(): Observable<List<ApplicableToSendData>> = Observable.just(emptyList())
        override fun saveApplicableToSendData(data: ApplicableToSendData) {}
        /**
         * Removes the first stored element equal to data.
         */
        override fun deleteRequestData(data: RequestData) { stored.remove(data) }
    }

    private val server = MockWebServer()
    private val db = MemoryDb()

    @After
    fun tearDown() = server.shutdown()

    /**
     * count is the batch size and delaySec the time after which a partial batch is flushed. The
     * default of 600 s keeps delay flushes out of the count-based tests.
     */
    private fun manager(count: Int, enabled: Boolean, delaySec: Long = 600) =
        StatisticsManagerBuilder(RuntimeEnvironment.getApplication(), object : IUniqueKey {
            override fun getUnique(eventName: String) = Observable.just("")
        }, db)
            .setRequestBaseUrl(server.url("/").toString())
            .setRequestResendDelay(10)
            .setEventCount(count)
            .setEventDelaySec(delaySec)
            .setPredefinedSlices(Slices().apply { putSlice(Slices.APP, "7") })
            .setEnabled(enabled)
            .build()
            // the hit stream is subscribed on an io thread
            .also { Thread.sleep(1000) }

    /**
     * Waits up to 10 s; the !! fails the test when no request arrived in that time.
     */
    private fun hits() = server.takeRequest(10, TimeUnit.SECONDS)!!.let {
        assertEquals("POST", it.method)
        assertEquals("/stats/", it.path)
        JsonParser.parseString(it.body.readUtf8()).asJsonArray
    }

    @Test
    fun hitsAreBatchedAndPosted() {
        server.enqueue(MockResponse())
        val statistics = manager(count = 2, enabled = true)
        statistics.sendHit("like_click", 1, Slices().apply { putSlice(Slices.PLC, "dating") })
        statistics.sendHit("like_click", 1, Slices().apply { putSlice(Slices.PLC, "dating") })
        // Two equal hits with count 2 fill one batch and arrive as a single entry with c=2. Their
        // plc slice sits under x next to the predefined app slice.
        val hit = hits().single().asJsonObject
        assertEquals("like_click", hit["n"].asString)
        assertEquals(2, hit["c"].asInt)
        assertEquals("dating", hit["x"].asJsonObject["plc"].asString)
        assertEquals("7", hit["x"].asJsonObject["app"].asString)
    }

    @Test
    fun hitsArePostedWhenTheDelayRunsOut() {
        server.enqueue(MockResponse())
        // With a batch size of 20, only the one-second delay can flush the single hit.
        val statistics = manager(count = 20, enabled = true, delaySec = 1)
        statistics.sendHit("vip_click")
        assertEquals("vip_click", hits()[0].asJsonObject["n"].asString)
    }

    @Test
    fun failedBatchIsStoredAndSentAfterTheNextSuccess() {
        // Three 500 replies come first, then two successes, one for each later POST.
        repeat(3) { server.enqueue(MockResponse().setResponseCode(500)) }
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        val statistics = manager(count = 1, enabled = true)
        statistics.sendHit("vip_click")
        // The same one-hit batch is posted three times, and each attempt gets a 500.
        repeat(3) { assertEquals("vip_click", hits()[0].asJsonObject["n"].asString) }
        // Polls for up to about 5 s until the failed batch shows up in the db.
        for (i in 0 until 100) if (db.stored.isEmpty()) Thread.sleep(50)
        assertEquals("vip_click", db.stored.single().hits.list.single().n)
        statistics.sendHit("vip_screen")
        // After the next success, the new hit is posted first and the stored batch follows in its
        // own request.
        assertEquals("vip_screen", hits()[0].asJsonObject["n"].asString)
        assertEquals("vip_click", hits()[0].asJsonObject["n"].asString)
        // Waits until the stored batch is deleted once its resend succeeds.
        for (i in 0 until 100) if (db.stored.isNotEmpty()) Thread.sleep(50)
        assertEquals(0, db.stored.size)
    }

    @Test
    fun nothingIsSentWhileDisabled() {
        server.enqueue(MockResponse())
        // While disabled, neither a full batch nor dispatch() posts anything within 2 s.
        val statistics = manager(count = 1, enabled = false)
        statistics.sendHit("vip_click")
        statistics.dispatch()
        assertNull(server.takeRequest(2, TimeUnit.SECONDS))
        // After enabled(), the next request is expected to start with the new hit.
        statistics.enabled()
        statistics.sendHit("vip_screen")
        assertEquals("vip_screen", hits()[0].asJsonObject["n"].asString)
    }
}
