package com.rensalia.component

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rensalia.dailog.CountryDialog
import com.rensalia.dailog.CustomAlertDialog
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel
import com.rensalia.ui.theme.RensaLiaTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    @Test fun alertDialogOkDismissesThenConfirms() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RensaLiaTheme {
                CustomAlertDialog(
                    title = "Error", message = "Wrong password",
                    onDismiss = { calls += "dismiss" }, onPositiveClick = { calls += "confirm" }
                )
            }
        }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val texts = texts(root)
        assertEquals(listOf("Error", "Wrong password", "Ok"), texts)
        click(root, "Ok")
        assertEquals(listOf("dismiss", "confirm"), calls)
    }

    private fun texts(root: ViewRootForTest): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun click(root: ViewRootForTest, text: String) {
        val node = nodes(root).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    // state written from the test reaches composition once the global snapshot is applied
    // (Compose's own apply loop is bound to the main looper of the first test in this JVM)
    private fun settle() {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
