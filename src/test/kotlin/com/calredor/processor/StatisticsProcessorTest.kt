/*
 * Runs StatisticsProcessor inside the system Java compiler on sources held in strings and checks
 * the Kotlin it writes. The process helper compiles with -proc:only, so only annotation processing
 * runs. It returns javac's result together with the folder given by -s. The tests then assert on
 * fragments of the generated text rather than compiling it.
 */
package com.calredor.processor

import java.io.File
import java.nio.file.Files
import javax.tools.JavaFileObject
import javax.tools.SimpleJavaFileObject
import javax.tools.ToolProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URI

class StatisticsProcessorTest {

    /**
     * An in-memory source whose URI path follows the class name, as javac expects for a public
     * class.
     */
    private class Source(name: String, private val code: String) :
        SimpleJavaFileObject(URI.create("string:///${name.replace('.', '/')}.java"), JavaFileObject.Kind.SOURCE) {
        override fun getCharContent(ignoreEncodingErrors: Boolean) = code
    }

    /** Compiles the sources with the processor; returns javac's verdict and the folder of generated sources */
    private fun process(vararg sources: Pair<String, String>): Pair<Boolean, File> {
        val out = Files.createTempDirectory("processor").toFile()
        val generated = File(out, "generated").apply { mkdirs() }
        val task = ToolProvider.getSystemJavaCompiler().getTask(null, null, null,
            listOf("-d", out.path, "-s", generated.path, "-proc:only"), null,
            sources.map { Source(it.first, it.second) })
        task.setProcessors(listOf(StatisticsProcessor()))
        // An exception escaping the compile counts as a failed run, so the assertions on the
        // result still run.
        return (try { task.call() } catch (e: RuntimeException) { false }) to generated
    }

    private val annotations = "import com.calredor.processor.annotation.*;\n"

    @Test
    fun annotatedTypeGetsItsGeneratedObject() {
        // A unique event with one string slice and one int slice; the int slice is named slice_5
        // after its value.
        val (ok, generated) = process("stats.PhotoEvents" to """
            package stats;
            $annotations
            @GenerateStatistics
            @StatisticsInstance(path = "stats", app = "App", component = ".appComponent", manager = ".statisticsManagerObservable()", instance = ".instance")
            public class PhotoEvents {
                @Send(stringSlices = {"plc"}, intSlices = {5}, unique = true)
                public static final String LIKE_CLICK = "like_click";
            }""")
        assertTrue(ok)
        val code = File(generated, "com/calredor/processor/GeneratedPhotoEvents.kt").readText()
        assertTrue(code, code.contains("object GeneratedPhotoEvents"))
        assertTrue(code, code.contains("@JvmStatic"))
        // The constant LIKE_CLICK becomes sendLikeClick, with each slice as an optional nullable
        // parameter.
        assertTrue(code, code.contains("fun sendLikeClick(slice_plc: String? = null, slice_5: Int? = null)"))
        // The app and component attributes are joined into the access path.
        assertTrue(code, code.contains("App.appComponent.let"))
        assertTrue(code, code.contains("import stats.PhotoEvents.LIKE_CLICK"))
        assertTrue(code, code.contains(".flatMap { it.getUnique(eventName = LIKE_CLICK) }"))
        assertTrue(code, code.contains("it.first.instance.sendHit("))
        assertTrue(code, code.contains("name = LIKE_CLICK,"))
        assertTrue(code, code.contains("putSlice(\"plc\", slice_plc)"))
    }

    @Test
    fun typeWithoutInstanceUsesTheDefaultOrFails() {
        // A type marked as the default instance supplies the path for types that declare none.
        val default = "stats.Defaults" to """
            package stats;
            $annotations
            @DefaultStatisticsInstance
            @StatisticsInstance(path = "stats", app = "App", component = ".appComponent", manager = ".statisticsManagerObservable()", instance = ".instance")
            public class Defaults {}"""
        val events = "stats.VipEvents" to """
            package stats;
            $annotations
            @GenerateStatistics
            public class VipEvents {
                @Send
                public static final String VIP_CLICK = "vip_click";
            }"""
        val (ok, generated) = process(default, events)
        assertTrue(ok)
        assertTrue(File(generated, "com/calredor/processor/GeneratedVipEvents.kt").readText().contains("fun sendVipClick()"))

        // Compiled alone, the events type has no instance to use, so javac reports failure and no
        // file is written.
        val (failed, nothing) = process(events)
        assertFalse(failed)
        assertFalse(File(nothing, "com/calredor/processor/GeneratedVipEvents.kt").exists())
    }
}
