package com.zennolor.twosteps.ui.profile.own

import android.app.Activity
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.app.JobIntentService
import androidx.core.content.FileProvider
import com.calredor.topface.service.photoupload.PhotoUploadService
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.map.dialogText
import com.zennolor.twosteps.pause
import com.zennolor.twosteps.views
import com.zennolor.twosteps.utils.views.SquareFrameLayout
import com.zennolor.twosteps.utils.views.SquareImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/**
 * Adding a photo with the camera: the camera app and the system's job runner are hosts; the test plays
 * them (writes the picture through the FileProvider uri it was given, runs the enqueued upload work).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp", shadows = [PhotoUploadTest.JobRunner::class])
class PhotoUploadTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val anna = state.addUser("Anna", sex = 0, age = 27, cityId = 1, photos = 1)

    @After
    fun tearDown() {
        JobRunner.reset()
        // FileProvider keeps each authority's roots in a static cache, which the next test's App (other dirs) would get.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        t.close()
    }

    @Test
    fun aCameraPhotoIsUploadedWithANotificationAndShowsInTheProfile() {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        shadowOf(t.app.packageManager).addResolveInfoForIntent(camera, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" }
        })
        t.storeSession(anna)
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        t.idleUntil { "user.getOwnProfile" in state.calls }
        App.appComponent.navigator().showProfilePhotos()
        val screen = t.idleUntilFront(PhotosActivity::class.java)
        // The system runs the status work the screens enqueue on resume at once, before any photo is taken.
        t.idleUntil { JobRunner.run(); photos(screen) == 1 && JobRunner.stopped() }

        views(screen.window.decorView).first { it is SquareFrameLayout }.performClick()
        val takePhoto = t.app.getString(R.string.profile_photo_bs_take_photo)
        t.idleUntil { dialogText(screen, takePhoto) != null }
        dialogText(screen, takePhoto)!!.performClick()
        t.idleUntil { t.startedIntents.any { it.action == MediaStore.ACTION_IMAGE_CAPTURE } }

        // The camera writes its picture through the FileProvider uri and answers OK.
        val request = t.startedIntents.last { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertTrue(output.toString(), output.authority == "com.zennolor.twosteps.fileprovider")
        t.app.contentResolver.openOutputStream(output)!!.use {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent())

        t.idleUntil { JobRunner.run(); anna.photos.size == 2 }
        t.idleUntil { photos(screen) == 2 }
        t.pause(1000) // a second copy of the photo, if any came, is in by now
        assertEquals(listOf(2, 2, 2), App.appComponent.lifelongInstance().ownProfileManager.ownProfile!!.photos.let { listOf(it.items.size, it.count, photos(screen)) })
        val notifications = shadowOf(t.app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.isNotEmpty())
    }

    private fun photos(screen: Activity) = views(screen.window.decorView).count { it is SquareImageView }

    /** The system's job runner: keeps the work the app enqueues and hands it to the service, as the system would. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class JobRunner : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            queue.add(job.service to work.intent)
            return super.enqueue(job, work)
        }

        companion object {
            private val queue = mutableListOf<Pair<ComponentName, Intent>>()
            private var service: PhotoUploadService? = null

            fun stopped() = service?.let { shadowOf(it).isStoppedBySelf } == true
            fun reset() { queue.clear(); service = null }

            fun run() {
                while (queue.isNotEmpty()) {
                    val (component, work) = queue.removeAt(0)
                    if (component.className != PhotoUploadService::class.java.name) continue
                    val running = service ?: Robolectric.buildService(PhotoUploadService::class.java).create().get().also { service = it }
                    JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                            .apply { isAccessible = true }.invoke(running, work)
                }
            }
        }
    }
}
