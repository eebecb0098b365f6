package com.zennolor.twosteps.ui.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationActivity
import com.zennolor.twosteps.ui.chat.ChatActivity
import com.zennolor.twosteps.ui.longtap.menu.dialogs.DialogMenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chats list and the mutuals strip (jobs F1-F2), against the local backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DialogsTest {
    private val t = AppHost()
    private val state = t.backend.state
    private val me = state.addUser("Igor", sex = 1)
    private val anna = state.addUser("Anna", sex = 0, age = 24)
    private val olga = state.addUser("Olga", sex = 0, age = 26)

    init {
        t.storeSession(me)
    }

    @After
    fun tearDown() = t.close()

    private fun BottomNavigationActivity.list() = findViewById<RecyclerView>(R.id.list)

    private fun openDialogs(): BottomNavigationActivity {
        t.launch()
        val a = t.idleUntilFront(BottomNavigationActivity::class.java, timeoutMs = 60_000) as BottomNavigationActivity
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) != null }
        a.findViewById<View>(R.id.navigation_dialogs).performClick()
        t.idleUntil { a.supportFragmentManager.findFragmentById(R.id.container) is DialogsFragment }
        return a
    }

    /** The chats list's row of [name]. */
    private fun BottomNavigationActivity.row(name: String): View? = list().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView?>(R.id.ifpName)?.text?.startsWith(name) == true }
    }

    private fun menu() = (t.front as BottomNavigationActivity).supportFragmentManager.fragments.filterIsInstance<DialogMenuFragment>().firstOrNull()

    @Test
    fun aChatOpensFromTheList() {
        state.message(anna, me, "Hi Igor")
        state.message(olga, me, "Hello")
        val a = openDialogs()
        t.idleUntil { a.row("Olga") != null }
        ((a.row("Olga")!! as ViewGroup).getChildAt(1)).performClick()
        t.idleUntilFront(ChatActivity::class.java)
        t.idleUntil { t.visibleTexts().contains("Hello") }
        t.back()
        assertEquals(a, t.idleUntilFront(BottomNavigationActivity::class.java))
    }

    @Test
    fun aLongTapDeletesTheDialogOrBlocksTheUser() {
        state.message(anna, me, "Hi Igor")
        state.message(olga, me, "Hello")
        val a = openDialogs()
        t.idleUntil { a.row("Olga") != null }
        a.row("Olga")!!.performLongClick()
        t.idleUntil { menu()?.dialog?.isShowing == true }
        menu()!!.dialog!!.findViewById<View>(R.id.deleteDialogsNew).performClick()
        t.idleUntil { a.row("Olga") == null && a.row("Anna") != null && menu() == null }
        assertTrue(state.read { messages.filter { it.from == olga.id }.all { me.id in it.deletedFor } })
        a.row("Anna")!!.performLongClick()
        t.idleUntil { menu()?.dialog?.isShowing == true }
        menu()!!.dialog!!.findViewById<View>(R.id.addToBlackNew).performClick()
        t.idleUntil { a.row("Anna") == null }
        assertTrue(state.read { anna.id in me.blacklist })
    }

    @Test
    fun anEmptyListShowsItsStub() {
        val a = openDialogs()
        // the titles and the mutuals strip, then the empty list's stub
        t.idleUntil { state.calls.contains("dialog.getList") && a.list().adapter!!.itemCount == 4 }
    }
}
