/*
 * Drives a notification settings screen. It builds switch rows for likes, matches and messages
 * from the profile's stored server notification settings, and shows a full-screen loader when the
 * profile has none. Switch events arrive over the event bus. LED and vibration toggles change a
 * phone-settings record kept in the local database, while other types replace the matching entry
 * in the in-memory server settings list. sendAndSaveSettings posts the mail and mobile flags to
 * the API, stores them in the profile on success, and writes the phone settings locally. The bus
 * connection made in init is released in onRecycle.
 */
package com.zennolor.twosteps.ui.settings.notifications

import androidx.databinding.ObservableArrayList
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.calredor.processor.GeneratedNotificationsStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.NotificationSettingsData
import com.zennolor.twosteps.api.responses.Completed
import com.zennolor.twosteps.api.responses.NotificationSettings
import com.zennolor.twosteps.api.responses.Notifications
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.database.NotificationPhoneSettings
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.map.people.nearby.types.FullscreenLoaderType
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel
import com.zennolor.twosteps.utils.views.Switcher
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Gives the name sent with switch-click statistics; numbers without a branch, such as 3, 14 to 17,
 * 23 or anything above 24, yield "UNDEFINED".
 */
fun type2String(type: Int): String = when (type) {
    0 -> "MESSAGE"
    1 -> "MUTUAL"
    2 -> "LIKE"
    4 -> "GUEST"
    5 -> "UPDATE"
    6 -> "PROMO"
    7 -> "GIFT"
    8 -> "DIALOGS"
    9 -> "PEOPLE_NERBY"
    10 -> "HAS_FEED_AD"
    11 -> "FAN_UPDATE_PROFILE"
    12 -> "FAN_ADD_PHOTO"
    13 -> "FAN_ONLINE"
    18 -> "ADMIRATION"
    19 -> "MASSPUSH"
    20 -> "HAVE_NOT_PHOTO"
    21 -> "ANON_CHAT_MESSAGE"
    22 -> "OPEN_PHOTOS"
    24 -> "SECOND_DAY_SALE"
    else -> "UNDEFINED"
}

class NotificationSettingViewModel(private val mFrom: String) : BaseViewModel() {

    private val mProfileManager: OwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }

    /**
     * Resolved once, on first access. It is the stored record for the current user id when that id
     * is present and positive and a record exists; otherwise it is a new default record.
     */
    private val mNotificationsPhoneSettings: NotificationPhoneSettings by lazy {
        val userId = currentUserId
        (if (userId == null) null else db.takeIf { userId > 0 }?.boxFor(NotificationPhoneSettings::class.java)?.get(userId))
            ?: NotificationPhoneSettings()
    }
    /**
     * Replaced whole by setNotificationValues and then edited in place by switch handling;
     * sendAndSaveSettings reads its entries.
     */
    private var mNotificationsSettings: Notifications = Notifications()

    /**
     * Starts with only the loader, which stays visible until setNotificationValues clears the
     * list.
     */
    private val mList: ObservableArrayList<BaseViewModel> = ObservableArrayList<BaseViewModel>().apply {
        add(FullScreenLoaderViewModel())
    }

    // 9 is the binding variable id used by the item layouts
    val adapter: LastAdapter = LastAdapter(mList, 9)
            .map<NotificationSettingsSectionViewModel>(R.layout.notification_settings_section)
            .handler(object : TypeHandler {
                // Only the loader gets a type from this handler; every other item returns null.
                override fun getItemType(item: Any, position: Int): AbsType<*>? =
                    when (item) {
                        is FullScreenLoaderViewModel -> FullscreenLoaderType()
                        else -> null
                    }
            })

    val decoration = NotificationsSettingsCardDecorator()

    /**
     * Connecting before anything else lets switch events reach onSwitchEvent. If the profile has
     * no notifications yet, the list keeps only the loader.
     */
    init {
        connectBus()
        mProfileManager.ownProfile?.notifications?.let {
            setNotificationValues(it)
        }
    }

    companion object {
        /**
         * Ids above every server type that type2String names, so onSwitchEvent can send them to
         * the phone settings instead of the server list.
         */
        const val NOTIFICATION_LED = 101
        const val NOTIFICATION_VIBRATION = 102
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchEvent(event: NotificationSwitcherState) {
        // For example, type 102 with state false sets isVibrationEnabled to false, while type 2
        // goes through handleNotificationSwitcherNewValue.
        when (event.type) {
            NOTIFICATION_LED -> {
                mNotificationsPhoneSettings.isLedEnabled = event.state
            }
            NOTIFICATION_VIBRATION -> {
                mNotificationsPhoneSettings.isVibrationEnabled = event.state
            }
            else -> handleNotificationSwitcherNewValue(event.state, event.type)

        }
    }

    // notification types: 0 - message, 1 - mutual, 2 - like, 4 - guest, 21 - anonymous chat message
    fun sendAndSaveSettings() {
        // Each flag takes the first entry of its type, and a missing type gives false. Mail flags
        // cover types 2, 1, 0 and 4; only the mobile flag is read for type 21.
        val like = mNotificationsSettings.firstOrNull { it.type == 2 }?.mail
                ?: false
        val mutual = mNotificationsSettings.firstOrNull { it.type == 1 }?.mail
                ?: false
        val message = mNotificationsSettings.firstOrNull { it.type == 0 }?.mail
                ?: false
        val guest = mNotificationsSettings.firstOrNull { it.type == 4 }?.mail
                ?: false
        val anonchat = mNotificationsSettings.firstOrNull { it.type == 21 }?.mobile
                ?: false

        val mobileLike = mNotificationsSettings.firstOrNull { it.type == 2 }?.mobile
                ?: false
        val mobileMutual = mNotificationsSettings.firstOrNull { it.type == 1 }?.mobile
                ?: false
        val mobileMessage = mNotificationsSettings.firstOrNull { it.type == 0 }?.mobile
                ?: false
        val mobileGuest = mNotificationsSettings.firstOrNull { it.type == 4 }?.mobile
                ?: false

        // Arguments are positional, so their order must match the constructor's parameters.
        val data = NotificationSettingsData(like, mutual, message, guest, anonchat, mobileLike, mobileMutual, mobileMessage, mobileGuest)

        // take(1) ends the subscription after the first response, and the profile is updated only
        // when the server reports completed.
        mApi
                .flatMap { api -> api.sendNotificationSettingsRequest(data) }
                .take(1)
                .shortSubscription(
                        { completed: Completed ->
                            if (completed.completed) {
                                showShortToast(getString(R.string.settings_have_been_saved))
                                mProfileManager.saveNotificationSettings(mNotificationsSettings)
                            } else
                                showShortToast(getString(R.string.general_error))
                        },
                        { showShortToast(getString(R.string.general_error)) }
                )
        // Runs straight after subscribing without waiting for the API result, so phone settings
        // are written even when the request fails.
        saveSettings()
    }


    private fun setNotificationValues(notifications: Notifications) {

        // Keeps the passed list itself, so later switch edits change this same object.
        mNotificationsSettings = notifications

        mList.apply {
            clear()
            // The section holds exactly three rows in this order: likes (2), matches (1), messages
            // (0).
            add(NotificationSettingsSectionViewModel(getString(R.string.categories), listOf(
                2,
                1,
                0
            ).map { getNotificationSettingsItemData(it) }))
        }
    }

    /**
     * The row's starting state comes from getInitState, and mFrom is passed through for
     * statistics.
     */
    private fun getNotificationSettingsItemData(type: Int): NotificationSettingsItemData =
        NotificationSettingsItemData(
            type = type,
            image = getNotificationImage(type),
            title = getNotificationTitle(type),
            state = getInitState(type),
            from = mFrom
        )

    private fun getNotificationImage(type: Int): Int? =
        when (type) {
            0 -> R.drawable.ic_notification_message
            1 -> R.drawable.ic_notification_mutual
            2 -> R.drawable.ic_notification_like
            else -> null
        }

    /**
     * Any other type gets a fallback text that includes the type number.
     */
    private fun getNotificationTitle(type: Int): String =
        when (type) {
            0 -> getString(R.string.new_messages)
            1 -> getString(R.string.new_matches)
            2 -> getString(R.string.new_likes)
            NOTIFICATION_LED -> getString(R.string.led_indication)
            NOTIFICATION_VIBRATION -> getString(R.string.vibration)
            else -> "Тип #$type не переопределен"
        }

    /**
     * Server types read the mobile flag. For example, type 1 with no entry in the list starts as
     * off.
     */
    private fun getInitState(type: Int): Boolean =
        when (type) {
            NOTIFICATION_LED -> mNotificationsPhoneSettings.isLedEnabled
            NOTIFICATION_VIBRATION -> mNotificationsPhoneSettings.isVibrationEnabled
            else -> mNotificationsSettings.firstOrNull { it.type == type }?.mobile ?: false
        }

    /**
     * Logs the click, then replaces the entry. For example, toggling type 2 on when its entry has
     * mail true removes that entry and appends NotificationSettings(2, mobile = true, mail =
     * true). A type with no entry starts from NotificationSettings(type). The Boolean from add is
     * ignored by onSwitchEvent.
     */
    private fun handleNotificationSwitcherNewValue(status: Boolean, @UserNotificationManager.Companion.NotificationType type: Int): Boolean {
        GeneratedNotificationsStatistics.sendNotifButtonClick(
            mFrom,
            if (status) Switcher.Status.ON.name else Switcher.Status.OFF.name,
            type2String(type)
        )

        val notificationSettings = mNotificationsSettings.firstOrNull { it.type == type }
            ?: NotificationSettings(type)

        // Removing before adding leaves one entry per type, so firstOrNull later finds the updated
        // value.
        mNotificationsSettings.removeWhen { it.type == type }
        return mNotificationsSettings.add(
            NotificationSettings(
                type = notificationSettings.type,
                mobile = status,
                mail = notificationSettings.mail
            )
        )
    }

    /**
     * Writes the in-memory phone settings and returns the id from put.
     */
    fun saveSettings(): Long =
        db.boxFor(NotificationPhoneSettings::class.java).put(mNotificationsPhoneSettings)

    override fun onRecycle() {
        super.onRecycle()
        // Disconnecting stops bus events from reaching a recycled model; each list item is then
        // recycled too.
        disconnectBus()
        mList.forEach { it.onRecycle() }
    }

}
