package com.valsazo.robot

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.fennora.basic.util.SystemShared
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.logging.LogManager

/**
 * The start: the backend stand-in on this machine, the app pointed at it, and the app launched
 * from its manifest's launcher intent as a user would: the agreement on first launch, accepted,
 * the splash screen, then the main screen and its three tabs. Each screen is printed and saved
 * as target/start/NN-name.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val out = File("target/start").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        // Silences java.util.logging so that the printed screens stay readable.
        LogManager.getLogManager().reset()
        Backend.start().use { backend ->
            SystemShared.saveValue(app, "url", backend.apiUrl())
            SystemShared.saveValue(app, "ws_url", backend.wsUrl())
            println("backend stand-in: ${backend.apiUrl()}  ${backend.wsUrl()}")

            // The launcher intent picks the first screen, so renaming the splash class needs no
            // change here.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val splashClass = Class.forName(launch.component!!.className) as Class<Activity>
            val splash = Robolectric.buildActivity(splashClass, launch).setup().get()
            show("splash", splash)
            // The agreement dialog appears because each Robolectric test starts with empty
            // preferences.
            val agreement = ShadowDialog.getLatestDialog()
            show("agreement", agreement)
            agreement.findViewById<View>(R.id.tvDialogSecuritySure).performClick()
            println("> tapped 同意")

            // Lets the splash finish its config requests until it starts the next screen, for up
            // to 20 000 ms.
            val next = idleMainFor(20_000) { shadowOf(splash).nextStartedActivity }
            show("splash, configs loaded", splash)
            // Robolectric doesn't launch a started activity by itself, so the main screen is built
            // from the intent.
            val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            show("main", main)
            for ((tab, name) in listOf(R.id.llItemHome to "万事通", R.id.llItemMine to "我的", R.id.llItemInfo to "写作")) {
                main.findViewById<View>(tab).performClick()
                println("> tapped $name")
                // Gives each tab time to load before it is shown.
                idleMain(1500)
                show("main, $name", main)
            }
        }
        println("done: the screens are in ${out.path}")
    }

    private fun show(name: String, screen: Any) {
        // Lets pending layout and posted work run before the screen is read.
        idleMain(300)
        val root = when (screen) {
            is Activity -> screen.window.decorView
            is Dialog -> screen.window!!.decorView
            else -> error("not a screen: $screen")
        }
        shot++
        println("== $shot $name (${screen.javaClass.simpleName})")
        texts(root).forEach { println("   $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("   toast: $it") }
        // A window that was never laid out is measured by hand: 720 px wide (360 dp at xhdpi) and
        // at most 1280 px (640 dp) high.
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // For example, shot 3 named "splash, configs loaded" is saved as
        // 03-splash-configs-loaded.png.
        FileOutputStream(File(out, "%02d-%s.png".format(shot, name.replace(Regex("[ ,]+"), "-")))).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** The texts a user sees on screen, in layout order: labels, and the hints of empty fields. */
    private fun texts(view: View): List<String> {
        // A hidden or fully clipped view adds nothing, and neither do its children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return emptyList()
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // An empty field with no hint adds nothing.
        if (view is EditText) return listOfNotNull(view.text.toString().ifEmpty { view.hint?.let { "[$it]" } })
        // Line breaks become " / " so each text prints on one line.
        if (view is TextView && view.text.isNotBlank()) return listOf(view.text.toString().replace("\n", " / "))
        return emptyList()
    }
}
