/*
 * Checks the app's resources against its code under Robolectric, collecting each test's failures
 * into one message instead of stopping at the first. The binding test reads layout ids straight
 * from the generated data binding mapper by reflection. The load test takes only resources whose
 * files sit in the module's own res folders. The id test pins a few generated ids. The manifest
 * test resolves the application class and each declared activity, service, receiver and provider
 * on the class path. Layout and menu checks inflate into a themed host activity, and the rest use
 * the application context.
 */
package com.zennolor.twosteps

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Menu
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app's resources against its code: every layout the data binding mapper names inflates into
 * its *BindingImpl (no missing resource, no cast error), every other layout, menu and font loads,
 * the first commit's fixed ids hold, and every manifest component is a class.
 */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    /** A plain host in the app's theme, so layouts inflate as they do in the app's screens. */
    class HostActivity : AppCompatActivity() {
        /**
         * The theme is set before super.onCreate so that AppCompat's setup and every later
         * inflation resolve theme attributes against the app's theme rather than the default one.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * A getter, so each access returns the application Robolectric created for the running test,
     * never one kept from an earlier test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new activity that is only created, not started or resumed, which is
     * enough to inflate views into it.
     */
    private fun host(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).create().get()

    /** The layout ids the mapper knows (its INTERNAL_LAYOUT_ID_LOOKUP table). */
    private fun mapperLayoutIds(): List<Int> {
        // The field is private and static in the generated class, so it is opened by reflection
        // and read with a null receiver; if the generator renames it, getDeclaredField throws and
        // the test fails.
        val field = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
        field.isAccessible = true
        val table = field.get(null) as SparseIntArray
        // The table's keys are the layout resource ids; its values, the mapper's own indices, are
        // not used.
        return (0 until table.size()).map { table.keyAt(it) }
    }

    /** The app's own resources of one type: the files in src/main/res/<type> (R also holds the libraries'). */
    private fun own(type: Class<*>, folder: String): Map<String, Int> {
        // The path is relative to the working directory, so the test expects to run from the
        // module root; list() gives null for a missing folder, which orEmpty turns into the failed
        // assertion below. The file "activity_main.xml" becomes the name "activity_main".
        val names = File("src/main/res/$folder").list().orEmpty().map { it.substringBefore('.') }.toSet()
        assertTrue("no files in src/main/res/$folder", names.isNotEmpty())
        // R's nested classes also hold the libraries' resources, so only fields whose names match
        // an own file are kept, each read as a static int.
        return type.fields.filter { it.name in names }.associate { it.name to it.getInt(null) }
    }

    @Test
    fun everyMapperLayoutInflatesIntoItsBinding() {
        val activity = host()
        val inflater = LayoutInflater.from(activity)
        // The parent is passed with attachToRoot false, so the layout root gets FrameLayout params
        // without being added to it.
        val parent = FrameLayout(activity)
        val ids = mapperLayoutIds()
        assertTrue("the mapper names no layout", ids.isNotEmpty())
        // Each id maps to null on success or to a failure text, and mapNotNull keeps only the
        // failures.
        val failures = ids.mapNotNull { id ->
            val name = activity.resources.getResourceEntryName(id)
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                when {
                    binding == null -> "$name: no binding"
                    // A layout with a binding must come back as its generated implementation
                    // class; any other class is reported with its full name.
                    !binding.javaClass.simpleName.endsWith("BindingImpl") -> "$name: ${binding.javaClass.name}"
                    else -> null
                }
            } catch (t: Throwable) {
                "$name: $t" + (t.cause?.let { " / caused by $it" } ?: "")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun everyLayoutMenuAndFontLoads() {
        val activity = host()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        // Layouts the mapper knows are inflated here again, this time without data binding.
        for ((name, id) in own(R.layout::class.java, "layout")) {
            try {
                inflater.inflate(id, parent, false)
            } catch (t: Throwable) {
                failures += "layout $name: $t" + (t.cause?.let { " / caused by $it" } ?: "")
            }
        }
        for ((name, id) in own(R.menu::class.java, "menu")) {
            try {
                // A fresh MenuBuilder for each menu keeps items from different menus from adding
                // up, so an empty menu file shows as size 0.
                val menu: Menu = MenuBuilder(activity)
                activity.menuInflater.inflate(id, menu)
                if (menu.size() == 0) failures += "menu $name: empty"
            } catch (t: Throwable) {
                failures += "menu $name: $t"
            }
        }
        for ((name, id) in own(R.font::class.java, "font")) {
            // Only a null font is listed; an exception thrown here is not caught and ends the test
            // at once.
            if (ResourcesCompat.getFont(activity, id) == null) failures += "font $name: null"
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    @Test
    fun firstCommitIdsAreKept() {
        // The expected values are fixed literals, some written in hex and some in decimal; any
        // resource change that shifts these generated ids fails here.
        assertEquals(0x7f130050, R.string.app_name)
        assertEquals(0x7f130051, R.string.app_name1)
        assertEquals(2131952655, R.string.notification_channel_name)
        assertEquals(2131099721, R.color.black)
        assertEquals(2131101051, R.color.white)
        assertEquals(2131100966, R.color.purple_200)
        // The app's strings and the strings of the same name in two library modules must resolve
        // to the same text.
        assertEquals(context.getString(R.string.app_name), context.getString(com.calredor.tf_db.R.string.app_name))
        assertEquals(context.getString(R.string.notification_channel_name),
            context.getString(com.calredor.topface.service.photoupload.R.string.notification_channel_name))
    }

    @Test
    fun manifestComponentsAreClasses() {
        val pm = context.packageManager
        // The flags are ORed so that one call fills all four component arrays; an array is null
        // when no component of that kind is declared.
        val info = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or
                PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS)
        // className is null when no custom Application is declared, and listOfNotNull then drops
        // it.
        val names = listOfNotNull(info.applicationInfo?.className) +
                (info.activities.orEmpty().map { it.name }) + (info.services.orEmpty().map { it.name }) +
                (info.receivers.orEmpty().map { it.name }) + (info.providers.orEmpty().map { it.name })
        assertTrue(names.any { it.endsWith(".ui.splash.SplashScreenActivity") })
        // Class.forName also initializes the class, and runCatching catches any Throwable, so a
        // failing static initializer counts as missing too.
        val missing = names.filter { runCatching { Class.forName(it) }.isFailure }
        assertTrue("no class for: $missing", missing.isEmpty())
        // The launch intent comes from the activity with the main launcher filter; with none it is
        // null, and the comparison below fails.
        val launcher = pm.getLaunchIntentForPackage(context.packageName)
        assertEquals("com.zennolor.twosteps.ui.splash.SplashScreenActivity", launcher?.component?.className)
    }
}
