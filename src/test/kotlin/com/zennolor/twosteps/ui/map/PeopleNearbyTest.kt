/*
 * Drives the people-nearby list and the map filter under Robolectric. Users are seeded in the
 * backend's state, and the device's location and permissions are set through shadows. Each test
 * starts with openPeopleNearby, which seeds four users and a session, optionally grants location
 * and places the device, launches the app and moves from the bottom navigation to the list.
 * filterWomen30To40 changes the filter on its own screen and comes back. Assertions read both the
 * texts on screen and the backend's state, such as recorded calls and stored user fields, so they
 * check what the app sent as well as what it shows.
 */
package com.zennolor.twosteps.ui.map

import android.Manifest
import android.app.Activity
import android.view.View
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.map.filter.FilterActivity
import com.zennolor.twosteps.ui.map.people.nearby.PeopleNearbyActivity
import com.zennolor.twosteps.ui.profile.user.UserProfileActivity
import com.zennolor.twosteps.App
import com.zennolor.twosteps.databinding.FilterLayoutBinding
import com.zennolor.twosteps.utils.views.RangeSeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** People nearby and the map filter, against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeopleNearbyTest {
    /**
     * JUnit builds a new test instance for every test method. Each test therefore gets its own
     * AppHost, which tearDown closes, and state is taken from that same backend, so users added
     * here are the ones the app sees.
     */
    private val t = AppHost()
    private val state = t.backend.state

    /**
     * Runs after every test, including failed ones, so one test's app and backend are closed
     * before the next test builds its own.
     */
    @After
    fun tearDown() = t.close()

    /** Signs in Anna (Moscow, looking for men), with Boris and Vera in Moscow and Jack in New York; opens people nearby. */
    private fun openPeopleNearby(grant: Boolean): Activity {
        // The session is stored before launch so the app starts signed in as Anna. The other three
        // users only need to exist in the backend's state.
        t.storeSession(state.addUser("Anna", sex = 0, age = 27, cityId = 1))
        state.addUser("Boris", sex = 1, age = 30, cityId = 1)
        state.addUser("Vera", sex = 0, age = 24, cityId = 1)
        state.addUser("Jack", sex = 1, age = 33, cityId = 15)
        // Without the grant the screen has to ask for the permissions itself, which
        // aDeniedPermissionShowsTheStubThatAsksAgain relies on. The location is then set only
        // later in that test.
        if (grant) {
            shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Set before launch, so the location is already in place when the screen looks for it.
            setLocation(t.app, 55.75, 37.61)
        }
        t.launch()
        t.idleUntilFront(BottomNavigationActivity::class.java)
        // The list is opened through the app's navigator rather than a tap, and only once the
        // bottom navigation is in front. The returned activity is what callers keep for finding
        // views and answering permission requests.
        App.appComponent.navigator().showPeopleNearby()
        return t.idleUntilFront(PeopleNearbyActivity::class.java)
    }

    @Test
    fun withALocationTheListShowsPeopleNearbyAndOpensAProfile() {
        openPeopleNearby(grant = true)
        // The list is not filled at once, so Boris's card is awaited before any text is read.
        t.idleUntil { "Boris, 30" in t.visibleTexts() }
        val texts = t.visibleTexts()
        // Expects a distance text on the list. Vera has Anna's sex value and Jack a different
        // cityId, so neither name may start any visible text.
        assertTrue(texts.toString(), "790 m" in texts)
        assertTrue(texts.toString(), texts.none { it.startsWith("Jack") || it.startsWith("Vera") })
        // The device's latitude must have reached the server's record of Anna, within 0.01.
        assertEquals(55.75, state.read { users.values.first { it.name == "Anna" }.lat!! }, 0.01)

        // The click goes to llForcardView inside the card that card() finds by walking up from the
        // text, not to the text view itself.
        card(findText(t.front!!, "Boris, 30")!!).findViewById<View>(R.id.llForcardView).performClick()
        t.idleUntilFront(UserProfileActivity::class.java)
    }

    @Test
    fun blockingFromAProfileOpenedFromTheListBlacklistsTheUserAndDropsTheCard() {
        // Oleg is added before the list opens, so a card is left that must still be there after
        // Boris's card goes.
        state.addUser("Oleg", sex = 1, age = 35, cityId = 1)
        val list = openPeopleNearby(grant = true)
        t.idleUntil { "Boris, 30" in t.visibleTexts() }
        card(findText(list, "Boris, 30")!!).findViewById<View>(R.id.llForcardView).performClick()
        val profile = t.idleUntilFront(UserProfileActivity::class.java)
        // Waits until user.getProfile has been recorded, so the profile has been fetched before
        // its ban menu item is used.
        t.idleUntil { "Boris" in t.visibleTexts().joinToString() && "user.getProfile" in state.calls }

        shadowOf(profile).clickMenuItem(R.id.profile_action_ban)
        val boris = state.read { users.values.first { it.name == "Boris" }.id }
        // Passes only once the list is in front again and Boris's id is in Anna's blacklist on the
        // server, so both the return and the stored block are checked.
        t.idleUntil { t.front === list && state.read { boris in users.values.first { it.name == "Anna" }.blacklist } }
        // Boris's card can still be showing right after the return, so its removal is awaited
        // rather than asserted at once.
        t.idleUntil { "Boris, 30" !in t.visibleTexts() }
        assertTrue(t.visibleTexts().toString(), "Oleg, 35" in t.visibleTexts())
    }

    @Test
    fun aDeniedPermissionShowsTheStubThatAsksAgain() {
        val screen = openPeopleNearby(grant = false)
        // The screen asks for location on its own. The answer is given only after a request has
        // been recorded, because answerPermissions reads the last one.
        t.idleUntil { shadowOf(screen).lastRequestedPermission != null }
        answerPermissions(screen, granted = false)
        val title = t.app.getString(R.string.switch_on_geo_permission)
        t.idleUntil { title in t.visibleTexts() }
        // With the permission refused, no list request may have reached the server.
        assertTrue(state.calls.toString(), "peopleNearby.getList" !in state.calls)

        findText(screen, t.app.getString(R.string.switch_on))!!.performClick()
        // The grant and the location are put in place before the answer is delivered, so the
        // screen finds both when it handles the grant.
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        setLocation(t.app, 55.75, 37.61)
        answerPermissions(screen, granted = true)
        t.idleUntil { "Boris, 30" in t.visibleTexts() }
    }

    @Test
    fun theMapFilterForWomen30To40LeavesOnlyThemInTheList() {
        state.addUser("Galina", sex = 0, age = 33, cityId = 1)
        openPeopleNearby(grant = true)
        t.idleUntil { "Boris, 30" in t.visibleTexts() }
        filterWomen30To40()
        t.idleUntil { "Galina, 33" in t.visibleTexts() }
        val texts = t.visibleTexts()
        // Exactly one Galina card is expected, so refiltering must not leave her listed twice.
        assertEquals(texts.toString(), 1, texts.count { it == "Galina, 33" })
        assertTrue(texts.toString(), texts.none { it.startsWith("Boris") || it.startsWith("Vera") })
        // The filter sex stored on the server must be 0, the same value Anna and Vera were created
        // with.
        assertEquals(0, state.read { users.values.first { it.name == "Anna" }.filterSex })
    }

    @Test
    fun theListBackFromTheBackStackStillTakesTheMapFilter() {
        state.addUser("Galina", sex = 0, age = 33, cityId = 1)
        // Cast to reach the support fragment manager, used below to cover the list with another
        // fragment.
        val screen = openPeopleNearby(grant = true) as FragmentActivity
        t.idleUntil { "Boris, 30" in t.visibleTexts() }
        // another page over the list in its container: the list's view goes, and comes back on back
        screen.supportFragmentManager.beginTransaction().replace(R.id.container_for_people_nearby_fragment, Fragment()).addToBackStack(null).commit()
        // Boris disappearing confirms that the list's view was really removed before going back.
        t.idleUntil { "Boris, 30" !in t.visibleTexts() }
        t.back()
        t.idleUntil { "Boris, 30" in t.visibleTexts() }
        // Filtering after the return checks that the list whose view was rebuilt still picks up
        // filter changes.
        filterWomen30To40()
        t.idleUntil { "Galina, 33" in t.visibleTexts() }
    }

    /** Sets the map filter to women of 30 to 40 and goes back to the list. */
    private fun filterWomen30To40() {
        App.appComponent.navigator().showMapFilter()
        val filter = t.idleUntilFront(FilterActivity::class.java)
        // The female option is tapped like a user would, but the age range is set by a direct
        // call, because dragging the seek bar's thumbs is not simulated.
        filter.findViewById<View>(R.id.sexFemale).performClick()
        val bar = filter.findViewById<RangeSeekBar<Int>>(R.id.rangeSeekBar)
        // DataBindingUtil.findBinding returns the binding of the bar or of one of its parents. The
        // bound view model's range handler is then called with 30 and 40.
        DataBindingUtil.findBinding<FilterLayoutBinding>(bar)!!.viewModel!!.onRangeSeekBarValuesChanged(bar, 30, 40, null)
        // Going back returns to the list, where callers wait for the filtered result.
        t.back()
    }
}

/** The card of the people-nearby list that holds [view]. */
private fun card(view: View): View = generateSequence(view) { it.parent as? View }.first { it is androidx.cardview.widget.CardView }
