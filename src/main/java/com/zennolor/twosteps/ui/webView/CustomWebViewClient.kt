/*
 * Intercepts mailto links clicked in a WebView and hands them to an email app instead of loading
 * them. shouldOverrideUrlLoading picks out such URLs and passes them to handleMailToLink. That
 * method cuts the URL apart with plain string splits into recipients, cc, bcc, subject and body.
 * It fills a SENDTO intent with them and starts it through the Activity held by a weak reference,
 * while any other URL is left to the WebView.
 */
package com.zennolor.twosteps.ui.webView

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLDecoder

class CustomWebViewClient(activity: Activity) : android.webkit.WebViewClient() {

    /**
     * Weak, so this client does not keep the Activity alive; once the Activity is collected,
     * mailto links are still consumed but nothing opens.
     */
    private val mActivityRef: WeakReference<Activity> = WeakReference(activity)

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true stops the WebView from loading the link; false lets it load normally.
        if (url.startsWith("mailto")){
            handleMailToLink(url)
            return true
        }
        return false
    }

    private fun handleMailToLink(url: String) {
        var intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("mailto:")) // only email apps should handle this

        val arr =  url.split(Regex("[:?]")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val mailTo = arr.getOrElse(1) { "" }
        if(mailTo.isNotEmpty()) {
            val array = mailTo.split(Regex(";")).dropLastWhile { it.isEmpty() }.toTypedArray()
            intent.putExtra(Intent.EXTRA_EMAIL, array)
        }

        // "cc=" must start a parameter so that "bcc=" is not taken for it
        if (url.contains(Regex("[?&]cc="))) {
            val rawCC = url.split(Regex("[?&]cc=")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val cc = rawCC.getOrElse(1) { "" }
            if (cc.isNotEmpty()){
                // The text after the first match is cut at the next "&" so later parameters stay
                // out, then split on ";" into addresses.
                val cc_array = cc.split(Regex("&")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split(Regex(";"))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                intent.putExtra(Intent.EXTRA_CC, cc_array)
            }
        }

        if (url.contains("bcc=")) {
            val rawBCC = url.split(Regex("bcc=")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val bcc = rawBCC.getOrElse(1) { "" }
            if (bcc.isNotEmpty()){
                val bcc_array = bcc.split(Regex("&")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split(Regex(";"))
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                intent.putExtra(Intent.EXTRA_BCC, bcc_array)
            }
        }

        if (url.contains("subject=")) {
            val rawSubject = url.split(Regex("subject=")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val subject = rawSubject.getOrElse(1) { "" }
            if (subject.isNotEmpty()){
                var arr = subject.split(Regex("&")).dropLastWhile { it.isEmpty() }.toTypedArray()
                var value = arr[0]
                // If decoding throws, the still-encoded text is used as it is.
                try {
                    value = URLDecoder.decode(value, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                intent.putExtra(Intent.EXTRA_SUBJECT, value)
            }
        }

        if (url.contains("body=")) {
            val rawBody = url.split(Regex("body=")).dropLastWhile { it.isEmpty() }.toTypedArray()
            val body = rawBody.getOrElse(1) { "" }
            if (body.isNotEmpty()) {
                var arr = body.split(Regex("&")).dropLastWhile { it.isEmpty() }.toTypedArray()
                var value = arr[0]
                try {
                    value = URLDecoder.decode(value, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
                intent.putExtra(Intent.EXTRA_TEXT, value)
            }
        }
        // Launching only when some app resolves the intent avoids an ActivityNotFoundException; a
        // collected Activity or null package manager skips the launch.
        var resolveActivity: ComponentName? = null
        val activity = mActivityRef.get()
        if (activity != null){
            if (activity.packageManager != null){
                resolveActivity = intent.resolveActivity(activity.packageManager)
            }
        }
        if(resolveActivity != null){
            mActivityRef.get()?.startActivity(intent)
        }
    }
}
