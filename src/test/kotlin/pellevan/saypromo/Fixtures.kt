package pellevan.saypromo

import android.app.Application
import java.io.File
import java.nio.file.Files
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import pellevan.saypromo.internal.Settings
import pellevan.stubs.PromoServerStub

val application: Application get() = RuntimeEnvironment.getApplication()

/** A fresh component over the application, as an app's first getInstance builds it. */
fun newComponent(): PromoComponent {
    // Clearing the holder makes getInstance build a new component, so tests share none.
    PromoComponentHolder.instance = null
    return PromoComponentHolder.getInstance(application)
}

/** The stand-in over creatives c1..cN, each an index.html and resources/pic.png; the library is pointed at it. */
fun startServer(count: Int): PromoServerStub {
    val root = Files.createTempDirectory("creatives").toFile()
    for (i in 1..count) {
        File(root, "c$i/resources").mkdirs()
        File(root, "c$i/index.html").writeText("<html><head><title>c$i</title></head><body><img src=\"resources/pic.png\"></body></html>")
        // Sizes differ per creative: c1 has 100 bytes and c2 has 200.
        File(root, "c$i/resources/pic.png").writeBytes(ByteArray(100 * i) { it.toByte() })
    }
    return PromoServerStub(root).also { System.setProperty(Settings.SERVER, it.url) }
}

/** Gives the device's cache volume free space, which Robolectric reports as none. */
fun allowSpace() = ShadowStatFs.registerStats(application.cacheDir, 1000, 1000, 1000)

/** Waits up to five seconds for the condition. */
fun eventually(condition: () -> Boolean): Boolean {
    // The condition is checked every 20 ms; a timeout gives false rather than throwing.
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        if (System.currentTimeMillis() > end) return false
        Thread.sleep(20)
    }
    return true
}
