/*
 * Tests PhotoUploadService against a MockWebServer by invoking its onHandleWork through
 * reflection, with the intent createIntent builds, as the job scheduler would. A local broadcast
 * receiver collects every TaskEvent into events, and runUntil idles the main looper until the
 * expected number of End events has arrived. Photos are small files written to the cache dir. The
 * tests check the upload request, the End task's result or error fields and retry count, the limit
 * that drops extra photos with a toast, and that a task left running is rescheduled once the
 * service is destroyed.
 */
package com.calredor.topface.service.photoupload

import android.app.Application
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calredor.topface.service.photoupload.db.Db
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoUploadServiceTest {

    private val server = MockWebServer()
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Filled by the broadcast receiver and read by the test thread, hence a copy-on-write list.
     */
    private val events = CopyOnWriteArrayList<TaskEvent>()

    @After
    fun tearDown() = server.shutdown()

    private fun runUntil(condition: () -> Boolean) {
        // Up to 600 passes of 25 ms, about 15 s. On timeout it returns quietly and leaves the
        // assertions to fail.
        for (i in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    private fun photo(name: String) = File(context.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }

    /** runs the work the job scheduler hands to the service */
    private fun upload(vararg photos: File, limit: Int = 10, ends: Int = photos.size) {
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                events.add(intent.getParcelableExtra(PhotoUploadService.ARG_TASK_EVENT)!!)
            }
        }, IntentFilter(PhotoUploadService.ACTION_TASK_EVENT))
        // The upload base URL ends in /v8/, and S1 reappears as the ssid query parameter of the
        // request path.
        val intent = PhotoUploadService.createIntent(context, server.url("/v8/").toString(), "S1", 0,
            "Uploading", "Uploaded", ArrayList(photos.map { Uri.fromFile(it) }), "%d", "%d", limit, 0, 0)
        val service = Robolectric.buildService(PhotoUploadService::class.java).create().get()
        // onHandleWork is not public, so it is made accessible and invoked directly on the created
        // service.
        PhotoUploadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
        // By default the wait is for one End event per photo.
        runUntil { events.count { it is TaskEvent.End } == ends }
    }

    @Test
    fun queuedPhotoIsUploaded() {
        server.enqueue(MockResponse().setBody("""{"id":"1","method":"photo.upload","result":{"hash":"h1","photo":{"id":11}}}"""))
        val photo = photo("photo.jpg")
        upload(photo)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v8/photo-upload/profile?ssid=S1", request.path)
        assertEquals("image/jpeg", request.getHeader("Content-Type"))
        // The request body is the file's bytes unchanged.
        assertEquals(photo.readBytes().toList(), request.body.readByteArray().toList())
        assertEquals(Uri.fromFile(photo).toString(), events.first().task.fileUri)
        val end = events.last { it is TaskEvent.End }.task
        // resultSource holds the photo object from the reply's result as raw JSON, without the
        // hash.
        assertEquals("""{"id":11}""", end.resultSource)
        assertFalse(end.isError)
    }

    @Test
    fun everyPhotoOfOneLoadIsUploaded() {
        repeat(3) { server.enqueue(MockResponse().setBody("""{"result":{"hash":"h$it","photo":{"id":$it}}}""")) }
        upload(photo("a.jpg"), photo("b.jpg"), photo("c.jpg"))
        assertEquals(3, server.requestCount)
        // Each of the three files gets its own End event.
        assertEquals(3, events.filterIsInstance<TaskEvent.End>().map { it.task.fileUri }.toSet().size)
    }

    @Test
    fun photoRefusedThreeTimesIsGivenUp() {
        // The same error reply is queued for each of the three attempts.
        repeat(3) { server.enqueue(MockResponse().setBody("""{"error":{"code":5,"message":"bad photo"}}""")) }
        upload(photo("bad.jpg"))
        val end = events.filterIsInstance<TaskEvent.End>().single().task
        assertEquals(true, end.isError)
        assertEquals(5, end.errorCode)
        // After three refusals the task ends as an error carrying the server's code, with a
        // retryCount of 3.
        assertEquals(3, end.retryCount)
    }

    @Test
    fun photosBeyondTheLimitAreDroppedAndTheOthersUploaded() {
        server.enqueue(MockResponse().setBody("""{"result":{"hash":"h1","photo":{"id":11}}}"""))
        // With a limit of 1, only one End is awaited, because the second photo never becomes a
        // task.
        upload(photo("a.jpg"), photo("b.jpg"), limit = 1, ends = 1)
        assertEquals(1, server.requestCount)
        // Dropping the photo over the limit is reported with exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun anUploadLeftRunningIsResumedByTheJobSchedulerAfterTheServiceDies() {
        val service = Robolectric.buildService(PhotoUploadService::class.java).create()
        // A task is moved to running on an io thread, since Room needs one, before the service is
        // destroyed.
        Db(context).moveToRunning(Task(fileUri = Uri.fromFile(photo("a.jpg")).toString())).subscribeOn(Schedulers.io()).blockingGet()
        service.destroy()
        val scheduler = context.getSystemService(JobScheduler::class.java)
        runUntil { scheduler.allPendingJobs.isNotEmpty() }
        // The pending job is expected with a minimum latency of 10 000 ms.
        assertEquals(10_000L, scheduler.allPendingJobs.single().minLatencyMillis)
    }
}
