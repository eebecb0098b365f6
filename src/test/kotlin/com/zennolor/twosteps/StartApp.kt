package com.zennolor.twosteps

import android.graphics.Bitmap
import android.graphics.Canvas
import com.zennolor.twosteps.ui.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): the app as its host runs it, under Robolectric,
 * pointed at the local backend stand-in; prints the screen the start leads to, its texts, and a screenshot file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() = AppHost().use { host ->
        println("Local backend: ${host.backend.wsLink} (websocket), ${host.backend.httpsLink} (app.getOptions)")
        host.launch()
        host.idleUntil(30_000) { host.front !is SplashScreenActivity }
        val settled = System.currentTimeMillis() + 1000
        host.idleUntil { System.currentTimeMillis() > settled }
        val screen = host.front!!
        val view = screen.window.decorView
        val shot = File("target/start-screen.png").absoluteFile
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("\nScreen: ${screen.javaClass.name}")
        host.visibleTexts().forEach { println("  " + it.replace('\n', ' ')) }
        println("Screenshot: $shot")
    }
}
