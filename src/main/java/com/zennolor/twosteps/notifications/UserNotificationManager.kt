/*
 * Turns events from public RxJava emitters into Android heads-up notifications and reports
 * notification settings to the server. Outside events pass openChannelEmitter with a lock stream
 * that ads and resume events feed true or false. They are then filtered for system enablement,
 * supported type and the stoppable filter, and reach showNotification, which checks profile and
 * receiver before showHeadsUpNotification loads an optional icon and headsUpNotification posts.
 * Three inside streams each post a notification and cancel it ten seconds later. The public
 * emitters stay null until their observables are first subscribed, which onStart does, and one
 * builder, the filters, the profile and the phone settings are shared.
 */
package com.zennolor.twosteps.notifications

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.IntDef
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.load.Transformation
import com.google.android.gms.common.images.Size
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.ILongLifeInstance
import com.zennolor.twosteps.database.NotificationPhoneSettings
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.fragment.FragmentLifeCycleData
import com.zennolor.twosteps.notifications.InsideNotification.InsideFreeCoinsNotification
import com.zennolor.twosteps.notifications.InsideNotification.InsidePurchaseLikesNotification
import com.zennolor.twosteps.notifications.InsideNotification.InsideSympathyNotification
import com.zennolor.twosteps.ui.settings.notifications.NotificationsChannelsSettings
import com.zennolor.twosteps.utils.extensions.adsClose
import com.zennolor.twosteps.utils.extensions.adsShown
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getBitmapObservable
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.getDrawable
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isGrantedPermissions
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.toBitmap
import com.zennolor.twosteps.utils.pandingIntens.PendingIntentCreator
import com.zennolor.twosteps.utils.rx.openChannelEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleTransformation
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * For any type other than FCM_TYPE_MESSAGE the result is "<type>_null" whatever the sender, e.g. 2
 * gives "2_null", so setStoppableFilter with a like type matches every incoming like.
 */
fun generateFilter(type: Int) = Notification(type = type).generateFilter()

// Only FCM_TYPE_MESSAGE notifications are filtered per user; others get "<type>_null"
fun Notification.generateFilter(): String = "${type}_${notificationUser?.id?.let { notificationId ->
    if (type == UserNotificationManager.FCM_TYPE_MESSAGE) notificationId else null
}}"

/**
 * FCM_TYPE_MESSAGE keeps the user id, so user 42 gives "0_42".
 */
fun generateChatFilter(userId: Int) = Notification(type = UserNotificationManager.FCM_TYPE_MESSAGE, notificationUser = NotificationUser(id = userId)).generateFilter()

/**
 * Unlike generateFilter, every type keeps the user id here (0 when absent), so type 2 from user 7
 * hashes "2_7" and likes from different users get different values; the result is handed to the
 * pending intent creator, not used as the posted id.
 */
fun Notification.generateType() = "${type}_${notificationUser?.id ?: 0}".hashCode()

/**
 * Its onStart wires every subscription and onDestroy disposes them; the host calls these through
 * ILongLifeInstance.
 */
class UserNotificationManager(private val mApi: Api, private val mContext: Context): ILongLifeInstance {

    /*
    * constants section
    * */

    companion object {
        /**
         * Marker annotation with no IntDef list, so it does not restrict which ints are accepted.
         */
        @Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class NotificationType

        /*
        * Outside Notification types
        * */
        @NotificationType const val FCM_TYPE_UNDEFINED = -1
        /**
         * The only type whose posted id and filter string include the sender's user id; see
         * getNotificationId and generateFilter.
         */
        @NotificationType const val FCM_TYPE_MESSAGE = 0
        @NotificationType const val FCM_TYPE_MUTUAL = 1
        @NotificationType const val FCM_TYPE_LIKE = 2
        @NotificationType const val FCM_TYPE_GUEST = 4
        @NotificationType const val FCM_TYPE_UPDATE = 5
        @NotificationType const val FCM_TYPE_PROMO = 6
        @NotificationType const val FCM_TYPE_GIFT = 7
        @NotificationType const val FCM_TYPE_DIALOGS = 8
        @NotificationType const val FCM_TYPE_PEOPLE_NERBY = 9
        @NotificationType const val FCM_TYPE_HAS_FEED_AD = 10
        @NotificationType const val FCM_TYPE_FAN_UPDATE_PROFILE = 11
        @NotificationType const val FCM_TYPE_FAN_ADD_PHOTO = 12
        @NotificationType const val FCM_TYPE_FAN_ONLINE = 13
        @NotificationType const val FCM_TYPE_ADMIRATION = 18
        @NotificationType const val FCM_TYPE_MASSPUSH = 19
        @NotificationType const val FCM_TYPE_HAVE_NOT_PHOTO = 20
        @NotificationType const val FCM_TYPE_ANON_CHAT_MESSAGE = 21
        @NotificationType const val FCM_TYPE_OPEN_PHOTOS = 22
        @NotificationType const val FCM_TYPE_SECOND_DAY_SALE = 24
        @NotificationType const val FCM_TYPE_ACCEPTED_PHOTO = 25
        @NotificationType const val FCM_TYPE_UNACCEPTED_PHOTO = 26

        @Retention(AnnotationRetention.RUNTIME)
        annotation class NotificationActions

        /*
        * Intent action for notification click
        * */
        const val ACTION_SEARCH = 0
        const val ACTION_RADAR = 1
        const val ACTION_NEARBY = 2
        const val ACTION_FEED_DIALOGS = 3
        const val ACTION_MUTUAL_SYMPATHY = 4
        const val ACTION_DIALOG = 5
        const val ACTION_FEED_LIKES = 6
        const val ACTION_MY_PROFILE = 7
        const val ACTION_VIP_SCREEN = 8
        const val ACTION_FORM = 9
        const val ACTION_BALANCE = 10
        const val ACTION_SETTINGS = 11
        const val ACTION_NOTIFICATIONS = 12
        const val ACTION_REVIEW = 13
        const val ACTION_ADD_PHOTO = 14
        const val ACTION_ACCEPTED_PHOTO = 15
        const val ACTION_UNACCEPTED_PHOTO = 16

        const val NOTIFICATION_SETTINGS = "UserNotificationManager.NotificationSettings"

        /**
         * Seconds that each inside stream waits, via delay, before cancelling the notification it
         * just posted.
         */
        private const val CLEAR_INSIDE_NOTIFICATION_TIMEOUT = 10L
        /**
         * Starting value of mInsideNotificationFilterId; a background event before any inside
         * sympathy event cancels id -2.
         */
        private const val INSIDE_NOTIFICATION_ID_FILTER = -1
        /**
         * Means no chat is open; messageNotificationWithStackObservable compares each sender id
         * against it.
         */
        private const val CHAT_USER_ID_FILTER = -1

        @IntDef(BLUR_TRANSFORMATION,
                GRAY_TRANSFORMATION)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class NotificationImageTransformationType

        /**
         * Bit flags that Notification.modify may combine, e.g. 3 sets both;
         * getPhotoTransformations tests only the BLUR bit.
         */
        const val BLUR_TRANSFORMATION = 1
        const val GRAY_TRANSFORMATION = 1 shl 1

        @IntDef(CHANNEL_ID_OTHER,
                CHANNEL_ID_NEW_LIKES,
                CHANNEL_ID_NEW_MATCHES,
                CHANNEL_ID_NEW_MESSAGES,
                CHANNEL_ID_NEW_EVENTS,
                CHANNEL_ID_PROFILE_UPDATE,
                CHANNEL_ID_TIME_TO_DATING)
        @Retention(AnnotationRetention.RUNTIME)
        annotation class ChannelIds

        /**
         * Each id's toString is the Android channel id, e.g. CHANNEL_ID_NEW_LIKES becomes channel
         * "1".
         */
        const val CHANNEL_ID_OTHER = 0
        const val CHANNEL_ID_NEW_LIKES = 1
        const val CHANNEL_ID_NEW_MATCHES = 2
        const val CHANNEL_ID_NEW_MESSAGES = 3
        const val CHANNEL_ID_NEW_EVENTS = 4
        const val CHANNEL_ID_PROFILE_UPDATE = 5
        const val CHANNEL_ID_TIME_TO_DATING = 6
    }

    /*
    * fields section
    * */

    private val mAdsManager by lazy { App.appComponent.lifelongInstance().adsManager }
    private val mNotificationManager: NotificationManager by lazy { mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    private val mRunningStateManager by lazy { App.appComponent.lifelongInstance().runningStateManager }
    // One builder is reused for every post, so headsUpNotification must set every field it relies
    // on; setContentIntent(null) and a null large icon or group clear what an earlier post left
    // behind.
    private val mNotificationBuilder = NotificationCompat.Builder(mContext)

    // "_" can never equal a generated filter, because that always starts with the type digits, so
    // this value lets every notification through.
    private var mStoppableFilterType = "_"
    // User id of the chat currently open, set by setChatStoppableFilter and reset to -1 on
    // background events.
    private var mChatUserFilterId: Int = CHAT_USER_ID_FILTER
    // Last inside sympathy value; since that notification is posted under value - 1, the
    // background subscription cancels mInsideNotificationFilterId - 1.
    private var mInsideNotificationFilterId: Int = INSIDE_NOTIFICATION_ID_FILTER

    // Seeded in init from the cached own profile and replaced by each non-null API profile; while
    // null, showNotification posts nothing.
    private var mProfile: OwnProfile? = null

    // Holds the onStart subscriptions and sendChannelState's request so onDestroy can dispose them
    // together.
    private val mNotificationDisposable = CompositeDisposable()
    private var mProfileDisposable: Disposable? = null
    private var mNotificationPhoneSettingsDisposable: Disposable? = null

    // Set each time mLockNotifyObservable is subscribed, and it emits true at once, so the lock
    // starts open; notificationEnable and notificationDisable do nothing while it is null.
    private var mLockNotifyEmitter: ObservableEmitter<Boolean>? = null
    private val mLockNotifyObservable: Observable<Boolean> = Observable.create {
        mLockNotifyEmitter = it
        it.onNext(true)
    }

    // Producers call onNext on this; it is null until mOutsideNotificationObservable is first
    // subscribed, and share() lets the filter chain in onStart and the public filtered observables
    // all read the one emitter.
    var notificationObservableEmitter: ObservableEmitter<Notification>? = null
    private val mOutsideNotificationObservable: Observable<Notification> by lazy {
        Observable.create<Notification> { notificationObservableEmitter = it }.openChannelEmitter(mLockNotifyObservable).share()
    }

    // Same pattern as the outside stream, without the lock: assigned when onStart subscribes, null
    // before that.
    var insideNotificationObservableEmitter: ObservableEmitter<Int>? = null
    private val mInsideNotificationObservable: Observable<Int> by lazy {
        Observable.create<Int> { insideNotificationObservableEmitter = it }.share()
    }

    // Emitted values are turned into a coin notification by the stream in onStart.
    var insideFreeLikesNotificationEmitter: ObservableEmitter<InsideFreeCoinsNotification>? = null

    private val mInsideFreeLikesNotificationObservable: Observable<InsideFreeCoinsNotification> by lazy {
        Observable.create<InsideFreeCoinsNotification> { insideFreeLikesNotificationEmitter = it }.share()
    }

    // Emitted values carry title, subtitle and icon used as they are.
    var insidePurchaseLikesNotificationEmitter: ObservableEmitter<InsidePurchaseLikesNotification>? = null

    private val mInsidePurchaseLikesNotificationObservable: Observable<InsidePurchaseLikesNotification> by lazy {
        Observable.create<InsidePurchaseLikesNotification> { insidePurchaseLikesNotificationEmitter = it }.share()
    }

    private val mLifelongInstance by lazy { App.appComponent.lifelongInstance() }
    private val mMessageStack by lazy { mLifelongInstance.messageStack }
    private val mPendingIntentCreator by lazy { PendingIntentCreator(mContext) }
    
    // Null until a profile is known; showNotification needs exactly true.
    private var mIsNotificationsEnabled: Boolean? = null

    // Keys are channel ids and values the localized names read once at construction; insertion
    // order is kept, which the O+ channel filter in onStart relies on.
    private val mAllChannels = mapOf(
        Pair(CHANNEL_ID_NEW_LIKES, R.string.new_likes.getString()),
        Pair(CHANNEL_ID_NEW_MATCHES, R.string.new_matches.getString()),
        Pair(CHANNEL_ID_NEW_MESSAGES, R.string.new_messages.getString()),
        Pair(CHANNEL_ID_NEW_EVENTS, R.string.new_events.getString()),
        Pair(CHANNEL_ID_PROFILE_UPDATE, R.string.profile_update.getString()),
        Pair(CHANNEL_ID_TIME_TO_DATING, R.string.time_to_dating.getString()),
        Pair(CHANNEL_ID_OTHER, R.string.other.getString())
    )
    // Only these types reach showNotification; other types still reach the public filtered
    // observables, which subscribe to the shared source separately.
    private val mSupportedTypesArray = listOf(FCM_TYPE_MUTUAL, FCM_TYPE_MESSAGE, FCM_TYPE_LIKE, FCM_TYPE_PEOPLE_NERBY, FCM_TYPE_MASSPUSH, FCM_TYPE_ACCEPTED_PHOTO, FCM_TYPE_UNACCEPTED_PHOTO)

    // Read from the database only when the current user id is above 0; null makes getDefaults
    // return DEFAULT_ALL and new channels turn lights and vibration on.
    private var mNotificationPhoneSettings: NotificationPhoneSettings? = currentUserId?.let { id -> (if (id > 0) db else null)?.boxFor(NotificationPhoneSettings::class.java)?.get(id) }

    /*
    * lifecycle section
    * */

    init {
        // Reads the cached profile so notifications can show before the API stream in onStart
        // delivers one.
        mProfile = mLifelongInstance.ownProfileManager.ownProfile
        mIsNotificationsEnabled = mProfile?.let { getNotificationEnabled(it) }
    }

    override fun onAppFinished() {
        super.onAppFinished()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onStart() {
        // On Android O and later, pushes LED and vibration flags from the phone settings onto the
        // app's channels whenever the stored settings change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // switchMap drops the previous user's database subscription when the user id changes,
            // through the cancellable set below.
            mNotificationDisposable.add(subscribeUserId().switchMap { id ->
                Observable.create<NotificationPhoneSettings> { emitter ->
                    dbHandler.post {
                        // The query runs on dbHandler; transform re-reads this user's row on each
                        // box change, and null rows are not emitted.
                        val subscription = db.subscribe(NotificationPhoneSettings::class.java)
                                .transform {
                                    db.boxFor(NotificationPhoneSettings::class.java)[id]
                                }
                                .observer {
                                    if (it != null && !emitter.isDisposed) emitter.onNext(it)
                                }
                        emitter.setCancellable {
                            subscription.cancel()
                        }
                    }
                }
            }.shortSubscription {
                // The keys become the text "[1, 2, 3, 4, 5, 6, 0]" and a channel is kept when its
                // id occurs in that text, e.g. id "3".
                getCurrentChannels().filter { mAllChannels.keys.toList().toString().contains(it.id) }.forEach { channel ->
                    channel.enableLights(it.isLedEnabled)
                    channel.enableVibration(it.isVibrationEnabled)
                }
            })
        }


        // On each event passing backgroundObservable, the stoppable and chat filters are reset, so
        // notifications they held back show again.
        mNotificationDisposable.add(mLifelongInstance.runningStateManager.runningStateObservable
                .backgroundObservable()
                .shortSubscription {
                    clearStoppableFilter()
                })

        val activityResumed = mRunningStateManager.activityLifecycleObservable
                .filter { it.state == ActivityLifeCycleData.RESUMED }
        val fragmentResumed  = mRunningStateManager.fragmentLifecycleObservable
                .filter { it.state == FragmentLifeCycleData.RESUME }

        mNotificationDisposable.add(
                Observable.merge(activityResumed, fragmentResumed)
                        .shortSubscription {
                            // Any activity event with state RESUMED or fragment event with state RESUME
                            // reopens the lock.
                            notificationEnable()
                        }
        )

        // Ad events close the lock when an ad is shown and reopen it when it closes; other ad
        // events change nothing.
        mNotificationDisposable.add(
                mAdsManager
                        .adsEventObservable
                        .shortSubscription { event ->
                            if (event.adsShown()) notificationDisable() else if (event.adsClose()) notificationEnable()
                        }
        )

        // Checked in this order for each outside notification: system-level enablement, supported
        // type, then the stoppable filter string.
        mNotificationDisposable.add(
                mOutsideNotificationObservable
                        .filter { NotificationManagerCompat.from(mContext).areNotificationsEnabled() }
                        .filter { mSupportedTypesArray.contains(it.type) }
                        .filter { it.generateFilter() != mStoppableFilterType }
                        .shortSubscription(::showNotification)
        )

        // Each value is both the key into insideNotificationMap and the offset for the posted id;
        // unknown keys post nothing but are still cancelled later.
        mNotificationDisposable.add(
                mInsideNotificationObservable
                        .doOnNext {
                            mInsideNotificationFilterId = it
                            val notification = InsideSympathyNotification.insideNotificationMap[it]
                            if (notification != null) {
                                // With a null notification the id comes from
                                // getNotificationId(FCM_TYPE_UNDEFINED, it), so value 5 is posted
                                // under -1 + 5 = 4, the id cancelled below.
                                headsUpNotification(
                                        null,
                                        notification.title,
                                        notification.subTitle,
                                        null,
                                        notification.image,
                                        it,
                                        true,
                                        0
                                )
                            }
                        }
                        .delay(CLEAR_INSIDE_NOTIFICATION_TIMEOUT, TimeUnit.SECONDS)
                        .doOnNext {
                            // Runs ten seconds after the post and cancels the same id, value - 1.
                            mNotificationManager.cancel(it - 1)
                        }
                        .execute()
        )

        mNotificationDisposable.add(
                mInsideFreeLikesNotificationObservable
                        .doOnNext {
                            // When createNotification returns null nothing is posted, though id
                            // 721077 is still cancelled ten seconds later.
                            it.createNotification()?.let { inside ->
                                val insideNotification = Notification(type = 721077)
                                // Type 721077 is neither message nor undefined, so
                                // getNotificationId returns the type itself, which is why 721077
                                // is the id cancelled below; the post is not clickable.
                                headsUpNotification(
                                        insideNotification,
                                        inside.title,
                                        inside.subTitle,
                                        null,
                                        R.drawable.ic_coin,
                                        0,
                                        false,
                                        insideNotification.generateType()
                                )
                            }
                        }
                        .delay(CLEAR_INSIDE_NOTIFICATION_TIMEOUT, TimeUnit.SECONDS)
                        .doOnNext {
                            // Cancels the fixed id posted above.
                            mNotificationManager.cancel(721077)
                        }
                        .execute()
        )

        mNotificationDisposable.add(
                mInsidePurchaseLikesNotificationObservable
                        .doOnNext {
                            val insideNotification = Notification(type = 412)
                            // Posted under id 412, since getNotificationId returns the type for
                            // this type; not clickable.
                            headsUpNotification(
                                    insideNotification,
                                    it.title,
                                    it.subTitle,
                                    null,
                                    it.icon,
                                    0,
                                    false,
                                    insideNotification.generateType()
                            )
                        }
                        .delay(CLEAR_INSIDE_NOTIFICATION_TIMEOUT, TimeUnit.SECONDS)
                        .doOnNext {
                            // Cancels the fixed id posted above.
                            mNotificationManager.cancel(412)
                        }
                        .execute()
        )

        // A background event removes the latest inside sympathy notification before its ten-second
        // cancel fires.
        mNotificationDisposable.add(
                App.appComponent.lifelongInstance().runningStateManager.runningStateObservable.backgroundObservable().shortSubscription {
                    mNotificationManager.cancel(mInsideNotificationFilterId - 1)
                }
        )

        // A background event also removes the two fixed-id inside notifications.
        mNotificationDisposable.add(
                App.appComponent.lifelongInstance().runningStateManager.runningStateObservable.backgroundObservable().shortSubscription {
                    mNotificationManager.cancel(721077)
                    mNotificationManager.cancel(412)
                }
        )

        // Keeps mNotificationPhoneSettings current for getDefaults, using the same database
        // pattern as the O+ block; held in its own field and disposed in onDestroy.
        mNotificationPhoneSettingsDisposable = subscribeUserId().switchMap { id ->
            Observable.create<NotificationPhoneSettings> { emitter ->
                dbHandler.post {
                    val subscription = db.subscribe(NotificationPhoneSettings::class.java)
                            .transform {
                                db.boxFor(NotificationPhoneSettings::class.java)[id]
                            }
                            .observer {
                                if (it != null && !emitter.isDisposed) emitter.onNext(it)
                            }
                    emitter.setCancellable {
                        subscription.cancel()
                    }
                }
            }
        }.shortSubscription { mNotificationPhoneSettings = it }

        // retry() with no argument resubscribes after every error without limit; each non-null
        // profile replaces mProfile and recomputes the enabled flag.
        mProfileDisposable = mApi.observeUserGetOwnProfile()
                .retry()
                .shortSubscription {
                    if (it != null) {
                        mProfile = it
                        mIsNotificationsEnabled = getNotificationEnabled(it)
                    }
                }

        // Channels are created before sendChannelState, so the state it reports includes the newly
        // created channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannels()
        }

        sendChannelState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A disposed CompositeDisposable disposes anything added later, so subscriptions added by
        // onStart or sendChannelState after this call do not stay active.
        safeDispose(
                arrayListOf(
                        mNotificationDisposable,
                        mProfileDisposable,
                        mNotificationPhoneSettingsDisposable
                )
        )
    }

    /*
    * public functions
    * */

    fun showNotification(notification: Notification) {
        mProfile?.run {
            // The receiver must equal the own profile id as an Int; a null profile or a null or
            // false enabled flag posts nothing.
            if (mIsNotificationsEnabled == true && notification.receiver == id.toInt()) {
                showHeadsUpNotification(notification, notification.generateType())
            }
        }
    }

    fun setStoppableFilter(notificationType: Int) {
        // For a non-message type such as FCM_TYPE_LIKE the filter becomes "2_null", holding back
        // every further like; cancel(notificationType) works because such types are posted under
        // their type as id.
        mStoppableFilterType = generateFilter(notificationType)
        mNotificationManager.cancel(notificationType)
    }

    fun setChatStoppableFilter(userId: Int) {
        mStoppableFilterType = generateChatFilter(userId)
        // A message is posted under FCM_TYPE_MESSAGE + userId, so cancelling userId removes that chat's
        // notification.
        mNotificationManager.cancel(userId)
        // Also stops this sender's messages from reaching messageNotificationWithStackObservable.
        mChatUserFilterId = userId
    }

    fun clearStoppableFilter() {
        // Called on every background event, after which nothing is held back.
        mStoppableFilterType = "_"
        mChatUserFilterId = CHAT_USER_ID_FILTER
    }

    // Every message from the shared stream, without the system, supported-type or stoppable checks
    // used for posting.
    val messageNotificationObservable: Observable<Notification> get() =
        mOutsideNotificationObservable
                .filter { it.type == FCM_TYPE_MESSAGE }

    // A new filtered observable on each read: drops messages matching the stoppable filter and
    // messages from the user whose chat is open.
    val messageNotificationWithStackObservable: Observable<Notification> get() =
            mOutsideNotificationObservable
                    .filter { it.generateFilter() != mStoppableFilterType }
                    .filter {
                        //  mChatUserFilterId != it.notificationUser?.id says that sender is not on current chat
                        it.type == FCM_TYPE_MESSAGE &&  mChatUserFilterId != it.notificationUser?.id
                    }

    // Like getLikeUpdateObservable, this filters only by type and skips the posting checks.
    val mutualUpdateObservable: Observable<Notification> get() =
            mOutsideNotificationObservable.filter { it.type == FCM_TYPE_MUTUAL }

    fun getLikeUpdateObservable(): Observable<Notification> =
            mOutsideNotificationObservable.filter { it.type == FCM_TYPE_LIKE }

    private fun notificationEnable() = mLockNotifyEmitter?.onNext(true)

    private fun notificationDisable() = mLockNotifyEmitter?.onNext(false)

    // Message and undefined types add the id, e.g. a message from user 42 posts under 42 and an
    // undefined post with insideCount 5 under 4; all other types post under the type, so a second
    // like replaces the first.
    private fun getNotificationId(notificationType: Int, id: Int = 0): Int = if (notificationType == FCM_TYPE_MESSAGE || notificationType == FCM_TYPE_UNDEFINED) notificationType + id else notificationType

    /*
    * @param title - title of notification
    *
    * */
    private fun showMassPushNotification(notification: Notification, title: String, type: Int) {
        headsUpNotification(notification, title, notification.text ?: "", null, null, 0, true, type)
    }

    // A blur with radius 8 is added first when the BLUR bit is set, then a circle crop always, so
    // cropping is applied to the blurred image.
    private fun getPhotoTransformations(notification: Notification): Array<Transformation<Bitmap>> {
        val transformations = mutableListOf<Transformation<Bitmap>>()

        if (notification.modify.mask(BLUR_TRANSFORMATION)) transformations.add(BlurTransformation(8))
        transformations.add(CropCircleTransformation())

        return transformations.toTypedArray()
    }

    // A null receiver compares null with the mask and gives false; modify 3 with BLUR 1 gives 3
    // and 1 = 1, so true.
    private fun Int?.mask(@NotificationImageTransformationType bitMask: Int): Boolean = this?.and(bitMask) == bitMask

    // Every path ends in one headsUpNotification call: with the loaded bitmap on success, and
    // without a large icon when there is no icon, getBitmapObservable returns null, or loading
    // fails.
    private fun showHeadsUpNotification(notification: Notification, generatedType: Int) {
        val input = notification.icon

        if (input != null) {
            val transformations = getPhotoTransformations(notification)
            // The icon is requested at the heads-up icon dimension for both width and height, with
            // the transformations above.
            val photoObservable = input.getBitmapObservable(
                    transformations,
                    size = Size(R.dimen.headsup_notification_icon_size.getDimen().toInt(), R.dimen.headsup_notification_icon_size.getDimen().toInt())
            )?.applySchedulers()

            // The success and error posts happen later, when loading finishes, not during this
            // call.
            photoObservable?.shortSubscription(
                    {
                        headsUpNotification(
                                notification,
                                notification.title,
                                notification.text,
                                it,
                                null,
                                0,
                                true,
                                generatedType
                        )
                    },
                    {
                        headsUpNotification(
                                notification,
                                notification.title,
                                notification.text,
                                null,
                                null,
                                0,
                                true,
                                generatedType
                        )
                    }
            ) ?: headsUpNotification(
                    notification,
                    notification.title,
                    notification.text,
                    null,
                    null,
                    0,
                    true,
                    generatedType
            )
        }
        else headsUpNotification(
                notification,
                notification.title,
                notification.text,
                null,
                null,
                0,
                true,
                generatedType
        )
    }

    // A null notification means an inside sympathy post, so the id falls back to insideCount;
    // generatedType is used only to build the content intent.
    private fun headsUpNotification(
            notification: Notification?,
            title: String?,
            subTitle: String?,
            bitmap: Bitmap? = null,
            imageResource: Int? = null,
            insideCount: Int = 0,
            isClickable: Boolean = true,
            generatedType: Int
    ) {
        val notificationBuilder = mNotificationBuilder
                .setChannelId(
                        getChannel(notification)
                )
                .setContentTitle(title)
                .setContentText(subTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(subTitle))
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setLargeIcon(
                        bitmap ?: imageResource?.getDrawable()?.toBitmap()
                )
                .setGroup(notification?.groupKey)

        // A non-clickable call clears any content intent left on the builder.
        if (isClickable) notificationBuilder.setContentIntent(mPendingIntentCreator.getPendingIntent(notification, generatedType))
        else notificationBuilder.setContentIntent(null)

        // PRIORITY_HIGH drives heads-up display before Android O; from O on the channel
        // importance, set to IMPORTANCE_HIGH at creation, takes over.
        val builderNotification = notificationBuilder
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(getDefaults())

        // Posting under an id already in use replaces that notification instead of adding another.
        mNotificationManager.notify(
                getNotificationId(
                        notification?.type ?: FCM_TYPE_UNDEFINED,
                        notification?.notificationUser?.id ?: insideCount
                ),
                builderNotification.build()
        )
    }

    // True when any notification setting has mobile set; an empty list gives false.
    private fun getNotificationEnabled(profile: OwnProfile) = profile.notifications.any { it.mobile }

    private fun getDefaults(): Int =
            when {
                // Only one default is returned, and vibration wins over lights. Both flags true
                // gives DEFAULT_VIBRATE only. With neither flag no default is used, and with no
                // settings the result is DEFAULT_ALL.
                mNotificationPhoneSettings?.isVibrationEnabled == true -> NotificationCompat.DEFAULT_VIBRATE
                mNotificationPhoneSettings?.isLedEnabled == true -> NotificationCompat.DEFAULT_LIGHTS
                mNotificationPhoneSettings != null -> 0
                else -> NotificationCompat.DEFAULT_ALL
            }

    /*
    * UserNotificationManager section
    * */

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels() {
        // Only channels missing from the system are created, so existing channels keep their names
        // and any settings the user changed.
        val alreadyCreatedChannels = getCurrentChannels().map { it.id }
        val needsToBeCreatedChannels = mAllChannels.filter { !alreadyCreatedChannels.contains(it.key.toString()) }
        val notificationChannels = needsToBeCreatedChannels.map {
            // Lights and vibration default to on when no phone settings are stored.
            NotificationChannel(it.key.toString(), it.value, NotificationManager.IMPORTANCE_HIGH).apply {
                enableLights(mNotificationPhoneSettings?.isLedEnabled ?: true)
                enableVibration(mNotificationPhoneSettings?.isVibrationEnabled ?: true)
                setShowBadge(true)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
        }
        mNotificationManager.createNotificationChannels(notificationChannels)
    }

    // Returns every channel the app has registered, not only those listed in mAllChannels.
    fun getCurrentChannels() = mNotificationManager.notificationChannels

    // A null notification or an unknown channel value maps to "0", the other channel; channel 3
    // maps to "3".
    private fun getChannel(notification: Notification?): String =
            when(notification?.channel) {
                CHANNEL_ID_OTHER -> CHANNEL_ID_OTHER.toString()
                CHANNEL_ID_NEW_LIKES -> CHANNEL_ID_NEW_LIKES.toString()
                CHANNEL_ID_NEW_MATCHES -> CHANNEL_ID_NEW_MATCHES.toString()
                CHANNEL_ID_NEW_MESSAGES -> CHANNEL_ID_NEW_MESSAGES.toString()
                CHANNEL_ID_NEW_EVENTS -> CHANNEL_ID_NEW_EVENTS.toString()
                CHANNEL_ID_PROFILE_UPDATE -> CHANNEL_ID_PROFILE_UPDATE.toString()
                CHANNEL_ID_TIME_TO_DATING -> CHANNEL_ID_TIME_TO_DATING.toString()
                else -> CHANNEL_ID_OTHER.toString()
            }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun callNewNotificationsSetChannelsRequest(): Observable<Completed> {
        val notificationChannels = getCurrentChannels()
        // 2 and 1 mean that notifications are on, 3 and 0 that they are off
        val mainSwitcherState = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { if(mContext.isGrantedPermissions(Manifest.permission.POST_NOTIFICATIONS)) 2 else 3 } else { if(NotificationManagerCompat.from(mContext).areNotificationsEnabled()) 1 else 0 }

        // Each channel field is null when the main switch is off or the channel is missing,
        // otherwise whether its importance is above none.
        return mApi.callNotificationsSetChannelsRequest(NotificationsChannelsSettings(
                notificationState = mainSwitcherState,
                timeToDating = notificationChannels.isEnabled(CHANNEL_ID_TIME_TO_DATING.toString(), mainSwitcherState),
                profileUpdate = notificationChannels.isEnabled(CHANNEL_ID_PROFILE_UPDATE.toString(), mainSwitcherState),
                newEvents = notificationChannels.isEnabled(CHANNEL_ID_NEW_EVENTS.toString(), mainSwitcherState),
                newMessages = notificationChannels.isEnabled(CHANNEL_ID_NEW_MESSAGES.toString(), mainSwitcherState),
                newMatches = notificationChannels.isEnabled(CHANNEL_ID_NEW_MATCHES.toString(), mainSwitcherState),
                newLikes = notificationChannels.isEnabled(CHANNEL_ID_NEW_LIKES.toString(), mainSwitcherState),
                other = notificationChannels.isEnabled(CHANNEL_ID_OTHER.toString(), mainSwitcherState)
        ))
    }

    // Before Android O only the main switch state is sent, with no per-channel fields.
    private fun callOldNotificationsSetChannelsRequest(): Observable<Completed> {
        val settings = NotificationsChannelsSettings(
                notificationState = if(NotificationManagerCompat.from(mContext).areNotificationsEnabled()) 1 else 0
        )
        return mApi.callNotificationsSetChannelsRequest(settings)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun NotificationChannel.isEnabled() = importance != NotificationManager.IMPORTANCE_NONE

    // State 3 gives null for every channel; state 2 with channel "1" at IMPORTANCE_NONE gives
    // false.
    @RequiresApi(Build.VERSION_CODES.O)
    private fun List<NotificationChannel>?.isEnabled(channelId: String, @NotificationsChannelsSettings.Companion.NotificationsState mainSwitcherState: Int): Boolean? = this?.takeIf { mainSwitcherState.isOn() }?.firstOrNull { it.id == channelId }?.isEnabled()

    // 2 and 1 are the on states from callNewNotificationsSetChannelsRequest.
    fun Int.isOn() = listOf(2, 1).contains(this)

    fun sendChannelState() {
        // Sends one request per user id emitted by subscribeUserId, picking the channel form on
        // Android O and later.
        mNotificationDisposable.add(subscribeUserId()
                .flatMap {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) callNewNotificationsSetChannelsRequest()
                    else callOldNotificationsSetChannelsRequest()
                }
                .execute())
    }

    fun setPermissionAsked() {
        isPermissionAsked = true
    }

    // Only set through setPermissionAsked and held in memory, so a new instance starts with false.
    var isPermissionAsked: Boolean = false
        private set
}
