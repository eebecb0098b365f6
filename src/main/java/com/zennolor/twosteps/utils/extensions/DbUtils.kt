/*
 * Wraps one ObjectBox store with generic read, write and delete helpers, plus RxJava streams that
 * re-read a box each time that box changes. Per-user settings rows take the current user id, read
 * from row 1 of CurrentUserId, as their own id, so their getters and setters return null when no
 * user id is stored. Stream subscriptions are registered on a single background handler thread and
 * are cancelled when the Observable is disposed.
 */
package com.zennolor.twosteps.utils.extensions

import android.os.Handler
import android.os.HandlerThread
import com.zennolor.twosteps.App
import com.zennolor.twosteps.MyObjectBox
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse
import com.zennolor.twosteps.database.ApplovinMaxInitSettings
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.database.DatingTutorialShownState
import com.zennolor.twosteps.database.MessageStackData
import com.zennolor.twosteps.database.TestPurchaseSwitcherState
import com.zennolor.twosteps.notifications.MessageStack
import com.zennolor.twosteps.utils.isDebugBuild
import io.objectbox.BoxStore
import io.reactivex.Observable

/**
 * Built when this file's top-level members are first touched, so App.context must already be set
 * by then.
 */
val db: BoxStore = MyObjectBox.builder()
    .name("2StepsAppDB_v1.4")
    .androidContext(App.context)
    .maxReaders(300)
    .build()

@JvmName("dbFn") fun getDb() = db

/**
 * The thread starts on first use and is never quit; every subscribe helper here registers its box
 * observer from this looper.
 */
val dbHandler: Handler by lazy {
    HandlerThread("MyDbHandler").apply { start() }.let { Handler(it.looper) }
}

@JvmName("dbHandlerFn") fun getDbHandler() = dbHandler

/**
 * Returns the row id from put, which for a new entity is the id ObjectBox assigns.
 */
inline fun <reified T : Any> T.save(): Long {
    return db.boxFor(T::class.java).put(this)
}

/**
 * Loads every row of the box and returns the last one, treating the box as a single-record store;
 * null when the box is empty.
 */
inline fun <reified T : Any> get(): T? {
    return db.boxFor(T::class.java).all.lastOrNull()
}

inline fun <reified T : Any> getAll(): MutableList<T> {
    return db.boxFor(T::class.java).all
}

/**
 * Ids of zero or below return null without a query, since ObjectBox ids start at 1.
 */
inline fun <reified T : Any> getById(id: Long): T? {
    return if(id>0) db.boxFor(T::class.java).get(id)
    else null
}

/**
 * Returns false when no row had that id.
 */
inline fun <reified T : Any> removeById(id: Long): Boolean {
    return db.boxFor(T::class.java).remove(id)
}

inline fun <reified T : Any> removeAll() {
    db.boxFor(T::class.java).removeAll()
}

inline fun <reified T : Any> isDataStoredForId(id: Long): Boolean {
    return getById<T>(id) != null
}

/**
 * Registration is posted to the handler thread, so it happens after subscribe returns. ObjectBox
 * runs the transform once at start and again on each change to the box. Null results, such as an
 * empty box, are skipped because RxJava does not allow null items.
 */
inline fun <reified T : Any> subscribe(): Observable<T> {
    return Observable.create<T> {
        dbHandler.post {
            val subscription = db.subscribe(T::class.java)
                .transform { db.boxFor(T::class.java).all.lastOrNull() }
                .observer { args ->
                    if (args != null && !it.isDisposed) it.onNext(args)
                }

            it.setCancellable {
                subscription.cancel()
            }
        }
    }
}

/**
 * Same flow for one row; once that row is deleted, changes are no longer forwarded until a row
 * with that id exists again.
 */
inline fun <reified T : Any> subscribeById(id: Long): Observable<T> {
    return Observable.create<T> {
        dbHandler.post {
            val subscription = db.subscribe(T::class.java)
                .transform { db.boxFor(T::class.java).get(id) }
                .observer { args ->
                    if (args != null && !it.isDisposed) it.onNext(args)
                }

            it.setCancellable {
                subscription.cancel()
            }
        }
    }
}

inline fun <reified T : Any> subscribeUserConfig(): Observable<T> {
    // Each new user id replaces the subscription with one to that id's row.
    return subscribeUserId().switchMap { subscribeById<T>(it) }
}

/**
 * The same for the user ids of this stream.
 */
inline fun <reified T : Any> Observable<Long>.subscribeUserConfig(): Observable<T> = switchMap { subscribeById<T>(it) }

/**
 * Reads the row whose id equals the current user id, or returns null when no user id is stored.
 */
inline fun <reified T : Any> getUserConfig(): T? {
    return getById<T>(getCurrentUserId() ?: return null)
}

/**
 * Returns null and saves nothing when there is no current user.
 */
inline fun <reified T : IDb> T.saveUserConfig(): Long? {
    this.setNewId(getCurrentUserId() ?: return null)
    return db.boxFor(T::class.java).put(this)
}

/**
 * The caller's function gets the entity class on each change and picks what to emit.
 */
inline fun <reified T : Any> subscribe(crossinline get: (Class<T>) -> T): Observable<T> {
    return Observable.create<T> {
        dbHandler.post {
            val subscription = db.subscribe(T::class.java)
                .transform { get.invoke(it) }
                .observer { args ->
                    if (args != null && !it.isDisposed) it.onNext(args)
                }

            it.setCancellable {
                subscription.cancel()
            }
        }
    }
}

// The current user id is kept as a single row with id 1
fun subscribeUserId(): Observable<Long> {
    // uid 5, 5, 0, 7 across writes emits 5 then 7: repeated ids are dropped, and ids of zero or
    // below are filtered out.
    return Observable.create<CurrentUserId> {
        dbHandler.post {
            val subscription = db.subscribe(CurrentUserId::class.java)
                .transform { db.boxFor(CurrentUserId::class.java).get(1) }
                .observer { args ->
                    if (args != null && !it.isDisposed) it.onNext(args)
                }

            it.setCancellable {
                subscription.cancel()
            }
        }
    }.map { it.uid }.distinctUntilChanged().filter { it > 0 }
}

/**
 * Synchronous read that returns null when row 1 has never been written.
 */
fun getCurrentUserId(): Long? = db.boxFor(CurrentUserId::class.java).get(1)?.uid

val currentUserId: Long? @JvmName("currentUserIdValue") get() = getCurrentUserId()

/**
 * null means no current user or no stored row; otherwise the stored flag.
 */
fun isTestPurchaseSelected(): Boolean? {
    return getById<TestPurchaseSwitcherState>(getCurrentUserId() ?: return null)?.isSelected
}

/**
 * The receiver is the value to store, in a row keyed by the current user id.
 */
fun Boolean.setTestPurchaseState(): Long? {
    return TestPurchaseSwitcherState(isSelected = this).apply {
        setNewId(getCurrentUserId() ?: return null)
    }.let {
        db.boxFor(TestPurchaseSwitcherState::class.java).put(it)
    }
}

fun isDatingTutorialShown(): Boolean? {
    return getById<DatingTutorialShownState>(getCurrentUserId() ?: return null)?.isShown
}

fun Boolean.setDatingTutorialShown(): Long? {
    return DatingTutorialShownState(isShown = this).apply {
        setNewId(getCurrentUserId() ?: return null)
    }.let {
        db.boxFor(DatingTutorialShownState::class.java).put(it)
    }
}

fun MessageStack.getMessageStack(): HashMap<Int, ArrayList<MessageStack.NotificationMessage>>? {
    return getById<MessageStackData>(getCurrentUserId() ?: return null)?.messageStack
}

fun HashMap<Int, ArrayList<MessageStack.NotificationMessage>>.saveMessageStack(): Long? {
    return MessageStackData(messageStack = this).apply {
        setNewId(getCurrentUserId() ?: return null)
    }.let {
        db.boxFor(MessageStackData::class.java).put(it)
    }
}

/**
 * The count is taken when this function is called, not when the Observable is subscribed.
 */
fun getAuthSocialLoginDataSize(): Observable<Int> =
    Observable.just(db.boxFor(AuthSocialLoginResponse::class.java).all?.size ?: 0)

fun getAuthSocialLoginCredentialsSize(): Observable<Int> =
    Observable.just(db.boxFor(AuthSocialLoginCredentials::class.java).all?.size ?: 0)

/**
 * Emits true when at least one credentials row is stored.
 */
fun isAuthTokenNotEmpty() = getAuthSocialLoginCredentialsSize().map { it != 0 }

/**
 * Falls back to defaults built from string resources, using the test ad unit ids in debug builds;
 * the defaults are not saved.
 */
fun getApplovinMaxSettings(): ApplovinMaxInitSettings {
    return getAll<ApplovinMaxInitSettings>().lastOrNull() ?:
        ApplovinMaxInitSettings(
            bannerAdUnitId = getString(if (isDebugBuild()) R.string.applovin_max_banner_ad_unit_id_test
                else R.string.applovin_max_banner_ad_unit_id),
            interstitialAdUnitId = getString(if (isDebugBuild()) R.string.applovin_max_interstitial_ad_unit_id_test
                else R.string.applovin_max_interstitial_ad_unit_id),
            rewardedVideoAdUnitId = getString(if (isDebugBuild()) R.string.applovin_max_rewarded_video_ad_unit_id_test
                else R.string.applovin_max_rewarded_video_ad_unit_id)
        )
}

/**
 * The JvmName keeps this from clashing on the JVM with the extension of the same name, which
 * compiles to the same static signature.
 */
@JvmName("setDatingTutorialShownOf") fun setDatingTutorialShown(isShown: Boolean): Long? = isShown.setDatingTutorialShown()

@JvmName("setTestPurchaseStateOf") fun setTestPurchaseState(isSelected: Boolean): Long? = isSelected.setTestPurchaseState()
