package com.brararel

import android.app.Application
import android.content.res.Configuration
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluralExploreTest {
    @Test
    fun explore() {
        val app = RuntimeEnvironment.getApplication()
        println("sys " + android.content.res.Resources.getSystem().getIdentifier("ok", "string", "android") + " " + android.content.res.Resources.getSystem().getIdentifier("matches_found", "plurals", "android"))
        for (lang in listOf("en", "fr", "cy")) {
            val conf = Configuration(app.resources.configuration).apply { setLocale(Locale(lang)) }
            val res = app.createConfigurationContext(conf).resources
            val pr = PluralResources(res)
            for (name in listOf("pinpuk_attempts")) {
                val id = android.content.res.Resources.getSystem().getIdentifier(name, "plurals", "android")
                if (id == 0) { println("$lang $name none"); continue }
                for (q in listOf(0, 1, 2, 3, 6, 7)) println("$lang $name $q -> ${try { pr.getQuantityString(id, q, q, q) } catch (e: Exception) { e.toString() }} | android: ${try { res.getQuantityString(id, q, q, q) } catch (e: Exception) { e.toString() }}")
            }
        }
    }
}
