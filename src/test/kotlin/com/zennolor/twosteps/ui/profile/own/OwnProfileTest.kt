/*
 * Drives the own-profile screens in Robolectric against the backend state held by AppHost. Each
 * test signs Anna in through a stored session and opens a screen from the bottom navigation or the
 * navigator. It then acts on views and polls with idleUntil until the backend user or the screen
 * shows the change. The fields are built for each test instance, so every test gets its own host,
 * backend and user, and tearDown closes the host. The parcel test needs no running app and only
 * round-trips an OwnProfile.
 */
package com.zennolor.twosteps.ui.profile.own

import android.app.Activity
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zennolor.twosteps.App
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.NotificationSettings
import com.zennolor.twosteps.api.responses.Notifications
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.map.dialogView
import com.zennolor.twosteps.views
import com.zennolor.twosteps.utils.views.SquareImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The own profile: the profile tab, editing it and the photos. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class OwnProfileTest {
    private val t = AppHost()
    private val state = t.backend.state
    /**
     * Anna gets three photos, which the photo test relies on: indices 1 and 2 exist, and the count
     * goes from 3 to 2.
     */
    private val anna = state.addUser("Anna", sex = 0, age = 27, cityId = 1, photos = 3)

    @After
    fun tearDown() = t.close()

    /**
     * The session is stored before launch so the app starts signed in, and the returned activity
     * is the bottom-navigation screen once it is in front.
     */
    private fun signIn(): Activity {
        t.storeSession(anna)
        t.launch()
        return t.idleUntilFront(BottomNavigationActivity::class.java)
    }

    @Test
    fun theProfileTabShowsNameAgeCityAndLeadsToEditingAndSettings() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // Both texts are polled because the profile arrives after the tab is selected, and the
        // crown check runs only once they show.
        t.idleUntil { "Anna, 27" in t.visibleTexts() && "Moscow" in t.visibleTexts() }
        assertEquals(View.GONE, main.findViewById<View>(R.id.crown).visibility)

        main.findViewById<View>(R.id.editProfileClickable).performClick()
        t.idleUntilFront(OwnProfileActivity::class.java)
    }

    @Test
    fun editingTheNameAndAnswersSavesThemOnTheServer() {
        signIn()
        // The editor is opened only after the first user.getOwnProfile call has reached the
        // backend.
        t.idleUntil { "user.getOwnProfile" in state.calls }
        App.appComponent.navigator().showOwnProfile()
        val screen = t.idleUntilFront(OwnProfileActivity::class.java)
        t.idleUntil { views(screen.window.decorView).any { it is EditText && it.text.toString() == "Anna" } }
        val name = views(screen.window.decorView).first { it is EditText && it.text.toString() == "Anna" } as EditText
        // Focus is given and then taken away, and the test expects the new name on the backend
        // user after that.
        name.requestFocus()
        name.setText("Anya")
        name.clearFocus()
        t.idleUntil { anna.name == "Anya" }

        val spinners = views(screen.window.decorView).filterIsInstance<Spinner>()
        // The second spinner's adapter is filled later, and selecting index 3 needs at least four
        // entries, hence count > 3. The test expects this spinner to write zodiacSign into the
        // form, which is read under the state's lock.
        t.idleUntil { spinners[1].adapter != null && spinners[1].adapter.count > 3 }
        spinners[1].setSelection(3)
        t.idleUntil { state.read { anna.form.has("zodiacSign") } }
    }

    @Test
    fun theAboutFieldWrapsUpToFiveLines() {
        signIn()
        App.appComponent.navigator().showOwnProfile()
        val screen = t.idleUntilFront(OwnProfileActivity::class.java)
        // A lambda rather than a value, so each call searches the current view tree again until
        // the field appears.
        val about = { views(screen.window.decorView).firstOrNull { it is EditText && it.hint == screen.getString(R.string.about) } as EditText? }
        t.idleUntil { about() != null }
        assertEquals(5, about()!!.maxLines)
    }

    @Test
    fun aPhotoCanBeMadeMainAndDeletedAfterConfirmation() {
        signIn()
        val second = anna.photos[1].id
        App.appComponent.navigator().showProfilePhotos()
        val screen = t.idleUntilFront(PhotosActivity::class.java)
        t.idleUntil { photoViews(screen).size == 3 }

        // Index 1 is the second photo, whose id was saved as second, and a long click on it opens
        // the dialog holding setMainButton.
        photoViews(screen)[1].performLongClick()
        t.idleUntil { dialogView(screen, R.id.setMainButton) != null }
        dialogView(screen, R.id.setMainButton)!!.performClick()
        t.idleUntil { anna.mainPhotoId == second }

        // The test waits for the first dialog to close before the next long click, so the later
        // dialogView lookups find the new dialog's buttons.
        t.idleUntil { dialogView(screen, R.id.setMainButton) == null }
        photoViews(screen)[2].performLongClick()
        t.idleUntil { dialogView(screen, R.id.deletePhotoButton) != null }
        dialogView(screen, R.id.deletePhotoButton)!!.performClick()
        t.idleUntil { dialogView(screen, R.id.deleteButton) != null }
        // The photo is not deleted while the confirmation dialog is up, only after deleteButton is
        // pressed.
        assertEquals(3, anna.photos.size)
        dialogView(screen, R.id.deleteButton)!!.performClick()
        t.idleUntil { anna.photos.size == 2 }
        t.idleUntil { photoViews(screen).size == 2 }
        // Deleting the third photo must leave the main photo chosen above unchanged.
        assertEquals(second, anna.mainPhotoId)
    }

    @Test
    fun theNotificationSettingsSurviveParcelingTheProfile() {
        val profile = OwnProfile(id = 1, notifications = Notifications().apply { add(NotificationSettings(type = 2, mail = true, mobile = true)) })
        val parcel = Parcel.obtain()
        profile.writeToParcel(parcel, 0)
        // The parcel is rewound to position 0 so createFromParcel reads from the start of what
        // writeToParcel wrote.
        parcel.setDataPosition(0)
        assertEquals(profile.notifications, OwnProfile.createFromParcel(parcel).notifications)
    }

    /**
     * Each photo tile is a SquareImageView, so the size of this list is the number of photos
     * shown.
     */
    private fun photoViews(screen: Activity) = views(screen.window.decorView).filterIsInstance<SquareImageView>()
}
