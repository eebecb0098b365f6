/*
 * Queues photo URIs for upload and works through them one at a time in a background job service,
 * keeping task state in Db and reporting progress via local broadcasts and notifications. Callers
 * build an intent with createIntent or createRequestStatusIntent and hand it to runService.
 * handleIntent turns new URIs into pending tasks, capped by a shared limit, and then calls
 * tryUpload. tryUpload runs a single reactive loop that uploads a task, moves it between Db states
 * by the server response, and fetches the next task, until none is left. Until the upload queue is
 * empty, the service stays in the foreground, and onDestroy schedules a status request so
 * unfinished tasks resume later.
 */
package com.calredor.topface.service.photoupload

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calredor.topface.service.photoupload.api.UploadObservable
import com.calredor.topface.service.photoupload.db.Db
import com.calredor.topface.service.photoupload.db.ServerConfig
import com.calredor.topface.service.photoupload.notification.NotificationManager
import com.calredor.topface.service.photoupload.utils.defaultPendingFlag
import com.calredor.topface.service.photoupload.utils.justSingle
import com.calredor.topface.service.photoupload.utils.tryOnComplete
import com.calredor.topface.service.photoupload.utils.tryOnNext

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.util.concurrent.TimeUnit

class PhotoUploadService : JobIntentService() {

    companion object {
        /**
         * Action and extra of the local broadcast that carries each TaskEvent; receivers register
         * for this action.
         */
        @JvmField
        val ACTION_TASK_EVENT = "PhotoUploadService.Action.TaskEvent"

        @JvmField
        val ARG_TASK_EVENT = "PhotoUploadService.Extra.TaskEvent"

        /**
         * Every enqueued work item and the delayed restart job share this one job id.
         */
        private val JOB_ID = 999

        /**
         * Request code of the alarm PendingIntent used for the delayed restart below API 26.
         */
        private val MAGIC_RESTART_REQUEST_CODE = 151531
        /**
         * Delay before the restart after the service is destroyed with unfinished tasks, in
         * milliseconds.
         */
        private val RESTART_DELAY = 10 * 1000L

        private val ARG_URIS = "PhotoUploadService.Extra.PhotoUris"
        private val ARG_COMMAND = "PhotoUploadService.Extra.Command"
        private val COMMAND_REQUEST_STATUS = "PhotoUploadService.Command.RequestStatus"
        private val ARG_SERVER_CONFIG = "PhotoUploadService.Extra.ServerConfig"
        private val ARG_MAX_HEIGHT = "PhotoUploadService.Extra.MaxHeight"
        private val ARG_MAX_WIDTH = "PhotoUploadService.Extra.MaxWidth"

        @JvmField
        val NOTIFICATION_FOREGROUND_ID = 147435

        @JvmField
        val NOTIFICATION_ID = 208875
        /**
         * Process-wide cap on tasks that are not completed. createIntent overwrites it when an
         * intent is built, not when it is handled, so the most recent call sets the cap for every
         * later request.
         */
        private var MAX_ACTIVE_TASK_COUNT = 100
        /**
         * Sentinel file URI pushed into the upload loop to signal that no further task exists.
         */
        private val EMPTY_TASK_TILE_URI = "123-=EmPtYTaSk=-321"

        /**
         * Convenience overload that wraps the single URI in a list and delegates to the list
         * version.
         */
        fun createIntent(
            context: Context,
            apiUrl: String,
            ssid: String,
            errorPluralResId: Int,
            titleUploading: String,
            titleUploaded: String,
            uri: Uri,
            warn10Text: String,
            wait10Text: String,
            maxTaskCount: Int,
            maxHeight: Int,
            maxWidth: Int
        ) = createIntent(
            context,
            apiUrl,
            ssid,
            errorPluralResId,
            titleUploading,
            titleUploaded,
            arrayListOf(uri),
            warn10Text,
            wait10Text,
            maxTaskCount,
            maxHeight,
            maxWidth
        )

        @Suppress("unused")
        fun createIntent(
            context: Context,
            apiUrl: String,
            ssid: String,
            errorPluralResId: Int,
            titleUploading: String,
            titleUploaded: String,
            uris: ArrayList<Uri>,
            warn10Text: String,
            wait10Text: String,
            maxTaskCount: Int,
            maxHeight: Int,
            maxWidth: Int,
        ): Intent {
            // Besides building the intent, this writes maxTaskCount into the shared
            // MAX_ACTIVE_TASK_COUNT.
            return Intent(context, PhotoUploadService::class.java).apply {
                MAX_ACTIVE_TASK_COUNT = maxTaskCount
                // The explicit package limits delivery of the intent to that package.
                setPackage("com.calredor.topface.service.photoupload")
                putExtra(ARG_URIS, uris)
                putExtra(ARG_MAX_HEIGHT, maxHeight)
                putExtra(ARG_MAX_WIDTH, maxWidth)
                // The server settings and user-facing texts travel as one parcelable ServerConfig
                // that handleIntent saves to Db.
                putExtra(
                    ARG_SERVER_CONFIG,
                    ServerConfig(
                        url = apiUrl,
                        ssid = ssid,
                        errorPluralResId = errorPluralResId,
                        titleUploading = titleUploading,
                        titleUploaded = titleUploaded,
                        warn10Text = warn10Text,
                        wait10Text = wait10Text
                    )
                )
            }
        }

        /**
         * Intent with no URIs that only asks the service to resume tasks already stored in Db.
         */
        fun createRequestStatusIntent(context: Context) = Intent(
            context,
            PhotoUploadService::class.java
        ).apply {
            setPackage("com.calredor.topface.service.photoupload")
            putExtra(ARG_COMMAND, COMMAND_REQUEST_STATUS)
        }

        @Suppress("unused")
        fun runService(context: Context?, work: Intent?) {
            // Null context or work is ignored silently.
            context ?: return
            work ?: return
            JobIntentService.enqueueWork(context, PhotoUploadService::class.java, JOB_ID, work)
        }
    }

    /**
     * Lazy so that Db, and the managers that depend on it, are created only once the service
     * context exists.
     */
    private val mDb by lazy { Db(this) }
    private val mNotificationManager by lazy { NotificationManager(mDb, this) }
    private val mNativeManager by lazy { NotificationManagerCompat.from(applicationContext) }
    /**
     * Kept separate so that the notification and upload subscriptions can be cleared on their own.
     */
    private val mNotificationCompositeDisposable = CompositeDisposable()
    private val mUploadCompositeDisposable = CompositeDisposable()

    /**
     * True while no upload loop is running; volatile because it is written from several Rx
     * threads.
     */
    @Volatile
    private var mIsIdle = true

    override fun onDestroy() {
        // Schedules a delayed status request only when at least one task is not completed. This
        // subscription is not added to a composite, so the clear calls below do not cancel it.
        mDb.getAllNotCompleted()
            .map { it.size }
            .filter { it > 0 }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // From API 26 the service ignores start commands and takes work only from the job
                // scheduler, so there the status request is enqueued as a job that waits as long.
                if (Build.VERSION.SDK_INT >= 26) {
                    val job = JobInfo.Builder(JOB_ID, ComponentName(this, PhotoUploadService::class.java))
                        .setMinimumLatency(RESTART_DELAY)
                        .build()
                    (getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler).enqueue(job, JobWorkItem(createRequestStatusIntent(this)))
                    return@subscribe
                }
                // Below API 26 a one-shot RTC alarm starts the service directly with the status
                // intent after RESTART_DELAY.
                val am = getSystemService(ALARM_SERVICE) as AlarmManager
                val pi: PendingIntent = PendingIntent.getService(
                    applicationContext,
                    MAGIC_RESTART_REQUEST_CODE,
                    createRequestStatusIntent(this),
                    defaultPendingFlag
                )
                am.set(AlarmManager.RTC, System.currentTimeMillis() + RESTART_DELAY, pi);
            }

        // Disposes the running upload loop and any pending notification updates.
        mUploadCompositeDisposable.clear()
        mNotificationCompositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Called by JobIntentService on its background thread, once per enqueued work item.
     */
    override fun onHandleWork(intent: Intent) {
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // A status request re-announces every stored unfinished task as StartBySystem;
        // sendTaskEvent returns the broadcast intent, so the stream emits intents that are
        // ignored.
        val result = if (intent.getStringExtra(ARG_COMMAND) == COMMAND_REQUEST_STATUS) {
            mDb.getAllNotCompleted()
                .flattenAsObservable { it }
                .map { task -> sendTaskEvent(TaskEvent.Start.StartBySystem(task)) }
        } else {
            // The count of unfinished tasks already stored decides how many of the new URIs may be
            // added.
            mDb.getAllNotCompleted()
                .map { it.size }
                .map { existTaskCount ->
                    intent
                        .getParcelableExtra<ServerConfig>(ARG_SERVER_CONFIG)
                        ?.let { mDb.saveConfig(it) }

                    val uris = intent.getParcelableArrayListExtra<Uri>(ARG_URIS)
                    // Missing size extras default to 0 and are passed on into each Task.
                    val maxHeight = intent.getIntExtra(ARG_MAX_HEIGHT, 0)
                    val maxWidth = intent.getIntExtra(ARG_MAX_WIDTH, 0)
                    when {
                        // Queue already full: all new URIs are discarded and the wait text is
                        // formatted with the cap.
                        existTaskCount >= MAX_ACTIVE_TASK_COUNT -> {
                            uris?.clear()
                            val text = String.format(mDb.config.wait10Text, MAX_ACTIVE_TASK_COUNT)
                            // Toasts must be shown on the main thread, while this map runs on a
                            // computation thread.
                            AndroidSchedulers.mainThread().scheduleDirect {
                                Toast.makeText(
                                    applicationContext,
                                    text,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Only part fits. With 95 stored, a cap of 100 and 8 new URIs, 103 exceeds
                        // 100, drop(5) selects the last 3, those are removed, and the warning text
                        // is formatted with the 5 that remain.
                        existTaskCount + (uris?.size ?: 0) > MAX_ACTIVE_TASK_COUNT -> {
                            val droppedUris =
                                uris?.drop(MAX_ACTIVE_TASK_COUNT - existTaskCount) ?: emptyList()
                            uris?.removeAll(droppedUris)
                            val text = String.format(mDb.config.warn10Text, uris?.size ?: 0)
                            AndroidSchedulers.mainThread().scheduleDirect {
                                Toast.makeText(
                                    applicationContext,
                                    text,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    // Each remaining URI becomes a Task that keeps its string form and the size
                    // limits.
                    uris?.map {
                        Task(
                            fileUri = it.toString(),
                            maxHeight = maxHeight,
                            maxWidth = maxWidth
                        )
                    } ?: emptyList()
                }
                .flattenAsObservable { it }
                .doOnNext { task -> sendTaskEvent(TaskEvent.Start.StartByUser(task)) }
                .flatMap { task -> mDb.putPending(task) }
        }

        // The upload loop starts when the stream ends. An error is swallowed and the loop is still
        // started.
        result
            .delay(50, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .subscribe({}, { tryUpload() }, { tryUpload() })
    }

    @Synchronized
    private fun tryUpload() {
        // Only one loop may run; the synchronized method and the flag together keep a second
        // request from starting a parallel loop.
        if (mIsIdle) {
            mIsIdle = false

            mDb
                .getNextTask()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe { task ->
                    if (task == Task.empty) {
                        // No stored task left, so the service goes idle and stops.
                        stopAndIdle()
                    } else {
                        // Emitter of the chain below, used to push the following tasks into it
                        var emitter: ObservableEmitter<Task>? = null
                        // The loop is a self-feeding stream. It starts with the first task, and
                        // after each upload the next task is pushed through the emitter until the
                        // sentinel arrives.
                        val disposable: Disposable =
                            Observable.create<Task> {
                                // The emitter is captured once concat subscribes to this source,
                                // right after the first task has been emitted.
                                emitter = it
                            }
                                .startWith(task)
                                .flatMap {
                                    when {
                                        it.fileUri == EMPTY_TASK_TILE_URI -> { // No more tasks: finish the chain
                                            // Completing the emitter ends the whole chain and
                                            // leads to the onComplete handler below.
                                            emitter.tryOnComplete()
                                            Observable.empty<Task>()
                                        }
                                        // After three failed attempts the task is moved to
                                        // completed, reported as ended, and the loop is finished
                                        // instead of continuing.
                                        it.retryCount >= 3 -> {//Drop task
                                            mDb.moveToCompleted(it)
                                                .doOnSuccess { task ->
                                                    sendTaskEvent(TaskEvent.End(task))
                                                    emitter.tryOnComplete()
                                                }
                                                .ignoreElement()
                                                .toObservable<Task>()
                                        }
                                        else -> {//Move to running
                                            // Marks the task as running so that the response steps
                                            // below can address it as the running task.
                                            mDb.moveToRunning(it).toObservable()
                                        }
                                    }

                                }
                                .doOnNext { updateNotification() }
                                .flatMap { task ->
                                    UploadObservable
                                        .from(
                                            context = this@PhotoUploadService,
                                            config = mDb.config,
                                            task = task
                                        )
                                        .toObservable()
                                }
                                .flatMap { response ->
                                    when {
                                        response.result != null -> {
                                            // On success the running task is matched by the photo
                                            // value from the response and moved to completed.
                                            mDb.moveRunningToComplete(response.result.photo.toString())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .doOnSuccess { task -> sendTaskEvent(TaskEvent.End(task)) }
                                        }
                                        response.error != null -> {
                                            // On a server error the running task returns to
                                            // pending with the error code; its retry count is
                                            // checked on the next pass.
                                            mDb.moveRunningToPendingWithError(response.error.code)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                        }
                                        else -> Task.empty.justSingle()
                                    }.toObservable()
                                }
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(
                                    {
                                        // After each handled response the notification is
                                        // refreshed and the next task is fetched; an empty result
                                        // becomes the sentinel so the loop can end.
                                        updateNotification()
                                        mDb.getNextTask()
                                            .map { if (it == Task.empty) Task(EMPTY_TASK_TILE_URI) else it }
                                            .subscribe { task ->
                                                emitter.tryOnNext(task)
                                            }
                                    },
                                    { e ->
                                        if (e !is ConnectException) {
                                            // A connection failure leaves the running task as it
                                            // is; any other error returns it to pending with an
                                            // error.
                                            mDb.moveRunningToPendingWithError().subscribe()
                                        }
                                        // Tasks are kept so that the restart scheduled in
                                        // onDestroy can resume them.
                                        stopAndIdle(cleanTasks = false)
                                    },
                                    {
                                        updateNotification()
                                        // Normal end of the loop: every task has been handled or
                                        // the loop was finished after a dropped task.
                                        stopAndIdle()
                                    }
                                )

                        mUploadCompositeDisposable.add(disposable)
                    }
                }
                .let { mUploadCompositeDisposable.add(it) }
        }
    }

    /**
     * Reads the upload status, builds the notification off the main thread, then applies it on the
     * main thread.
     */
    private fun updateNotification() {
        mDb.getUploadStatus()
            .map {
                // Counts as running while some tasks are not yet completed.
                val isRunning = it.total != it.completed
                val notification = mNotificationManager.update(it, isRunning, mDb.config)
                isRunning to notification
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { pair, _ ->
                if (pair.first) {
                    // From API 33 the foreground call also declares the data-sync service type.
                    if (Build.VERSION.SDK_INT < 33) {
                        startForeground(NOTIFICATION_FOREGROUND_ID, pair.second)
                    } else {
                        startForeground(
                            NOTIFICATION_FOREGROUND_ID, pair.second,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                        )
                    }
                } else {
                    // Once all tasks are complete, the foreground notification is removed and the
                    // final status is posted under a separate id so it stays visible.
                    stopForeground(true)
                    mNativeManager.notify(NOTIFICATION_ID, pair.second)
                }
            }
            .subscribe()
            .let { mNotificationCompositeDisposable.add(it) }
    }

    /**
     * Broadcasts only inside the app; the intent is returned so callers can use the call inside
     * map.
     */
    private fun sendTaskEvent(event: TaskEvent): Intent {
        val intent = Intent(ACTION_TASK_EVENT).apply {
            putExtra(ARG_TASK_EVENT, event)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        return intent
    }

    private fun stopAndIdle(cleanTasks: Boolean = true) {
        // Clears the idle flag so that the next request can start a new loop in tryUpload.
        mIsIdle = true
        if (cleanTasks) mDb.cleanTasks()
        // Stopping leads to onDestroy, which schedules a restart if unfinished tasks remain.
        stopSelf()
    }
}
