/*
 * Renders the app's Compose components and dialogs in a Robolectric ComponentActivity and drives
 * them through the unmerged semantics tree rather than a Compose test rule. Each test sets content
 * inside RensaLiaTheme, idles the main looper so composition runs, then finds the ViewRootForTest
 * under the activity's decor view or the latest dialog's. The private helpers collect texts, find
 * a clickable node by its own text or a direct child's text, and invoke its OnClick or SetText
 * action. After each action, click and setText call settle, so assertions read state after
 * recomposition. One test checks a string extension with no UI at all.
 */
package com.rensalia.component

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.rensalia.ComposeUiThread
import com.rensalia.dailog.CountryDialog
import com.rensalia.dailog.CustomAlertDialog
import com.rensalia.dailog.CustomDatePicker
import com.rensalia.ui.register.mobile.PhoneNumberViewmodel
import com.rensalia.ui.theme.RensaLiaTheme
import com.rensalia.utils.getSelectedSplitValue
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    /**
     * The list records callback order, so onDismiss must run before onPositiveClick when Ok is
     * clicked; swapping the two calls fails the test.
     */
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
        // Idling lets the dialog compose and show; before that ShadowDialog may have no dialog,
        // and the !! on its window would throw.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The dialog has its own window, so the compose root is searched under that dialog's decor
        // view, not the activity's.
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        val texts = texts(root)
        // texts walks the tree in pre-order, so this also fixes the order: title, then message,
        // then button label.
        assertEquals(listOf("Error", "Wrong password", "Ok"), texts)
        click(root, "Ok")
        assertEquals(listOf("dismiss", "confirm"), calls)
    }

    /**
     * With otpCount 4, typing "12" reports "12" once, while the five-digit "12345" produces no
     * callback and leaves the cells as they were.
     */
    @Test fun otpFieldPassesTheCodeAndIgnoresExtraDigits() {
        val received = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RensaLiaTheme { OTPTextField(otpCount = 4, onValueChange = { received += it }) } }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = findRoot(activity.window.decorView)!!
        // every empty cell shows a grey "0"
        assertEquals(listOf("0", "0", "0", "0"), texts(root))
        // setText always targets the first node with a SetText action, which here is the OTP
        // field.
        setText(root, "12")
        setText(root, "12345")
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // A single entry shows the over-long input never reached onValueChange.
        assertEquals(listOf("12"), received)
        assertEquals(listOf("1", "2", "0", "0"), texts(root))
    }

    /**
     * Countries are fetched into the viewmodel before composing, so the dialog has a list to
     * filter.
     */
    @Test fun countryDialogFiltersAndPicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewmodel = PhoneNumberViewmodel().apply { fetchCountry(activity) }
        var dismissed = false
        activity.setContent { RensaLiaTheme { CountryDialog(viewmodel = viewmodel, onDismiss = { dismissed = true }) } }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The lowercase query must match "Kingdom", so the filter is expected to ignore case and
        // match inside a name.
        setText(root, "king")
        // Country rows are the texts ending in ")", for example "United Kingdom (GB)"; other texts
        // such as dial codes are dropped.
        val rows = texts(root).filter { it.endsWith(")") }
        assertEquals(listOf("United Kingdom (GB)"), rows)
        // Finds the row by its "+44" child text and invokes OnClick directly, with no settle
        // afterwards.
        nodes(root).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "+44" } == true } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One click both sets selectedCountry in the viewmodel and calls onDismiss.
        assertEquals("GB", viewmodel.uiEvent.value.selectedCountry.code)
        assertEquals(true, dismissed)
    }

    /**
     * The row takes a raw amount ("000", "1250") and a shown amount ("0.00", "12.50"); the Charge
     * label is "Charge £" followed by the shown amount.
     */
    @Test fun chargeTakesAClickOnlyForAnAmountAboveZero() {
        val calls = mutableListOf<String>()
        val empty = show { PaymentActionRow("000", "0.00", false, 0, isCartPayment = true, onKeypadClick = {}, onChargeClick = { calls += "charge 0" }, onMoreClick = {}, onItemsClick = {}) }
        // A disabled Charge button carries SemanticsProperties.Disabled; because "charge 0" never
        // appears in calls, the zero row's onChargeClick is never fired.
        assertFalse(enabled(empty, "Charge £0.00"))
        assertTrue("0 items" in texts(empty))
        // Each show builds a new activity, but calls collects from both rows.
        val cart = show { PaymentActionRow("1250", "12.50", false, 1, isCartPayment = true, onKeypadClick = {}, onChargeClick = { calls += "charge" }, onMoreClick = {}, onItemsClick = { calls += "items" }) }
        assertTrue(enabled(cart, "Charge £12.50"))
        click(cart, "Charge £12.50")
        // The count label is singular for 1 ("1 item") and plural for 0 ("0 items").
        click(cart, "1 item")
        assertEquals(listOf("charge", "items"), calls)
    }

    /**
     * Two immediate clicks count once; a third click after a second of looper idling counts again.
     */
    @Test fun optimisedButtonDropsASecondTapWithinASecond() {
        var clicks = 0
        val root = show {
            OptimisedPrimaryPrimaryButton(
                context = LocalContext.current, label = "Add Subscription", backgroundColor = Color.Red,
                textColor = Color.White, fontSize = 14.sp, onOptimisedClick = { clicks++ }
            )
        }
        click(root, "Add Subscription")
        click(root, "Add Subscription")
        assertEquals(1, clicks)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        click(root, "Add Subscription")
        assertEquals(2, clicks)
    }

    /**
     * Given a from date of 10 Mar 2025, the to-date picker disables earlier days and returns a
     * (from, to) pair on Apply.
     */
    @Test fun toDatePickerTakesNoDayBeforeTheFromDate() {
        var picked: Pair<LocalDate?, LocalDate?>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RensaLiaTheme {
                CustomDatePicker(title = "Date To", dateFrom = "10 Mar 2025", dateTo = "", isToDate = true, onChange = { picked = it })
            }
        }
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // Day 7 falls before the 10th, so its clickable node must carry Disabled.
        assertFalse(enabled(root, "7"))
        click(root, "12")
        click(root, "Apply")
        // onChange receives the parsed from date paired with the clicked day in the same month.
        assertEquals(LocalDate.of(2025, 3, 10) to LocalDate.of(2025, 3, 12), picked)
    }

    /**
     * getSelectedSplitValue(0) yields the part before the label, or the whole string when there is
     * no label; index 1 with no label yields null rather than throwing.
     */
    @Test fun pickedReferenceIsTheValueBeforeItsLabel() {
        assertEquals("cus_123", "cus_123 - Jane Doe".getSelectedSplitValue(0))
        assertEquals("cus_123", "cus_123".getSelectedSplitValue(0))
        assertNull("cus_123".getSelectedSplitValue(1))
    }

    /**
     * Each call builds a fresh activity, and only the activity's own window is searched, so
     * content inside a dialog window would not be found.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RensaLiaTheme { content() } }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        return findRoot(activity.window.decorView)!!
    }

    /**
     * Matches a node that takes clicks and shows the text itself or in a direct child; deeper text
     * is not matched, and first throws when nothing matches, which fails the test.
     */
    private fun clickableWith(root: ViewRootForTest, text: String): SemanticsNode = nodes(root).first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
    }

    /**
     * A control counts as enabled when its clickable node lacks SemanticsProperties.Disabled.
     */
    private fun enabled(root: ViewRootForTest, text: String) =
        !clickableWith(root, text).config.contains(SemanticsProperties.Disabled)

    private fun texts(root: ViewRootForTest): List<String> {
        val out = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.children.forEach(::walk)
        }
        // The unmerged tree keeps child texts on their own nodes, so labels inside a clickable
        // parent appear one by one.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * Invokes the action directly, whether or not the node is Disabled; the tests check enabled
     * separately.
     */
    private fun click(root: ViewRootForTest, text: String) {
        val node = clickableWith(root, text)
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun setText(root: ViewRootForTest, text: String) {
        val field = nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        assertNotNull(field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)))
        settle()
    }

    /**
     * Run after every action, so the next read sees the recomposed tree.
     */
    private fun settle() {
        ComposeUiThread.revive()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /**
     * Depth-first search that returns the first ViewRootForTest; callers turn a null result into
     * an exception with !!.
     */
    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
