/*
 * Exercises the generic DAO helpers on the photo upload service's Room database: save, list,
 * count, fetch by key, delete, and a table that keeps a single row. Blocking helpers are run
 * through worker(), off the test thread. Helpers that deliver on the main thread are awaited by
 * idling the Robolectric main looper until a value arrives.
 */
package com.calredor.tf_db

import android.app.Application
import android.os.Looper
import com.calredor.topface.service.photoupload.db.Db
import com.calredor.topface.service.photoupload.db.PendingTask
import com.calredor.topface.service.photoupload.db.ServerConfig
import com.calredor.topface.service.photoupload.db.UploadServiceDatabase
import io.reactivex.Observable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The generic helpers over the Room database of the photo upload service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseHelpersTest {

    /**
     * The Room database held inside Db, on which the extension helpers are called.
     */
    private val db = Db(RuntimeEnvironment.getApplication()).mDb

    /** Room refuses the main thread: the blocking helpers run on a worker, as the app runs them */
    private fun <T> worker(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** the helpers that deliver on the main thread: run its looper until the value is there */
    private fun <T : Any> Observable<T>.await(): T {
        // Up to 400 passes of 25 ms, about 10 s. Each pass idles the main looper so posted
        // deliveries run, and first() throws if nothing arrived.
        val observer = test()
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.valueCount() > 0) break
            Thread.sleep(25)
        }
        return observer.values().first()
    }

    @Test
    fun rowsAreSavedReadCountedAndDeleted() {
        worker {
            PendingTask(id = 5, fileUri = "file:///a.jpg").save(db)
            PendingTask(id = 6, fileUri = "file:///b.jpg").save(db)
        }
        // getAll returns rows in the order they were saved.
        assertEquals(listOf("file:///a.jpg", "file:///b.jpg"), worker { db.getAll<PendingTask, UploadServiceDatabase>()!!.map { it.fileUri } })
        assertEquals(2, worker { db.getCount<PendingTask, UploadServiceDatabase>() })
        // get returns an Observable that emits the row stored under key 6.
        assertEquals("file:///b.jpg", db.get<PendingTask, UploadServiceDatabase>(6).blockingFirst().fileUri)
        // a missing key emits nothing
        db.get<PendingTask, UploadServiceDatabase>(99).test().apply { awaitTerminalEvent(500, TimeUnit.MILLISECONDS) }.assertNoValues()

        // delete takes the key as a Long.
        worker { db.delete<PendingTask, UploadServiceDatabase>(5L) }
        assertEquals(listOf(6L), worker { db.getAll<PendingTask, UploadServiceDatabase>()!!.map { it.id } })
        worker { db.deleteAll<PendingTask, UploadServiceDatabase>() }
        assertEquals(0, worker { db.getCount<PendingTask, UploadServiceDatabase>() })
    }

    @Test
    fun singleValueTableKeepsOneRowUnderKeyOne() {
        // The two saves carry ids 9 and 3, yet the table is expected to hold only the second url,
        // under id 1.
        ServerConfig(id = 9, url = "http://first/").saveObservable(db).await()
        ServerConfig(id = 3, url = "http://second/").saveObservable(db).await()
        assertEquals(listOf(1L to "http://second/"), worker { db.getAll<ServerConfig, UploadServiceDatabase>()!!.map { it.id to it.url } })
        // The DAO found by entity type emits the one stored row through subscribeDefault.
        assertEquals("http://second/", db.getDaoByType(ServerConfig::class.java)!!.subscribeDefault().blockingFirst().url)
    }
}
