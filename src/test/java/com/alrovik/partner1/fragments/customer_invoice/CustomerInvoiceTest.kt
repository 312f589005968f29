/*
 * Drives the customer invoice screen from creating an invoice in its add dialog, through the
 * totals that dialog works out, to recording payments through the status dialogs. The first test
 * shows the screen alone after logInMerchant; the second starts from the splash screen and reaches
 * it through the home drawer. The list also holds earlier tests' invoices, so each test finds its
 * new invoice by amount and then follows it by invoice number. The rows helper measures and lays
 * out each list by hand so its row views exist to read and click.
 */
package com.alrovik.partner1.fragments.customer_invoice

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrovik.partner1.MyApp
import com.alrovik.partner1.R
import com.alrovik.partner1.activities.HomeActivity
import com.alrovik.partner1.network.ApiEndPoints
import com.alrovik.partner1.fragments.businessWithSecretKey
import com.alrovik.partner1.fragments.logInMerchant
import com.alrovik.partner1.fragments.postedForms
import com.alrovik.partner1.fragments.show
import com.alrovik.partner1.startFromSplash
import com.alrovik.partner1.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class CustomerInvoiceTest {
    /** The list's rows, laid out on a phone-sized area. */
    private fun RecyclerView.rows(): List<View> {
        // Width is fixed at 1080 and height capped at 4000. The list is measured and laid out in
        // that area, so only the rows that fit there become children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * An invoice with one item, 10 % tax and 5.00 flat discount totals 17.00 and joins the list;
     * a part payment over what is still due is refused, one within it is recorded.
     */
    @Test fun createInvoiceWithTaxAndDiscountThenRecordAPartPayment() {
        logInMerchant()
        val (_, fragment) = show(CustomerInvoiceFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvInvoiceList)
        waitUntil { list.rows().isNotEmpty() }
        // Counted before adding, so the later wait can tell that exactly one invoice joined.
        val before = list.adapter!!.itemCount

        fragment.requireView().findViewById<View>(R.id.floatAdd).performClick()
        val add = ShadowDialog.getLatestDialog()
        val items = add.findViewById<RecyclerView>(R.id.rvCartItems)
        waitUntil { items.rows().isNotEmpty() }
        val item = items.rows()[0]
        item.findViewById<EditText>(R.id.etDescription).setText("Menu printing")
        item.findViewById<EditText>(R.id.etQty).setText("2")
        item.findViewById<EditText>(R.id.etRate).setText("1000")   // typed as pence: 10.00
        add.findViewById<View>(R.id.btnPercentage).performClick()
        add.findViewById<EditText>(R.id.etTax).setText("1000")                      // 10 %
        add.findViewById<EditText>(R.id.etDiscount).setText("500")                  // 5.00 flat
        // Worked totals: 2 × 10.00 gives 20.00; 10 % of that is 2.00; 20.00 + 2.00 − 5.00 gives
        // 17.00. The filter keeps only digits and dots, so any currency sign or label text is
        // dropped before comparing.
        val totals = listOf(R.id.tvSubtotalValue, R.id.tvTaxValue, R.id.tvDiscountValue, R.id.tvGrandTotalValue)
            .map { add.findViewById<TextView>(it).text.toString().filter { c -> c.isDigit() || c == '.' } }
        assertEquals(listOf("20.00", "2.00", "5.00", "17.00"), totals)
        add.findViewById<EditText>(R.id.edtBillToAddress).setText("Ann Lee, 2 Mill Lane, Leeds")
        add.findViewById<View>(R.id.btnAddInvoice).performClick()
        // Both conditions together mean the dialog closed and the list reloaded with one more
        // invoice.
        waitUntil { !add.isShowing && list.adapter!!.itemCount == before + 1 }

        waitUntil { list.rows().any { it.findViewById<TextView>(R.id.tvAmount).text.endsWith("17.00") } }
        val row = list.rows().first { it.findViewById<TextView>(R.id.tvAmount).text.endsWith("17.00") }   // the newest: ours
        // The invoice number is taken now because other invoices may share the 17.00 amount. Later
        // checks follow this number.
        val number = row.text(R.id.tvInvoiceTypeNumber)
        row.findViewById<View>(R.id.tvStatus).performClick()
        // The status click opens a choice dialog. Its part-payment entry opens the payment dialog,
        // which getLatestDialog then returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPartialPaid).performClick()
        val pay = ShadowDialog.getLatestDialog()
        val amount = pay.findViewById<EditText>(R.id.etAmount)
        amount.setText("20.00")
        pay.findViewById<View>(R.id.tvSubmit).performClick()
        // 20.00 is over the 17.00 still due, so submit sets an error on the field and leaves the
        // dialog open; 7.00 is within it.
        assertEquals("Paid amount cannot be greater than grand total", amount.error)
        amount.setText("7.00")
        pay.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil { !pay.isShowing }
        // our invoice's paid amount (another's, e.g. "£17.00", would read so too)
        waitUntil { list.rows().any { it.text(R.id.tvInvoiceTypeNumber) == number && it.text(R.id.tvPaidAmount).contains("7.00") } }
    }

    /**
     * From the program's start: 5 x 7.40 and 2 x 11.25 at 12.5 % tax (a part-penny tax) total £66.94, which the card
     * pays in full; the business's secret key is not sent with the payment.
     */
    @Test fun partPennyTaxInvoiceIsPaidInFullByCard() {
        // The cast fails the test if the start from splash with this phone number does not end on
        // HomeActivity.
        val home = startFromSplash("07700900001") as HomeActivity
        businessWithSecretKey("sk_test_owner")
        // Installed before paying, so the payment intent's form fields are captured.
        val forms = postedForms(ApiEndPoints.PAYMENT_INTENT)
        home.findViewById<View>(R.id.flCustomerInvoice).performClick()
        var list: RecyclerView? = null
        // The drawer click replaces the container's fragment later. This wait keeps the list once
        // the CustomerInvoiceFragment has a view.
        waitUntil { (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? CustomerInvoiceFragment)?.view?.findViewById<RecyclerView>(R.id.rvInvoiceList)?.also { list = it } != null }
        waitUntil { list!!.rows().isNotEmpty() }      // the invoices so far, earlier tests' too
        val before = list!!.adapter!!.itemCount
        home.findViewById<View>(R.id.floatAdd).performClick()
        val add = ShadowDialog.getLatestDialog()
        // The dialog opens with one item row, as the first test shows; Add item makes it two,
        // which the next wait confirms.
        add.findViewById<View>(R.id.btnAddItem).performClick()
        val items = add.findViewById<RecyclerView>(R.id.rvCartItems)
        waitUntil { items.rows().size == 2 }
        // Worked subtotal: 5 × 7.40 gives 37.00 and 2 × 11.25 gives 22.50, so 59.50.
        listOf(Triple("Table linen", "5", "740"), Triple("Chair hire", "2", "1125")).forEachIndexed { i, (name, qty, rate) ->
            items.rows()[i].findViewById<EditText>(R.id.etDescription).setText(name)
            items.rows()[i].findViewById<EditText>(R.id.etQty).setText(qty)
            items.rows()[i].findViewById<EditText>(R.id.etRate).setText(rate)
        }
        add.findViewById<View>(R.id.btnPercentage).performClick()
        // 12.5 % of 59.50 is 7.4375, shown as £7.44. The grand total is 59.50 + 7.44, or £66.94.
        add.findViewById<EditText>(R.id.etTax).setText("1250")
        assertEquals(listOf("£59.50", "£7.44", "£66.94"), listOf(R.id.tvSubtotalValue, R.id.tvTaxValue, R.id.tvGrandTotalValue).map { add.findViewById<TextView>(it).text.toString() })
        add.findViewById<EditText>(R.id.edtBillToAddress).setText("Rita Moss, 9 Quay Street, Hull")
        add.findViewById<View>(R.id.btnAddInvoice).performClick()
        // ours is the newest £66.94 once the list has it; then it is followed by its number
        waitUntil { !add.isShowing && list!!.adapter!!.itemCount == before + 1 }
        val number = list!!.rows().first { it.text(R.id.tvAmount) == "£66.94" }.text(R.id.tvInvoiceTypeNumber)
        // The row is looked up again on each call because reloading the list can rebind or replace
        // its views.
        fun row() = list!!.rows().firstOrNull { it.text(R.id.tvInvoiceTypeNumber) == number }

        row()!!.findViewById<View>(R.id.tvStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPaid).performClick()
        val pay = ShadowDialog.getLatestDialog()
        pay.findViewById<Spinner>(R.id.spinnerPaymentMethod).setSelection(1)           // Card
        // Idling runs the spinner's posted selection callback before the card widget is read.
        shadowOf(Looper.getMainLooper()).idle()
        val card = pay.findViewById<com.stripe.android.view.CardInputWidget>(R.id.cardInputStripe)
        // Fills the widget's first three child fields by index, in order.
        listOf("5555555555554444", "1230", "321").forEachIndexed { i, v -> (card.getChildAt(i) as EditText).setText(v) }
        val amount = pay.findViewById<EditText>(R.id.etAmount)
        // For a full payment, the amount field is already filled with the whole 66.94.
        assertEquals("66.94", amount.text.toString())
        pay.findViewById<View>(R.id.tvSubmit).performClick()
        // Submit set no error on the amount, so the payment went ahead rather than being refused.
        assertNull(amount.error)
        // The card payment waits on more network answers, so this wait gets a 20_000 limit instead
        // of the default.
        waitUntil(20_000) { row()?.findViewById<TextView>(R.id.tvStatus)?.text.toString() == "Paid" }
        // distinct folds repeated posts into one entry. This passes whenever at least one payment
        // intent was posted and every one sent an empty stripe_secrete_key.
        assertEquals(listOf(""), forms.map { it["stripe_secrete_key"] }.distinct())
    }
}
