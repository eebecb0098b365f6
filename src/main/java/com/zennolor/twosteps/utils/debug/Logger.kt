/*
 * Logger gates all app logging behind one on/off flag, which is true when the build is a debug
 * build, when the current user's stored profile is an editor, or when the last stored
 * ForcedLogsSettings record is on. The flag is first computed straight from the database as the
 * object is created. It is then kept current by an Rx stream, started in init, that combines live
 * database subscriptions with the build type. Each debug, verbose, error, info and warning
 * overload checks the flag and forwards to a lazily built XLog printer tagged with the app name.
 */
package com.zennolor.twosteps.utils.debug

import com.elvishew.xlog.XLog
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.settings.editor.ForcedLogsSettings
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isEditor
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.objectbox.kotlin.boxFor
import io.reactivex.Observable
import io.reactivex.functions.Function3
import java.util.concurrent.atomic.AtomicBoolean

object Logger {
    // Int.MIN_VALUE lets every log level through
    private val mLogger by lazy {
        XLog.tag(getString(R.string.app_name)).logLevel(Int.MIN_VALUE)
    }

    /**
     * Seeded before init runs, so log calls made before the stream's first emission already see
     * the right state. A null or non-positive user id skips the profile lookup, and findLast {
     * true } takes the last stored record, or null when there are none, which counts as off.
     */
    private val mIsLogEnabled: AtomicBoolean = AtomicBoolean(
        isDebugBuild() ||
                currentUserId?.takeIf { it > 0 }
                    ?.let { db.boxFor<OwnProfile>().get(it) }
                    ?.isEditor() == true ||
                db.boxFor<ForcedLogsSettings>().all.findLast { true }?.isOn == true
    )

    init {
        // Runs the first time Logger is touched, so it always comes before the lazy mLogger is
        // built on the first log call that passes the flag.
        XLog.init()

//        enable logs if user is Editor, or if setting enables forced logs on release
        Observable.combineLatest(
            subscribeUserId()
                .switchMap { id ->
                    Observable.create<OwnProfile> { emitter ->
                        dbHandler.post {
                            // Re-reads the profile for this id whenever the OwnProfile box
                            // changes. A null result (no stored profile) is dropped, so a missing
                            // profile emits nothing rather than false; switchMap disposes this
                            // emitter when a new id arrives, and the cancellable then cancels the
                            // subscription.
                            val subscription = db
                                .subscribe(OwnProfile::class.java)
                                .transform {
                                    db.boxFor<OwnProfile>()
                                        .get(id)
                                }
                                .observer { data ->
                                    if (data != null && !emitter.isDisposed) {
                                        emitter.onNext(data)
                                    }
                                }
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .map {
                    // The startWith below pushes the current editor state at once, so this source
                    // has a value for combineLatest before any database change happens.
                    it.isEditor()
                }
                .startWith(
                    currentUserId?.takeIf { it > 0 }
                        ?.let { db.boxFor<OwnProfile>().get(it) }
                        ?.isEditor()
                        ?: false
                ),
            Observable.just(
                isDebugBuild()
            ),
            Observable.create<ForcedLogsSettings> { emitter ->
                dbHandler.post {
                    // Same pattern as the profile source: each change to the ForcedLogsSettings
                    // box re-reads all records and emits only the last one, skipping an empty box.
                    val subscription = db
                        .subscribe(ForcedLogsSettings::class.java)
                        .transform {
                            db.boxFor<ForcedLogsSettings>()
                                .all.findLast { true }
                        }
                        .observer { data ->
                            if (data != null && !emitter.isDisposed) {
                                emitter.onNext(data)
                            }
                        }
                    emitter.setCancellable { subscription.cancel() }
                }
            }
                .map { it.isOn }
                .startWith(db.boxFor<ForcedLogsSettings>().all.findLast { true }?.isOn ?: false),
            Function3 { editor: Boolean, devMode: Boolean, forcedLogs: Boolean ->
                editor || devMode || forcedLogs
            }
        )
            .shortSubscription({ mIsLogEnabled.set(it) })
    }

    /**
     * Reads the atomic flag, so log calls on any thread see the latest value set from the stream.
     */
    fun isDebugLogsEnabled() = mIsLogEnabled.get()

    /**
     * Every overload below drops its message when the flag is false, so no level bypasses the
     * gate.
     */
    fun debug(msg: String) {
        if (isDebugLogsEnabled()) {
            mLogger.d(msg)
        }
    }

    fun debug(`object`: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.d(`object`)
        }
    }

    fun debug(msg: String, error: Throwable) {
        if (isDebugLogsEnabled()) {
            mLogger.d(msg, error)
        }
    }

    /**
     * args are spread into XLog's varargs so they fill the placeholders in format instead of being
     * passed as a single array.
     */
    fun debug(format: String, vararg args: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.d(format, *args)
        }
    }

    fun debug(array: Array<Any>) {
        if (isDebugLogsEnabled()) {
            mLogger.d(array)
        }
    }

    fun verbose(msg: String) {
        if (isDebugLogsEnabled()) {
            mLogger.v(msg)
        }
    }

    fun verbose(`object`: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.v(`object`)
        }
    }

    fun verbose(msg: String, error: Throwable) {
        if (isDebugLogsEnabled()) {
            mLogger.v(msg, error)
        }
    }

    fun verbose(format: String, vararg args: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.v(format, *args)
        }
    }

    fun verbose(array: Array<Any>) {
        if (isDebugLogsEnabled()) {
            mLogger.v(array)
        }
    }


    /**
     * Errors are gated too, so in a release build with no editor and no forced logs even errors
     * are not printed.
     */
    fun error(msg: String) {
        if (isDebugLogsEnabled()) {
            mLogger.e(msg)
        }
    }

    fun error(`object`: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.e(`object`)
        }
    }

    fun error(msg: String, error: Throwable) {
        if (isDebugLogsEnabled()) {
            mLogger.e(msg, error)
        }
    }

    fun error(format: String, vararg args: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.e(format, *args)
        }
    }

    fun error(array: Array<Any>) {
        if (isDebugLogsEnabled()) {
            mLogger.e(array)
        }
    }

    fun info(msg: String) {
        if (isDebugLogsEnabled()) {
            mLogger.i(msg)
        }
    }

    fun info(`object`: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.i(`object`)
        }
    }

    fun info(msg: String, error: Throwable) {
        if (isDebugLogsEnabled()) {
            mLogger.i(msg, error)
        }
    }

    fun info(format: String, vararg args: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.i(format, *args)
        }
    }

    fun info(array: Array<Any>) {
        if (isDebugLogsEnabled()) {
            mLogger.i(array)
        }
    }

    fun warning(msg: String) {
        if (isDebugLogsEnabled()) {
            mLogger.w(msg)
        }
    }

    fun warning(`object`: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.w(`object`)
        }
    }

    fun warning(msg: String, error: Throwable) {
        if (isDebugLogsEnabled()) {
            mLogger.w(msg, error)
        }
    }

    fun warning(format: String, vararg args: Any) {
        if (isDebugLogsEnabled()) {
            mLogger.w(format, *args)
        }
    }

    /**
     * The warning overloads mirror the other levels one to one, passing the same argument shapes
     * to XLog's w methods.
     */
    fun warning(array: Array<Any>) {
        if (isDebugLogsEnabled()) {
            mLogger.w(array)
        }
    }

}
