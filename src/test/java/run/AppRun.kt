/*
 * Keeps an `ActivityController` stack that stands for the app's task. The last entry is the screen
 * in front. `run` starts the backend when no API address is set, restores saved data on a restart,
 * and runs each step through `step`. `step` does the action, lets everything settle, then prints
 * the screen. `settle` pushes activities the app started and pops those that finished. `report`
 * prints only the toasts, game messages and analytics events that are new since its last call,
 * using the `toasts` and `sent` counters. The last screen is saved as a PNG, and the app's data
 * directory is saved for the next run.
 */
package run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.bradero.qlgq.business.splash.SplashViewModel
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import android.os.SystemClock
import android.view.MotionEvent
import com.bradero.qlgq.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import standin.backend.BackendServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The run command (README): launches the app as a phone would, then does the host's part, step by step:
 * start:ACTIVITY, event:NAME[=JSON], wechat:CODE, login:CODE, click:ID[,ID…], text:ID=TEXT, back, home[:SECONDS],
 * grant, deny.
 * Steps come from the system property run.steps; run.sh runs one process per `restart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The last entry is the front activity; `settle` keeps at least one entry.
     */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    /**
     * How many toasts `report` has already printed; only later ones are shown.
     */
    private var toasts = 0
    /**
     * How many bridge messages `report` has already printed.
     */
    private var sent = 0
    /**
     * Set by `settle` when the app asks for permissions; taken and cleared by the next `grant` or
     * `deny` step.
     */
    private var permissionRequest: Pair<Activity, Intent>? = null
    /**
     * Permission names refused once already; a second refusal of the same name is final.
     */
    private val deniedOnce = mutableSetOf<String>()
    /**
     * Filled by the analytics callback on the SDK's thread, so it is read and written only while
     * holding its own lock.
     */
    private val tracked = mutableListOf<String>()
    /**
     * The analytics callback is set at most once per run.
     */
    private var hooked = false
    /**
     * The app's data directory is copied here at the end, and copied back on a restart.
     */
    private val saved = File("target/run-data")

    @Test
    fun run() {
        // Steps are split on newlines and spaces, so no step argument can hold a space. For
        // example, "start:A click:x,y" gives "start:A" and "click:x,y".
        val steps = System.getProperty("run.steps").orEmpty().split('\n', ' ').filter { it.isNotBlank() }
        // Port 0 lets the system choose a free port; the app's API base URL then points at it.
        if (System.getProperty("qlgq.api") == null) {
            val server = BackendServer.start(0)
            System.setProperty("qlgq.api", "http://127.0.0.1:${server.address.port}/")
        }
        // a restart (run.sh): the stored data of the last run comes back, as a phone keeps it
        if (System.getProperty("run.keep") == "true") saved.copyRecursively(app.dataDir, overwrite = true)
        try {
            // what the merged manifest's provider does when the process starts
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
            // a first start:ACTIVITY launches that activity in the fresh process, as `am start -n` does
            val first = steps.firstOrNull()?.takeIf { it.startsWith("start:") }
            // The first step either names the activity to launch or, when it is not a `start:`
            // step, becomes the launcher launch named "launch".
            step(first ?: "launch") { start(if (first != null) Intent(app, Class.forName(first.substringAfter(':'))) else launcher()) }
            // A first `start:` step has already run, so it is skipped here.
            for (s in steps.drop(if (first != null) 1 else 0)) step(s) { perform(s) }
        } catch (e: Throwable) {
            // Catches a failure outside any step, such as in the data copy.
            println("CRASH")
            e.printStackTrace(System.out)
        } finally {
            screenshot()
            // The old copy is deleted first, so files the app removed in this run do not linger in
            // the saved data.
            saved.deleteRecursively()
            app.dataDir.copyRecursively(saved, overwrite = true)
        }
    }

    /** A crash ends the step, as it ends the app's process; the host's next step goes on. */
    private fun step(name: String, block: () -> Unit) {
        println("== $name")
        try {
            block()
            // Runs only when the block did not throw; a crashing step is reported as it stands.
            settle()
        } catch (e: Throwable) {
            println("CRASH")
            e.printStackTrace(System.out)
        }
        // what is shown all the same (nothing when no activity came up)
        runCatching { report() }
    }

    private fun perform(s: String) {
        // "event:NAME=JSON" gives the verb "event" and the argument "NAME=JSON". A step without a
        // colon, such as "back", gets an empty argument.
        val (verb, arg) = s.substringBefore(':') to s.substringAfter(':', "")
        when (verb) {
            "start" -> start(Intent(app, Class.forName(arg)))
            "event" -> EventHandler.onEvent(arg.substringBefore('='), arg.substringAfter('=', ""))
            "wechat" -> start(WeChatReply.intent(app, arg))
            // what the login page does with a WeChat code (the page itself stops at a hidden colour)
            "login" -> SplashViewModel().bindWechat(arg)
            "click" -> arg.split(',').forEach { tap(view(it)) }
            "text" -> (view(arg.substringBefore('=')) as TextView).text = arg.substringAfter('=')
            "back" -> current().onBackPressed()
            "home" -> {
                // Leaving for home stops the front activity; with no seconds given, it returns as
                // soon as things have settled.
                stack.last().pause().stop()
                if (arg.isEmpty()) settle() else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(arg.toLong()))
                stack.last().restart().resume()
                // the screen as the app comes back to the front (a hot splash lasts 3 s)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                report()
            }
            // the user's answer to the pending permission request, as the system dialog gives it
            "grant", "deny" -> {
                // A `grant` or `deny` with no pending request fails the step.
                val (activity, request) = permissionRequest ?: error("no permission request")
                permissionRequest = null
                // The names the app asked for, taken from the request intent's extra.
                val names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
                if (verb == "grant") shadowOf(app).grantPermissions(*names) else {
                    shadowOf(app).denyPermissions(*names)
                    // a first refusal may be asked again; a second one is final
                    val again = names.filter(deniedOnce::add).toSet()
                    names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, it in again) }
                }
                // The activity gets the result as it would from the system dialog, with the
                // permission state set above.
                shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
                println("  permission request answered: $verb (${names.size} permissions)")
            }
            else -> error("unknown step $s")
        }
    }

    private fun launcher(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity in this package that answers MAIN/LAUNCHER; it fails if there is
        // none.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return Intent(main).setClassName(app, info.name)
    }

    /** On the stack before it is set up, so that a launch that crashes still shows its screen. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The previous front activity is paused, as a new one covers it.
        stack.lastOrNull()?.pause()
        Robolectric.buildActivity(cls, intent).also { stack += it }.setup()
    }

    private fun current(): Activity = stack.last().get()

    /** A tap as the user gives it; on a view that isn't clickable itself, its first clickable descendant. */
    private fun tap(view: View) {
        // Falls back to the view itself when no descendant is clickable.
        val target = if (view.isClickable) view else clickable(view) ?: view
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A DOWN and then an UP at the centre with one timestamp, so the click fires on the
            // UP.
            target.dispatchTouchEvent(MotionEvent.obtain(now, now, action, target.width / 2f, target.height / 2f, 0))
    }

    private fun clickable(v: View): View? = when {
        v.isClickable -> v
        // Depth-first, so the first clickable descendant in child order wins.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { clickable(v.getChildAt(it)) }
        else -> null
    }

    /** The windows shown: a dialog over the activity first. */
    private fun windows(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, current().window.decorView)

    private fun view(idName: String): View {
        // The app's own ids are tried first, then the platform's ids, so both an app id name and
        // "content" resolve.
        val id = app.resources.getIdentifier(idName, "id", app.packageName).takeIf { it != 0 }
            ?: app.resources.getIdentifier(idName, "id", "android")
        // A showing dialog is searched before the activity, so a dialog button shadows a view with
        // the same id underneath.
        return windows().firstNotNullOfOrNull { it.findViewById<View>(id) } ?: error("no view $idName on ${current().javaClass.simpleName}")
    }

    /** Lets the main looper, coroutines and network calls run; starts the activities the app asked for. */
    private fun settle() {
        // 40 rounds of 250 ms give 10 seconds of looper time. The 25 ms real sleep in each round
        // lets background threads and network calls answer.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
            while (true) {
                val next = shadowOf(app).nextStartedActivity ?: break
                // Only explicit intents become activities; implicit ones are just printed.
                if (next.component != null) start(next) else println("intent: $next")
                // The request is remembered with the activity now on top, so the next `grant` or
                // `deny` answers it.
                if (next.action == "android.content.pm.action.REQUEST_PERMISSIONS") permissionRequest = current() to next
            }
            // Finished activities are destroyed from the top, and the one now in front is resumed,
            // as when returning to it.
            while (stack.size > 1 && stack.last().get().isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.last().resume()
            }
        }
    }

    private fun report() {
        val activity = current()
        println("screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finished)" else ""}")
        windows().reversed().flatMap(::texts).forEach { println("  text: $it") }
        val shown = shadowOf(app).shownToasts
        // Toast text is read from the shadow's field, for toasts shown since the last report.
        shown.drop(toasts).forEach { println("  toast: ${ReflectionHelpers.getField<String>(shadowOf(it), "text")}") }
        toasts = shown.size
        Cocos2dxJavascriptJavaBridge.sent.drop(sent).forEach { println("  sent to game: $it") }
        sent = Cocos2dxJavascriptJavaBridge.sent.size
        synchronized(tracked) { tracked.forEach { println("  analytics: $it") }; tracked.clear() }
        // once the app has started the analytics SDK, what it tracks is shown
        if (PermissionsHelper.sdkInitialized && !hooked) hooked = true.also {
            SensorsDataAPI.sharedInstance(app).setTrackEventCallBack { name, props -> synchronized(tracked) { tracked += "$name $props" }; true }
        }
    }

    private fun texts(v: View): List<String> = when {
        // Hidden views and their subtrees add no text; the rest are read depth-first.
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot() {
        val root = stack.lastOrNull()?.get()?.window?.decorView ?: return
        // Sizes are raised to at least 1, because a bitmap cannot be created with a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/run.png")
        // Creates `target` when missing, so the PNG can be written on a clean checkout.
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
