package start

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import com.welvono.sdk.R
import com.welvono.sdk.TravelSdkActivity
import stubs.StubServer
import testing.NoAnimations
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (tools/start.sh): boots Robolectric, the app's host here, with the stubs server running and
 * stubs.base.url pointing at it, launches MainActivity as Android would (or the activity named by
 * --activity=CLASS, with --extra=KEY=VALUE string extras, as `am start` does; or, with --graph=NAME,
 * TravelSdkActivity through createIntent with R.navigation.NAME and the extras as its start arguments, as a host
 * app does), then runs the steps given:
 *   tap:TEXT  type:FIELD=TEXT  scroll  back  wait:MILLIS  shot  graph:NAME
 * graph:NAME starts TravelSdkActivity with that graph on top, in the same process, as a host app's other tab does.
 * After each step it lets the screen settle, starts any activity the shown one started (handing its result back
 * when it finishes), prints what shows on the screen ([tap] marks what can be tapped, a hint stands where a field
 * has no text, [on]/[off] is the state of the switch or checkbox beside a label, which tapping the label toggles;
 * tapping a label whose row holds a clickable image with no text, an info button, taps that image)
 * and writes a PNG of it.
 * It is a launcher: it asserts nothing.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("stubs.base.url", StubServer.start())
        // a system property, not a field: Robolectric's sandbox loads its own copy of this class
        System.setProperty("start.steps", args.flatMap { it.split('\u001f') }.joinToString("\u0000"))
        val result = JUnitCore().run(LaunchApp::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class LaunchApp {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var shots = 0

    private val top: Activity get() = stack.last().get()

    @Test
    fun run() {
        val args = System.getProperty("start.steps", "").split('\u0000').filter { it.isNotBlank() }
        val name = args.firstOrNull { it.startsWith("--activity=") }?.substringAfter('=') ?: "com.quaroro.aero.ru.MainActivity"
        val graph = args.firstOrNull { it.startsWith("--graph=") }?.substringAfter('=')
        val extras = Bundle()
        args.filter { it.startsWith("--extra=") }.forEach {
            val (k, v) = it.substringAfter('=').split('=', limit = 2).let { p -> p[0] to p.getOrElse(1) { "" } }
            extras.putString(k, v)
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = if (graph != null) {
            graphIntent(graph, extras)
        } else {
            Intent(Intent.ACTION_MAIN).setComponent(ComponentName(app, name)).putExtras(extras)
        }
        // endless placeholder and spinner animations would keep the screen from ever settling
        NoAnimations.set()
        launch(intent)
        show("start")
        for (step in args.filterNot { it.startsWith("--") }) {
            val verb = step.substringBefore(':')
            val arg = step.substringAfter(':', "")
            when (verb) {
                "tap" -> tap(arg)
                "type" -> type(arg.substringBefore('='), arg.substringAfter('=', ""))
                "scroll" -> scroll()
                "back" -> back()
                "wait" -> settle(arg.toLongOrNull() ?: 1000)
                "shot" -> Unit
                "graph" -> launch(graphIntent(arg, Bundle()))
                else -> println("?? unknown step '$step' (tap:TEXT, type:FIELD=TEXT, scroll, back, wait:MILLIS, shot, graph:NAME)")
            }
            show(step)
        }
    }

    private fun graphIntent(graph: String, extras: Bundle): Intent =
        TravelSdkActivity.createIntent(RuntimeEnvironment.getApplication(), R.navigation::class.java.getField(graph).getInt(null), extras)

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
        settle(1500)
    }

    /** Runs the main looper while background work (network, coroutines) comes back; follows started/finished activities. */
    private fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        do {
            // the app's clock moves with real time, so delays and timers (debounce, polling) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            followActivities()
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end || !shadowOf(Looper.getMainLooper()).isIdle)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun followActivities() {
        while (true) {
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val cls = started.component?.className
            if (cls == null) {
                println(">> the app hands this to another app: ${describe(started)}")
                continue
            }
            println(">> starts $cls")
            stack += Robolectric.buildActivity(Class.forName(cls).asSubclass(Activity::class.java), started).setup()
        }
        while (stack.size > 1 && top.isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val shadow = shadowOf(done.get())
            println("<< ${done.get().javaClass.simpleName} finished (result ${shadow.resultCode})")
            shadowOf(top).receiveResult(done.intent, shadow.resultCode, shadow.resultIntent)
            done.pause().stop().destroy()
        }
    }

    /** An intent with its extras, and those of an intent it carries (a chooser's). */
    @Suppress("DEPRECATION")
    private fun describe(i: Intent): String =
        "$i ${i.extras?.keySet()?.associateWith { k -> i.extras?.get(k).let { if (it is Intent) describe(it) else it } } ?: ""}"

    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global) as List<View>).filter { it.isShown }
        val mine = views.filter { owner(it) === top }.ifEmpty { listOf(top.window.decorView) }
        // what a window above draws a background over hides what lies under it
        val map = HashMap<View, List<Rect>>()
        covers = map
        var above = emptyList<Rect>()
        for (root in mine.reversed()) {
            map[root] = above
            above = above + allViews(root).filter { (it.background?.alpha ?: 0) > 0 }.map(::screenRect)
        }
        return mine
    }

    private var covers: Map<View, List<Rect>> = emptyMap()

    private fun screenRect(view: View): Rect {
        val r = Rect()
        view.getGlobalVisibleRect(r)
        val at = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
        return r.apply { offset(at[0], at[1]) }
    }

    private fun owner(view: View): Activity? {
        var c = view.context
        while (c is android.content.ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun show(step: String) {
        println("=== [$shots] after '$step': ${top.javaClass.name}")
        roots().forEach { printView(it, 1) }
        val file = screenshot()
        println("=== screenshot $file")
    }

    /** Shown, not wholly clipped away (a neighbouring pager page, an invisible copy, a row scrolled out) nor under a window above. */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect()) &&
        covers[view.rootView].orEmpty().none { it.contains(screenRect(view)) }

    private fun onScreen(node: SemanticsNode) = node.layoutInfo.isPlaced && node.boundsInWindow.let { it.width > 0f && it.height > 0f }

    /** A TextView's text, or its hint where it has none. */
    private fun shownText(view: TextView) = view.text.ifBlank { view.hint ?: "" }.toString()

    /** The switch or checkbox (one with no text of its own) that a label stands beside in its row, or the label itself. */
    private fun toggleOf(view: View): CompoundButton? = view as? CompoundButton
        ?: rowOf(view).firstOrNull { it is CompoundButton && it.text.isBlank() && onScreen(it) } as CompoundButton?

    /** The clickable image with no text (an info button) that a label stands beside in its row. */
    private fun infoButtonOf(view: View): View? =
        rowOf(view).firstOrNull { it is ImageView && it.isClickable && it.contentDescription.isNullOrBlank() && onScreen(it) }

    /** The views of the row a view stands in (its parent's children). */
    private fun rowOf(view: View): List<View> = (view.parent as? ViewGroup)?.let { row -> (0 until row.childCount).map(row::getChildAt) }.orEmpty()

    private fun printView(view: View, depth: Int) {
        if (!onScreen(view)) return
        val pad = "  ".repeat(depth)
        when {
            view is RootForTest -> printNode(view.semanticsOwner.rootSemanticsNode, depth)
            view is EditText -> println("$pad[field] '${view.hint ?: ""}' = '${view.text}'")
            view is CompoundButton && view.text.isBlank() -> Unit // its label shows its state
            view is TextView && shownText(view).isNotBlank() -> {
                val toggle = toggleOf(view)?.let { if (it.isChecked) " [on]" else " [off]" } ?: ""
                println("$pad${if (tappable(view) || toggle.isNotEmpty()) "[tap] " else ""}${shownText(view)}$toggle")
            }
            view !is ViewGroup && view.isClickable && view.contentDescription != null -> println("$pad[tap] (${view.contentDescription})")
        }
        if (view is ViewGroup && view !is RootForTest) for (i in 0 until view.childCount) printView(view.getChildAt(i), depth + 1)
    }

    private fun tappable(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.isClickable) return true
            v = v.parent as? View
        }
        return false
    }

    private fun label(node: SemanticsNode): String {
        val c = node.config
        return listOfNotNull(
            c.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
            c.getOrNull(SemanticsProperties.EditableText)?.text?.let { "= '$it'" },
            c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
        ).filter { it.isNotBlank() }.joinToString(" ")
    }

    private fun printNode(node: SemanticsNode, depth: Int) {
        if (!onScreen(node)) return
        val text = label(node)
        val actions = node.config
        val mark = when {
            SemanticsActions.SetText in actions -> "[field] "
            SemanticsActions.OnClick in actions -> "[tap] "
            else -> ""
        }
        if (text.isNotBlank() || mark.isNotEmpty()) println("${"  ".repeat(depth)}$mark$text")
        node.children.forEach { printNode(it, depth + 1) }
    }

    private fun composeNodes(windows: List<View> = roots()): List<SemanticsNode> = windows.flatMap { allViews(it) }.filterIsInstance<RootForTest>()
        .flatMap { flatten(it.semanticsOwner.rootSemanticsNode) }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> =
        if (!onScreen(node)) emptyList() else listOf(node) + node.children.flatMap { flatten(it) }

    /** The views that show on the screen, in drawing order. */
    private fun allViews(v: View): List<View> = if (!onScreen(v)) emptyList() else
        listOf(v) + if (v is ViewGroup && v !is RootForTest) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    /** The whole text, or one of its lines (a calendar day over its price), is the one wanted. */
    private fun matches(found: String?, wanted: String) = found != null &&
        (listOf(found) + found.lines()).any { it.trim().equals(wanted.trim(), ignoreCase = true) }

    private fun tap(text: String) {
        val nodes = composeNodes().reversed()
        val node = nodes.firstOrNull { SemanticsActions.OnClick in it.config && matches(label(it), text) }
            ?: nodes.firstOrNull { SemanticsActions.OnClick in it.config && label(it).contains(text, ignoreCase = true) }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action?.invoke()
        } else {
            val views = roots().reversed().flatMap { allViews(it) }
            val view = views.firstOrNull { (it is TextView && matches(shownText(it), text)) || matches(it.contentDescription?.toString(), text) }
                ?: views.firstOrNull { it is TextView && shownText(it).contains(text, ignoreCase = true) }
            var v: View? = view?.let { toggleOf(it) ?: infoButtonOf(it) } ?: view
            while (v != null && !v.isClickable) v = v.parent as? View
            if (v == null) {
                println("!! nothing to tap says '$text'")
                return
            }
            v.performClick()
        }
        settle()
    }

    private fun type(field: String, value: String) {
        val node = composeNodes().firstOrNull { SemanticsActions.SetText in it.config && (field.isEmpty() || label(it).contains(field, ignoreCase = true)) }
        if (node != null) {
            node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        } else {
            val edit = roots().reversed().flatMap { allViews(it) }.filterIsInstance<EditText>()
                .firstOrNull { field.isEmpty() || matches(it.hint?.toString(), field) || matches(it.text?.toString(), field) }
            if (edit == null) {
                println("!! no field '$field'")
                return
            }
            edit.requestFocus()
            edit.setText(value)
        }
        settle()
    }

    /** Scrolls the largest list of the top window that can go further down by about a screen. */
    private fun scroll() {
        for (root in roots().reversed()) {
            val nodes = composeNodes(listOf(root)).filter { n -> SemanticsActions.ScrollBy in n.config && n.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange).let { it != null && it.value() < it.maxValue() } }
            val node = nodes.maxByOrNull { it.boundsInWindow.height * it.boundsInWindow.width }
            val view = allViews(root).filter { it.canScrollVertically(1) }.maxByOrNull { it.width * it.height }
            if (node != null && (view == null || node.boundsInWindow.height * node.boundsInWindow.width >= view.width * view.height)) {
                node.config[SemanticsActions.ScrollBy].action?.invoke(0f, node.boundsInWindow.height * 0.8f)
            } else if (view != null) {
                view.scrollBy(0, view.height * 8 / 10)
            } else continue
            settle()
            return
        }
        println("!! nothing to scroll down")
    }

    private fun back() {
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        when {
            dialog != null && dialog.isShowing -> dialog.onBackPressed()
            top is ComponentActivity -> (top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            else -> @Suppress("DEPRECATION") top.onBackPressed()
        }
        settle()
    }

    private fun screenshot(): String {
        val decor = top.window.decorView
        val w = decor.width.coerceAtLeast(1)
        val h = decor.height.coerceAtLeast(1)
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        decor.draw(canvas)
        for (root in roots().filter { it !== decor }) {
            canvas.save()
            canvas.translate(((w - root.width) / 2).toFloat(), (h - root.height).coerceAtLeast(0).toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screenshots/start-${shots++}.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out.path
    }
}
