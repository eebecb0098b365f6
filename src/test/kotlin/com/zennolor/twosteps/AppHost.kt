package com.zennolor.twosteps

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import backend.User
import billing.PlayBillingService
import com.calredor.scruffy.ScruffyState
import com.calredor.topface.billing.BillingManager
import com.google.gson.Gson
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.auth.AuthData
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.Links
import com.zennolor.twosteps.utils.extensions.db
import io.objectbox.BoxStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.Closeable
import java.util.concurrent.atomic.AtomicReference

/**
 * The app under Robolectric against the local backend stand-in, doing the host's part; the tests share it.
 * Robolectric has created [App] from the manifest and run its onCreate. This starts the backend, creates the
 * manifest's content providers, writes the stored ApiLinks row with the backend's links (the connector
 * reads it on its next reconnect tick), gives the app's billing manager the Play billing service stand-in
 * (unpaid) in place of the client that finds no service here, launches the launcher activity and starts
 * every activity the app asks for. Close it after the test: it stops the connection and empties the ObjectBox
 * store, which lives as long as the JVM and is shared by the next test's App.
 */
class AppHost(val backend: LocalBackend = LocalBackend().start()) : Closeable {
    val app = RuntimeEnvironment.getApplication() as App

    /** The activities the host runs, the one in front last. */
    val activities = mutableListOf<ActivityController<out Activity>>()
    val front: Activity? get() = activities.lastOrNull()?.get()

    /** Every intent the app started, in order (also those no activity here handles, e.g. a browser link). */
    val startedIntents = mutableListOf<Intent>()

    /** The app's billing manager, once built and given the Play billing service. */
    var billing: BillingManager? = null

    init {
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        @Suppress("UNCHECKED_CAST")
        providers.sortedByDescending { it.initOrder }.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        db.boxFor(ApiLinks::class.java).put(ApiLinks(
                scruffyLinks = Links().apply { add(backend.wsLink) },
                httpsLink = backend.httpsLink,
                uploadPhotosLink = backend.uploadPhotosLink,
                statisticsUrl = backend.statisticsUrl))
        App.appComponent.billingManagerObservable().subscribe { manager ->
            val client = PlayBillingService(backend.state.products, manager)
            BillingManager::class.java.getDeclaredField("mBillingClient\$delegate").apply { isAccessible = true }.set(manager, lazyOf(client))
            client.startConnection(manager)
            billing = manager
        }
    }

    /** Stores a signed-in session of [user], as an earlier sign-in leaves it (with the own profile it loaded). */
    fun storeSession(user: User) {
        db.boxFor(CurrentUserId::class.java).put(CurrentUserId(uid = user.id))
        db.boxFor(AuthData::class.java).put(AuthData(ssid = backend.state.newSession(user), isAuthorized = true))
        val profile = backend.state.read { envelope(null, "user.getOwnProfile", ownProfileJson(user)) }.getAsJsonObject("result")
        db.boxFor(OwnProfile::class.java).put(Gson().fromJson(profile, OwnProfile::class.java).apply { setNewId(user.id) })
    }

    /**
     * Starts the manifest's launcher activity, as the home screen does, once the websocket is open
     * ([idleUntilConnected]).
     */
    fun launch(): Activity {
        idleUntilConnected()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return front!!
    }

    /**
     * Waits until the app's websocket to the backend is open. The connection App.onCreate started went to the
     * product links (the ApiLinks row was not written yet) and reaches the backend only on a later reconnect
     * tick; a request sent before then goes to scruffy's resend queue, which sends one of them every 6 s. So,
     * as in a process started with the row stored, the connection is started again here.
     */
    fun idleUntilConnected() {
        val scruffy = App.appComponent.scruffyManager()
        val state = AtomicReference<ScruffyState>()
        val watch = scruffy.obtainScruffyStateObservable().subscribe { state.set(it.state) }
        try {
            if (state.get() != ScruffyState.CONNECT) scruffy.run { stopConnection(); startConnection() }
            idleUntil(10_000) { state.get() == ScruffyState.CONNECT }
        } finally { watch.dispose() }
    }

    /** Runs the main looper, and starts and finishes activities as the host does, until [done] holds. */
    fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            when {
                System.currentTimeMillis() > end -> throw AssertionError("Not reached in $timeoutMs ms; in front: " +
                        "${front?.javaClass?.simpleName}; backend calls: ${backend.state.calls}")
                next != null -> start(next)
                front?.isFinishing == true -> finishFront()
                done() -> return
                else -> Thread.sleep(20)
            }
        }
    }

    /** Waits until one of [classes] is in front and returns it. */
    fun idleUntilFront(vararg classes: Class<out Activity>, timeoutMs: Long = 20_000): Activity {
        idleUntil(timeoutMs) { classes.any { it == front?.javaClass } }
        return front!!
    }

    /** Presses the back key on the front activity. */
    fun back() {
        front!!.onBackPressed()
        idleUntil { true }
    }

    /** The texts shown on the front activity, in view order. */
    fun visibleTexts(view: View? = front?.window?.decorView): List<String> = when {
        view == null || !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Starts the activity of [intent] as the host does; an intent no activity of the app handles is only recorded. */
    fun start(intent: Intent) {
        startedIntents.add(intent)
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
                ?.takeIf { it.packageName == app.packageName }?.let { intent.setClassName(it.packageName, it.name).component }
                ?: return
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) activities.forEach { it.get().finish() }
        val previous = activities.lastOrNull()?.pause()
        settle()
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, intent)
        activities.add(controller)
        controller.setup()
        previous?.stop()
        activities.filter { it !== controller && it.get().isFinishing }.forEach { it.destroy() }
        activities.removeAll { it !== controller && it.get().isFinishing }
    }

    private fun finishFront() {
        settle() // a device pauses a finishing activity a moment later: work the app posted before that runs first
        val gone = activities.removeAt(activities.lastIndex).pause()
        settle()
        activities.lastOrNull()?.restart()?.resume()
        gone.stop().destroy()
    }

    /** Gives the main looper the moment between two lifecycle steps in which the app's posted work runs. */
    private fun settle() {
        val end = System.currentTimeMillis() + 100
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    override fun close() {
        try {
            activities.lastOrNull()?.pause()
            settle()
            activities.asReversed().forEachIndexed { i, it -> if (i == 0) it.stop().destroy() else it.destroy() }
            // the process would end here: this App may no longer talk to the backend or open screens
            App.appComponent.lifelongInstance().onDestroy()
            settle()
            App.appComponent.scruffyManager().stopConnection()
            App.appComponent.navigator().updateNavigationContext(null)
        } finally {
            backend.close()
            dropStoreObservers()
            db.removeAllObjects()
        }
    }

    /**
     * The ObjectBox store outlives this App (it lives as long as the JVM), and with it the observers this
     * App's managers and screens registered; with the process gone they would be gone too. Left, they
     * answer the next test's writes and send through the next App.
     */
    private fun dropStoreObservers() {
        val publisher = BoxStore::class.java.getDeclaredField("objectClassPublisher").apply { isAccessible = true }.get(db)
        (publisher.javaClass.getDeclaredField("observersByEntityTypeId").apply { isAccessible = true }.get(publisher) as MutableMap<*, *>).clear()
    }
}

/** Lets the app run for [ms] (the screen stays as it is). */
internal fun AppHost.pause(ms: Long) = try { idleUntil(ms) { false } } catch (e: AssertionError) { }

internal fun views(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

/** The views of [screen] and of the dialog fragments it shows. */
internal fun views(screen: Activity): List<View> = views(screen.window.decorView) +
        ((screen as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
                ?.mapNotNull { it.dialog?.window?.decorView }?.flatMap { views(it) } ?: emptyList())

/** Clicks the view showing [text] (or its nearest clickable parent), as the user's tap. */
internal fun clickText(screen: Activity, text: String) {
    val view = views(screen).first { it is TextView && it.text?.toString() == text && it.isShown }
    val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView }
    (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }
            ?: row?.let { views(it).first { v -> v.isClickable } })!!.performClick()
}
