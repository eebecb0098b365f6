/*
 * Checks under Robolectric that PluralResources picks quantity strings by its own per-language
 * rules, and that the rule classes map numbers to quantity categories. A framework plurals
 * resource is used, so no app strings are needed.
 */
package com.brararel

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import com.brararel.PluralRules.Companion.QUANTITY_FEW
import com.brararel.PluralRules.Companion.QUANTITY_MANY
import com.brararel.PluralRules.Companion.QUANTITY_ONE
import com.brararel.PluralRules.Companion.QUANTITY_OTHER
import com.brararel.PluralRules.Companion.QUANTITY_TWO
import com.brararel.PluralRules.Companion.QUANTITY_ZERO
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PluralResourcesTest {

    /**
     * Builds Resources for one language from a configuration context, leaving the application's
     * own configuration unchanged.
     */
    private fun resources(language: String): Resources {
        val app = RuntimeEnvironment.getApplication()
        val configuration = Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
        return app.createConfigurationContext(configuration).resources
    }

    // a framework plurals resource with distinct "one" and "other" items
    private val attempts = Resources.getSystem().getIdentifier("pinpuk_attempts", "plurals", "android")

    @Test
    fun stringsAreChosenByTheLanguageRule() {
        val french = PluralResources(resources("fr"))
        // Only the digit and the word after it are compared, with punctuation collapsed to one
        // space, so the rest of the translated sentence does not matter. Zero must take the
        // singular item.
        assertEquals("0 tentative", french.getQuantityString(attempts, 0, 0).let { Regex("[0-9]\\W+tentatives?").find(it)!!.value.replace(Regex("\\W+"), " ") })
        assertEquals("2 tentatives", french.getQuantityString(attempts, 2, 2).let { Regex("[0-9]\\W+tentatives?").find(it)!!.value.replace(Regex("\\W+"), " ") })
        // Welsh "few" (3) has no item here, so "other" is used; "one" keeps its own item
        val welsh = PluralResources(resources("cy"))
        assertEquals("You have 3 remaining attempts before SIM is locked.", welsh.getQuantityString(attempts, 3, 3))
        assertEquals("You have 1 remaining attempt before SIM is locked.", welsh.getQuantityString(attempts, 1, 1))
        // a language without a rule here is left to the platform
        assertEquals("You have 0 remaining attempts before SIM is locked.", PluralResources(resources("en")).getQuantityString(attempts, 0, 0))
    }

    @Test
    fun rulesPickTheQuantity() {
        // The expected Welsh categories for 0 to 7 are zero, one, two, few, other, other, many,
        // other.
        assertEquals(listOf(QUANTITY_ZERO, QUANTITY_ONE, QUANTITY_TWO, QUANTITY_FEW, QUANTITY_OTHER, QUANTITY_OTHER, QUANTITY_MANY, QUANTITY_OTHER),
            (0..7).map { PluralRules_Welsh().quantityForNumber(it) })
        // For -1 to 2, PluralRules_Zero gives one for 0 and 1 and other for the rest.
        assertEquals(listOf(QUANTITY_OTHER, QUANTITY_ONE, QUANTITY_ONE, QUANTITY_OTHER),
            (-1..2).map { PluralRules_Zero().quantityForNumber(it) })
    }
}
