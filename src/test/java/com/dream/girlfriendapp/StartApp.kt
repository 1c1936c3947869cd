package com.dream.girlfriendapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (see README): the three replacement servers on this machine, the real App and
 * the manifest's launcher activity under Robolectric, and a PNG of the first screen (the guide, a
 * first run) written to target/screenshots/first-screen.png. Not named *Test: the test run leaves
 * it out; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    companion object {
        // Before the App is created, as on a host where the servers are up when the app starts.
        @JvmStatic @BeforeClass fun startServers() = AppServers.start()
        @JvmStatic @AfterClass fun stopServers() = AppServers.stop()
    }

    @Test
    fun start() {
        AppServers.device()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val launched = shadowOf(main).nextStartedActivity
        val guide = Robolectric.buildActivity(GuideActivity::class.java, launched).setup().get()
        val pager = guide.supportFragmentManager.findFragmentByTag(GuideActivity.ROOT_TAG)!!.requireView()
           .findViewById<ViewPager2>(R.id.viewPager)
        AppServers.waitFor("the server's roles") { pager.adapter?.itemCount == 8 }
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val root = guide.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/first-screen.png").absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${file.path}")
    }
}
