/*
 * Exercises WebViewActivity and its CustomWebViewClient under Robolectric. The screen is started
 * from WebViewStartSettings, and the tests call the client's callbacks by hand. Results are read
 * from the web view's shadow, the activity's finishing flag and the intents the host records. The
 * top-level webView helper finds the web view anywhere in the activity's view tree.
 */
package com.zennolor.twosteps.ui.webView

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zennolor.twosteps.AppHost
import com.zennolor.twosteps.pause
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view screen: it loads the given URL and ends on the success page; mailto links become an e-mail intent. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    private val t = AppHost()

    @After
    fun tearDown() = t.close()

    private fun open(settings: WebViewStartSettings): WebViewActivity {
        // The intent is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        t.app.startActivity(WebViewActivity.createIntent(settings).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return t.idleUntilFront(WebViewActivity::class.java) as WebViewActivity
    }

    @Test
    fun theGivenPageLoadsAndTheSuccessPageClosesTheScreen() {
        val url = "${t.backend.state.baseUrl}pay"
        // The success pattern matches any URL containing "/success".
        val screen = open(WebViewStartSettings(url, successUrlPattern = Regex("/success")))
        val web = webView(screen.window.decorView)!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // Page start and finish are fed a URL that matches the pattern; after that the screen must
        // be finishing.
        client.onPageStarted(web, "${url}/success", null)
        client.onPageFinished(web, "${url}/success")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aMailtoLinkOpensAnEmailApp() {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // Registers a resolvable app for an empty mailto SENDTO intent, so the e-mail intent has
        // somewhere to go.
        shadowOf(t.app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        val screen = open(WebViewStartSettings("${t.backend.state.baseUrl}help"))
        // A new client for the screen is called directly with a link that has two recipients
        // separated by a semicolon, a cc, a percent-encoded subject and a body.
        val handled = CustomWebViewClient(screen).shouldOverrideUrlLoading(webView(screen.window.decorView)!!,
                "mailto:help@example.com;team@example.com?cc=boss@example.com&subject=Hello%20there&body=Hi")
        assertTrue(handled)
        t.idleUntil { t.startedIntents.any { it.action == Intent.ACTION_SENDTO } }
        val sent = t.startedIntents.single { it.action == Intent.ACTION_SENDTO }
        // Recipients are split at the semicolon, and %20 in the subject is decoded to a space.
        assertArrayEquals(arrayOf("help@example.com", "team@example.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(arrayOf("boss@example.com"), sent.getStringArrayExtra(Intent.EXTRA_CC))
        assertEquals("Hello there", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Hi", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aMailtoLinkWithoutAnAddressOrWithAnEmptyLastParameterOpensAnEmailApp() {
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        shadowOf(t.app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" }
        })
        val screen = open(WebViewStartSettings("${t.backend.state.baseUrl}help"))
        // Three links: one without an address, one ending in an empty subject, one ending in an
        // empty body. Each must still produce a SENDTO intent.
        val links = listOf("mailto:?subject=Hello", "mailto:help@example.com?subject=", "mailto:help@example.com?cc=boss@example.com&body=")
        links.forEach { CustomWebViewClient(screen).shouldOverrideUrlLoading(webView(screen.window.decorView)!!, it) }
        t.idleUntil { t.startedIntents.count { it.action == Intent.ACTION_SENDTO } == links.size }
        // The subject must survive from the link that has no address.
        assertTrue(t.startedIntents.any { it.action == Intent.ACTION_SENDTO && it.getStringExtra(Intent.EXTRA_SUBJECT) == "Hello" })
    }

    @Test
    fun theScreenStaysOpenWhenItIsRecreated() {
        open(WebViewStartSettings("${t.backend.state.baseUrl}help"))
        // The last activity is recreated; the 500 ms pause lets any finish take effect before the
        // check.
        t.activities.last().recreate()
        t.pause(500)
        assertTrue(t.front is WebViewActivity && !t.front!!.isFinishing)
    }
}

/**
 * Depth-first search: returns v itself if it is a WebView, otherwise the first match among its
 * children in order, or null when there is none.
 */
private fun webView(v: View): WebView? = when (v) {
    is WebView -> v
    is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { webView(v.getChildAt(it)) }.firstOrNull()
    else -> null
}
