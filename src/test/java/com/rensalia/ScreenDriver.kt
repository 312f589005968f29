package com.rensalia

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.rensalia.utils.Preferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import kotlinx.coroutines.CancellationException
import java.time.Duration

/**
 * Reads and drives the Compose screens of a running activity through their semantics tree (no
 * ui-test library): the texts shown, clicks, typing. Time moves on the main looper's clock.
 */
class ScreenDriver(val activity: Activity) {

    private fun roots(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Dialogs have windows of their own: every window's root view, from WindowManagerGlobal.
        val views = try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            @Suppress("UNCHECKED_CAST")
            (field.get(instance) as List<View>).toList()
        } catch (e: Exception) {
            listOf(activity.window.decorView)
        }
        // Only this activity's windows: those of earlier tests' activities may still be listed.
        fun ours(v: View) = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        views.filter { it === activity.window.decorView || ours(it) }.forEach(::walk)
        return found
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }.filter { it.isNotBlank() }

    /**
     * Lets time pass on the main looper (delays, frames) while background work runs for real.
     * Robolectric draws no frames, and a change below a fixed-size parent (rows arriving in a lazy
     * list) asks only for a draw, whose layout pass would compose them: each step lays out what waits.
     */
    fun advance(millis: Long) {
        ComposeUiThread.revive()
        var left = millis
        while (left > 0) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            roots().forEach { it.measureAndLayoutForTest() }
            left -= 50
        }
    }

    /**
     * From the Login screen: signs the demo user in, enters the PIN and continues with [business]
     * on the business choice.
     */
    fun logInAndChoose(business: String) {
        type(0, "demo@rensalia.test")
        type(1, "secret123")
        click("Login")
        org.junit.Assert.assertTrue(texts().toString(), waitFor("Enter your PIN"))
        "123456".forEach { click(it.toString()) }
        org.junit.Assert.assertTrue(texts().toString(), waitFor(business))
        click(business)
        click("Continue")
    }

    /**
     * Advances until a text shows, at most timeoutMillis of looper time and no less of real time
     * (the looper runs ahead of the clock; network calls take real time).
     */
    fun waitFor(text: String, timeoutMillis: Long = 10_000): Boolean {
        var waited = 0L
        val end = System.nanoTime() + timeoutMillis * 1_000_000
        while (waited < timeoutMillis || System.nanoTime() < end) {
            if (texts().any { it.contains(text) }) return true
            advance(100)
            waited += 100
        }
        return texts().any { it.contains(text) }
    }

    /** Advances while a progress indicator shows (a list loading its answer, its earlier rows still listed), at most timeoutMillis. */
    fun settle(timeoutMillis: Long = 10_000) {
        var waited = 0L
        while (waited < timeoutMillis && nodes().any { SemanticsProperties.ProgressBarRangeInfo in it.config }) { advance(100); waited += 100 }
    }

    /** Scrolls the screen's lists down, as a person does, until a text shows; false once they move no further. */
    fun scrollTo(text: String): Boolean {
        var before: List<String>? = null
        while (!waitFor(text, 2_000)) {
            if (texts() == before) return false
            before = texts()
            nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy)?.action }.forEach { it(0f, 1_000f) }
        }
        return true
    }

    /** Clicks the nearest clickable node holding this text (itself or an ancestor); the last one, or the first. */
    fun click(text: String, first: Boolean = false) {
        val node = nodes().let { all -> if (first) all.firstOrNull { n -> n.texts().any { it == text } } else all.lastOrNull { n -> n.texts().any { it == text } } }
            ?: error("no \"$text\" on screen: ${texts()}")
        press(node, text)
    }

    /** Clicks the node or its nearest clickable ancestor, as a finger does: a disabled control takes no click. */
    private fun press(node: SemanticsNode, what: String) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        requireNotNull(n) { "\"$what\" is not clickable" }
        check(SemanticsProperties.Disabled !in n.config) { "\"$what\" is disabled: ${texts()}" }
        n.config[SemanticsActions.OnClick].action!!.invoke()
        advance(300)
    }

    private fun describedNode(description: String) = nodes().lastOrNull { n ->
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true
    }

    /** Whether something on screen is described so (an image's content description). */
    fun described(description: String): Boolean = describedNode(description) != null

    /** Clicks the nearest clickable node described so (an icon's content description). */
    fun clickDescribed(description: String) {
        press(describedNode(description) ?: error("nothing described \"$description\" on screen: ${texts()}"), description)
    }

    /** Clicks the first clickable node right of this text on its line (an icon with no description). */
    fun clickRightOf(text: String) = clickBeside(text) { node, label -> node.left >= label.right }

    /** Clicks the first clickable node left of this text on its line. */
    fun clickLeftOf(text: String) = clickBeside(text) { node, label -> node.right <= label.left }

    /** Clicks the nearest clickable node above this text (a picture box with no text). */
    fun clickAbove(text: String) {
        val all = nodes()
        val label = (all.lastOrNull { n -> n.texts().any { it == text } } ?: error("no \"$text\" on screen: ${texts()}")).boundsInWindow
        val node = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.bottom <= label.top }
            .maxByOrNull { it.boundsInWindow.bottom } ?: error("nothing clickable above \"$text\"")
        press(node, "above $text")
    }

    private fun clickBeside(text: String, side: (androidx.compose.ui.geometry.Rect, androidx.compose.ui.geometry.Rect) -> Boolean) {
        fun SemanticsNode.window() = generateSequence(this) { it.parent }.last().id
        val all = nodes()
        val labelNode = all.lastOrNull { n -> n.texts().any { it == text } } ?: error("no \"$text\" on screen: ${texts()}")
        val label = labelNode.boundsInWindow
        // in the label's own window: bounds are of each window
        val node = all.firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.window() == labelNode.window() &&
            n.boundsInWindow.let { side(it, label) && it.top < label.bottom && it.bottom > label.top } }
            ?: error("nothing clickable beside \"$text\"")
        press(node, "beside $text")
    }

    /** On the PIN sheet: the fingerprint key (left of 0) opens the system prompt, and the sensor recognises the finger. */
    fun confirmByFingerprint() {
        clickLeftOf("0")
        touchSensor()
    }

    /** The open fingerprint prompt recognises the finger. */
    fun touchSensor() {
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        advance(300)
    }

    /** Opens the index-th dropdown list on screen (an exposed dropdown menu's anchor). */
    fun openDropdown(index: Int = 0) {
        nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.DropdownList }[index]
            .config[SemanticsActions.OnClick].action!!.invoke()
        advance(300)
    }

    /** Types into the index-th text field on screen. */
    fun type(index: Int, value: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        advance(100)
    }

    /** Puts the cursor in the index-th text field at this place of the text shown (as a tap there does), then types there. */
    fun typeAt(index: Int, shownOffset: Int, value: String) {
        fun field() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field().config[SemanticsActions.SetSelection].action!!.invoke(shownOffset, shownOffset, false)
        advance(100)
        field().config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(value))
        advance(100)
    }

    /**
     * Touches the index-th text field on screen with a finger, down then up at its centre: a real
     * tap, which reaches the field's own pointer input (a read-only date field's).
     */
    fun tapField(index: Int) {
        val (owner, field) = roots().flatMap { owner ->
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
            walk(owner.semanticsOwner.unmergedRootSemanticsNode)
            all.filter { SemanticsProperties.EditableText in it.config }.map { owner to it }
        }[index]
        val at = IntArray(2).also { owner.view.getLocationOnScreen(it) }
        val centre = field.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time + 50L * action, action, centre.x + at[0], centre.y + at[1], 0)
            event.offsetLocation(-at[0].toFloat(), -at[1].toFloat())
            owner.view.dispatchTouchEvent(event)
            event.recycle()
        }
        advance(300)
    }

    fun print(title: String) {
        println("== $title")
        texts().forEach { println("   $it") }
    }

    companion object {
        /**
         * A new MainActivity, on a device with an enrolled fingerprint, made [withoutEndlessFrames]:
         * a popup (a dropdown menu) polls its place on screen every frame for ever.
         */
        fun start(): ScreenDriver {
            val context = RuntimeEnvironment.getApplication()
            Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            return ScreenDriver(withoutEndlessFrames { Robolectric.buildActivity(MainActivity::class.java).setup().get() })
        }

        /**
         * Runs [block] with Compose's endless frame loops (a Popup polling its place, ...) ended at
         * once, as in Compose's own test rule (else the looper never idles).
         */
        @OptIn(InternalComposeUiApi::class)
        fun <R> withoutEndlessFrames(block: () -> R): R = WindowRecomposerPolicy.withFactory(
            object : WindowRecomposerFactory {
                override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(
                    object : InfiniteAnimationPolicy {
                        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
                    })
            }, block)

        /**
         * A new MainActivity run from its start to the merchant home: signed in, PIN, the
         * "restaurant" business, this device registered (Refresh).
         */
        fun atMerchantHome(): ScreenDriver {
            val context = RuntimeEnvironment.getApplication()
            Preferences(context).setBoardingScreen(false)
            Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
            val screen = start()
            org.junit.Assert.assertTrue(screen.waitFor("Forgot password?", 4_000))
            screen.logInAndChoose("restaurant")
            org.junit.Assert.assertTrue(screen.texts().toString(), screen.waitFor("Refresh"))
            screen.click("Refresh")
            org.junit.Assert.assertTrue(screen.texts().toString(), screen.waitFor("Available balance"))
            return screen
        }
    }
}
