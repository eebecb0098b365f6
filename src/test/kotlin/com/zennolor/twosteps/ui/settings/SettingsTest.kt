/*
 * Exercises the settings screens under Robolectric against an in-process backend that the tests
 * seed with users and later read back through its reports, flags and call log. Each test stores a
 * session for one user. It opens the settings activity through AppHost, clicks items by their
 * visible string and then waits with idleUntil for a screen, toast or stored record to appear
 * instead of asserting at once. Backend values are read while holding the state's lock through
 * read. The host is closed after every test.
 */
package com.zennolor.twosteps.ui.settings

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.BuildConfig
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.AppLocale
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.account.AccountActivity
import com.zennolor.twosteps.ui.complains.ComplainsActivity
import com.zennolor.twosteps.ui.purchase.PurchaseActivity
import com.zennolor.twosteps.ui.settings.about.AboutFragment
import com.zennolor.twosteps.ui.settings.editor.EditorActivity
import com.zennolor.twosteps.ui.settings.editor.ForcedEditorPageSettings
import com.zennolor.twosteps.ui.settings.notifications.NotificationSettingActivity
import com.zennolor.twosteps.ui.settings.personalData.SettingsPersonalDataActivity
import com.zennolor.twosteps.ui.settings.subscriptions.SubscriptionsActivity
import com.zennolor.twosteps.ui.settings.theme.ThemeActivity
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeState
import com.zennolor.twosteps.ui.splash.SplashScreenActivity
import com.zennolor.twosteps.ui.webView.WebViewActivity
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.Types
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.restoreTheme
import com.zennolor.twosteps.utils.views.Switcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.zennolor.twosteps.views
import com.zennolor.twosteps.clickText
import com.zennolor.twosteps.pause

/** Settings against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class SettingsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own host, backend
     * state and user.
     */
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * The user is created in the backend before anything else, so its id exists when init stores
     * the session.
     */
    private val me = state.addUser("Igor", sex = 1)

    init {
        // Stored in init so the session is in place before any test starts an activity.
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    /**
     * Runs f with the backend as receiver while holding state's monitor and returns its result;
     * for example, read { me.locale } yields the locale the app last sent.
     */
    private fun <T> read(f: Backend.() -> T): T = synchronized(state) { state.f() }

    /** Starts the app as its user does: the splash loads the options (policy links, subscriptions) and moves on. */
    private fun launch() {
        // Connection comes first so the requests made during startup can reach the backend.
        t.idleUntilConnected()
        t.launch()
        // All three conditions must hold: app options loaded, the user's options in the local box,
        // and the splash no longer in front. Checking fewer could let a test click while the
        // splash is still showing.
        t.idleUntil { App.appComponent.lifelongInstance().appOptionsManager.getAppOptions() != null &&
                db.boxFor(UserOptions::class.java).get(me.id) != null && t.front !is SplashScreenActivity }
    }

    private fun settings(): Activity {
        t.idleUntilConnected()
        // Opens settings directly, without the splash path that launch takes.
        t.start(UserSettingsActivity.createIntent())
        // Both the user options and the own profile must be in the local database before items are
        // looked up.
        t.idleUntil { db.boxFor(UserOptions::class.java).get(me.id) != null && db.boxFor(OwnProfile::class.java).get(me.id) != null }
        // Gives the list time to render after the data arrives; the front activity is then
        // returned as the settings screen.
        t.pause(300)
        return t.front!!
    }


    /**
     * Clicks the item whose text equals the string resource, then waits until an activity of the
     * given class is in front and returns it.
     */
    private fun open(item: Int, screen: Class<out Activity>): Activity {
        clickText(t.front!!, t.app.getString(item))
        return t.idleUntilFront(screen)
    }

    /**
     * Sends a down and then an up event at the view's centre, so touch listeners run rather than a
     * click; a 100x40 view gets both events at (50, 20).
     */
    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, view.width / 2f, view.height / 2f, 0))
    }

    /**
     * single throws unless the screen holds exactly one WebView; the URL comes from that view's
     * Robolectric shadow.
     */
    private fun webUrl(screen: Activity) = shadowOf(views(screen).filterIsInstance<WebView>().single()).lastLoadedUrl

    @Test
    fun eachSettingsItemOpensItsScreen() {
        launch()
        settings()
        // The premium item is awaited as the sign that the full list is shown before any item is
        // clicked.
        t.idleUntil { t.app.getString(R.string.premium) in t.visibleTexts() }
        val screens = listOf(R.string.account to AccountActivity::class.java, R.string.appearance to ThemeActivity::class.java,
                R.string.notifications to NotificationSettingActivity::class.java,
                R.string.settings_personal_data to SettingsPersonalDataActivity::class.java,
                R.string.feedback_title to ComplainsActivity::class.java)
        // Each screen is left with back, so the next item is clicked on the settings screen again.
        for ((item, screen) in screens) { open(item, screen); t.back() }
        clickText(t.front!!, t.app.getString(R.string.premium))
        // Premium is checked through the recorded started intents, not through the front activity.
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }

        val pages = listOf(R.string.help to "help", R.string.settings_privacy_policy to "privacy", R.string.settings_user_agreement to "agreement")
        for ((item, page) in pages) {
            // A fresh settings screen is started for each page, because the web screen opened by
            // the previous item is still in front.
            t.start(UserSettingsActivity.createIntent())
            // The loaded URL must be the backend's base URL followed by the page name, e.g. the
            // base URL plus "help".
            assertEquals("${state.baseUrl}$page", webUrl(open(item, WebViewActivity::class.java)))
        }

        // The intent start's result is discarded; the settings activity is taken from t.front.
        val menu = t.start(UserSettingsActivity.createIntent()).let { t.front!! }
        clickText(menu, t.app.getString(R.string.about_app))
        // About is a fragment on the settings activity rather than a separate activity, so the
        // fragment manager is polled for it.
        t.idleUntil { (menu as FragmentActivity).supportFragmentManager.fragments.any { it is AboutFragment } }
        val about = (menu as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<AboutFragment>().single() as DialogFragment
        // The dialog's own window is searched, since its views are not in the activity's tree;
        // some text there must contain the build's version name.
        assertTrue(t.visibleTexts(about.dialog!!.window!!.decorView).any { BuildConfig.VERSION_NAME in it })
    }

    @Test
    fun notificationSwitchesAreSentOnLeaving() {
        settings()
        val screen = open(R.string.notifications, NotificationSettingActivity::class.java)
        t.idleUntil { t.app.getString(R.string.new_likes) in t.visibleTexts() }
        val switches = views(screen).filterIsInstance<Switcher>()
        // Taps the first Switcher; afterwards backend entry 2 must be off and entry 1 unchanged.
        tap(switches.first())
        (screen as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Nothing is checked until the saved toast appears after back is pressed; only then is the
        // backend read.
        t.idleUntil { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.settings_have_been_saved) }
        assertEquals(false, read { me.notifications[2]!!.second }) // likes: no push
        // Entry 1 keeping true shows that only the tapped switch changed.
        assertEquals(true, read { me.notifications[1]!!.second })
    }

    @Test
    fun theChosenThemeIsAppliedAtOnceAndAtTheNextStart() {
        settings()
        val screen = open(R.string.appearance, ThemeActivity::class.java)
        clickText(screen, t.app.getString(R.string.dark_theme))
        val modes = t.app.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // The last stored ThemeState must hold the chosen dark value, and the night mode must
        // already be applied without a restart.
        assertEquals(Types.DARK, db.boxFor(ThemeState::class.java).all.last().selectedState)
        assertEquals(Types.DARK, shadowOf(modes).applicationNightMode)

        // Forcing light mode first means only restoreTheme can bring back dark.
        modes.setApplicationNightMode(Types.LIGHT)
        restoreTheme() // what App.onCreate does at the next start
        assertEquals(Types.DARK, shadowOf(modes).applicationNightMode)
    }

    @Test
    fun personalDataIsExportedToTheEmailAndTooFrequentExportShowsItsMessage() {
        settings()
        val screen = open(R.string.settings_personal_data, SettingsPersonalDataActivity::class.java)
        // The only EditText on the screen takes the e-mail.
        views(screen).filterIsInstance<EditText>().single().setText("igor@local.test")
        // The pause lets the screen react to the typed text before the only shown Button is looked
        // up.
        t.pause(500)
        val send = views(screen).filterIsInstance<android.widget.Button>().single { it.isShown }
        send.performClick()
        t.idleUntil { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.request_sended) }
        // The backend records each report as a name plus a JSON body; exactly one export report
        // must carry the typed e-mail.
        assertEquals("igor@local.test", read { me.reports.single { it.first == "user.exportPersonalData" }.second.get("email").asString })

        // A second export straight after the first must end with the export error toast.
        send.performClick()
        t.idleUntil { ShadowToast.getTextOfLatestToast() == t.app.getString(R.string.export_error) }
    }

    @Test
    fun subscriptionStatusIsShownTurnedOffAndPremiumCanBeActivated() {
        me.premium = true
        // Premium ends one week from now in Unix seconds: 86400 * 7 = 604800 seconds are added to
        // the current time.
        me.premiumUntil = System.currentTimeMillis() / 1000 + 86400 * 7
        me.robokassaSubscriptions["premium"] = true
        settings()
        t.start(UserSettingsActivity.createIntent()) // the item needs the options stored before the profile, as after the splash
        t.idleUntil { t.app.getString(R.string.subscriptions) in t.visibleTexts() }
        open(R.string.subscriptions, SubscriptionsActivity::class.java)
        t.idleUntil { t.app.getString(R.string.subscription_is_active) in t.visibleTexts() }
        // The expected date comes from premiumUntil converted to milliseconds and formatted as
        // dd.MM.yyyy in the default time zone.
        val until = java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date(me.premiumUntil * 1000))
        // The visible texts are passed as the failure message so a mismatch shows what was on
        // screen.
        assertTrue(t.visibleTexts().toString(), t.app.getString(R.string.subscription_is_active_before, until) in t.visibleTexts())

        // The only shown button turns the subscription off.
        views(t.front!!).filterIsInstance<android.widget.Button>().single { it.isShown }.performClick()
        // Two conditions are awaited: the backend flag becomes false, and subscription.getInfo has
        // been called twice, meaning the screen fetched the status again.
        t.idleUntil { read { me.robokassaSubscriptions["premium"] } == false && read { calls.count { it == "subscription.getInfo" } } == 2 }
        t.idleUntil { t.app.getString(R.string.subscription_is_not_active) in t.visibleTexts() }
        assertTrue(views(t.front!!).none { it is android.widget.Button && it.isShown }) // VIP lasts: nothing to turn off or buy

        me.premium = false
        // With premium cleared, a newly started subscriptions screen must offer a button again,
        // and clicking it must start the purchase screen.
        t.start(SubscriptionsActivity.createIntent())
        t.idleUntil { views(t.front!!).any { it is android.widget.Button && it.isShown } }
        views(t.front!!).filterIsInstance<android.widget.Button>().single { it.isShown }.performClick()
        t.idleUntil { t.startedIntents.any { it.component?.className == PurchaseActivity::class.java.name } }
    }

    @Test
    fun theAppLanguageIsSentToTheServer() {
        // A locale record is stored locally before settings opens; the wait then expects the
        // backend's locale to become "en".
        db.boxFor(AppLocale::class.java).put(AppLocale(id = me.id, language = "ru"))
        settings()
        t.idleUntil { read { me.locale } == "en" }
    }

    @Test
    fun theEditorShownByTheStoredSettingSwitchesTheStage() {
        // With this stored flag on, the settings list must show the editor item that the wait
        // below looks for.
        db.boxFor(ForcedEditorPageSettings::class.java).put(ForcedEditorPageSettings(isOn = true))
        settings()
        t.idleUntil { t.app.getString(R.string.settings_editor) in t.visibleTexts() }
        val editor = open(R.string.settings_editor, EditorActivity::class.java)
        // The only AutoCompleteTextView takes the stage name.
        views(editor).filterIsInstance<AutoCompleteTextView>().single().setText("qa1")
        t.pause(300)
        // Picks the shown, enabled ImageButton whose parent is not the Toolbar, which leaves out
        // the toolbar's own button.
        views(editor).filterIsInstance<ImageButton>().single { it.isShown && it.isEnabled && it.parent !is androidx.appcompat.widget.Toolbar }.performClick()
        // Success shows in the last stored ApiLinks record: its socket link list must become
        // exactly the one expected URL.
        t.idleUntil { db.boxFor(ApiLinks::class.java).all.last().scruffyLinks.toList() == listOf("wss://api-qa1.dev.test.example/socket/atiko/") }
    }
}
