package com.rensalia.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.rensalia.ComposeUiThread
import com.rensalia.ui.theme.RensaLiaTheme
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Shows Compose content in an activity under Robolectric and works it through the semantics tree. */
class ComposeHarness(content: @Composable () -> Unit) {
    val activity: ComponentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    init {
        activity.setContent { RensaLiaTheme(darkTheme = false) { content() } }
        idle()
    }

    /** Lets recomposition, frames and navigation animations run. */
    fun idle() {
        ComposeUiThread.revive()
        // no frames are drawn here: what waits for a layout pass (rows of a lazy list) is laid out
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); owners().forEach { it.measureAndLayoutForTest() } }
    }

    private fun owners(): List<ViewRootForTest> {
        val found = mutableListOf<ViewRootForTest>()
        fun find(v: View) {
            if (v is ViewRootForTest) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        // Dialogs and sheets live in their own windows.
        val views = mutableListOf(activity.window.decorView)
        val wmg = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)!!
        @Suppress("UNCHECKED_CAST")
        views += wmg.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(wmg) as List<View>
        fun ours(v: View) = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        views.distinct().filter { it === activity.window.decorView || ours(it) }.forEach(::find)
        return found.distinct()
    }

    private fun roots(): List<SemanticsNode> = owners().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots().forEach(::walk)
        return all
    }

    fun texts(): List<String> = nodes().flatMap { n ->
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** The node showing [text], or its nearest ancestor that takes clicks. */
    private fun clickable(text: String): SemanticsNode {
        val node = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            ?: error("no \"$text\" in ${texts()}")
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n ?: error("\"$text\" takes no click")
    }

    /** Clicks the [index]th clickable node that shows no text (icons). */
    fun clickIcon(index: Int) {
        val icons = nodes().filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text) == null &&
                n.children.none { it.config.getOrNull(SemanticsProperties.Text) != null }
        }
        icons[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun isEnabled(text: String): Boolean = !clickable(text).config.contains(SemanticsProperties.Disabled)

    /** A finger's click: a disabled control takes none. */
    fun click(text: String) {
        check(isEnabled(text)) { "\"$text\" is disabled" }
        clickable(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the [index]th text field on screen. */
    fun type(index: Int, value: String) {
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        check(fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))) { "field $index refused the text" }
        idle()
    }
}
