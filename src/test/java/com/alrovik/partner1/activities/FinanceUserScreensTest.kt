package com.alrovik.partner1.activities

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.codeTexted
import com.alrovik.partner1.pickDate
import com.alrovik.partner1.rows
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal
import java.util.Calendar

/**
 * The finance user's beneficiaries, standing instructions and bank transactions (business 1's finance user),
 * each screen started by its intent as Android starts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class FinanceUserScreensTest {
    @Before fun logIn() = logInMerchant()

    /** Started by its intent, which the program's manifest resolves. */
    private fun <A : Activity> start(type: Class<A>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        // Fails with the message when no activity in the manifest matches the class; building the
        // activity directly would not catch an undeclared screen.
        requireNotNull(RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)) { "$type is not declared" }
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when the caller looks them up.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Calendar rolls months and years over, so 365 gives a day about a year ahead and -20 a day
     * twenty days back.
     */
    private fun day(daysFromToday: Int) = Calendar.getInstance().apply { add(Calendar.DATE, daysFromToday) }

    /**
     * Throws when the row has no view with this id, which fails the test at that row.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** A dialog shown last that holds the view. */
    private fun dialogWith(id: Int): Dialog {
        // Both checks matter: the latest dialog can still be a previous one, one that is closing,
        // or one without the view, so this waits until a showing dialog holds the id.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }

    /** A beneficiary is added (its bank looked up by sort code; a missing address line is refused), renamed, paid and deleted. */
    @Test fun beneficiaryIsAddedEditedPaidAndDeleted() {
        val screen = start(CaxTonBaneficiariesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_beneficaires_list)
        waitUntil { rows(list).isNotEmpty() }
        // The adapter count, not the laid-out rows, so an added row counts even if it falls below
        // the measured height.
        val before = list.adapter!!.itemCount
        // first throws when no laid-out row shows the name, failing the test there.
        fun row(name: String) = rows(list).first { text(it, R.id.tvBeneficiaresName) == name }

        screen.findViewById<View>(R.id.float_add).performClick()
        val form = dialogWith(R.id.etAccountNumner)
        form.findViewById<EditText>(R.id.etAccountNumner).setText("44556677")
        form.findViewById<EditText>(R.id.etsortCode).setText("040004")
        form.findViewById<EditText>(R.id.etName).setText("Corner Dairy")
        form.findViewById<View>(R.id.txtLookUp).performClick()
        waitUntil { form.findViewById<EditText>(R.id.etBankName).text.toString() == "Test Bank" }
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Please enter address line 2", form.findViewById<EditText>(R.id.etAddressLine2).error)
        form.findViewById<EditText>(R.id.etAddressLine2).setText("Leeds")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { list.adapter!!.itemCount == before + 1 }
        assertEquals("44556677", text(row("Corner Dairy"), R.id.tvAccountNumber))

        row("Corner Dairy").findViewById<View>(R.id.tvEdit).performClick()
        val edit = dialogWith(R.id.etName)
        edit.findViewById<EditText>(R.id.etName).setText("Corner Dairy Ltd")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        // A closed dialog shows the save came back; row() with the new name then fails if the
        // rename did not reach the list.
        waitUntil { !edit.isShowing }
        row("Corner Dairy Ltd")

        // £12.00 with the flat fee of £0.50, confirmed by the code texted to the finance user's phone
        fun funds(): BigDecimal {
            row("Corner Dairy Ltd").findViewById<View>(R.id.tvTransfer).performClick()
            val transfer = dialogWith(R.id.etAmount)
            // Opens a fresh transfer dialog each call and leaves it open; "£100.00 Available
            // funds" would give 100.00.
            return BigDecimal(text(transfer.window!!.decorView, R.id.txt_available_balance).removePrefix("£").removeSuffix(" Available funds"))
        }
        val funds = funds()
        val transfer = ShadowDialog.getLatestDialog()
        // 1200 pence is £12.00; with the £0.50 fee the summary must show £12.50.
        transfer.findViewById<EditText>(R.id.etAmount).setText("1200")
        transfer.findViewById<View>(R.id.btnSubmit).performClick()
        val summary = dialogWith(R.id.btnVerify)
        assertEquals("£12.50", summary.findViewById<TextView>(R.id.txtAmount).text.toString())
        summary.findViewById<View>(R.id.cxPaymentInst).performClick()
        // The click runs inside codeTexted, so the code read is the one that this click sent.
        val code = codeTexted("07700900001") { summary.findViewById<View>(R.id.constAmountToPay).performClick() }
        summary.findViewById<EditText>(R.id.etOtp).setText(code)
        summary.findViewById<View>(R.id.btnVerify).performClick()
        waitUntil { !summary.isShowing }
        // BigDecimal equality also compares scale, so the new balance must be shown with as many
        // decimals as the earlier one.
        assertEquals(funds - BigDecimal("12.50"), funds())
        // Closes the dialog the second funds() left open, so the delete confirmation becomes the
        // latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_close).performClick()

        row("Corner Dairy Ltd").findViewById<View>(R.id.tvDelete).performClick()
        dialogWith(R.id.tvConfirm).findViewById<View>(R.id.tvConfirm).performClick()
        // The count falling back to before shows the delete reached the list.
        waitUntil { list.adapter!!.itemCount == before }
    }

    /** All the available funds can be sent: an amount that with the flat fee of £0.50 comes to the funds goes on to the summary. */
    @Test fun transferOfAllTheFundsGoesToTheSummary() {
        val screen = start(CaxTonBaneficiariesActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_beneficaires_list)
        waitUntil { rows(list).isNotEmpty() }
        // Any beneficiary serves; only the amount check is under test.
        rows(list).last().findViewById<View>(R.id.tvTransfer).performClick()
        val transfer = dialogWith(R.id.etAmount)
        val funds = BigDecimal(text(transfer.window!!.decorView, R.id.txt_available_balance).removePrefix("£").removeSuffix(" Available funds"))
        val amount = transfer.findViewById<EditText>(R.id.etAmount)
        // With funds of 100.00, 100.00 − 0.50 = 99.50, moved two places to 9950 typed.
        amount.setText((funds - BigDecimal("0.50")).movePointRight(2).toBigInteger().toString())   // typed as pence
        transfer.findViewById<View>(R.id.btnSubmit).performClick()
        // An amount whose total with the fee equals the funds must not be refused.
        assertNull(amount.error)
        val summary = dialogWith(R.id.btnVerify)
        // Interpolates BigDecimal's string form, so the total must match the funds text exactly,
        // e.g. £100.00.
        assertEquals("£$funds", summary.findViewById<TextView>(R.id.txtAmount).text.toString())
    }

    /** A weekly standing instruction to a beneficiary is added, its amount changed, then deleted. */
    @Test fun standingInstructionIsAddedEditedAndDeleted() {
        val screen = start(CaxTonStandingInstructionsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_beneficaires_list)
        waitUntil { rows(list).isNotEmpty() }
        val before = list.adapter!!.itemCount
        // The schedule label picks out the instruction this test adds; single() fails if another
        // row shows the same label.
        fun ours() = rows(list).filter { text(it, R.id.tvType) == "Weekly, friday" }

        // the form opens once the beneficiaries are in
        waitUntil {
            // Each pass clicks again, since a click before the beneficiaries arrive shows no form.
            screen.findViewById<View>(R.id.float_add).performClick()
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.spinnerBene) != null
        }
        val form = dialogWith(R.id.spinnerBene)
        form.findViewById<Spinner>(R.id.spinnerStandingType).setSelection(1)   // Weekly
        form.findViewById<Spinner>(R.id.spinnerOrderDate).setSelection(5)   // Friday
        form.findViewById<EditText>(R.id.etAmount).setText("2500")
        form.findViewById<View>(R.id.llExpiryDateDate).performClick()
        // Gives the instruction an expiry about a year ahead, through the picker's OK button.
        pickDate(day(365))
        form.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { list.adapter!!.itemCount == before + 1 }
        // 2500 pence shows as £25.00.
        assertEquals("£25.00", text(ours().single(), R.id.tvAmount))

        ours().single().findViewById<View>(R.id.tvEdit).performClick()
        val edit = dialogWith(R.id.spinnerBene)
        edit.findViewById<EditText>(R.id.etAmount).setText("4000")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil { !edit.isShowing }
        // 4000 pence shows as £40.00 on the same single row, so the edit changed it rather than
        // adding another.
        assertEquals("£40.00", text(ours().single(), R.id.tvAmount))

        ours().single().findViewById<View>(R.id.tvDelete).performClick()
        dialogWith(R.id.tvConfirm).findViewById<View>(R.id.tvConfirm).performClick()
        // Needs both: the count back to before and no row left with this schedule label.
        waitUntil { list.adapter!!.itemCount == before && ours().isEmpty() }
    }

    /** Bank transactions follow the chosen from date and the search; the last three months export as Excel. */
    @Test fun bankTransactionsByDateAndSearchAndExport() {
        val screen = start(CaxTonBankTransctionListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_transaction_list)
        fun titles() = rows(list).map { text(it, R.id.tvTitle) }
        // containsAll, because other rows and their order are not fixed.
        waitUntil { titles().containsAll(listOf("Window cleaning", "Shop fit-out")) }

        screen.findViewById<View>(R.id.llFromDate).performClick()
        pickDate(day(-20))
        // The test expects "Shop fit-out" to be dated before twenty days back and "Window
        // cleaning" after.
        waitUntil { "Shop fit-out" !in titles() }
        assertTrue(titles().toString(), "Window cleaning" in titles())

        fun searchView(v: View): SearchView? = v as? SearchView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { searchView(g.getChildAt(it)) } }
        // The SearchView is found by walking the window's views; submitting the query runs the
        // search.
        searchView(screen.window.decorView)!!.setQuery("window", true)
        // Whole-list equality: the search together with the date leaves exactly one row.
        waitUntil { titles() == listOf("Window cleaning") }

        screen.findViewById<View>(R.id.txtExport).performClick()
        val filter = dialogWith(R.id.btnExportAsExcel)
        // Last three months reaches further back than the chosen from date, so the export must
        // hold both titles.
        filter.findViewById<View>(R.id.rdLast3Months).performClick()
        filter.findViewById<View>(R.id.btnExportAsExcel).performClick()
        var opened: Intent? = null
        waitUntil { shadowOf(screen).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.data.toString(), opened!!.data!!.getQueryParameter("format") == "excel")
        // Reads the URL the viewer intent carries, so the file content itself is checked, not only
        // the query.
        val file = java.net.URL(opened!!.data.toString()).readText()
        assertTrue(file, file.contains("Shop fit-out") && file.contains("Window cleaning"))
    }
}
